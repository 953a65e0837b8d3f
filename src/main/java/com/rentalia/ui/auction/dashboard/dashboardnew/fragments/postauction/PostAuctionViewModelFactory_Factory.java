/*
 * Dagger factory that builds PostAuctionViewModelFactory from five manager providers. create only
 * stores the providers. get takes one value from each provider and passes them to newInstance.
 * newInstance calls the constructor in a fixed order: auth, account status, dashboard,
 * post-auction, favorite.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction;

import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.PostAuctionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostAuctionViewModelFactory_Factory implements Factory<PostAuctionViewModelFactory> {
  // The providers are stored, not resolved, so nothing is fetched until get runs.
  public final Provider<ApiAuthManager> apiAuthManagerProvider;

  public final Provider<AccountStatusManager> accountStatusManagerProvider;

  public final Provider<DashboardManager> dashboardManagerProvider;

  public final Provider<PostAuctionManager> postAuctionManagerProvider;

  public final Provider<FavoriteManager> favoriteManagerProvider;

  public PostAuctionViewModelFactory_Factory(Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<PostAuctionManager> postAuctionManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.accountStatusManagerProvider = accountStatusManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.postAuctionManagerProvider = postAuctionManagerProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  @Override
  public PostAuctionViewModelFactory get() {
    // Every call asks each provider again and builds a new factory object; whether the managers
    // are shared depends on how each provider is scoped.
    return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), postAuctionManagerProvider.get(), favoriteManagerProvider.get());
  }

  // Static entry point that wraps the providers; no PostAuctionViewModelFactory is built here.
  public static PostAuctionViewModelFactory_Factory create(
      Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<PostAuctionManager> postAuctionManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    return new PostAuctionViewModelFactory_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, postAuctionManagerProvider, favoriteManagerProvider);
  }

  // A direct constructor call for callers that already hold the five managers; the argument order
  // must match the constructor.
  public static PostAuctionViewModelFactory newInstance(ApiAuthManager apiAuthManager,
      AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
      PostAuctionManager postAuctionManager, FavoriteManager favoriteManager) {
    return new PostAuctionViewModelFactory(apiAuthManager, accountStatusManager, dashboardManager, postAuctionManager, favoriteManager);
  }
}
