/*
 * Supplies FavoritesViewModel instances to a ViewModelProvider. Dagger builds this factory with
 * all eight service managers through its constructor, and each create call passes them all on to a
 * new view model. ViewModelProvider calls create only when its owner has no stored model for the
 * key, so one view model lives across configuration changes.
 */
package com.rentalia.ui.favorites.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.ListingDetailManager
import com.ixmemex.xomeservices.managers.NotificationManager
import com.ixmemex.xomeservices.managers.SavedSearchManager
import javax.inject.Inject

class FavoritesViewModelFactory @Inject constructor(
    val apiAuthManager: ApiAuthManager,
    val accountStatusManager: AccountStatusManager,
    val dashboardManager: DashboardManager,
    val favoriteManager: FavoriteManager,
    val auctionBiddingManager: AuctionBiddingManager,
    val listingDetailManager: ListingDetailManager,
    val savedSearchManager: SavedSearchManager,
    val notificationManager: NotificationManager
)
    : ViewModelProvider.Factory {
    /**
     * modelClass is not read: a FavoritesViewModel is always built, and the unchecked cast to T
     * holds when FavoritesViewModel is what was requested, as in FavPropertyNotesActivity.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST") return FavoritesViewModel(
            apiAuthManager,
            accountStatusManager,
            dashboardManager,
            favoriteManager,
            auctionBiddingManager,
            listingDetailManager,
            savedSearchManager,
            notificationManager
        ) as T
    }
}
