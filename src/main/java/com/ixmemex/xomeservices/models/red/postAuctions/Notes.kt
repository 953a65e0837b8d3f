/*
 * Holds one note record that Gson fills from JSON, with each constructor field bound to its JSON
 * key by SerializedName.
 */
package com.ixmemex.xomeservices.models.red.postAuctions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties, so a Notes
 * instance can be passed in an Intent or Bundle.
 */
@Parcelize
data class Notes(
    @SerializedName("recoId") val recoId: Int,
    @SerializedName("listingId") val listingId: Int,
    @SerializedName("personId") val personId: Int,
    @SerializedName("customerId") val customerId: Int,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("note") val note: String,
    @SerializedName("createdDtm") val createdDtm: String

) : Parcelable
