/*
 * Wraps a registered-event count in one OverviewRegisteredEvent with a fixed label and shows it as
 * the registered-events list.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.auction.dashboard.dashboardnew.data.OverviewRegisteredEvent

class FetchOverViewRegisterEventCardDataCallback(private val fragment: OverViewFragment) : (Int) -> Unit {
    override fun invoke( it: Int) {

        fragment.overviewRegisteredEvent = OverviewRegisteredEvent(it,"Current Registered Events")

        // Clearing keeps the shared list at exactly one entry per update.
        fragment.eventRegisteredList.clear()
        fragment.eventRegisteredList.add(fragment.overviewRegisteredEvent)

        fragment.setUpDataOverViewRegisteredEventAdapter(fragment.eventRegisteredList)
    }
}
