/*
 * Gson-mapped envelope whose data key is a plain string, alongside error and statusCode strings.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewAuctionFooter implements Serializable {
    @SerializedName("data")
    public String data;

    @SerializedName("error")
    public String error;

    @SerializedName("statusCode")
    public String statusCode;

    /**
     * Argument order is data, error, then statusCode.
     */
    public NewAuctionFooter(String data, String error, String statusCode) {
        this.data = data;
        this.error = error;
        this.statusCode = statusCode;
    }

    public String getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
