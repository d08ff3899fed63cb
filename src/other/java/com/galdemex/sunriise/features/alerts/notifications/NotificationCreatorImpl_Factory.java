/*
 * Supplies NotificationCreatorImpl objects to Dagger from three providers: an application Context,
 * an AlertPendingIntentCreator and a NotificationContentProvider. The providers are kept from
 * construction and resolved only in get(). get() forwards the results to newInstance, the sole
 * caller of the constructor. Qualifier metadata records that the Context is bound under Hilt's
 * ApplicationContext qualifier.
 */
package com.galdemex.sunriise.features.alerts.notifications;

import android.content.Context;

import com.galdemex.sunriise.features.alerts.AlertPendingIntentCreator;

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
public final class NotificationCreatorImpl_Factory implements Factory<NotificationCreatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AlertPendingIntentCreator> alertPendingIntentCreatorProvider;

  private final Provider<NotificationContentProvider> notificationContentProvider;

  public NotificationCreatorImpl_Factory(Provider<Context> contextProvider,
      Provider<AlertPendingIntentCreator> alertPendingIntentCreatorProvider,
      Provider<NotificationContentProvider> notificationContentProvider) {
    this.contextProvider = contextProvider;
    this.alertPendingIntentCreatorProvider = alertPendingIntentCreatorProvider;
    this.notificationContentProvider = notificationContentProvider;
  }

  // Resolves all three providers on each call in constructor order and returns a fresh creator;
  // nothing is cached here, so reuse depends on provider scoping.
  @Override
  public NotificationCreatorImpl get() {
    return newInstance(contextProvider.get(), alertPendingIntentCreatorProvider.get(), notificationContentProvider.get());
  }

  // Only stores the providers; nothing is resolved at creation time.
  public static NotificationCreatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<AlertPendingIntentCreator> alertPendingIntentCreatorProvider,
      Provider<NotificationContentProvider> notificationContentProvider) {
    return new NotificationCreatorImpl_Factory(contextProvider, alertPendingIntentCreatorProvider, notificationContentProvider);
  }

  // Static path for callers that already have the three dependencies.
  public static NotificationCreatorImpl newInstance(Context context,
      AlertPendingIntentCreator alertPendingIntentCreator,
      NotificationContentProvider notificationContentProvider) {
    return new NotificationCreatorImpl(context, alertPendingIntentCreator, notificationContentProvider);
  }
}
