/*
 * Dagger member injector that sets the favoritesViewModelFactory field of a FavoritesActivity. It
 * keeps one Provider, and each injectMembers call fetches a factory from it and assigns it through
 * the static injectFavoritesViewModelFactory. That static method can also be called on its own to
 * set the field with a chosen factory, which skips the provider.
 */
package com.rentalia.ui.favorites.view;

import com.rentalia.ui.favorites.model.FavoritesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  public final Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

  public FavoritesActivity_MembersInjector(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    this.favoritesViewModelFactoryProvider = favoritesViewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    return new FavoritesActivity_MembersInjector(favoritesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    // Calling this again on the same activity fetches from the provider again and overwrites the
    // field.
    injectFavoritesViewModelFactory(instance, favoritesViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.favorites.view.FavoritesActivity.favoritesViewModelFactory")
  public static void injectFavoritesViewModelFactory(FavoritesActivity instance,
      FavoritesViewModelFactory favoritesViewModelFactory) {
    instance.favoritesViewModelFactory = favoritesViewModelFactory;
  }
}
