/*
 * Binds the favorites screen to the foreclosure polling service, storing the binder on the
 * activity, registering the listing ids and attaching a FavoritesForeClosureCallback for results.
 */
package com.rentalia.ui.favorites.view

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.ixmemex.xomeservices.services.ForeClosurePollingService

class ForeClosureServiceConnection(
    private val activity: FavoritesActivity,
    private val listingIds: ArrayList<String>
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val binder = service as ForeClosurePollingService.FCLTBinder
        activity.foreClosureBinder = binder
        // The list keeps insertion order, so ids "7" then "9" register as "7,9".
        activity.foreClosureBinder.registerAuctionListingId(TextUtils.join(",", listingIds))
        activity.foreClosureBinder.registerNetworkCallback(FavoritesForeClosureCallback(activity))
    }

    override fun onServiceDisconnected(name: ComponentName) {}
}
