/*
 * Registers AuctionCalendarViewModel with Hilt's view model lookup. One module binds the class
 * into the view model map in the ViewModelComponent. The other adds its key to the key set in the
 * ActivityRetainedComponent; both keys are the same fully qualified class name and must stay
 * identical.
 */
package com.rentalia.ui.auctioncalendar.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = AuctionCalendarViewModel.class
)
public final class AuctionCalendarViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Map entry keyed by the class name, mapping to the injected view model instance.
     */
    @Binds
    @IntoMap
    @StringKey("com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuctionCalendarViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel";
    }
  }
}
