/*
 * Gson-mapped envelope carrying a ZipCodeResponse payload under the data key, with statusCode and
 * error strings.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;
import com.ixmemex.xomeservices.models.red.ZipCodeResponse;

import java.io.Serializable;

public class ZipCodeResponseResult implements Serializable {
    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("error")
    private String error;

    @SerializedName("data")
    private ZipCodeResponse zipCodeResponse;

    /**
     * Argument order is payload, statusCode, then error, which differs from the data, error,
     * statusCode order in NewAuctionFooter.
     */
    public ZipCodeResponseResult(ZipCodeResponse zipCodeResponse, String statusCode, String error){
        this.zipCodeResponse = zipCodeResponse;
        this.statusCode = statusCode;
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Null when the response had no data key, for example on an error reply.
     */
    public ZipCodeResponse getZipCodeResponse() {
        return zipCodeResponse;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setZipCodeResponse(ZipCodeResponse zipCodeResponse) {
        this.zipCodeResponse = zipCodeResponse;
    }
}
