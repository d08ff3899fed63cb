/*
 * Resolves the locations screen's parts from the fragment_locations layout: the toolbar, the
 * location list, an empty-state Lottie animation, the GPS and search progress bars, and the
 * my-location and search buttons. inflate creates the view tree and passes it to bind. bind finds
 * the seven children in a fixed order and only then constructs the binding, so every public field
 * is non-null in any instance. A missing child throws a NullPointerException naming its resource
 * rather than returning a partial binding.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galdemex.sunriise.R;

public final class FragmentLocationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonMyLocation;

  @NonNull
  public final FloatingActionButton buttonSearchLocation;

  /**
   * This class never changes the visibility or progress of either progress bar.
   */
  @NonNull
  public final ProgressBar gpsProgressBar;

  @NonNull
  public final RecyclerView listLocations;

  @NonNull
  public final LottieAnimationView noLocationsAnimation;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final MaterialToolbar toolbarLocations;

  private FragmentLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonMyLocation,
      @NonNull FloatingActionButton buttonSearchLocation, @NonNull ProgressBar gpsProgressBar,
      @NonNull RecyclerView listLocations, @NonNull LottieAnimationView noLocationsAnimation,
      @NonNull ProgressBar searchProgressBar, @NonNull MaterialToolbar toolbarLocations) {
    this.rootView = rootView;
    this.buttonMyLocation = buttonMyLocation;
    this.buttonSearchLocation = buttonSearchLocation;
    this.gpsProgressBar = gpsProgressBar;
    // Stored without an adapter or layout manager, since this class sets neither.
    this.listLocations = listLocations;
    this.noLocationsAnimation = noLocationsAnimation;
    this.searchProgressBar = searchProgressBar;
    this.toolbarLocations = toolbarLocations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment happens below through addView, so binding
    // works the same way either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The checks run in declaration order. If both gps_progress_bar and toolbar_locations are
      // missing, the message names gps_progress_bar because it is checked earlier.
      id = R.id.button_my_location;
      FloatingActionButton buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.button_search_location;
      FloatingActionButton buttonSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchLocation == null) {
        break missingId;
      }

      id = R.id.gps_progress_bar;
      ProgressBar gpsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpsProgressBar == null) {
        break missingId;
      }

      id = R.id.list_locations;
      RecyclerView listLocations = ViewBindings.findChildViewById(rootView, id);
      if (listLocations == null) {
        break missingId;
      }

      id = R.id.no_locations_animation;
      LottieAnimationView noLocationsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (noLocationsAnimation == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_locations;
      MaterialToolbar toolbarLocations = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocations == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // even though every child was found.
      return new FragmentLocationsBinding((ConstraintLayout) rootView, buttonMyLocation,
          buttonSearchLocation, gpsProgressBar, listLocations, noLocationsAnimation,
          searchProgressBar, toolbarLocations);
    }
    // For example, with list_locations absent, id equals R.id.list_locations here. The message is
    // "Missing required view with ID: " followed by its name in package:id/list_locations form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
