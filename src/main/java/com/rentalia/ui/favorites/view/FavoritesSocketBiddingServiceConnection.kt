/*
 * Binds the favorites screen to the socket auction service, storing the binder on the activity,
 * registering the listing ids and attaching a FavoritesSocketBiddingCallback for results.
 */
package com.rentalia.ui.favorites.view

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.rentalia.ui.auction.SocketAuctionService

class FavoritesSocketBiddingServiceConnection(
    private val activity: FavoritesActivity,
    private val listingIds: HashSet<String>
) : ServiceConnection {

    override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
        val binder = service as SocketAuctionService.AuctionSocketBinder
        activity.socketAuctionBinder = binder
        // Ids go as one comma-joined string in the set's iteration order; the binder is stored
        // first because these calls read it back from the activity.
        activity.socketAuctionBinder!!.registerAuctionListing(TextUtils.join(",", listingIds))
        activity.socketAuctionBinder!!.registerNetworkCallback(FavoritesSocketBiddingCallback(activity))
    }

    override fun onServiceDisconnected(componentName: ComponentName) {}
}
