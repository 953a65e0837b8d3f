/*
 * Models a post-auction section as a titled, counted link with its status groups, plus a fallback
 * link and message for when no groups exist.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels

import com.google.gson.annotations.SerializedName

data class Postauction(
    @SerializedName("title") val title : String,
    @SerializedName("titleUrl") val titleUrl : String,
    @SerializedName("titleCount") val titleCount : Int,
    @SerializedName("groupsByStatus") val groupsByStatus : List<GroupsByStatus>,
    @SerializedName("noGroupsAvailableUrl") val noGroupsAvailableUrl : String,
    @SerializedName("noGroupsAvailableMessage") val noGroupsAvailableMessage : String
)
