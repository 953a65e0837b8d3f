/*
 * Carries style settings, text and an optional amount for one piece of shown text, each read by
 * Gson from a JSON key of the same name.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

data class DisplayText(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("fontSize")
    var fontSize: Int? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("fontColor")
    var fontColor: String? = null,
    @SerializedName("fontWeight")
    var fontWeight: FontWeight = FontWeight.REGULAR,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("textType")
    var textType: TextType = TextType.TEXT
)
