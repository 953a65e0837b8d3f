/*
 * Connects the First Look program dialog to the listing detail fragment: when the dialog asks to
 * switch screens, the fragment's confirmOfferIntent runs.
 */
package com.rentalia.ui.pdp.activities

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment

public class FirstLookConfirmationNavigator(private val fragment: NewListingDetailFragment): FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        fragment.confirmOfferIntent()
    }
}
