/*
 * Sets the favoritesViewModelFactory field of a SavedSearchListFragment, acting as Dagger's
 * MembersInjector for that class. injectMembers pulls one factory from the Provider given at
 * construction and hands it to the static setter, which a component may also call directly. The
 * field must be filled before the fragment builds its view model in onCreateView.
 */
package com.rentalia.ui.savedsearch;

import com.rentalia.ui.favorites.model.FavoritesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SavedSearchListFragment_MembersInjector implements MembersInjector<SavedSearchListFragment> {
  /**
   * Asked for a factory on every injectMembers call. Whether calls share one instance depends on
   * the Provider passed in.
   */
  public final Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

  public SavedSearchListFragment_MembersInjector(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    this.favoritesViewModelFactoryProvider = favoritesViewModelFactoryProvider;
  }

  public static MembersInjector<SavedSearchListFragment> create(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider) {
    return new SavedSearchListFragment_MembersInjector(favoritesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavedSearchListFragment instance) {
    injectFavoritesViewModelFactory(instance, favoritesViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.savedsearch.SavedSearchListFragment.favoritesViewModelFactory")
  public static void injectFavoritesViewModelFactory(SavedSearchListFragment instance,
      FavoritesViewModelFactory favoritesViewModelFactory) {
    instance.favoritesViewModelFactory = favoritesViewModelFactory;
  }
}
