/*
 * Binds the small today widget layout to typed fields: the root LinearLayout plus seven TextViews
 * for sunrise, sunset, solar noon, their titles and a pro label. Either inflate overload builds
 * the view tree from R.layout.widget_today_small and hands the root to bind, which looks up every
 * child by id once and stores it in a final field. Callers then read the fields directly instead
 * of searching the tree again. If any required child is absent, bind throws and no binding object
 * is returned.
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

public final class WidgetTodaySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the very same object as rootView, because bind casts the root itself into this slot
   * instead of finding a child view.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView proLayout;

  @NonNull
  public final TextView textSolarNoon;

  @NonNull
  public final TextView textSunrise;

  @NonNull
  public final TextView textSunset;

  @NonNull
  public final TextView textTitleSolarNoon;

  @NonNull
  public final TextView textTitleSunrise;

  @NonNull
  public final TextView textTitleSunset;

  private WidgetTodaySmallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView proLayout, @NonNull TextView textSolarNoon, @NonNull TextView textSunrise,
      @NonNull TextView textSunset, @NonNull TextView textTitleSolarNoon,
      @NonNull TextView textTitleSunrise, @NonNull TextView textTitleSunset) {
    this.rootView = rootView;
    this.background = background;
    this.proLayout = proLayout;
    this.textSolarNoon = textSolarNoon;
    this.textSunrise = textSunrise;
    this.textSunset = textSunset;
    this.textTitleSolarNoon = textTitleSolarNoon;
    this.textTitleSunrise = textTitleSunrise;
    this.textTitleSunset = textTitleSunset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodaySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false here, and attaching is done by hand below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_today_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodaySmallBinding bind(@NonNull View rootView) {
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      LinearLayout background = (LinearLayout) rootView;

      // Lookups run in a fixed order and the first one that returns null ends the search, so if
      // both pro_layout and text_sunset were absent the error would name only pro_layout.
      id = R.id.pro_layout;
      TextView proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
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

      return new WidgetTodaySmallBinding((LinearLayout) rootView, background, proLayout,
          textSolarNoon, textSunrise, textSunset, textTitleSolarNoon, textTitleSunrise,
          textTitleSunset);
    }
    // Resolves the numeric id left by the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
