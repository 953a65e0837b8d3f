/*
 * Serializable Gson request for editing a saved search: the outer object names the search by
 * savedSearchKey and carries its text, agent flags and a nested Criteria, which holds the filter
 * values and a list of FetchTypes, each giving a limit, an offset and a fetch type. Numeric fields
 * default to 0 and flags to false when not set.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SaveSearchEditRequest : Serializable {
    @SerializedName("criteria")
    var criteria: Criteria? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("doCcAgent")
    var doCcAgent = false

    @SerializedName("name")
    var name: String? = null

    @SerializedName("newListingsSinceLastRun")
    var newListingsSinceLastRun = 0

    @SerializedName("originatedByAgent")
    var originatedByAgent = false

    @SerializedName("savedSearchKey")
    var savedSearchKey: String? = null

    /**
     * Inside this class the name Criteria resolves to this nested type, not the package-level
     * Criteria that ListingSearchGroup uses, so the criteria field takes this type.
     */
    class Criteria : Serializable {
        @SerializedName("autoSearchType")
        var autoSearchType: String? = null

        @SerializedName("includeAllAuctionListings")
        var includeAllAuctionListings = false

        @SerializedName("isAuctionContext")
        var isAuctionContext = false

        @SerializedName("isAuctionTypeSearch")
        var isAuctionTypeSearch = false

        @SerializedName("minBaths")
        var minBaths = 0

        @SerializedName("minBedrooms")
        var minBedrooms = 0

        @SerializedName("minPrice")
        var minPrice = 0

        @SerializedName("minYearBuilt")
        var minYearBuilt = 0

        @SerializedName("occupancyStatus")
        var occupancyStatus = 0

        @SerializedName("reserveChangeDays")
        var reserveChangeDays = 0

        @SerializedName("searchType")
        var searchType: String? = null

        @SerializedName("status")
        var status: String? = null

        /**
         * Starts as an empty list, so an unset value is serialized as [] rather than omitted.
         */
        @SerializedName("fetchTypes")
        var fetchTypes: List<FetchTypes> = ArrayList()
    }

    class FetchTypes : Serializable {
        @SerializedName("limit")
        var limit = 0

        /**
         * Serialized under the key offSet, with the capital S kept.
         */
        @SerializedName("offSet")
        var offSet = 0

        @SerializedName("searchFetchType")
        var searchFetchType: String? = null
    }
}
