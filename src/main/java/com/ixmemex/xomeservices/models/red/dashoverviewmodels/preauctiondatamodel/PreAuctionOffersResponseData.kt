/*
 * Gson model of the pre-auction offers summary: a title with its link and count, the list of
 * pre-auction status groups, and the link and message used when there are no groups.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel

import com.google.gson.annotations.SerializedName

class PreAuctionOffersResponseData(
    @SerializedName("title")
    val title: String,
    @SerializedName("titleUrl")
    val titleUrl: String,
    @SerializedName("titleCount")
    val titleCount: Int,
    @SerializedName("groupsByStatus")
    val groupsByStatusPreAuctions: List<PreAuctionGroupByStatus>,
    @SerializedName("noGroupsAvailableUrl")
    val noGroupsAvailableUrl: String,
    @SerializedName("noGroupsAvailableMessage")
    val noGroupsAvailableMessage: String
) {

}
