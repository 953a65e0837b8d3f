/*
 * Connects BiddingListFragment to the socket auction service. On connect the binder is stored on
 * the fragment, the listing ids are registered, and a SocketBiddingPollCallback is attached to
 * carry results back.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.rentalia.ui.auction.SocketAuctionService

/**
 * service connection for socket auction service.
 */
class SocketBiddingServiceConnection(private val fragment: BiddingListFragment, private val listingIds: ArrayList<String>) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
        fragment.socketAuctionBinder = service as SocketAuctionService.AuctionSocketBinder
        // The ids become one comma-joined string, e.g. ["101", "202"] gives "101,202".
        fragment.socketAuctionBinder!!.registerAuctionListing(TextUtils.join(",", listingIds))
        fragment.socketAuctionBinder!!.registerNetworkCallback(SocketBiddingPollCallback(fragment))
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
    }

}
