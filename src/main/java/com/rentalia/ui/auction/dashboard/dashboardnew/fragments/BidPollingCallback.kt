/*
 * Handles auction polling results for the fragment. A failed poll clears the fragment's auction
 * binder. A non-null response refreshes the card views before checking for changed end dates, and
 * a null response is dropped.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

internal class BidPollingCallback(private val fragment: PreAuctionOffersListFragment) : BaseCallback<GetAuctionsResponse>() {
    override fun onFailure(t: Throwable) {
        fragment.auctionBinder = null
    }

    override fun onResponse(response: GetAuctionsResponse?) {
        response?.let {
            fragment.updateCardViewsAfterBidPolling(it)
            fragment.isAnyPropertyEndDateIsModified(it)
        }
    }
}
