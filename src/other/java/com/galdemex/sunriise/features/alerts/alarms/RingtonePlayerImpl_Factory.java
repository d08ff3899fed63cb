/*
 * Supplies RingtonePlayerImpl objects to Dagger, building each from an application Context, an
 * AudioManager, the alarm settings and a RingtoneVolumeIncreaser. The four providers are held from
 * construction and resolved only when get() runs. newInstance is the one place the constructor is
 * called; get() uses it, and code that already has the dependencies can call it directly.
 * Qualifier metadata records that the Context comes from Hilt's ApplicationContext binding.
 */
package com.galdemex.sunriise.features.alerts.alarms;

import android.content.Context;
import android.media.AudioManager;

import com.galdemex.sunriise.features.settings.AlarmSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RingtonePlayerImpl_Factory implements Factory<RingtonePlayerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AlarmSettings> alarmSettingsProvider;

  private final Provider<RingtoneVolumeIncreaser> ringtoneVolumeIncreaserProvider;

  public RingtonePlayerImpl_Factory(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider, Provider<AlarmSettings> alarmSettingsProvider,
      Provider<RingtoneVolumeIncreaser> ringtoneVolumeIncreaserProvider) {
    this.contextProvider = contextProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.alarmSettingsProvider = alarmSettingsProvider;
    this.ringtoneVolumeIncreaserProvider = ringtoneVolumeIncreaserProvider;
  }

  // Resolves the four providers in constructor argument order on every call and returns a new
  // player; nothing is cached, so any sharing comes from the providers' own scoping.
  @Override
  public RingtonePlayerImpl get() {
    return newInstance(contextProvider.get(), audioManagerProvider.get(), alarmSettingsProvider.get(), ringtoneVolumeIncreaserProvider.get());
  }

  // Only stores the providers; none is resolved until get().
  public static RingtonePlayerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider, Provider<AlarmSettings> alarmSettingsProvider,
      Provider<RingtoneVolumeIncreaser> ringtoneVolumeIncreaserProvider) {
    return new RingtonePlayerImpl_Factory(contextProvider, audioManagerProvider, alarmSettingsProvider, ringtoneVolumeIncreaserProvider);
  }

  public static RingtonePlayerImpl newInstance(Context context, AudioManager audioManager,
      AlarmSettings alarmSettings, RingtoneVolumeIncreaser ringtoneVolumeIncreaser) {
    return new RingtonePlayerImpl(context, audioManager, alarmSettings, ringtoneVolumeIncreaser);
  }
}
