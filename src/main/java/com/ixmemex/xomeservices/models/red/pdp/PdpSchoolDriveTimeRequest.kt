/*
 * Drive-time request body: a nested Criteria carries the work address, listing coordinates and a
 * save flag, beside commentvalidstamp.
 */
package com.ixmemex.xomeservices.models.red.pdp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PdpSchoolDriveTimeRequest : Serializable {
    /**
     * Starts as an empty Criteria so callers can fill its fields directly.
     */
    @SerializedName("criteria")
    var criteria: Criteria? = Criteria()

    @SerializedName("commentvalidstamp")
    var commentvalidstamp: String? = null

    /**
     * Serializable too, since the outer Serializable request holds it in a field.
     */
    class Criteria : Serializable {
        @SerializedName("workAddress")
        var workAddress: String? = null

        @SerializedName("workCity")
        var workCity: String? = null

        @SerializedName("workState")
        var workState: String? = null

        @SerializedName("workZip")
        var workZip: String? = null

        /**
         * Coordinates default to 0.0 when never set.
         */
        @SerializedName("listingLat")
        var listingLat: Double = 0.0

        @SerializedName("listingLon")
        var listingLon: Double = 0.0

        @SerializedName("saveWorkAddress")
        var saveWorkAddress: Boolean = false

        @SerializedName("destination")
        var destination: String? = null
    }
}
