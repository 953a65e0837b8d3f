/*
 * Hilt entry point installed in the fragment component; it declares the method through which
 * XomeLoginFragment receives its injected dependencies.
 */
package com.rentalia.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = XomeLoginFragment.class
)
public interface XomeLoginFragment_GeneratedInjector {
  void injectXomeLoginFragment(XomeLoginFragment xomeLoginFragment);
}
