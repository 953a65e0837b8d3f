/*
 * Supplies the listing-detail screen's ViewModel through a ViewModelProvider.Factory, with the six
 * service managers it needs injected into the factory and handed on unchanged.
 */
package com.rentalia.ui.pdp.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.ListingDetailManager

import javax.inject.Inject

class NewListingDetailViewModelFactory @Inject constructor(
    private val apiAuthManager: ApiAuthManager,
    private val accountStatusManager: AccountStatusManager,
    private val dashboardManager: DashboardManager,
    private val listingDetailManager: ListingDetailManager,
    private val favoriteManager: FavoriteManager,
    private val auctionBiddingManager: AuctionBiddingManager
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is not consulted: every call builds a new NewListDetailViewModel
     * from the six injected managers and casts it to T with an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewListDetailViewModel(apiAuthManager, accountStatusManager, dashboardManager,listingDetailManager,favoriteManager,auctionBiddingManager) as T
    }
}
