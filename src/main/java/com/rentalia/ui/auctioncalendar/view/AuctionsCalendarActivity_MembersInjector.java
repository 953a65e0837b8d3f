/*
 * Supplies an AuctionsCalendarActivity with its account status manager and its calendar view model
 * factory by assigning them straight into the activity's fields. create wraps two providers in an
 * injector. injectMembers then takes one value from each provider and passes it to the matching
 * static inject method. Those static methods can also be called on their own to set a single
 * field. Apart from the two providers the injector holds no state, so every injectMembers call
 * asks both providers again.
 */
package com.rentalia.ui.auctioncalendar.view;

import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModelFactory;
import com.ixmemex.xomeservices.managers.AccountStatusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuctionsCalendarActivity_MembersInjector implements MembersInjector<AuctionsCalendarActivity> {
  /**
   * Source of the value written to the activity's accountStatusManager field; get is called on it
   * once per injectMembers call.
   */
  public final Provider<AccountStatusManager> accountStatusManagerProvider;

  public final Provider<AuctionCalendarViewModelFactory> auctionCalendarViewModelFactoryProvider;

  public AuctionsCalendarActivity_MembersInjector(
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<AuctionCalendarViewModelFactory> auctionCalendarViewModelFactoryProvider) {
    this.accountStatusManagerProvider = accountStatusManagerProvider;
    this.auctionCalendarViewModelFactoryProvider = auctionCalendarViewModelFactoryProvider;
  }

  /**
   * Static factory used in place of the constructor; it does no checks on the providers it is
   * given.
   */
  public static MembersInjector<AuctionsCalendarActivity> create(
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<AuctionCalendarViewModelFactory> auctionCalendarViewModelFactoryProvider) {
    return new AuctionsCalendarActivity_MembersInjector(accountStatusManagerProvider, auctionCalendarViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuctionsCalendarActivity instance) {
    // The account status manager is set before the view model factory, and each provider's get
    // runs at this point for the given activity.
    injectAccountStatusManager(instance, accountStatusManagerProvider.get());
    injectAuctionCalendarViewModelFactory(instance, auctionCalendarViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity.accountStatusManager")
  public static void injectAccountStatusManager(AuctionsCalendarActivity instance,
      AccountStatusManager accountStatusManager) {
    // Direct assignment from this package needs the activity field to be non-private and to keep
    // this exact name.
    instance.accountStatusManager = accountStatusManager;
  }

  @InjectedFieldSignature("com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity.auctionCalendarViewModelFactory")
  public static void injectAuctionCalendarViewModelFactory(AuctionsCalendarActivity instance,
      AuctionCalendarViewModelFactory auctionCalendarViewModelFactory) {
    instance.auctionCalendarViewModelFactory = auctionCalendarViewModelFactory;
  }
}
