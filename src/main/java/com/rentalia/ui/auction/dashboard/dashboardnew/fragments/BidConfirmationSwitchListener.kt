/*
 * Bridges the first-look dialog to bid confirmation. On navigation it starts confirmation for the
 * bound listing with the shared string reference's current value, so values assigned after
 * construction are used.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.ixmemex.xomeservices.models.red.Listing
import kotlin.jvm.internal.Ref

internal class BidConfirmationSwitchListener (
    private val fragment: PreAuctionOffersListFragment,
    private val listing: Listing,
    private val ref: Ref.ObjectRef<String>
) : FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
    override fun navigateToPreAcutionConfirmationScreen() {
        fragment.startBidConfirmation(listing, ref.element)
    }
}
