/*
 * Holds one media item's URL. The type field is final, and the only constructor fixes it to
 * TYPE_PHOTO.
 */
package com.ixmemex.xomeservices.models.red;

import java.io.Serializable;

public class Media implements Serializable {

    public static final int TYPE_PHOTO = 0;

    String mediaUrl;
    public final int type;


    public Media() {
        type = TYPE_PHOTO;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }
}
