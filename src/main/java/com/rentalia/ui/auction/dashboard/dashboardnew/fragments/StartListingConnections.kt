/*
 * Opens one socket connection per listing through the fragment's socket client and does nothing
 * when that client is null.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.red.Listing
import java.util.ArrayList

internal fun PreAuctionOffersListFragment.startListingConnections(
    listingId: ArrayList<Listing?>,
) {
    val collectionSize: Int = listingId.size
    for (i in 0 until collectionSize) {
        // While the client is set, a null entry throws NullPointerException.
        biddingSocketClient?.startConnection(listingId[i]!!.listingId)
    }
}
