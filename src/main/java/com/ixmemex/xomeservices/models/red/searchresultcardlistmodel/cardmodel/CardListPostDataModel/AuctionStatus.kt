/*
 * Pairs each auction status label with a value string; ACTIVE holds four comma-separated codes,
 * while every other entry holds one.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

enum class AuctionStatus(val auctionStatus: String, val auctionStatusValue: String ) {
    ACTIVE("Active","1,6,10,11"),
    PENDING("Pending Sale","5"),
    SOLD("Sold","2"),
    AUCTION_ENDING("Auction Ended","13"),
    COMING_SOON("Coming Soon","12"),
}
