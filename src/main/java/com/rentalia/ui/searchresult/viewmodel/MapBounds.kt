/*
 * Holds a map viewport as nullable, mutable north-east and south-west latitude/longitude corners
 * plus a zoom level.
 */
package com.rentalia.ui.searchresult.viewmodel

data class MapBounds(
    var neLat: Double?,
    var neLong: Double?,
    var swLat: Double?,
    var swLong: Double?,
    var zoom: Int?,
) {
    override fun toString(): String =
        "MapBounds(" +
                "neLat=$neLat, " +
                "neLong=$neLong, " +
                "swLat=$swLat, " +
                "swLong=$swLong, " +
                "zoom=$zoom" +
                ")"
}
