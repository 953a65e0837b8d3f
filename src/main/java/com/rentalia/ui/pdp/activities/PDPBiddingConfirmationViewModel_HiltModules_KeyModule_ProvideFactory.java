/*
 * Dagger factory that supplies the KeyModule string for PDPBiddingConfirmationViewModel, qualified
 * as a HiltViewModelMap key-set entry. A single shared instance is returned by create().
 */
package com.rentalia.ui.pdp.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PDPBiddingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PDPBiddingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws immediately through Dagger's provides check rather than
    // reaching the key set.
    return Preconditions.checkNotNullFromProvides(PDPBiddingConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on first access to this class and reused by every create()
   * call.
   */
  public static final class InstanceHolder {
    public static final PDPBiddingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PDPBiddingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
