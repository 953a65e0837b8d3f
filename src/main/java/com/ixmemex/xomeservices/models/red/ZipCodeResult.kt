/*
 * Holds one zip code match with its city, state name and state code.
 */
package com.ixmemex.xomeservices.models.red

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable, and the constructor requires all four.
 */
data class ZipCodeResult(
    @SerializedName("zipCode")
    var zipCode: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("state")
    var state: String,
    @SerializedName("stateCode")
    var stateCode: String
)
