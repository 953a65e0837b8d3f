/*
 * Holds the body of a search request for a list of listing cards, either as JSON through Gson or
 * as a Java-serializable object. Each property has an @SerializedName key, so Gson reads and
 * writes the annotated string rather than the Kotlin name. Renaming a property therefore leaves
 * the JSON unchanged, but editing an annotation string changes the key the server receives. The
 * keys mix PascalCase and camelCase and must be kept exactly as written. A default Gson instance
 * leaves null properties out of its output, so most filters are only sent once they are given a
 * value.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var with a default, so a no-argument constructor gives a map-type,
 * hybrid-view auction search with offSet 0 and limit 50. Callers can then set filters one at a
 * time. A property set back to null is treated like one never set. The map bounds are four
 * separate values, two for the north-east corner and two for the south-west. Java serialization of
 * an instance only succeeds if the FetchTypes and SearchLocation elements are Serializable, and if
 * the list passed as fetchTypes is too. The declared type is only List, so an ArrayList is not
 * guaranteed there.
 */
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
    var groupCriteria: String? = null,

    @SerializedName("MultipleListingTypeIds")
    var multipleListingTypeIds: ArrayList<Int>? = null,

    @SerializedName("PropertyTypeIds")
    var propertyTypeIds: String? = null,

    @SerializedName("Status")
    var status: String? = null,

    @SerializedName("ShowPreAuctionOffers")
    var showPreAuctionOffers: Boolean? = null,

    @SerializedName("ShowBINListings")
    var showBINListings: Boolean? = null,

    @SerializedName("CashOnly")
    var cashOnly: Boolean? = null,

    @SerializedName("ShowFinanceable")
    var showFinanceable: Boolean? = null,

    @SerializedName("ShowNoBuyersPremium")
    var showNoBuyersPremium: Boolean? = null,

    @SerializedName("ReportedVacant")
    var reportedVacant: Boolean? = null,

    @SerializedName("InteriorAccessAvailable")
    var interiorAccessAvailable: Boolean? = null,

    @SerializedName("CashflowAsset")
    var cashflowAsset: Boolean? = null,

    @SerializedName("ShowReserve")
    var showReserve: Boolean? = null,

    @SerializedName("ShowReserveReductions")
    var showReserveReductions: Boolean? = null,

    @SerializedName("BuyersCredit")
    var buyersCredit: Boolean? = null,

    @SerializedName("BrokerCoOp")
    var brokerCoOp: Boolean? = null,

    @SerializedName("ExpressClosingGuaranteed")
    var expressClosingGuaranteed: Boolean? = null,

    @SerializedName("IsLuxury")
    var isLuxury: Boolean? = null,

    @SerializedName("IsFirstLookPeriod")
    var isFirstLookPeriod: Boolean? = null,

    @SerializedName("IsNewListing")
    var isNewListing: Boolean? = null,

    @SerializedName("IsBkhubAsset")
    var isBkhubAsset: Boolean? = null,

    @SerializedName("MinPrice")
    var minPrice: Int? = null,

    @SerializedName("MaxPrice")
    var maxPrice: Int? = null,

    @SerializedName("MinBedrooms")
    var minBedrooms: Int? = null,

    @SerializedName("MinBaths")
    var minBaths: Int? = null,

    @SerializedName("MinSquareFootage")
    var minSquareFootage: Int? = null,

    @SerializedName("MaxSquareFootage")
    var maxSquareFootage: Int? = null,

    @SerializedName("MinAcreage")
    var minAcreage: Int? = null,

    @SerializedName("MaxAcreage")
    var maxAcreage: Int? = null,

    @SerializedName("MinYearBuilt")
    var minYearBuilt: Int? = null,

    @SerializedName("MaxYearBuilt")
    var maxYearBuilt: Int? = null,

    @SerializedName("OccupancyStatus")
    var occupancyStatus: Int? = null,

    @SerializedName("offSet")
    var offSet: Int? = 0,

    @SerializedName("limit")
    var limit: Int? = 50
) : Serializable
