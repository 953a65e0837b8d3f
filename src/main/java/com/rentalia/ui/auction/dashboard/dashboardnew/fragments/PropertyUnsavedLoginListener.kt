/*
 * After login, shows progress and has the view model unsave the property by its saved key.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.auth.AuthCondition

class PropertyUnsavedLoginListener(
    private val fragment: BiddingListFragment,
    private val propertyId: Int?,
    private val savedPropertyKey: Long?
) : AuthCondition.Listener {

    override fun onLoggedIn() {
        fragment.showProgress(true)
        // A null propertyId is passed as the string "null".
        fragment.viewModel?.onPropertyUnsaved(propertyId.toString(), savedPropertyKey)
    }

    override fun onRequestLogin() {
    }
}
