/*
 * Converts search filters between three shapes: the server request model PostCardListRequestModel,
 * the saved-search Criteria model, and the SRPFilterState that the filter sheet edits. The two
 * readers turn id lists, comma strings and boolean flags into sets of display labels. They do this
 * by walking each enum's values() and keeping the entries whose code is present, and they turn
 * numeric bounds into text. addFilterStateToSearchCriteria goes the other way and writes each
 * filter section into the given request model in place. mapSRPFilterStateToSavedSearchCriteria
 * first builds that model from a saved search's location, sort and fetch settings. Lot sizes
 * travel as indexes into filter_lot_size_values, so that array and both lot-size label arrays must
 * stay index-aligned.
 */
package com.rentalia.utils

import android.content.Context

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.MinMax
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.ixmemex.xomeservices.models.Criteria
import com.ixmemex.xomeservices.models.ListingSearchGroup
import com.ixmemex.xomeservices.models.red.SearchCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.AuctionStatus
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.BathsCount
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.BedsCount
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.ReserveReductions
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.ResidentialPropertyType
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation

/**
 * Holds a Context only to read the lot-size string and int arrays from resources, so every method
 * that touches lot size needs those resources to resolve through it.
 */
class FilterCriteriaMapper(var context: Context) {

    /**
     * A range bound as the filter sheet shows it: an unset bound (null, or the 0 that Criteria
     * defaults to) reads back as an empty field, the way addFilterStateToSearchCriteria sends an
     * empty field out as null; a set bound as its digits.
     */
    private fun boundText(value: Int?): String = value?.takeIf { it != 0 }?.toString() ?: ""

    /**
     * Builds a fresh SRPFilterState from a request model. A section is written only when its
     * source field is non-null, so a null field leaves that section at the SRPFilterState default
     * rather than an empty set. Featured flags are added only when exactly true, so null and false
     * read the same. isReportVacant is never set here and keeps its default.
     */
    fun mapCardListCriteriaToSRPFilterState(criteria: PostCardListRequestModel): SRPFilterState {
        val srpFilterState = SRPFilterState()

        //Asset Types
        if (criteria.groupCriteria != null) {
            val assetTypeList: HashSet<String> = HashSet()
            val assets = GroupCriteria.values()

            //Asset Types checks
            if (criteria.groupCriteria!!.isNotEmpty()) {
                for (groupCriteria in assets) {
                    // groupCriteria is the comma-joined string that addFilterStateToSearchCriteria
                    // writes, so contains here tests each enum code as a substring of the whole
                    // string.
                    if (criteria.groupCriteria!!.contains(groupCriteria!!.assetTypeValue)) {
                        assetTypeList.add(groupCriteria.assetType)
                    }
                }
            }
            srpFilterState.assetTypeSet = assetTypeList
        }

        //Property Types
        if (criteria.multipleListingTypeIds != null) {
            val propertyTypeList: HashSet<String> = HashSet()
            val property = PropertyType.values()
            for (propertyIds in property) {
                // multipleListingTypeIds is the Int list that addFilterStateToSearchCriteria
                // writes, so this is an element test; stored ids that match no PropertyType entry
                // are dropped.
                if (criteria.multipleListingTypeIds!!.contains(propertyIds!!.propertyTypeValue)) {
                    propertyTypeList.add(propertyIds.propertyType)
                }
            }
            srpFilterState.propertyTypeSet = propertyTypeList
        }

        //Residential Property Types
        if (criteria.propertyTypeIds != null) {
            val residentialTypeList: HashSet<String> = HashSet()
            val residential = ResidentialPropertyType.values()
            for (residentialPropertyId in residential) {
                // propertyTypeIds is the comma-joined string that addFilterStateToSearchCriteria
                // writes, so each residential code is tested as a substring of the whole string.
                if (criteria.propertyTypeIds!!.contains(residentialPropertyId!!.residentialTypeValue)
                ) {
                    residentialTypeList.add(residentialPropertyId.residentialType)
                }
            }
            srpFilterState.residentialSet = residentialTypeList
        }

        //Auction Statuses
        if (criteria.status != null) {
            val auctionStatusList: HashSet<String> = HashSet()
            val auctionStatus = AuctionStatus.values()

            for (status in auctionStatus) {
                val statusValue = status!!.auctionStatusValue
                // Both sides are split on commas, and a status matches when every one of its own
                // codes is present. A status whose code is itself a list matches only if all its
                // parts are there. For example, a criteria string a,b,c matches a status coded a,c
                // but not one coded a,d.
                if (criteria.status!!.split(",").containsAll(statusValue.split(","))) {
                    auctionStatusList.add(status.auctionStatus)
                }
            }
            srpFilterState.auctionStatusSet = auctionStatusList
        }

        // Featured Filters
        val featuredFiltersList: HashSet<String> = HashSet()
        // Falls back to the ANY label when no reduction matches the stored day count.
        var reserveText = ReserveReductions.ANY.reserveReduction
        if (criteria.showPreAuctionOffers == true) {
            featuredFiltersList.add("Pre Auction Offer")
        }
        if (criteria.showBINListings == true) {
            featuredFiltersList.add("Own It Now")
        }
        if (criteria.cashOnly == true) {
            featuredFiltersList.add("Cash Only")
        }
        if (criteria.showFinanceable == true) {
            featuredFiltersList.add("Financing Available")
        }
        if (criteria.showNoBuyersPremium == true) {
            featuredFiltersList.add("No Buyers Premium")
        }
        if (criteria.interiorAccessAvailable == true) {
            featuredFiltersList.add("Interior Access Available")
        }
        if (criteria.cashflowAsset == true) {
            featuredFiltersList.add("Cashflow Asset")
        }
        if (criteria.showReserve == true) {
            featuredFiltersList.add("Reserve Disclosed")
        }
        // The reduction label is restored only when the reductions flag is on and a day count
        // exists; otherwise reserveReduction keeps the SRPFilterState default.
        if (criteria.showReserveReductions == true) {
            featuredFiltersList.add("Show Reserve Reductions")
            if (criteria.reserveChangeDays != null) {
                val days = Integer.valueOf(criteria.reserveChangeDays!!)
                val reserve = ReserveReductions.values()
                // A day count that equals no enum value leaves reserveText at ANY; if several
                // entries matched, the last one in declaration order would win.
                for (reserveReduction in reserve) {
                    if (days == reserveReduction!!.reserveReductionValue) {
                        reserveText = reserveReduction.reserveReduction
                    }
                }
                srpFilterState.reserveReduction = reserveText
            }
        }
        if (criteria.buyersCredit == true) {
            featuredFiltersList.add("Buyer Incentive")
        }
        if (criteria.brokerCoOp == true) {
            featuredFiltersList.add("Broker Co-Op")
        }
        if (criteria.expressClosingGuaranteed == true) {
            featuredFiltersList.add("Express Closing")
        }
        if (criteria.isLuxury == true) {
            featuredFiltersList.add("Luxury")
        }
        if (criteria.isFirstLookPeriod == true) {
            featuredFiltersList.add("First Look")
        }
        if (criteria.isNewListing == true) {
            featuredFiltersList.add("New Properties")
        }
        if (criteria.isBkhubAsset == true) {
            featuredFiltersList.add("Bankruptcy Trustee")
        }
        // These label strings must match exactly the ones addFilterStateToSearchCriteria tests
        // with contains, or a flag is lost on a round trip.
        srpFilterState.featuredSet = featuredFiltersList

        // Range bounds become text through boundText, so an unset bound of 0 shows as an empty
        // field; the bed and bath labels start at the ANY entries of their enums.
        var priceRange: MinMax? = null
        var bedsText = BedsCount.ANY.beds
        var bathCountText = BathsCount.ANY.baths
        var sqRageMinMax: MinMax? = null
        var yearMinMax: MinMax? = null
        var lotFilter: SRPFilterState.MoreFilter.LotRange? = null
        var lot2Filter: SRPFilterState.MoreFilter.LotRange? = null

        // Price Range
        priceRange = MinMax(boundText(criteria.minPrice), boundText(criteria.maxPrice))

        // Beds
        if (criteria.minBedrooms != null) {
            // The bedroom minimum is compared with each BedsCount value; a number with no matching
            // entry leaves the ANY label.
            val beds = criteria.minBedrooms!!.toInt()
            val bedsCount = BedsCount.values()
            for (bedCount in bedsCount) {
                if (bedCount!!.bedsValue == beds) {
                    bedsText = bedCount.beds
                }
            }

        }
        // Baths
        if (criteria.minBaths != null) {
            // Same lookup for bathrooms against BathsCount, with the same ANY fallback.
            val baths = criteria.minBaths!!.toInt()
            val bathsCount = BathsCount.values()
            for (bathCount in bathsCount) {
                if (bathCount!!.bathsValue == baths) {
                    bathCountText = bathCount.baths
                }
            }
        }

        // SQ FT MIN MAX
        sqRageMinMax = MinMax(boundText(criteria.minSquareFootage), boundText(criteria.maxSquareFootage))

        // Lot size
        val lotSize =
            context.resources.getStringArray(R.array.lot_size_array_1)
        val lotSize2 =
            context.resources.getStringArray(R.array.lot_size_array_2)
        // Both lot bounds default to position 0 and the first label of their array, which is the
        // state used when no acreage is stored.
        lotFilter = SRPFilterState.MoreFilter.LotRange(
            0, lotSize[0]
        )
        lot2Filter = SRPFilterState.MoreFilter.LotRange(
            0, lotSize2[0]
        )
        // A stored acreage is found by value in filter_lot_size_values, and its index picks the
        // label from lot_size_array_1. That index is also the position
        // addFilterStateToSearchCriteria later reads back. For example, if the stored minimum
        // equals the third value, the range gets position 2 and the third label.
        if (criteria.minAcreage != null) {
            val minPos = criteria.minAcreage!!.toInt()
            val lotSizeIdList =
                context.resources.getIntArray(R.array.filter_lot_size_values)
            val indexPos = lotSizeIdList.indexOf(minPos)
            val statusText = lotSize[indexPos]
            lotFilter =
                SRPFilterState.MoreFilter.LotRange(
                    indexPos,
                    statusText
                )
        }
        // The maximum uses the same values array but takes its label from lot_size_array_2, so
        // both label arrays are indexed by position in filter_lot_size_values.
        if (criteria.maxAcreage != null) {
            val maxPos = criteria.maxAcreage!!.toInt()
            val lotSizeIdList =
                context.resources.getIntArray(R.array.filter_lot_size_values)
            val indexPos = lotSizeIdList.indexOf(maxPos)
            val statusText = lotSize2[indexPos]
            lot2Filter =
                SRPFilterState.MoreFilter.LotRange(
                    indexPos,
                    statusText
                )
        }

        // Year Built
        yearMinMax = MinMax(boundText(criteria.minYearBuilt), boundText(criteria.maxYearBuilt))

        // Occupancy Status: 0 = any, 1 = occupied, 2 = vacant
        var isOccupied = false
        var isVacant = false
        // Inverts the writer's encoding: 0 turns on both toggles, 1 turns on only occupied, and 2
        // only vacant. A null field or any other code leaves both off.
        if (criteria.occupancyStatus != null) {
            val occupancyStatus = criteria.occupancyStatus!!.toInt()
            when (occupancyStatus) {
                0 -> {
                    isVacant = true
                    isOccupied = isVacant
                }
                1 -> {
                    isVacant = false
                    isOccupied = true
                }
                2 -> {
                    isOccupied = false
                    isVacant = true
                }
            }
        }
        // Only the more-filter fields set below are written; isReportVacant stays as the
        // constructor left it.
        val moreFilters = SRPFilterState.MoreFilter()
        moreFilters.baths = bathCountText
        moreFilters.beds = bedsText
        moreFilters.isOccupied = isOccupied
        moreFilters.isVacant = isVacant
        moreFilters.priceRange = priceRange
        moreFilters.sqFtRange = sqRageMinMax
        // Pairs the minimum and maximum lot positions derived above into one range.
        moreFilters.lotRange =
            SRPFilterState.MoreFilter.LotSizeMinMax(
                lotFilter,
                lot2Filter
            )
        moreFilters.yearRange = yearMinMax
        srpFilterState.moreFilter = moreFilters
        return srpFilterState
    }

    /**
     * Builds a new request model from a saved search, then applies the filter state to it through
     * addFilterStateToSearchCriteria and returns that result. Returns null when the saved search
     * has no criteria.
     */
    fun mapSRPFilterStateToSavedSearchCriteria(
        srpFilterState: SRPFilterState, currentSearchCriteria: ListingSearchGroup
    ): PostCardListRequestModel? {
        val searchCriteria = SearchCriteria()
        currentSearchCriteria.criteria?.let {
            var fetchTypesData: FetchTypes
            val fetchTypes = it.fetchTypes
            // Only the first fetch type's search type, offset and limit are carried over; an empty
            // list gives an empty type with 0 offset and 0 limit.
            if (fetchTypes?.size!! > 0) {
                fetchTypesData = FetchTypes(
                    it.fetchTypes?.get(0)?.searchFetchType,
                    it.fetchTypes?.get(0)?.offSet,
                    it.fetchTypes?.get(0)?.limit
                )
            } else {
                fetchTypesData = FetchTypes("",0, 0)
            }

            var location = it.locations

            // Each outer saved location becomes its own one-element list. The entry is built from
            // the name, type and value keys of that location's first map, with false as the last
            // SearchLocation argument.
            var locationData : ArrayList<ArrayList<SearchLocation>> = ArrayList()
            if (location != null) {
                for (locations in location) {
                    var locationsXColl: ArrayList<SearchLocation> = ArrayList()
                    locationsXColl.add(SearchLocation(locations!![0]!!["name"]!!,locations[0]!!["type"]!!,locations[0]!!["value"]!!,false))
                    locationData.add(locationsXColl)
                }

            }
            // The request takes a list of fetch types, so the single one is wrapped.
            val ids = listOf(fetchTypesData)

            // A missing sort id falls back to 32.
            val sortId = it.sortId ?: 32
            val reserveChangeDays = it.reserveChangeDays!!

            // Arguments are positional. The saved reserve-change days, sort id, fetch list and
            // locations go into their slots, and the rest are fixed literals. Many filter fields
            // are then rewritten from the state by addFilterStateToSearchCriteria.
            var postCardListRequestModel = PostCardListRequestModel(
                reserveChangeDays,
                true,
                true,
                false,
                null,
                null,
                "auction",
                sortId,
                "hybrid",
                "map",
                false,
                ids,
                false,
                locationData,
                null,
                null,
                true,
                "",
                false
            )
            return addFilterStateToSearchCriteria(srpFilterState,postCardListRequestModel)
        } ?: return null
    }


    /**
     * Writes every filter section of the state into the given model in place and returns that same
     * model. Most sections are either set from the state or cleared, so values from an earlier
     * search do not carry over; the exceptions are noted below. filterState.moreFilter must be
     * non-null.
     */
    fun addFilterStateToSearchCriteria(
        filterState: SRPFilterState, postCardListRequestModel: PostCardListRequestModel
    ): PostCardListRequestModel {

        // Shared 0 used for the reserve day count, the "any" occupancy code and the reset offset.
        val ZERO = 0

        // Asset Types group Criteria
        if (filterState.assetTypeSet != null && !filterState.assetTypeSet.isEmpty()) {
            val groupCriteria = GroupCriteria.values()
            var groupCriteriaValue = ""
            for (value in groupCriteria) {
                if (filterState.assetTypeSet.contains(value!!.assetType!!)) {
                    if (groupCriteriaValue.isEmpty()) groupCriteriaValue = "" + value.assetTypeValue
                    else groupCriteriaValue = "$groupCriteriaValue," + value.assetTypeValue
                }
            }
            if (groupCriteriaValue.isNotEmpty()) {
                postCardListRequestModel.groupCriteria = groupCriteriaValue
            } else postCardListRequestModel.groupCriteria = null
        } else {
            postCardListRequestModel.groupCriteria = null
        }

        // Property Types multiple Listing Ids
        if (filterState.propertyTypeSet != null && !filterState.propertyTypeSet.isEmpty()) {
            // Collected as an Int list, which mapCardListCriteriaToSRPFilterState tests element by
            // element.
            val assetTypeValuesList = ArrayList<Int>()
            val propertyType = PropertyType.values()
            for (value in propertyType) {
                if (filterState.propertyTypeSet.contains(value!!.propertyType!!)) {
                    assetTypeValuesList.add(value.propertyTypeValue!!)
                }
            }
            if (assetTypeValuesList.size > 0) {
                postCardListRequestModel.multipleListingTypeIds = assetTypeValuesList
            } else postCardListRequestModel.multipleListingTypeIds = null
        } else {
            postCardListRequestModel.multipleListingTypeIds = null
        }

        // Residential Property Types
        if (filterState.residentialSet != null && !filterState.residentialSet.isEmpty()) {
            // Residential codes are joined with commas into one string, in ResidentialPropertyType
            // declaration order.
            val residentialIdsList = ArrayList<String>()
            val residentialType = ResidentialPropertyType.values()

            for (value in residentialType) {
                if (filterState.residentialSet.contains(value!!.residentialType!!)) {
                    residentialIdsList.add(value.residentialTypeValue!!)
                }
            }
            if (residentialIdsList.size > 0) {
                postCardListRequestModel.propertyTypeIds = residentialIdsList.joinToString(",")
            } else postCardListRequestModel.propertyTypeIds = null
        } else {
            postCardListRequestModel.propertyTypeIds = null
        }

        //Auction Status Type
        if (filterState.auctionStatusSet != null && !filterState.auctionStatusSet.isEmpty()) {
            // Each selected status adds its own code string, which may itself hold commas; the
            // readers split the joined result back into single codes.
            val auctionStatusList = ArrayList<String>()
            val auctionStatus = AuctionStatus.values()
            for (value in auctionStatus) {
                if (filterState.auctionStatusSet.contains(value!!.auctionStatus!!)) {
                    auctionStatusList.add(value.auctionStatusValue!!)
                }
            }
            if (auctionStatusList.size > 0) {
                postCardListRequestModel.status = auctionStatusList.joinToString(",")
            } else postCardListRequestModel.status = null
        } else {
            postCardListRequestModel.status = null
        }

        // Featured Filters
        if (filterState.featuredSet != null && !filterState.featuredSet.isEmpty()) {
            // When any featured label is selected, every flag below becomes a plain true or false.
            // When none is selected, the else branch sets them to null instead of false.
            postCardListRequestModel.showPreAuctionOffers =
                filterState.featuredSet.contains("Pre Auction Offer")
            postCardListRequestModel.showBINListings = filterState.featuredSet.contains(
                "Own It Now"
            )
            postCardListRequestModel.cashOnly = filterState.featuredSet.contains("Cash Only")
            postCardListRequestModel.showFinanceable =
                filterState.featuredSet.contains("Financing Available")
            postCardListRequestModel.showNoBuyersPremium =
                filterState.featuredSet.contains("No Buyers Premium")
            // Any value set here is replaced near the end of the method by
            // moreFilter.isReportVacant.
            postCardListRequestModel.reportedVacant = filterState.featuredSet.contains(
                "Reported Vacant"
            )
            postCardListRequestModel.interiorAccessAvailable =
                filterState.featuredSet.contains("Interior Access Available")
            postCardListRequestModel.cashflowAsset =
                filterState.featuredSet.contains("Cashflow Asset")
            postCardListRequestModel.showReserve = filterState.featuredSet.contains(
                "Reserve Disclosed"
            )
            if (filterState.featuredSet.contains("Show Reserve Reductions")) {
                postCardListRequestModel.showReserveReductions = true
                // With no reduction text, reserveChangeDays keeps whatever value the incoming
                // model had.
                if (filterState.reserveReduction != null && filterState.reserveReduction.isNotEmpty()) {
                    val reserveReduction = ReserveReductions.values()
                    var reserveReductionValue = ZERO
                    for (value in reserveReduction) {
                        // Matches by substring of the stored label. The last matching
                        // ReserveReductions entry in declaration order supplies the day count, and
                        // no match sends 0.
                        if (filterState.reserveReduction.contains(value!!.reserveReduction)) {
                            reserveReductionValue = value.reserveReductionValue
                        }
                    }
                    postCardListRequestModel.reserveChangeDays = reserveReductionValue
                }
            } else {
                // Without the reductions label, the day count is reset to 0 along with the flag.
                postCardListRequestModel.showReserveReductions = false
                postCardListRequestModel.reserveChangeDays = ZERO
            }
            postCardListRequestModel.buyersCredit =
                filterState.featuredSet.contains("Buyer Incentive")
            postCardListRequestModel.brokerCoOp = filterState.featuredSet.contains(
                "Broker Co-Op"
            )
            postCardListRequestModel.expressClosingGuaranteed =
                filterState.featuredSet.contains("Express Closing")

            if (filterState.featuredSet.contains("Luxury")) {
                postCardListRequestModel.isLuxury = true
            } else {
                postCardListRequestModel.isLuxury = false
            }
            if (filterState.featuredSet.contains("First Look")) {
                postCardListRequestModel.isFirstLookPeriod = true
            } else {
                postCardListRequestModel.isFirstLookPeriod = false
            }
            if (filterState.featuredSet.contains("New Properties")) {
                postCardListRequestModel.isNewListing = true
            } else {
                postCardListRequestModel.isNewListing = false
            }
            if (filterState.featuredSet.contains("Bankruptcy Trustee")) {
                postCardListRequestModel.isBkhubAsset = true
            } else {
                postCardListRequestModel.isBkhubAsset = false
            }

        } else {
            postCardListRequestModel.showPreAuctionOffers = null
            postCardListRequestModel.showBINListings = null
            postCardListRequestModel.cashOnly = null
            postCardListRequestModel.showFinanceable = null
            postCardListRequestModel.showNoBuyersPremium = null
            postCardListRequestModel.reportedVacant = null
            postCardListRequestModel.interiorAccessAvailable = null
            postCardListRequestModel.cashflowAsset = null
            postCardListRequestModel.showReserve = null
            postCardListRequestModel.showReserveReductions = null
            // The day count goes to 0 rather than null, unlike the flags around it.
            postCardListRequestModel.reserveChangeDays = ZERO
            postCardListRequestModel.buyersCredit = null
            postCardListRequestModel.brokerCoOp = null
            postCardListRequestModel.expressClosingGuaranteed = null

            postCardListRequestModel.isLuxury = null
            postCardListRequestModel.isFirstLookPeriod = null
            postCardListRequestModel.isNewListing = null
            postCardListRequestModel.isBkhubAsset = null
        }

        // A null price range clears both bounds. Otherwise both bounds are taken from the MinMax
        // getters; an unset bound (0) goes out as null, as every reader of the criteria takes it.
        if (filterState.moreFilter!!.priceRange != null) {
            postCardListRequestModel.minPrice = filterState.moreFilter!!.priceRange!!.getMin.takeIf { it != 0 }
            postCardListRequestModel.maxPrice = filterState.moreFilter!!.priceRange!!.getMax.takeIf { it != 0 }
        } else {
            postCardListRequestModel.minPrice = null
            postCardListRequestModel.maxPrice = null
        }
        // The bed label is matched exactly against BedsCount. A label with no entry leaves
        // minBedrooms as it was in the incoming model, while a null label clears it.
        if (filterState.moreFilter!!.beds != null) {
            val beds = BedsCount.values()
            for (value in beds) {
                // ANY (value 0) clears the minimum, as an unset price bound goes out as null.
                if (value!!.beds == filterState.moreFilter!!.beds) {
                    postCardListRequestModel.minBedrooms = value.bedsValue.takeIf { it != 0 }
                }
            }
        } else {
            postCardListRequestModel.minBedrooms = null
        }
        // A bath label with no BathsCount entry likewise leaves minBaths unchanged.
        if (filterState.moreFilter!!.baths != null) {
            val baths = BathsCount.values()
            for (value in baths) {
                // ANY clears the minimum, the same way as beds.
                if (value!!.baths == filterState.moreFilter!!.baths) {
                    postCardListRequestModel.minBaths = value.bathsValue.takeIf { it != 0 }
                }
            }
        } else {
            postCardListRequestModel.minBaths = null
        }
        // Square footage and year built follow the price rule: a null range clears both bounds,
        // and a 0 bound goes out as null.
        if (filterState.moreFilter!!.sqFtRange != null) {
            postCardListRequestModel.minSquareFootage = filterState.moreFilter!!.sqFtRange!!.getMin.takeIf { it != 0 }
            postCardListRequestModel.maxSquareFootage = filterState.moreFilter!!.sqFtRange!!.getMax.takeIf { it != 0 }
        } else {
            postCardListRequestModel.minSquareFootage = null
            postCardListRequestModel.maxSquareFootage = null
        }
        if (filterState.moreFilter!!.yearRange != null) {
            postCardListRequestModel.minYearBuilt = filterState.moreFilter!!.yearRange!!.getMin.takeIf { it != 0 }
            postCardListRequestModel.maxYearBuilt = filterState.moreFilter!!.yearRange!!.getMax.takeIf { it != 0 }
        } else {
            postCardListRequestModel.minYearBuilt = null
            postCardListRequestModel.maxYearBuilt = null
        }
        // The stored lot positions index filter_lot_size_values to get the acreage numbers. A
        // value of 0 at either position is sent as null, and a null lot range clears both bounds.
        if (filterState.moreFilter!!.lotRange != null) {
            val valuesList = context.resources.getIntArray(
                R.array.filter_lot_size_values
            )
            val minVal = valuesList[filterState.moreFilter!!.lotRange!!.lotRangeMin.position]
            val maxVal = valuesList[filterState.moreFilter!!.lotRange!!.lotRangeMax.position]
            postCardListRequestModel.minAcreage = minVal.takeIf { it != 0 }
            postCardListRequestModel.maxAcreage = maxVal.takeIf { it != 0 }
        } else {
            postCardListRequestModel.minAcreage = null
            postCardListRequestModel.maxAcreage = null
        }

        // Occupancy status: 0 = any, 1 = occupied, 2 = vacant
        val isOccupied: Boolean = filterState.moreFilter!!.isOccupied
        val isVacant: Boolean = filterState.moreFilter!!.isVacant
        // Both toggles on encode as 0, which the readers turn back into both on; neither toggle
        // clears the field.
        if (isOccupied && isVacant) {
            postCardListRequestModel.occupancyStatus = ZERO
        } else if (isOccupied) {
            postCardListRequestModel.occupancyStatus = 1
        } else if (isVacant) {
            postCardListRequestModel.occupancyStatus = 2
        }else{
            postCardListRequestModel.occupancyStatus = null
        }

        // Reported vacant comes from the more-filters toggle and overrides the featured-set value
        // written above.
        postCardListRequestModel.reportedVacant = filterState.moreFilter!!.isReportVacant

        //add offset parameter
        postCardListRequestModel.offSet =  ZERO
        // add limit parameter
        postCardListRequestModel.limit = 50
        // Before returning, offSet is reset to 0 and limit to 50 on every call, so applying a
        // filter never keeps an earlier offset.
        return postCardListRequestModel
    }

    /**
     * Counts active filter sections, at most five. A non-empty asset type, property type, auction
     * status or featured set counts one each, and the more-filters group counts one as a whole;
     * residentialSet is not counted. For example, asset types plus a price bound and a bed minimum
     * give 2. moreFilter and its price, lot, square-foot and year ranges must be non-null.
     */
    fun getFiltersAppliedCount(srpFilterState: SRPFilterState): Int {
        var count = 0
        if (!srpFilterState.assetTypeSet.isEmpty()) count++
        if (!srpFilterState.propertyTypeSet.isEmpty()) count++
        if (!srpFilterState.auctionStatusSet.isEmpty()) count++
        if (!srpFilterState.featuredSet.isEmpty()) count++
        var moreCounter = 0
        // Every more-filter condition feeds one counter, so the group adds at most 1 to the total.
        if (srpFilterState.moreFilter!!.priceRange!!.isFilterApplied) moreCounter++
        if (srpFilterState.moreFilter!!.isValidBedSelection) moreCounter++
        if (srpFilterState.moreFilter!!.isValidBathSelection) moreCounter++
        if (srpFilterState.moreFilter!!.lotRange!!.isFilterApplied) moreCounter++
        if (srpFilterState.moreFilter!!.sqFtRange!!.isFilterApplied) moreCounter++
        if (srpFilterState.moreFilter!!.yearRange!!.isFilterApplied) moreCounter++
        if (srpFilterState.moreFilter!!.isOccupied || srpFilterState.moreFilter!!.isVacant
            || srpFilterState.moreFilter!!.isReportVacant
        ) moreCounter++
        if (moreCounter > 0) count++
        return count
    }

    /**
     * Builds a fresh SRPFilterState from a saved-search Criteria with the same section rules as
     * mapCardListCriteriaToSRPFilterState. There are two differences: groupCriteria arrives as a
     * list of items and is flattened first, and isReportVacant is restored from reportedVacant.
     */
    fun mapFilterCriteriaToSRPFilterState(criteria: Criteria): SRPFilterState {
        val filterState = SRPFilterState()

        //Asset Types
        if (criteria.groupCriteria != null) {
            val assetTypeList: HashSet<String> = HashSet()
            val assets = GroupCriteria.values()

            // Item values are concatenated with no separator, and each GroupCriteria code is then
            // tested as a substring of the result.
            var stringBuilder = ""
            val count = criteria.groupCriteria!!.size
            for (i in 0 until count) {
                stringBuilder =
                    stringBuilder + criteria.groupCriteria!![i].value
            }

            //Asset Types checks
            if (stringBuilder.isNotEmpty()) {
                for (groupCriteria in assets) {
                    if (stringBuilder.contains(
                            groupCriteria!!.assetTypeValue
                        )
                    ) {
                        assetTypeList.add(groupCriteria.assetType)
                    }
                }
            }
            filterState.assetTypeSet = assetTypeList
        }

        //Property Types
        if (criteria.multipleListingTypeIds != null) {

            val propertyTypeList: HashSet<String> = HashSet()
            val property = PropertyType.values()
            for (propertyIds in property) {
                // Entries with no matching PropertyType code are dropped from the label set.
                if (criteria.multipleListingTypeIds!!.contains(
                        propertyIds!!.propertyTypeValue
                    )
                ) {
                    propertyTypeList.add(propertyIds.propertyType)
                }
            }
            filterState.propertyTypeSet = propertyTypeList
        }

        //Residential Property Types
        if (criteria.propertyTypeIds != null) {

            val residentialTypeList: HashSet<String> =
                HashSet()
            val residential = ResidentialPropertyType.values()
            for (residentialPropertyId in residential) {
                if (criteria.propertyTypeIds!!.contains(
                        residentialPropertyId!!.residentialTypeValue
                    )
                ) {
                    residentialTypeList.add(residentialPropertyId.residentialType)
                }
            }
            filterState.residentialSet = residentialTypeList
        }

        //Auction Statuses
        if (criteria.status != null) {
            val auctionStatusList: HashSet<String> = HashSet()
            val auctionStatus = AuctionStatus.values()
            for (status in auctionStatus) {
                val statusValue = status!!.auctionStatusValue
                // Same comma-split containsAll test as the request-model reader.
                if (criteria.status!!.split(",").containsAll(statusValue.split(","))) {
                    auctionStatusList.add(status.auctionStatus)
                }
            }
            filterState.auctionStatusSet = auctionStatusList
        }

        // Featured Filters
        val featuredFiltersList: HashSet<String> = HashSet()
        // Featured labels and the reserve-reduction lookup mirror the request-model reader, so the
        // label strings must stay identical across all three methods that use them.
        var reserveText = ReserveReductions.ANY.reserveReduction
        if (criteria.showPreAuctionOffers == true) {
            featuredFiltersList.add("Pre Auction Offer")
        }
        if (criteria.showBINListings == true) {
            featuredFiltersList.add("Own It Now")
        }
        if (criteria.cashOnly == true) {
            featuredFiltersList.add("Cash Only")
        }
        if (criteria.showFinanceable == true) {
            featuredFiltersList.add("Financing Available")
        }
        if (criteria.showNoBuyersPremium == true) {
            featuredFiltersList.add("No Buyers Premium")
        }
        if (criteria.interiorAccessAvailable == true) {
            featuredFiltersList.add("Interior Access Available")
        }
        if (criteria.cashflowAsset == true) {
            featuredFiltersList.add("Cashflow Asset")
        }
        if (criteria.showReserve == true) {
            featuredFiltersList.add("Reserve Disclosed")
        }
        if (criteria.showReserveReductions == true) {
            featuredFiltersList.add("Show Reserve Reductions")
            if (criteria.reserveChangeDays != null) {
                val days = Integer.valueOf(criteria.reserveChangeDays!!)
                val reserve = ReserveReductions.values()
                for (reserveReduction in reserve) {
                    if (days == reserveReduction!!.reserveReductionValue) {
                        reserveText = reserveReduction.reserveReduction
                    }
                }
                filterState.reserveReduction = reserveText
            }
        }
        if (criteria.buyersCredit == true) {
            featuredFiltersList.add("Buyer Incentive")
        }
        if (criteria.brokerCoOp == true) {
            featuredFiltersList.add("Broker Co-Op")
        }
        if (criteria.expressClosingGuaranteed == true) {
            featuredFiltersList.add("Express Closing")
        }

        if (criteria.isLuxury == true) {
            featuredFiltersList.add("Luxury")
        }
        if (criteria.isFirstLookPeriod == true) {
            featuredFiltersList.add("First Look")
        }
        if (criteria.isNewListing == true) {
            featuredFiltersList.add("New Properties")
        }
        if (criteria.isBkhubAsset == true) {
            featuredFiltersList.add("Bankruptcy Trustee")
        }
        filterState.featuredSet = featuredFiltersList

        // Price Range
        val minPrice = boundText(criteria.minPrice)
        val maxPrice = boundText(criteria.maxPrice)

        // Beds
        var bedsText = BedsCount.ANY.beds
        // Bed and bath minimums fall back to the ANY label when no enum entry matches, as in the
        // request-model reader.
        if (criteria.minBedrooms != null) {
            val beds = criteria.minBedrooms!!.toInt()
            val bedsCount = BedsCount.values()
            for (bedCount in bedsCount) {
                if (bedCount!!.bedsValue == beds) {
                    bedsText = bedCount.beds
                }
            }

        }
        // Baths
        var bathCountText = BathsCount.ANY.baths
        if (criteria.minBaths != null) {
            val baths = criteria.minBaths!!.toInt()
            val bathsCount = BathsCount.values()
            for (bathCount in bathsCount) {
                if (bathCount!!.bathsValue == baths) {
                    bathCountText = bathCount.baths
                }
            }
        }
        // SQ FT MIN MAX
        val sqFtMin = boundText(criteria.minSquareFootage)
        val sqFtMax = boundText(criteria.maxSquareFootage)

        // Lot size
        val lotSize =
            context.resources.getStringArray(R.array.lot_size_array_1)
        val lotSize2 =
            context.resources.getStringArray(R.array.lot_size_array_2)

        // Lot bounds start at position 0 with the first label of each array and are replaced only
        // when an acreage is stored.
        var lotFilter: SRPFilterState.MoreFilter.LotRange =
            SRPFilterState.MoreFilter.LotRange(
                0,
                lotSize[0]
            )
        var lot2Filter: SRPFilterState.MoreFilter.LotRange =
            SRPFilterState.MoreFilter.LotRange(
                0,
                lotSize2[0]
            )

        // As in the request-model reader, the stored acreage's index in filter_lot_size_values
        // picks the label and becomes the position.
        if (criteria.minAcreage != null) {
            val minPos = criteria.minAcreage!!.toInt()
            val lotSizeIdList = context.getResources().getIntArray(R.array.filter_lot_size_values)
            val indexPos = lotSizeIdList.indexOf(minPos)
            val lotSize2String = lotSize[indexPos]
            lotFilter =
                SRPFilterState.MoreFilter.LotRange(
                    indexPos, lotSize2String
                )
        }
        if (criteria.maxAcreage != null) {
            val maxPos = criteria.maxAcreage!!.toInt()
            val lotSizeIdList = context.getResources().getIntArray(R.array.filter_lot_size_values)
            val indexPos = lotSizeIdList.indexOf(maxPos)
            // lot_size_array_2 supplies the maximum label, indexed like the values array.
            val lotSize2String = lotSize2[indexPos]
            lot2Filter = SRPFilterState.MoreFilter.LotRange(
                indexPos, lotSize2String
            )
        }

        // Year Built
        val minYearBuilt = boundText(criteria.minYearBuilt)
        val maxYearBuilt = boundText(criteria.maxYearBuilt)

        // Occupancy Status: 0 = any, 1 = occupied, 2 = vacant
        var isOccupied = false
        var isVacant = false
        // 0 turns on both toggles, 1 occupied only and 2 vacant only; other codes leave both off.
        if (criteria.occupancyStatus != null) {
            val occupancyStatus = criteria.occupancyStatus!!
            when (occupancyStatus.toInt()) {
                0 -> {
                    isVacant = true
                    isOccupied = isVacant
                }
                1 -> {
                    isVacant = false
                    isOccupied = true
                }
                2 -> {
                    isOccupied = false
                    isVacant = true
                }
            }
        }
        val moreFilters =
            SRPFilterState.MoreFilter()
        moreFilters.baths = bathCountText
        moreFilters.beds = bedsText
        moreFilters.isOccupied = isOccupied
        moreFilters.isVacant = isVacant
        // A null reportedVacant reads as false, so the toggle always gets a definite value here.
        val isReportVacantString: Boolean? = criteria.reportedVacant
        moreFilters.isReportVacant = isReportVacantString ?: false
        // The bound text built above goes into MinMax pairs, where empty text stands for an unset
        // bound.
        moreFilters.priceRange = MinMax(minPrice, maxPrice)
        moreFilters.sqFtRange = MinMax(sqFtMin, sqFtMax)
        moreFilters.lotRange =
            SRPFilterState.MoreFilter.LotSizeMinMax(
                lotFilter,
                lot2Filter
            )
        moreFilters.yearRange = MinMax(minYearBuilt, maxYearBuilt)
        filterState.moreFilter = moreFilters
        return filterState
    }
}
