/*
 * Registers FavoritesViewModel with Hilt's view model lookup through two modules that share one
 * string key. KeyModule adds the class name to the activity-retained key set, and BindsModule puts
 * the view model into the view-model-scoped map under that same name.
 */
package com.rentalia.ui.favorites.model;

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
        topLevelClass = FavoritesViewModel.class
)
public final class FavoritesViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.rentalia.ui.favorites.model.FavoritesViewModel";
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * The StringKey must equal the string returned by KeyModule.provide() character for
         * character, or the two registrations would not refer to the same entry.
         */
        @Binds
        @IntoMap
        @StringKey("com.rentalia.ui.favorites.model.FavoritesViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(FavoritesViewModel vm);
    }
}
