/*
 * Base class for AlarmService that performs Hilt field injection. onCreate injects before handing
 * off to Service.onCreate, using a component manager created lazily, once, under a lock. The
 * injector cast relies on the service component implementing AlarmService_GeneratedInjector.
 */
package com.galdemex.sunriise.features.alerts.alarms;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlarmService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a repeated call does nothing.
   */
  private boolean injected = false;

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AlarmService_GeneratedInjector) generatedComponent()).injectAlarmService(UnsafeCasts.<AlarmService>unsafeCast(this));
    }
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later threads see the manager built inside
    // the lock without entering it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
