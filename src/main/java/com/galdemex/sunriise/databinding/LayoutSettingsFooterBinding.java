/*
 * Binds the settings footer layout, giving callers typed access to a divider view and two text
 * views. inflate always inflates the layout detached, adds the root to parent if asked, and then
 * calls bind. bind finds each child by id and throws with the resource name of the first one that
 * is missing.
 */
package com.galdemex.sunriise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdemex.sunriise.R;

public final class LayoutSettingsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textThanks;

  @NonNull
  public final TextView textVersion;

  /**
   * Positional: textThanks and textVersion share a type, so swapping them in bind's call would
   * compile but cross-wire them.
   */
  private LayoutSettingsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView textThanks, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.divider = divider;
    this.textThanks = textThanks;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the footer root as the return value for bind; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_settings_footer, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The checks run divider, then text_thanks, then text_version, and the first one absent is the
    // one named in the exception.
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_thanks;
      TextView textThanks = ViewBindings.findChildViewById(rootView, id);
      if (textThanks == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The root is cast without a check; a footer root that is not a ConstraintLayout throws
      // ClassCastException here, after all three lookups have passed.
      return new LayoutSettingsFooterBinding((ConstraintLayout) rootView, divider, textThanks,
          textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
