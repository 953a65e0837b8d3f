/*
 * Connects the bid confirmation screen to the auction service. Once connected, it gives the binder
 * to the activity, registers the listing ids, and subscribes to polling responses that refresh the
 * screen.
 */
package com.rentalia.ui.pdp.activities

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.rentalia.ui.auction.AuctionService
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class BidConfirmationServiceConnection(
        private val activity: PdpBidConfirmationActivity,
        private val listingIds: ArrayList<String>
) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
        val binder = service as AuctionService.AuctionBinder
        activity.auctionBinder = binder
        // registering auction id
        val idList = TextUtils.join(",", listingIds)
        // The ids are sent as one comma-joined string, so ["a", "b"] is registered as "a,b".
        activity.auctionBinder!!.registerAuctionListing(idList)
        activity.auctionBinder!!.registerNetworkCallback(object : BaseCallback<GetAuctionsResponse>() {
            override fun onFailure(t: Throwable) {
                // A failed poll sets the activity's binder reference back to null and does no view
                // update.
                activity.auctionBinder = null
            }

            override fun onResponse(response: GetAuctionsResponse?) {
                // Null responses are ignored. Otherwise the view is refreshed before the end-date
                // check runs.
                if (response != null) {
                    activity.updateViewAfterBidPolling(response)
                    activity.isAnyPropertyEndDateIsModified(response)
                }
            }
        })
    }

    override fun onServiceDisconnected(componentName: ComponentName) {}

}
