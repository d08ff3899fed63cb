/*
 * Builds an AlertReschedulerImpl from a NextAlertScheduler, a LocationDataRepository and an
 * AlertDataRepository. create stores the three providers. Each get then pulls one value from every
 * provider and passes them to newInstance, which calls the constructor. The scope metadata is
 * empty, so nothing is cached: every get returns a new rescheduler, although its dependencies may
 * be shared if their own providers are scoped.
 */
package com.galdemex.sunriise.features.alerts;

import com.galdemex.sunriise.database.alert.AlertDataRepository;
import com.galdemex.sunriise.database.location.LocationDataRepository;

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
public final class AlertReschedulerImpl_Factory implements Factory<AlertReschedulerImpl> {
  private final Provider<NextAlertScheduler> nextAlertSchedulerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AlertDataRepository> alertDataRepositoryProvider;

  public AlertReschedulerImpl_Factory(Provider<NextAlertScheduler> nextAlertSchedulerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AlertDataRepository> alertDataRepositoryProvider) {
    this.nextAlertSchedulerProvider = nextAlertSchedulerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.alertDataRepositoryProvider = alertDataRepositoryProvider;
  }

  @Override
  public AlertReschedulerImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order scheduler,
    // location repository, alert repository. This order matches the constructor's parameter order.
    return newInstance(nextAlertSchedulerProvider.get(), locationDataRepositoryProvider.get(), alertDataRepositoryProvider.get());
  }

  public static AlertReschedulerImpl_Factory create(
      Provider<NextAlertScheduler> nextAlertSchedulerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AlertDataRepository> alertDataRepositoryProvider) {
    return new AlertReschedulerImpl_Factory(nextAlertSchedulerProvider, locationDataRepositoryProvider, alertDataRepositoryProvider);
  }

  // Takes ready-made dependencies instead of providers, so a rescheduler can be built without a
  // provider for each input.
  public static AlertReschedulerImpl newInstance(NextAlertScheduler nextAlertScheduler,
      LocationDataRepository locationDataRepository, AlertDataRepository alertDataRepository) {
    return new AlertReschedulerImpl(nextAlertScheduler, locationDataRepository, alertDataRepository);
  }
}
