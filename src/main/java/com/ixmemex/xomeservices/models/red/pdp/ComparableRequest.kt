/*
 * Request body naming a property by street address and ZIP, with listedOrSold and
 * maxRecordsToDisplay sent as integers defaulting to 0.
 */
package com.ixmemex.xomeservices.models.red.pdp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ComparableRequest : Serializable {
    @SerializedName("streetAddress")
    var streetAddress: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("listedOrSold")
    var listedOrSold: Int = 0

    @SerializedName("maxRecordsToDisplay")
    var maxRecordsToDisplay: Int = 0
}
