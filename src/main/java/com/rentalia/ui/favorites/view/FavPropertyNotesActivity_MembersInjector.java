/*
 * Dagger member injector that fills the favoritesViewModelFactory field of a
 * FavPropertyNotesActivity. The constructor or create stores a Provider, and injectMembers asks
 * that provider for a factory on every call and passes it to the static
 * injectFavoritesViewModelFactory. That method writes the field directly, so the activity field
 * has to stay visible to this package.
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
public final class FavPropertyNotesActivity_MembersInjector implements MembersInjector<FavPropertyNotesActivity> {
  // Asked once per injectMembers call; whether repeated calls return the same factory depends on
  // how the provider is scoped.
  public final Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

  public FavPropertyNotesActivity_MembersInjector(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    this.favoritesViewModelFactoryProvider = favoritesViewModelFactoryProvider;
  }

  public static MembersInjector<FavPropertyNotesActivity> create(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    return new FavPropertyNotesActivity_MembersInjector(favoritesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavPropertyNotesActivity instance) {
    injectFavoritesViewModelFactory(instance, favoritesViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.favorites.view.FavPropertyNotesActivity.favoritesViewModelFactory")
  public static void injectFavoritesViewModelFactory(FavPropertyNotesActivity instance,
      FavoritesViewModelFactory favoritesViewModelFactory) {
    // Plain field assignment with no null check, so a null factory is stored as null.
    instance.favoritesViewModelFactory = favoritesViewModelFactory;
  }
}
