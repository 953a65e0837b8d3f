/*
 * Makes the same hand-off to offer confirmation as ConfirmOfferFirstLookListener, but reads the
 * timer sticky layout's field and passes stickyOfferAmount.
 */
package com.rentalia.ui.pdp.activities

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment

class ConfirmOfferStickyFirstLookListener(val fragment: NewListingDetailFragment) :
    FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen  {
    override fun navigateToPreAcutionConfirmationScreen() {
           fragment.navigateToPDPConfirmationScreen(
            fragment.binding?.timerStickyLout?.bidNowEditTxt?.text.toString(),
            fragment.stickyOfferAmount
        )
    }

}
