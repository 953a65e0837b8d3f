/*
 * Holds one listing's property and auction details as read from JSON by Gson, each field bound to
 * the JSON key named in its SerializedName annotation, so renaming a Kotlin property keeps the
 * mapping. All values are strings except isReserveMet, which is a Boolean.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run this constructor, so a key missing from the JSON leaves its property null, or
 * false for isReserveMet, despite the non-null types.
 */
data class GTMListingContext(
    @SerializedName("xomePropertyID")
    var xomePropertyID: String,
    @SerializedName("listingId")
    var listingId: String,
    @SerializedName("streetAddress")
    var streetAddress: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("zip")
    var zip: String,
    @SerializedName("county")
    var county: String,
    @SerializedName("state")
    var state: String,
    @SerializedName("propertyType")
    var propertyType: String,
    @SerializedName("liveAuction")
    var liveAuction: String,
    @SerializedName("auctionStartTime")
    var auctionStartTime: String,
    @SerializedName("foreclosureId")
    var foreclosureId: String,
    @SerializedName("auctionPropertyType")
    var auctionPropertyType: String,
    @SerializedName("auctionName")
    var auctionName: String,
    @SerializedName("timeToAuction")
    var timeToAuction: String,
    @SerializedName("bidAmount")
    var bidAmount: String,
    @SerializedName("startingBid")
    var startingBid: String,
    @SerializedName("isReserveMet")
    var isReserveMet: Boolean,
    @SerializedName("duringAuction")
    var duringAuction: String,
    @SerializedName("business")
    var business: String
)
