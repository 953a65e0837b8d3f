/*
 * An entry point in the fragment component whose one method is called by
 * Hilt_OverViewFragment.inject, through a cast of generatedComponent(), to fill OverViewFragment's
 * members.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OverViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OverViewFragment_GeneratedInjector {
  void injectOverViewFragment(OverViewFragment overViewFragment);
}
