/*
 * Activity base for SuperActivity that replaces inject, casting the component from the base
 * class's manager to SuperActivity_GeneratedInjector and injecting a SuperActivity. Its own
 * injected flag makes the second call, from the callbacks registered by both constructors, a
 * no-op.
 */
package com.rentalia.ui;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SuperActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SuperActivity() {
    addOnContextAvailableListener(new Hilt_SuperActivity$1((SuperActivity) this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SuperActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseActivity>unsafeCast(this)).generatedComponent()).injectSuperActivity(UnsafeCasts.<SuperActivity>unsafeCast(this));
    }
  }
}
