/*
 * Builds an AndroidAlarmSchedulerImpl from four inputs: a Context, the system AlarmManager, an
 * AlertPendingIntentCreator and a PermissionChecker. create keeps their providers, and each get
 * pulls one value from every provider and passes them to newInstance. The scope metadata is empty,
 * so every get constructs a fresh scheduler. Whether the inputs themselves are shared depends on
 * their own bindings.
 */
package com.galdemex.sunriise.features.alerts;

import android.app.AlarmManager;
import android.content.Context;

import com.galdemex.sunriise.util.PermissionChecker;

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
public final class AndroidAlarmSchedulerImpl_Factory implements Factory<AndroidAlarmSchedulerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<AlertPendingIntentCreator> pendingIntentCreatorProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public AndroidAlarmSchedulerImpl_Factory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<AlertPendingIntentCreator> pendingIntentCreatorProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.pendingIntentCreatorProvider = pendingIntentCreatorProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public AndroidAlarmSchedulerImpl get() {
    // The four providers are queried left to right, in the same order as the constructor's
    // parameters: context, alarm manager, pending-intent creator, permission checker.
    return newInstance(contextProvider.get(), alarmManagerProvider.get(), pendingIntentCreatorProvider.get(), permissionCheckerProvider.get());
  }

  public static AndroidAlarmSchedulerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<AlertPendingIntentCreator> pendingIntentCreatorProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new AndroidAlarmSchedulerImpl_Factory(contextProvider, alarmManagerProvider, pendingIntentCreatorProvider, permissionCheckerProvider);
  }

  // Calls the constructor directly with already resolved values, with no provider involved.
  public static AndroidAlarmSchedulerImpl newInstance(Context context, AlarmManager alarmManager,
      AlertPendingIntentCreator pendingIntentCreator, PermissionChecker permissionChecker) {
    return new AndroidAlarmSchedulerImpl(context, alarmManager, pendingIntentCreator, permissionChecker);
  }
}
