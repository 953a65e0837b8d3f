/*
 * Gson-mapped serializable model of one listing search group, holding its ID, name, description,
 * total count, URL, search criteria and a per-status breakdown.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call.
 */
data class ListingSearchGroup(
    @SerializedName("listingSearchID")
    var listingSearchID: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("totalCount")
    var totalCount: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("criteria")
    var criteria: Criteria? = null,
    @SerializedName("groupByStatus")
    var groupByStatus : List<GroupBystatus> = ArrayList<GroupBystatus>()
): Serializable
