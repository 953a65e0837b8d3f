/*
 * Sends the user from the first-look dialog to bid confirmation, passing the stored listing and
 * price text to FavoritesActivity.openBidConfirmation.
 */
package com.rentalia.ui.favorites.view

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.ixmemex.xomeservices.models.red.Listing

class FirstLookProgramListener(
    private val activity: FavoritesActivity,
    private val listing: Listing,
    private val priceValue: String?
) :
    FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        FavoritesActivity.openBidConfirmation(activity, listing, priceValue)
    }
}
