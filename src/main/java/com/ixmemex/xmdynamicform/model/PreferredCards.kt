/*
 * Gson model for one saved payment card of a customer, holding its number, type, expiry, token,
 * subscriber details and a preferred flag. Every property is nullable and defaults to null.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

/**
 * Properties marked JvmField are exposed to Java as public fields, without getters or setters.
 */
data class PreferredCards(
    @SerializedName("cyberSourceCustomerProfileID") var cyberSourceCustomerProfileID: Int? = null,
    @SerializedName("customerId") @JvmField var customerId: Int? = null,
    @SerializedName("subscriptionToken") var subscriptionToken: String? = null,
    @SerializedName("cardNumber") @JvmField var cardNumber: String? = null,
    @SerializedName("cardType") var cardType: String? = null,
    @SerializedName("cardExpiryDate") @JvmField var cardExpiryDate: String? = null,
    @SerializedName("parsedSubscriberInfo") @JvmField var parsedSubscriberInfo: ParsedSubscriberInfo? = null,
    @SerializedName("createdDate") var createdDate: String? = null,
    @SerializedName("preferredCard") @JvmField var preferredCard: Boolean? = null,
)
