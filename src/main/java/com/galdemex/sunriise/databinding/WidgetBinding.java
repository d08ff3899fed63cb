/*
 * Wraps the LinearLayout inflated from R.layout.widget together with the twenty child views it
 * must contain, so callers get typed references instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every required id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. An
 * instance holds only final view references set once in the constructor, so it stays usable for as
 * long as that view tree is.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.sunriise.R;

public final class WidgetBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; bind passes this same object in as background
   * too, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by a child lookup but by casting the root itself, so it can never be the missing
   * view that bind reports.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView proLayout;

  @NonNull
  public final ImageView sunriseImage;

  @NonNull
  public final ImageView sunsetImage;

  /**
   * The day texts come in groups of four (the day text, sunrise, sunset, total daylight) for One,
   * Three, Two and Zero; the fields are listed alphabetically, not by day order.
   */
  @NonNull
  public final TextView textDayOne;

  @NonNull
  public final TextView textDayOneSunrise;

  @NonNull
  public final TextView textDayOneSunset;

  @NonNull
  public final TextView textDayOneTotalDaylight;

  @NonNull
  public final TextView textDayThree;

  @NonNull
  public final TextView textDayThreeSunrise;

  @NonNull
  public final TextView textDayThreeSunset;

  @NonNull
  public final TextView textDayThreeTotalDaylight;

  @NonNull
  public final TextView textDayTwo;

  @NonNull
  public final TextView textDayTwoSunrise;

  @NonNull
  public final TextView textDayTwoSunset;

  @NonNull
  public final TextView textDayTwoTotalDaylight;

  @NonNull
  public final TextView textDayZero;

  @NonNull
  public final TextView textDayZeroSunrise;

  @NonNull
  public final TextView textDayZeroSunset;

  @NonNull
  public final TextView textDayZeroTotalDaylight;

  /**
   * Unlike sunriseImage and sunsetImage above, this image is declared after the day texts purely
   * by alphabetical order, and bind checks it last.
   */
  @NonNull
  public final ImageView totalDaylightImage;

  private WidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView proLayout, @NonNull ImageView sunriseImage, @NonNull ImageView sunsetImage,
      @NonNull TextView textDayOne, @NonNull TextView textDayOneSunrise,
      @NonNull TextView textDayOneSunset, @NonNull TextView textDayOneTotalDaylight,
      @NonNull TextView textDayThree, @NonNull TextView textDayThreeSunrise,
      @NonNull TextView textDayThreeSunset, @NonNull TextView textDayThreeTotalDaylight,
      @NonNull TextView textDayTwo, @NonNull TextView textDayTwoSunrise,
      @NonNull TextView textDayTwoSunset, @NonNull TextView textDayTwoTotalDaylight,
      @NonNull TextView textDayZero, @NonNull TextView textDayZeroSunrise,
      @NonNull TextView textDayZeroSunset, @NonNull TextView textDayZeroTotalDaylight,
      @NonNull ImageView totalDaylightImage) {
    this.rootView = rootView;
    this.background = background;
    this.proLayout = proLayout;
    this.sunriseImage = sunriseImage;
    this.sunsetImage = sunsetImage;
    this.textDayOne = textDayOne;
    this.textDayOneSunrise = textDayOneSunrise;
    this.textDayOneSunset = textDayOneSunset;
    this.textDayOneTotalDaylight = textDayOneTotalDaylight;
    this.textDayThree = textDayThree;
    this.textDayThreeSunrise = textDayThreeSunrise;
    this.textDayThreeSunset = textDayThreeSunset;
    this.textDayThreeTotalDaylight = textDayThreeTotalDaylight;
    this.textDayTwo = textDayTwo;
    this.textDayTwoSunrise = textDayTwoSunrise;
    this.textDayTwoSunset = textDayTwoSunset;
    this.textDayTwoTotalDaylight = textDayTwoTotalDaylight;
    this.textDayZero = textDayZero;
    this.textDayZeroSunrise = textDayZeroSunrise;
    this.textDayZeroSunset = textDayZeroSunset;
    this.textDayZeroTotalDaylight = textDayZeroTotalDaylight;
    this.totalDaylightImage = totalDaylightImage;
  }

  /**
   * Returns the root that callers attach to a container; the individual views are reached through
   * the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent, and
    // parent only supplies layout params for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent.
      parent.addView(root);
    }
    // Attaching runs before binding, so if a required id is absent the exception is thrown with
    // the view already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose class is LinearLayout or a subclass; any other root type fails the
   * first cast with ClassCastException before a single id is checked.
   */
  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, with pro_layout found and sunrise_image absent, control leaves the block with
      // id equal to R.id.sunrise_image.
      id = R.id.pro_layout;
      TextView proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.sunrise_image;
      ImageView sunriseImage = ViewBindings.findChildViewById(rootView, id);
      if (sunriseImage == null) {
        break missingId;
      }

      id = R.id.sunset_image;
      ImageView sunsetImage = ViewBindings.findChildViewById(rootView, id);
      if (sunsetImage == null) {
        break missingId;
      }

      id = R.id.text_day_one;
      TextView textDayOne = ViewBindings.findChildViewById(rootView, id);
      if (textDayOne == null) {
        break missingId;
      }

      id = R.id.text_day_one_sunrise;
      TextView textDayOneSunrise = ViewBindings.findChildViewById(rootView, id);
      if (textDayOneSunrise == null) {
        break missingId;
      }

      id = R.id.text_day_one_sunset;
      TextView textDayOneSunset = ViewBindings.findChildViewById(rootView, id);
      if (textDayOneSunset == null) {
        break missingId;
      }

      id = R.id.text_day_one_total_daylight;
      TextView textDayOneTotalDaylight = ViewBindings.findChildViewById(rootView, id);
      if (textDayOneTotalDaylight == null) {
        break missingId;
      }

      id = R.id.text_day_three;
      TextView textDayThree = ViewBindings.findChildViewById(rootView, id);
      if (textDayThree == null) {
        break missingId;
      }

      id = R.id.text_day_three_sunrise;
      TextView textDayThreeSunrise = ViewBindings.findChildViewById(rootView, id);
      if (textDayThreeSunrise == null) {
        break missingId;
      }

      id = R.id.text_day_three_sunset;
      TextView textDayThreeSunset = ViewBindings.findChildViewById(rootView, id);
      if (textDayThreeSunset == null) {
        break missingId;
      }

      id = R.id.text_day_three_total_daylight;
      TextView textDayThreeTotalDaylight = ViewBindings.findChildViewById(rootView, id);
      if (textDayThreeTotalDaylight == null) {
        break missingId;
      }

      id = R.id.text_day_two;
      TextView textDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDayTwo == null) {
        break missingId;
      }

      id = R.id.text_day_two_sunrise;
      TextView textDayTwoSunrise = ViewBindings.findChildViewById(rootView, id);
      if (textDayTwoSunrise == null) {
        break missingId;
      }

      id = R.id.text_day_two_sunset;
      TextView textDayTwoSunset = ViewBindings.findChildViewById(rootView, id);
      if (textDayTwoSunset == null) {
        break missingId;
      }

      id = R.id.text_day_two_total_daylight;
      TextView textDayTwoTotalDaylight = ViewBindings.findChildViewById(rootView, id);
      if (textDayTwoTotalDaylight == null) {
        break missingId;
      }

      id = R.id.text_day_zero;
      TextView textDayZero = ViewBindings.findChildViewById(rootView, id);
      if (textDayZero == null) {
        break missingId;
      }

      id = R.id.text_day_zero_sunrise;
      TextView textDayZeroSunrise = ViewBindings.findChildViewById(rootView, id);
      if (textDayZeroSunrise == null) {
        break missingId;
      }

      id = R.id.text_day_zero_sunset;
      TextView textDayZeroSunset = ViewBindings.findChildViewById(rootView, id);
      if (textDayZeroSunset == null) {
        break missingId;
      }

      id = R.id.text_day_zero_total_daylight;
      TextView textDayZeroTotalDaylight = ViewBindings.findChildViewById(rootView, id);
      if (textDayZeroTotalDaylight == null) {
        break missingId;
      }

      id = R.id.total_daylight_image;
      ImageView totalDaylightImage = ViewBindings.findChildViewById(rootView, id);
      if (totalDaylightImage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the second cast of rootView yields the
      // same object already held in background.
      return new WidgetBinding((LinearLayout) rootView, background, proLayout, sunriseImage,
          sunsetImage, textDayOne, textDayOneSunrise, textDayOneSunset, textDayOneTotalDaylight,
          textDayThree, textDayThreeSunrise, textDayThreeSunset, textDayThreeTotalDaylight,
          textDayTwo, textDayTwoSunrise, textDayTwoSunset, textDayTwoTotalDaylight, textDayZero,
          textDayZeroSunrise, textDayZeroSunset, textDayZeroTotalDaylight, totalDaylightImage);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/sunrise_image".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is ever reported, because the checks stop at the first null;
    // fixing that one may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
