/*
 * Binds BiddingListFragment to the foreclosure polling service. On connect it stores the binder on
 * the fragment, registers the listing ids, then attaches a ForeclosurePollCallback so that poll
 * results reach the fragment's card views.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.ixmemex.xomeservices.services.ForeClosurePollingService

/*Service connection for handling foreclosure polling service on background*/
class ForeclosureServiceConnection(private val fragment : BiddingListFragment, private val listingIds: ArrayList<String>): ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        fragment.foreclosureBinder = service as ForeClosurePollingService.FCLTBinder
        // The ids go in as one comma-joined string, e.g. ["7", "9"] becomes "7,9".
        fragment.foreclosureBinder?.registerAuctionListingId(TextUtils.join(",", listingIds))
        fragment.foreclosureBinder?.registerNetworkCallback(ForeclosurePollCallback(fragment))
    }

    override fun onServiceDisconnected(name: ComponentName) {
        //TODO: log this disconnect
    }
}
