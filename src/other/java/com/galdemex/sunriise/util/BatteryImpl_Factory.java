/*
 * Supplies BatteryImpl objects to Dagger from two providers, one for a Context and one for a
 * PowerManager. The qualifier annotation marks the Context as the application-context binding.
 * get() pulls one value from each provider and passes both to newInstance(), which calls the
 * constructor. create() wraps given providers in a new factory.
 */
package com.galdemex.sunriise.util;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BatteryImpl_Factory implements Factory<BatteryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PowerManager> powerManagerProvider;

  public BatteryImpl_Factory(Provider<Context> contextProvider,
      Provider<PowerManager> powerManagerProvider) {
    this.contextProvider = contextProvider;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public BatteryImpl get() {
    // Each call builds a fresh BatteryImpl and asks both providers again; the factory caches
    // nothing.
    return newInstance(contextProvider.get(), powerManagerProvider.get());
  }

  public static BatteryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PowerManager> powerManagerProvider) {
    return new BatteryImpl_Factory(contextProvider, powerManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both values.
   */
  public static BatteryImpl newInstance(Context context, PowerManager powerManager) {
    return new BatteryImpl(context, powerManager);
  }
}
