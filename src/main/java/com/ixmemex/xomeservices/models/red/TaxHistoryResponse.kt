/*
 * Tax history for one address, parcelable so Android components can pass it around.
 */
package com.ixmemex.xomeservices.models.red

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class TaxHistoryResponse(
    val city: String? = null,
    val evaluatedOn: String = "",
    val events: List<TaxHistoryEvent> = listOf(),
    val state: String? = null,
    val streetAddress: String = "",
    val zip: String = ""
) : Parcelable
