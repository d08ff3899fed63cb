/*
 * Supplies AlarmSnoozerImpl objects to Dagger from three providers: the Android alarm scheduler, a
 * time source and the alarm settings. The providers are stored at construction and only queried in
 * get(), so dependencies are resolved per request. newInstance is the single place that calls the
 * constructor, shared by get() and by code that already holds the dependencies. No qualifier
 * applies to any argument.
 */
package com.galdemex.sunriise.features.alerts.alarms;

import com.galdemex.sunriise.features.alerts.AndroidAlarmScheduler;
import com.galdemex.sunriise.features.settings.AlarmSettings;
import com.galdemex.sunriise.util.TimeProvider;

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
    "cast"
})
public final class AlarmSnoozerImpl_Factory implements Factory<AlarmSnoozerImpl> {
  private final Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<AlarmSettings> alarmSettingsProvider;

  public AlarmSnoozerImpl_Factory(Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider,
      Provider<TimeProvider> timeProvider, Provider<AlarmSettings> alarmSettingsProvider) {
    this.androidAlarmSchedulerProvider = androidAlarmSchedulerProvider;
    this.timeProvider = timeProvider;
    this.alarmSettingsProvider = alarmSettingsProvider;
  }

  // Each call resolves all three providers in constructor order and returns a fresh snoozer; no
  // instance is cached here.
  @Override
  public AlarmSnoozerImpl get() {
    return newInstance(androidAlarmSchedulerProvider.get(), timeProvider.get(), alarmSettingsProvider.get());
  }

  // Static creator used when assembling the graph; it only stores the providers and resolves none
  // of them.
  public static AlarmSnoozerImpl_Factory create(
      Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider,
      Provider<TimeProvider> timeProvider, Provider<AlarmSettings> alarmSettingsProvider) {
    return new AlarmSnoozerImpl_Factory(androidAlarmSchedulerProvider, timeProvider, alarmSettingsProvider);
  }

  public static AlarmSnoozerImpl newInstance(AndroidAlarmScheduler androidAlarmScheduler,
      TimeProvider timeProvider, AlarmSettings alarmSettings) {
    return new AlarmSnoozerImpl(androidAlarmScheduler, timeProvider, alarmSettings);
  }
}
