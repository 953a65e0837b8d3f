/*
 * Moves on from the first-look program dialog to bid confirmation with the fragment's stored
 * stickyBidAmount, reading no input field.
 */
package com.rentalia.ui.pdp.activities

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment

class ConfirmBidStickyFirstLookListener(val fragment: NewListingDetailFragment) :
    FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen  {
    override fun navigateToPreAcutionConfirmationScreen() {
        fragment.navigateToBidConfirmationScreen(fragment.stickyBidAmount)
    }

}
