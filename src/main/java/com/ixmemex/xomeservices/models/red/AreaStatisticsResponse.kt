/*
 * Holds area statistics for one address, and @Parcelize generates the Parcelable code so it can be
 * written to a Parcel.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AreaStatisticsResponse(
    val city: String? = null,
    val climate: Climate? = null,
    val demographics: Demographics? = null,
    val economy: Economy? = null,
    val evaluatedOn: String? = null,
    val state: String? = null,
    val streetAddress: String? = null,
    val zip: String? = null
) : Parcelable
