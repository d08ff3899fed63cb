/*
 * Builds a NextAlertSchedulerImpl from a NextAlertCalculator, a LocationDataRepository and an
 * AndroidAlarmScheduler. create keeps the three providers. Each get pulls one value from every
 * provider and hands them to newInstance, which calls the constructor. The scope metadata is
 * empty, so every get yields a new scheduler. Its three dependencies are themselves
 * interface-typed bindings that the graph resolves, possibly through factories like the calculator
 * and alarm scheduler ones.
 */
package com.galdemex.sunriise.features.alerts;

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
public final class NextAlertSchedulerImpl_Factory implements Factory<NextAlertSchedulerImpl> {
  private final Provider<NextAlertCalculator> nextAlertCalculatorProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider;

  public NextAlertSchedulerImpl_Factory(Provider<NextAlertCalculator> nextAlertCalculatorProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider) {
    this.nextAlertCalculatorProvider = nextAlertCalculatorProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.androidAlarmSchedulerProvider = androidAlarmSchedulerProvider;
  }

  @Override
  public NextAlertSchedulerImpl get() {
    // The providers are queried left to right: calculator, location repository, alarm scheduler.
    // The constructor takes them in the same order.
    return newInstance(nextAlertCalculatorProvider.get(), locationDataRepositoryProvider.get(), androidAlarmSchedulerProvider.get());
  }

  public static NextAlertSchedulerImpl_Factory create(
      Provider<NextAlertCalculator> nextAlertCalculatorProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider) {
    return new NextAlertSchedulerImpl_Factory(nextAlertCalculatorProvider, locationDataRepositoryProvider, androidAlarmSchedulerProvider);
  }

  // Builds the scheduler from values that are already resolved, with no provider lookups.
  public static NextAlertSchedulerImpl newInstance(NextAlertCalculator nextAlertCalculator,
      LocationDataRepository locationDataRepository,
      AndroidAlarmScheduler androidAlarmScheduler) {
    return new NextAlertSchedulerImpl(nextAlertCalculator, locationDataRepository, androidAlarmScheduler);
  }
}
