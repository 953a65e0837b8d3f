/*
 * Gson fills this saved-search list reply using the keys in each SerializedName, and Serializable
 * allows Java serialization of it.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field has a default, so a no-arg constructor exists and absent keys stay null or an empty
 * list.
 */
data class SavedSearchListResponse (
        @SerializedName("title") var title: String? = null,
        @SerializedName("titleUrl") var titleUrl: String? = null,
        @SerializedName("titleCount") var titleCount: Int? = null,
        @SerializedName("noGroupsAvailableUrl") var noGroupsAvailableUrl: String? = null,
        @SerializedName("noGroupsAvailableMessage") var noGroupsAvailableMessage: String?=null,
        @SerializedName("listingSearchGroups") var listingSearchGroups: MutableList<ListingSearchGroup> = mutableListOf()
    ) : Serializable
