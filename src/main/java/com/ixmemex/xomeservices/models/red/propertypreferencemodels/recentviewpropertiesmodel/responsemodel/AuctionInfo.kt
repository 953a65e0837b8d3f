/*
 * Holds the auction details of one recently viewed property as read from JSON by Gson, with each
 * constructor property bound to a JSON key through @SerializedName. Amounts, dates, timer parts
 * and URLs arrive as strings and status flags as booleans, with biddingStatus the only integer.
 * Properties declared var can be changed after parsing, while val ones keep the parsed value.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AuctionInfo(
    @SerializedName(value = "biddingStatus")
    var biddingStatus: Int,
    @SerializedName(value = "bidType")
    val bidType: String,
    @SerializedName(value = "startingBid")
    val startingBid: String,
    @SerializedName(value = "userId")
    val userId: String,
    @SerializedName(value = "eventId")
    val eventId: String,
    @SerializedName(value = "eventName")
    val eventName: String,
    @SerializedName(value = "assetStatus")
    val assetStatus: String,
    @SerializedName(value = "bidAmount")
    val bidAmount: String,
    @SerializedName(value = "binPrice")
    val binPrice: String,
    @SerializedName(value = "eventTypeDisplayString")
    val eventTypeDisplayString: String,
    @SerializedName(value = "formattedCurrentServerTimestamp")
    val formattedCurrentServerTimestamp: String,
    @SerializedName(value = "formattedDateForCountDown")
    val formattedDateForCountDown: String,
    @SerializedName(value = "formattedAuctionStartDate")
    val formattedAuctionStartDate: String,
    @SerializedName(value = "formattedAuctionEndDate")
    val formattedAuctionEndDate: String,
    @SerializedName(value = "timerDays")
    val timerDays: String,
    @SerializedName(value = "timerHours")
    val timerHours: String,
    @SerializedName(value = "timerMinutes")
    val timerMinutes: String,
    @SerializedName(value = "timerSeconds")
    val timerSeconds: String,
    @SerializedName(value = "eventRegistrationUrl")
    val eventRegistrationUrl: String,
    @SerializedName(value = "reserve")
    val reserve: String,
    @SerializedName(value = "auctionEndDate")
    val auctionEndDate: String,
    @SerializedName(value = "auctionStartDate")
    val auctionStartDate: String,
    @SerializedName(value = "currentServerTimestamp")
    val currentServerTimestamp: String,
    @SerializedName(value = "dateForCountDown")
    val dateForCountDown: String,
    @SerializedName(value = "isUserLoggedIn")
    var isUserLoggedIn: Boolean,
    @SerializedName(value = "isLuxury")
    var isLuxury: Boolean,
    @SerializedName(value = "reportedVacant")
    var reportedVacant: Boolean,
    @SerializedName(value = "isLiveEvent")
    var isLiveEvent: Boolean,
    @SerializedName(value = "isActive")
    var isActive: Boolean,
    @SerializedName(value = "isRegistered")
    var isRegistered: Boolean,
    @SerializedName(value = "showBuyItNow")
    var showBuyItNow: Boolean,
    @SerializedName(value = "showBidAmount")
    var showBidAmount: Boolean,
    @SerializedName(value = "hasBuyersPremium")
    var hasBuyersPremium: Boolean,
    @SerializedName(value = "isInteriorAccessAvailable")
    var isInteriorAccessAvailable: Boolean,
    @SerializedName(value = "isCashFlowAsset")
    var isCashFlowAsset: Boolean,
    @SerializedName(value = "isBrokerCoOP")
    var isBrokerCoOP: Boolean,
    @SerializedName(value = "isBINOrOfferSubmitted")
    var isBINOrOfferSubmitted: Boolean,
    @SerializedName(value = "isDiscoverable")
    var isDiscoverable: Boolean,
    @SerializedName(value = "hasAuctionEnded")
    var hasAuctionEnded: Boolean,
    @SerializedName(value = "hasAuctionStarted")
    var hasAuctionStarted: Boolean,
    @SerializedName(value = "isAuctionRunning")
    var isAuctionRunning: Boolean,
    @SerializedName(value = "isAuctionEndedByPreAuctionOffer")
    var isAuctionEndedByPreAuctionOffer: Boolean,
    @SerializedName(value = "liveEventStatus")
    var liveEventStatus: String,
    @SerializedName(value = "showLiveEventStatus")
    var showLiveEventStatus: Boolean,
    @SerializedName(value = "isFCLTOpeningBidZero")
    var isFCLTOpeningBidZero: Boolean,
    @SerializedName(value = "liveAuctionStartTime")
    var liveAuctionStartTime: String,
    @SerializedName(value = "isOneMoreBid")
    var isOneMoreBid: Boolean,
    var isOneMoreBidSignalR : Boolean,
    @Transient
    var countDownTime: String? = "",
    @Transient
    var localTime: Long? = Date().time

)
