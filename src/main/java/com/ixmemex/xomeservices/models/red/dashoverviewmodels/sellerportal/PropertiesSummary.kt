/*
 * Holds a seller's property counts per stage, from pre-marketing through sold and historical, read
 * from JSON by Gson. Every count defaults to 0, so an argument-free summary reports zero
 * everywhere.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal

import com.google.gson.annotations.SerializedName

data class PropertiesSummary(
    @SerializedName("preMarketing")
    val preMarketing: Int = 0,
    @SerializedName("marketing")
    val marketing: Int = 0,
    @SerializedName("inAuction")
    val inAuction: Int = 0,
    @SerializedName("postAuction")
    val postAuction: Int = 0,
    @SerializedName("underContract")
    val underContract: Int = 0,
    @SerializedName("soldProperties")
    val soldProperties: Int = 0,
    @SerializedName("historicalProperties")
    val historicalProperties: Int = 0
)
