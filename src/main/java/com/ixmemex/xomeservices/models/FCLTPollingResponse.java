/*
 * Read-only set of sale and live-auction fields. With no SerializedName annotations, Gson matches
 * JSON keys to the exact field names. Dates, times and the starting bid all arrive as preformatted
 * strings, so any parsing is left to the caller. Unlike the envelope classes nearby, it does not
 * implement Serializable.
 */
package com.ixmemex.xomeservices.models;

public class FCLTPollingResponse {
    private String displayId;
    private String formattedStartingBid;
    private String liveAuctionLocation1;
    private String liveAuctionLocation2;
    private String liveAuctionLocationDescription;
    private String liveAuctionLocationName;
    private String liveAuctionStartDate;
    private String liveAuctionStartTime;
    private String saleStartDate;
    private String saleStatus;

    public String getDisplayId() {
        return displayId;
    }

    public String getFormattedStartingBid() {
        return formattedStartingBid;
    }

    public String getLiveAuctionLocation1() {
        return liveAuctionLocation1;
    }

    public String getLiveAuctionLocation2() {
        return liveAuctionLocation2;
    }

    public String getLiveAuctionLocationDescription() {
        return liveAuctionLocationDescription;
    }

    public String getLiveAuctionLocationName() {
        return liveAuctionLocationName;
    }

    public String getLiveAuctionStartDate() {
        return liveAuctionStartDate;
    }

    public String getLiveAuctionStartTime() {
        return liveAuctionStartTime;
    }

    public String getSaleStartDate() {
        return saleStartDate;
    }

    public String getSaleStatus() {
        return saleStatus;
    }
}
