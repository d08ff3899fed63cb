/*
 * Holds typed references to the views of the alerts layout, so callers can reach the title, the
 * two cards, the sunrise and sunset chips, the sliders, the value texts and fourteen day toggles
 * without repeated lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and hands the root to bind. bind looks each view up once by id under that
 * root and builds the holder, and the root must be a ConstraintLayout. A missing id aborts with an
 * exception that names it, so the layout file and this class must keep the same ids and view
 * types.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;
import com.galdemex.sunriise.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and non-null once built.
 */
public final class LayoutAlertsBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot hands out; constraintNotifications refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertsTitle;

  @NonNull
  public final MaterialCardView cardBatteryOptimization;

  @NonNull
  public final CardView cardNextAlert;

  @NonNull
  public final Chip chipSunrise;

  @NonNull
  public final Chip chipSunset;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintNotifications;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final LinearLayout layoutSunriseDays;

  @NonNull
  public final LinearLayout layoutSunsetDays;

  @NonNull
  public final Slider sliderSunrise;

  @NonNull
  public final Slider sliderSunset;

  @NonNull
  public final TextView textBatteryOptimization;

  @NonNull
  public final TextView textNextAlert;

  @NonNull
  public final TextView textSliderSunriseValue;

  @NonNull
  public final TextView textSliderSunsetValue;

  /**
   * There are seven toggles per event, one for each weekday, declared in alphabetical order of day
   * name rather than calendar order; the constructor parameters and the lookups in bind follow the
   * same order.
   */
  @NonNull
  public final ToggleButton toggleSunriseFriday;

  @NonNull
  public final ToggleButton toggleSunriseMonday;

  @NonNull
  public final ToggleButton toggleSunriseSaturday;

  @NonNull
  public final ToggleButton toggleSunriseSunday;

  @NonNull
  public final ToggleButton toggleSunriseThursday;

  @NonNull
  public final ToggleButton toggleSunriseTuesday;

  @NonNull
  public final ToggleButton toggleSunriseWednesday;

  @NonNull
  public final ToggleButton toggleSunsetFriday;

  @NonNull
  public final ToggleButton toggleSunsetMonday;

  @NonNull
  public final ToggleButton toggleSunsetSaturday;

  @NonNull
  public final ToggleButton toggleSunsetSunday;

  @NonNull
  public final ToggleButton toggleSunsetThursday;

  @NonNull
  public final ToggleButton toggleSunsetTuesday;

  @NonNull
  public final ToggleButton toggleSunsetWednesday;

  /**
   * Purely positional, with thirty arguments that bind must pass in exactly this order; swapping
   * two arguments of the same type, such as two TextViews or two ToggleButtons, would compile but
   * wire the wrong view to a field.
   */
  private LayoutAlertsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertsTitle,
      @NonNull MaterialCardView cardBatteryOptimization, @NonNull CardView cardNextAlert,
      @NonNull Chip chipSunrise, @NonNull Chip chipSunset,
      @NonNull ConstraintLayout constraintNotifications, @NonNull BottomSheetDragHandleView handle,
      @NonNull LinearLayout layoutSunriseDays, @NonNull LinearLayout layoutSunsetDays,
      @NonNull Slider sliderSunrise, @NonNull Slider sliderSunset,
      @NonNull TextView textBatteryOptimization, @NonNull TextView textNextAlert,
      @NonNull TextView textSliderSunriseValue, @NonNull TextView textSliderSunsetValue,
      @NonNull ToggleButton toggleSunriseFriday, @NonNull ToggleButton toggleSunriseMonday,
      @NonNull ToggleButton toggleSunriseSaturday, @NonNull ToggleButton toggleSunriseSunday,
      @NonNull ToggleButton toggleSunriseThursday, @NonNull ToggleButton toggleSunriseTuesday,
      @NonNull ToggleButton toggleSunriseWednesday, @NonNull ToggleButton toggleSunsetFriday,
      @NonNull ToggleButton toggleSunsetMonday, @NonNull ToggleButton toggleSunsetSaturday,
      @NonNull ToggleButton toggleSunsetSunday, @NonNull ToggleButton toggleSunsetThursday,
      @NonNull ToggleButton toggleSunsetTuesday, @NonNull ToggleButton toggleSunsetWednesday) {
    this.rootView = rootView;
    this.alertsTitle = alertsTitle;
    this.cardBatteryOptimization = cardBatteryOptimization;
    this.cardNextAlert = cardNextAlert;
    this.chipSunrise = chipSunrise;
    this.chipSunset = chipSunset;
    this.constraintNotifications = constraintNotifications;
    this.handle = handle;
    this.layoutSunriseDays = layoutSunriseDays;
    this.layoutSunsetDays = layoutSunsetDays;
    this.sliderSunrise = sliderSunrise;
    this.sliderSunset = sliderSunset;
    this.textBatteryOptimization = textBatteryOptimization;
    this.textNextAlert = textNextAlert;
    this.textSliderSunriseValue = textSliderSunriseValue;
    this.textSliderSunsetValue = textSliderSunsetValue;
    this.toggleSunriseFriday = toggleSunriseFriday;
    this.toggleSunriseMonday = toggleSunriseMonday;
    this.toggleSunriseSaturday = toggleSunriseSaturday;
    this.toggleSunriseSunday = toggleSunriseSunday;
    this.toggleSunriseThursday = toggleSunriseThursday;
    this.toggleSunriseTuesday = toggleSunriseTuesday;
    this.toggleSunriseWednesday = toggleSunriseWednesday;
    this.toggleSunsetFriday = toggleSunsetFriday;
    this.toggleSunsetMonday = toggleSunsetMonday;
    this.toggleSunsetSaturday = toggleSunsetSaturday;
    this.toggleSunsetSunday = toggleSunsetSunday;
    this.toggleSunsetThursday = toggleSunsetThursday;
    this.toggleSunsetTuesday = toggleSunsetTuesday;
    this.toggleSunsetWednesday = toggleSunsetWednesday;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * constraint-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the returned root detached; the caller must add getRoot() to
   * a hierarchy or use it as content.
   */
  @NonNull
  public static LayoutAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; a non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.layout_alerts, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the view is
    // attached before bind runs, so a failing bind leaves it already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every null check breaks out of this labeled block to the throw below, while the success path
    // returns from inside it, so reaching the code after the block always means a view was
    // missing. The checks run in declaration order: if chip_sunset and handle were both absent,
    // the message would name chip_sunset.
    missingId: {
      id = R.id.alerts_title;
      // The generic result is inferred from the variable's type, so a view with a matching id but
      // a different class fails here with ClassCastException rather than the missing-view
      // exception.
      TextView alertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertsTitle == null) {
        break missingId;
      }

      id = R.id.card_battery_optimization;
      MaterialCardView cardBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (cardBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.card_next_alert;
      CardView cardNextAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardNextAlert == null) {
        break missingId;
      }

      id = R.id.chip_sunrise;
      Chip chipSunrise = ViewBindings.findChildViewById(rootView, id);
      if (chipSunrise == null) {
        break missingId;
      }

      id = R.id.chip_sunset;
      Chip chipSunset = ViewBindings.findChildViewById(rootView, id);
      if (chipSunset == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, before any of the later ids are checked.
      ConstraintLayout constraintNotifications = (ConstraintLayout) rootView;

      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.layout_sunrise_days;
      LinearLayout layoutSunriseDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunriseDays == null) {
        break missingId;
      }

      id = R.id.layout_sunset_days;
      LinearLayout layoutSunsetDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunsetDays == null) {
        break missingId;
      }

      id = R.id.slider_sunrise;
      Slider sliderSunrise = ViewBindings.findChildViewById(rootView, id);
      if (sliderSunrise == null) {
        break missingId;
      }

      id = R.id.slider_sunset;
      Slider sliderSunset = ViewBindings.findChildViewById(rootView, id);
      if (sliderSunset == null) {
        break missingId;
      }

      id = R.id.text_battery_optimization;
      TextView textBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (textBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.text_next_alert;
      TextView textNextAlert = ViewBindings.findChildViewById(rootView, id);
      if (textNextAlert == null) {
        break missingId;
      }

      id = R.id.text_slider_sunrise_value;
      TextView textSliderSunriseValue = ViewBindings.findChildViewById(rootView, id);
      if (textSliderSunriseValue == null) {
        break missingId;
      }

      id = R.id.text_slider_sunset_value;
      TextView textSliderSunsetValue = ViewBindings.findChildViewById(rootView, id);
      if (textSliderSunsetValue == null) {
        break missingId;
      }

      // The fourteen day toggles are checked sunrise first, then sunset, each in alphabetical day
      // order to match the constructor.
      id = R.id.toggle_sunrise_friday;
      ToggleButton toggleSunriseFriday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunriseFriday == null) {
        break missingId;
      }

      id = R.id.toggle_sunrise_monday;
      ToggleButton toggleSunriseMonday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunriseMonday == null) {
        break missingId;
      }

      id = R.id.toggle_sunrise_saturday;
      ToggleButton toggleSunriseSaturday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunriseSaturday == null) {
        break missingId;
      }

      id = R.id.toggle_sunrise_sunday;
      ToggleButton toggleSunriseSunday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunriseSunday == null) {
        break missingId;
      }

      id = R.id.toggle_sunrise_thursday;
      ToggleButton toggleSunriseThursday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunriseThursday == null) {
        break missingId;
      }

      id = R.id.toggle_sunrise_tuesday;
      ToggleButton toggleSunriseTuesday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunriseTuesday == null) {
        break missingId;
      }

      id = R.id.toggle_sunrise_wednesday;
      ToggleButton toggleSunriseWednesday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunriseWednesday == null) {
        break missingId;
      }

      id = R.id.toggle_sunset_friday;
      ToggleButton toggleSunsetFriday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunsetFriday == null) {
        break missingId;
      }

      id = R.id.toggle_sunset_monday;
      ToggleButton toggleSunsetMonday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunsetMonday == null) {
        break missingId;
      }

      id = R.id.toggle_sunset_saturday;
      ToggleButton toggleSunsetSaturday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunsetSaturday == null) {
        break missingId;
      }

      id = R.id.toggle_sunset_sunday;
      ToggleButton toggleSunsetSunday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunsetSunday == null) {
        break missingId;
      }

      id = R.id.toggle_sunset_thursday;
      ToggleButton toggleSunsetThursday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunsetThursday == null) {
        break missingId;
      }

      id = R.id.toggle_sunset_tuesday;
      ToggleButton toggleSunsetTuesday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunsetTuesday == null) {
        break missingId;
      }

      id = R.id.toggle_sunset_wednesday;
      ToggleButton toggleSunsetWednesday = ViewBindings.findChildViewById(rootView, id);
      if (toggleSunsetWednesday == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups and the earlier root cast succeeded; rootView
      // is cast again for the rootView field, giving the same object as constraintNotifications.
      return new LayoutAlertsBinding((ConstraintLayout) rootView, alertsTitle,
          cardBatteryOptimization, cardNextAlert, chipSunrise, chipSunset, constraintNotifications,
          handle, layoutSunriseDays, layoutSunsetDays, sliderSunrise, sliderSunset,
          textBatteryOptimization, textNextAlert, textSliderSunriseValue, textSliderSunsetValue,
          toggleSunriseFriday, toggleSunriseMonday, toggleSunriseSaturday, toggleSunriseSunday,
          toggleSunriseThursday, toggleSunriseTuesday, toggleSunriseWednesday, toggleSunsetFriday,
          toggleSunsetMonday, toggleSunsetSaturday, toggleSunsetSunday, toggleSunsetThursday,
          toggleSunsetTuesday, toggleSunsetWednesday);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, it
    // ends in id/handle when the handle view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once with this exception, instead of leaving a null field
    // to fail at some later access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
