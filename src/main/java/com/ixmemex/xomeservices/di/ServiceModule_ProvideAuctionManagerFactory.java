/*
 * Resolves AuctionManager from the held ServiceModule, calling provideAuctionManager each time get
 * runs and checking that the result is non-null.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.AuctionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideAuctionManagerFactory implements Factory<AuctionManager> {
  /**
   * Public and final; set once by the constructor or create.
   */
  public final ServiceModule module;

  public ServiceModule_ProvideAuctionManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AuctionManager get() {
    return provideAuctionManager(module);
  }

  public static ServiceModule_ProvideAuctionManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideAuctionManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides returns the manager unchanged when non-null and throws
   * NullPointerException otherwise, so callers never receive a null AuctionManager.
   */
  public static AuctionManager provideAuctionManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionManager());
  }
}
