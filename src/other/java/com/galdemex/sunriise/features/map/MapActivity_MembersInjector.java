/*
 * Sets MapActivity's four injected fields from four providers. injectMembers asks each provider
 * once and writes selectedLocationManager, timeFormatter, deviceTimeZone and uiSettings in that
 * order. Each static inject method writes one field directly, so these fields must be reachable
 * from this package. The time zone comes from the binding qualified by the name DEVICE_TIME_ZONE,
 * which keeps it apart from any other TimeZone binding.
 */
package com.galdemex.sunriise.features.map;

import com.galdemex.sunriise.features.locationlist.SelectedLocationManager;
import com.galdemex.sunriise.features.settings.UiSettings;
import com.galdemex.sunriise.util.TimeFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.TimeZone;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<SelectedLocationManager> selectedLocationManagerProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<TimeZone> deviceTimeZoneProvider;

  private final Provider<UiSettings> uiSettingsProvider;

  /**
   * Providers are stored without a null check; a null one fails only when injectMembers calls it.
   */
  public MapActivity_MembersInjector(Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<TimeZone> deviceTimeZoneProvider,
      Provider<UiSettings> uiSettingsProvider) {
    this.selectedLocationManagerProvider = selectedLocationManagerProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.deviceTimeZoneProvider = deviceTimeZoneProvider;
    this.uiSettingsProvider = uiSettingsProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<SelectedLocationManager> selectedLocationManagerProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<TimeZone> deviceTimeZoneProvider,
      Provider<UiSettings> uiSettingsProvider) {
    return new MapActivity_MembersInjector(selectedLocationManagerProvider, timeFormatterProvider, deviceTimeZoneProvider, uiSettingsProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // Every call asks all four providers again, so injecting twice writes values fresh from each
    // provider.
    injectSelectedLocationManager(instance, selectedLocationManagerProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectDeviceTimeZone(instance, deviceTimeZoneProvider.get());
    injectUiSettings(instance, uiSettingsProvider.get());
  }

  @InjectedFieldSignature("com.galdemex.sunriise.features.map.MapActivity.selectedLocationManager")
  public static void injectSelectedLocationManager(MapActivity instance,
      SelectedLocationManager selectedLocationManager) {
    instance.selectedLocationManager = selectedLocationManager;
  }

  @InjectedFieldSignature("com.galdemex.sunriise.features.map.MapActivity.timeFormatter")
  public static void injectTimeFormatter(MapActivity instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  /**
   * The qualifier on this method records that the value must be the DEVICE_TIME_ZONE binding, not
   * an unqualified TimeZone.
   */
  @Named("DEVICE_TIME_ZONE")
  @InjectedFieldSignature("com.galdemex.sunriise.features.map.MapActivity.deviceTimeZone")
  public static void injectDeviceTimeZone(MapActivity instance, TimeZone deviceTimeZone) {
    instance.deviceTimeZone = deviceTimeZone;
  }

  @InjectedFieldSignature("com.galdemex.sunriise.features.map.MapActivity.uiSettings")
  public static void injectUiSettings(MapActivity instance, UiSettings uiSettings) {
    instance.uiSettings = uiSettings;
  }
}
