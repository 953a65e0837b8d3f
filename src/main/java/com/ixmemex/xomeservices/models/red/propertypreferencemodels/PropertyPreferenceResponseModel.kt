/*
 * Mirrors a property preference as the server returns it: price range, room counts, ids held as
 * strings, notification settings, progress counters and a list of Locations, each bound by Gson to
 * its JSON key.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels

import com.google.gson.annotations.SerializedName

/**
 * Most properties are var and can be changed in place; notificationFrequency is the only one typed
 * nullable, so code reading it must handle its absence.
 */
class PropertyPreferenceResponseModel(
        @SerializedName("minPrice") var minPrice: Int,
        @SerializedName("maxPrice")var maxPrice: Int,
        @SerializedName("numberBedRooms") var numberBedRooms: Int,
        @SerializedName("numberBathRooms") var numberBathRooms: Int,
        @SerializedName("assetTypeIds") var assetTypeIds: String,
        @SerializedName("occupancyTypeIds") var occupancyTypeIds: String,
        @SerializedName("listingTypeIds") var listingTypeIds: String,
        @SerializedName("status") var status: Int,
        @SerializedName("notificationFrequency") val notificationFrequency: Int?,
        @SerializedName("skipCount") var skipCount: Int,
        @SerializedName("stepsCompleted") var stepsCompleted: Int,
        @SerializedName("locations") var locations: List<Locations>,
        @SerializedName("interestedTransactionTypes") val interestedTransactionTypes: List<String>,
        @SerializedName("preferredNotificationTypes") val preferredNotificationTypes: List<String>,
        @SerializedName("profileType") val profileType: Int
) {
}
