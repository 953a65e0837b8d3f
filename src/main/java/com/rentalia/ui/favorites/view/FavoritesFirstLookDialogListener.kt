package com.rentalia.ui.favorites.view

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.ixmemex.xomeservices.models.red.Listing
import kotlin.jvm.internal.Ref

class FavoritesFirstLookDialogListener(
    private val activity: FavoritesActivity,
    private val listing: Listing,
    private val priceValue: Ref.ObjectRef<*>
) :
    FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        // The element is read when the dialog fires and must then hold a String, or the cast
        // throws.
        FavoritesActivity.openBidConfirmation(activity, listing, priceValue.element as String)
    }
}
