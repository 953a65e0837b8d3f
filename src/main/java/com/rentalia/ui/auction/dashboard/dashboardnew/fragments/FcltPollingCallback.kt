/*
 * Passes each foreclosure polling result to the fragment's card refresh exactly as received,
 * including null, and ignores failed polls.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

internal class FcltPollingCallback(private val fragment: PreAuctionOffersListFragment) : BaseCallback<List<FCLTPollingResponse>>() {
    override fun onResponse(response: List<FCLTPollingResponse>?) {
        fragment.updateCardViews(response)
    }

    override fun onFailure(t: Throwable) {}
}
