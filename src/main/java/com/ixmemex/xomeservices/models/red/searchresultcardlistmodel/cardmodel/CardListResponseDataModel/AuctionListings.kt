/*
 * Carries one page of auction listing items plus its paging counters, which Gson reads from a
 * search response.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

import com.google.gson.annotations.SerializedName

/**
 * items is nullable, so callers must handle a missing list.
 */
data class AuctionListings(
    @SerializedName("items") val items: List<Items>?,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("count") val count: Int
)
