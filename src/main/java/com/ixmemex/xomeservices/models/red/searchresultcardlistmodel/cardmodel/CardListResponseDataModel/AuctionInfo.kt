/*
 * Holds the auction details shown on one search result card, filled from JSON by Gson, where each
 * @SerializedName gives the JSON key that property is read from and written to. Bid figures,
 * prices, reserve and timestamps stay as strings exactly as received, and several dates come both
 * raw and pre-formatted. Properties declared var, such as bid amounts, the highest-bidder flag,
 * live event status, registration and the countdown fields, can be changed on the same instance
 * after parsing, while val properties keep their parsed values. The nested asset property carries
 * a further Asset model parsed from the same payload.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.jvm.Transient

/**
 * countDownTime has no annotation, so Gson matches it by its own property name. localTime compiles
 * to a transient field, which Gson skips by default when reading and writing, so the payload never
 * supplies it. Its default Date().time is the epoch-millisecond moment the constructor runs.
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including localTime and countDownTime. So two instances holding identical server data but built
 * a millisecond apart compare unequal, while copy() keeps the original localTime unless a new
 * value is passed.
 */
data class AuctionInfo(

        @SerializedName("biddingStatus")
        val biddingStatus: Int,
        @SerializedName("bidType")
        var bidType: String,
        @SerializedName("eventId")
        val eventId: String,
        @SerializedName("eventName")
        val eventName: String?,
        @SerializedName("assetStatus")
        val assetStatus: String,
        @SerializedName("bidAmount")
        var bidAmount: String,
        @SerializedName("nextBidAmount")
        var nextBidAmount: String,
        @SerializedName("binPrice")
        val binPrice: String,
        @SerializedName("bidIncrement")
        var bidIncrement: String,
        @SerializedName("isHighestBidder")
        var isHighestBidder: Boolean,
        @SerializedName("userId")
        var userId: String,
        @SerializedName("eventTypeDisplayString")
        val eventTypeDisplayString: String,
        @SerializedName("liveEventStatus")
        var liveEventStatus: String,
        @SerializedName("showLiveEventStatus")
        var showLiveEventStatus: Boolean,
        @SerializedName("formattedCurrentServerTimestamp")
        var formattedCurrentServerTimestamp: String,
        @SerializedName("actualServerTimeStamp")
        var actualServerTimeStamp: String,
        @SerializedName("formattedDateForCountDown")
        var formattedDateForCountDown: String,
        @SerializedName("formattedAuctionStartDate")
        val formattedAuctionStartDate: String,
        @SerializedName("formattedAuctionEndDate")
        val formattedAuctionEndDate: String,
        @SerializedName("liveAuctionLocation")
        var liveAuctionLocation: String,
        @SerializedName("liveAuctionLocation1")
        var liveAuctionLocation1: String,
        @SerializedName("liveAuctionLocation2")
        var liveAuctionLocation2: String,
        @SerializedName("liveAuctionLocationDescription")
        var liveAuctionLocationDescription: String,
        @SerializedName("liveAuctionStartTime")
        var liveAuctionStartTime: String,
        @SerializedName("reserve")
        val reserve: String,
        @SerializedName("auctionEndDate")
        val auctionEndDate: String,
        @SerializedName("auctionStartDate")
        val auctionStartDate: String,
        @SerializedName("currentServerTimestamp")
        val currentServerTimestamp: String,
        @SerializedName("dateForCountDown")
        val dateForCountDown: String,
        @SerializedName("isUserLoggedIn")
        val isUserLoggedIn: Boolean,
        @SerializedName("isLuxury")
        val isLuxury: Boolean,
        @SerializedName("reportedVacant")
        val reportedVacant: Boolean,
        @SerializedName("isLiveEvent")
        val isLiveEvent: Boolean,
        @SerializedName("isActive")
        val isActive: Boolean,
        @SerializedName("isRegistered")
        var isRegistered: Boolean,
        @SerializedName("eventRegistrationUrl")
        val eventRegistrationUrl: String,
        @SerializedName("showBuyItNow")
        val showBuyItNow: Boolean,
        @SerializedName("showBidAmount")
        val showBidAmount: Boolean,
        @SerializedName("hasBuyersPremium")
        val hasBuyersPremium: Boolean,
        @SerializedName("isInteriorAccessAvailable")
        val isInteriorAccessAvailable: Boolean,
        @SerializedName("isCashFlowAsset")
        val isCashFlowAsset: Boolean,
        @SerializedName("isBrokerCoOP")
        val isBrokerCoOP: Boolean,
        @SerializedName("isBINOrOfferSubmitted")
        val isBINOrOfferSubmitted: Boolean,
        @SerializedName("hasAuctionEnded")
        val hasAuctionEnded: Boolean,
        @SerializedName("hasAuctionStarted")
        var hasAuctionStarted: Boolean,
        @SerializedName("isAuctionRunning")
        val isAuctionRunning: Boolean,
        @SerializedName("isAuctionEndedByPreAuctionOffer")
        val isAuctionEndedByPreAuctionOffer: Boolean,
        @SerializedName("auctionId")
        val auctionId: String,
        @SerializedName("isFCLTPollingEnabled")
        val isFCLTPollingEnabled: Boolean,
        @SerializedName("isFirstLookEvent")
        val isFirstLookEvent: Boolean,
        @SerializedName("isFCLTOpeningBidZero")
        val isFCLTOpeningBidZero: Boolean,
        @SerializedName("isOhioFCLT")
        val isOhioFCLT: Boolean,
        @SerializedName("weekLongAuction")
        val weekLongAuction: Boolean,
        @SerializedName("asset")
        val asset: Asset,
        var countDownTime: String,
        @Transient
        var localTime: Long? = Date().time
)
