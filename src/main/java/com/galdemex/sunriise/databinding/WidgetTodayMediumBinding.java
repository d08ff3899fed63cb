/*
 * Binds the LinearLayout from R.layout.widget_today_medium and its eleven required children:
 * pro_layout plus paired title and value texts for sunrise, sunset, solar noon, total daylight and
 * daylight change. Both inflate overloads route through bind, which resolves each id in
 * alphabetical field order and builds the binding only when every lookup found a view. Otherwise
 * it throws with the resource name of the first absent view. The binding holds only final view
 * references set in its private constructor.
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

public final class WidgetTodayMediumBinding implements ViewBinding {
  /**
   * Same object as background; getRoot returns it for the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from casting the root, not from a child lookup, so bind never reports it as missing.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView proLayout;

  /**
   * Each value text has a matching textTitle field; the values and titles are declared
   * alphabetically, so they are split into two runs rather than stored side by side.
   */
  @NonNull
  public final TextView textDaylightChange;

  @NonNull
  public final TextView textSolarNoon;

  @NonNull
  public final TextView textSunrise;

  @NonNull
  public final TextView textSunset;

  @NonNull
  public final TextView textTitleDaylightChange;

  @NonNull
  public final TextView textTitleSolarNoon;

  @NonNull
  public final TextView textTitleSunrise;

  @NonNull
  public final TextView textTitleSunset;

  @NonNull
  public final TextView textTitleTotalDaylight;

  @NonNull
  public final TextView textTotalDaylight;

  /**
   * Private: bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private WidgetTodayMediumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView proLayout, @NonNull TextView textDaylightChange,
      @NonNull TextView textSolarNoon, @NonNull TextView textSunrise, @NonNull TextView textSunset,
      @NonNull TextView textTitleDaylightChange, @NonNull TextView textTitleSolarNoon,
      @NonNull TextView textTitleSunrise, @NonNull TextView textTitleSunset,
      @NonNull TextView textTitleTotalDaylight, @NonNull TextView textTotalDaylight) {
    this.rootView = rootView;
    this.background = background;
    this.proLayout = proLayout;
    this.textDaylightChange = textDaylightChange;
    this.textSolarNoon = textSolarNoon;
    this.textSunrise = textSunrise;
    this.textSunset = textSunset;
    this.textTitleDaylightChange = textTitleDaylightChange;
    this.textTitleSolarNoon = textTitleSolarNoon;
    this.textTitleSunrise = textTitleSunrise;
    this.textTitleSunset = textTitleSunset;
    this.textTitleTotalDaylight = textTitleTotalDaylight;
    this.textTotalDaylight = textTotalDaylight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static WidgetTodayMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static WidgetTodayMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not parent, as the returned view; parent only
    // provides layout params when present.
    View root = inflater.inflate(R.layout.widget_today_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type throws ClassCastException at the first cast,
   * before any id is checked.
   */
  @NonNull
  public static WidgetTodayMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      // id is reassigned before every lookup so the break path knows which one failed; with the
      // first three found and text_sunrise absent, id leaves the block as R.id.text_sunrise.
      id = R.id.pro_layout;
      TextView proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.text_daylight_change;
      TextView textDaylightChange = ViewBindings.findChildViewById(rootView, id);
      if (textDaylightChange == null) {
        break missingId;
      }

      id = R.id.text_solar_noon;
      TextView textSolarNoon = ViewBindings.findChildViewById(rootView, id);
      if (textSolarNoon == null) {
        break missingId;
      }

      id = R.id.text_sunrise;
      TextView textSunrise = ViewBindings.findChildViewById(rootView, id);
      if (textSunrise == null) {
        break missingId;
      }

      id = R.id.text_sunset;
      TextView textSunset = ViewBindings.findChildViewById(rootView, id);
      if (textSunset == null) {
        break missingId;
      }

      id = R.id.text_title_daylight_change;
      TextView textTitleDaylightChange = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDaylightChange == null) {
        break missingId;
      }

      id = R.id.text_title_solar_noon;
      TextView textTitleSolarNoon = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSolarNoon == null) {
        break missingId;
      }

      id = R.id.text_title_sunrise;
      TextView textTitleSunrise = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSunrise == null) {
        break missingId;
      }

      id = R.id.text_title_sunset;
      TextView textTitleSunset = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSunset == null) {
        break missingId;
      }

      id = R.id.text_title_total_daylight;
      TextView textTitleTotalDaylight = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotalDaylight == null) {
        break missingId;
      }

      id = R.id.text_total_daylight;
      TextView textTotalDaylight = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDaylight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast yields the same object as
      // background.
      return new WidgetTodayMediumBinding((LinearLayout) rootView, background, proLayout,
          textDaylightChange, textSolarNoon, textSunrise, textSunset, textTitleDaylightChange,
          textTitleSolarNoon, textTitleSunrise, textTitleSunset, textTitleTotalDaylight,
          textTotalDaylight);
    }
    // Converts the id to its package:type/entry name, for example "<package>:id/text_solar_noon",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
