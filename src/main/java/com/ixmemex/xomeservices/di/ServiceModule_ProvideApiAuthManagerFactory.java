/*
 * Supplies ApiAuthManager by forwarding to provideApiAuthManager on a stored ServiceModule, with a
 * null check on what comes back.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.auth.ApiAuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideApiAuthManagerFactory implements Factory<ApiAuthManager> {
  public final ServiceModule module;

  public ServiceModule_ProvideApiAuthManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ApiAuthManager get() {
    return provideApiAuthManager(module);
  }

  /**
   * Just calls the constructor, so both give an equivalent factory bound to the given module.
   */
  public static ServiceModule_ProvideApiAuthManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideApiAuthManagerFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null.
   */
  public static ApiAuthManager provideApiAuthManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiAuthManager());
  }
}
