/*
 * Gson-mapped response envelope whose data key holds a list of PropertyNotesResponse entries next
 * to statusCode and error strings. The fields are package-private and can also be set through the
 * constructor or setters.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataPropertyNotesResponse implements Serializable{

    /**
     * Null when the JSON has no data key. The getter returns this same list, so a caller's changes
     * alter the envelope.
     */
    @SerializedName("data")
    List<PropertyNotesResponse> dataResponse;

    @SerializedName("statusCode")
    String statusCode;

    @SerializedName("error")
    String error;

    /**
     * Argument order is data, statusCode, then error.
     */
    public DataPropertyNotesResponse(List<PropertyNotesResponse> dataResponse, String statusCode, String error) {
        this.dataResponse = dataResponse;
        this.statusCode = statusCode;
        this.error = error;
    }

    public List<PropertyNotesResponse> getDataResponse() {
        return dataResponse;
    }

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setDataResponse(List<PropertyNotesResponse> dataResponse) {
        this.dataResponse = dataResponse;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
