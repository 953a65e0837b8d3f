/*
 * Hilt entry point installed in the activity component, exposing the method that injects a
 * SuperActivity's dependencies.
 */
package com.rentalia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuperActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuperActivity_GeneratedInjector {
  void injectSuperActivity(SuperActivity superActivity);
}
