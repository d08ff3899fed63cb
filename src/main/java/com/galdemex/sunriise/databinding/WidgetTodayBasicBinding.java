/*
 * Binds the LinearLayout from R.layout.widget_today_basic and its five required children:
 * pro_layout and sunrise and sunset texts, each with a title text. inflate builds the view tree
 * and hands its root to bind, which resolves each id in turn and throws on the first one it cannot
 * find. The binding keeps only final references to those views.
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

public final class WidgetTodayBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself cast to LinearLayout, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView proLayout;

  @NonNull
  public final TextView textSunrise;

  @NonNull
  public final TextView textSunset;

  @NonNull
  public final TextView textTitleSunrise;

  @NonNull
  public final TextView textTitleSunset;

  /**
   * Reachable only from bind, which has checked each view for null beforehand.
   */
  private WidgetTodayBasicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView proLayout, @NonNull TextView textSunrise, @NonNull TextView textSunset,
      @NonNull TextView textTitleSunrise, @NonNull TextView textTitleSunset) {
    this.rootView = rootView;
    this.background = background;
    this.proLayout = proLayout;
    this.textSunrise = textSunrise;
    this.textSunset = textSunset;
    this.textTitleSunrise = textTitleSunrise;
    this.textTitleSunset = textTitleSunset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached, with no container layout params.
   */
  @NonNull
  public static WidgetTodayBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails on the addView call.
   */
  @NonNull
  public static WidgetTodayBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; parent, when present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.widget_today_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the first cast throws ClassCastException before any
   * lookup.
   */
  @NonNull
  public static WidgetTodayBasicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      // id always holds the id of the most recent lookup, so a break carries the failing id out of
      // the block; if only text_title_sunset is absent, id is R.id.text_title_sunset.
      id = R.id.pro_layout;
      TextView proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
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

      return new WidgetTodayBasicBinding((LinearLayout) rootView, background, proLayout,
          textSunrise, textSunset, textTitleSunrise, textTitleSunset);
    }
    // Produces the package:type/entry form, for example "<package>:id/text_sunrise", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
