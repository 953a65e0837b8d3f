package com.ixmemex.xomeservices.models.red

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Data class representing a valuation response from the server
 *
 * @property rentalValuationEstimate The rental valuation estimate
 * @property rentalChartEstimate The chart estimate for the Rental Chart data
 */
@Parcelize
data class RentalValuationResponse(
    @SerializedName("rentalValuationEstimate")
    val rentalValuationEstimate: RentalValueEstimate?,

    @SerializedName("rentalChartEstimate")
    val rentalChartEstimate: RentalChartEstimate?,
) : Parcelable
