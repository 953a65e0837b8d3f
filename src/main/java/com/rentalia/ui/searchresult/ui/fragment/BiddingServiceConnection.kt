/*
 * Connects the fragment to the auction service. On connection it stores the binder, registers the
 * listing IDs to poll, and attaches a BiddingCallback so that failures clear the binder again.
 */
package com.rentalia.ui.searchresult.ui.fragment

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils

import com.rentalia.ui.auction.AuctionService

internal class BiddingServiceConnection(private val fragment: SearchResultCardListFragment) : ServiceConnection{
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        // The cast throws if the service returns a binder of any other type.
        fragment.auctionBinder = iBinder as AuctionService.AuctionBinder
        // IDs are joined with commas, so [12, 34] becomes "12,34". A null list is treated as
        // empty.
        fragment.auctionBinder!!.registerAuctionListing(TextUtils.join(",", fragment.viewModel.bidPollingIds.value.orEmpty()))
        fragment.auctionBinder!!.registerNetworkCallback(BiddingCallback(fragment))
    }

    override fun onServiceDisconnected(componentName: ComponentName) {

    }

}
