/*
 * Dagger member injector for PreviousOfferAndBidsFragment that fills two fields, a favorites view
 * model factory and a listing detail view model factory. Both providers are fixed at construction,
 * and injectMembers pulls one value from each and writes it through its own static inject method.
 * The static methods write the fragment fields directly, so they can also set either field alone,
 * without touching the other provider.
 */
package com.rentalia.ui.favorites.view;

import com.rentalia.ui.favorites.model.FavoritesViewModelFactory;
import com.rentalia.ui.pdp.activities.NewListingDetailViewModelFactory;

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
public final class PreviousOfferAndBidsFragment_MembersInjector implements MembersInjector<PreviousOfferAndBidsFragment> {
  // Source of the favorites factory, which injectMembers fetches first.
  public final Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider;

  // Source of the listing detail factory, which injectMembers fetches second.
  public final Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider;

  public PreviousOfferAndBidsFragment_MembersInjector(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider,
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    this.favoritesViewModelFactoryProvider = favoritesViewModelFactoryProvider;
    this.newListingDetailViewModelFactoryProvider = newListingDetailViewModelFactoryProvider;
  }

  public static MembersInjector<PreviousOfferAndBidsFragment> create(
      Provider<FavoritesViewModelFactory> favoritesViewModelFactoryProvider,
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    return new PreviousOfferAndBidsFragment_MembersInjector(favoritesViewModelFactoryProvider, newListingDetailViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreviousOfferAndBidsFragment instance) {
    // The favorites field is written before the listing detail provider is asked. If the second
    // provider throws, the first field is already set.
    injectFavoritesViewModelFactory(instance, favoritesViewModelFactoryProvider.get());
    injectNewListingDetailViewModelFactory(instance, newListingDetailViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.favorites.view.PreviousOfferAndBidsFragment.favoritesViewModelFactory")
  public static void injectFavoritesViewModelFactory(PreviousOfferAndBidsFragment instance,
      FavoritesViewModelFactory favoritesViewModelFactory) {
    instance.favoritesViewModelFactory = favoritesViewModelFactory;
  }

  // Sets only the listing detail factory field and leaves favoritesViewModelFactory as it was.
  @InjectedFieldSignature("com.rentalia.ui.favorites.view.PreviousOfferAndBidsFragment.newListingDetailViewModelFactory")
  public static void injectNewListingDetailViewModelFactory(PreviousOfferAndBidsFragment instance,
      NewListingDetailViewModelFactory newListingDetailViewModelFactory) {
    instance.newListingDetailViewModelFactory = newListingDetailViewModelFactory;
  }
}
