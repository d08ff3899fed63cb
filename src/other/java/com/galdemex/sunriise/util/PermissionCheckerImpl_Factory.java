/*
 * Supplies PermissionCheckerImpl objects to Dagger from three providers: a Context, a BuildInfo
 * and an AlarmManager. The qualifier annotation marks the Context as the application-context
 * binding. Each get() asks every provider for one value, in that order, and hands the three to
 * newInstance(), which calls the constructor. create() only wraps the given providers in a new
 * factory.
 */
package com.galdemex.sunriise.util;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PermissionCheckerImpl_Factory implements Factory<PermissionCheckerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public PermissionCheckerImpl_Factory(Provider<Context> contextProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public PermissionCheckerImpl get() {
    // No instance is cached, so every call yields a new PermissionCheckerImpl. The argument order
    // here must match newInstance() and the constructor.
    return newInstance(contextProvider.get(), buildInfoProvider.get(), alarmManagerProvider.get());
  }

  public static PermissionCheckerImpl_Factory create(Provider<Context> contextProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<AlarmManager> alarmManagerProvider) {
    return new PermissionCheckerImpl_Factory(contextProvider, buildInfoProvider, alarmManagerProvider);
  }

  /**
   * Builds directly from ready values without touching any provider.
   */
  public static PermissionCheckerImpl newInstance(Context context, BuildInfo buildInfo,
      AlarmManager alarmManager) {
    return new PermissionCheckerImpl(context, buildInfo, alarmManager);
  }
}
