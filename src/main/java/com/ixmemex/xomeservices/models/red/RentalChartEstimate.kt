/*
 * Holds the rental chart figures that Gson reads from JSON, and can be parcelled to pass between
 * Android components.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * All three fields are nullable, so a JSON key that is absent stays null.
 */
@Parcelize
data class RentalChartEstimate(
    @SerializedName("vacancyRate")
    val vacancyRate: Long?,

    @SerializedName("averageRentalPrice")
    val averageRentalPrice: Long?,

    @SerializedName("averageRentalTrend")
    val averageRentalTrend: Long?
): Parcelable
