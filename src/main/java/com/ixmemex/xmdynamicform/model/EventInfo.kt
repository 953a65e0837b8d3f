/*
 * Holds one event's details as Gson reads them from JSON, with each property tied by its
 * SerializedName key to the JSON field of the same spelling. Times such as auctionEnd and
 * marketingStart stay raw strings that are never parsed here, and the hold amount arrives both as
 * an Int and as a preformatted string.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all nineteen constructor properties.
 */
data class EventInfo(
    @SerializedName("auctionEnd")
    val auctionEnd: String,
    @SerializedName("auctionType")
    val auctionType: String,
    @SerializedName("featured")
    val featured: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isLegacy")
    val isLegacy: Boolean,
    @SerializedName("isRegistered")
    val isRegistered: Boolean,
    @SerializedName("marketingStart")
    val marketingStart: String,
    @SerializedName("marketingStart_UTC")
    val marketingStart_UTC: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("refId")
    val refId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("creditCardRequired")
    val creditCardRequired: Boolean,
    @SerializedName("creditCardHoldAmount")
    val creditCardHoldAmount: Int,
    @SerializedName("eventTypeDisplayString")
    val eventTypeDisplayString: String,
    @SerializedName("eventTypeForSummary")
    val eventTypeForSummary: String,
    @SerializedName("luxury")
    val luxury: Boolean,
    @SerializedName("skipCreditCardHold")
    val skipCreditCardHold: Boolean,
    @SerializedName("formattedCreditCardHoldAmount")
    val formattedCreditCardHoldAmount: String,
    @SerializedName("isConsentRequired")
    val isConsentRequired: Boolean
)
