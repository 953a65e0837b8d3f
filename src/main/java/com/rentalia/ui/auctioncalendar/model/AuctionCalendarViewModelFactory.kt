/*
 * Builds AuctionCalendarViewModel from its three injected managers for code that obtains view
 * models through a ViewModelProvider.Factory rather than Hilt.
 */
package com.rentalia.ui.auctioncalendar.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AuctionManager
import com.ixmemex.xomeservices.managers.DashboardManager
import javax.inject.Inject

class AuctionCalendarViewModelFactory @Inject constructor (private val apiAuthManager: ApiAuthManager, private val auctionManager: AuctionManager, private val dashboardManager: DashboardManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored and an AuctionCalendarViewModel is always returned,
        // so this factory must only be asked for that type.
        return AuctionCalendarViewModel(apiAuthManager, auctionManager, dashboardManager) as T
    }
}
