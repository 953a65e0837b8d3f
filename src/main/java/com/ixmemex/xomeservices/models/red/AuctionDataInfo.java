/*
 * Wraps an auction configuration response in an envelope of error text, status code and the
 * AuctionConfiguration payload, which sits under the JSON key "data".
 */
package com.ixmemex.xomeservices.models.red;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuctionDataInfo implements Serializable {

    @SerializedName("error")
    private String error;

    @SerializedName("statusCode")
    private String statusCode;

    @Expose
    @SerializedName("data")
    private AuctionConfiguration auctionConfiguration;


    public AuctionConfiguration getAuctionConfiguration() {
        return auctionConfiguration;
    }

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setAuctionConfiguration(AuctionConfiguration auctionConfiguration) {
        this.auctionConfiguration = auctionConfiguration;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
