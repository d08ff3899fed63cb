/*
 * Supplies the DataService to the Dagger graph. Each get pulls a Retrofit instance from its
 * provider and passes it to NetworkModule.INSTANCE.provideDataService. The singleton scope
 * metadata describes the binding; the factory itself keeps no cached result.
 */
package com.galdemex.sunriise.di;

import com.galdemex.sunriise.network.DataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideDataServiceFactory implements Factory<DataService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDataServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataService get() {
    // Retrofit is requested anew on each call, so whether it is a shared instance depends on how
    // its provider is scoped.
    return provideDataService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDataServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDataServiceFactory(retrofitProvider);
  }

  public static DataService provideDataService(Retrofit retrofit) {
    // A null result from the module method throws NullPointerException right here, instead of
    // failing later where the service is used.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataService(retrofit));
  }
}
