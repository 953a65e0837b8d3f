/*
 * Base class that XomeApplication extends for Hilt. It holds the application component manager,
 * whose supplier builds the singleton Dagger component around this Application through
 * ApplicationContextModule. In onCreate it injects the application's members through
 * XomeApplication_GeneratedInjector before super.onCreate runs, so the fields are ready when the
 * subclass's own startup code begins.
 */
package com.rentalia;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_XomeApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          return DaggerXomeApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_XomeApplication.this))
              .build();
        }
      });

  public Hilt_XomeApplication() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The injected flag makes later calls do nothing, so injection runs at most once per instance.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((XomeApplication_GeneratedInjector) generatedComponent())
          .injectXomeApplication(UnsafeCasts.<XomeApplication>unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
