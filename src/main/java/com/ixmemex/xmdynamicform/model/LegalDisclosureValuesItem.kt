/*
 * Pairs a legal disclosure option's display text with the value it contributes to the request
 * payload.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

data class LegalDisclosureValuesItem(
    @SerializedName("requestPayloadValue")
    val requestPayloadValue: String? = null,
    @SerializedName("displayText")
    val displayText: DisplayText? = null
)
