/*
 * Builds AlarmSettingsImpl objects for Dagger from two providers, one for a
 * StringToMillisConverter and one for a preferences DataStore. The providers are stored at
 * construction. Each get() pulls a value from both and hands them to newInstance, which calls the
 * constructor with the converter first and the DataStore second.
 */
package com.galdemex.sunriise.features.settings;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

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
public final class AlarmSettingsImpl_Factory implements Factory<AlarmSettingsImpl> {
  private final Provider<StringToMillisConverter> stringToMillisConverterProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AlarmSettingsImpl_Factory(Provider<StringToMillisConverter> stringToMillisConverterProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.stringToMillisConverterProvider = stringToMillisConverterProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AlarmSettingsImpl get() {
    // Both providers are asked on every call, so whether the converter or the DataStore is shared
    // depends on how their bindings are scoped, not on this factory.
    return newInstance(stringToMillisConverterProvider.get(), dataStoreProvider.get());
  }

  // Static entry point for building the factory; it only wraps the two providers and resolves
  // nothing until get() runs.
  public static AlarmSettingsImpl_Factory create(
      Provider<StringToMillisConverter> stringToMillisConverterProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AlarmSettingsImpl_Factory(stringToMillisConverterProvider, dataStoreProvider);
  }

  public static AlarmSettingsImpl newInstance(StringToMillisConverter stringToMillisConverter,
      DataStore<Preferences> dataStore) {
    return new AlarmSettingsImpl(stringToMillisConverter, dataStore);
  }
}
