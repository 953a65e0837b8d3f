/*
 * Request body naming a listing to track, with an optional script name set afterwards.
 */
package com.ixmemex.xomeservices.models.red;

import java.io.Serializable;

public class TrackListingRequest implements Serializable {

    private String listingId;

    private String scriptName;

    public TrackListingRequest(String listingId) {
        this.listingId = listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
}
