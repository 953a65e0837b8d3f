/*
 * Dagger factory that supplies the KeyModule string for NewListDetailViewModel, qualified as a
 * HiltViewModelMap key-set entry. One shared instance serves all requests.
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
public final class NewListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module method so a null return fails at once with Dagger's provides-method error
    // rather than putting null into the key set.
    return Preconditions.checkNotNullFromProvides(NewListDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built singleton; create() always returns this same INSTANCE.
   */
  public static final class InstanceHolder {
    public static final NewListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewListDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
