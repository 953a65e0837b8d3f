/*
 * Dagger factory for PDPBiddingConfirmationViewModelFactory. It holds providers for the auth,
 * account-status, dashboard, listing-detail, favorite and auction-bidding managers. On each get()
 * it draws one value from each provider in that order and constructs a new object with them.
 * create() packages providers into a new factory, and newInstance() is the direct path when the
 * six managers are already at hand. Nothing is scoped, so repeated get() calls return distinct
 * objects.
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
public final class PDPBiddingConfirmationViewModelFactory_Factory implements Factory<PDPBiddingConfirmationViewModelFactory> {
  /**
   * Field order equals constructor order and get() argument order; keep all three aligned when
   * changing dependencies.
   */
  public final Provider<ApiAuthManager> apiAuthManagerProvider;

  public final Provider<AccountStatusManager> accountStatusManagerProvider;

  public final Provider<DashboardManager> dashboardManagerProvider;

  public final Provider<ListingDetailManager> listingDetailManagerProvider;

  public final Provider<FavoriteManager> favoriteManagerProvider;

  public final Provider<AuctionBiddingManager> auctionBiddingManagerProvider;

  /**
   * No provider is invoked during construction; managers are obtained lazily in get().
   */
  public PDPBiddingConfirmationViewModelFactory_Factory(
      Provider<ApiAuthManager> apiAuthManagerProvider,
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
  public PDPBiddingConfirmationViewModelFactory get() {
    // Providers are consulted left to right, once each. If one throws, nothing is constructed and
    // the remaining providers are skipped.
    return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), listingDetailManagerProvider.get(), favoriteManagerProvider.get(), auctionBiddingManagerProvider.get());
  }

  public static PDPBiddingConfirmationViewModelFactory_Factory create(
      Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<ListingDetailManager> listingDetailManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AuctionBiddingManager> auctionBiddingManagerProvider) {
    // Each call creates a separate factory object around the supplied providers.
    return new PDPBiddingConfirmationViewModelFactory_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, listingDetailManagerProvider, favoriteManagerProvider, auctionBiddingManagerProvider);
  }

  public static PDPBiddingConfirmationViewModelFactory newInstance(ApiAuthManager apiAuthManager,
      AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
      ListingDetailManager listingDetailManager, FavoriteManager favoriteManager,
      AuctionBiddingManager auctionBiddingManager) {
    // Arguments are forwarded unchanged and unchecked to the constructor.
    return new PDPBiddingConfirmationViewModelFactory(apiAuthManager, accountStatusManager, dashboardManager, listingDetailManager, favoriteManager, auctionBiddingManager);
  }
}
