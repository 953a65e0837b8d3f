/*
 * Models the top-level search response that Gson parses: a search id, an optional page of
 * listings, optional pin clusters and several summary counts.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

import com.google.gson.annotations.SerializedName

/**
 * Only listings and pinClusters are declared nullable; every other field is typed non-null.
 */
class SearchResultCardListResponseModel(
        @SerializedName("searchid") val searchid: String,
        @SerializedName("listings") val listings: AuctionListings?,
        @SerializedName("pinClusters") val pinClusters: PinClusters?,
        @SerializedName("clusterSum") val clusterSum: Int,
        @SerializedName("listingsCount") val listingsCount: Int,
        @SerializedName("radiusSearchResultCount") val radiusSearchResultCount: Int,
        @SerializedName("radiusDistance") val radiusDistance: Int,
        @SerializedName("auctionLocationCount") val auctionLocationCount: Int
)
