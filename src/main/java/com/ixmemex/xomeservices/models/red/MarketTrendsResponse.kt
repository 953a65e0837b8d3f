/*
 * Carries market trend statistics for one street address, city and state, which Gson fills from
 * JSON whose keys match each property's @SerializedName.
 */
package com.ixmemex.xomeservices.models.red

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves that
 * property null, and callers must check each value before reading it. The eight trend figures
 * share the MarketTrendValue type, while the three location fields are plain strings.
 */
data class MarketTrendsResponse(@SerializedName("propertiesSold")
                                val propertiesSold: MarketTrendValue?,
                                @SerializedName("medianSoldPrice")
                                val medianSoldPrice: MarketTrendValue?,
                                @SerializedName("propertiesForSale")
                                val propertiesForSale: MarketTrendValue?,
                                @SerializedName("medianListPrice")
                                val medianListPrice: MarketTrendValue?,
                                @SerializedName("daysOnSite")
                                val daysOnSite: MarketTrendValue?,
                                @SerializedName("salesToListPricePercent")
                                val salesToListPricePercent: MarketTrendValue?,
                                @SerializedName("medianSqFtListPrice")
                                val medianSqFtListPrice: MarketTrendValue?,
                                @SerializedName("medianSqFtSoldPrice")
                                val medianSqFtSoldPrice: MarketTrendValue?,
                                @SerializedName("streetAddress")
                                val streetAddress: String?,
                                @SerializedName("city")
                                val city: String?,
                                @SerializedName("state")
                                val state: String?)
