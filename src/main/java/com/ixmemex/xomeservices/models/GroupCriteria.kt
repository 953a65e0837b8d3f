/*
 * Pairs a name with a value as a serializable Gson data class; both default to null.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupCriteria(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("name")
    var name: String? = null):Serializable
