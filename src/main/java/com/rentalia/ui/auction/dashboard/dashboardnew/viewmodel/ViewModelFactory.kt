/*
 * Groups ViewModelProvider factories that pass a context and managers into dashboard view models
 * whose constructors take them. Each factory ignores modelClass and returns its one view model
 * type through an unchecked cast. The outer class only serves as a namespace.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.NotificationManager

class ViewModelFactory {

    class PreAuctionOffersViewModelFactory(
        private val context: Context,
        private val accountStatusManager: AccountStatusManager
    ) : ViewModelProvider.Factory {

        /**
         * Asking this factory for any other class is not rejected here; the unchecked cast lets
         * the mismatch surface only where the result is used as that type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PreAuctionOffersViewModel (
                context,
                accountStatusManager
            ) as T
        }

    }

    class BiddingViewModelFactory(
        private val context: Context,
        private val accountStatusManager: AccountStatusManager
    ) : ViewModelProvider.Factory {

        /**
         * Builds a BiddingViewModel with the same context and manager pair that the pre-auction
         * factory uses.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BiddingViewModel (
                context,
                accountStatusManager
            ) as T
        }

    }

    class BiddingListViewModelFactory(
        private val authManager: ApiAuthManager,
        private val auctionBiddingManager: AuctionBiddingManager,
        private val favoriteManager: FavoriteManager,
        private val notificationManager: NotificationManager
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The instance comes from BiddingListViewModel.getInstance rather than a constructor,
            // so whether each provider gets a new object depends on that method.
            return BiddingListViewModel.getInstance(
                authManager,
                auctionBiddingManager,
                favoriteManager,
                notificationManager
            ) as T
        }

    }
}
