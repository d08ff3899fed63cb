/*
 * Provides the preferences DataStore used for settings by taking a Context from its provider and
 * passing it to PreferenceModule.INSTANCE.provideSettingsDataStore. The singleton scope metadata
 * marks the binding as one per component, but this factory runs the module method again on every
 * get.
 */
package com.galdemex.sunriise.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreferenceModule_ProvideSettingsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvideSettingsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideSettingsDataStore(contextProvider.get());
  }

  public static PreferenceModule_ProvideSettingsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideSettingsDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideSettingsDataStore(Context context) {
    // Throws NullPointerException if the module method returns null, so a missing store is caught
    // at creation time.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideSettingsDataStore(context));
  }
}
