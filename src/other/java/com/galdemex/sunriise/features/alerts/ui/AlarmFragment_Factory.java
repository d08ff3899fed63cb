/*
 * Builds fully injected AlarmFragment instances on request: newInstance calls the no-argument
 * constructor, and get then fills four fields through AlarmFragment_MembersInjector, using values
 * pulled from the providers stored at construction. The factory holds providers rather than
 * resolved values, so nothing is looked up until get runs, and each call asks every provider
 * again. Whether that yields fresh or shared objects depends on how each provider was bound
 * elsewhere. create and the public constructor are interchangeable ways to build the factory.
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
public final class AlarmFragment_Factory implements Factory<AlarmFragment> {
  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  private final Provider<ProManager> proManagerProvider;

  private final Provider<Battery> batteryProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public AlarmFragment_Factory(
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<ProManager> proManagerProvider, Provider<Battery> batteryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
    this.proManagerProvider = proManagerProvider;
    this.batteryProvider = batteryProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  // Injection happens after construction and in a fixed order (location manager, pro manager,
  // battery, analytics logger), so the fragment's fields stay unset until this method returns the
  // instance.
  @Override
  public AlarmFragment get() {
    AlarmFragment instance = newInstance();
    AlarmFragment_MembersInjector.injectSelectedLocationManager(instance, selectedLocationManagerProvider.get());
    AlarmFragment_MembersInjector.injectProManager(instance, proManagerProvider.get());
    AlarmFragment_MembersInjector.injectBattery(instance, batteryProvider.get());
    AlarmFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    return instance;
  }

  // Static counterpart of the constructor, passing the same four providers through unchanged and
  // in the same order.
  public static AlarmFragment_Factory create(
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<ProManager> proManagerProvider, Provider<Battery> batteryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new AlarmFragment_Factory(selectedLocationManagerProvider, proManagerProvider, batteryProvider, analyticsEventLoggerProvider);
  }

  // Returns a fragment with none of its four injected fields set, so a caller using this alone
  // must inject them itself before the fragment relies on them.
  public static AlarmFragment newInstance() {
    return new AlarmFragment();
  }
}
