/*
 * Serializable Gson request naming an asset and a user, with a flag for whether previous offers
 * are fetched.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class PreviousOffersAndBidsRequest : Serializable{

    @SerializedName("assetid")
    var assetid: String? = null

    /**
     * Sent as false unless set.
     */
    @SerializedName("fetchPreviousOffers")
    var fetchPreviousOffers: Boolean = false

    @SerializedName("userid")
    var userid: Int = 0

}
