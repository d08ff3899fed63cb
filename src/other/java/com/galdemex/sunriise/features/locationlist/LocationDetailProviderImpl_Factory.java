/*
 * Builds LocationDetailProviderImpl from a Geocoder and a Context, resolving both providers on
 * each get call and passing them to the constructor through newInstance. The class annotation
 * records Hilt's ApplicationContext qualifier, so the Context is drawn from Hilt's
 * application-context binding, not an activity's context.
 */
package com.galdemex.sunriise.features.locationlist;

import android.content.Context;
import android.location.Geocoder;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LocationDetailProviderImpl_Factory implements Factory<LocationDetailProviderImpl> {
  private final Provider<Geocoder> geocoderProvider;

  private final Provider<Context> contextProvider;

  public LocationDetailProviderImpl_Factory(Provider<Geocoder> geocoderProvider,
      Provider<Context> contextProvider) {
    this.geocoderProvider = geocoderProvider;
    this.contextProvider = contextProvider;
  }

  // Each call resolves the Geocoder and Context afresh from their providers before construction.
  @Override
  public LocationDetailProviderImpl get() {
    return newInstance(geocoderProvider.get(), contextProvider.get());
  }

  public static LocationDetailProviderImpl_Factory create(Provider<Geocoder> geocoderProvider,
      Provider<Context> contextProvider) {
    return new LocationDetailProviderImpl_Factory(geocoderProvider, contextProvider);
  }

  // Direct construction from an already-obtained Geocoder and Context, with no provider involved.
  public static LocationDetailProviderImpl newInstance(Geocoder geocoder, Context context) {
    return new LocationDetailProviderImpl(geocoder, context);
  }
}
