/*
 * Base receiver for WidgetTodayBasic that injects its dependencies once, on the first onReceive,
 * using the component taken from the incoming context, and then passes the broadcast to
 * BaseWidget.
 */
package com.galdemex.sunriise.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WidgetTodayBasic extends BaseWidget {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      // Double-checked: after the first injection the volatile read avoids locking, while the lock
      // prevents two concurrent injections.
      synchronized (injectedLock) {
        if (!injected) {
          ((WidgetTodayBasic_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetTodayBasic(UnsafeCasts.<WidgetTodayBasic>unsafeCast(this));
          // Stays false if injection throws, so the next broadcast tries again.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
