/*
 * Base receiver for WidgetTodayMedium. It injects dependencies from the context's component the
 * first time a broadcast arrives, and only then lets BaseWidget process that broadcast.
 */
package com.galdemex.sunriise.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WidgetTodayMedium extends BaseWidget {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      // Locking happens only while the volatile flag is still false; the second check inside stops
      // a concurrent thread from injecting again.
      synchronized (injectedLock) {
        if (!injected) {
          ((WidgetTodayMedium_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetTodayMedium(UnsafeCasts.<WidgetTodayMedium>unsafeCast(this));
          // Flag flips after a successful injection, so a thrown error means a retry later.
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
