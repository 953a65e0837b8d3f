/*
 * Receives auction polling results for the listing fragment: a non-null response first refreshes
 * the bid views and then checks for changed end dates, while a failure clears the fragment's
 * auction binder.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class BiddingServiceCallback(private val fragment: NewListingDetailFragment) :
    BaseCallback<GetAuctionsResponse?>() {
    override fun onResponse(response: GetAuctionsResponse?) {
        response?.let {
            fragment.updateViewAfterBidPolling(response)
            fragment.isAnyPropertyEndDateIsModified(it)
        }
    }

    override fun onFailure(t: Throwable) {
        fragment.auctionBinder = null
    }
}
