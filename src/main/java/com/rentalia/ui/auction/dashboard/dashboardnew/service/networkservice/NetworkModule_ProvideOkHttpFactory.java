/*
 * Supplies the OkHttpClient by calling NetworkModule.INSTANCE.provideOkHttp on each get and
 * throwing on a null result. Being dependency-free, it is one shared instance held in
 * InstanceHolder and returned by every create call. The binding is marked Singleton, but the
 * factory keeps no client itself.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service.networkservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttp();
  }

  public static NetworkModule_ProvideOkHttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttp() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideOkHttpFactory INSTANCE = new NetworkModule_ProvideOkHttpFactory();
  }
}
