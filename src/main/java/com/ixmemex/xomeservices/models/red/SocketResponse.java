/*
 * Holds one auction update received over a socket: the action, auction id, bid, next-bid and
 * buy-it-now amounts, reserve and seller flags, end date and timestamps. It has only getters, so
 * values come from reflection-based population or stay at their defaults.
 */
package com.ixmemex.xomeservices.models.red;

public class SocketResponse {

    private boolean reserveMet;
    private boolean allowBin;
    private String id;
    private String auction_updated_at;

    private boolean sellerAcceptsBid;
    private double nextBidAmount;
    private double binAmount;
    /**
     * Dates and timestamps here are raw strings; callers do the parsing.
     */
    private String endDate;
    private Bid bid;
    /**
     * Kept as a String, separate from the boolean allowBin, so it may contain any text and is not
     * parsed here.
     */
    private String hasBin;
    private String action;
    private String timestamp;
    private String binBy;

    public String getAction() {
        return action;
    }

    public boolean getAllowBin() {
        return allowBin;
    }

    public String getAuction_updated_at() {
        return auction_updated_at;
    }

    public Bid getBid() {
        return bid;
    }


    public double getBinAmount() {
        return binAmount;
    }

    public String getBinBy() {
        return binBy;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHasBin() {
        return hasBin;
    }

    public String getId() {
        return id;
    }

    public double getNextBidAmount() {
        return nextBidAmount;
    }

    public boolean getReserveMet() {
        return reserveMet;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isSellerAcceptsBid() {
        return sellerAcceptsBid;
    }
}
