/*
 * Binds a fragment to one listing so that invoking the instance like a function starts the
 * fragment's SignalR connection for that listing's number.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.auction.SignalRClient
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel

internal class SignalRConnectionStarter(private val fragment: SearchResultCardListFragment, private val listing: SearchResultPropertyModel.Listing) {
     operator fun invoke() {
         // The safe call skips the start when the fragment's signalRClient is null.
         fragment?.signalRClient?.startConnection(listing.listingNumber)
    }
}
