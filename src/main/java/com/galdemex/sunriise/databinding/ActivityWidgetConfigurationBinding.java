/*
 * Binds the widget configuration screen from the activity_widget_configuration layout: a floating
 * Done button and a FragmentContainerView for the widget settings. inflate builds the layout and
 * passes its root to bind, which resolves the two child IDs and then builds the object. The main
 * field is never searched for. It is the root view itself, so main and getRoot return the same
 * object.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galdemex.sunriise.R;

public final class ActivityWidgetConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonDone;

  @NonNull
  public final FragmentContainerView fragmentWidgetSettings;

  /**
   * The same instance as rootView, because bind takes it from the root instead of searching among
   * the children.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityWidgetConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonDone,
      @NonNull FragmentContainerView fragmentWidgetSettings, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.fragmentWidgetSettings = fragmentWidgetSettings;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually when requested, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.button_done;
      FloatingActionButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.fragment_widget_settings;
      FragmentContainerView fragmentWidgetSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWidgetSettings == null) {
        break missingId;
      }

      // main is the root itself rather than a found child, so it can never be the ID reported
      // missing. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityWidgetConfigurationBinding((ConstraintLayout) rootView, buttonDone,
          fragmentWidgetSettings, main);
    }
    // Only button_done or fragment_widget_settings can reach this point, whichever is absent
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
