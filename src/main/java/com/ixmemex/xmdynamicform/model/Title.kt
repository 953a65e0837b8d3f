/*
 * Gson model wrapping the DisplayText shown as a title, null by default.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("displayText") var displayText: DisplayText? = null
)
