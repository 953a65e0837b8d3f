/*
 * Produces NotificationManager from provideNotificationManager on a held ServiceModule and fails
 * fast if the module returns null.
 */
package com.ixmemex.xomeservices.di;

import com.ixmemex.xomeservices.managers.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public final ServiceModule module;

  public ServiceModule_ProvideNotificationManagerFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * No caching here: two get calls make two module calls, whatever the Singleton scope metadata
   * says, so any reuse depends on the caller.
   */
  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static ServiceModule_ProvideNotificationManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideNotificationManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides passes a non-null manager straight through and throws
   * NullPointerException on null.
   */
  public static NotificationManager provideNotificationManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
  }
}
