/*
 * Builds a device-token payload whose fields Gson writes under the capitalised keys in the
 * annotations.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDeviceInfo implements Serializable {
    @SerializedName("OldDeviceToken")
    private String oldDeviceToken;
    @SerializedName("NewDeviceToken")
    private String newDeviceToken;
    @SerializedName("DeviceType")
    private String deviceType;
    @SerializedName("MobileAppVersion")
    private String mobileAppVersion;

    /**
     * The flag picks the slot: true stores deviceID as the new token, false stores it as the old
     * one, and the other slot gets "". A null flag throws on unboxing.
     */
    public NotificationDeviceInfo(String deviceID, Boolean isSaveDeviceID, String appVersion) {

        if (isSaveDeviceID) {
            newDeviceToken = deviceID;
            oldDeviceToken = "";
        } else {
            oldDeviceToken = deviceID;
            newDeviceToken = "";
        }

        deviceType = "2"; //android

        mobileAppVersion = appVersion;
    }
}
