/*
 * Describes one listed property, with its address, size, price, location, status and notes, as
 * Gson reads it from JSON, and lets it be passed between Android components as a Parcelable.
 */
package com.ixmemex.xomeservices.models.red.postAuctions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson matches each property to the JSON key in its SerializedName, so a key such as mLSSttausId
 * must keep that exact spelling. Parcelize builds the parcel code from these constructor
 * properties, so each one, including every Notes item in the list, has to be parcelable too.
 * savedPropertykey is the only mutable, nullable field, so it can be set or cleared after parsing.
 */
@Parcelize
data class AssetInfo(
    @SerializedName("listingId") val listingId: Int,
    @SerializedName("address") val address: String,
    @SerializedName("addressLine1") val addressLine1: String,
    @SerializedName("addressLine2") val addressLine2: String,
    @SerializedName("hasIncentive") val hasIncentive: Boolean,
    @SerializedName("bedCount") val bedCount: Double,
    @SerializedName("bathCount") val bathCount: Double,
    @SerializedName("totalArea") val totalArea: Int,
    @SerializedName("imageFilePath") val imageFilePath: String,
    @SerializedName("saleTransactionType") val saleTransactionType: String,
    @SerializedName("listingURL") val listingURL: String,
    @SerializedName("propertyId") val propertyId: String,
    @SerializedName("state") val state: String,
    @SerializedName("savedPropertyKey") var savedPropertykey: Long?,
    @SerializedName("isLuxury") val isLuxury: Boolean,
    @SerializedName("incentiveText") val incentiveText: String,
    @SerializedName("mLSSttausId") val mLSSttausId: Int,
    @SerializedName("reportedVacant") val reportedVacant: Boolean,
    @SerializedName("discoverable") val discoverable: Boolean,
    @SerializedName("auctionEventName") val auctionEventName: String,
    @SerializedName("occupancyStatus") val occupancyStatus: String,
    @SerializedName("unstructuredAddress") val unstructuredAddress: String,
    @SerializedName("city") val city: String,
    @SerializedName("soldDate") val soldDate: String,
    @SerializedName("postalCode") val postalCode: Int,
    @SerializedName("status") val status: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("listPrice") val listPrice: Int,
    @SerializedName("notes") val notes: List<Notes>
) : Parcelable
