/*
 * Supplies NotificationHandlerImpl objects to Dagger from four providers: a
 * NotificationManagerCompat, a NotificationCreator, a PermissionChecker and an
 * AnalyticsEventLogger. The providers are stored when the factory is built and are not touched
 * until get() runs. get() resolves each one and hands them to newInstance, the only place the
 * constructor is invoked. No qualifier applies to any argument, so each is the plain binding for
 * its type.
 */
package com.galdemex.sunriise.features.alerts.notifications;

import androidx.core.app.NotificationManagerCompat;

import com.galdemex.sunriise.logging.AnalyticsEventLogger;
import com.galdemex.sunriise.util.PermissionChecker;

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
public final class NotificationHandlerImpl_Factory implements Factory<NotificationHandlerImpl> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<NotificationCreator> notificationCreatorProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public NotificationHandlerImpl_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  // Resolves the four providers in constructor argument order on every call and returns a new
  // handler; this factory caches nothing, so any reuse comes from how the providers are scoped.
  @Override
  public NotificationHandlerImpl get() {
    return newInstance(notificationManagerCompatProvider.get(), notificationCreatorProvider.get(), permissionCheckerProvider.get(), analyticsEventLoggerProvider.get());
  }

  // Static creator used while assembling the graph; it stores the providers without resolving
  // them.
  public static NotificationHandlerImpl_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new NotificationHandlerImpl_Factory(notificationManagerCompatProvider, notificationCreatorProvider, permissionCheckerProvider, analyticsEventLoggerProvider);
  }

  // Builds a handler directly from resolved dependencies, bypassing the providers.
  public static NotificationHandlerImpl newInstance(
      NotificationManagerCompat notificationManagerCompat,
      NotificationCreator notificationCreator, PermissionChecker permissionChecker,
      AnalyticsEventLogger analyticsEventLogger) {
    return new NotificationHandlerImpl(notificationManagerCompat, notificationCreator, permissionChecker, analyticsEventLogger);
  }
}
