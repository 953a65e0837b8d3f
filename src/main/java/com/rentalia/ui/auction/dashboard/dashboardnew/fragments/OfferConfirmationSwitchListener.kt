/*
 * Bridges the first-look dialog to the offer checkout. On navigation it starts offer confirmation
 * with the amount read from the router, which must be an OpenPreAuctionOfferCheckoutForm or the
 * cast throws ClassCastException.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.ixmemex.xomeservices.models.red.Listing

internal class OfferConfirmationSwitchListener (
    private val fragment: PreAuctionOffersListFragment,
    private val listing: Listing,
    private val router: BiddingRouter
) : FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        fragment.startOfferConfirmation(
            listing, (router as BiddingRouter.OpenPreAuctionOfferCheckoutForm).preAuctionAmount
        )
    }
}
