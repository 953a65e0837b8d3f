/*
 * Feeds socket auction poll results to BiddingListFragment. Card views update first, then end
 * dates are checked, and null responses are ignored.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

/**
 * define callback method for observing network response as part of polling.
 */
class SocketBiddingPollCallback(private val fragment: BiddingListFragment) : BaseCallback<GetAuctionsResponse>() {
    override fun onResponse(response: GetAuctionsResponse?) {
        response?.let {
            fragment.updateCardViewsAfterBidPolling(it)
            fragment.isAnyPropertyEndDateIsModified(it)
        }
    }

    override fun onFailure(t: Throwable) {
        // A failure drops socketAuctionBinder, which SocketBiddingServiceConnection assigns on
        // connect.
        fragment.socketAuctionBinder = null
    }
}
