/*
 * Provides AuctionBiddingManager for Dagger: get defers to a static helper that calls
 * ServiceModule.provideAuctionBiddingManager and rejects null.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.AuctionBiddingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope here is metadata only; the factory body never stores the manager it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideAuctionBiddingManagerFactory implements Factory<AuctionBiddingManager> {
  public final ServiceModule module;

  public ServiceModule_ProvideAuctionBiddingManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AuctionBiddingManager get() {
    return provideAuctionBiddingManager(module);
  }

  public static ServiceModule_ProvideAuctionBiddingManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideAuctionBiddingManagerFactory(module);
  }

  /**
   * Callable without a factory; each call invokes the module method anew and fails with
   * NullPointerException when it yields null.
   */
  public static AuctionBiddingManager provideAuctionBiddingManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionBiddingManager());
  }
}
