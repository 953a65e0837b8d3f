/*
 * Continues from the First Look dialog to bid confirmation for a fixed listing.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.ixmemex.xomeservices.models.red.Listing
import kotlin.jvm.internal.Ref

class FirstLookPreAuctionBidNavigator(private val fragment: BiddingListFragment, private val listing: Listing,
                                      private val ref: Ref.ObjectRef<*>
) : FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen{
    override fun navigateToPreAcutionConfirmationScreen() {
        // element is read at callback time, not at construction, and must then hold a String or
        // the cast throws.
        fragment.navigateToBidConfirmation(listing, ref.element as String)
    }
}
