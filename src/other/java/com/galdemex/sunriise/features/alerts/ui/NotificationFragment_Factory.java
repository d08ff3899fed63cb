/*
 * Creates NotificationFragment instances and completes them by field injection. get first builds
 * the bare fragment through newInstance, then sets its location manager, pro manager, battery and
 * analytics logger through NotificationFragment_MembersInjector, each value taken from a provider
 * captured by the constructor. Providers are resolved only inside get and are asked again on every
 * call, so the factory itself holds no fragment or dependency state between calls. The dependency
 * set and injection order are the same as in AlarmFragment_Factory.
 */
package com.galdemex.sunriise.features.alerts.ui;

import com.galdemex.sunriise.features.locationlist.SelectedLocationManager;
import com.galdemex.sunriise.logging.AnalyticsEventLogger;
import com.galdemex.sunriise.pro.ProManager;
import com.galdemex.sunriise.util.Battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NotificationFragment_Factory implements Factory<NotificationFragment> {
  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  private final Provider<ProManager> proManagerProvider;

  private final Provider<Battery> batteryProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  // Captures the four providers without calling them, so building the factory creates no
  // dependencies.
  public NotificationFragment_Factory(
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<ProManager> proManagerProvider, Provider<Battery> batteryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
    this.proManagerProvider = proManagerProvider;
    this.batteryProvider = batteryProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  // Until all four injector calls complete, the fragment's injected fields are unset; the instance
  // is returned only after the last one.
  @Override
  public NotificationFragment get() {
    NotificationFragment instance = newInstance();
    NotificationFragment_MembersInjector.injectSelectedLocationManager(instance, selectedLocationManagerProvider.get());
    NotificationFragment_MembersInjector.injectProManager(instance, proManagerProvider.get());
    NotificationFragment_MembersInjector.injectBattery(instance, batteryProvider.get());
    NotificationFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    return instance;
  }

  // Static alias for the constructor, forwarding the four providers unchanged.
  public static NotificationFragment_Factory create(
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<ProManager> proManagerProvider, Provider<Battery> batteryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new NotificationFragment_Factory(selectedLocationManagerProvider, proManagerProvider, batteryProvider, analyticsEventLoggerProvider);
  }

  // Plain construction with no injection; any code calling this directly has to supply the four
  // fields itself.
  public static NotificationFragment newInstance() {
    return new NotificationFragment();
  }
}
