/*
 * Registers PostAuctionViewmodel with Hilt's view model lookup through two modules. One binds the
 * class into the HiltViewModelMap under its full class name, and the other adds that same name to
 * the key set.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction;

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
    topLevelClass = PostAuctionViewmodel.class
)
public final class PostAuctionViewmodel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the injected PostAuctionViewmodel to ViewModel in the view model component's map; its
     * string key must equal the value KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewmodel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostAuctionViewmodel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the activity-retained component, so the key set exists before any view model
     * component is created.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewmodel";
    }
  }
}
