/*
 * Supplies RatingPromptSettingsImpl instances to Dagger, pairing a TimeProvider with a preferences
 * DataStore. Each get() resolves both providers at that moment and passes them, time source first,
 * to newInstance, which is the one place the constructor is called.
 */
package com.galdemex.sunriise.features.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.galdemex.sunriise.util.TimeProvider;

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
public final class RatingPromptSettingsImpl_Factory implements Factory<RatingPromptSettingsImpl> {
  // Despite its name this field holds a Provider of TimeProvider, so get() must be called on it to
  // reach the time source.
  private final Provider<TimeProvider> timeProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public RatingPromptSettingsImpl_Factory(Provider<TimeProvider> timeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.timeProvider = timeProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RatingPromptSettingsImpl get() {
    // Nothing is cached here; each call yields a new RatingPromptSettingsImpl, even if the
    // underlying providers return the same objects.
    return newInstance(timeProvider.get(), dataStoreProvider.get());
  }

  public static RatingPromptSettingsImpl_Factory create(Provider<TimeProvider> timeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new RatingPromptSettingsImpl_Factory(timeProvider, dataStoreProvider);
  }

  public static RatingPromptSettingsImpl newInstance(TimeProvider timeProvider,
      DataStore<Preferences> dataStore) {
    return new RatingPromptSettingsImpl(timeProvider, dataStore);
  }
}
