/*
 * Holds the single content string that Gson reads from the JSON key of the same name.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DonwloadListingsContent implements Serializable {
    @SerializedName("content")
    public String content;
}
