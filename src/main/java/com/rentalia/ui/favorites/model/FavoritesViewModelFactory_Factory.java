/*
 * Creates FavoritesViewModelFactory objects from eight manager providers. A caller builds an
 * instance with create() or the constructor, supplying one Provider per manager. Each get() asks
 * every provider for its current value and passes the results to newInstance(), which calls the
 * FavoritesViewModelFactory constructor. newInstance() can also be called on its own when the
 * managers are already in hand, skipping the providers entirely. No result is cached, so every
 * get() returns a new object.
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
public final class FavoritesViewModelFactory_Factory implements Factory<FavoritesViewModelFactory> {
    /**
     * The eight provider fields are fixed at construction and read only by get(). They are not
     * checked for null, so a null provider fails only when get() runs.
     */
    public final Provider<ApiAuthManager> apiAuthManagerProvider;

    public final Provider<AccountStatusManager> accountStatusManagerProvider;

    public final Provider<DashboardManager> dashboardManagerProvider;

    public final Provider<FavoriteManager> favoriteManagerProvider;

    public final Provider<AuctionBiddingManager> auctionBiddingManagerProvider;

    public final Provider<ListingDetailManager> listingDetailManagerProvider;

    public final Provider<SavedSearchManager> savedSearchManagerProvider;

    public final Provider<NotificationManager> notificationManagerProvider;

    public FavoritesViewModelFactory_Factory(Provider<ApiAuthManager> apiAuthManagerProvider,
            Provider<AccountStatusManager> accountStatusManagerProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<FavoriteManager> favoriteManagerProvider,
            Provider<AuctionBiddingManager> auctionBiddingManagerProvider,
            Provider<ListingDetailManager> listingDetailManagerProvider,
            Provider<SavedSearchManager> savedSearchManagerProvider,
            Provider<NotificationManager> notificationManagerProvider) {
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
    public FavoritesViewModelFactory get() {
        // Providers are read in the constructor's parameter order, auth first and notifications
        // last. A provider that builds a new object on each get() gives this factory fresh
        // managers each time, while a scoped one hands back a shared instance.
        return newInstance(apiAuthManagerProvider.get(), accountStatusManagerProvider.get(), dashboardManagerProvider.get(), favoriteManagerProvider.get(), auctionBiddingManagerProvider.get(), listingDetailManagerProvider.get(), savedSearchManagerProvider.get(), notificationManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same eight parameters in the same order; it
     * adds no checks.
     */
    public static FavoritesViewModelFactory_Factory create(
            Provider<ApiAuthManager> apiAuthManagerProvider,
            Provider<AccountStatusManager> accountStatusManagerProvider,
            Provider<DashboardManager> dashboardManagerProvider,
            Provider<FavoriteManager> favoriteManagerProvider,
            Provider<AuctionBiddingManager> auctionBiddingManagerProvider,
            Provider<ListingDetailManager> listingDetailManagerProvider,
            Provider<SavedSearchManager> savedSearchManagerProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        return new FavoritesViewModelFactory_Factory(apiAuthManagerProvider, accountStatusManagerProvider, dashboardManagerProvider, favoriteManagerProvider, auctionBiddingManagerProvider, listingDetailManagerProvider, savedSearchManagerProvider, notificationManagerProvider);
    }

    /**
     * Passes its arguments straight to the FavoritesViewModelFactory constructor in this order:
     * auth, account status, dashboard, favorite, auction bidding, listing detail, saved search,
     * notification. DaggerFavoritesComponent uses the same order when it builds this class
     * directly.
     */
    public static FavoritesViewModelFactory newInstance(ApiAuthManager apiAuthManager,
            AccountStatusManager accountStatusManager, DashboardManager dashboardManager,
            FavoriteManager favoriteManager, AuctionBiddingManager auctionBiddingManager,
            ListingDetailManager listingDetailManager, SavedSearchManager savedSearchManager,
            NotificationManager notificationManager) {
        return new FavoritesViewModelFactory(apiAuthManager, accountStatusManager, dashboardManager, favoriteManager, auctionBiddingManager, listingDetailManager, savedSearchManager, notificationManager);
    }
}
