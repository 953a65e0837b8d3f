/*
 * Binds the fragment to the foreclosure polling service. On connection it stores the binder on the
 * fragment, registers the listing ids as one comma-joined string such as "7,9", and then attaches
 * an FcltPollingCallback so poll results refresh that fragment's cards.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import com.ixmemex.xomeservices.services.ForeClosurePollingService
import java.util.ArrayList

internal class PreAuctionForeclosureServiceConnection (
    private val fragment: PreAuctionOffersListFragment,
    private val listingIds: ArrayList<String>,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        fragment.foreclosureBinder = service as ForeClosurePollingService.FCLTBinder
        fragment.foreclosureBinder?.registerAuctionListingId(
            TextUtils.join(",", listingIds)
        )
        fragment.foreclosureBinder?.registerNetworkCallback(FcltPollingCallback(fragment))
    }

    override fun onServiceDisconnected(name: ComponentName) {

    }

}
