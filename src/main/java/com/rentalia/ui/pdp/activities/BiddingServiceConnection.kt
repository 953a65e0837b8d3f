/*
 * Binds the listing fragment to the auction service: on connect, the binder is stored on the
 * fragment, registered with the auction ids and given a BiddingServiceCallback that sends poll
 * results back to the fragment.
 */
package com.rentalia.ui.pdp.activities

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.rentalia.ui.auction.AuctionService

class BiddingServiceConnection(
    private val fragment: NewListingDetailFragment,
    private val auctionIds: ArrayList<String>
) : ServiceConnection {
    override fun onServiceConnected(
        componentName: ComponentName,
        service: IBinder
    ) {
        fragment.auctionBinder = service as AuctionService.AuctionBinder
        fragment.auctionBinder?.let {
            // All ids go in as one comma-separated string, so ids ["12","34"] register as "12,34".
            it.registerAuctionListing(TextUtils.join(",", auctionIds))
            it.registerNetworkCallback(BiddingServiceCallback(fragment))
        }
    }

    /**
     * Nothing is cleared on disconnect, so the fragment keeps its binder reference.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {}
}
