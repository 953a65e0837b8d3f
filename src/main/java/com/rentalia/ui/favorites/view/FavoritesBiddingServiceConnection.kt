/*
 * Binds the favorites screen to the auction polling service, storing the binder on the activity,
 * registering the listing ids and attaching a FavoritesBiddingCallback for results.
 */
package com.rentalia.ui.favorites.view

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.rentalia.ui.auction.AuctionService

class FavoritesBiddingServiceConnection(
    private val activity: FavoritesActivity,
    private val listingIds: HashSet<String>
) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
        val binder = service as AuctionService.AuctionBinder
        activity.auctionBinder = binder
        // Ids are joined with commas in the set's iteration order, e.g. "12" and "34" give
        // "12,34"; the binder is stored first because these calls read it back from the activity.
        activity.auctionBinder!!.registerAuctionListing(TextUtils.join(",", listingIds))
        activity.auctionBinder!!.registerNetworkCallback(FavoritesBiddingCallback(activity))
    }

    override fun onServiceDisconnected(componentName: ComponentName) {}
}
