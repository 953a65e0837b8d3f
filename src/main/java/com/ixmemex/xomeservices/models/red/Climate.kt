/*
 * Parcelable wrapper for environment area sets, defaulting to an empty list.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Climate(
        val areaSets: List<EnvironmentAreaSet> = emptyList()
) : Parcelable
