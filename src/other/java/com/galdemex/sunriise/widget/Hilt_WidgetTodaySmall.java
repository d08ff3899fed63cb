/*
 * Base receiver for WidgetTodaySmall that injects its dependencies on the first onReceive, taking
 * the component from the given context, before BaseWidget handles the broadcast.
 */
package com.galdemex.sunriise.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WidgetTodaySmall extends BaseWidget {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      // The volatile flag avoids the lock once injected, and the lock with its recheck keeps two
      // broadcasts from both injecting.
      synchronized (injectedLock) {
        if (!injected) {
          ((WidgetTodaySmall_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetTodaySmall(UnsafeCasts.<WidgetTodaySmall>unsafeCast(this));
          // Set only on success, so a failed injection repeats on the next broadcast.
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
