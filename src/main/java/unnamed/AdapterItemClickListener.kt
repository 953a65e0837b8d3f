/*
 * Turns a click on a list row into the action that belongs to whichever adapter created the
 * listener, choosing that action by the integer click type. Each branch casts the stored adapter
 * to one concrete adapter class and reads that adapter's list at the stored position. From there
 * it either passes row data to a callback held by the adapter, or changes row state and redraws
 * the list. In the saved search branch it instead builds a search request and starts the search
 * result screen. Adapter, position and click type are fixed at construction, so the listener
 * always acts on the index it was created with.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.DashBoardSavedSearchesAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewBiddingItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewCompleteCheckoutFormExpandableListAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewGridItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewPostAuctionItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewPreAuctionOffersItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewRegisteredEventItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.RegisterEventCurrentAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.RegisterEventPastAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.data.OverviewRegisteredEvent
import com.rentalia.ui.favorites.view.PreviousBidsAdapter
import com.rentalia.ui.favorites.view.PreviousOfferAdapter
import com.rentalia.ui.pdp.adapters.PdpViewSimilarPropertiesAdapter
import com.rentalia.ui.searchresult.adapter.SavedSearchFilterBottmSheetAdapter
import com.rentalia.ui.searchresult.adapter.SearchCardMapCustomAdapter
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.utils.PreAuctionFilterEnums
import com.ixmemex.xmdynamicform.ui.DynamicFormAdapter
import com.ixmemex.xomeservices.models.EventRegisterCreditCardResponse
import com.ixmemex.xomeservices.models.red.SearchCriteria
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.GroupsByStatus
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.GroupsByStatusBidding
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.overviewexpndablelistmodel.ExpandablePostAuctionModel
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionGroupByStatus
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation
import com.ixmemex.xomeservices.models.web.NamedLocation

/**
 * Item click listener shared by several adapters; [clickType] selects which adapter's click is handled.
 */
class AdapterItemClickListener(val adapter:RecyclerView.Adapter<*>,val position:Int,val clickType: Int):
    View.OnClickListener {
    /**
     * The clicked view is ignored except in the checkout branch, which needs its text. Each branch
     * trusts clickType to match the adapter's real class. A mismatched pair throws
     * ClassCastException at the cast, before any callback runs.
     */
    override fun onClick(v: View?) {
        // Values 0 to 13 each select one adapter class. Any other value, including the 14 set by
        // the secondary constructor, falls through to the dynamic form branch.
        when(clickType){
            0 -> {
                // The local val shadows the property with the concrete adapter type, so
                // adapter-specific fields such as listingSearchGroupList and mContext can be
                // reached without repeated casts.
                val adapter = this.adapter as DashBoardSavedSearchesAdapter
                val intent = Intent(adapter.mContext, SearchResultActivity::class.java)
                val updatedLocationList: ArrayList<ArrayList<SearchLocation>> = ArrayList()

                // The `!!` on the list and on the entry means a null list or null row throws here.
                // For each saved location, only its first map is read, and that map must hold
                // "name", "type" and "value" keys or the `!!` throws.
                adapter.listingSearchGroupList!![position]!!.criteria?.locations?.let {
                    for (location in it) {
                        val locationsName = ArrayList<SearchLocation>()
                        // Each SearchLocation goes into its own single-element inner list. Two
                        // saved locations therefore give two inner lists of one entry each.
                        locationsName.add(
                            SearchLocation(
                                location!![0]!!["name"]!!,
                                location[0]!!["type"]!!,
                                location[0]!!["value"]!!, false
                            )
                        )
                        updatedLocationList.add(locationsName)
                    }
                }

                // A new SearchCriteria replaces whatever the adapter held before. Filters from a
                // previously clicked saved search cannot leak into this one.
                adapter.searchCriteria = SearchCriteria()
                // Only the first map of the first saved location becomes a NamedLocation on the
                // criteria; further locations are not added here. The guard skips this when
                // locations is null or its first element is null.
                if (adapter.listingSearchGroupList?.get(position)?.criteria?.locations != null && adapter.listingSearchGroupList!![position]!!.criteria?.locations?.firstOrNull() != null)
                    adapter.searchCriteria!!.addLocation(
                        NamedLocation.fromSearchApiJson(adapter.listingSearchGroupList!![position]!!.criteria?.locations!![0]!![0])
                    )
                // Each optional filter is copied under a key spelled like its property, and only
                // when non-null. For example, minBaths 2 sets "minBaths" to 2, while a null
                // maxPrice leaves "maxPrice" unset instead of storing null.
                adapter.listingSearchGroupList?.get(position)?.criteria?.showFinanceable?.let {
                    adapter.searchCriteria!!.set(
                        "showFinanceable",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minBaths?.let {
                    adapter.searchCriteria!!.set(
                        "minBaths",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.showReserve?.let {
                    adapter.searchCriteria!!.set(
                        "showReserve",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.showReserveReductions?.let {
                    adapter.searchCriteria!!.set(
                        "showReserveReductions",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.reserveChangeDays?.let {
                    adapter.searchCriteria!!.set(
                        "reserveChangeDays",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.expressClosingGuaranteed?.let {
                    adapter.searchCriteria!!.set(
                        "expressClosingGuaranteed",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minBedrooms?.let {
                    adapter.searchCriteria!!.set(
                        "minBedrooms",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.showNoBuyersPremium?.let {
                    adapter.searchCriteria!!.set(
                        "showNoBuyersPremium",
                        it
                    )
                }
                // Here groupCriteria is stored as the object itself. The request body built below
                // instead receives its toString() text.
                adapter.listingSearchGroupList?.get(position)?.criteria?.groupCriteria?.let {
                    adapter.searchCriteria!!.set(
                        "groupCriteria",
                        it
                    )
                }
                // The saved fetchTypes are kept on the criteria object. The request body does not
                // use them; it gets the fixed list built further down.
                adapter.listingSearchGroupList?.get(position)?.criteria?.fetchTypes?.let {
                    adapter.searchCriteria!!.set(
                        "fetchTypes",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.showBINListings?.let {
                    adapter.searchCriteria!!.set(
                        "showBINListings",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.listingTypeId?.let {
                    adapter.searchCriteria!!.set(
                        "listingTypeId",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.status?.let {
                    adapter.searchCriteria!!.set(
                        "status",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.showPreAuctionOffers?.let {
                    adapter.searchCriteria!!.set(
                        "showPreAuctionOffers",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.occupancyStatus?.let {
                    adapter.searchCriteria!!.set(
                        "occupancyStatus",
                        it
                    )
                }
                // sortId is both set on the criteria and, below, passed straight into the request,
                // so both carry the same saved value.
                adapter.listingSearchGroupList?.get(position)?.criteria?.sortId?.let {
                    adapter.searchCriteria!!.set(
                        "sortId",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minSquareFootage?.let {
                    adapter.searchCriteria!!.set(
                        "minSquareFootage",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minBuyersPremiumPercent?.let {
                    adapter.searchCriteria!!.set(
                        "minBuyersPremiumPercent",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minStartingBid?.let {
                    adapter.searchCriteria!!.set(
                        "minStartingBid",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxStartingBid?.let {
                    adapter.searchCriteria!!.set(
                        "maxStartingBid",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.publicRemarks?.let {
                    adapter.searchCriteria!!.set(
                        "publicRemarks",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxYearBuilt?.let {
                    adapter.searchCriteria!!.set(
                        "maxYearBuilt",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxPrice?.let {
                    adapter.searchCriteria!!.set(
                        "maxPrice",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.isCommercialSearch?.let {
                    adapter.searchCriteria!!.set(
                        "isCommercialSearch",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minPrice?.let {
                    adapter.searchCriteria!!.set(
                        "minPrice",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minYearBuilt?.let {
                    adapter.searchCriteria!!.set(
                        "minYearBuilt",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.foreClosureNumber?.let {
                    adapter.searchCriteria!!.set(
                        "foreClosureNumber",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minAcreage?.let {
                    adapter.searchCriteria!!.set(
                        "minAcreage",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxPricePerSQFT?.let {
                    adapter.searchCriteria!!.set(
                        "maxPricePerSQFT",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxAcreage?.let {
                    adapter.searchCriteria!!.set(
                        "maxAcreage",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxCapRate?.let {
                    adapter.searchCriteria!!.set(
                        "maxCapRate",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minCapRate?.let {
                    adapter.searchCriteria!!.set(
                        "minCapRate",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxBuyersPremiumPercent?.let {
                    adapter.searchCriteria!!.set(
                        "maxBuyersPremiumPercent",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.maxSquareFootage?.let {
                    adapter.searchCriteria!!.set(
                        "maxSquareFootage",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.propertyTypeIds?.let {
                    adapter.searchCriteria!!.set(
                        "propertyTypeIds",
                        it
                    )
                }
                adapter.listingSearchGroupList?.get(position)?.criteria?.minPricePerSQFT?.let {
                    adapter.searchCriteria!!.set(
                        "minPricePerSQFT",
                        it
                    )
                }

                // From here the criteria is dereferenced with `!!`. A saved search whose criteria
                // is null passed the `?.let` block above untouched but throws at this read.
                val reserveChangeDays = adapter.listingSearchGroupList!![position]!!.criteria!!.reserveChangeDays
                val isAuctionContext = adapter.listingSearchGroupList!![position]!!.criteria!!.isAuctionContext

                val isAuctionTypeSearch = adapter.listingSearchGroupList!![position]!!.criteria!!.isAuctionTypeSearch
                val includeAllAuctionListing = adapter.listingSearchGroupList!![position]!!.criteria!!.includeAllAuctionListings
                val eventId = adapter.listingSearchGroupList!![position]!!.criteria!!.eventId
                // Passed as null into the request. Gson's default settings leave null fields out
                // of the JSON, so no key for this field is written.
                val useDatalayer = null
                val autoSearchType = adapter.listingSearchGroupList!![position]!!.criteria!!.autoSearchType
                val sortId = adapter.listingSearchGroupList!![position]!!.criteria!!.sortId
                // searchView and lastViewInteracting are fixed strings, not read from the saved
                // search. Every saved search opens with the same "hybrid"/"map" values.
                val searchView = "hybrid"
                val lastViewInteracting = "map"
                val ignoreMap = adapter.listingSearchGroupList!![position]!!.criteria!!.ignoreMap
                // The request always gets its own fetch type list with one FetchTypes("Auction",
                // 0, 50) entry, whatever fetchTypes the saved criteria held.
                val fetchTypes= mutableListOf<FetchTypes>()
                fetchTypes.clear()
                fetchTypes.add(FetchTypes("Auction",0,50))
                val getPins = adapter.listingSearchGroupList!![position]!!.criteria!!.getPins
                // Like useDatalayer, this is a null literal that Gson's default serialization
                // leaves out of the JSON.
                val optimizeFetch = null
                val radiusLat = adapter.listingSearchGroupList!![position]!!.criteria!!.radiusLat
                val radiusLong = adapter.listingSearchGroupList!![position]!!.criteria!!.radiusLong
                val isExpandSearch = adapter.listingSearchGroupList!![position]!!.criteria!!.isExpandSearch
                val startDate = ""
                val isExcludeFilter = adapter.listingSearchGroupList!![position]!!.criteria!!.isExcludeFilter
                val searchMapNELat = adapter.listingSearchGroupList!![position]!!.criteria!!.searchMapNELat
                val searchMapNELong = adapter.listingSearchGroupList!![position]!!.criteria!!.searchMapNELong
                val searchMapSWLat = adapter.listingSearchGroupList!![position]!!.criteria!!.searchMapSWLat
                val searchMapSWLong = adapter.listingSearchGroupList!![position]!!.criteria!!.searchMapSWLong
                val zoom = adapter.listingSearchGroupList!![position]!!.criteria!!.zoom
                val searchMapStyle = adapter.listingSearchGroupList!![position]!!.criteria!!.searchMapStyle
                // Kotlin's Any?.toString() yields the text "null" for a null receiver. A saved
                // search with no groupCriteria therefore sends the string "null" here, not an
                // absent field.
                val groupCriteria = adapter.listingSearchGroupList!![position]!!.criteria!!.groupCriteria.toString()
                val multipleListingTypeIds = adapter.listingSearchGroupList!![position]!!.criteria!!.multipleListingTypeIds
                val propertyTypeIds = adapter.listingSearchGroupList!![position]!!.criteria!!.propertyTypeIds
                val status = adapter.listingSearchGroupList!![position]!!.criteria!!.status
                val isShowPreAuctionOffers = adapter.listingSearchGroupList!![position]!!.criteria!!.showPreAuctionOffers
                val showBINListings = adapter.listingSearchGroupList!![position]!!.criteria!!.showBINListings

                val cashOnly = adapter.listingSearchGroupList!![position]!!.criteria!!.cashOnly
                val isShowFinanceable = adapter.listingSearchGroupList!![position]!!.criteria!!.showFinanceable
                val isShowNoBuyersPremium = adapter.listingSearchGroupList!![position]!!.criteria!!.showNoBuyersPremium
                val reportedVacant = adapter.listingSearchGroupList!![position]!!.criteria!!.reportedVacant
                val interiorAccessAvailable = adapter.listingSearchGroupList!![position]!!.criteria!!.interiorAccessAvailable
                val cashflowAsset = adapter.listingSearchGroupList!![position]!!.criteria!!.cashflowAsset
                val isShowReserve = adapter.listingSearchGroupList!![position]!!.criteria!!.showReserve
                val isShowReserveReductions = adapter.listingSearchGroupList!![position]!!.criteria!!.showReserveReductions
                val buyersCredit = adapter.listingSearchGroupList!![position]!!.criteria!!.buyersCredit
                val brokerCoOp = adapter.listingSearchGroupList!![position]!!.criteria!!.brokerCoOp
                val expressClosingGuaranteed = adapter.listingSearchGroupList!![position]!!.criteria!!.expressClosingGuaranteed

                val isLuxury = adapter.listingSearchGroupList!![position]!!.criteria!!.isLuxury
                val isFirstLookPeriod = adapter.listingSearchGroupList!![position]!!.criteria!!.isFirstLookPeriod
                val isNewListing = adapter.listingSearchGroupList!![position]!!.criteria!!.isNewListing
                val isBkhubAsset = adapter.listingSearchGroupList!![position]!!.criteria!!.isBkhubAsset
                val minPrice = adapter.listingSearchGroupList!![position]!!.criteria!!.minPrice
                val maxPrice = adapter.listingSearchGroupList!![position]!!.criteria!!.maxPrice
                val minBedrooms = adapter.listingSearchGroupList!![position]!!.criteria!!.minBedrooms
                val minBaths = adapter.listingSearchGroupList!![position]!!.criteria!!.minBaths
                val minSquareFootage = adapter.listingSearchGroupList!![position]!!.criteria!!.minSquareFootage
                val maxSquareFootage=adapter.listingSearchGroupList!![position]!!.criteria!!.maxSquareFootage
                val minAcreage = adapter.listingSearchGroupList!![position]!!.criteria!!.minAcreage
                val maxAcreage = adapter.listingSearchGroupList!![position]!!.criteria!!.maxAcreage
                val minYearBuilt = adapter.listingSearchGroupList!![position]!!.criteria!!.minYearBuilt
                val maxYearBuilt = adapter.listingSearchGroupList!![position]!!.criteria!!.maxYearBuilt
                val occupancyStatus = adapter.listingSearchGroupList!![position]!!.criteria!!.occupancyStatus

                // Arguments are positional and many share a type (nullable Booleans, numbers,
                // Strings). Their order must match the constructor's parameter order exactly,
                // because a swapped pair of same-typed values would compile and silently send
                // wrong filters.
                val postRequest = PostCardListRequestModel(reserveChangeDays,isAuctionContext,
                    isAuctionTypeSearch,includeAllAuctionListing,eventId,useDatalayer,autoSearchType,
                    sortId,searchView,lastViewInteracting,
                    ignoreMap,fetchTypes,getPins,optimizeFetch,
                    radiusLat,radiusLong,isExpandSearch,startDate,isExcludeFilter,
                    searchMapNELat,searchMapNELong,searchMapSWLat,searchMapSWLong,
                    zoom,searchMapStyle,groupCriteria, multipleListingTypeIds, propertyTypeIds,
                    status,isShowPreAuctionOffers,showBINListings,cashOnly,
                    isShowFinanceable,isShowNoBuyersPremium,reportedVacant,
                    interiorAccessAvailable,cashflowAsset,isShowReserve,isShowReserveReductions,
                    buyersCredit,brokerCoOp,expressClosingGuaranteed,isLuxury,isFirstLookPeriod,
                    isNewListing,isBkhubAsset,minPrice,maxPrice,
                    minBedrooms,minBaths,minSquareFootage,maxSquareFootage,
                    minAcreage,maxAcreage,minYearBuilt,maxYearBuilt,occupancyStatus)
                // locations is not a constructor parameter, so it is assigned after construction.
                // The raw saved arrays are converted by the adapter's getLocations. The unchecked
                // cast only silences the compiler warning about the generic element types.
                @Suppress("UNCHECKED_CAST")
                postRequest.locations = adapter.getLocations(adapter.listingSearchGroupList!![position]!!.criteria?.locations as Array<Array<Map<String, String>?>?>?)
                // The whole request travels as one JSON string under "savedSearchKey". The
                // receiving screen must parse it with a model whose field names match
                // PostCardListRequestModel's serialized names.
                val json = Gson().toJson(postRequest)
                intent.putExtra("savedSearchKey", json)

                // The saved search's listingSearchID goes under "key", separate from the JSON. The
                // receiver can identify the saved search without parsing the request.
                intent.putExtra(
                    "key",
                    adapter.listingSearchGroupList!![position]!!.listingSearchID
                )

                intent.putExtra("name", adapter.listingSearchGroupList!![position]!!.name)
                // This flag tells the receiving screen that the extras above came from a saved
                // search; "name" carries the saved search's display name.
                intent.putExtra("isFromSavedSearches", true)
                // mContext is force-unwrapped, so an adapter without a context throws here after
                // the intent is fully built.
                adapter.mContext!!.startActivity(intent)

            }
            1 -> {
                val adapter = this.adapter as OverViewBiddingItemAdapter
                // The callback runs only for groups with a positive count. A row with count 0
                // swallows the click, while a row with count 3 sends its displayStatus and
                // position to the listener.
                if ((adapter.groupbystatusList[position] as GroupsByStatusBidding).count > 0) {
                    val text =
                        (adapter.groupbystatusList[position] as GroupsByStatusBidding).displayStatus
                    adapter.cardViewItemItemClickListener.onCardBiddingSubListItemClickListener(
                        text,
                        position
                    )
                }
            }
            2 -> {
                val adapter = this.adapter as OverViewCompleteCheckoutFormExpandableListAdapter
                // Only here is the clicked view used, and it must be a TextView or the cast
                // throws. The label text selects which post-auction filter to open.
                var text = (v as TextView).text
                // The label must equal the fixed text exactly. Any other label, and any matching
                // label whose group count is 0, does nothing.
                if (text == "Complete Checkout Form") {
                    if ((adapter.expandablePostAuctionModelList[position] as ExpandablePostAuctionModel).groupsByStatus.count != 0) {
                        // The displayed label is replaced by the enum's value before the call, so
                        // the listener receives the filter key, not the on-screen text.
                        text = PreAuctionFilterEnums.PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW.value
                        adapter.listener.moveFromOverviewToDashboardFilterPostAuctionFragment(text)
                    }
                } else if (text == "Sign Contracts") {
                    if ((adapter.expandablePostAuctionModelList[position] as ExpandablePostAuctionModel).groupsByStatus.count != 0) {
                        text = PreAuctionFilterEnums.PostAuctionStatusEnum.CONTRACTS.value
                        adapter.listener.moveFromOverviewToDashboardFilterPostAuctionFragment(text)
                    }
                } else if (text == "Submit Earnest Money Deposit") {
                    if ((adapter.expandablePostAuctionModelList[position] as ExpandablePostAuctionModel).groupsByStatus.count != 0) {
                        // Unlike the two branches above, this one passes the literal "EMD" instead
                        // of an enum value.
                        adapter.listener.moveFromOverviewToDashboardFilterPostAuctionFragment("EMD")
                    }
                }
            }
            3 -> {
                val adapter = this.adapter as OverViewGridItemAdapter
                // There is no count check here: every click passes the whole dataList and the
                // position, and the callback reads the clicked entry itself.
                adapter.cellClickListener.onCellClickListener(adapter.dataList, position)
            }
            4 -> {
                val adapter = this.adapter as OverViewPostAuctionItemAdapter
                // Same rule as the bidding branch, using GroupsByStatus: only rows with count
                // above 0 forward displayStatus and position.
                if ((adapter.groupbystatusList[position] as GroupsByStatus).count > 0) {
                    val text =
                        (adapter.groupbystatusList[position] as GroupsByStatus).displayStatus
                    adapter.cardViewItemItemClickListener.OnCardPostAuctionSubListItemClickLitener(
                        text,
                        position
                    )
                }
            }
            5 -> {
                val adapter = this.adapter as OverViewPreAuctionOffersItemAdapter
                // Pre-auction offer groups follow the same rule; a zero count means the click is
                // ignored.
                if ((adapter.preAuctionGroupByStatusList[position] as PreAuctionGroupByStatus).count > 0) {
                    val text =
                        (adapter.preAuctionGroupByStatusList[position] as PreAuctionGroupByStatus).displayStatus
                    adapter.cardViewItemItemClickListener.onCardPreAuctionOfferSubListItemClickListner(
                        text,
                        position
                    )
                }
            }
            6 -> {
                val adapter = this.adapter as OverViewRegisteredEventItemAdapter
                // Same count gate as the other overview branches, but this one forwards the
                // group's status field, not a displayStatus text.
                if ((adapter.groupbystatusList[position] as OverviewRegisteredEvent).count > 0) {
                    val status = (adapter.groupbystatusList[position] as OverviewRegisteredEvent).status
                    adapter.cardViewItemItemClickListener.OnCardRegisteredEventSubListItemClickLitener(
                        status,
                        position
                    )
                }
            }
            7 -> {
                val adapter = this.adapter as RegisterEventCurrentAdapter
                // The full response list and the position are passed, and the listener picks the
                // clicked event by index.
                adapter.listener.eventClick(adapter.response, position)
            }
            8 -> {
                val adapter = this.adapter as RegisterEventPastAdapter
                (adapter.response[position] as EventRegisterCreditCardResponse).isChecked = !(adapter.response[position] as EventRegisterCreditCardResponse).isChecked
                // The whole list is redrawn, so the row shows its new checked state. Rows bound
                // before the toggle would otherwise keep their old look.
                adapter.notifyDataSetChanged()
            }
            9 -> {
                val adapter = this.adapter as PreviousBidsAdapter
                // As with registered current events, the listener gets the full response list and
                // resolves the clicked bid by position.
                adapter.listener.bidOnclick(adapter.response, position)
            }
            10 -> {
                val adapter = this.adapter as PreviousOfferAdapter
                // listener is nullable here. When it is null, the click has no effect.
                adapter.listener?.offerOnclick(adapter.response, position)
            }
            11 -> {
                val adapter = this.adapter as PdpViewSimilarPropertiesAdapter
                // The listing id is passed as a String built by a template. The callback receives
                // text even when listingId has another type.
                adapter.listener.onPropertyCardClicked("${adapter.similarPropertiesList[position].listingId}")
            }
            12 -> {
                val adapter = this.adapter as SavedSearchFilterBottmSheetAdapter
                // The selection is stored before the redraw, so notifyDataSetChanged draws the new
                // row as selected and the previous one as not. Only then is the listener told.
                adapter.selectedItemId = adapter.items[position].id
                adapter.notifyDataSetChanged()
                // The callback gets the full items list and the position, not only the chosen id.
                adapter.clickListener.onItemClickListener(adapter.items, position)
            }
            13 -> {
                val adapter = this.adapter as SearchCardMapCustomAdapter
                // Same pattern as the similar properties branch but with a nullable listener, so a
                // missing listener silently drops the click. listingID is sent as a String.
                adapter.mapCardActionListener?.onPropertyCardClicked("${adapter.mapPropertyCardsList[position].listingID}")
            }
            else -> {
                val adapter = this.adapter as DynamicFormAdapter
                // Position 0 never triggers a callback. For other positions the form field list
                // index is one less than the adapter position, so position 3 reads
                // formFieldsList[2].
                if (position != 0){

                    // The callback fires only when the field's isNextScreen is non-null. Fields
                    // without it ignore clicks, and so does a null formFieldsList.
                    if (adapter.formFieldsList?.get(position-1)?.isNextScreen != null)
                        // Besides the position and the field, the callback receives the adapter's
                        // whole dynamicFormResponse and its selectedTabPosition, read at click
                        // time.
                        adapter.itemClickListener?.onItemClick(position,adapter.formFieldsList?.get(position-1)?.isNextScreen!!,adapter.formFieldsList!![position-1],adapter.dynamicFormResponse,adapter.selectedTabPosition)

                }
            }
        }
    }

    /**
     * Takes position first and adapter second, then fixes clickType at 14. No numbered branch
     * matches 14, so these listeners always reach the dynamic form branch.
     */
    internal constructor(position: Int, adapter: DynamicFormAdapter) : this(
        adapter,position,14
    )
}
