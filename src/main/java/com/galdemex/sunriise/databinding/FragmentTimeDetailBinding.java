/*
 * Turns the fragment_time_detail layout into one object holding a typed reference to each view.
 * Through it, callers fill in the date, sunrise, sunset, solar noon and day length, plus the
 * label, morning and evening views of each twilight row, without looking views up themselves.
 * Either inflate builds the view tree and ends in bind, or a caller passes an existing view to
 * bind directly. bind finds every required view below the root in a fixed order and only then
 * calls the private constructor, so a binding never holds a missing view. The root must be a
 * LinearLayout, since bind casts it to one.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.galdemex.sunriise.R;

/**
 * All references are final and set once, so a binding stays tied to the single view tree it was
 * built from; a new inflation needs a new binding.
 */
public final class FragmentTimeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the return type can be the concrete LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView handle;

  /**
   * The Astro, BlueHour, Civil, GoldenHour and Nautical rows each have a label, a morning and an
   * evening view, and all three are required by bind.
   */
  @NonNull
  public final TextView textAstroEvening;

  @NonNull
  public final TextView textAstroLabel;

  @NonNull
  public final TextView textAstroMorning;

  @NonNull
  public final TextView textBlueHourEvening;

  @NonNull
  public final TextView textBlueHourLabel;

  @NonNull
  public final TextView textBlueHourMorning;

  @NonNull
  public final TextView textCivilEvening;

  @NonNull
  public final TextView textCivilLabel;

  @NonNull
  public final TextView textCivilMorning;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDayLengthChangeLabel;

  @NonNull
  public final TextView textDayLengthChangeValue;

  @NonNull
  public final TextView textDayLengthLabel;

  @NonNull
  public final TextView textDayLengthValue;

  @NonNull
  public final TextView textGoldenHourEvening;

  @NonNull
  public final TextView textGoldenHourLabel;

  @NonNull
  public final TextView textGoldenHourMorning;

  @NonNull
  public final TextView textNauticalEvening;

  @NonNull
  public final TextView textNauticalLabel;

  @NonNull
  public final TextView textNauticalMorning;

  @NonNull
  public final TextView textSolarNoonLabel;

  @NonNull
  public final TextView textSolarNoonValue;

  @NonNull
  public final TextView textSunriseLabel;

  @NonNull
  public final TextView textSunriseValue;

  @NonNull
  public final TextView textSunsetLabel;

  @NonNull
  public final TextView textSunsetValue;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what makes each
   * field non-null. The argument order must match that call exactly: 26 of the arguments are
   * TextViews, so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView handle, @NonNull TextView textAstroEvening,
      @NonNull TextView textAstroLabel, @NonNull TextView textAstroMorning,
      @NonNull TextView textBlueHourEvening, @NonNull TextView textBlueHourLabel,
      @NonNull TextView textBlueHourMorning, @NonNull TextView textCivilEvening,
      @NonNull TextView textCivilLabel, @NonNull TextView textCivilMorning,
      @NonNull TextView textDate, @NonNull TextView textDayLengthChangeLabel,
      @NonNull TextView textDayLengthChangeValue, @NonNull TextView textDayLengthLabel,
      @NonNull TextView textDayLengthValue, @NonNull TextView textGoldenHourEvening,
      @NonNull TextView textGoldenHourLabel, @NonNull TextView textGoldenHourMorning,
      @NonNull TextView textNauticalEvening, @NonNull TextView textNauticalLabel,
      @NonNull TextView textNauticalMorning, @NonNull TextView textSolarNoonLabel,
      @NonNull TextView textSolarNoonValue, @NonNull TextView textSunriseLabel,
      @NonNull TextView textSunriseValue, @NonNull TextView textSunsetLabel,
      @NonNull TextView textSunsetValue) {
    this.rootView = rootView;
    this.handle = handle;
    this.textAstroEvening = textAstroEvening;
    this.textAstroLabel = textAstroLabel;
    this.textAstroMorning = textAstroMorning;
    this.textBlueHourEvening = textBlueHourEvening;
    this.textBlueHourLabel = textBlueHourLabel;
    this.textBlueHourMorning = textBlueHourMorning;
    this.textCivilEvening = textCivilEvening;
    this.textCivilLabel = textCivilLabel;
    this.textCivilMorning = textCivilMorning;
    this.textDate = textDate;
    this.textDayLengthChangeLabel = textDayLengthChangeLabel;
    this.textDayLengthChangeValue = textDayLengthChangeValue;
    this.textDayLengthLabel = textDayLengthLabel;
    this.textDayLengthValue = textDayLengthValue;
    this.textGoldenHourEvening = textGoldenHourEvening;
    this.textGoldenHourLabel = textGoldenHourLabel;
    this.textGoldenHourMorning = textGoldenHourMorning;
    this.textNauticalEvening = textNauticalEvening;
    this.textNauticalLabel = textNauticalLabel;
    this.textNauticalMorning = textNauticalMorning;
    this.textSolarNoonLabel = textSolarNoonLabel;
    this.textSolarNoonValue = textSolarNoonValue;
    this.textSunriseLabel = textSunriseLabel;
    this.textSunriseValue = textSunriseValue;
    this.textSunsetLabel = textSunsetLabel;
    this.textSunsetValue = textSunsetValue;
  }

  /**
   * Returns the same LinearLayout instance that was passed to bind, for use as the fragment's
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the target parent is known.
   */
  @NonNull
  public static FragmentTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot is always false, so it builds layout params
    // for the root from parent without adding it. The view is added in the next step only when
    // attachToParent is true, and that happens before binding.
    View root = inflater.inflate(R.layout.fragment_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind checks every required view before returning, a layout without one of the ids
    // fails here instead of at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentTimeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Each step sets id before searching, and no lookup runs after the first failure. For example,
    // if text_date is absent, the ten lookups before it succeed, and the eleventh breaks out with
    // id equal to R.id.text_date. The thrown message then names text_date, and the remaining 16
    // views are never searched.
    missingId: {
      id = R.id.handle;
      // The search starts at rootView's children, so the root itself is never matched. If rootView
      // is not a ViewGroup, every lookup returns null, and the handle id is the one reported.
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.text_astro_evening;
      TextView textAstroEvening = ViewBindings.findChildViewById(rootView, id);
      if (textAstroEvening == null) {
        break missingId;
      }

      id = R.id.text_astro_label;
      TextView textAstroLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAstroLabel == null) {
        break missingId;
      }

      id = R.id.text_astro_morning;
      TextView textAstroMorning = ViewBindings.findChildViewById(rootView, id);
      if (textAstroMorning == null) {
        break missingId;
      }

      id = R.id.text_blue_hour_evening;
      TextView textBlueHourEvening = ViewBindings.findChildViewById(rootView, id);
      if (textBlueHourEvening == null) {
        break missingId;
      }

      id = R.id.text_blue_hour_label;
      TextView textBlueHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBlueHourLabel == null) {
        break missingId;
      }

      id = R.id.text_blue_hour_morning;
      TextView textBlueHourMorning = ViewBindings.findChildViewById(rootView, id);
      if (textBlueHourMorning == null) {
        break missingId;
      }

      id = R.id.text_civil_evening;
      TextView textCivilEvening = ViewBindings.findChildViewById(rootView, id);
      if (textCivilEvening == null) {
        break missingId;
      }

      id = R.id.text_civil_label;
      TextView textCivilLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCivilLabel == null) {
        break missingId;
      }

      id = R.id.text_civil_morning;
      TextView textCivilMorning = ViewBindings.findChildViewById(rootView, id);
      if (textCivilMorning == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_day_length_change_label;
      TextView textDayLengthChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDayLengthChangeLabel == null) {
        break missingId;
      }

      id = R.id.text_day_length_change_value;
      TextView textDayLengthChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (textDayLengthChangeValue == null) {
        break missingId;
      }

      id = R.id.text_day_length_label;
      TextView textDayLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDayLengthLabel == null) {
        break missingId;
      }

      id = R.id.text_day_length_value;
      TextView textDayLengthValue = ViewBindings.findChildViewById(rootView, id);
      if (textDayLengthValue == null) {
        break missingId;
      }

      id = R.id.text_golden_hour_evening;
      TextView textGoldenHourEvening = ViewBindings.findChildViewById(rootView, id);
      if (textGoldenHourEvening == null) {
        break missingId;
      }

      id = R.id.text_golden_hour_label;
      TextView textGoldenHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (textGoldenHourLabel == null) {
        break missingId;
      }

      id = R.id.text_golden_hour_morning;
      TextView textGoldenHourMorning = ViewBindings.findChildViewById(rootView, id);
      if (textGoldenHourMorning == null) {
        break missingId;
      }

      id = R.id.text_nautical_evening;
      TextView textNauticalEvening = ViewBindings.findChildViewById(rootView, id);
      if (textNauticalEvening == null) {
        break missingId;
      }

      id = R.id.text_nautical_label;
      TextView textNauticalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNauticalLabel == null) {
        break missingId;
      }

      id = R.id.text_nautical_morning;
      TextView textNauticalMorning = ViewBindings.findChildViewById(rootView, id);
      if (textNauticalMorning == null) {
        break missingId;
      }

      id = R.id.text_solar_noon_label;
      TextView textSolarNoonLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSolarNoonLabel == null) {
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

      id = R.id.text_sunset_label;
      TextView textSunsetLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSunsetLabel == null) {
        break missingId;
      }

      id = R.id.text_sunset_value;
      TextView textSunsetValue = ViewBindings.findChildViewById(rootView, id);
      if (textSunsetValue == null) {
        break missingId;
      }

      // Reaching this line means all 27 lookups found their views. The cast throws
      // ClassCastException if the root is not a LinearLayout, even when every child was found.
      return new FragmentTimeDetailBinding((LinearLayout) rootView, handle, textAstroEvening,
          textAstroLabel, textAstroMorning, textBlueHourEvening, textBlueHourLabel,
          textBlueHourMorning, textCivilEvening, textCivilLabel, textCivilMorning, textDate,
          textDayLengthChangeLabel, textDayLengthChangeValue, textDayLengthLabel, textDayLengthValue,
          textGoldenHourEvening, textGoldenHourLabel, textGoldenHourMorning, textNauticalEvening,
          textNauticalLabel, textNauticalMorning, textSolarNoonLabel, textSolarNoonValue,
          textSunriseLabel, textSunriseValue, textSunsetLabel, textSunsetValue);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/text_date for the id left set by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with that message; bind never returns a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
