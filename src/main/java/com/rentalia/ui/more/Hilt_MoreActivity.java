/*
 * Base class for MoreActivity. At construction it registers a context listener. When that listener
 * fires, the activity's members are injected through its Hilt component, at most once.
 */
package com.rentalia.ui.more;

import com.rentalia.ui.SuperActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoreActivity extends SuperActivity {

  public boolean injected = false;

  public Hilt_MoreActivity() {
    addOnContextAvailableListener(new Hilt_MoreActivity$1(this));
  }

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops, so fields already set are not replaced if inject()
    // runs again.
    if (!injected) {
      injected = true;
      ((MoreActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectMoreActivity((MoreActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
