/*
 * Binds the listing fragment to the listing tracking service: on connect, the binder is stored on
 * the fragment, registered with a single listing id and given a ListingTrackCallback that ignores
 * results.
 */
package com.rentalia.ui.pdp.activities

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.ixmemex.xomeservices.services.ListingTrackingService

class ListingTrackServiceConnection(
    private val fragment: NewListingDetailFragment,
    private val listingId: String
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder
    ) {
        fragment.listingTrackBinder = service as ListingTrackingService.ListingBinder
        fragment.listingTrackBinder?.registerAuctionListingId(listingId)
        fragment.listingTrackBinder?.registerNetworkCallback(ListingTrackCallback())
    }

    /**
     * Disconnects are not handled, so the fragment's binder field stays set.
     */
    override fun onServiceDisconnected(name: ComponentName) {}
}
