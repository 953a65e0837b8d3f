/*
 * Holds one property listing record parsed from JSON by Gson, which binds each constructor
 * property to the JSON key named in its @SerializedName annotation. Because the annotation fixes
 * the key, a Kotlin property can be renamed without changing what is read. Changing an annotation
 * string changes which key is read, and keys are matched case for case, as with "rECoID" and
 * "mLSStatusDisplayString". The nested auctionInfo and gTMListingContext objects are filled the
 * same way, through their own types.
 */
package com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * The class has no no-argument constructor, so Gson fills the fields reflectively and does not run
 * the constructor. A key missing from the JSON therefore leaves its field at the JVM default
 * (null, 0, 0.0 or false), even though the Kotlin types are declared non-null. Some related values
 * use different types: totalAreaHigh is a String while totalAreaLow is an Int, and numberBaths and
 * numberBedrooms are Strings. Every property is a var and takes part in the generated equals,
 * hashCode and copy. Changing a field after the object is stored in a hash-based collection
 * therefore changes its hash.
 */
data class RecentViewedPropertiesResponseModel(
    @SerializedName("listingID")
    var listingID: Int,
    @SerializedName("customerListingID")
    var customerListingID: Int,
    @SerializedName("rECoID")
    var rECoID: Int,
    @SerializedName("listingSourceID")
    var listingSourceID: Int,
    @SerializedName("totalAreaHigh")
    var totalAreaHigh: String,
    @SerializedName("totalAreaLow")
    var totalAreaLow: Int,
    @SerializedName("propertyType")
    var propertyType: String,
    @SerializedName("listingNumber")
    var listingNumber: String,
    @SerializedName("displayAddressMessage")
    var displayAddressMessage: String,
    @SerializedName("streetAddress")
    var streetAddress: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("stateOrProvinceCode")
    var stateOrProvinceCode: String,
    @SerializedName("postalCode")
    var postalCode: String,
    @SerializedName("imageFilePath")
    var imageFilePath: String,
    @SerializedName("commercialPropertyTypeDisplayString")
    var commercialPropertyTypeDisplayString: String,
    @SerializedName("imageHostHeader")
    var imageHostHeader: String,
    @SerializedName("listingCourtesyOfMessage")
    var listingCourtesyOfMessage: String,
    @SerializedName("detailLinkHref")
    var detailLinkHref: String,
    @SerializedName("mLSStatusDisplayString")
    var mLSStatusDisplayString: String,
    @SerializedName("auctionSaleTransactionTypeDisplayString")
    var auctionSaleTransactionTypeDisplayString: String,
    @SerializedName("isAuction")
    var isAuction: Boolean,
    @SerializedName("isFinanceable")
    var isFinanceable: Boolean,
    @SerializedName("expressClosingGuaranteed")
    var expressClosingGuaranteed: Boolean,
    @SerializedName("isComingSoon")
    var isComingSoon: Boolean,
    @SerializedName("isInactiveAuction")
    var isInactiveAuction: Boolean,
    @SerializedName("isActiveEndedAuction")
    var isActiveEndedAuction: Boolean,
    @SerializedName("isActiveLiveAuction")
    var isActiveLiveAuction: Boolean,
    @SerializedName("isActiveAuction")
    var isActiveAuction: Boolean,
    @SerializedName("isPartofEvent")
    var isPartofEvent: Boolean,
    @SerializedName("eventTypeDisplayString")
    var eventTypeDisplayString: String,
    @SerializedName("bidType")
    var bidType: String,
    @SerializedName("incentiveText")
    var incentiveText: String,
    @SerializedName("isFinishedAuction")
    var isFinishedAuction: Boolean,
    @SerializedName("isInvalidAuction")
    var isInvalidAuction: Boolean,
    @SerializedName("isCommercial")
    var isCommercial: Boolean,
    @SerializedName("isLuxury")
    var isLuxury: Boolean,
    @SerializedName("isLiveEvent")
    var isLiveEvent: Boolean,
    @SerializedName("showBidAmount")
    var showBidAmount: Boolean,
    @SerializedName("isNewListing")
    var isNewListing: Boolean,
    @SerializedName("hideTotalArea")
    var hideTotalArea: Boolean,
    @SerializedName("showBuyItNow")
    var showBuyItNow: Boolean,
    @SerializedName("showOnlyTotalAreaHigh")
    var showOnlyTotalAreaHigh: Boolean,
    @SerializedName("showOnlyEndDate")
    var showOnlyEndDate: Boolean,
    @SerializedName("displayAddress")
    var displayAddress: Boolean,
    @SerializedName("isListingImageAvailable")
    var isListingImageAvailable: Boolean,
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("numberBaths")
    var numberBaths: String,
    @SerializedName("numberBedrooms")
    var numberBedrooms: String,
    @SerializedName("auctionInfo")
    var auctionInfo: AuctionInfo,
    @SerializedName("gTMListingContext")
    var gTMListingContext: GTMListingContext,
    @SerializedName("isOhioFCLT")
    var isOhioFCLT: Boolean,
)
