/*
 * Backs the bidding and pre-auction dashboard lists: it filters incoming listings by the status
 * code sets, publishes the results and values derived from them as LiveData, and turns user taps
 * into one-shot BiddingRouter events. Data flows from filterListBasedOnStatus or
 * filterListBasedOnStatusBidding, sometimes through filterAndPublish or a previously-offered/bid
 * fetch, into publishListings, which fills the listing, id, active-listing and polling/socket id
 * streams. The filter methods share filteredProperties, backInAuctionListings, updatedListLiveData
 * and the three status sets, so the status sets must be filled before filtering.
 * accountStatusResponse must be assigned before onOwnItNowClicked runs. Each manager call first
 * registers this model's listener so the reply comes back here.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel

import android.app.Activity
import android.widget.Button

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rentalia.presentation.SingleLiveEvent
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.utils.AuctionNavFilterUtils
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.NotificationManager
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.BidResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList
import com.ixmemex.xomeservices.models.red.NotificationFrequencyResponse
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse
import com.ixmemex.xomeservices.models.red.SearchCriteria
import com.ixmemex.xomeservices.models.red.SearchFetchType
import com.ixmemex.xomeservices.models.red.SearchResult
import com.ixmemex.xomeservices.models.red.StatusType
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionFullProgressDates
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.ResidentialPropertyType
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

import okhttp3.ResponseBody

/**
 * Holds the auth, bidding, favorites and notification managers; each request method registers its
 * listener on the matching manager just before calling it.
 */
class BiddingListViewModel(
    private val apiAuthManager: ApiAuthManager,
    private val auctionBiddingManager: AuctionBiddingManager,
    private val favoriteManager: FavoriteManager,
    private val notificationManager: NotificationManager
) : ViewModel() {
    /**
     * Null until a filter method runs; each filterListBasedOnStatus* call replaces it with a new
     * instance, so observers of a previously returned LiveData receive no later values. Writes go
     * through ?. and are dropped while it is null.
     */
    var updatedListLiveData: MutableLiveData<ArrayList<Listing>>? = null

    companion object {
        /**
         * Display strings for the five asset sale types; the fourth equals forclosureAssetValue.
         */
        private val allStatusArray = arrayListOf(
            "Bank Owned",
            "Short Sale",
            "Foreclosure Trustee",
            "2nd Chance Foreclosure",
            "Non-Bank Owned",

            )

        /**
         * Builds a new instance on every call; nothing is cached.
         */
        fun getInstance(
            apiAuthManager: ApiAuthManager,
            auctionBiddingManager: AuctionBiddingManager,
            favoriteManager: FavoriteManager,
            notificationManager: NotificationManager
        ) = BiddingListViewModel(apiAuthManager, auctionBiddingManager, favoriteManager, notificationManager)
    }

    /** Set once the user has applied the status filter sheet. */
    var isFilterEdited = false

    /** Emits the chosen status ids when the filter sheet is applied; the list filters again. */
    val filterRequest = MutableLiveData<Array<String>>()

    /**
     * Setting value must happen on the main thread, as LiveData.setValue requires.
     */
    fun getBiddingList(statusIds: Array<String>, activity: Activity?) {
        filterRequest.value = statusIds
    }


    /**
     * Holds only the isAuction listings from the last publishListings call.
     */
    private val _biddingListings = MutableLiveData<ListingList>()
    val biddingListings: LiveData<ListingList>
        get() = _biddingListings

    /**
     * Listing ids of those auction listings, in list order; onExportPropertiesClicked sends them.
     */
    private val _biddingListingIds = MutableLiveData<ArrayList<String>>()
    val biddingListingIds: LiveData<ArrayList<String>>
        get() = _biddingListingIds

    /**
     * Written only when publishListings runs with its flag true; otherwise it keeps its previous
     * value.
     */
    private val _activeBiddingListings = MutableLiveData<ListingList>()
    val activeBiddingListings: LiveData<ListingList>
        get() = _activeBiddingListings

    /**
     * Throws NullPointerException if read before any publishListings call with the flag true.
     */
    val activeBiddingListingList: ListingList
        get() = _activeBiddingListings.value!!

    private val _emailNotificationResponse = MutableLiveData<PropertyEmailNotificationResponse>()
    val emailNotificationResponse: LiveData<PropertyEmailNotificationResponse>
        get() = _emailNotificationResponse

    /**
     * Keeps its last value when the manager replies with null.
     */
    private val _notificationFrequencyIndex = MutableLiveData<Int>()
    val notificationFrequencyIndex: LiveData<Int>
        get() = _notificationFrequencyIndex

    /**
     * Status codes handed to AuctionNavFilterUtils in both match methods. biddingStatusArray
     * drives the bidding check, and preAuctionStatusArray drives the pre-auction check and the
     * branch choices in the filter methods. For preAuctionStatusArray, the filter code treats an
     * empty set, or one that contains 0, as "no filtering".
     */
    val _auctionStatusArray = HashSet<Int>()

    var biddingStatusArray = HashSet<Int>()

    var preAuctionStatusArray = HashSet<Int>()

    //Asset sale transaction type display string
    val forclosureAssetValue = "2nd Chance Foreclosure"

    private val defaultListing = Listing()


    /**
     * Null until assigned by a caller; only removeFromAllProperties and updateSavedProperty read
     * it.
     */
    var allProperties: ArrayList<Listing>? = null
    /**
     * Shared accumulator for the filter methods. filterAndPublish appends to it without clearing,
     * so both filterListBasedOnStatus* methods reset it first. Sometimes it is set to the caller's
     * own list, in which case later appends also grow that list.
     */
    var filteredProperties = ArrayList<Listing>()
    /**
     * Carries every navigation and toast request; SingleLiveEvent delivers each value once.
     */
    val biddingRouter = SingleLiveEvent<BiddingRouter>()


    /**
     * Ids of listings whose widget has FCLT polling enabled. Taken from every listing passed to
     * publishListings, not only auction ones.
     */
    private val _foreclosurePollingIds = MutableLiveData<ArrayList<String>>()
    val foreclosurePollingIds: LiveData<ArrayList<String>>
        get() = _foreclosurePollingIds

    /**
     * Listing ids of active listings that do not end within two hours.
     */
    private val _bidPollingIds = MutableLiveData<ArrayList<String>>()
    val bidPollingIds: LiveData<ArrayList<String>>
        get() = _bidPollingIds

    /**
     * Auction ids (not listing ids) of active listings that end within two hours.
     */
    private val _bidSocketIds = MutableLiveData<ArrayList<String>>()
    val bidSocketIds: LiveData<ArrayList<String>>
        get() = _bidSocketIds

    /**
     * Listing ids matching bidSocketIds one to one, in the same order.
     */
    private val _bidPollingSocketIds = MutableLiveData<ArrayList<String>>()
    val bidPollingSocketid: LiveData<ArrayList<String>>
        get() = _bidPollingSocketIds

    /**
     * Throws NullPointerException if read before publishListings has run.
     */
    val allPropertyIds: ArrayList<String>
        get() = _biddingListingIds.value!!


    /**
     * Cache of the previously-offered or previously-bid fetch; null means not fetched yet. A
     * failed fetch calls ?.clear(), so a null cache stays null and is fetched again next time. A
     * non-null cache becomes an empty list that later calls treat as already fetched.
     */
    private var backInAuctionListings: ListingList? = null


    /**
     * Must be assigned before onOwnItNowClicked, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountStatusResponse: AccountStatusResponse


    /**
     * Handles the exported favorites file being returned
     */
    private val exportListener: FavoriteManager.FavoriteExportListener =
        object : FavoriteManager.FavoriteExportListener {
            // Passes the body through unchanged, even when the manager hands over null.
            override fun onFavoritesExported(responseBody: ResponseBody?) {
                biddingRouter.value =
                    BiddingRouter.DownloadFavoritesExportFile(responseBody)
            }

            /**
             * Report export failed
             */
            override fun onFailure(t: Throwable?) {
                // Failure is signalled by the same route with a null body, so the receiver must
                // check for null.
                biddingRouter.value =
                    BiddingRouter.DownloadFavoritesExportFile(null)
            }
        }

    /**
     * Call back fired from notification manager
     */
    private val savedPropertyEmailNotificationListener: NotificationManager.NotificationResponseHandler =
        object : NotificationManager.NotificationResponseHandler {
            // Forwards the reply as is; observers may receive null.
            override fun onSavedPropertyGetEmailNotificationResponse(propertyEmailNotificationResponse: PropertyEmailNotificationResponse?) {
                _emailNotificationResponse.value = propertyEmailNotificationResponse
            }

            override fun onSavedSearchedGetNotificationFrequencyResponse(notificationFrequencyResponse: NotificationFrequencyResponse?) {
                // noop
            }

            // A null reply is ignored, so the last frequency index stays published.
            override fun onSavedPropertyGetNotificationFrequencyResponse(propertyFrequencyResponse: NotificationFrequencyResponse?) {
                propertyFrequencyResponse?.let {
                    _notificationFrequencyIndex.value = it.notificationFrequency
                }
            }
        }

    // adding callback listener methods for post bid offer call
    private val postBidOfferListener: AuctionBiddingManager.PostBidOfferListener =
        object : AuctionBiddingManager.PostBidOfferListener {
            override fun onBidAmountPosted(response: BidResponse?) {
                // The manager reports a failed request with null.
                biddingRouter.value = if (response != null) {
                    BiddingRouter.ShowBidSuccessOrFailureToastMessage(response)
                } else {
                    BiddingRouter.ShowErrorToastMessage("Some error happened\n please try again")
                }
            }
        }

    private val biddingChangeListener: FavoriteManager.FavoriteChangeListener =
        object : FavoriteManager.FavoriteChangeListener {
            // Forwards every save or unsave change to the screen as an icon update.
            override fun onChanged(listingKey: String?, savedPropertyKey: Long?, isSaved: Boolean) {
                biddingRouter.value =
                    BiddingRouter.OnFavoriteIconUpdate(listingKey, savedPropertyKey, isSaved)
            }

            override fun onSearchResult(results: SearchResult?) {
                // noop default
            }
        }

    /**
     * Splits the listings into derived streams. Auction listings and their ids are always
     * published. When the flag is exactly true, it also publishes the foreclosure polling ids, the
     * active listings, and the two-hour polling/socket split, then requests email notification
     * settings for the auction listing keys. A false or null flag leaves those streams at their
     * previous values.
     */
    fun publishListings(listings: ArrayList<Listing>, isUserFilteredActechPost: Boolean?) {
        val biddingListings = ListingList()
        val propertyIds = ArrayList<String?>()
        val propertyKeys = ArrayList<Long>()
        for (listing in listings) {
            if (listing.isAuction) {
                biddingListings.add(listing)
                propertyIds.add(listing.listingId)
                // toLong throws NumberFormatException for a listingKey that is not numeric, which
                // aborts the whole publish.
                propertyKeys.add(listing.listingKey.toLong())

            }
        }
        _biddingListings.value = biddingListings
        // The cast is unchecked at runtime, so any null listingId stays in the published list.
        _biddingListingIds.value = propertyIds as ArrayList<String>?

        if (isUserFilteredActechPost == true) {
            val foreclosureProperties =
                ArrayList<String?>()
            for (listing in listings) {
                if (listing.biddingWidgetInfo.isFCLTPollingEnabled) {
                    foreclosureProperties.add(listing.listingId)
                }
            }
            _foreclosurePollingIds.value = foreclosureProperties as ArrayList<String>?

            val activeListings =
                ListingList()
            // The size check skips the loop on an empty list, so an empty ListingList is still
            // published.
            if (listings.size > 0) {
                for (listing in listings) {
                    // Because (A && B || A) reduces to A, a listing is kept when its auction has
                    // started and not ended, whatever assetStatus holds. Example: ended=false and
                    // started=true is kept, while ended=true is dropped even if assetStatus is
                    // empty.
                    if ((!listing.biddingWidgetInfo.isHasAuctionEnded && listing.biddingWidgetInfo.assetStatus == "" || !listing.biddingWidgetInfo.isHasAuctionEnded) && listing.biddingWidgetInfo.isHasAuctionStarted) {
                        activeListings.add(listing)
                    }
                }
            }
            _activeBiddingListings.value = activeListings

            // The listing ids from the listings that do not end in the next 2 hours
            val bidPollingListings = mutableListOf<String>()
            // The auction ids from the listings that end in the next 2 hours
            val bidSocketListings = mutableListOf<String>()
            // The listing ids from the listings that end in the next 2 hours
            val bidSocketListingIds = mutableListOf<String>()
            // Reads back the list just assigned above. Example: with three active listings where
            // one ends within two hours, bidSocketIds gets that one's auctionId,
            // bidPollingSocketid gets its listingId, and bidPollingIds gets the other two
            // listingIds.
            _activeBiddingListings.value?.forEach {
                if (AuctionUtils.isAuctionEndsInTwoHours(it)) {
                    bidSocketListings.add(it.biddingWidgetInfo.auctionId)
                    bidSocketListingIds.add(it.listingId)
                } else {
                    bidPollingListings.add(it.listingId)
                }
            }
            // mutableListOf returns an ArrayList on the JVM, so these casts succeed.
            _bidPollingIds.value = bidPollingListings as ArrayList<String>?
            _bidSocketIds.value = bidSocketListings as ArrayList<String>?
            _bidPollingSocketIds.value = bidSocketListingIds as ArrayList<String>?

            fetchSavedPropertyEmailNotification(propertyKeys)
        }

    }

    /**
     * A listing passes only if all four checks pass; && stops at the first failure. It uses
     * _auctionStatusArray and biddingStatusArray.
     */
    fun matchesBiddingFilter(propertyArray: Listing): Boolean {

        return AuctionNavFilterUtils.checkReserveMetListings(
            propertyArray,
            0
        ) && AuctionNavFilterUtils.checkAuctionStatusOfListing(
            propertyArray,
            _auctionStatusArray
        ) && AuctionNavFilterUtils.checkBiddingStatusOfListing(
            propertyArray,
            biddingStatusArray
        )
                && AuctionNavFilterUtils.checkIsCommercialListings(
            propertyArray,
            0
        )
    }

    /**
     * Same as matchesBiddingFilter, except the third check uses preAuctionStatusArray.
     */
    fun matchesPreAuctionFilter(propertyArray: Listing): Boolean {

        return AuctionNavFilterUtils.checkReserveMetListings(
            propertyArray,
            0
        ) && AuctionNavFilterUtils.checkAuctionStatusOfListing(
            propertyArray,
            _auctionStatusArray
        ) && AuctionNavFilterUtils.checkPreAuctionStatusOfListing(
            propertyArray,
            preAuctionStatusArray
        )
                && AuctionNavFilterUtils.checkIsCommercialListings(
            propertyArray,
            0
        )
    }

    /**
     * When preAuctionStatusArray is non-empty and lacks 0, it appends the matching listings to
     * filteredProperties and publishes with the flag true. Otherwise it ignores listings and
     * republishes the current filteredProperties with the flag false. Example: {1} filters, while
     * {} or {0,1} take the else path.
     */
    fun filterAndPublish(
        screen: String,
        listings: ArrayList<Listing>
    ) {
        if (!(preAuctionStatusArray.size == 0 || preAuctionStatusArray.contains(0))) {
            for (listing in listings) {
                // Exactly "Bidding" selects the bidding match; any other screen string uses the
                // pre-auction match.
                if ((if (screen == "Bidding") matchesBiddingFilter(
                        listing
                    ) else matchesPreAuctionFilter(
                        listing
                    ))
                ) {
                    filteredProperties.add(listing)
                }
            }
            // A set of size 4 also adds the cached listings even without code 4; for example,
            // {1,2,3,5} does. Nothing is added while the cache is null.
            if ((preAuctionStatusArray.size == 4 || preAuctionStatusArray.contains(4))) {
                backInAuctionListings?.let { filteredProperties.addAll(it) }
            }
            publishListings(filteredProperties, true)
            updatedListLiveData?.value = filteredProperties
        } else {
            publishListings(filteredProperties, false)
            updatedListLiveData?.value = filteredProperties

        }
    }

    /**
     * Does nothing for a signed-out user. The listener is set before the request so the reply
     * lands in _emailNotificationResponse.
     */
    fun fetchSavedPropertyEmailNotification(listingKeys: ArrayList<Long>) {
        if (apiAuthManager.isAuthenticated()) {
            notificationManager.setListener(savedPropertyEmailNotificationListener)
            notificationManager.getSavedPropertyEmailNotification(listingKeys)
        }
    }

    /**
     * Returns a fresh LiveData, filled synchronously or later when a fetch completes. Fetch
     * callbacks write to updatedListLiveData as it stands when they fire, so a newer call's
     * LiveData receives the result. For "pre_auction_offer_completed", the branches are tried in
     * order: codes 1, 3, 4, then the rest. An empty set always takes the first branch.
     */
    @Suppress("unused")
    fun filterListBasedOnStatus(
        listings: ArrayList<Listing>,
        screen: String,
        type: String? = "",
        isNoneSelected: Boolean?
    ): LiveData<ArrayList<Listing>> {
        updatedListLiveData = MutableLiveData()
        filteredProperties = ListingList()

        if (type == "pre_auction_offer_completed") {
            if (preAuctionStatusArray.size == 0 || preAuctionStatusArray.contains(0)) {
                // Shares the caller's list rather than copying it, so later appends also grow that
                // list.
                filteredProperties = listings
            }
            if (preAuctionStatusArray.size == 0 || preAuctionStatusArray.contains(1)) {
                filterAndPublish(
                    screen,
                    listings
                )
            } else if (preAuctionStatusArray.size == 0 || preAuctionStatusArray.contains(3)) {
                filterAndPublish(
                    screen,
                    listings
                )
            } else if (preAuctionStatusArray.size == 0 || preAuctionStatusArray.contains(4)) {

                // Fetches previously-offered properties and appends only listings whose id is not
                // already present. Example: filteredProperties ids [A,B] and a response of [B,C]
                // give [A,B,C], with [B,C] cached. The check also skips repeats within the
                // response itself.
                Red.Api.fetchPreviouslyOfferProperties()
                    .enqueue(object : BaseCallback<ListingList>() {
                        override fun onFailure(t: Throwable) {
                            // On failure, publishes whatever filteredProperties holds, which may
                            // be an empty list.
                            backInAuctionListings?.clear()
                            publishListings(filteredProperties, false)
                            updatedListLiveData?.value = filteredProperties
                        }

                        override fun onResponse(response: ListingList?) {
                            if (response != null && response.size > 0) {
                                // a listing already shown (its offer in the history) is not listed twice
                                response.filterTo(filteredProperties) { back -> filteredProperties.none { it.listingId == back.listingId } }
                                backInAuctionListings = response
                            } else {
                                backInAuctionListings?.clear()
                            }
                            publishListings(filteredProperties, false)
                            updatedListLiveData?.value = filteredProperties
                        }

                    })
            } else {
                // With a cache present, filterAndPublish is used; it appends the cache only under
                // its size-4 or code-4 rule.
                if (backInAuctionListings != null) {
                    filterAndPublish(
                        screen,
                        listings
                    )
                } else {
                    // Same fetch and duplicate-free merge as in the code-4 branch, used when the
                    // cache has not been filled.
                    Red.Api.fetchPreviouslyOfferProperties()
                        .enqueue(object : BaseCallback<ListingList>() {
                            override fun onFailure(t: Throwable) {
                                backInAuctionListings?.clear()
                                publishListings(filteredProperties, false)
                                updatedListLiveData?.value = filteredProperties
                            }

                            override fun onResponse(response: ListingList?) {
                                if (response != null && response.size > 0) {
                                    // a listing already shown (its offer in the history) is not listed twice
                                    response.filterTo(filteredProperties) { back -> filteredProperties.none { it.listingId == back.listingId } }
                                    backInAuctionListings = response
                                } else {
                                    backInAuctionListings?.clear()
                                }
                                publishListings(filteredProperties, false)
                                updatedListLiveData?.value = filteredProperties
                            }

                        })
                }
            }
        } else {
            // A non-empty set without code 4 is filtered with the pre-auction match. An empty set,
            // or one with code 4, passes every listing through.
            if (preAuctionStatusArray.size != 0 && !preAuctionStatusArray.contains(
                    4
                )
            ) {
                for (listing in listings) {
                    if (
                        (matchesPreAuctionFilter(listing))
                    ) {
                        filteredProperties.add(listing)
                    }
                }
            } else {
                // isNoneSelected must be non-null here, or !! throws. Adding 0 persists in the
                // set, so later filterAndPublish calls treat the list as unfiltered.
                if (!isNoneSelected!!) {
                    preAuctionStatusArray.add(0)
                }
                filteredProperties = listings
            }
            // Publishes with the flag true so the active-listing and polling streams are
            // recomputed.
            publishListings(filteredProperties, true)
            updatedListLiveData?.value = filteredProperties
        }
        return updatedListLiveData!!
    }


    /**
     * For "bidding_completed", it uses the cached previously-bid listings when present, otherwise
     * fetches them. Any other type filters listings with matchesBiddingFilter. The returned
     * LiveData may receive its value later, from the fetch callback.
     */
    @Suppress("unused")
    fun filterListBasedOnStatusBidding(
        listings: ArrayList<Listing>,
        type: String? = "",
        filterStatus: String?
    ): LiveData<ArrayList<Listing>> {
        updatedListLiveData = MutableLiveData()

        filteredProperties = ListingList()

        if (type == "bidding_completed") {
            filteredProperties = listings
            if (backInAuctionListings != null) {
                // A non-empty biddingStatusArray without 0 shows only the cached listings;
                // otherwise the caller's listings are shown.
                if (!(biddingStatusArray.size == 0 || biddingStatusArray.contains(0))) {
                    backInAuctionListings?.let { publishListings(it, false) }
                    updatedListLiveData?.value = backInAuctionListings!!
                } else {
                    publishListings(filteredProperties, false)
                    updatedListLiveData?.value = filteredProperties
                }
            } else {
                Red.Api.fetchPreviouslyBidProperties()
                    .enqueue(object : BaseCallback<ListingList>() {
                        override fun onFailure(t: Throwable) {
                            backInAuctionListings?.clear()
                            publishListings(filteredProperties, false)
                            updatedListLiveData?.value = filteredProperties
                        }

                        override fun onResponse(response: ListingList?) {
                            // Unlike the offers path, all of the response is appended with no id
                            // check. Because filteredProperties is the caller's list here, that
                            // list grows too.
                            if (response != null) {
                                filteredProperties.addAll(response)
                                backInAuctionListings = response
                            } else {
                                backInAuctionListings?.clear()
                            }
                            publishListings(filteredProperties, false)
                            // Observers receive two values in a row: first the cache or an empty
                            // list, then the final pick. A null or non-empty filterStatus picks
                            // the cache; only "" picks the merged list.
                            updatedListLiveData?.value = backInAuctionListings ?: ListingList()
                            if(filterStatus != "") {
                                updatedListLiveData?.value =  backInAuctionListings ?: ListingList()
                            } else {
                                updatedListLiveData?.value =  filteredProperties
                            }
                        }
                    })
            }
        } else {
            for (listing in listings) {
                if (matchesBiddingFilter(listing)) {
                    filteredProperties.add(listing)
                }
            }
            publishListings(filteredProperties, true)
            updatedListLiveData?.value = filteredProperties
        }
        return updatedListLiveData!!
    }

    fun goToAllAuctionsSearch() {
        biddingRouter.value =
            BiddingRouter.OpenAllAuctionsSearchScreen
    }

    /**
     * Requires a non-null property with widget info, or the !! throws. A signed-in, registered
     * user gets the bid dialog. A signed-in, unregistered user goes to registration carrying the
     * bid amount. Everyone else is sent to login.
     */
    fun onBidNowClicked(biddingProperty: Listing?, bidAmount: String?) {
        if (apiAuthManager.isAuthenticated()) {
            if (biddingProperty?.biddingWidgetInfo?.isRegistered!!) {
                biddingRouter.value = BiddingRouter.OpenPlaceBidDialog(biddingProperty, bidAmount)
            } else {
                biddingRouter.value = BiddingRouter.OpenEventRegistrationScreen(biddingProperty, bidAmount,
                    null
                )
            }
        } else {
            biddingRouter.value =
                BiddingRouter.OpenLoginScreen
        }

    }

    fun onBiddingPropertyClicked(biddingProperty: Listing?) {
        biddingRouter.value = BiddingRouter.OpenPropertyDetail(biddingProperty)
    }

    /**
     * Forwards the contract info and the tapped button view to the screen.
     */
    fun onContactClicked(
        lstContracts: Listing.ContractInfo,
        contactButton: Button
    ) {
        biddingRouter.value = BiddingRouter.openContact(lstContracts, contactButton)
    }

    /**
     * Does nothing until publishListings has set ids. Ids are joined with commas; for example,
     * ["12","34"] becomes "12,34". Only the exact string "Pre-Auction" chooses that export; any
     * other type exports as bidding.
     */
    fun onExportPropertiesClicked(type: String) {
        favoriteManager.setExportListener(exportListener)
        _biddingListingIds.value?.let {
            val csvIds = it.joinToString(",");
            if (type == "Pre-Auction") {
                favoriteManager.exportSavedProperties(csvIds, "Pre-Auction")
                MetricEventLogger.googleEvent("pre_auction_export_Clicked")
            } else {
                favoriteManager.exportSavedProperties(csvIds, "Bidding")
                MetricEventLogger.googleEvent("bidding_export_Clicked")
            }

        }

    }

    /**
     * The listener must be set first so postBidOfferListener gets the reply. Null listing fields
     * are passed to the manager unchanged.
     */
    fun onNewBidPlaced(amount: String?, listing: Listing?) {
        auctionBiddingManager.setPostBidOfferListener(postBidOfferListener)
        auctionBiddingManager.postBidOffer(
            listing?.listingId,
            listing?.biddingWidgetInfo?.auctionId,
            amount,
            listing?.biddingWidgetInfo?.eventName
        )
    }

    /**
     * A null property emits nothing.
     */
    fun onNotesClicked(biddingProperty: Listing?) {
        biddingProperty?.let {
            val listingId = biddingProperty.listingId
            val listingKey = biddingProperty.listingKey
            val address1 = biddingProperty.addressLine1
            val address2 = biddingProperty.addressLine2
            // Kotlin's uppercase uses the invariant locale. Example: "12 Main St" and "Apt 3" give
            // "12 MAIN ST APT 3".
            val address = (address1 + ' ' + address2).uppercase()
            biddingRouter.value =
                BiddingRouter.OpenNotesScreen(listingId, listingKey, address)
        }
    }

    /**
     * Opens the own-it-now form for the current property
     */
    fun onOwnItNowClicked(biddingProperty: Listing?) {
        // When auction transactions are disabled and web redirection is off, no route is emitted.
        val isAuctionDisabled = accountStatusResponse.isDisableAuctionTransaction()
        if (!isAuctionDisabled) {
            if (apiAuthManager.isAuthenticated()) {
                biddingRouter.value =
                    BiddingRouter.OpenOwnItNowCheckoutForm(biddingProperty)
            } else {
                biddingRouter.value =
                    BiddingRouter.OpenLoginScreen
            }
        } else if (accountStatusResponse.isButtonRedirectionToWeb()) {
            biddingRouter.value =
                BiddingRouter.OpenAccountVerificationWebView
        }
    }

    /**
     * A null url emits nothing.
     */
    fun onPostAuctionContractClicked(url: String?) {
        url?.let {
            biddingRouter.value =
                BiddingRouter.OpenPostAuctionContractForm(it)
        }
    }

    fun onPreAuctionOfferClicked(biddingProperty: Listing?, preAuctionAmount: String?) {
        if (apiAuthManager.isAuthenticated()) {
            // Since the first test also needs isFirstLookPhase, the whole condition reduces to
            // first-look phase or registered. A null property throws at the !!.
            if ((biddingProperty?.auctionSaleTransactionTypeDisplayString == forclosureAssetValue && biddingProperty?.biddingWidgetInfo!!.isFirstLookPhase) || biddingProperty?.biddingWidgetInfo!!.isFirstLookPhase || biddingProperty?.biddingWidgetInfo!!.isRegistered) {
                biddingRouter.value =
                    BiddingRouter.OpenPreAuctionOfferCheckoutForm(
                        biddingProperty,
                        preAuctionAmount
                    )
            } else {
                // Registration carries the offer amount in the third argument, with the bid amount
                // null.
                biddingRouter.value =
                    BiddingRouter.OpenEventRegistrationScreen(
                        biddingProperty,
                        null,
                        preAuctionAmount
                    )
            }
        } else {
            biddingRouter.value =
                BiddingRouter.OpenLoginScreen
        }
    }

    /**
     * A null property emits nothing.
     */
    fun onPreviousBidsClicked(biddingProperty: Listing?, bidAmount: String?) {
        biddingProperty?.let {
            biddingRouter.value =
                BiddingRouter.OpenPreviousBidsScreen(biddingProperty, bidAmount)
        }
    }

    fun onPreviousOffersClicked(
        biddingProperty: Listing?,
        preAuctionAmount: String?
    ) {
        // A null property emits nothing.
        biddingProperty?.let {
            biddingRouter.value =
                BiddingRouter.OpenPreviousOffersScreen(biddingProperty, preAuctionAmount)
        }
    }


    /**
     * Save one property
     *
     * @param listingKey [String] Property key to save
     */
    fun onPropertySaved(listingKey: String) {
        favoriteManager.addFavoriteChangeListener(biddingChangeListener)
        favoriteManager.handleSave(listingKey, false)
    }

    /**
     * Unsave the property
     */
    fun onPropertyUnsaved(listingKey: String?, savedPropertyKey: Long?) {
        favoriteManager.addFavoriteChangeListener(biddingChangeListener)
        favoriteManager.handleUnsaveUsingSavedPropertyKey(
            listingKey,
            savedPropertyKey,
            false
        )
    }

    /**
     * Removes the first equal element. Returns false when the list is null or the listing is
     * absent.
     */
    fun removeFromAllProperties(listing: Listing): Boolean {
        return allProperties?.remove(listing) ?: false
    }

    /**
     * Opens registration with both bid and offer amounts null.
     */
    fun onRegisterEventClicked(biddingProperty: Listing?) {
        biddingRouter.value =
            BiddingRouter.OpenEventRegistrationScreen(biddingProperty, null, null)
    }

    /**
     * Emits only when both the property and its contract info are present. Short sale is a
     * case-insensitive substring test; for example, "short sale - lender" counts.
     */
    fun onSeeFullProgressClicked(biddingProperty: Listing?) {
        biddingProperty?.let {
            val contractInfo = biddingProperty.biddingWidgetInfo.contractInfo
            contractInfo?.let { info ->
                val postAuctionFullProgressDates = PostAuctionFullProgressDates().createFrom(info)
                var isShortSale: Boolean = false
                biddingProperty.auctionSaleTransactionTypeDisplayString.let { maybeShortSale ->
                    isShortSale = maybeShortSale
                        .contains("Short Sale", ignoreCase = true)

                }
                biddingRouter.value =
                    BiddingRouter.OpenPostAuctionFullProgress(postAuctionFullProgressDates,isShortSale)
            }
        }



    }

    fun onSubmitEMDClicked(titleCompanyInfo: TitleCompanyInfo?) {
        biddingRouter.value =
            BiddingRouter.OpenEarnestMoneyDepositInfoScreen(titleCompanyInfo)
    }

    fun onViewOnMapClicked(latitude: Double, longitude: Double) {
        biddingRouter.value =
            BiddingRouter.OpenViewOnMapScreen(latitude, longitude)
    }

    /**
     * Builds a search request around a price range, location, asset group, residential types,
     * buyer's premium and occupancy taken from the property, then emits it. A null property emits
     * nothing.
     */
    fun onViewSimilarPropertiesClicked(savedProperty: Listing?) {
        val currentCriteria = SearchCriteria()
        val searchCriteria = PostCardListRequestModel()
        savedProperty?.let {
            val biddingStatus = it.biddingWidgetInfo
            var minRange = 0
            var maxRange = 0
            var listingPrice = (it.listPrice as Number).toInt()
            val bidType = biddingStatus.bidType?.trim()
            // The trimmed bid type must match one of the four labels exactly. Otherwise, an Own It
            // Now amount in the contract info replaces the list price when present.
            if ((bidType == "Offer Price" || bidType == "Final Bid" || bidType == "Current Bid" || bidType == "Starting Bid") && biddingStatus.bidAmount != null) {
                val bidAmount = AuctionUtils.removeDollarFromString(
                    biddingStatus.bidAmount
                )
                listingPrice = AuctionUtils.getUnFormattedCurrencyValue(bidAmount).toInt()
            } else {
                if (biddingStatus.contractInfo != null) {
                    if (biddingStatus.contractInfo.offerPriceDisplayStr == "Own It Now Price") {
                        if (biddingStatus.contractInfo.formattedOfferAmount != null) {
                            val offerAmount = AuctionUtils.removeDollarFromString(
                                biddingStatus.contractInfo.formattedOfferAmount
                            )
                            listingPrice =
                                AuctionUtils.getUnFormattedCurrencyValue(offerAmount).toInt()
                        }
                    }
                }
            }
            // Integer maths truncates. Example: 200000 gives 50000 and a range of 150000–250000,
            // while 199999 gives 49999. The product stays within Int range only for prices up to
            // 85,899,345.
            val twentyFivePercentOfListingPrice = listingPrice * 25 / 100
            minRange = listingPrice - twentyFivePercentOfListingPrice
            maxRange = listingPrice + twentyFivePercentOfListingPrice
            val lat = savedProperty.latitude
            val lng = savedProperty.longitude
            val assetType = savedProperty.auctionSaleTransactionTypeDisplayString
            val hasBuyersPremium = savedProperty.isHasBuyersPremium()
            val occupancyStatus = biddingStatus.asset.attributes.occupancyStatus
            currentCriteria.setFetchTypes(SearchFetchType.SearchType.AUCTION)
            // set fetchtypes is fixed auction when hitting
            // the similar property button
            searchCriteria.fetchTypes = java.util.ArrayList<FetchTypes>(
                listOf(
                    FetchTypes("Auction", 0, 50),
                ))

            // Price bounds are left out when biddingStatus is 1.
            if (biddingStatus.biddingStatus != 1) {
                currentCriteria["minPrice"] = minRange
                currentCriteria["maxPrice"] = maxRange
                searchCriteria.minPrice = minRange
                searchCriteria.maxPrice = maxRange
            }
            // Only exactly 0,0 clears locations. Otherwise the radius is written like
            // "[33.5,-112.1]~[50.0]".
            if (lat == 0.0 && lng == 0.0) {
                currentCriteria.clearLocations()
            } else {
                currentCriteria.addRadiusLocation(
                    "radius",
                    "[$lat,$lng]~[50.0]"
                )
            }
            //Group Criteria
            var group_Criteria = ""
            // Takes the first GroupCriteria whose assetType matches; with no match, the group
            // stays an empty string.
            for (criteria in GroupCriteria.values()) {
                if (assetType == criteria.assetType) {
                    group_Criteria = group_Criteria + criteria.assetTypeValue
                    break
                }
            }
            searchCriteria.groupCriteria = group_Criteria

            //Status
            currentCriteria.setStatus(StatusType.ACTIVE)
            searchCriteria.status = "1,6,10,11"

            //Property type all residential type
            val list: MutableList<String?> = ArrayList<String?>()
            // Sends every residential type value joined by commas.
            for (residentialPropertyType in ResidentialPropertyType.values()) {
                list.add(residentialPropertyType.residentialTypeValue)
            }
            searchCriteria.propertyTypeIds = list.joinToString(",")
            searchCriteria.multipleListingTypeIds = ArrayList<Int>(listOf(1))

            //No buyers premiums
            currentCriteria["listingTypeId"] = 1
            // Asks for no-premium listings exactly when the source property has no buyer's
            // premium.
            searchCriteria.showNoBuyersPremium = !hasBuyersPremium
            currentCriteria["showNoBuyersPremium"] = !hasBuyersPremium


            // "occupied" in any letter case maps to 1. Anything else, null included, maps to 2,
            // because this equals extension accepts a null receiver.
            if (occupancyStatus.equals("occupied", ignoreCase = true)) {
                searchCriteria.occupancyStatus = 1
            } else {
                searchCriteria.occupancyStatus = 2
            }

            if (occupancyStatus.equals("occupied", ignoreCase = true)) {
                currentCriteria["occupancyStatus"] = 1
            } else {
                currentCriteria["occupancyStatus"] = 2
            }

            // Only searchCriteria travels with the route.
            biddingRouter.setValue(BiddingRouter.OpenSearchScreenWithSimilarProperties(searchCriteria))
        }
    }


  /**
   * Updates the first match by listingKey in both lists. When saved, savedPropertyKey must be
   * non-null or !! throws. When unsaved, the key is set to 0. Each call returns a new LiveData
   * that already holds true.
   */
  fun updateSavedProperty(isSaved: Boolean, listingKey: String, savedPropertyKey: Long?): LiveData<Boolean> {
        val refreshListNeeded = MutableLiveData<Boolean>();
        var filterUpdatedProperty = filteredProperties.find { it.listingKey == listingKey }
        var originalProperty = allProperties?.find { it.listingKey == listingKey }
        if (isSaved) {
            filterUpdatedProperty?.savedPropertyKey = savedPropertyKey!!;
            originalProperty?.savedPropertyKey = savedPropertyKey!!;
        } else {
            filterUpdatedProperty?.savedPropertyKey = 0;
            originalProperty?.savedPropertyKey = 0;
        }
        refreshListNeeded.value = true
        return refreshListNeeded

    }
}
