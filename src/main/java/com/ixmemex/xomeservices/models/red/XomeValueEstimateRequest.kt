/*
 * Serializable request body carrying a nullable street address and zip code for a value estimate.
 */
package com.ixmemex.xomeservices.models.red

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class XomeValueEstimateRequest : Serializable {
    @SerializedName("streetAddress")
    var streetAddress: String? = null
    @SerializedName("zip")
    var zip: String? = null
}
