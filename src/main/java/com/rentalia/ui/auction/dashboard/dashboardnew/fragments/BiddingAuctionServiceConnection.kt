/*
 * Connects BiddingListFragment to the auction service. Once bound, the binder is stored on the
 * fragment, the listing ids are registered, and a BiddingPollCallback is attached so that poll
 * results flow back into the fragment.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.rentalia.ui.auction.AuctionService

/**
 * service connection for auction service.
 */
class BiddingAuctionServiceConnection(private val fragment: BiddingListFragment, private val listingIds: ArrayList<String>) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
        fragment.auctionBinder = service as AuctionService.AuctionBinder
        // The ids are joined into one string, e.g. ["101", "202"] becomes "101,202".
        fragment.auctionBinder!!.registerAuctionListing(TextUtils.join(",", listingIds))
        fragment.auctionBinder!!.registerNetworkCallback(BiddingPollCallback(fragment))
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
    }

}
