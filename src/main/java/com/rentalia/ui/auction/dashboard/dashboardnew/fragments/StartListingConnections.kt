/*
 * Starts one biddingSocketClient connection per listing id, in order; a null client skips
 * everything, otherwise null entries throw.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.red.Listing
import java.util.ArrayList

internal fun PreAuctionOffersListFragment.startListingConnections(
    listings: ArrayList<Listing?>,
) {
    for (i in 0 until listings.size) {
        biddingSocketClient?.startConnection(listings[i]!!.listingId)
    }
}
