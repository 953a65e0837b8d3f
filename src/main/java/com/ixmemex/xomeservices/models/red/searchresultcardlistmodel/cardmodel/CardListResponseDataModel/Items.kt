/*
 * Holds one listing card from a search-result response, filled in by Gson from JSON whose keys are
 * bound to the constructor properties through @SerializedName. Each card carries address and
 * display strings, image location, size and room counts, coordinates, a set of status flags and a
 * nested AuctionInfo. Only listingID, customerListingID and savedPropertyKey are var and can be
 * reassigned after parsing. All other properties are read-only, so other changes go through
 * copy().
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode, toString and copy cover every constructor
 * property, the var ones included. Reassigning savedPropertyKey therefore changes the hash, so an
 * instance should not be changed while it sits in a HashSet or serves as a HashMap key. With no
 * no-arg constructor, Gson normally creates the object without running this constructor, so
 * Kotlin's non-null types are not checked. A key missing from the JSON leaves a String or
 * AuctionInfo property null, numbers at 0 and Booleans false. Only savedPropertyKey and
 * matchPercentage are declared nullable. The JSON key "isBkHub" is bound to the property
 * isBkhubAsset, so renaming the property keeps the binding, but editing the annotation string
 * breaks it.
 */
data class Items(
        @SerializedName("listingID")
        var listingID: String,
        @SerializedName("customerListingID")
        var customerListingID: Int,
        @SerializedName("rECoID")
        val rECoID: Int,
        @SerializedName("listingSourceID")
        val listingSourceID: Int,
        @SerializedName("totalAreaHigh")
        val totalAreaHigh: Int,
        @SerializedName("totalAreaLow")
        val totalAreaLow: Int,
        @SerializedName("yearBuilt")
        val yearBuilt: Int,
        @SerializedName("propertyType")
        val propertyType: String,
        @SerializedName("listingNumber")
        val listingNumber: String,
        @SerializedName("displayAddressMessage")
        val displayAddressMessage: String,
        @SerializedName("streetAddress")
        val streetAddress: String,
        @SerializedName("city")
        val city: String,
        @SerializedName("incentiveText")
        val incentiveText: String,
        @SerializedName("stateOrProvinceCode")
        val stateOrProvinceCode: String,
        @SerializedName("savedPropertyKey")
        var savedPropertyKey: Long?,
        @SerializedName("postalCode")
        val postalCode: String,
        @SerializedName("imageFilePath")
        val imageFilePath: String,
        @SerializedName("commercialPropertyTypeDisplayString")
        val commercialPropertyTypeDisplayString: String,
        @SerializedName("imageHostHeader")
        val imageHostHeader: String,
        @SerializedName("listingCourtesyOfMessage")
        val listingCourtesyOfMessage: String,
        @SerializedName("detailLinkHref")
        val detailLinkHref: String,
        @SerializedName("mLSStatusDisplayString")
        val mLSStatusDisplayString: String,
        @SerializedName("auctionSaleTransactionTypeDisplayString")
        val auctionSaleTransactionTypeDisplayString: String,
        @SerializedName("isAuction")
        val isAuction: Boolean,
        @SerializedName("isFinanceable")
        val isFinanceable: Boolean,
        @SerializedName("isFirstLookPeriod")
        val isFirstLookPeriod: Boolean,
        @SerializedName("isLendingPartnersAvailable")
        val isLendingPartnersAvailable: Boolean,
        @SerializedName("expressClosingGuaranteed")
        val expressClosingGuaranteed: Boolean,
        @SerializedName("isComingSoon")
        val isComingSoon: Boolean,
        @SerializedName("isInactiveAuction")
        val isInactiveAuction: Boolean,
        @SerializedName("isActiveEndedAuction")
        val isActiveEndedAuction: Boolean,
        @SerializedName("isActiveLiveAuction")
        val isActiveLiveAuction: Boolean,
        @SerializedName("isActiveAuction")
        val isActiveAuction: Boolean,
        @SerializedName("isPartofEvent")
        val isPartofEvent: Boolean,
        @SerializedName("isFinishedAuction")
        val isFinishedAuction: Boolean,
        @SerializedName("isInvalidAuction")
        val isInvalidAuction: Boolean,
        @SerializedName("isCommercial")
        val isCommercial: Boolean,
        @SerializedName("isNewListing")
        val isNewListing: Boolean,
        @SerializedName("hideTotalArea")
        val hideTotalArea: Boolean,
        @SerializedName("showOnlyTotalAreaHigh")
        val showOnlyTotalAreaHigh: Boolean,
        @SerializedName("showOnlyEndDate")
        val showOnlyEndDate: Boolean,
        @SerializedName("displayAddress")
        val displayAddress: Boolean,
        @SerializedName("isListingImageAvailable")
        val isListingImageAvailable: Boolean,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("numberBaths")
        val numberBaths: Double,
        @SerializedName("numberBedrooms")
        val numberBedrooms: Int,
        @SerializedName("matchPercentage")
        val matchPercentage: Int?,
        @SerializedName("auctionInfo")
        val auctionInfo: AuctionInfo,
        @SerializedName("isBkHub")
        val isBkhubAsset: Boolean,
        @SerializedName("isOhioFCLT")
        val isOhioFCLT: Boolean
)
