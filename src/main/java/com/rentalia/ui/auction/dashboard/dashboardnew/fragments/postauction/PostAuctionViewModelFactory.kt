/*
 * Builds the post-auction view model from five injected managers, passing them in the order its
 * constructor expects.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.PostAuctionManager
import javax.inject.Inject

/**
 * Custom view model factory  for post auction viewmodel
 */
class PostAuctionViewModelFactory @Inject constructor(
    private val apiAuthManager: ApiAuthManager,
    private val accountStatusManager: AccountStatusManager,
    private val dashboardManager: DashboardManager,
    private val postAuctionManager: PostAuctionManager,
    private val  favoriteManager: FavoriteManager
): ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so a PostAuctionViewmodel is returned whatever class is asked
     * for; the cast to T is unchecked, so this factory must only be used for that view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PostAuctionViewmodel(
            apiAuthManager,
            accountStatusManager,
            dashboardManager,
            postAuctionManager,
            favoriteManager
        ) as T
    }
}
