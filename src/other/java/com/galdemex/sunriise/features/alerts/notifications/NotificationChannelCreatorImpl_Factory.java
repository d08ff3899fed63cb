/*
 * Supplies NotificationChannelCreatorImpl objects to Dagger from a Context provider and a
 * NotificationManager provider. Both are stored at construction and resolved only when get() runs,
 * and newInstance is the single call site of the constructor. Qualifier metadata records that the
 * Context is Hilt's ApplicationContext binding.
 */
package com.galdemex.sunriise.features.alerts.notifications;

import android.app.NotificationManager;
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
public final class NotificationChannelCreatorImpl_Factory implements Factory<NotificationChannelCreatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationChannelCreatorImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  // Resolves the Context before the NotificationManager, matching constructor order, and returns a
  // new creator on each call without caching.
  @Override
  public NotificationChannelCreatorImpl get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationChannelCreatorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationChannelCreatorImpl_Factory(contextProvider, notificationManagerProvider);
  }

  // Lets callers that hold both dependencies build the creator without any provider.
  public static NotificationChannelCreatorImpl newInstance(Context context,
      NotificationManager notificationManager) {
    return new NotificationChannelCreatorImpl(context, notificationManager);
  }
}
