/*
 * Base broadcast receiver that injects WidgetMedium's dependencies on the first onReceive, before
 * BaseWidget handles the broadcast. The component is looked up from the receiving context.
 */
package com.galdemex.sunriise.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WidgetMedium extends BaseWidget {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      // The volatile flag skips the lock after the first injection, and the lock keeps concurrent
      // broadcasts from injecting twice.
      synchronized (injectedLock) {
        if (!injected) {
          ((WidgetMedium_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetMedium(UnsafeCasts.<WidgetMedium>unsafeCast(this));
          // Set only after injection succeeds, so a failure is retried next broadcast.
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
