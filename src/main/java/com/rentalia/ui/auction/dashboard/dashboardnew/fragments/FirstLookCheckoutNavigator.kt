/*
 * Lets the First Look program dialog hand off to checkout. When it asks for its confirmation
 * screen, the listing fixed at construction goes to BiddingListFragment.navigateToCheckout.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.ixmemex.xomeservices.models.red.Listing

class FirstLookCheckoutNavigator(private val fragment: BiddingListFragment, private val listing: Listing
): FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        fragment.navigateToCheckout(listing)
    }
}
