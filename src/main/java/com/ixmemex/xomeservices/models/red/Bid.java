/*
 * Read-only holder for one bid: amount as a double, id, posted time kept as a string, user id, and
 * whether the auctioneer placed it.
 */
package com.ixmemex.xomeservices.models.red;

public class Bid {

    private double amount;
    private String id;
    private String posted;
    private String rwUserId;
    private boolean isAuctioneerBid;

    public double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getPosted() {
        return posted;
    }

    public String getRwUserId() {
        return rwUserId;
    }

    public boolean isAuctioneerBid() {
        return isAuctioneerBid;
    }
}
