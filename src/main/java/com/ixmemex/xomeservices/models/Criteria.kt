/*
 * Holds the full set of listing-search filters as one mutable object that Gson reads from and
 * writes to JSON. Each constructor parameter is a property tagged with its exact JSON key. It is
 * also Java-Serializable, so one instance can be stored or passed as a single value. Most filters
 * are nullable and default to false, 0 or null. Location, map-view and search-mode fields have no
 * default and must be given when the constructor is called from Kotlin.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson uses the name in each SerializedName rather than the Kotlin name. Renaming a property does
 * not change the wire format. Keys that differ from their property name, such as
 * "MultipleListingTypeIds", must keep that exact form. This class has no no-argument constructor
 * because several parameters have no default. So when Gson builds an instance from JSON, the
 * Kotlin defaults are not applied, and any key missing from the JSON leaves its field null, even
 * on non-null types such as searchType. As a data class, equals compares locations by array
 * identity, not by the contents of the nested arrays.
 */
data class Criteria(

        @SerializedName("showFinanceable")
        var  showFinanceable : Boolean? = false,
        @SerializedName("minBaths")
        var minBaths : Int? = 0,
        @SerializedName("fetchTypes")
        var fetchTypes : List<FetchTypes>?,
        @SerializedName("showReserve")
        var showReserve : Boolean? = false,
        @SerializedName("showReserveReductions")
        var showReserveReductions : Boolean? = false,
        @SerializedName("reserveChangeDays")
        var reserveChangeDays : Int? = 0,
        @SerializedName("expressClosingGuaranteed")
        var expressClosingGuaranteed : Boolean? = false,
        @SerializedName("reportedVacant")
        var reportedVacant : Boolean? = false,
        @SerializedName("interiorAccessAvailable")
        var interiorAccessAvailable : Boolean? = false,
        @SerializedName("cashflowAsset")
        var cashflowAsset : Boolean? = false,
        @SerializedName("buyersCredit")
        var buyersCredit : Boolean? = false,
        @SerializedName("brokerCoOp")
        var brokerCoOp : Boolean? = false,
        @SerializedName("cashOnly")
        var cashOnly : Boolean? = false,
        @SerializedName("isLuxury")
        var isLuxury : Boolean? = false,
        @SerializedName("isFirstLookPeriod")
        var isFirstLookPeriod : Boolean? = false,
        @SerializedName("isNewListing")
        var isNewListing : Boolean? = false,
        @SerializedName("isBkhubAsset")
        var isBkhubAsset : Boolean? = false,
        @SerializedName("minSquareFootage")
        var minSquareFootage : Int? = 0,

        @SerializedName("minBedrooms")
        var minBedrooms : Int? = 0,
        @SerializedName("LotSizeSquareFeet")
        var LotSizeSquareFeet : Int? = 0,
        @SerializedName("sortId")
        var sortId : Int? = 0,
        @SerializedName("minBuyersPremiumPercent")
        var minBuyersPremiumPercent : Int? = 0,
        @SerializedName("groupCriteria")
        var groupCriteria : ArrayList<GroupCriteria>? = null,
        @SerializedName("MultipleListingTypeIds")
        var multipleListingTypeIds: ArrayList<Int>?,
        @SerializedName("maxYearBuilt")
        var maxYearBuilt : Int? = 0,
        @SerializedName("listingTypeId")
        var listingTypeId : Int? = 0,
        @SerializedName("status")
        var status : String? = null,
        @SerializedName("publicRemarks")
        var publicRemarks : String? = null,
        @SerializedName("maxPrice")
        var maxPrice : Int? = 0,
        @SerializedName("isCommercialSearch")
        var isCommercialSearch : Boolean? = false,
        @SerializedName("occupancyStatus")
        var occupancyStatus : Int? = 0,
        @SerializedName("minPrice")
        var minPrice : Int? = 0,
        @SerializedName("minYearBuilt")
        var minYearBuilt : Int? = 0,
        @SerializedName("showBINListings")
        var showBINListings : Boolean? = false,
        @SerializedName("foreClosureNumber")
        var foreClosureNumber : String? = null,
        @SerializedName("showPreAuctionOffers")
        var showPreAuctionOffers : Boolean? = false,
        @SerializedName("minAcreage")
        var minAcreage : Int? = 0,
        @SerializedName("showNoBuyersPremium")
        var showNoBuyersPremium : Boolean? = false,
        @SerializedName("maxPricePerSQFT")
        var maxPricePerSQFT : Int? = 0,
        @SerializedName("maxStartingBid")
        var maxStartingBid : Int? = 0,
        @SerializedName("maxAcreage")
        var maxAcreage : Int? = 0,
        @SerializedName("maxCapRate")
        var maxCapRate : Int? = 0,
        @SerializedName("minCapRate")
        var minCapRate : Int? = 0,
        @SerializedName("minStartingBid")
        var minStartingBid : Int? = 0,
        @SerializedName("maxBuyersPremiumPercent")
        var maxBuyersPremiumPercent : Int? = 0,
        @SerializedName("maxSquareFootage")
        var maxSquareFootage : Int? = 0,
        @SerializedName("propertyTypeIds")
        var propertyTypeIds : String? = null,
        @SerializedName("minPricePerSQFT")
        var minPricePerSQFT : Int? = 0,

        @SerializedName("locations")
        var locations : Array<Array<Map<String, String>>>,

        @SerializedName("isAuctionContext")
        var isAuctionContext : Boolean,
        @SerializedName("isAuctionTypeSearch")
        var isAuctionTypeSearch : Boolean,
        @SerializedName("includeAllAuctionListings")
        var includeAllAuctionListings : Boolean,
        @SerializedName("eventId")
        var eventId : Int?,
        @SerializedName("searchOverride")
        var searchOverride : String?,
        @SerializedName("autoSearchType")
        var autoSearchType : String,
        @SerializedName("viewType")
        var viewType : String,
        @SerializedName("searchType")
        var searchType : String,
        @SerializedName("ignoreMap")
        var ignoreMap : Boolean,
        @SerializedName("getPins")
        var getPins : Boolean,
        @SerializedName("radiusLat")
        var radiusLat : Double? = null,
        @SerializedName("radiusLong")
        var radiusLong : Double? = null,
        @SerializedName("isExpandSearch")
        var isExpandSearch : Boolean? = null,
        @SerializedName("requestUrl")
        var requestUrl : String? = null,
        @SerializedName("isExcludeFilter")
        var isExcludeFilter : Boolean? = false,
        @SerializedName("searchMapNELat")
        var searchMapNELat : Double? = null,
        @SerializedName("searchMapNELong")
        var searchMapNELong : Double? = null,
        @SerializedName("searchMapSWLat")
        var searchMapSWLat : Double? = null,
        @SerializedName("searchMapSWLong")
        var searchMapSWLong : Double? = null,
        @SerializedName("zoom")
        var zoom : Int? = null,
        @SerializedName("searchMapStyle")
        var searchMapStyle : String? = null
): Serializable
