/*
 * Holds a saved property preference as read back from JSON through Gson's SerializedName mapping.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel

import com.google.gson.annotations.SerializedName

/**
 * Unlike the update request, locations here is a plain list of strings, and three fields appear
 * only on this side: transaction types, notification types and profile type. Gson fills fields by
 * reflection, so their non-null Kotlin types are not checked against missing JSON keys.
 */
class UpdatePropertyPreferenceResponseModel(
    @SerializedName("minPrice")
    var minPrice: Int,

    @SerializedName("maxPrice")
    var maxPrice: Int,

    @SerializedName("numberBedRooms")
    var numberBedRooms: Int,

    @SerializedName("numberBathRooms")
    var numberBathRooms: Int,

    @SerializedName("assetTypeIds")
    var assetTypeIds: String,

    @SerializedName("occupancyTypeIds")
    var occupancyTypeIds: String,

    @SerializedName("listingTypeIds")
    var listingTypeIds: String,

    @SerializedName("status")
    var status: Int,

    @SerializedName("notificationFrequency")
    var notificationFrequency: Int,

    @SerializedName("locations")
    var locations: List<String>,

    @SerializedName("interestedTransactionTypes")
    var interestedTransactionTypes: List<Int>,

    @SerializedName("preferredNotificationTypes")
    var preferredNotificationTypes: List<String>,

    @SerializedName("profileType")
    var profileType: Int,
)
