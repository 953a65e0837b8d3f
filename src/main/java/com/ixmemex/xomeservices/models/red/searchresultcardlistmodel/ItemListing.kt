/*
 * Carries one search result listing as Gson-mapped flags, IDs, a link and display strings.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all ten properties, so two listings compare
 * equal only when every flag, ID and display string matches.
 */
data class ItemListing (
    @SerializedName("listingID") var listingID : String,
    @SerializedName("detailLinkHref") var detailLinkHref : String,
    @SerializedName("isCommercial") var isCommercial : Boolean,
    @SerializedName("isFinanceable") var isFinanceable : Boolean,
    @SerializedName("expressClosingGuaranteed") var expressClosingGuaranteed : Boolean,
    @SerializedName("incentiveText") var incentiveText : String,
    @SerializedName("customerListingID") var customerListingID : Int,
    @SerializedName("isAuction") var isAuction : Boolean,
    @SerializedName("mlsStatusDisplayString") var mlsStatusDisplayString : String,
    @SerializedName("auctionSaleTransactionTypeDisplayString") var auctionSaleTransactionTypeDisplayString : String
)
