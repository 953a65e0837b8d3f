/*
 * Page-visit payload whose PascalCase JSON keys come from SerializedName annotations. DeviceType
 * always starts as the fixed Android value. The constructor sets EventType to the fixed value
 * shown, so callers cannot choose it.
 */
package com.ixmemex.xomeservices.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushNotificationInfo implements Serializable {
    @SerializedName("DeviceId")
    private String DeviceId;

    @SerializedName("DeviceType")
    private String DeviceType = "Android";

    @SerializedName("PersonId")
    private String PersonId;

    @SerializedName("SessionId")
    private String  SessionId;

    @SerializedName("EventType")
    private String  EventType;

    @SerializedName("PageName")
    private String  PageName;

    @SerializedName("PageUniqueID")
    public String   PageUniqueID;

    @SerializedName("Link")
    public String Link;

    /**
     * Parameters run person, device, session, page name, page id, then link, which is not the
     * order the fields are declared in.
     */
    public PushNotificationInfo(String personId, String deviceId, String  sessionId, String pageName, String PageUniqueID,String Link){
        this.PersonId = personId;
        this.DeviceId = deviceId;
        this.SessionId = sessionId;
        this.EventType = "PageVist";
        this.PageName  = pageName;
        this.PageUniqueID = PageUniqueID;
        this.Link = Link;

    }

}
