/*
 * Sets the newListingDetailViewModelFactory field of a PdpSeeEstimatedCostActivity, acting as
 * Dagger's MembersInjector for that class. There are two ways in. A component can build this
 * injector around a Provider and call injectMembers, which pulls one factory from the provider per
 * call and hands it to the static setter. Or a component can call the static setter directly with
 * a factory it built itself.
 */
package com.rentalia.ui.pdp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PdpSeeEstimatedCostActivity_MembersInjector implements MembersInjector<PdpSeeEstimatedCostActivity> {
  /**
   * Read once on each injectMembers call. Whether repeated calls share one factory depends on the
   * Provider given to the constructor.
   */
  public final Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider;

  public PdpSeeEstimatedCostActivity_MembersInjector(
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    this.newListingDetailViewModelFactoryProvider = newListingDetailViewModelFactoryProvider;
  }

  public static MembersInjector<PdpSeeEstimatedCostActivity> create(
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    return new PdpSeeEstimatedCostActivity_MembersInjector(newListingDetailViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PdpSeeEstimatedCostActivity instance) {
    injectNewListingDetailViewModelFactory(instance, newListingDetailViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity.newListingDetailViewModelFactory")
  public static void injectNewListingDetailViewModelFactory(
      PdpSeeEstimatedCostActivity instance,
      NewListingDetailViewModelFactory newListingDetailViewModelFactory) {
    instance.newListingDetailViewModelFactory = newListingDetailViewModelFactory;
  }
}
