/*
 * Supplies SavedSearchManager by calling provideSavedSearchManager on the stored ServiceModule,
 * refusing null.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.SavedSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope metadata names Singleton, but the factory holds only its module and returns whatever the
 * module produces on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideSavedSearchManagerFactory implements Factory<SavedSearchManager> {
  public final ServiceModule module;

  public ServiceModule_ProvideSavedSearchManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SavedSearchManager get() {
    return provideSavedSearchManager(module);
  }

  public static ServiceModule_ProvideSavedSearchManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideSavedSearchManagerFactory(module);
  }

  /**
   * Static variant usable without a factory instance; throws NullPointerException when the module
   * hands back null.
   */
  public static SavedSearchManager provideSavedSearchManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchManager());
  }
}
