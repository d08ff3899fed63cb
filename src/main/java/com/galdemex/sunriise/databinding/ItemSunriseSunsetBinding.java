/*
 * Wraps one inflated item_sunrise_sunset view and gives typed, non-null references to its text
 * views and containers. These cover the date, official times, solar noon, day length and its
 * change, solstice, equinox and DST rows, and morning, evening and day-length texts for
 * astronomical, nautical, civil, blue hour and golden hour. The inflate overloads inflate without
 * attaching, add the view to the parent on request, and pass the root to bind. bind checks each
 * view in a fixed order and throws on the first one it cannot find; the root LinearLayout is
 * returned by getRoot.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.sunriise.R;

public final class ItemSunriseSunsetBinding implements ViewBinding {
    /**
     * Not one of the looked-up children: bind casts the view it receives to LinearLayout and
     * stores it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * This id, like juneSolstice, marchEquinox and septemberEquinox, is camelCase, while the
     * matching title TextViews use snake_case ids. The R.id names must match the layout's ids
     * exactly, so renaming an id in the layout means renaming it here too.
     */
    @NonNull
    public final LinearLayout decemberSolstice;

    @NonNull
    public final TextView decemberSolsticeTitle;

    /**
     * Uses the same R.id.divider constant as ItemLocationBinding; each lookup searches only within
     * the root it is given, so sharing the id across layouts causes no clash.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout dst;

    @NonNull
    public final TextView dstTitle;

    @NonNull
    public final LinearLayout juneSolstice;

    @NonNull
    public final TextView juneSolsticeTitle;

    @NonNull
    public final TextView lengthOfDay;

    @NonNull
    public final TextView lengthOfDayChange;

    /**
     * mainContent and additionalInfo are LinearLayout containers that are looked up by id in their
     * own right, apart from the root.
     */
    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final LinearLayout marchEquinox;

    @NonNull
    public final TextView marchEquinoxTitle;

    @NonNull
    public final TextView officialEveningTime;

    @NonNull
    public final TextView officialMorningTime;

    @NonNull
    public final LinearLayout septemberEquinox;

    @NonNull
    public final TextView septemberEquinoxTitle;

    @NonNull
    public final TextView solarNoon;

    /**
     * From here on the fields come in groups of three per kind, day length, evening time and
     * morning time, each one a TextView.
     */
    @NonNull
    public final LinearLayout additionalInfo;

    @NonNull
    public final TextView astronomicalDayLength;

    @NonNull
    public final TextView astronomicalEveningTime;

    @NonNull
    public final TextView astronomicalMorningTime;

    @NonNull
    public final TextView blueHourDayLength;

    @NonNull
    public final TextView blueHourEveningTime;

    @NonNull
    public final TextView blueHourMorningTime;

    @NonNull
    public final TextView civilDayLength;

    @NonNull
    public final TextView civilEveningTime;

    @NonNull
    public final TextView civilMorningTime;

    @NonNull
    public final TextView goldenHourDayLength;

    @NonNull
    public final TextView goldenHourEveningTime;

    @NonNull
    public final TextView goldenHourMorningTime;

    @NonNull
    public final TextView nauticalDayLength;

    @NonNull
    public final TextView nauticalEveningTime;

    @NonNull
    public final TextView nauticalMorningTime;

    /**
     * Private and reached only from bind. Most parameters are TextView, so two arguments passed in
     * swapped order still compile; this parameter list, the field assignments and the call in bind
     * must stay in the same order.
     */
    private ItemSunriseSunsetBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull LinearLayout decemberSolstice, @NonNull TextView decemberSolsticeTitle,
            @NonNull View divider, @NonNull LinearLayout dst, @NonNull TextView dstTitle,
            @NonNull LinearLayout juneSolstice, @NonNull TextView juneSolsticeTitle,
            @NonNull TextView lengthOfDay, @NonNull TextView lengthOfDayChange,
            @NonNull LinearLayout mainContent, @NonNull LinearLayout marchEquinox,
            @NonNull TextView marchEquinoxTitle, @NonNull TextView officialEveningTime,
            @NonNull TextView officialMorningTime, @NonNull LinearLayout septemberEquinox,
            @NonNull TextView septemberEquinoxTitle, @NonNull TextView solarNoon, @NonNull LinearLayout additionalInfo, @NonNull TextView astronomicalDayLength, @NonNull TextView astronomicalEveningTime, @NonNull TextView astronomicalMorningTime, @NonNull TextView blueHourDayLength, @NonNull TextView blueHourEveningTime, @NonNull TextView blueHourMorningTime, @NonNull TextView civilDayLength, @NonNull TextView civilEveningTime, @NonNull TextView civilMorningTime, @NonNull TextView goldenHourDayLength, @NonNull TextView goldenHourEveningTime, @NonNull TextView goldenHourMorningTime, @NonNull TextView nauticalDayLength, @NonNull TextView nauticalEveningTime, @NonNull TextView nauticalMorningTime) {
        this.rootView = rootView;
        this.date = date;
        this.decemberSolstice = decemberSolstice;
        this.decemberSolsticeTitle = decemberSolsticeTitle;
        this.divider = divider;
        this.dst = dst;
        this.dstTitle = dstTitle;
        this.juneSolstice = juneSolstice;
        this.juneSolsticeTitle = juneSolsticeTitle;
        this.lengthOfDay = lengthOfDay;
        this.lengthOfDayChange = lengthOfDayChange;
        this.mainContent = mainContent;
        this.marchEquinox = marchEquinox;
        this.marchEquinoxTitle = marchEquinoxTitle;
        this.officialEveningTime = officialEveningTime;
        this.officialMorningTime = officialMorningTime;
        this.septemberEquinox = septemberEquinox;
        this.septemberEquinoxTitle = septemberEquinoxTitle;
        this.solarNoon = solarNoon;
        this.additionalInfo = additionalInfo;
        this.astronomicalDayLength = astronomicalDayLength;
        this.astronomicalEveningTime = astronomicalEveningTime;
        this.astronomicalMorningTime = astronomicalMorningTime;
        this.blueHourDayLength = blueHourDayLength;
        this.blueHourEveningTime = blueHourEveningTime;
        this.blueHourMorningTime = blueHourMorningTime;
        this.civilDayLength = civilDayLength;
        this.civilEveningTime = civilEveningTime;
        this.civilMorningTime = civilMorningTime;
        this.goldenHourDayLength = goldenHourDayLength;
        this.goldenHourEveningTime = goldenHourEveningTime;
        this.goldenHourMorningTime = goldenHourMorningTime;
        this.nauticalDayLength = nauticalDayLength;
        this.nauticalEveningTime = nauticalEveningTime;
        this.nauticalMorningTime = nauticalMorningTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_ attributes on the root are not resolved against a container and
     * nothing is attached.
     */
    @NonNull
    public static ItemSunriseSunsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSunriseSunsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root, not the parent,
        // while the parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_sunrise_sunset, parent, false);
        // A true flag with a null parent throws, because addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is checked by bind the same way whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ItemSunriseSunsetBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Every check below follows the same pattern: set id first, look the view up, and break on
        // null so that id names the missing view in the exception.
        missingId: {
            id = R.id.date;
            // The generic lookup result is assigned to the declared local type, so a view of the
            // wrong class under this id fails with ClassCastException, not with the missing-view
            // message.
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.decemberSolstice;
            LinearLayout decemberSolstice = ViewBindings.findChildViewById(rootView, id);
            if (decemberSolstice == null) {
                break missingId;
            }

            id = R.id.december_solstice_title;
            TextView decemberSolsticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (decemberSolsticeTitle == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dst;
            LinearLayout dst = ViewBindings.findChildViewById(rootView, id);
            if (dst == null) {
                break missingId;
            }

            id = R.id.dst_title;
            TextView dstTitle = ViewBindings.findChildViewById(rootView, id);
            if (dstTitle == null) {
                break missingId;
            }

            id = R.id.juneSolstice;
            LinearLayout juneSolstice = ViewBindings.findChildViewById(rootView, id);
            if (juneSolstice == null) {
                break missingId;
            }

            id = R.id.june_solstice_title;
            TextView juneSolsticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (juneSolsticeTitle == null) {
                break missingId;
            }

            id = R.id.length_of_day;
            TextView lengthOfDay = ViewBindings.findChildViewById(rootView, id);
            if (lengthOfDay == null) {
                break missingId;
            }

            id = R.id.length_of_day_change;
            TextView lengthOfDayChange = ViewBindings.findChildViewById(rootView, id);
            if (lengthOfDayChange == null) {
                break missingId;
            }

            id = R.id.main_content;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.marchEquinox;
            LinearLayout marchEquinox = ViewBindings.findChildViewById(rootView, id);
            if (marchEquinox == null) {
                break missingId;
            }

            id = R.id.march_equinox_title;
            TextView marchEquinoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (marchEquinoxTitle == null) {
                break missingId;
            }

            id = R.id.official_evening_time;
            TextView officialEveningTime = ViewBindings.findChildViewById(rootView, id);
            if (officialEveningTime == null) {
                break missingId;
            }

            id = R.id.official_morning_time;
            TextView officialMorningTime = ViewBindings.findChildViewById(rootView, id);
            if (officialMorningTime == null) {
                break missingId;
            }

            id = R.id.septemberEquinox;
            LinearLayout septemberEquinox = ViewBindings.findChildViewById(rootView, id);
            if (septemberEquinox == null) {
                break missingId;
            }

            id = R.id.september_equinox_title;
            TextView septemberEquinoxTitle = ViewBindings.findChildViewById(rootView, id);
            if (septemberEquinoxTitle == null) {
                break missingId;
            }

            // For example, if the layout had every id except solar_noon, the lookups through
            // september_equinox_title would pass, id would stay at R.id.solar_noon, and the
            // message would end with that resource's name.
            id = R.id.solar_noon;
            TextView solarNoon = ViewBindings.findChildViewById(rootView, id);
            if (solarNoon == null) {
                break missingId;
            }

            // Order matters only for which id gets reported: when several views are missing, the
            // earliest one in this sequence is named and the later ones are never checked.
            id = R.id.additional_info;
            LinearLayout additionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfo == null) {
                break missingId;
            }

            id = R.id.astronomical_day_length;
            TextView astronomicalDayLength = ViewBindings.findChildViewById(rootView, id);
            if (astronomicalDayLength == null) {
                break missingId;
            }

            id = R.id.astronomical_evening_time;
            TextView astronomicalEveningTime = ViewBindings.findChildViewById(rootView, id);
            if (astronomicalEveningTime == null) {
                break missingId;
            }

            id = R.id.astronomical_morning_time;
            TextView astronomicalMorningTime = ViewBindings.findChildViewById(rootView, id);
            if (astronomicalMorningTime == null) {
                break missingId;
            }

            id = R.id.blue_hour_day_length;
            TextView blueHourDayLength = ViewBindings.findChildViewById(rootView, id);
            if (blueHourDayLength == null) {
                break missingId;
            }

            id = R.id.blue_hour_evening_time;
            TextView blueHourEveningTime = ViewBindings.findChildViewById(rootView, id);
            if (blueHourEveningTime == null) {
                break missingId;
            }

            id = R.id.blue_hour_morning_time;
            TextView blueHourMorningTime = ViewBindings.findChildViewById(rootView, id);
            if (blueHourMorningTime == null) {
                break missingId;
            }

            id = R.id.civil_day_length;
            TextView civilDayLength = ViewBindings.findChildViewById(rootView, id);
            if (civilDayLength == null) {
                break missingId;
            }

            id = R.id.civil_evening_time;
            TextView civilEveningTime = ViewBindings.findChildViewById(rootView, id);
            if (civilEveningTime == null) {
                break missingId;
            }

            id = R.id.civil_morning_time;
            TextView civilMorningTime = ViewBindings.findChildViewById(rootView, id);
            if (civilMorningTime == null) {
                break missingId;
            }

            id = R.id.golden_hour_day_length;
            TextView goldenHourDayLength = ViewBindings.findChildViewById(rootView, id);
            if (goldenHourDayLength == null) {
                break missingId;
            }

            id = R.id.golden_hour_evening_time;
            TextView goldenHourEveningTime = ViewBindings.findChildViewById(rootView, id);
            if (goldenHourEveningTime == null) {
                break missingId;
            }

            id = R.id.golden_hour_morning_time;
            TextView goldenHourMorningTime = ViewBindings.findChildViewById(rootView, id);
            if (goldenHourMorningTime == null) {
                break missingId;
            }

            // Adding a view takes a field, a constructor parameter, an assignment, a lookup block
            // here and an argument in the return below, all kept in the same order.
            id = R.id.nautical_day_length;
            TextView nauticalDayLength = ViewBindings.findChildViewById(rootView, id);
            if (nauticalDayLength == null) {
                break missingId;
            }

            id = R.id.nautical_evening_time;
            TextView nauticalEveningTime = ViewBindings.findChildViewById(rootView, id);
            if (nauticalEveningTime == null) {
                break missingId;
            }

            id = R.id.nautical_morning_time;
            TextView nauticalMorningTime = ViewBindings.findChildViewById(rootView, id);
            if (nauticalMorningTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups pass, so a missing view is
            // reported before a root of the wrong type raises ClassCastException.
            return new ItemSunriseSunsetBinding((LinearLayout) rootView, date, decemberSolstice,
                    decemberSolsticeTitle, divider, dst, dstTitle, juneSolstice, juneSolsticeTitle,
                    lengthOfDay, lengthOfDayChange, mainContent, marchEquinox, marchEquinoxTitle,
                    officialEveningTime, officialMorningTime, septemberEquinox,
                    septemberEquinoxTitle, solarNoon, additionalInfo, astronomicalDayLength, astronomicalEveningTime, astronomicalMorningTime, blueHourDayLength, blueHourEveningTime, blueHourMorningTime, civilDayLength, civilEveningTime, civilMorningTime, goldenHourDayLength, goldenHourEveningTime, goldenHourMorningTime, nauticalDayLength, nauticalEveningTime, nauticalMorningTime);
        }
        // getResourceName gives the id's package:id/name form, so the message names the layout id
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller either gets a binding with every field
        // filled or gets no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
