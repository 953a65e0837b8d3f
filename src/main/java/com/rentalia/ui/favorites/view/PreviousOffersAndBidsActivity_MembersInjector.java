/*
 * Dagger-generated injector that fills the favoritesViewModelFactory field of a
 * PreviousOffersAndBidsActivity. create wraps a provider in a new injector. injectMembers takes
 * one factory from that provider on each call and passes it to the static setter. Callers that
 * already hold a factory can call that setter directly.
 */
package com.rentalia.ui.favorites.view;

import com.rentalia.ui.favorites.model.FavoritesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PreviousOffersAndBidsActivity_MembersInjector implements MembersInjector<PreviousOffersAndBidsActivity> {
    public final Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

    public PreviousOffersAndBidsActivity_MembersInjector(
            Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
        this.favoritesViewModelFactoryProvider = favoritesViewModelFactoryProvider;
    }

    public static MembersInjector<PreviousOffersAndBidsActivity> create(
            Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
        return new PreviousOffersAndBidsActivity_MembersInjector(favoritesViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PreviousOffersAndBidsActivity instance) {
        // get() runs on every injection, so whether activities share one factory depends on how
        // the provider is bound.
        injectFavoritesViewModelFactory(instance, favoritesViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.rentalia.ui.favorites.view.PreviousOffersAndBidsActivity.favoritesViewModelFactory")
    public static void injectFavoritesViewModelFactory(PreviousOffersAndBidsActivity instance,
                                                       FavoritesViewModelFactory favoritesViewModelFactory) {
        // This is a plain field write from the same package, so the activity field must not be
        // private.
        instance.favoritesViewModelFactory = favoritesViewModelFactory;
    }
}
