/*
 * Gson-mapped similar-properties response whose SerializedName keys map capitalized JSON names
 * onto these fields. Only nearByListingInfo is declared nullable, so callers must handle a missing
 * list.
 */
package com.rentalia.ui.pdp.model

import com.google.gson.annotations.SerializedName

data class SimilarPropertiesResponse(
        @SerializedName("NearByListingInfo")
        val nearByListingInfo: List<NearByListingInfo>?,
        @SerializedName("DisplayMode")
        val displayMode: String,
        @SerializedName("IsEmbed")
        val isEmbed: Boolean,
        @SerializedName("ViewMoreLnkUrl")
        val viewMoreLnkUrl: String
)
