/*
 * Holds one dated point of active and sold counts and a supply value.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthsOfSupplyEvent(
    var date: String,
    var active: Int,
    var sold: Int,
    var availableSupply: Double
) : Parcelable
