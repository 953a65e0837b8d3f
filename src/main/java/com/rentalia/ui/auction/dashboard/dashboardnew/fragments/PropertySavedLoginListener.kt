/*
 * After login, shows progress, asks the view model to save the property, and keeps its id pending.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.auth.AuthCondition

class PropertySavedLoginListener(
    private val fragment: BiddingListFragment,
    private val propertyId: String?
) : AuthCondition.Listener {

    override fun onLoggedIn() {
        fragment.showProgress(true)
        fragment.viewModel?.onPropertySaved(propertyId!!)
        // Set even when viewModel is null.
        fragment.pendingSavedListingKey = propertyId
    }

    override fun onRequestLogin() {
    }
}
