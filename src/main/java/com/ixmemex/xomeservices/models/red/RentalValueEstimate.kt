/*
 * Holds one rental value estimate for an address: a low and high price range, a valuation, a
 * confidence percentage, property details and the evaluatedOn text. Gson fills each field from the
 * JSON key named in its SerializedName, and Parcelize makes the object passable between Android
 * components.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable, so a JSON key that is absent or null leaves that property null
 * rather than failing to parse.
 */
@Parcelize
data class RentalValueEstimate(
        @SerializedName("priceLow")
        val priceLow: Long?,

        @SerializedName("priceHigh")
        val priceHigh: Long?,

        @SerializedName("rentalValuation")
        val rentalValuation: Long?,

        @SerializedName("confidencePct")
        val confidencePct: Int?,

        @SerializedName("propertyTypeCode")
        val propertyTypeCode: String?,

        @SerializedName("bedrooms")
        val bedrooms: Int?,

        @SerializedName("propertyType")
        val propertyType: String?,

        @SerializedName("streetAddress")
        val streetAddress: String?,

        @SerializedName("city")
        val city: String?,

        @SerializedName("state")
        val state: String?,

        @SerializedName("zip")
        val zip: String?,

        @SerializedName("evaluatedOn")
        val evaluatedOn: String?

): Parcelable
