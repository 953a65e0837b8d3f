/*
 * Holds one offer's identifiers, its form details and two status values as a plain serializable
 * bean. Every getter returns its field as stored, and every setter overwrites it with no checks.
 * Until set, the int fields read 0, offerDetails reads null and approvedForContract reads false.
 */
package com.ixmemex.xomeservices.models.red.CheckoutOfferForms;

import java.io.Serializable;

public class OfferInfo implements Serializable {

    private int auctionId;
    private int bidId;
    private int Id;
    private FormData offerDetails;
    private boolean approvedForContract;
    /**
     * A plain int rather than an enum, so any value is kept unchanged.
     */
    private int offerType;

    public int getAuctionId() {
        return auctionId;
    }

    public int getBidId() {
        return bidId;
    }

    public int getId() {
        return Id;
    }

    public FormData getOfferDetails() {
        return offerDetails;
    }

    public int getOfferType() {
        return offerType;
    }

    public boolean isApprovedForContract() {
        return approvedForContract;
    }

    public void setApprovedForContract(boolean approvedForContract) {
        this.approvedForContract = approvedForContract;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setBidId(int bidId) {
        this.bidId = bidId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setOfferDetails(FormData offerDetails) {
        this.offerDetails = offerDetails;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }
}
