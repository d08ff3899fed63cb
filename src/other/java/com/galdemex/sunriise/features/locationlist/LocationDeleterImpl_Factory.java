/*
 * Produces LocationDeleterImpl instances by constructor injection from four dependencies: the
 * location and alert repositories, the analytics logger and the selected-location manager. The
 * constructor only stores the providers; get asks each one once, in declaration order, and
 * forwards the results through newInstance to LocationDeleterImpl's constructor. Since providers
 * are queried on every call, repeated calls can get different dependency objects unless their
 * bindings make them shared. create mirrors the constructor for static use.
 */
package com.galdemex.sunriise.features.locationlist;

import com.galdemex.sunriise.database.alert.AlertDataRepository;
import com.galdemex.sunriise.database.location.LocationDataRepository;
import com.galdemex.sunriise.logging.AnalyticsEventLogger;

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
public final class LocationDeleterImpl_Factory implements Factory<LocationDeleterImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AlertDataRepository> alertDataRepositoryProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  // Stores providers only; none are called until get, so the repositories are not touched when the
  // factory is built.
  public LocationDeleterImpl_Factory(Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AlertDataRepository> alertDataRepositoryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.alertDataRepositoryProvider = alertDataRepositoryProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
  }

  // Arguments are resolved in the order location repository, alert repository, analytics logger,
  // selected-location manager; the four parameter types differ, so a mismatched order would fail
  // to compile.
  @Override
  public LocationDeleterImpl get() {
    return newInstance(locationDataRepositoryProvider.get(), alertDataRepositoryProvider.get(), analyticsEventLoggerProvider.get(), selectedLocationManagerProvider.get());
  }

  // Static equivalent of the constructor with the same argument order.
  public static LocationDeleterImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AlertDataRepository> alertDataRepositoryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider) {
    return new LocationDeleterImpl_Factory(locationDataRepositoryProvider, alertDataRepositoryProvider, analyticsEventLoggerProvider, selectedLocationManagerProvider);
  }

  // Builds the deleter directly from already-resolved dependencies, without any provider lookups.
  public static LocationDeleterImpl newInstance(LocationDataRepository locationDataRepository,
      AlertDataRepository alertDataRepository, AnalyticsEventLogger analyticsEventLogger,
      SelectedLocationManager selectedLocationManager) {
    return new LocationDeleterImpl(locationDataRepository, alertDataRepository, analyticsEventLogger, selectedLocationManager);
  }
}
