/*
 * Resumes saving a listing once login succeeds: it shows the page's progress, asks its view model
 * to save the id, and records that id as pending. onRequestLogin does nothing.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.auth.AuthCondition

class PropertySavedAuthListener(val fragment: PreAuctionOffersListFragment,
                                val propertyId: String?) : AuthCondition.Listener {
    override fun onRequestLogin() {
    }

    override fun onLoggedIn() {
        fragment.setProgressVisible(true)
        // propertyId!! throws if the listener was built with a null id.
        fragment.biddingListViewModel.onPropertySaved(propertyId!!)
        fragment.pendingSavedListingKey = propertyId
    }

}
