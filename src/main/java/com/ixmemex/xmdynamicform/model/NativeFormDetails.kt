/*
 * Describes one Gson-parsed native form field: its display text, display type, selectable values,
 * and request payload key.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

/**
 * Both the values list and each item in it may be null, so callers must handle both cases.
 */
data class NativeFormDetails(
    @SerializedName("displayText")
    val displayText: DisplayText? = null,
    @SerializedName("displayType")
    val displayType: DisplayType? = null,
    @SerializedName("values")
    val values: List<LegalDisclosureValuesItem?>? = null,
    @SerializedName("requestPayloadKey")
    val requestPayloadKey: String? = null
)
