/*
 * Entry point interface installed in the singleton component. Hilt_XomeApplication casts the
 * component to it and calls injectXomeApplication to fill XomeApplication's injected members.
 */
package com.rentalia;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XomeApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface XomeApplication_GeneratedInjector {
  void injectXomeApplication(XomeApplication xomeApplication);
}
