package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

/**
 * register callback that will get executed once service fetches response from server
 */
class ForeclosurePollCallback(private val fragment: BiddingListFragment) : BaseCallback<List<FCLTPollingResponse>>() {
    /**
     * Unlike bidding polls, a null response is passed through to the fragment.
     */
    override fun onResponse(response: List<FCLTPollingResponse>?) {
        fragment.updateCardViews(response)
    }

    /**
     * Failures are ignored and the binder is kept.
     */
    override fun onFailure(t: Throwable) {
    }

}
