/*
 * Parcelable pairing of one main property with a list of comparable properties.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ComparableHomesResponse(
        val mainProperty: ComparableProperty,
        val comparableProperties: List<ComparableProperty>
) : Parcelable
