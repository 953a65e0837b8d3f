/*
 * Creates FavoritesViewModel objects from eight manager providers, producing the view model itself
 * rather than a factory for it. Construction through create() or the constructor only stores the
 * providers. The work happens in get(), which pulls one value from each provider and hands all
 * eight to newInstance(), the single place that calls the FavoritesViewModel constructor. Nothing
 * is cached, so two get() calls yield two separate view models, even when the providers return
 * shared managers.
 */
package com.rentalia.ui.favorites.model;

import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.AuctionBiddingManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.managers.NotificationManager;
import com.ixmemex.xomeservices.managers.SavedSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
    /**
     * Each provider is stored as given, without a null check, and is dereferenced only inside
     * get().
     */
    public final Provider<ApiAuthManager> apiAuthManagerProvider;

    public final Provider<AccountStatusManager> accountStatusManagerProvider;

    public final Provider<DashboardManager> dashboardManagerProvider;

    public final Provider<FavoriteManager> favoriteManagerProvider;

    public final Provider<AuctionBiddingManager> auctionBiddingManagerProvider;

    public final Provider<ListingDetailManager> listingDetailManagerProvider;

    public final Provider<SavedSearchManager> savedSearchManagerProvider;

    public final Provider<NotificationManager> notificationManagerProvider;

    public FavoritesViewModel_Factory(Provider<ApiAuthManager> apiAuthManagerProvider,
            Provider<AccountStatusManager> accountStatusManagerProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<FavoriteManager> favoriteManagerProvider,
            Provider<AuctionBiddingManager> auctionBiddingManagerProvider,
            Provider<ListingDetailManager> listingDetailManagerProvider,
            Provider<SavedSearchManager> savedSearchManagerProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        // These are assignments only; no provider is called here, so building this object never
        // touches the managers.
        this.apiAuthManagerProvider = apiAuthManagerProvider;
        this.accountStatusManagerProvider = accountStatusManagerProvider;
        this.dashboardManagerProvider = dashboardManagerProvider;
        this.favoriteManagerProvider = favoriteManagerProvider;
        this.auctionBiddingManagerProvider = auctionBiddingManagerProvider;
        this.listingDetailManagerProvider = listingDetailManagerProvider;
        this.savedSearchManagerProvider = savedSearchManagerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public FavoritesViewModel get() {
        // Java evaluates these eight provider calls left to right. An exception from one leaves
        // every later provider unasked, and no view model is built.
        return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), favoriteManagerProvider.get(), auctionBiddingManagerProvider.get(), listingDetailManagerProvider.get(), savedSearchManagerProvider.get(), notificationManagerProvider.get());
    }

    /**
     * Static entry point that only forwards to the constructor, for callers that already hold the
     * providers.
     */
    public static FavoritesViewModel_Factory create(
            Provider<ApiAuthManager> apiAuthManagerProvider,
            Provider<AccountStatusManager> accountStatusManagerProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<FavoriteManager> favoriteManagerProvider,
            Provider<AuctionBiddingManager> auctionBiddingManagerProvider,
            Provider<ListingDetailManager> listingDetailManagerProvider,
            Provider<SavedSearchManager> savedSearchManagerProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        return new FavoritesViewModel_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, favoriteManagerProvider, auctionBiddingManagerProvider, listingDetailManagerProvider, savedSearchManagerProvider, notificationManagerProvider);
    }

    /**
     * Lets a caller build the view model from managers it already has, with no providers involved.
     * The argument order matches FavoritesViewModelFactory_Factory.newInstance, so both can be fed
     * from the same eight values.
     */
    public static FavoritesViewModel newInstance(ApiAuthManager apiAuthManager,
            AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
            FavoriteManager favoriteManager, AuctionBiddingManager auctionBiddingManager,
            ListingDetailManager listingDetailManager, SavedSearchManager savedSearchManager,
            NotificationManager notificationManager) {
        return new FavoritesViewModel(apiAuthManager, accountStatusManager, dashboardManager, favoriteManager, auctionBiddingManager, listingDetailManager, savedSearchManager, notificationManager);
    }
}
