/*
 * Produces TimesUiDataProviderImpl objects for Dagger from five providers: a
 * SunriseSunsetCalculator, a DaylightSavingTimeProvider, a DayLengthCalculator, the device
 * TimeZone and a SelectedLocationManager. Each get() resolves all five and passes them to
 * newInstance in the order the constructor declares them. The QualifierMetadata entry records that
 * a dependency here is bound under a javax.inject.Named qualifier, so the module that binds it
 * must supply that name.
 */
package com.galdemex.sunriise.features.timelist.ui;

import com.galdemex.sunriise.features.locationlist.SelectedLocationManager;
import com.galdemex.sunriise.features.timelist.DayLengthCalculator;
import com.galdemex.sunriise.features.timelist.DaylightSavingTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.TimeZone;

import javax.inject.Provider;

import sunrise.sunset.calculator.api.SunriseSunsetCalculator;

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
public final class TimesUiDataProviderImpl_Factory implements Factory<TimesUiDataProviderImpl> {
  private final Provider<SunriseSunsetCalculator> sunCalculatorProvider;

  // Holds the Provider for the DaylightSavingTimeProvider; get() on it yields the object passed to
  // the constructor.
  private final Provider<DaylightSavingTimeProvider> daylightSavingTimeProvider;

  private final Provider<DayLengthCalculator> dayLengthCalculatorProvider;

  private final Provider<TimeZone> deviceTimeZoneProvider;

  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  public TimesUiDataProviderImpl_Factory(Provider<SunriseSunsetCalculator> sunCalculatorProvider,
      Provider<DaylightSavingTimeProvider> daylightSavingTimeProvider,
      Provider<DayLengthCalculator> dayLengthCalculatorProvider,
      Provider<TimeZone> deviceTimeZoneProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider) {
    this.sunCalculatorProvider = sunCalculatorProvider;
    this.daylightSavingTimeProvider = daylightSavingTimeProvider;
    this.dayLengthCalculatorProvider = dayLengthCalculatorProvider;
    this.deviceTimeZoneProvider = deviceTimeZoneProvider;
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
  }

  @Override
  public TimesUiDataProviderImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are never asked and no instance is built.
    return newInstance(sunCalculatorProvider.get(), daylightSavingTimeProvider.get(), dayLengthCalculatorProvider.get(), deviceTimeZoneProvider.get(), selectedLocationManagerProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get().
  public static TimesUiDataProviderImpl_Factory create(
      Provider<SunriseSunsetCalculator> sunCalculatorProvider,
      Provider<DaylightSavingTimeProvider> daylightSavingTimeProvider,
      Provider<DayLengthCalculator> dayLengthCalculatorProvider,
      Provider<TimeZone> deviceTimeZoneProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider) {
    return new TimesUiDataProviderImpl_Factory(sunCalculatorProvider, daylightSavingTimeProvider, dayLengthCalculatorProvider, deviceTimeZoneProvider, selectedLocationManagerProvider);
  }

  public static TimesUiDataProviderImpl newInstance(SunriseSunsetCalculator sunCalculator,
      DaylightSavingTimeProvider daylightSavingTimeProvider,
      DayLengthCalculator dayLengthCalculator, TimeZone deviceTimeZone,
      SelectedLocationManager selectedLocationManager) {
    return new TimesUiDataProviderImpl(sunCalculator, daylightSavingTimeProvider, dayLengthCalculator, deviceTimeZone, selectedLocationManager);
  }
}
