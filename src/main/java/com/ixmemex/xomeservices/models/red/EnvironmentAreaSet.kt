/*
 * Holds an area's climate and terrain figures as a Parcelable value, so it can pass between
 * Android components; every field is nullable and defaults to null when omitted.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EnvironmentAreaSet(
        val altitude: Double? = null,
        val areaType: String? = null,
        val comfortIndexDuringHotWeather: Double? = null,
        val daysPrecipitationAnnually: Double? = null,
        val daysSunnyAnnually: Double? = null,
        val januaryAverageLowTemperature: Double? = null,
        val julyAverageHighTemperature: Double? = null,
        val rainfallInchesAnnually: Double? = null,
        val snowfallInchesAnnually: Double? = null
) : Parcelable
