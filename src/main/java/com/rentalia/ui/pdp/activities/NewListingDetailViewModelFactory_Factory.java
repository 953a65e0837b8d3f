/*
 * Dagger factory for NewListingDetailViewModelFactory, built from the same six managers the
 * listing view model uses: auth, account status, dashboard, listing detail, favorites and auction
 * bidding. The constructor only stores one provider per manager. get() pulls each one once and
 * passes the results positionally to newInstance(), which calls the constructor. create() simply
 * wraps given providers. The scope metadata is empty, so every get() returns a new object.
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
public final class NewListingDetailViewModelFactory_Factory implements Factory<NewListingDetailViewModelFactory> {
  /**
   * The six fields are read in declaration order by get(); that order must match newInstance's
   * parameter list if a dependency is added or moved.
   */
  public final Provider<ApiAuthManager> apiAuthManagerProvider;

  public final Provider<AccountStatusManager> accountStatusManagerProvider;

  public final Provider<DashboardManager> dashboardManagerProvider;

  public final Provider<ListingDetailManager> listingDetailManagerProvider;

  public final Provider<FavoriteManager> favoriteManagerProvider;

  public final Provider<AuctionBiddingManager> auctionBiddingManagerProvider;

  public NewListingDetailViewModelFactory_Factory(Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<ListingDetailManager> listingDetailManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AuctionBiddingManager> auctionBiddingManagerProvider) {
    // Only references are stored, so building this factory never triggers any manager's creation.
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.accountStatusManagerProvider = accountStatusManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.listingDetailManagerProvider = listingDetailManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.auctionBiddingManagerProvider = auctionBiddingManagerProvider;
  }

  @Override
  public NewListingDetailViewModelFactory get() {
    // One get() per provider, left to right. An exception from any provider stops the call before
    // the constructor runs, and the later providers are not consulted.
    return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), listingDetailManagerProvider.get(), favoriteManagerProvider.get(), auctionBiddingManagerProvider.get());
  }

  public static NewListingDetailViewModelFactory_Factory create(
      Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<ListingDetailManager> listingDetailManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AuctionBiddingManager> auctionBiddingManagerProvider) {
    // Always a new factory instance, unlike the holder-based factories for dependency-free types.
    return new NewListingDetailViewModelFactory_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, listingDetailManagerProvider, favoriteManagerProvider, auctionBiddingManagerProvider);
  }

  public static NewListingDetailViewModelFactory newInstance(ApiAuthManager apiAuthManager,
      AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
      ListingDetailManager listingDetailManager, FavoriteManager favoriteManager,
      AuctionBiddingManager auctionBiddingManager) {
    // No null checks happen here; the six arguments go to the constructor exactly as received.
    return new NewListingDetailViewModelFactory(apiAuthManager, accountStatusManager, dashboardManager, listingDetailManager, favoriteManager, auctionBiddingManager);
  }
}
