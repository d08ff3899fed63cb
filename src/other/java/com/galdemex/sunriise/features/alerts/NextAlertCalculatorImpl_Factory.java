/*
 * Builds a NextAlertCalculatorImpl from a TimeProvider, a TimeZone and an AlertTimeCalculator.
 * Each get pulls one value from each provider and constructs a new calculator, since the scope
 * metadata is empty. create and the constructor only store the providers and resolve nothing up
 * front.
 */
package com.galdemex.sunriise.features.alerts;

import com.galdemex.sunriise.util.TimeProvider;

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
    "cast"
})
public final class NextAlertCalculatorImpl_Factory implements Factory<NextAlertCalculatorImpl> {
  private final Provider<TimeProvider> timeProvider;

  // The TimeZone is resolved on every get, so a provider that returns the current zone each time
  // gives each new calculator the zone in effect at that moment.
  private final Provider<TimeZone> deviceTimeZoneProvider;

  private final Provider<AlertTimeCalculator> alertTimeCalculatorProvider;

  public NextAlertCalculatorImpl_Factory(Provider<TimeProvider> timeProvider,
      Provider<TimeZone> deviceTimeZoneProvider,
      Provider<AlertTimeCalculator> alertTimeCalculatorProvider) {
    this.timeProvider = timeProvider;
    this.deviceTimeZoneProvider = deviceTimeZoneProvider;
    this.alertTimeCalculatorProvider = alertTimeCalculatorProvider;
  }

  @Override
  public NextAlertCalculatorImpl get() {
    // Arguments are fetched left to right: time source, time zone, then alert time calculator,
    // matching the constructor.
    return newInstance(timeProvider.get(), deviceTimeZoneProvider.get(), alertTimeCalculatorProvider.get());
  }

  public static NextAlertCalculatorImpl_Factory create(Provider<TimeProvider> timeProvider,
      Provider<TimeZone> deviceTimeZoneProvider,
      Provider<AlertTimeCalculator> alertTimeCalculatorProvider) {
    return new NextAlertCalculatorImpl_Factory(timeProvider, deviceTimeZoneProvider, alertTimeCalculatorProvider);
  }

  public static NextAlertCalculatorImpl newInstance(TimeProvider timeProvider,
      TimeZone deviceTimeZone, AlertTimeCalculator alertTimeCalculator) {
    return new NextAlertCalculatorImpl(timeProvider, deviceTimeZone, alertTimeCalculator);
  }
}
