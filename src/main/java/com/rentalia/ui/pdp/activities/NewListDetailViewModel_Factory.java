/*
 * Dagger factory for NewListDetailViewModel. It keeps six providers, for the auth, account-status,
 * dashboard, listing-detail, favorite and auction-bidding managers. Each get() takes one object
 * from every provider and passes them in that order to the view model's constructor. create()
 * wraps supplied providers in a new factory, while newInstance() skips providers for callers that
 * already hold the six managers. The scope metadata is empty, so nothing here is cached and every
 * get() builds a new view model.
 */
package com.rentalia.ui.pdp.activities;

import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.AuctionBiddingManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewListDetailViewModel_Factory implements Factory<NewListDetailViewModel> {
  /**
   * Fields follow the constructor's parameter order, and get() reads them in that same order.
   * Adding or removing a dependency means changing the fields, the constructor, create(), get()
   * and newInstance() together.
   */
  public final Provider<ApiAuthManager> apiAuthManagerProvider;

  public final Provider<AccountStatusManager> accountStatusManagerProvider;

  public final Provider<DashboardManager> dashboardManagerProvider;

  public final Provider<ListingDetailManager> listingDetailManagerProvider;

  public final Provider<FavoriteManager> favoriteManagerProvider;

  public final Provider<AuctionBiddingManager> auctionBiddingManagerProvider;

  /**
   * The providers are only stored here, not called, so no manager is obtained until the first
   * get().
   */
  public NewListDetailViewModel_Factory(Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<ListingDetailManager> listingDetailManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AuctionBiddingManager> auctionBiddingManagerProvider) {
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.accountStatusManagerProvider = accountStatusManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.listingDetailManagerProvider = listingDetailManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.auctionBiddingManagerProvider = auctionBiddingManagerProvider;
  }

  @Override
  public NewListDetailViewModel get() {
    // Providers are asked left to right, one get() each. If any of them throws, the later ones are
    // never asked and no view model is built.
    return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), listingDetailManagerProvider.get(), favoriteManagerProvider.get(), auctionBiddingManagerProvider.get());
  }

  public static NewListDetailViewModel_Factory create(
      Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<ListingDetailManager> listingDetailManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AuctionBiddingManager> auctionBiddingManagerProvider) {
    // Returns a new factory on every call; two calls with the same providers still give two
    // distinct factory objects.
    return new NewListDetailViewModel_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, listingDetailManagerProvider, favoriteManagerProvider, auctionBiddingManagerProvider);
  }

  public static NewListDetailViewModel newInstance(ApiAuthManager apiAuthManager,
      AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
      ListingDetailManager listingDetailManager, FavoriteManager favoriteManager,
      AuctionBiddingManager auctionBiddingManager) {
    // Straight constructor call with no null checks of its own on the six managers.
    return new NewListDetailViewModel(apiAuthManager, accountStatusManager, dashboardManager, listingDetailManager, favoriteManager, auctionBiddingManager);
  }
}
