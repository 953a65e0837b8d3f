package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

internal class SavedPropertyUpdateCallback(
    private val fragment: PreAuctionOffersListFragment,
    private val showSuccessPopup: Boolean,
    private val listingKey: String?
) : Function1<Boolean?, Unit> {
    override fun invoke(estimatedEnded: Boolean?): Unit {
        // With no adapter nothing happens, and progress stays visible.
        fragment.biddingAdapter?.let {
            it.updateList(fragment.biddingListViewModel.filteredProperties, true)
            // Hide progress for saving property on respective card
            fragment.setProgressVisible(false)

            // Show success message when the saved listing is the one just requested
            if (showSuccessPopup) {
                // The popup shows only when pendingSavedListingKey matches this callback's key.
                if (fragment.pendingSavedListingKey == null || fragment.pendingSavedListingKey != listingKey)
                    return@let
                fragment.showSuccessAlertPopup(fragment.requireContext(), showSuccessPopup)
                // Cleared so the popup shows once per save.
                fragment.pendingSavedListingKey = null
            }
        }
    }
}
