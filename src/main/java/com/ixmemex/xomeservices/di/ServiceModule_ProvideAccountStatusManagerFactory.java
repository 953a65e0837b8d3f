/*
 * Dagger factory that obtains AccountStatusManager from ServiceModule.provideAccountStatusManager
 * and refuses a null result.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.AccountStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideAccountStatusManagerFactory implements Factory<AccountStatusManager> {
  /**
   * Fixed at construction; every get call goes through this same module instance.
   */
  public final ServiceModule module;

  public ServiceModule_ProvideAccountStatusManagerFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Holds no cached value, so repeated calls reach the module each time; the Singleton reuse named
   * in the scope metadata is not done here.
   */
  @Override
  public AccountStatusManager get() {
    return provideAccountStatusManager(module);
  }

  public static ServiceModule_ProvideAccountStatusManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideAccountStatusManagerFactory(module);
  }

  public static AccountStatusManager provideAccountStatusManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountStatusManager());
  }
}
