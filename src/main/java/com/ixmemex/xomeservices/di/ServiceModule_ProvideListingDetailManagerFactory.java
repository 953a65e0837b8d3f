/*
 * Dagger factory for ListingDetailManager that routes get through a static helper calling
 * ServiceModule.provideListingDetailManager with a null check.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.ListingDetailManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideListingDetailManagerFactory implements Factory<ListingDetailManager> {
  /**
   * The only state; the module held here decides every manager this factory returns.
   */
  public final ServiceModule module;

  public ServiceModule_ProvideListingDetailManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ListingDetailManager get() {
    return provideListingDetailManager(module);
  }

  public static ServiceModule_ProvideListingDetailManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideListingDetailManagerFactory(module);
  }

  /**
   * Usable directly with any ServiceModule; a null result throws NullPointerException via
   * checkNotNullFromProvides instead of being passed on.
   */
  public static ListingDetailManager provideListingDetailManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingDetailManager());
  }
}
