/*
 * Request object carrying a listing number and an array of listing source ids. It has setters
 * only, and the array is stored by reference, not copied.
 */
package com.ixmemex.xomeservices.models.red;

public class AuctionDisclaimerRequest {

    private String ListingNumber;
    private int[] ListingSourceId;


    public void setListingNumber(String listingNumber) {
        this.ListingNumber = listingNumber;
    }

    public void setListingSourceId(int[] ListingSourceId){
        this.ListingSourceId = ListingSourceId;
    }
}
