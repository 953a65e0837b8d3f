/*
 * Carries the seller portal's dashboard figures: totals, a Double success rate, a nested
 * PropertiesSummary and a has-properties flag.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal

import com.google.gson.annotations.SerializedName

data class SellerPortalResponseData(
    @SerializedName("activeProperties")
    val activeProperties: Int,
    @SerializedName("successRate")
    val successRate: Double,
    @SerializedName("lifetimeOffers")
    val lifetimeOffers: Int,
    @SerializedName("bidsRecieved")
    val bidsRecieved: Int,
    @SerializedName("propertiesSummary")
    val propertiesSummary: PropertiesSummary,
    @SerializedName("hasProperties")
    val hasProperties: Boolean
)
