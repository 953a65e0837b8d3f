/*
 * Dagger factory for PDPBiddingConfirmationViewModel. It keeps six manager providers: auth,
 * account status, dashboard, listing detail, favorites and auction bidding. Every get() takes one
 * value from each, in declaration order, and builds a new view model through newInstance().
 * create() returns a new factory over given providers, and newInstance() lets callers construct
 * the view model directly from managers they already hold. With empty scope metadata, no instance
 * is reused between calls.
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
public final class PDPBiddingConfirmationViewModel_Factory implements Factory<PDPBiddingConfirmationViewModel> {
  /**
   * get() reads these six fields in declaration order, matching newInstance's parameters; a
   * reordering must be mirrored in both places.
   */
  public final Provider<ApiAuthManager> apiAuthManagerProvider;

  public final Provider<AccountStatusManager> accountStatusManagerProvider;

  public final Provider<DashboardManager> dashboardManagerProvider;

  public final Provider<ListingDetailManager> listingDetailManagerProvider;

  public final Provider<FavoriteManager> favoriteManagerProvider;

  public final Provider<AuctionBiddingManager> auctionBiddingManagerProvider;

  /**
   * Construction stores references only; no manager is requested until get().
   */
  public PDPBiddingConfirmationViewModel_Factory(Provider<ApiAuthManager> apiAuthManagerProvider,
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
  public PDPBiddingConfirmationViewModel get() {
    // Each provider is called once, left to right. A failure in any of them ends the call with no
    // view model built and the rest untouched.
    return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), listingDetailManagerProvider.get(), favoriteManagerProvider.get(), auctionBiddingManagerProvider.get());
  }

  public static PDPBiddingConfirmationViewModel_Factory create(
      Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<ListingDetailManager> listingDetailManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider,
      Provider<AuctionBiddingManager> auctionBiddingManagerProvider) {
    // Returns a distinct factory per call; nothing ties two factories built from the same
    // providers together.
    return new PDPBiddingConfirmationViewModel_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, listingDetailManagerProvider, favoriteManagerProvider, auctionBiddingManagerProvider);
  }

  public static PDPBiddingConfirmationViewModel newInstance(ApiAuthManager apiAuthManager,
      AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
      ListingDetailManager listingDetailManager, FavoriteManager favoriteManager,
      AuctionBiddingManager auctionBiddingManager) {
    // Managers reach the constructor exactly as received, with no null checks here.
    return new PDPBiddingConfirmationViewModel(apiAuthManager, accountStatusManager, dashboardManager, listingDetailManager, favoriteManager, auctionBiddingManager);
  }
}
