package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostCardListRequestModel(
    @SerializedName("ReserveChangeDays")
    var reserveChangeDays: Int? = 0,

    @SerializedName("isAuctionContext")
    var isAuctionContext: Boolean? = true,

    @SerializedName("isAuctionTypeSearch")
    var isAuctionTypeSearch: Boolean? = true,

    @SerializedName("includeAllAuctionListings")
    var includeAllAuctionListings: Boolean? = false,

    @SerializedName("eventId")
    var eventId: Int? = null,

    @SerializedName("searchOverride")
    var searchOverride: String? = null,

    @SerializedName("autoSearchType")
    var autoSearchType: String? = "auction",

    @SerializedName("sortID")
    var sortID: Int? = 32,

    @SerializedName("viewType")
    var viewType: String? = "hybrid",

    @SerializedName("searchType")
    var searchType: String? = "map",

    @SerializedName("ignoreMap")
    var ignoreMap: Boolean? = true,

    @SerializedName("fetchTypes")
    var fetchTypes: List<FetchTypes>? = null,

    @SerializedName("getPins")
    var getPins: Boolean? = false,

    @SerializedName("locations")
    var locations: ArrayList<ArrayList<SearchLocation>>? = null,

    @SerializedName("radiusLat")
    var radiusLat: Double? = null,

    @SerializedName("radiusLong")
    var radiusLong: Double? = null,

    @SerializedName("isExpandSearch")
    var isExpandSearch: Boolean? = null,

    @SerializedName("requestUrl")
    var requestUrl: String? = null,

    @SerializedName("isExcludeFilter")
    var isExcludeFilter: Boolean? = false,

    @SerializedName("searchMapNELat")
    var searchMapNELat: Double? = null,

    @SerializedName("searchMapNELong")
    var searchMapNELong: Double? = null,

    @SerializedName("searchMapSWLat")
    var searchMapSWLat: Double? = null,

    @SerializedName("searchMapSWLong")
    var searchMapSWLong: Double? = null,

    @SerializedName("zoom")
    var zoom: Int? = null,

    @SerializedName("searchMapStyle")
    var searchMapStyle: String? = null,

    @SerializedName("GroupCriteria")
    var GroupCriteria: String? = null,

    @SerializedName("MultipleListingTypeIds")
    var MultipleListingTypeIds: ArrayList<Int>? = null,

    @SerializedName("PropertyTypeIds")
    var PropertyTypeIds: String? = null,

    @SerializedName("Status")
    var Status: String? = null,

    @SerializedName("ShowPreAuctionOffers")
    var ShowPreAuctionOffers: Boolean? = null,

    @SerializedName("ShowBINListings")
    var ShowBINListings: Boolean? = null,

    @SerializedName("CashOnly")
    var CashOnly: Boolean? = null,

    @SerializedName("ShowFinanceable")
    var ShowFinanceable: Boolean? = null,

    @SerializedName("ShowNoBuyersPremium")
    var ShowNoBuyersPremium: Boolean? = null,

    @SerializedName("ReportedVacant")
    var ReportedVacant: Boolean? = null,

    @SerializedName("InteriorAccessAvailable")
    var InteriorAccessAvailable: Boolean? = null,

    @SerializedName("CashflowAsset")
    var CashflowAsset: Boolean? = null,

    @SerializedName("ShowReserve")
    var ShowReserve: Boolean? = null,

    @SerializedName("ShowReserveReductions")
    var ShowReserveReductions: Boolean? = null,

    @SerializedName("BuyersCredit")
    var BuyersCredit: Boolean? = null,

    @SerializedName("BrokerCoOp")
    var BrokerCoOp: Boolean? = null,

    @SerializedName("ExpressClosingGuaranteed")
    var ExpressClosingGuaranteed: Boolean? = null,

    @SerializedName("IsLuxury")
    var IsLuxury: Boolean? = null,

    @SerializedName("IsFirstLookPeriod")
    var IsFirstLookPeriod: Boolean? = null,

    @SerializedName("IsNewListing")
    var IsNewListing: Boolean? = null,

    @SerializedName("IsBkhubAsset")
    var IsBkhubAsset: Boolean? = null,

    @SerializedName("MinPrice")
    var MinPrice: Int? = null,

    @SerializedName("MaxPrice")
    var MaxPrice: Int? = null,

    @SerializedName("MinBedrooms")
    var MinBedrooms: Int? = null,

    @SerializedName("MinBaths")
    var MinBaths: Int? = null,

    @SerializedName("MinSquareFootage")
    var MinSquareFootage: Int? = null,

    @SerializedName("MaxSquareFootage")
    var MaxSquareFootage: Int? = null,

    @SerializedName("MinAcreage")
    var MinAcreage: Int? = null,

    @SerializedName("MaxAcreage")
    var MaxAcreage: Int? = null,

    @SerializedName("MinYearBuilt")
    var MinYearBuilt: Int? = null,

    @SerializedName("MaxYearBuilt")
    var MaxYearBuilt: Int? = null,

    @SerializedName("OccupancyStatus")
    var OccupancyStatus: Int? = null,

    @SerializedName("offSet")
    var offSet: Int? = 0,

    @SerializedName("limit")
    var limit: Int? = 50
) : Serializable
