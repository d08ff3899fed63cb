/*
 * Supplies AlarmServiceHandlerImpl objects to Dagger. get() pulls a Context and an
 * AlarmIntentCreator from the stored providers and passes them through newInstance to the
 * constructor. The qualifier metadata marks the Context as the one bound under Hilt's
 * ApplicationContext qualifier.
 */
package com.galdemex.sunriise.features.alerts.alarms;

import android.content.Context;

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
public final class AlarmServiceHandlerImpl_Factory implements Factory<AlarmServiceHandlerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmIntentCreator> alarmIntentCreatorProvider;

  public AlarmServiceHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<AlarmIntentCreator> alarmIntentCreatorProvider) {
    this.contextProvider = contextProvider;
    this.alarmIntentCreatorProvider = alarmIntentCreatorProvider;
  }

  // Asks both providers on every call and keeps nothing, so a new handler is built each time
  // unless a caller caches it.
  @Override
  public AlarmServiceHandlerImpl get() {
    return newInstance(contextProvider.get(), alarmIntentCreatorProvider.get());
  }

  public static AlarmServiceHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AlarmIntentCreator> alarmIntentCreatorProvider) {
    return new AlarmServiceHandlerImpl_Factory(contextProvider, alarmIntentCreatorProvider);
  }

  // Static entry that skips the providers and wires already-resolved dependencies directly.
  public static AlarmServiceHandlerImpl newInstance(Context context,
      AlarmIntentCreator alarmIntentCreator) {
    return new AlarmServiceHandlerImpl(context, alarmIntentCreator);
  }
}
