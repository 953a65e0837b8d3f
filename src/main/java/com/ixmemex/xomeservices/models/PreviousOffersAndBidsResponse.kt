/*
 * Serializable Gson model of one returned offer or bid: its amount, posting date, status and type.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class PreviousOffersAndBidsResponse : Serializable {

    @SerializedName("amount")
    var amount: Double = 0.0

    /**
     * Kept as an unparsed string.
     */
    @SerializedName("postedDate")
    var postedDate: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("type")
    var type: String? = null
}
