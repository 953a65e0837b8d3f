/*
 * Dagger factory for PostAuctionViewmodel, fed by five manager providers. create keeps the
 * providers without using them. get resolves each provider in turn and hands the results to
 * newInstance, which calls the view model's constructor. It takes the same argument order as
 * PostAuctionViewModelFactory_Factory.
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
public final class PostAuctionViewmodel_Factory implements Factory<PostAuctionViewmodel> {
  // Kept as providers so that resolving the managers waits until get is called.
  public final Provider<ApiAuthManager> apiAuthManagerProvider;

  public final Provider<AccountStatusManager> accountStatusManagerProvider;

  public final Provider<DashboardManager> dashboardManagerProvider;

  public final Provider<PostAuctionManager> postAuctionManagerProvider;

  public final Provider<FavoriteManager> favoriteManagerProvider;

  public PostAuctionViewmodel_Factory(Provider<ApiAuthManager> apiAuthManagerProvider,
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
  public PostAuctionViewmodel get() {
    // A new view model is constructed on every call; each manager is whatever its provider returns
    // at that moment, shared or not depending on its scope.
    return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), postAuctionManagerProvider.get(), favoriteManagerProvider.get());
  }

  // Static wiring method; it creates the factory object but not a view model.
  public static PostAuctionViewmodel_Factory create(
      Provider<ApiAuthManager> apiAuthManagerProvider,
      Provider<AccountStatusManager> accountStatusManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<PostAuctionManager> postAuctionManagerProvider,
      Provider<FavoriteManager> favoriteManagerProvider) {
    return new PostAuctionViewmodel_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, postAuctionManagerProvider, favoriteManagerProvider);
  }

  // Builds the view model straight from managers already in hand; the order is auth, account
  // status, dashboard, post-auction, favorite.
  public static PostAuctionViewmodel newInstance(ApiAuthManager apiAuthManager,
      AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
      PostAuctionManager postAuctionManager, FavoriteManager favoriteManager) {
    return new PostAuctionViewmodel(apiAuthManager, accountStatusManager, dashboardManager, postAuctionManager, favoriteManager);
  }
}
