/*
 * Runs when a save or unsave finishes: if the fragment has an adapter, reloads it from the view
 * model's filtered properties and hides progress. The success alert appears only when requested
 * and the fragment's pending key equals this callback's key.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

class BiddingListSavedPropertyUpdateCallback(private val fragment : BiddingListFragment, private val showSuccessAlert : Boolean,
                                private val listingKey : String?) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (fragment.biddingListAdapter != null) {
            fragment.biddingListAdapter!!.updateList(fragment.viewModel?.filteredProperties, true)
            fragment.showProgress(false)
            if (showSuccessAlert){
                // Clearing the key after showing the alert limits it to one per save, and a null
                // key on either side never matches.
                if (fragment.pendingSavedListingKey != null && fragment.pendingSavedListingKey == listingKey){
                    fragment.showSuccessAlertPopup(fragment.requireContext(), showSuccessAlert)
                    fragment.pendingSavedListingKey = null
                }
            }
        }
    }

}
