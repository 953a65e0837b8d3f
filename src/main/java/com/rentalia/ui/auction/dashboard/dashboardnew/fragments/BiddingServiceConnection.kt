/*
 * Binds the fragment to the auction service. On connection it stores the binder on the fragment,
 * registers the listings as one comma-joined string and attaches a BidPollingCallback that sends
 * results back to the same fragment.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.rentalia.ui.auction.AuctionService
import java.util.ArrayList

internal class BiddingServiceConnection (
    private val fragment: PreAuctionOffersListFragment,
    private val listingIds: ArrayList<String>,
) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        fragment.auctionBinder = iBinder as AuctionService.AuctionBinder
        // For example, ids ["12", "34"] become "12,34"; the binder is stored first because both
        // registrations go through the fragment field.
        fragment.auctionBinder!!.registerAuctionListing(TextUtils.join(",", listingIds))
        fragment.auctionBinder!!.registerNetworkCallback(BidPollingCallback(fragment))
    }

    override fun onServiceDisconnected(componentName: ComponentName) {

    }
}
