/*
 * Parcelable date paired with a whole-number price per square foot, defaulting to empty and 0.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventInfoMedian(
    val date: String = "",
    val pricePerSqFt: Int = 0
) : Parcelable
