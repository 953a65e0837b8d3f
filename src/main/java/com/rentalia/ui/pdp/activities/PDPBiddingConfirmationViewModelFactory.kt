/*
 * Supplies PDPBiddingConfirmationViewModel through a ViewModelProvider.Factory, with the six
 * service managers injected here and passed into its constructor.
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

class PDPBiddingConfirmationViewModelFactory @Inject constructor(
    private val apiAuthManager: ApiAuthManager,
    private val accountStatusManager: AccountStatusManager,
    private val dashboardManager: DashboardManager,
    private val listingDetailManager: ListingDetailManager,
    private val favoriteManager: FavoriteManager,
    private val auctionBiddingManager: AuctionBiddingManager
): ViewModelProvider.Factory {

    /**
     * Ignores modelClass and returns a new PDPBiddingConfirmationViewModel for every call, cast
     * unchecked to T. Each ViewModel built this way receives these same manager instances.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PDPBiddingConfirmationViewModel(
            apiAuthManager,
            accountStatusManager,
            dashboardManager,
            listingDetailManager,
            favoriteManager,
            auctionBiddingManager

        ) as T
    }
}
