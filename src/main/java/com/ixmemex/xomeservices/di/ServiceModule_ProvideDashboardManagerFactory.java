/*
 * Supplies DashboardManager from ServiceModule.provideDashboardManager, rejecting null; the
 * factory keeps only the module, never the produced manager.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.DashboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideDashboardManagerFactory implements Factory<DashboardManager> {
  public final ServiceModule module;

  public ServiceModule_ProvideDashboardManagerFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method so this path and direct static calls share one null check.
   */
  @Override
  public DashboardManager get() {
    return provideDashboardManager(module);
  }

  public static ServiceModule_ProvideDashboardManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideDashboardManagerFactory(module);
  }

  /**
   * A null return from the module leads to NullPointerException rather than an injected null.
   */
  public static DashboardManager provideDashboardManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardManager());
  }
}
