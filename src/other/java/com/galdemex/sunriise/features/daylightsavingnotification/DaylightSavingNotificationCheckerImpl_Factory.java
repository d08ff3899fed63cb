/*
 * Constructs DaylightSavingNotificationCheckerImpl from a TimeZone and a
 * DaylightSavingTimeProvider, resolving both providers each time get is called and passing the
 * results into the constructor. The class annotation records that one of these constructor
 * dependencies carries a javax.inject.Named qualifier, so it comes from a named binding rather
 * than any unqualified one of the same type. The factory itself holds only the two providers.
 */
package com.galdemex.sunriise.features.daylightsavingnotification;

import com.galdemex.sunriise.features.timelist.DaylightSavingTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.TimeZone;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class DaylightSavingNotificationCheckerImpl_Factory implements Factory<DaylightSavingNotificationCheckerImpl> {
  private final Provider<TimeZone> deviceTimeZoneProvider;

  private final Provider<DaylightSavingTimeProvider> daylightSavingTimeProvider;

  public DaylightSavingNotificationCheckerImpl_Factory(
      Provider<TimeZone> deviceTimeZoneProvider,
      Provider<DaylightSavingTimeProvider> daylightSavingTimeProvider) {
    this.deviceTimeZoneProvider = deviceTimeZoneProvider;
    this.daylightSavingTimeProvider = daylightSavingTimeProvider;
  }

  // The time zone is read from its provider on every call, so each new checker receives whatever
  // that binding yields at that moment.
  @Override
  public DaylightSavingNotificationCheckerImpl get() {
    return newInstance(deviceTimeZoneProvider.get(), daylightSavingTimeProvider.get());
  }

  public static DaylightSavingNotificationCheckerImpl_Factory create(
      Provider<TimeZone> deviceTimeZoneProvider,
      Provider<DaylightSavingTimeProvider> daylightSavingTimeProvider) {
    return new DaylightSavingNotificationCheckerImpl_Factory(deviceTimeZoneProvider, daylightSavingTimeProvider);
  }

  // Lets a caller that already holds both dependencies build the checker directly, bypassing the
  // providers.
  public static DaylightSavingNotificationCheckerImpl newInstance(TimeZone deviceTimeZone,
      DaylightSavingTimeProvider daylightSavingTimeProvider) {
    return new DaylightSavingNotificationCheckerImpl(deviceTimeZone, daylightSavingTimeProvider);
  }
}
