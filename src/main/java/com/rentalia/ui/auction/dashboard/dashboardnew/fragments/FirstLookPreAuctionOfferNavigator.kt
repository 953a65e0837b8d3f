/*
 * Connects the First Look dialog's confirmation to the fragment, opening offer confirmation for
 * the stored listing with the router's pre-auction amount; the router must be
 * OpenPreAuctionOfferCheckoutForm, or the cast throws ClassCastException.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.ixmemex.xomeservices.models.red.Listing

class FirstLookPreAuctionOfferNavigator(
    private val fragment: BiddingListFragment,
    private val listing: Listing,
    private val router: BiddingRouter
) : FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        fragment.navigateToOfferConfirmation(listing, (router as BiddingRouter.OpenPreAuctionOfferCheckoutForm).preAuctionAmount)
    }
}
