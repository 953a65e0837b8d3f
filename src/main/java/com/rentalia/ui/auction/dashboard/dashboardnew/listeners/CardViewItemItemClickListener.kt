/*
 * Callback contract for sub-list item clicks on four dashboard card kinds, each passing a string
 * value and the item's position.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.listeners

interface CardViewItemItemClickListener {
    fun OnCardRegisteredEventSubListItemClickLitener(data: String, position: Int)
    fun OnCardPostAuctionSubListItemClickLitener(data: String, position: Int)
    fun onCardBiddingSubListItemClickListener(data: String, position: Int)
    fun onCardPreAuctionOfferSubListItemClickListner(data: String, position: Int)
}
