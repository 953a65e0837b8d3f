/*
 * Fills NewListingDetailFragment's newListingDetailViewModelFactory field. injectMembers takes one
 * object from the stored provider and hands it to a static setter that writes the field directly;
 * the setter can also be called alone with an already built factory.
 */
package com.rentalia.ui.pdp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewListingDetailFragment_MembersInjector implements MembersInjector<NewListingDetailFragment> {
  /**
   * Held unqueried until injectMembers runs; each injection asks it again rather than reusing an
   * earlier result.
   */
  public final Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider;

  public NewListingDetailFragment_MembersInjector(
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    this.newListingDetailViewModelFactoryProvider = newListingDetailViewModelFactoryProvider;
  }

  public static MembersInjector<NewListingDetailFragment> create(
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    // Builds a fresh injector on every call; nothing is cached across calls.
    return new NewListingDetailFragment_MembersInjector(newListingDetailViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewListingDetailFragment instance) {
    injectNewListingDetailViewModelFactory(instance, newListingDetailViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.pdp.activities.NewListingDetailFragment.newListingDetailViewModelFactory")
  public static void injectNewListingDetailViewModelFactory(NewListingDetailFragment instance,
      NewListingDetailViewModelFactory newListingDetailViewModelFactory) {
    // Direct assignment, so the fragment's field must stay visible to this package (not private).
    instance.newListingDetailViewModelFactory = newListingDetailViewModelFactory;
  }
}
