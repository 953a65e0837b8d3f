/*
 * Moves from the first-look dialog to the offer confirmation, taking the pre-auction amount from
 * the router.
 */
package com.rentalia.ui.favorites.view

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.favorites.model.FavoritesRouter
import com.ixmemex.xomeservices.models.red.Listing

class FirstLookRouterListener(
    private val activity: FavoritesActivity,
    private val listing: Listing,
    private val router: FavoritesRouter
) :
    FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        // The cast throws a ClassCastException unless the router is an
        // OpenPreAuctionOfferCheckoutForm.
        val price = (router as FavoritesRouter.OpenPreAuctionOfferCheckoutForm).preAuctionAmount
        activity.openConfirmOffer(listing, price)
    }
}
