/*
 * Groups assets that share one status, with a count, a display label, a link and a display order,
 * as read by Gson.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels

import com.google.gson.annotations.SerializedName

/**
 * Only expand is mutable; Gson maps it by its field name.
 */
data class GroupsByStatus(
    @SerializedName("status") val status : String,
    @SerializedName("displayStatus") val displayStatus : String,
    @SerializedName("count") val count : Int,
    @SerializedName("url") val url : String,
    @SerializedName("displayOrder") val displayOrder : Int,
    @SerializedName("assets") val assets : List<Assets>,
    var expand :Boolean
)
