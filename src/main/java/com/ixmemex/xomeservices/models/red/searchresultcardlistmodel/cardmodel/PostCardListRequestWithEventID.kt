/*
 * Holds the body of a card-list search request that Gson turns into JSON, with each property
 * written under the key in its SerializedName annotation rather than under its Kotlin name. The
 * body combines auction flags, an event id, sort, view and search types, the fetch types to return
 * and whether pins are wanted. Optional parts add a nested list of search locations, a radius
 * centre, the north-east and south-west corners of a map box with its zoom, and listing filters
 * such as price, bedroom, size, acreage and year ranges. The class has no logic of its own, so the
 * caller decides which filters go together.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel

import com.google.gson.annotations.SerializedName
import com.ixmemex.xomeservices.models.red.GroupCriteriaType
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation

import java.util.ArrayList

/**
 * The first thirteen parameters have no default and must be passed positionally or by name,
 * including eventId and searchOverride, which may be null but still have to be given explicitly.
 * The rest default to null, so a caller can name only the filters it needs. With Gson's default
 * settings, null properties are left out of the JSON, so unset filters are not sent at all.
 * isExcludeFilter is the exception: it defaults to false, so it is written as false unless the
 * caller sets it to null. JSON keys mix casing, such as ReserveChangeDays next to eventId, so
 * renaming a property must keep its annotation unchanged.
 */
class PostCardListRequestWithEventID(
    @SerializedName("ReserveChangeDays")
    var reserveChangeDays:Int,
    @SerializedName("isAuctionContext")
    var isAuctionContext:Boolean,
    @SerializedName("isAuctionTypeSearch")
    var isAuctionTypeSearch:Boolean,
    @SerializedName("includeAllAuctionListings")
    var includeAllAuctionListings:Boolean,
    @SerializedName("eventId")
    var eventId:Int?,
    @SerializedName("searchOverride")
    var searchOverride:String?,
    @SerializedName("autoSearchType")
    var autoSearchType:String,
    @SerializedName("sortID")
    var sortID:Int,
    @SerializedName("viewType")
    var viewType:String,
    @SerializedName("searchType")
    var searchType:String,
    @SerializedName("ignoreMap")
    var ignoreMap:Boolean,
    @SerializedName("fetchTypes")
    var fetchTypes:List<FetchTypes>,
    @SerializedName("getPins")
    var getPins:Boolean,
    @SerializedName("locations")
    var locations:ArrayList<ArrayList<SearchLocation>> ? = null,
    @SerializedName("radiusLat")
    var radiusLat:Double ? = null,
    @SerializedName("radiusLong")
    var radiusLong:Double ? = null,
    @SerializedName("isExpandSearch")
    var isExpandSearch:Boolean ? = null,
    @SerializedName("requestUrl")
    var requestUrl:String ? = null,
    @SerializedName("isExcludeFilter")
    var isExcludeFilter:Boolean ? = false,
    @SerializedName("searchMapNELat")
    var searchMapNELat:Double ? = null,
    @SerializedName("searchMapNELong")
    var searchMapNELong:Double ? = null,
    @SerializedName("searchMapSWLat")
    var searchMapSWLat:Double ? = null,
    @SerializedName("searchMapSWLong")
    var searchMapSWLong:Double ? = null,
    @SerializedName("zoom")
    var zoom:Int ? = null,
    @SerializedName("searchMapStyle")
    var searchMapStyle:String ? = null,
    @SerializedName("GroupCriteria")
    var GroupCriteria: ArrayList<GroupCriteriaType> ? = null,
    @SerializedName("MultipleListingTypeIds")
    var MultipleListingTypeIds:ArrayList<Int> ? = null,
    @SerializedName("PropertyTypeIds")
    var PropertyTypeIds:String ? = null,
    @SerializedName("Status")
    var Status:String ? = null,
    @SerializedName("ShowPreAuctionOffers")
    var ShowPreAuctionOffers:Boolean ? = null,
    @SerializedName("ShowBINListings")
    var ShowBINListings:Boolean ? = null,
    @SerializedName("CashOnly")
    var CashOnly:Boolean ? = null,
    @SerializedName("ShowFinanceable")
    var ShowFinanceable:Boolean ? = null,
    @SerializedName("ShowNoBuyersPremium")
    var ShowNoBuyersPremium:Boolean ? = null,
    @SerializedName("ReportedVacant")
    var ReportedVacant:Boolean ? = null,
    @SerializedName("InteriorAccessAvailable")
    var InteriorAccessAvailable:Boolean ? = null,
    @SerializedName("CashflowAsset")
    var CashflowAsset:Boolean ? = null,
    @SerializedName("ShowReserve")
    var ShowReserve:Boolean ? = null,
    @SerializedName("ShowReserveReductions")
    var ShowReserveReductions:Boolean ? = null,
    @SerializedName("BuyersCredit")
    var BuyersCredit:Boolean ? = null,
    @SerializedName("BrokerCoOp")
    var BrokerCoOp:Boolean ? = null,
    @SerializedName("ExpressClosingGuaranteed")
    var ExpressClosingGuaranteed:Boolean ? = null,
    @SerializedName("IsLuxury")
    var IsLuxury:Boolean ? = null,
    @SerializedName("MinPrice")
    var MinPrice:Int ? = null,
    @SerializedName("MaxPrice")
    var MaxPrice:Int ? = null,
    @SerializedName("MinBedrooms")
    var MinBedrooms:Int ? = null,
    @SerializedName("MinBaths")
    var MinBaths:Int ? = null,
    @SerializedName("MinSquareFootage")
    var MinSquareFootage:Int ? = null,
    @SerializedName("MaxSquareFootage")
    var MaxSquareFootage:Int ? = null,
    @SerializedName("MinAcreage")
    var MinAcreage:Int ? = null,
    @SerializedName("MaxAcreage")
    var MaxAcreage:Int ? = null,
    @SerializedName("MinYearBuilt")
    var MinYearBuilt:Int ? = null,
    @SerializedName("MaxYearBuilt")
    var MaxYearBuilt:Int ? = null,
    @SerializedName("OccupancyStatus")
    var OccupancyStatus:Int ? =null
)
