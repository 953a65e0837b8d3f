/*
 * Request body naming a property by street address and ZIP; both stay null until set.
 */
package com.ixmemex.xomeservices.models.red.pdp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PdpPriceTaxRequest : Serializable {
    @SerializedName("streetAddress")
    var streetAddress: String? = null

    @SerializedName("zip")
    var zip: String? = null
}
