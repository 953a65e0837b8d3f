/*
 * Moves on from the first-look program dialog to the offer confirmation screen, passing the raw
 * text of the non-sticky bid field unchanged together with the fragment's preAuctionAmount.
 */
package com.rentalia.ui.pdp.activities

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment

class ConfirmOfferFirstLookListener(val fragment: NewListingDetailFragment) :
    FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen  {
    override fun navigateToPreAcutionConfirmationScreen() {
           fragment.navigateToPDPConfirmationScreen(
            fragment.binding?.nonTimerStickyLout?.edtBidNow?.text.toString(),
            fragment.preAuctionAmount
        )
    }

}
