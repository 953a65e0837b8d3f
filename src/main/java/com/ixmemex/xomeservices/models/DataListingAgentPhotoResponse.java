/*
 * Gson-mapped response envelope that pairs a ListingAgentPhotoResponse payload with error and
 * statusCode strings, exposed through getters only.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse;

import java.io.Serializable;

public class DataListingAgentPhotoResponse implements Serializable{

    /**
     * The JSON key data is stored in a field named response, so getResponse returns the payload.
     */
    @SerializedName("data")
    private ListingAgentPhotoResponse response;

    @SerializedName("error")
    private String error;

    @SerializedName("statusCode")
    private String statusCode;

    public String getError() {
        return error;
    }

    public ListingAgentPhotoResponse getResponse() {
        return response;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
