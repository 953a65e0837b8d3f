/*
 * Holds paging values for a request, which Gson serializes under the keys limit and offset.
 */
package com.ixmemex.xomeservices.models.red.UserDashBoard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EventRegisterRequest : Serializable {
    @SerializedName("limit")
    var limit: Int? = null ;

    @SerializedName("offset")
    var offset: Int? = null ;
}
