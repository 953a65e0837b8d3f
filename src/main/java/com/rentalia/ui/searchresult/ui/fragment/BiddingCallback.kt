/*
 * Polling callback for auctions: a failed request clears the fragment's auction binder, and
 * successful responses are ignored.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

internal class BiddingCallback(private val fragment: SearchResultCardListFragment) : BaseCallback<GetAuctionsResponse>() {
    override fun onFailure(t: Throwable) {
        // Removes the binder that BiddingServiceConnection stored.
        fragment.auctionBinder = null
    }
    override fun onResponse(response: GetAuctionsResponse?) {
    }
}
