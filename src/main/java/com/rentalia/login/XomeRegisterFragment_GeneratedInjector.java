/*
 * Declares the entry point, installed in Hilt's fragment component, through which a register
 * fragment has its fields injected by a call to injectXomeRegisterFragment.
 */
package com.rentalia.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XomeRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface XomeRegisterFragment_GeneratedInjector {
  void injectXomeRegisterFragment(XomeRegisterFragment xomeRegisterFragment);
}
