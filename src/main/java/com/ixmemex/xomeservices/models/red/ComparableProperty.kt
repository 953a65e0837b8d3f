/*
 * Holds one comparable property's price, date, size, location and agent as a Parcelable record,
 * with mutable fields set after construction.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ComparableProperty (
    val soldOrListedPrice: Int?,
    val soldOrListedDate: String?,
    val soldOrListed: String?,
    val bedrooms: Int?,
    val baths: Int?,
    val squareFeet: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val agent: String?,
    val broker: String?,
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val evaluatedOn: String?
): Parcelable {

    var index: Int? = null
    var listedDate: String? = null
    var listedPrice: Int? = null

    var soldDate: String? = null
    var soldPrice: Int? = null

    var perSqft: Int? = null


}
