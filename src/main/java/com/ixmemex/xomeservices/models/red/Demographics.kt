/*
 * Parcelable wrapper for demographic area sets, empty list by default.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Demographics(
    val areaSets: List<DemographicsAreaSet> = listOf()
): Parcelable
