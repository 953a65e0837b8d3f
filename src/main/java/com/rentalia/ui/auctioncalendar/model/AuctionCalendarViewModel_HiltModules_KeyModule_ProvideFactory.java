/*
 * Provides the view model's key string for Hilt's key set, delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.rentalia.ui.auctioncalendar.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuctionCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuctionCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuctionCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so INSTANCE is created only when the holder is first used.
   */
  public static final class InstanceHolder {
    public static final AuctionCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
