/*
 * Builds LocationsViewModel instances from eight providers, one for each constructor argument.
 * create or the constructor stores the providers. get asks each provider for a value, in
 * constructor-argument order, and passes them to newInstance, which calls the constructor. The
 * factory caches nothing, so each get call builds a new view model; whether the dependencies
 * inside are shared depends on the providers passed in. The empty ScopeMetadata and
 * QualifierMetadata mark the view model as unscoped, with no qualified arguments.
 */
package com.galdemex.sunriise.features.locationlist.ui;

import com.galdemex.sunriise.database.location.LocationDataRepository;
import com.galdemex.sunriise.features.locationlist.LocationDeleter;
import com.galdemex.sunriise.features.locationlist.LocationDetailProvider;
import com.galdemex.sunriise.features.locationlist.LocationProvider;
import com.galdemex.sunriise.features.locationlist.SelectedLocationManager;
import com.galdemex.sunriise.features.locationlist.timezones.TimeZoneProvider;
import com.galdemex.sunriise.logging.AnalyticsEventLogger;
import com.galdemex.sunriise.util.PermissionChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  /**
   * Each field holds the provider for the constructor argument of the matching type; all eight
   * types differ, so passing them in a different order would not compile.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationDetailProvider> locationDetailProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  private final Provider<LocationDeleter> locationDeleterProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public LocationsViewModel_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationDetailProvider> locationDetailProvider,
      Provider<LocationProvider> locationProvider,
      Provider<TimeZoneProvider> timeZoneProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<LocationDeleter> locationDeleterProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    // Providers are stored without a null check, so a null provider fails only when get first
    // calls it.
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.locationDetailProvider = locationDetailProvider;
    this.locationProvider = locationProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
    this.locationDeleterProvider = locationDeleterProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  @Override
  public LocationsViewModel get() {
    // Calls each provider exactly once per call, from the repository through to the analytics
    // logger; with eight providers, one get makes eight provider calls and one new view model.
    return newInstance(locationDataRepositoryProvider.get(), locationDetailProvider.get(), locationProvider.get(), timeZoneProvider.get(), selectedLocationManagerProvider.get(), locationDeleterProvider.get(), permissionCheckerProvider.get(), analyticsEventLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static LocationsViewModel_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationDetailProvider> locationDetailProvider,
      Provider<LocationProvider> locationProvider, Provider<TimeZoneProvider> timeZoneProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<LocationDeleter> locationDeleterProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new LocationsViewModel_Factory(locationDataRepositoryProvider, locationDetailProvider, locationProvider, timeZoneProvider, selectedLocationManagerProvider, locationDeleterProvider, permissionCheckerProvider, analyticsEventLoggerProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies, skipping the providers entirely; get
   * relies on it so construction is done in one place.
   */
  public static LocationsViewModel newInstance(LocationDataRepository locationDataRepository,
      LocationDetailProvider locationDetailProvider, LocationProvider locationProvider,
      TimeZoneProvider timeZoneProvider, SelectedLocationManager selectedLocationManager,
      LocationDeleter locationDeleter, PermissionChecker permissionChecker,
      AnalyticsEventLogger analyticsEventLogger) {
    return new LocationsViewModel(locationDataRepository, locationDetailProvider, locationProvider, timeZoneProvider, selectedLocationManager, locationDeleter, permissionChecker, analyticsEventLogger);
  }
}
