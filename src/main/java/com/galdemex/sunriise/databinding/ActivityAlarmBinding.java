/*
 * Holds typed references to the alarm screen's title and time text, its Lottie animation, and its
 * dismiss and snooze buttons, all taken from the activity_alarm layout. Callers either use
 * inflate, which builds the layout and passes its root to bind, or call bind directly on a root
 * that already exists. bind looks up every child before it constructs the object, so an instance
 * never has a null field. The first absent ID stops the lookups and throws instead.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.galdemex.sunriise.R;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same reference on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final MaterialButton dismissAlarm;

  @NonNull
  public final MaterialButton snoozeAlarm;

  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alarmTitle,
      @NonNull LottieAnimationView animation, @NonNull TextView currentTime,
      @NonNull MaterialButton dismissAlarm, @NonNull MaterialButton snoozeAlarm) {
    this.rootView = rootView;
    this.alarmTitle = alarmTitle;
    this.animation = animation;
    this.currentTime = currentTime;
    this.dismissAlarm = dismissAlarm;
    this.snoozeAlarm = snoozeAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attachment happens separately below, so the
    // parent only supplies layout parameters. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.alarm_title;
      TextView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.dismiss_alarm;
      MaterialButton dismissAlarm = ViewBindings.findChildViewById(rootView, id);
      if (dismissAlarm == null) {
        break missingId;
      }

      id = R.id.snooze_alarm;
      MaterialButton snoozeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (snoozeAlarm == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root itself must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, alarmTitle, animation,
          currentTime, dismissAlarm, snoozeAlarm);
    }
    // id still holds the last ID tried. For example, if alarm_title is found but animation is not,
    // id is R.id.animation, and getResourceName renders it in package:id/animation form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
