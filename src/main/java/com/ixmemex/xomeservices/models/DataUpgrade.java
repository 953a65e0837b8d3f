/*
 * Gson-mapped envelope that carries an AppConfigInfo payload with statusCode and error strings.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixmemex.xomeservices.models.red.AppConfigInfo;

import java.io.Serializable;

public class DataUpgrade implements Serializable{
    @Expose
    @SerializedName("data")
    private AppConfigInfo data;

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    @Expose
    @SerializedName("error")
    private String error;

    public AppConfigInfo getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setData(AppConfigInfo data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
