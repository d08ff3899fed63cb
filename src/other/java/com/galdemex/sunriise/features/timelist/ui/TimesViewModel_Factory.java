/*
 * Creates TimesViewModel objects for Dagger from six providers: LocationDataRepository,
 * LocationDetailProvider, LocationProvider, TimeZoneProvider, TimesUiDataProvider and
 * SelectedLocationManager. get() resolves each provider once and hands the results to newInstance,
 * which calls the view model constructor in that order. The TimesUiDataProvider and
 * SelectedLocationManager types are also requested by TimesFragment_Factory and
 * TimesUiDataProviderImpl_Factory, so whether the fragment, the view model and the data provider
 * share one instance depends on how those bindings are scoped.
 */
package com.galdemex.sunriise.features.timelist.ui;

import com.galdemex.sunriise.database.location.LocationDataRepository;
import com.galdemex.sunriise.features.locationlist.LocationDetailProvider;
import com.galdemex.sunriise.features.locationlist.LocationProvider;
import com.galdemex.sunriise.features.locationlist.SelectedLocationManager;
import com.galdemex.sunriise.features.locationlist.timezones.TimeZoneProvider;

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
public final class TimesViewModel_Factory implements Factory<TimesViewModel> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationDetailProvider> locationDetailProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<TimesUiDataProvider> timesUiDataProvider;

  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  // Several fields drop the Provider suffix from their names, yet each still holds a Provider that
  // must be resolved with get().
  public TimesViewModel_Factory(Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationDetailProvider> locationDetailProvider,
      Provider<LocationProvider> locationProvider, Provider<TimeZoneProvider> timeZoneProvider,
      Provider<TimesUiDataProvider> timesUiDataProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.locationDetailProvider = locationDetailProvider;
    this.locationProvider = locationProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.timesUiDataProvider = timesUiDataProvider;
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
  }

  @Override
  public TimesViewModel get() {
    // There is no caching: every call builds a new view model, so keeping a single one per screen
    // is left to whoever calls this factory.
    return newInstance(locationDataRepositoryProvider.get(), locationDetailProvider.get(), locationProvider.get(), timeZoneProvider.get(), timesUiDataProvider.get(), selectedLocationManagerProvider.get());
  }

  public static TimesViewModel_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationDetailProvider> locationDetailProvider,
      Provider<LocationProvider> locationProvider, Provider<TimeZoneProvider> timeZoneProvider,
      Provider<TimesUiDataProvider> timesUiDataProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider) {
    return new TimesViewModel_Factory(locationDataRepositoryProvider, locationDetailProvider, locationProvider, timeZoneProvider, timesUiDataProvider, selectedLocationManagerProvider);
  }

  // Lets a view model be built directly from values that are already resolved, with no provider
  // involved.
  public static TimesViewModel newInstance(LocationDataRepository locationDataRepository,
      LocationDetailProvider locationDetailProvider, LocationProvider locationProvider,
      TimeZoneProvider timeZoneProvider, TimesUiDataProvider timesUiDataProvider,
      SelectedLocationManager selectedLocationManager) {
    return new TimesViewModel(locationDataRepository, locationDetailProvider, locationProvider, timeZoneProvider, timesUiDataProvider, selectedLocationManager);
  }
}
