/*
 * Response envelope whose data is untyped. With Gson this arrives as generic maps, lists or
 * primitives that the caller must cast.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavePropertyNoteModel implements Serializable {

    @SerializedName("data")
    Object dataResponse;

    @SerializedName("statusCode")
    String statusCode;

    @SerializedName("error")
    String error;

    /**
     * Argument order is data, error, then statusCode.
     */
    public SavePropertyNoteModel(Object dataResponse, String error, String statusCode) {
        this.dataResponse = dataResponse;
        this.error = error;
        this.statusCode = statusCode;
    }

    public Object getDataResponse() {
        return dataResponse;
    }

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setDataResponse(Object dataResponse) {
        this.dataResponse = dataResponse;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
