/*
 * Binds the fragment_times layout into typed references. They cover the toolbar, the location
 * name, country and selected date texts, the list of sunrise and sunset rows and a progress bar.
 * They also cover the scroll up and down buttons, the maps, alarms and notifications buttons, and
 * the icon images. inflate builds the view tree and hands it to bind, which looks up each required
 * id below the root and then calls the private constructor. The root must be a ConstraintLayout.
 * layoutMainContent is a separate, nested ConstraintLayout found by id, so it is never the root
 * itself.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galdemex.sunriise.R;

/**
 * References are final and tied to one inflated tree; a recreated view needs a fresh binding from
 * inflate or bind.
 */
public final class FragmentTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonMaps;

  @NonNull
  public final Button buttonScrollDown;

  @NonNull
  public final Button buttonScrollUp;

  @NonNull
  public final ImageView dayLengthChangeImage;

  @NonNull
  public final ImageView dayLengthImage;

  @NonNull
  public final LinearLayout layoutIcons;

  @NonNull
  public final ConstraintLayout layoutMainContent;

  /**
   * Only the list container is bound here; the row views inside the RecyclerView are not part of
   * this binding.
   */
  @NonNull
  public final RecyclerView listSunriseSunset;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView solarNoonImage;

  @NonNull
  public final ImageView sunriseImage;

  @NonNull
  public final ImageView sunsetImage;

  @NonNull
  public final MaterialToolbar toolbarTimes;

  @NonNull
  public final ImageButton buttonAlarms;

  @NonNull
  public final ImageButton buttonNotifications;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView selectedDate;

  /**
   * Called only from bind after all 18 lookups succeed. Its parameter order must match that call
   * because several arguments share a type, such as the five ImageViews or the two Buttons, and a
   * swap would compile silently.
   */
  private FragmentTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonMaps, @NonNull Button buttonScrollDown,
      @NonNull Button buttonScrollUp, @NonNull ImageView dayLengthChangeImage,
      @NonNull ImageView dayLengthImage, @NonNull LinearLayout layoutIcons,
      @NonNull ConstraintLayout layoutMainContent, @NonNull RecyclerView listSunriseSunset,
      @NonNull ProgressBar progressBar, @NonNull ImageView solarNoonImage,
      @NonNull ImageView sunriseImage, @NonNull ImageView sunsetImage,
      @NonNull MaterialToolbar toolbarTimes, @NonNull ImageButton buttonAlarms, @NonNull ImageButton buttonNotifications, @NonNull TextView country, @NonNull TextView locationName, @NonNull TextView selectedDate) {
    this.rootView = rootView;
    this.buttonMaps = buttonMaps;
    this.buttonScrollDown = buttonScrollDown;
    this.buttonScrollUp = buttonScrollUp;
    this.dayLengthChangeImage = dayLengthChangeImage;
    this.dayLengthImage = dayLengthImage;
    this.layoutIcons = layoutIcons;
    this.layoutMainContent = layoutMainContent;
    this.listSunriseSunset = listSunriseSunset;
    this.progressBar = progressBar;
    this.solarNoonImage = solarNoonImage;
    this.sunriseImage = sunriseImage;
    this.sunsetImage = sunsetImage;
    this.toolbarTimes = toolbarTimes;
    this.buttonAlarms = buttonAlarms;
    this.buttonNotifications = buttonNotifications;
    this.country = country;
    this.locationName = locationName;
    this.selectedDate = selectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent; the root is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // For example, if button_alarms is absent, the first 13 lookups succeed and the break leaves
    // id equal to R.id.button_alarms. country, location_name and selected_date are then never
    // searched, so only the first missing view is ever reported.
    missingId: {
      id = R.id.button_maps;
      FloatingActionButton buttonMaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaps == null) {
        break missingId;
      }

      id = R.id.button_scroll_down;
      Button buttonScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrollDown == null) {
        break missingId;
      }

      id = R.id.button_scroll_up;
      Button buttonScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrollUp == null) {
        break missingId;
      }

      id = R.id.day_length_change_image;
      ImageView dayLengthChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (dayLengthChangeImage == null) {
        break missingId;
      }

      id = R.id.day_length_image;
      ImageView dayLengthImage = ViewBindings.findChildViewById(rootView, id);
      if (dayLengthImage == null) {
        break missingId;
      }

      id = R.id.layout_icons;
      LinearLayout layoutIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcons == null) {
        break missingId;
      }

      // This search begins at the root's children, so it finds an inner ConstraintLayout and
      // cannot return the root even if the root shared this id.
      id = R.id.layout_main_content;
      ConstraintLayout layoutMainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.list_sunrise_sunset;
      RecyclerView listSunriseSunset = ViewBindings.findChildViewById(rootView, id);
      if (listSunriseSunset == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.solar_noon_image;
      ImageView solarNoonImage = ViewBindings.findChildViewById(rootView, id);
      if (solarNoonImage == null) {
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

      id = R.id.toolbar_times;
      MaterialToolbar toolbarTimes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTimes == null) {
        break missingId;
      }

      id = R.id.button_alarms;
      ImageButton buttonAlarms = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlarms == null) {
        break missingId;
      }

      id = R.id.button_notifications;
      ImageButton buttonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifications == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all 18
      // children were found.
      return new FragmentTimesBinding((ConstraintLayout) rootView, buttonMaps, buttonScrollDown,
          buttonScrollUp, dayLengthChangeImage, dayLengthImage, layoutIcons, layoutMainContent,
          listSunriseSunset, progressBar, solarNoonImage, sunriseImage, sunsetImage,
          toolbarTimes, buttonAlarms, buttonNotifications, country, locationName, selectedDate);
    }
    // The resource name comes out in package:type/entry form, so the message ends with the missing
    // id, such as id/button_alarms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
