/*
 * Gson model pairing a title with a subtitle and a display type, plus a mutable isExpanded flag
 * that starts false. Its toString prints all four properties.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

data class TitleAndSubTitlesItem(
    @SerializedName("subTitle") var subTitle: SubTitle? = null,
    @SerializedName("title") var title: Title? = null,
    @SerializedName("displayType") var displayType: DisplayType? = null,
    var isExpanded: Boolean = false,
) {
    override fun toString(): String {
        return "TitleAndSubTitlesItem(subTitle=$subTitle, title=$title, displayType=$displayType, isExpanded=$isExpanded)"
    }
}
