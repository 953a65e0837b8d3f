/*
 * Stores an auctioneer-info response on the detail fragment and then refreshes that fragment's UI
 * for the listing captured at construction; failures are only logged.
 */
package com.rentalia.ui.pdp.activities

import android.util.Log

import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

public class AuctioneerInfoCallback(private val fragment: NewListingDetailFragment,
                                    private val listing: Listing) : BaseCallback<AuctioneerInfoResponse>() {
    override fun onResponse(auctioneerInfoResponse: AuctioneerInfoResponse?) {
        // A null response returns here, so the fragment keeps its earlier auctioneerInfo and
        // updateUI is not called.
        fragment.auctioneerInfo = auctioneerInfoResponse ?: return
        fragment.updateUI(listing)
    }

    override fun onFailure(t: Throwable) {
        Log.d("", t.stackTrace.toString())
    }
}
