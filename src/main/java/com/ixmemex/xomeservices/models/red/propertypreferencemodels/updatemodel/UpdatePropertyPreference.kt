/*
 * Holds the body of a property preference update as Gson-mapped fields: a price range, bed and
 * bath counts, three type-ID strings, a status, a notification frequency and a list of Locations.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel

import com.google.gson.annotations.SerializedName
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations

/**
 * Every field is nullable, so any value may be left unset; status is the only var and can be
 * reassigned after construction.
 */
class UpdatePropertyPreference(
    @SerializedName("minPrice")
    val minPrice: Int?,

    @SerializedName("maxPrice")
    val maxPrice: Int?,

    @SerializedName("numberBedRooms")
    val numberBedRooms: Int?,

    @SerializedName("numberBathRooms")
    val numberBathRooms: Int?,

    @SerializedName("assetTypeIds")
    val assetTypeIds: String?,

    @SerializedName("occupancyTypeIds")
    val occupancyTypeIds: String?,

    @SerializedName("listingTypeIds")
    val listingTypeIds: String?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("notificationFrequency")
    val notificationFrequency: Int?,

    @SerializedName("locations")
    val locations: List<Locations>?,
)
