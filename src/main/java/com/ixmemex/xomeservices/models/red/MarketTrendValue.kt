/*
 * Holds one market trend entry from the JSON keys trend, value and change: a text label plus two
 * numbers.
 */
package com.ixmemex.xomeservices.models.red

import com.google.gson.annotations.SerializedName

data class MarketTrendValue(
    @SerializedName("trend")
    val trend: String,
    @SerializedName("value")
    val value: Double,
    @SerializedName("change")
    val change: Double
)
