/*
 * Supplies AlertViewModel instances through constructor injection, unlike the fragment factories
 * that fill fields after construction. The eight providers captured by the constructor are
 * resolved only when get runs: each is asked once per call, and the results go straight into
 * newInstance, which forwards them to the view model's constructor. Because the providers are
 * asked again on every call, two calls can receive different dependency objects unless a binding
 * elsewhere makes them shared. The eight parameter types are all distinct, so a reordered argument
 * list would fail to compile rather than silently swap dependencies. create is a static alias for
 * the constructor.
 */
package com.galdemex.sunriise.features.alerts.ui;

import com.galdemex.sunriise.database.alert.AlertDataRepository;
import com.galdemex.sunriise.database.location.LocationDataRepository;
import com.galdemex.sunriise.features.alerts.AlertCanceller;
import com.galdemex.sunriise.features.alerts.NextAlertCalculator;
import com.galdemex.sunriise.features.alerts.NextAlertScheduler;
import com.galdemex.sunriise.features.locationlist.SelectedLocationManager;
import com.galdemex.sunriise.features.settings.UiSettings;
import com.galdemex.sunriise.util.DateFormatter;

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
public final class AlertViewModel_Factory implements Factory<AlertViewModel> {
  // Each field is a Provider rather than the dependency itself, deferring lookup of the
  // repositories, scheduler, canceller, calculator, formatter and settings until a view model is
  // actually built.
  private final Provider<AlertDataRepository> alertDataRepositoryProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<NextAlertScheduler> nextAlertSchedulerProvider;

  private final Provider<AlertCanceller> alertCancellerProvider;

  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  private final Provider<NextAlertCalculator> nextAlertCalculatorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<UiSettings> uiSettingsProvider;

  // Only stores the providers; no dependency is created here, so constructing the factory has no
  // side effects on the repositories or the scheduler.
  public AlertViewModel_Factory(Provider<AlertDataRepository> alertDataRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<NextAlertScheduler> nextAlertSchedulerProvider,
      Provider<AlertCanceller> alertCancellerProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<NextAlertCalculator> nextAlertCalculatorProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<UiSettings> uiSettingsProvider) {
    this.alertDataRepositoryProvider = alertDataRepositoryProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.nextAlertSchedulerProvider = nextAlertSchedulerProvider;
    this.alertCancellerProvider = alertCancellerProvider;
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
    this.nextAlertCalculatorProvider = nextAlertCalculatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.uiSettingsProvider = uiSettingsProvider;
  }

  // Providers are called left to right in the constructor's parameter order, so any provider that
  // has side effects on first use runs in that sequence.
  @Override
  public AlertViewModel get() {
    return newInstance(alertDataRepositoryProvider.get(), locationDataRepositoryProvider.get(), nextAlertSchedulerProvider.get(), alertCancellerProvider.get(), selectedLocationManagerProvider.get(), nextAlertCalculatorProvider.get(), dateFormatterProvider.get(), uiSettingsProvider.get());
  }

  // Same as calling the constructor directly; the eight providers are passed through unchanged.
  public static AlertViewModel_Factory create(
      Provider<AlertDataRepository> alertDataRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<NextAlertScheduler> nextAlertSchedulerProvider,
      Provider<AlertCanceller> alertCancellerProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<NextAlertCalculator> nextAlertCalculatorProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<UiSettings> uiSettingsProvider) {
    return new AlertViewModel_Factory(alertDataRepositoryProvider, locationDataRepositoryProvider, nextAlertSchedulerProvider, alertCancellerProvider, selectedLocationManagerProvider, nextAlertCalculatorProvider, dateFormatterProvider, uiSettingsProvider);
  }

  // Lets a caller that already holds all eight dependencies build the view model directly,
  // skipping the providers entirely.
  public static AlertViewModel newInstance(AlertDataRepository alertDataRepository,
      LocationDataRepository locationDataRepository, NextAlertScheduler nextAlertScheduler,
      AlertCanceller alertCanceller, SelectedLocationManager selectedLocationManager,
      NextAlertCalculator nextAlertCalculator, DateFormatter dateFormatter,
      UiSettings uiSettings) {
    return new AlertViewModel(alertDataRepository, locationDataRepository, nextAlertScheduler, alertCanceller, selectedLocationManager, nextAlertCalculator, dateFormatter, uiSettings);
  }
}
