/*
 * Turns a Retrofit instance into the ApiService. get() resolves Retrofit from its provider on
 * every call, then delegates to the shared NetworkModule.INSTANCE.provideApiClient.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service.networkservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NetworkModule_ProvideApiClientFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiClientFactory(retrofitProvider);
  }

  public static ApiService provideApiClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ApiService
    // never reaches a caller; the Retrofit argument itself is passed through unchecked.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiClient(retrofit));
  }
}
