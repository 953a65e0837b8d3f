/*
 * Hands PostAuctionManager to Dagger by calling postAuctionManager on the wrapped ServiceModule.
 * Scope metadata marks the binding Singleton, but get does no caching of its own and asks the
 * module again on each call.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.PostAuctionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_PostAuctionManagerFactory implements Factory<PostAuctionManager> {
  public final ServiceModule module;

  public ServiceModule_PostAuctionManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public PostAuctionManager get() {
    return postAuctionManager(module);
  }

  public static ServiceModule_PostAuctionManagerFactory create(ServiceModule module) {
    return new ServiceModule_PostAuctionManagerFactory(module);
  }

  /**
   * Shared by get and by direct callers; a null from the module makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static PostAuctionManager postAuctionManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.postAuctionManager());
  }
}
