/*
 * Holds one address's schools-and-neighborhood result, parcelable so it can be passed between
 * Android components.
 */
package com.ixmemex.xomeservices.models.red

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class SchoolsAndNeighborResponse(val schools: List<SchoolsAndNeighborData>?, val streetAddress: String,
                                      val city: String, val state: String, val zip:String,
                                      val evaluatedOn: String) : Parcelable
