/*
 * Fixed sort choices, each pairing a field name with asc or desc.
 */
package com.ixmemex.xomeservices.models.red;

public enum BiddingAndPreAuctionOfferSortType {
    ENDING_SOON("auctionEndDate", "asc"),
    STARTING_SOON("auctionStartDate", "asc"),
    LISTED_RECENT("listingID", "desc"),
    BID_AMOUNT_ASC("bidAmount", "asc"),
    BID_AMOUNT_DSC("bidAmount", "desc");

    /**
     * Maps a position to a constant by declaration order, so 0 gives ENDING_SOON and 4 gives
     * BID_AMOUNT_DSC. A position outside 0..4 throws ArrayIndexOutOfBoundsException.
     */
    public static BiddingAndPreAuctionOfferSortType getBiddingSortType(int position) {
        return values()[position];
    }

    private final String mSortBy;
    private final String mSortType;

    BiddingAndPreAuctionOfferSortType(String sortValue, String sortOrder) {
        mSortBy = sortValue;
        mSortType = sortOrder;
    }

    public String getSortBy() {
        return mSortBy;
    }

    public String getSortType() {
        return mSortType;
    }
}
