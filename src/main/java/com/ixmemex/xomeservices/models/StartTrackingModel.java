/*
 * Tracking record of listing id, listing number, script name and visitor id, with plain getters
 * and setters.
 */
package com.ixmemex.xomeservices.models;

import java.io.Serializable;

public class StartTrackingModel implements Serializable {

    /**
     * A boxed Integer, so it can be null and unboxing it to int would throw NullPointerException.
     */
    private Integer listingId;

    private String scriptName;

    private String VisitorId;

    private String listingNumber;

    /**
     * Parameter order is listingId, scriptName, listingNumber, visitorId. The two middle strings
     * are easy to swap because they share a type.
     */
    public StartTrackingModel(Integer listingId, String scriptName, String listingNumber, String visitorId){
        this.listingId = listingId;
        this.scriptName = scriptName;
        this.VisitorId = visitorId;
        this.listingNumber = listingNumber;
    }

    public Integer getListingId() {
        return listingId;
    }

    public String getListingNumber(){
        return listingNumber;
    }

    public String getScriptName() {
        return scriptName;
    }

    public String getVisitorId() {
        return VisitorId;
    }

    public void setListingId(Integer listingId) {
        this.listingId = listingId;
    }

    public void setListingNumber(String listingNumber) {
        this.listingNumber = listingNumber;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setVisitorId(String visitorId) {
        VisitorId = visitorId;
    }

}
