/*
 * Injects two view-model factories into PdpBidConfirmationActivity. injectMembers asks each stored
 * provider once and assigns the results through two static setters, the bidding-confirmation
 * factory first and the listing-detail factory second. Each setter writes its activity field
 * directly and can also be called alone when a factory is already at hand. Nothing is cached;
 * every injection consults both providers again.
 */
package com.rentalia.ui.pdp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PdpBidConfirmationActivity_MembersInjector implements MembersInjector<PdpBidConfirmationActivity> {
  /**
   * Stored unqueried; each injectMembers call requests one object from each provider.
   */
  public final Provider<PDPBiddingConfirmationViewModelFactory> pdpBiddingConfirmationViewModelFactoryProvider;

  public final Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider;

  public PdpBidConfirmationActivity_MembersInjector(
      Provider<PDPBiddingConfirmationViewModelFactory> pdpBiddingConfirmationViewModelFactoryProvider,
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    // Only references are kept here, so creating the injector never builds either view-model
    // factory.
    this.pdpBiddingConfirmationViewModelFactoryProvider = pdpBiddingConfirmationViewModelFactoryProvider;
    this.newListingDetailViewModelFactoryProvider = newListingDetailViewModelFactoryProvider;
  }

  public static MembersInjector<PdpBidConfirmationActivity> create(
      Provider<PDPBiddingConfirmationViewModelFactory> pdpBiddingConfirmationViewModelFactoryProvider,
      Provider<NewListingDetailViewModelFactory> newListingDetailViewModelFactoryProvider) {
    // Returns a fresh injector for every call.
    return new PdpBidConfirmationActivity_MembersInjector(pdpBiddingConfirmationViewModelFactoryProvider, newListingDetailViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PdpBidConfirmationActivity instance) {
    // The bidding-confirmation factory is assigned before the listing-detail provider is asked. If
    // that second provider throws, the activity is left with only the first field set; if the
    // first provider throws, neither field is set.
    injectPdpBiddingConfirmationViewModelFactory(instance, pdpBiddingConfirmationViewModelFactoryProvider.get());
    injectNewListingDetailViewModelFactory(instance, newListingDetailViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity.newListingDetailViewModelFactory")
  public static void injectNewListingDetailViewModelFactory(PdpBidConfirmationActivity instance,
      NewListingDetailViewModelFactory newListingDetailViewModelFactory) {
    // Direct field write, so this activity field must stay accessible from this package (not
    // private).
    instance.newListingDetailViewModelFactory = newListingDetailViewModelFactory;
  }

  @InjectedFieldSignature("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity.pdpBiddingConfirmationViewModelFactory")
  public static void injectPdpBiddingConfirmationViewModelFactory(PdpBidConfirmationActivity instance,
      PDPBiddingConfirmationViewModelFactory pdpBiddingConfirmationViewModelFactory) {
    // Same direct-write rule as above; this setter is independent of the other and may run without
    // it.
    instance.pdpBiddingConfirmationViewModelFactory = pdpBiddingConfirmationViewModelFactory;
  }
}
