/*
 * Describes one map pin cluster: how many pins it groups, its centre point and its latitude and
 * longitude bounding box.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

import com.google.gson.annotations.SerializedName

/**
 * The short JSON keys cnt, lat and lon map onto the longer property names here.
 */
data class PinClusterItem(
        @SerializedName("cnt") val count: Int,
        @SerializedName("lat") val latitude: Double,
        @SerializedName("lon") val longitude: Double,
        @SerializedName("minLat") val minLatitude: Double,
        @SerializedName("maxLat") val maxLatitude: Double,
        @SerializedName("minLon") val minLongitude: Double,
        @SerializedName("maxLon") val maxLongitude: Double
)
