/*
 * Binds the listing fragment to the foreclosure polling service: on connect, the binder is stored
 * on the fragment, registered with the listing ids joined into one comma-separated string and
 * given a ForeclosureCallback for results.
 */
package com.rentalia.ui.pdp.activities

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.ixmemex.xomeservices.services.ForeClosurePollingService

class ForeclosureServiceConnection(
    private val fragment: NewListingDetailFragment,
    private val listingIds: ArrayList<String>
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder
    ) {
        // The cast throws if the bound service returns a different binder type.
        fragment.foreClosureBinder = service as ForeClosurePollingService.FCLTBinder
        fragment.foreClosureBinder!!.registerAuctionListingId(
            TextUtils.join(",", listingIds)
        )
        fragment.foreClosureBinder!!.registerNetworkCallback(ForeclosureCallback(fragment))
    }

    override fun onServiceDisconnected(name: ComponentName) {}
}
