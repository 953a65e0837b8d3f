/*
 * Holds a value estimate parsed by Gson: a low-to-high price range, a valuation, confidence,
 * scores and the evaluated address.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so the estimate can be passed in a Bundle. Every field
 * is nullable, so callers must handle any value missing from the JSON.
 */
@Parcelize
data class XomeValueEstimateResponse(
    @SerializedName("priceLow")
    val priceLow: Long?,
    @SerializedName("priceHigh")
    val priceHigh: Long?,
    @SerializedName("valuation")
    val valuation: Long?,
    @SerializedName("confidencePct")
    val confidencePct: Int?,
    @SerializedName("trustClass")
    val trustClass: String?,
    @SerializedName("fsdScore")
    val fsdScore: Int?,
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
) : Parcelable
