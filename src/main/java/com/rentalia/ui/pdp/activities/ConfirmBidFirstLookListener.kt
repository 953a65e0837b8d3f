/*
 * Moves on from the first-look program dialog to the bid confirmation screen, taking the bid from
 * the non-sticky bid field.
 */
package com.rentalia.ui.pdp.activities

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.utils.AuctionUtils

class ConfirmBidFirstLookListener(val fragment: NewListingDetailFragment) :
    FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen  {
    override fun navigateToPreAcutionConfirmationScreen() {
        if (fragment.binding?.nonTimerStickyLout?.edtBidNow?.text.toString().isEmpty()) {
            fragment.bidAmount = ""
        } else {
            // The dollar sign is stripped and the currency text unformatted, and the result is
            // stored on the fragment as a string before the navigation below reads it.
            fragment.bidAmount = AuctionUtils.getUnFormattedCurrencyValue(
                AuctionUtils.removeDollarFromString(fragment.binding?.nonTimerStickyLout?.edtBidNow?.text.toString())
            ).toString()
        }
        fragment.navigateToBidConfirmationScreen(fragment.bidAmount)
    }

}
