/*
 * Connects the fragment to the foreclosure polling service. On connection it stores the binder,
 * registers the comma-joined foreclosure polling IDs, and attaches a ForeClosureCallback so poll
 * results reach the card views.
 */
package com.rentalia.ui.searchresult.ui.fragment

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils

import com.ixmemex.xomeservices.services.ForeClosurePollingService

internal class ForeClosureServiceConnection(private val fragment: SearchResultCardListFragment) : ServiceConnection
{
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        fragment.foreClosureBinder = iBinder as ForeClosurePollingService.FCLTBinder
        // The binder must be stored first, because this call and the next one go through the
        // fragment's field.
        fragment.foreClosureBinder!!.registerAuctionListingId(TextUtils.join(",", fragment.viewModel.foreclosurePollingIds.value.orEmpty()))
        fragment.foreClosureBinder!!.registerNetworkCallback(ForeClosureCallback(fragment))
    }

    // Nothing is reset here, so the fragment keeps the last binder.
    override fun onServiceDisconnected(componentName: ComponentName) {
    }
}
