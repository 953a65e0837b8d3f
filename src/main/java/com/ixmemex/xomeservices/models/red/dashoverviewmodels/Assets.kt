/*
 * Describes one listing asset as Gson reads it from JSON: its address and links, its ids, and the
 * checkout form's due status and expiry.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels

import com.google.gson.annotations.SerializedName

/**
 * Expiry time and expiry days both arrive as strings, so any date or number math must parse them
 * first.
 */
data class Assets(
    @SerializedName("listingId")
    val listingId: Int,
    @SerializedName("address")
    val address: String,
    @SerializedName("listingURL")
    val listingURL: String,
    @SerializedName("propertyId")
    val propertyId: String,
    @SerializedName("checkoutFormDueStatus")
    val checkoutFormDueStatus: String,
    @SerializedName("checkOutFormExpiringTime")
    val checkOutFormExpiringTime: String,
    @SerializedName("checkOutFormExpiringDays")
    val checkOutFormExpiringDays: String,
    @SerializedName("checkoutFormUrl")
    val checkoutFormUrl: String,
    @SerializedName("sessionId")
    val sessionId: String
)
