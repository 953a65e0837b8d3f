/*
 * Supplies the named HttpLoggingInterceptor from NetworkModule. The factory has no dependencies,
 * so create always returns the single InstanceHolder object. The binding's metadata marks it
 * Singleton scoped, yet this factory stores no interceptor: each get asks the module anew.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service.networkservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, which happens in create. The JVM's class
     * initialization builds this object once and makes that thread-safe without locking.
     */
    public static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();
  }
}
