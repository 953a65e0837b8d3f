/*
 * Serializable Gson model of one property note, carrying the note text, a raw creation timestamp,
 * the author's name and several integer identifiers.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class PropertyNotesResponse : Serializable {
    @SerializedName("createdDtm")
    var createdDtm: String? = null

    /**
     * Integer IDs stay 0 when the JSON omits them, so an omitted ID cannot be told apart from an
     * ID of 0.
     */
    @SerializedName("customerId")
    var customerId: Int = 0

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("listingId")
    var listingId: Int = 0

    @SerializedName("note")
    var note: String? = null

    @SerializedName("personId")
    var personId: Int = 0

    @SerializedName("recoId")
    var recoId: Int = 0
}
