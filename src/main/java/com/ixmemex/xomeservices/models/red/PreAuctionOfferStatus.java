/*
 * Resolves pre-auction offer status text to enum constants.
 */
package com.ixmemex.xomeservices.models.red;

public enum PreAuctionOfferStatus {
    UNKNOWN(""),
    OFFER_SUBMITTED("Offer Submitted"),
    OFFER_CONTRACT_ENABLED("Approved"),
    OFFER_REJECTED("Offer Rejected"),
    WITHDRAWN("Withdrawn"),
    ACCEPTED("Offer Accepted"),
    ACCEPTED_STATUS("OFFER_ACCEPTED");

    private String preAuctionStatus;
    PreAuctionOfferStatus(String preAuctionStatus) {
        this.preAuctionStatus = preAuctionStatus;
    }

    /**
     * Matches the label ignoring case: "approved" gives OFFER_CONTRACT_ENABLED and
     * "offer_accepted" gives ACCEPTED_STATUS, while null, "" and unmatched text give UNKNOWN.
     */
    public static PreAuctionOfferStatus getPreOfferStatus(String status) {
        if(status != null ) {
            for(PreAuctionOfferStatus offerType : PreAuctionOfferStatus.values()) {
                if(status.equalsIgnoreCase(offerType.preAuctionStatus)) {
                    return offerType;
                }
            }
        }
        return PreAuctionOfferStatus.UNKNOWN;
    }
}
