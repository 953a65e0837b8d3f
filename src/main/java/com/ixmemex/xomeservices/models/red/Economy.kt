/*
 * Groups economy figures by area set; a missing list defaults to empty, not null.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Economy(
    val areaSets: List<EconomyAreaSet> = listOf()
): Parcelable
