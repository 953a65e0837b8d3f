/*
 * Gson model for one tab, holding its label, display type, icon URL and the key and value it puts
 * into a request payload. It also holds selected and highlight flags, both false by default.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

data class Tabs(
    @SerializedName("displayText") var displayText: DisplayText? = null,
    @SerializedName("displayType") var displayType: DisplayType? = null,
    @SerializedName("iconURL") var iconURL: String? = null,
    @SerializedName("requestPayloadKey") var requestPayloadKey: String? = null,
    @SerializedName("requestPayloadValue") var requestPayloadValue: String? = null,
    var isSelected: Boolean = false,
    @SerializedName("shouldHighlight") var shouldHighlight: Boolean = false,
) {
    /**
     * Prints all seven properties in declaration order, including isSelected, which has no
     * SerializedName annotation.
     */
    override fun toString(): String {
        return "Tabs(displayText=$displayText, displayType=$displayType, iconURL=$iconURL, requestPayloadKey=$requestPayloadKey, requestPayloadValue=$requestPayloadValue, isSelected=$isSelected, shouldHighlight=$shouldHighlight)"
    }
}
