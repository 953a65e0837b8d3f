/*
 * Registers PDPBiddingConfirmationViewModel with Hilt's view model lookup. KeyModule contributes
 * the class name to the HiltViewModelMap key set in the activity-retained component. BindsModule
 * maps that same name to the view model as a ViewModel in the view model component, so both halves
 * share one string.
 */
package com.rentalia.ui.pdp.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PDPBiddingConfirmationViewModel.class
)
public final class PDPBiddingConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey value on BindsModule.binds exactly; otherwise the key set and the
      // map would disagree about this view model.
      return "com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds only aliases the type; construction of the bound value comes from the
     * PDPBiddingConfirmationViewModel binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel")
    public abstract ViewModel binds(PDPBiddingConfirmationViewModel viewModel);
  }
}
