/*
 * Yields FavoriteManager by asking the wrapped ServiceModule's provideFavoriteManager and
 * insisting on a non-null value.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.FavoriteManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded as scope metadata only; get calls the module again each time, so sharing
 * one instance is left to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideFavoriteManagerFactory implements Factory<FavoriteManager> {
  public final ServiceModule module;

  public ServiceModule_ProvideFavoriteManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public FavoriteManager get() {
    return provideFavoriteManager(module);
  }

  public static ServiceModule_ProvideFavoriteManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideFavoriteManagerFactory(module);
  }

  /**
   * Null from the module surfaces as NullPointerException.
   */
  public static FavoriteManager provideFavoriteManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteManager());
  }
}
