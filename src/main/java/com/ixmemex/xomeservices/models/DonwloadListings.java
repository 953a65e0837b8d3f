/*
 * Gson-mapped envelope whose data key holds a DonwloadListingsContent object with a single content
 * string. The fields are public as well as reachable through getters and setters.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DonwloadListings implements Serializable{
    @SerializedName("data")
    public DonwloadListingsContent data;

    @SerializedName("error")
    public String error;

    @SerializedName("statusCode")
    public String statusCode;

    /**
     * Argument order is data, error, then statusCode; it differs from ZipCodeResponseResult's
     * order.
     */
    public DonwloadListings(DonwloadListingsContent data, String error, String statusCode) {
        this.data = data;
        this.error = error;
        this.statusCode = statusCode;
    }

    public DonwloadListingsContent getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setData(DonwloadListingsContent data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
