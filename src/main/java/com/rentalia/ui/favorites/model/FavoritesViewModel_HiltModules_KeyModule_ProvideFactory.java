/*
 * Supplies the FavoritesViewModel key string for the KeySet binding through one shared factory
 * object.
 */
package com.rentalia.ui.favorites.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * Returns the single INSTANCE held by the nested holder class. The JVM initializes that class
     * on first access, so the object is created lazily and only once.
     */
    public static FavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns
        // null. Since that method returns a fixed string, this yields the same value on every
        // call.
        return Preconditions.checkNotNullFromProvides(FavoritesViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final FavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
