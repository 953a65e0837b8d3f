/*
 * Parcelable set of a property's price-history events, its address fields and an evaluatedOn
 * string, all of them nullable.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PriceHistoryResponse(
    val events: List<EventInfo>?,
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val evaluatedOn: String?
):Parcelable
