/*
 * Supplies WidgetRefresherImpl objects to Dagger from two providers, a Context and UiSettings. The
 * qualifier annotation marks the Context as the application-context binding. get() takes one value
 * from each provider and passes them to newInstance(), which calls the constructor. create()
 * builds the factory around given providers.
 */
package com.galdemex.sunriise.widget;

import android.content.Context;

import com.galdemex.sunriise.features.settings.UiSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WidgetRefresherImpl_Factory implements Factory<WidgetRefresherImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UiSettings> uiSettingsProvider;

  public WidgetRefresherImpl_Factory(Provider<Context> contextProvider,
      Provider<UiSettings> uiSettingsProvider) {
    this.contextProvider = contextProvider;
    this.uiSettingsProvider = uiSettingsProvider;
  }

  @Override
  public WidgetRefresherImpl get() {
    // Providers are queried on each call and nothing is cached, so every call returns a new
    // WidgetRefresherImpl.
    return newInstance(contextProvider.get(), uiSettingsProvider.get());
  }

  public static WidgetRefresherImpl_Factory create(Provider<Context> contextProvider,
      Provider<UiSettings> uiSettingsProvider) {
    return new WidgetRefresherImpl_Factory(contextProvider, uiSettingsProvider);
  }

  /**
   * Builds from values already in hand, without any provider.
   */
  public static WidgetRefresherImpl newInstance(Context context, UiSettings uiSettings) {
    return new WidgetRefresherImpl(context, uiSettings);
  }
}
