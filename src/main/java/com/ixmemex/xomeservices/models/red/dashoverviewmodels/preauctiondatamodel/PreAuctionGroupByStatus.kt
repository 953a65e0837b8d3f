/*
 * Gson model of one pre-auction status group, with its raw and display status, count, link and
 * displayOrder integer, in the same shape as the bidding status group.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel

import com.google.gson.annotations.SerializedName

class PreAuctionGroupByStatus(
    @SerializedName("status")
    val status: String,
    @SerializedName("displayStatus")
    val displayStatus: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("displayOrder")
    val displayOrder: Int
)
