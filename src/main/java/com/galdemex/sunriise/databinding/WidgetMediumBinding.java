/*
 * Binds the LinearLayout from R.layout.widget_medium and its twelve required children: pro_layout,
 * sunrise and sunset images, and day, sunrise and sunset texts for days Zero, One and Two.
 * Inflation always goes through bind, which checks each id in turn and builds the binding only
 * when every lookup found a view. There are no total-daylight views here, so the set of ids and
 * the constructor's argument list are smaller than for the larger widget layout. All state is the
 * final view references fixed at construction.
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

public final class WidgetMediumBinding implements ViewBinding {
  /**
   * Same object as background; getRoot exposes it through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout, never a child lookup, so it is present whenever the cast
   * succeeds.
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
   * Day texts are grouped per day (day text, sunrise, sunset) and ordered alphabetically by day
   * name, so One comes before Two and Zero.
   */
  @NonNull
  public final TextView textDayOne;

  @NonNull
  public final TextView textDayOneSunrise;

  @NonNull
  public final TextView textDayOneSunset;

  @NonNull
  public final TextView textDayTwo;

  @NonNull
  public final TextView textDayTwoSunrise;

  @NonNull
  public final TextView textDayTwoSunset;

  @NonNull
  public final TextView textDayZero;

  @NonNull
  public final TextView textDayZeroSunrise;

  @NonNull
  public final TextView textDayZeroSunset;

  /**
   * Callable only from bind, after every argument has passed its null check.
   */
  private WidgetMediumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView proLayout, @NonNull ImageView sunriseImage, @NonNull ImageView sunsetImage,
      @NonNull TextView textDayOne, @NonNull TextView textDayOneSunrise,
      @NonNull TextView textDayOneSunset, @NonNull TextView textDayTwo,
      @NonNull TextView textDayTwoSunrise, @NonNull TextView textDayTwoSunset,
      @NonNull TextView textDayZero, @NonNull TextView textDayZeroSunrise,
      @NonNull TextView textDayZeroSunset) {
    this.rootView = rootView;
    this.background = background;
    this.proLayout = proLayout;
    this.sunriseImage = sunriseImage;
    this.sunsetImage = sunsetImage;
    this.textDayOne = textDayOne;
    this.textDayOneSunrise = textDayOneSunrise;
    this.textDayOneSunset = textDayOneSunset;
    this.textDayTwo = textDayTwo;
    this.textDayTwoSunrise = textDayTwoSunrise;
    this.textDayTwoSunset = textDayTwoSunset;
    this.textDayZero = textDayZero;
    this.textDayZeroSunrise = textDayZeroSunrise;
    this.textDayZeroSunset = textDayZeroSunset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no container layout
   * params.
   */
  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root; passing false
    // keeps inflate from returning the parent instead of the new root.
    View root = inflater.inflate(R.layout.widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException on the first statement, before any
   * id is looked up.
   */
  @NonNull
  public static WidgetMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      // Each assignment to id precedes its lookup, so a break leaves id naming the view that was
      // null; with the first four found and text_day_one_sunrise absent, id ends up as
      // R.id.text_day_one_sunrise.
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

      // Reached only after all twelve child lookups returned non-null views.
      return new WidgetMediumBinding((LinearLayout) rootView, background, proLayout, sunriseImage,
          sunsetImage, textDayOne, textDayOneSunrise, textDayOneSunset, textDayTwo,
          textDayTwoSunrise, textDayTwoSunset, textDayZero, textDayZeroSunrise, textDayZeroSunset);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // "<package>:id/text_day_zero_sunset", so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
