/*
 * Gathers the map screen's parts from the activity_map layout: the MapView, a bottom sheet with
 * its drag handle, the sunrise, solar noon, sunset and time rows with their title and value texts,
 * an icon and a time slider. Unlike the other screens, the root here is a CoordinatorLayout, and
 * both getRoot and the cast in bind rely on that. bind performs seventeen lookups in a fixed order
 * before it builds the object. Construction is all-or-nothing: one missing ID throws, and no
 * partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.slider.Slider;
import com.galdemex.sunriise.R;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so the layout's top-level element must be that class. getRoot
   * returns this same reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final ConstraintLayout layoutSolarNoon;

  @NonNull
  public final ConstraintLayout layoutSunrise;

  @NonNull
  public final ConstraintLayout layoutSunset;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Only stored here. This class forwards no lifecycle callbacks to the MapView.
   */
  @NonNull
  public final MapView mapView;

  /**
   * This class never sets the slider's range or value.
   */
  @NonNull
  public final Slider sliderTime;

  @NonNull
  public final TextView textSolarNoonTitle;

  @NonNull
  public final TextView textSolarNoonValue;

  @NonNull
  public final TextView textSunriseLabel;

  @NonNull
  public final TextView textSunriseValue;

  @NonNull
  public final TextView textSunsetTitle;

  @NonNull
  public final TextView textSunsetValue;

  @NonNull
  public final TextView textTimeTitle;

  @NonNull
  public final TextView textTimeValue;

  /**
   * Each view is stored unchanged. After rootView, the parameters arrive in the same order in
   * which bind looks the views up.
   */
  private ActivityMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull BottomSheetDragHandleView handle,
      @NonNull ImageView imageTime, @NonNull ConstraintLayout layoutSolarNoon,
      @NonNull ConstraintLayout layoutSunrise, @NonNull ConstraintLayout layoutSunset,
      @NonNull LinearLayout layoutTime, @NonNull MapView mapView, @NonNull Slider sliderTime,
      @NonNull TextView textSolarNoonTitle, @NonNull TextView textSolarNoonValue,
      @NonNull TextView textSunriseLabel, @NonNull TextView textSunriseValue,
      @NonNull TextView textSunsetTitle, @NonNull TextView textSunsetValue,
      @NonNull TextView textTimeTitle, @NonNull TextView textTimeValue) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.handle = handle;
    this.imageTime = imageTime;
    this.layoutSolarNoon = layoutSolarNoon;
    this.layoutSunrise = layoutSunrise;
    this.layoutSunset = layoutSunset;
    this.layoutTime = layoutTime;
    this.mapView = mapView;
    this.sliderTime = sliderTime;
    this.textSolarNoonTitle = textSolarNoonTitle;
    this.textSolarNoonValue = textSolarNoonValue;
    this.textSunriseLabel = textSunriseLabel;
    this.textSunriseValue = textSunriseValue;
    this.textSunsetTitle = textSunsetTitle;
    this.textSunsetValue = textSunsetValue;
    this.textTimeTitle = textTimeTitle;
    this.textTimeValue = textTimeValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created without parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added with addView
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookup order only affects the error. If both handle and map_view are missing, the
      // message names handle because it is checked first.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.image_time;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.layout_solar_noon;
      ConstraintLayout layoutSolarNoon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolarNoon == null) {
        break missingId;
      }

      id = R.id.layout_sunrise;
      ConstraintLayout layoutSunrise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunrise == null) {
        break missingId;
      }

      id = R.id.layout_sunset;
      ConstraintLayout layoutSunset = ViewBindings.findChildViewById(rootView, id);
      if (layoutSunset == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // The MapView is resolved like any other child. A layout that omits it fails here even when
      // every earlier view was found.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.slider_time;
      Slider sliderTime = ViewBindings.findChildViewById(rootView, id);
      if (sliderTime == null) {
        break missingId;
      }

      id = R.id.text_solar_noon_title;
      TextView textSolarNoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSolarNoonTitle == null) {
        break missingId;
      }

      id = R.id.text_solar_noon_value;
      TextView textSolarNoonValue = ViewBindings.findChildViewById(rootView, id);
      if (textSolarNoonValue == null) {
        break missingId;
      }

      id = R.id.text_sunrise_label;
      TextView textSunriseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSunriseLabel == null) {
        break missingId;
      }

      id = R.id.text_sunrise_value;
      TextView textSunriseValue = ViewBindings.findChildViewById(rootView, id);
      if (textSunriseValue == null) {
        break missingId;
      }

      id = R.id.text_sunset_title;
      TextView textSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSunsetTitle == null) {
        break missingId;
      }

      id = R.id.text_sunset_value;
      TextView textSunsetValue = ViewBindings.findChildViewById(rootView, id);
      if (textSunsetValue == null) {
        break missingId;
      }

      id = R.id.text_time_title;
      TextView textTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_time_value;
      TextView textTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTimeValue == null) {
        break missingId;
      }

      // All seventeen references are non-null at this point. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityMapBinding((CoordinatorLayout) rootView, bottomSheet, handle, imageTime,
          layoutSolarNoon, layoutSunrise, layoutSunset, layoutTime, mapView, sliderTime,
          textSolarNoonTitle, textSolarNoonValue, textSunriseLabel, textSunriseValue,
          textSunsetTitle, textSunsetValue, textTimeTitle, textTimeValue);
    }
    // id holds the last ID assigned before the break. For example, when only the slider is absent
    // it is R.id.slider_time, and getResourceName renders it in package:id/slider_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
