/*
 * Dashboard labels and keys; BIDDING_ACTIVE and BIDDING_COMPLETED hold the same strings that
 * BiddingViewModel uses as keys in its listings-by-status map.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.utils

class Constants {
    companion object {
        const val BIDDING ="Bidding"
        const val PRE_AUCTION="Pre-Auction"
        const val CONTRACTS ="Contracts"
        const val FAVOURITES ="Favorites"
        const val CURRENT_REGISTERED_EVENT="Current Registered Events"
        const val TYPE ="type"
        const val STATUS="status"
        const val BIDDING_ACTIVE="bidding_active"
        const val BIDDING_COMPLETED="bidding_completed"
        const val PRE_AUCTION_OFFER_ACTIVE="pre_auction_offer_active"
        const val PRE_AUCTION_OFFER_COMPLETED="pre_auction_offer_completed"
    }
}
