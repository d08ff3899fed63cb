/*
 * Builds TimesFragment objects for Dagger. It creates the fragment with its no-argument
 * constructor and then fills eleven fields through TimesFragment_MembersInjector, one provider per
 * field. The providers are captured at construction and resolved only inside get(), so each
 * fragment receives whatever those providers return at that moment. Android fragments must be
 * creatable without arguments, so every dependency arrives after construction rather than through
 * newInstance.
 */
package com.galdemex.sunriise.features.timelist.ui;

import com.galdemex.sunriise.database.location.LocationDataRepository;
import com.galdemex.sunriise.features.locationlist.SelectedLocationManager;
import com.galdemex.sunriise.features.settings.UiSettings;
import com.galdemex.sunriise.logging.AnalyticsEventLogger;
import com.galdemex.sunriise.pro.ProManager;
import com.galdemex.sunriise.util.DateFormatter;
import com.galdemex.sunriise.util.PermissionChecker;
import com.galdemex.sunriise.util.TimeFormatter;
import com.galdemex.sunriise.widget.WidgetRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.TimeZone;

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
public final class TimesFragment_Factory implements Factory<TimesFragment> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  private final Provider<UiSettings> uiSettingsProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private final Provider<WidgetRefresher> widgetRefresherProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  // Holds the Provider whose get() yields the TimesUiDataProvider that is injected into the
  // fragment.
  private final Provider<TimesUiDataProvider> timesUiDataProvider;

  private final Provider<ProManager> proManagerProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  // Supplies the TimeZone that the fragment receives as its device time zone; the factory neither
  // picks nor checks the zone.
  private final Provider<TimeZone> deviceTimeZoneProvider;

  // create passes the eleven providers in exactly this order, so reordering these parameters means
  // updating create as well.
  public TimesFragment_Factory(Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<UiSettings> uiSettingsProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<WidgetRefresher> widgetRefresherProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<TimesUiDataProvider> timesUiDataProvider, Provider<ProManager> proManagerProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<TimeZone> deviceTimeZoneProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
    this.uiSettingsProvider = uiSettingsProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.widgetRefresherProvider = widgetRefresherProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.timesUiDataProvider = timesUiDataProvider;
    this.proManagerProvider = proManagerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.deviceTimeZoneProvider = deviceTimeZoneProvider;
  }

  @Override
  public TimesFragment get() {
    // The instance exists before any field is set, so nothing between here and the return may read
    // the fragment's injected fields. If a provider throws, the partly filled fragment is never
    // returned.
    TimesFragment instance = newInstance();
    TimesFragment_MembersInjector.injectLocationDataRepository(instance, locationDataRepositoryProvider.get());
    TimesFragment_MembersInjector.injectSelectedLocationManager(instance, selectedLocationManagerProvider.get());
    TimesFragment_MembersInjector.injectUiSettings(instance, uiSettingsProvider.get());
    TimesFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    TimesFragment_MembersInjector.injectWidgetRefresher(instance, widgetRefresherProvider.get());
    TimesFragment_MembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    TimesFragment_MembersInjector.injectTimesUiDataProvider(instance, timesUiDataProvider.get());
    TimesFragment_MembersInjector.injectProManager(instance, proManagerProvider.get());
    TimesFragment_MembersInjector.injectTimeFormatter(instance, timeFormatterProvider.get());
    TimesFragment_MembersInjector.injectDateFormatter(instance, dateFormatterProvider.get());
    // Each provider is called once per get(), so a second call builds a new fragment and asks
    // every provider again.
    TimesFragment_MembersInjector.injectDeviceTimeZone(instance, deviceTimeZoneProvider.get());
    return instance;
  }

  // Holds no state beyond the providers; calling create twice yields two independent factories.
  public static TimesFragment_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<UiSettings> uiSettingsProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<WidgetRefresher> widgetRefresherProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<TimesUiDataProvider> timesUiDataProvider, Provider<ProManager> proManagerProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<TimeZone> deviceTimeZoneProvider) {
    return new TimesFragment_Factory(locationDataRepositoryProvider, selectedLocationManagerProvider, uiSettingsProvider, analyticsEventLoggerProvider, widgetRefresherProvider, permissionCheckerProvider, timesUiDataProvider, proManagerProvider, timeFormatterProvider, dateFormatterProvider, deviceTimeZoneProvider);
  }

  // Takes no arguments, unlike the other factories' newInstance, because the fragment's
  // dependencies are set by field injection in get().
  public static TimesFragment newInstance() {
    return new TimesFragment();
  }
}
