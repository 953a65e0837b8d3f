/*
 * Gson model of the bidding summary: a title with its link and count, the list of status groups,
 * and the link and message for when there are no groups.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel

import com.google.gson.annotations.SerializedName

class BiddingResponseData(
    @SerializedName("title")
    val title: String,
    @SerializedName("titleUrl")
    val titleUrl: String,
    @SerializedName("titleCount")
    val titleCount: Int,
    @SerializedName("groupsByStatus")
    val groupsByStatusBiddings: List<GroupsByStatusBidding>,
    @SerializedName("noGroupsAvailableUrl")
    val noGroupsAvailableUrl: String,
    @SerializedName("noGroupsAvailableMessage")
    val noGroupsAvailableMessage: String
) {

}
