/*
 * Describes one status group as a serializable Gson data class: its raw and display status, item
 * count, url and display order, all null by default.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupBystatus(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("displayStatus")
    var displayStatus: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("displayOrder")
    var displayOrder: Int? = null ):Serializable
