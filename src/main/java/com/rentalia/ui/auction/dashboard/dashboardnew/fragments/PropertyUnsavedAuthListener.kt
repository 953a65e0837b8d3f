/*
 * Resumes unsaving a listing once login succeeds: it shows the page's progress and asks the view
 * model to unsave it. onRequestLogin does nothing.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.auth.AuthCondition

class PropertyUnsavedAuthListener(val fragment: PreAuctionOffersListFragment,
                                  val propertyId: Int?, val savedPropertyKey: Long?) : AuthCondition.Listener {
    override fun onRequestLogin() {
    }

    override fun onLoggedIn() {
        fragment.setProgressVisible(true)
        // Both !! throw on null. The id is sent as text, so 42 becomes "42", along with the saved
        // key.
        fragment.biddingListViewModel.onPropertyUnsaved("" + propertyId!!, savedPropertyKey!!)
    }


}
