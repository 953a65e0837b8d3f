/*
 * Shows auction search results as a paged card list and keeps the cards current from live sources.
 * Requests are built from the activity-scoped GenericViewModel, the user's selected locations and
 * the stored filter state, then posted through viewModel.cardRequestPostData, while LiveData
 * observers react to results, progress and account status. Bid and auction socket messages and
 * foreclosure polling results change card data in place in the view model and then notify the
 * adapter by position. The lifecycle sets the order of calls: onCreate registers the result
 * launcher, onCreateView creates the binding, adapter and view model, onViewCreated fetches
 * services and wires listeners, onResume restores the sort id and either requests again or
 * rebuilds from cached data, and onPause unregisters listeners and saves the sort id under
 * "SortID".
 */
package com.rentalia.ui.searchresult.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixrelia.app.common.utility.AppPreference
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.rentalia.R
import com.rentalia.databinding.AccountStatusViewBinding
import com.rentalia.databinding.FragmentSearchResultCardListBinding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.start.SplashActivity
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.location.RecentLocationSearchesManager
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.rentalia.ui.searchresult.adapter.SearchCardListCustomAdapter
import com.rentalia.ui.searchresult.listener.SortByBottomSheetItemClickListener
import com.rentalia.ui.searchresult.model.SearchOptionModel
import com.rentalia.ui.searchresult.utils.PaginationScrollListener
import com.rentalia.ui.searchresult.viewmodel.GenericViewModel
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.DataPresentation
import com.rentalia.utils.FileDownloadUtil
import com.rentalia.utils.FilterCriteriaMapper
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.managers.CookieSync2
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.DonwloadListings
import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.SocketResponse
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.exportmodel.SearchResultExportAPIModel
import com.ixmemex.xomeservices.models.web.NamedLocation
import com.ixmemex.xomeservices.models.web.NamedLocationList
import com.ixmemex.xomeservices.services.ForeClosurePollingService

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.SearchResultActionListener
import unnamed.SearchResultFavoriteListener
import unnamed.SearchResultListener
import unnamed.SearchResultNotifyRunnable

/**
 * Acts as the sort sheet's item listener, the swipe-refresh listener and the suspended-account
 * cancel listener. Most state sits in public mutable fields that the listener and observer classes
 * built with `this` can reach.
 */
class SearchResultCardListFragment : Fragment(),
    SortByBottomSheetItemClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener {
    /**
     * Filled from the fragment arguments in onCreate under ARG_PARAM1 and ARG_PARAM2; newInstance
     * is what puts them there.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Backs the pagination listener's isLoading; loadMoreItems sets it true.
     */
    var loading: Boolean = false
    private lateinit var searchResultExportAPIModel: SearchResultExportAPIModel
    /**
     * Reset to 0 by onRefresh together with pageNumber and lastPageReached.
     */
    var itemCount: Int = 0
    lateinit var searchCardListCustomAdapter: SearchCardListCustomAdapter

    var offset: Int = 0
    var limit: Int = 50

    var isFirstLoad: Boolean = false
    var searchResultData: SearchResultPropertyModel.Data? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Cleared at the start of cardListRequestCall and cardListRequestCallDeeplink before a new
     * request goes out.
     */
    var skipNextRefresh: Boolean = false
    /**
     * onResume only keeps a stored sort id of 21 or 44 when this equals 1 and the host activity
     * asks for the matched-properties sort option.
     */
    var matchedPropertiesMode = 0

    /**
     * Nullable handles kept on the fragment; the code here never assigns them.
     */
    var auctionBinder: AuctionService.AuctionBinder? = null
    var foreClosureBinder: ForeClosurePollingService.FCLTBinder? = null
    var socketHandler: SocketHandler? = null
    /**
     * Adapter position used by onActivityResult when it patches the favorite icon or the register
     * button; -1 means no card has been chosen.
     */
    var selectedPosition = -1

    lateinit var layoutManager: LinearLayoutManager
    var fragmentBinding: FragmentSearchResultCardListBinding? = null
    var accountStatusBinding: AccountStatusViewBinding? = null
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    lateinit var downloadListings: DonwloadListings
    lateinit var viewModel: GenericViewModel
    var signalRClient: SignalRClient? = null
    lateinit var favoriteManager: FavoriteManager
    lateinit var appPreference: AppPreference
    private lateinit var filterCriteriaMapper: FilterCriteriaMapper

    var infoBallon: Balloon? = null

    /**
     * Adapter callbacks for each card. Save and unsave go through AuthCondition.create with an
     * action object that holds this fragment, the listing key and the card position, so the change
     * is applied through that action instead of directly here.
     */
    val listingCardActionListener = object : SearchCardListCustomAdapter.ListingCardActionListener {
        override fun onPropertyCardClicked(listingKey: String) {
            viewModel.onSRPCardClicked(listingKey)
        }

        override fun onPropertyUnsaved(
            listingKey: Int,
            savedPropertyKey: Long?,
            position: Int
        ) {
            AuthCondition.create(PropertyUnsavedAuthAction(this@SearchResultCardListFragment, listingKey, savedPropertyKey, position))
        }

        override fun onPropertySaved(listingKey: String, position: Int) {
            AuthCondition.create(PropertySavedAuthAction(this@SearchResultCardListFragment, listingKey, position))
        }

        // Turns off the location/filter reset before routing to the event, then sets
        // "isRegisterButtonClicked" in the default shared preferences.
        override fun onRegisterEventClicked(eventId: String, eventName: String?) {

            viewModel.updateResetLocationAndFilter(false)
            viewModel.onRegisterEventClicked(eventId, eventName)
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
                putBoolean("isRegisterButtonClicked", true)
            }

        }

        // Stores the event id and name in fields so switchtoRegistrationEventlistner can use them
        // later, after the auth-gated popup action runs.
        override fun openFirstLookpopup(eventId: String, eventName: String) {

            registrationEventId = eventId
            registrationEventName = eventName
            AuthCondition.create(FirstLookPopupAuthAction(this@SearchResultCardListFragment))
        }

        // Only a true value does anything; false leaves the screen as it is.
        override fun isSuspended(isSuspended: Boolean) {
            if (isSuspended) {
                showSuccessAlertPopup()
            }
        }
    }

    /**
     * Reads registrationEventId and registrationEventName as openFirstLookpopup left them, so it
     * must run after that callback; before then both are empty strings.
     */
    val switchtoRegistrationEventlistner = object : SwitchtoRegistrationEvent {
        override fun navigateToRegistrationEvent() {
            viewModel.updateResetLocationAndFilter(false)
            viewModel.onRegisterEventClicked(registrationEventId, registrationEventName)

        }

    }

    /**
     * Each listener and observer is a single instance held in a field. That lets onPause remove
     * the exact object that onResume or observeViewModel added.
     */
    private val favoriteChangeListener = SearchResultFavoriteListener(this)

    private val searchResultsPageRouterObserver = SearchResultCardListObserver(this, 0)

    private val accountStatusObserver = SearchResultCardListObserver(this, 1)

    private val progressBarObserver = SearchResultCardListObserver(this, 2)

    private val bidSocketIdsObserver = SearchResultCardListObserver(this, 3)

    private val savedSearchProgressObserver = SearchResultCardListObserver(this, 4)

    private val propertyPreferenceObserver = SearchResultCardListObserver(this, 5)

    private val cardListProgressObserver = SearchResultCardListObserver(this, 7)

    /**
     * Incremented by loadMoreItems, even when no request follows, and reset to 1 by onRefresh.
     */
    private var pageNumber = 1
    /**
     * Starts true, so loadMoreItems sends no request until something sets it false; onRefresh is
     * the place in this class that does.
     */
    var lastPageReached = true
    var selectedSortIndex = 0

    lateinit var propertyPrefViewModel: PropertyPrefViewModel

    private lateinit var postCardListRequestModel: PostCardListRequestModel
    private lateinit var fetchTypes: FetchTypes

    /**
     * Cleared and refilled with a single "Auction" fetch type on each buildSearchRequestModel
     * call.
     */
    private lateinit var listofFetchTypes: ArrayList<FetchTypes>

    private lateinit var pendingItems: ArrayList<Any>
    private var sortOptions: List<SearchOptionModel>? = null
    // Sort rows of the sort sheet, rebuilt on each open (SearchResultActionListener).
    val listofFilteredItemList = ArrayList<SearchOptionModel>()
    var registrationEventId: String = ""
    var registrationEventName: String = ""

    lateinit var recentLocationSearchesManager: RecentLocationSearchesManager

    /**
     * Only the start of an auction triggers a full card-list request. The ending callbacks are
     * empty.
     */
    val auctionStatusListener: NewListingDetailFragment.AuctionStatusListener =
        object : NewListingDetailFragment.AuctionStatusListener {
            override fun onAuctionStarted(mListing: Listing?) {
                cardListRequestCall()
            }

            override fun onAuctionEnded(mListing: Listing?) {}

            override fun onAuctionEndingIn2Hours() {}
        }

    /**
     * Chooses the request source in a fixed order of priority: search-this-area clusters, then the
     * saved search, then a drawn polygon, then the default location search. The first flag that is
     * set wins. For example, with both isSavedSearchOpened and isPolygonDrawnOnMap true, the
     * saved-search model is used.
     */
    fun cardListRequestCall() {
        updateFilterCountBadge()
        skipNextRefresh = false
        val postCardListRequestModel: PostCardListRequestModel =
            if (viewModel.isSearchThisAreaClicked) {
                viewModel.getPostCardListRequestModelForClusters("List")
            } else if (viewModel.isSavedSearchOpened) {
                // The saved-search model gets the current stored filter state and sortIndex_2
                // merged in. If it is null, an empty PostCardListRequestModel is sent in its
                // place.
                val requestModel = viewModel.postCardListRequestModelForSavedSearch
                if (requestModel != null) {
                    val updatedRequestModel = filterCriteriaMapper.addFilterStateToSearchCriteria(appPreference.getSRPFilterStateFromPreferences(), requestModel)
                    updatedRequestModel.sortID = viewModel.sortIndex_2
                    updatedRequestModel
                } else {
                    val emptyRequestModel = PostCardListRequestModel()
                    emptyRequestModel
                }

            } else if (viewModel.isPolygonDrawnOnMap) {
                viewModel.getPostCardListRequestModelForDrawnPolygon("List")
            } else {
                buildSearchRequestModel()
            }
        // The offset comes from the view model for every source, so paging applies to all four
        // branches.
        postCardListRequestModel.offSet = viewModel.offset?.value
        val filterState = appPreference.getSRPFilterStateFromPreferences()
        val filterCount = filterCriteriaMapper.getFiltersAppliedCount(filterState)
        // With no filters applied, isFirstLookPeriod is forced false, whatever value the chosen
        // source gave it.
        if (filterCount == 0) {
            postCardListRequestModel.isFirstLookPeriod = false
        }

        viewModel.cardRequestPostData(postCardListRequestModel)
        // LiveData ignores a second observe with the same observer object and the same owner, so
        // repeated calls do not stack cardListProgressObserver.
        viewModel.progessSatusLiveData.observe(viewLifecycleOwner, cardListProgressObserver)
    }

    /**
     * Replaces the model's fetch types with one "Auction" entry at the current view-model offset
     * and a fixed size of 50. It also stores the model's locations in the view model before
     * posting. The offset LiveData must hold a value, or the `!!` throws.
     */
    fun cardListRequestCallFromSavedSearch(postCardListRequestModel: PostCardListRequestModel) {
        val fetchTypesList = ArrayList<FetchTypes>()
        fetchTypesList.add(FetchTypes("Auction", viewModel.offset.value!!, 50))
        postCardListRequestModel.fetchTypes = fetchTypesList
        postCardListRequestModel.offSet = viewModel.offset.value
        viewModel.updateSavedSearchLocations(postCardListRequestModel)
        viewModel.cardRequestPostData(postCardListRequestModel)
        viewModel?.progessSatusLiveData?.observe(viewLifecycleOwner, savedSearchProgressObserver)
    }

    /**
     * Builds the default request, then replaces its locations and radius centre with the first
     * entry of the deep-linked list only. Any further entries in location.data are ignored, and an
     * empty list makes data[0] throw.
     */
    fun cardListRequestCallDeeplink(location: NamedLocationList) {

        updateFilterCountBadge()
        skipNextRefresh = false
        val postCardListRequestModel: PostCardListRequestModel = buildSearchRequestModel()

        postCardListRequestModel.offSet = viewModel.offset.value
        var locationList: ArrayList<ArrayList<SearchLocation>> = ArrayList<ArrayList<SearchLocation>>()
        val locationJson = NamedLocation.toSearchApiJson(location.data[0])
        // Base64.DEFAULT wraps output with newlines, so they are stripped to give a one-line slug.
        // For example, a 10-byte name encodes to 16 characters plus a trailing newline, which is
        // removed.
        val encodedLocation = Base64.encodeToString(locationJson["name"]?.toByteArray(), Base64.DEFAULT)
        val slug = encodedLocation.replace("\n", "")
        val searchLocation = SearchLocation(locationJson["name"]!!, locationJson["type"]!!, slug, true)

        locationList.add(arrayListOf(searchLocation))

        postCardListRequestModel.locations = locationList

        postCardListRequestModel.radiusLat = location.data[0].latitude
        postCardListRequestModel.radiusLong = location.data[0].longitude
        val filterState = appPreference.getSRPFilterStateFromPreferences()
        val filterCount = filterCriteriaMapper.getFiltersAppliedCount(filterState)
        if (filterCount == 0) {
            postCardListRequestModel.isFirstLookPeriod = false
        }
        viewModel.cardRequestPostData(postCardListRequestModel)
        // A new observer object is made on each call here, unlike the field-held observers the
        // other request methods use.
        viewModel.progessSatusLiveData.observe(viewLifecycleOwner, SearchResultCardListObserver(this, 6))
    }

    // Square bounds of the given radius in metres around the point.
    fun setBounds(latitude: Double, longitude: Double, radius: Int): LatLngBounds {
        // Uses separate km-per-degree factors for latitude and longitude, and scales longitude by
        // the cosine of latitude. Example: radius 5000 gives 5 km, so latitudeDelta ≈ 5 / 110.574
        // ≈ 0.0452 degrees. At latitude 0 longitudeDelta is also ≈ 0.0452. At latitude 60 the
        // cosine is 0.5, so about 55.29 km per degree gives ≈ 0.0904. Near ±90 the cosine nears
        // zero and longitudeDelta becomes very large.
        val kmPerLongitudeDegree = Math.cos(Math.toRadians(latitude)) * 110.572833
        val radiusKm = radius / 1000.0
        val latitudeDelta = radiusKm / 110.574235
        val longitudeDelta = radiusKm / kmPerLongitudeDegree
        val southWest = LatLng(latitude - latitudeDelta, longitude - longitudeDelta)
        val northEast = LatLng(latitude + latitudeDelta, longitude + longitudeDelta)
        return LatLngBounds(southWest, northEast)
    }

    /**
     * Acts only on "UPDATE_AUCTION" messages, matched without regard to case. Each active-bidding
     * listing whose auction id matches gets the local receive time and the reformatted end date
     * and server timestamps. The matching indexes are collected for the notify runnable, which
     * runs on the UI thread.
     */
    fun isAnyPropertyEndDateIsModifiedFromSocketResponse(response: SocketResponse) {
        val cardListItemData = viewModel.cardListItemData
        if (response.action.equals("UPDATE_AUCTION", true)) {
            val updatedPositions = ArrayList<Number>()
            val activeBiddingListings = viewModel.activeBiddingListings_2
            for (i in 0 until activeBiddingListings.size) {
                if (response.id.equals(activeBiddingListings[i].auctionInfo.auctionId, true)) {
                    activeBiddingListings[i].auctionInfo.localTime = Date().time
                    activeBiddingListings[i].auctionInfo.formattedDateForCountDown =
                        AuctionUtils.formatDateFromOneFormattoUTC(response.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    activeBiddingListings[i].auctionInfo.actualServerTimeStamp =
                        AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    activeBiddingListings[i].auctionInfo.formattedCurrentServerTimestamp =
                        AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    updatedPositions.add(i)
                }
                requireActivity().runOnUiThread(SearchResultNotifyRunnable(this, updatedPositions, 1))
            }
            // Mirrors the new local time and server timestamp into the main card data. The
            // listing's asset id is looked up in savedPropertyAssetIds, and that index is used in
            // cardListItemData, so the two lists must be kept in the same order.
            val savedPropertyAssetIds = viewModel.savedPropertyAssetIds
            for (item in activeBiddingListings) {
                val indexOf = savedPropertyAssetIds.indexOf(item.auctionInfo.asset.id)
                if (indexOf != -1) {
                    cardListItemData[indexOf].auctionInfo.localTime = item.auctionInfo.localTime!!
                    cardListItemData[indexOf].auctionInfo.formattedCurrentServerTimestamp =
                        item.auctionInfo.formattedCurrentServerTimestamp
                }
            }
            viewModel.cardListItemData = cardListItemData
        }
    }

    /**
     * Handles "CREATE_BID" messages for matching auction ids. isHighestBidder is true only when
     * the bid is not the auctioneer's, carries a user id, and that id equals the listing's userId
     * ignoring case. For example, an auctioneer bid always clears the flag. Bid and next-bid
     * amounts are stored as formatted currency strings.
     */
    fun updateCardViewFromSocketResponse(response: SocketResponse) {
        val cardListItemData = viewModel.cardListItemData
        if (response.action.equals("CREATE_BID", true)) {
            val updatedPositions = ArrayList<Number>()
            val activeBiddingListings = viewModel.activeBiddingListings_2
            for (i in 0 until activeBiddingListings.size) {
                if (response.id.equals(activeBiddingListings[i].auctionInfo.auctionId, true)) {
                    if (!response.bid.isAuctioneerBid && response.bid.rwUserId != null) {
                        activeBiddingListings[i].auctionInfo.isHighestBidder =
                            response.bid.rwUserId.equals(activeBiddingListings[i].auctionInfo.userId, true)
                    } else {
                        activeBiddingListings[i].auctionInfo.isHighestBidder = false
                    }
                    activeBiddingListings[i].auctionInfo.bidAmount =
                        AuctionUtils.getCurrenyFormattedString(response.bid.amount)
                    activeBiddingListings[i].auctionInfo.nextBidAmount =
                        AuctionUtils.getCurrenyFormattedString(response.nextBidAmount)
                    updatedPositions.add(i)
                }
                requireActivity().runOnUiThread(SearchResultNotifyRunnable(this, updatedPositions, 0))
            }
            // Copies only bidAmount into the main card list, using the same asset-id-to-index
            // alignment as the end-date update. The highest-bidder flag and next bid stay on the
            // active-bidding list.
            val savedPropertyAssetIds = viewModel.savedPropertyAssetIds
            for (item in activeBiddingListings) {
                val indexOf = savedPropertyAssetIds.indexOf(item.auctionInfo.asset.id)
                if (indexOf != -1) {
                    cardListItemData[indexOf].auctionInfo.bidAmount = item.auctionInfo.bidAmount
                }
            }
            viewModel.cardListItemData = cardListItemData
        }
    }

    /**
     * Does nothing unless the fragment is attached and the response list is non-empty. Each
     * response's displayId is found in listingIdsPropertyCards, and that index is used in
     * cardListItemData to set the live status and start time. Responses with no match are skipped.
     */
    fun updateCardViews(pollingResponses: List<FCLTPollingResponse>?) {
        if (isAdded && activity != null && pollingResponses != null && pollingResponses.size != 0) {
            val cardListItemData = viewModel.cardListItemData
            val listingIdsPropertyCards = viewModel.listingIdsPropertyCards
            val updatedPositions = ArrayList<Int>()
            for (response in pollingResponses) {
                val indexOf = listingIdsPropertyCards.indexOf(response.displayId)
                if (indexOf != -1) {
                    cardListItemData[indexOf].auctionInfo.liveEventStatus = response.saleStatus
                    cardListItemData[indexOf].auctionInfo.liveAuctionStartTime = response.liveAuctionStartTime
                    updatedPositions.add(indexOf)
                }
            }
            viewModel.cardListItemData = cardListItemData
            if (searchCardListCustomAdapter != null && updatedPositions.size > 0) {
                for (position in updatedPositions) {
                    // Positions past the adapter's current item count are skipped, so a card list
                    // larger than what the adapter holds does not notify rows it does not have.
                    if (position < searchCardListCustomAdapter.itemCount) {
                        searchCardListCustomAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Runs the device-type setup from SplashActivity when CookieSync2 has no device type yet.
        if (TextUtils.isEmpty(CookieSync2.deviceType)) {
            SplashActivity.forDeviceType(requireContext())
        }
        // registerForActivityResult has to be called while the fragment is being created, before
        // it is started, which is why it runs in onCreate. If it throws, the exception is only
        // printed and activityResultLauncher stays uninitialised.
        try {
            activityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(), SearchResultListener(this)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate the layout for this fragment
        fragmentBinding =
            FragmentSearchResultCardListBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        // Inflated on its own and not attached to the returned view tree.
        accountStatusBinding = AccountStatusViewBinding.inflate(LayoutInflater.from(context))
        searchCardListCustomAdapter = SearchCardListCustomAdapter(requireContext())

        layoutManager = LinearLayoutManager(context)
        // Scoped to the activity, so the same GenericViewModel instance and its request state are
        // shared with the host activity. onViewCreated fetches the same instance again.
        viewModel = ViewModelProvider(requireActivity())[GenericViewModel::class.java]
        XomeServiceRegistry.getAuthManager().fetchProfile()
        signalRClient = SignalRClient()
        // The SignalR client lives as long as the fragment; onDestroy stops its connection.
        signalRClient!!.setOnSignalRClientListner(SearchResultListener(this@SearchResultCardListFragment))

        return fragmentBinding?.root
    }

    /**
     * Remembers the options and the chosen id, then shows the label with a drop-down arrow. The
     * ImageSpan covers the first of the four padding spaces. For "Sort By: Distance" (17
     * characters) the arrow replaces the character at index 17.
     */
    override fun onItemClickListener(Item: List<SearchOptionModel>, position: Int) {
        sortOptions = Item
        selectedSortIndex = Item.get(position).id
        val text: String = "Sort By: " + Item.get(position).label
        val spannableStringBuilder = SpannableStringBuilder(text + "    ")
        val imageSpan = ImageSpan(requireContext(), R.drawable.ic_arrow_drop_down)
        spannableStringBuilder.setSpan(
            imageSpan,
            text.length,
            text.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fragmentBinding?.tvDropDownSaveSearch?.text = spannableStringBuilder
    }

    override fun onDestroy() {
        super.onDestroy()
        signalRClient?.stopConnection()
    }

    /**
     * Undoes what onResume registers, then saves the view model's current sort index so the next
     * onResume can restore it.
     */
    override fun onPause() {
        viewModel.accountStatusResponse.removeObserver(accountStatusObserver)
        favoriteManager.removeFavoriteChangeSearchListener(favoriteChangeListener)
        requireContext().getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit().putInt("SortID", viewModel.sortIndex_2).apply()
        super.onPause()

    }

    /**
     * Only resets the paging counters and empties the adapter; this method sends no request.
     */
    override fun onRefresh() {
        itemCount = 0
        pageNumber = 1
        lastPageReached = false
        searchCardListCustomAdapter.clear()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 100 is the request code checkLocationPermission uses. Only the first result is checked
        // because only fine location is requested.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkGpsStatus()
                checkLocationPermission()
            }
        }
    }

    /**
     * Re-registers the account-status observer and the favorite listener that onPause removed.
     * observeViewModel is safe to call again because the same observer objects and owner are
     * reused.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getAccountStatus()
        observeViewModel()
        favoriteManager.addFavoriteChangeSearchListener(favoriteChangeListener)

        propertyPrefViewModel.getPropertyPreferenceAPILiveData()?.observe(
            viewLifecycleOwner,
            propertyPreferenceObserver
        )

        if (!viewModel.navigateBackFromPDP) {
            updateFilterCountBadge()
        }
        // Falls back to 32 when nothing is stored. Ids 21 and 44 survive only in
        // matched-properties mode with the activity flag set; otherwise they are reset to 32 and
        // saved. For example, stored 44 with matchedPropertiesMode 0 becomes 32. Ids such as 43
        // pass through unchanged.
        var sortId = requireContext().getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).getInt("SortID", 32)
        if (sortId == 21 || sortId == 44) {
            if (matchedPropertiesMode == 1 && (activity as SearchResultActivity).needMatchedPropertiesSortOption) {
                sortId = if (matchedPropertiesMode == 1 && (activity as SearchResultActivity).needMatchedPropertiesSortOption && sortId == 44) {
                    requireContext().getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit().putInt("SortID", 44).apply()
                    44
                } else {
                    sortId
                }
            }
            else{
                requireContext().getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit().putInt("SortID", 32).apply()
                sortId = 32
            }
        }
        viewModel.updateSortIndex(sortId)

        // Coming back from the detail page skips both branches, which keeps the list and its
        // scroll as they were. Otherwise it either sends a fresh request or rebuilds the list from
        // the view model's cached card data without a network call.
        if (!viewModel.navigateBackFromPDP) {
            if (viewModel.needRefreshOnList.value!!) {
                cardListRequestCall()

            } else {
                // A total of 0 hides the count line; any other value shows it with the total.
                if(viewModel.cardListResponseData?.totalRecords==0){
                    fragmentBinding?.auctionPropertiesListCountText?.visibility = View.GONE
                }
                else{
                    fragmentBinding?.auctionPropertiesListCountText?.visibility = View.VISIBLE
                    fragmentBinding?.auctionPropertiesListCountText?.setText("Showing ${viewModel.cardListResponseData?.totalRecords} Auction Properties")
                }

                fragmentBinding?.rvSearchResultCardList?.apply {
                    invalidate()
                }
                fragmentBinding?.rvSearchResultCardList?.layoutManager = layoutManager
                searchCardListCustomAdapter.setCardListData(viewModel.cardListItemData)
                searchCardListCustomAdapter.setListener(listingCardActionListener, auctionStatusListener)
                fragmentBinding?.rvSearchResultCardList?.adapter = searchCardListCustomAdapter
                searchCardListCustomAdapter.notifyDataSetChanged()
                fragmentBinding?.llProgressBarCardList?.visibility = View.GONE
                fragmentBinding?.rvSearchResultCardList?.visibility = View.VISIBLE

            }
        }
        // Reset so that only the first resume after returning from the detail page skips the
        // reload.
        viewModel.navigateBackFromPDP = false
        val text: String =
            "Sort By: " + SORT_ID_HASHMAP[sortId]
        val spannableStringBuilder = SpannableStringBuilder(text + "    ")
        val imageSpan = ImageSpan(requireContext(), R.drawable.ic_arrow_drop_down)
        spannableStringBuilder.setSpan(
            imageSpan,
            text.length,
            text.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fragmentBinding?.tvDropDownSaveSearch?.text = spannableStringBuilder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listofFetchTypes = ArrayList()
        pendingItems = ArrayList()
        // The same activity-scoped instance onCreateView already fetched, taken again here before
        // the services below use it.
        viewModel = ViewModelProvider(requireActivity())[GenericViewModel::class.java]
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(
            activity as SearchResultActivity
        )

        propertyPrefViewModel = ViewModelProvider(requireActivity())[PropertyPrefViewModel::class.java]

        Intent(requireContext(), AuctionService::class.java)
        Intent(requireContext(), ForeClosurePollingService::class.java)
        // Services are looked up here, after the view exists. buildSearchRequestModel and the
        // checkbox logic below need recentLocationSearchesManager and filterCriteriaMapper set
        // first.
        recentLocationSearchesManager = XomeServiceRegistry.getService(
            RecentLocationSearchesManager::class.java)
        favoriteManager = XomeServiceRegistry.getService(FavoriteManager::class.java)
        appPreference = AppPreference(requireContext())
        filterCriteriaMapper = FilterCriteriaMapper(requireContext())

        observeViewModel()
        viewModel?.cardListResponseLiveData?.observe(viewLifecycleOwner, SearchResultCardListObserver(this, 9))

        viewModel.searchResultExportAPIResponse?.observe(viewLifecycleOwner, SearchResultCardListObserver(this, 8))
        viewModel.getAccountStatus()
        // When the expand option is on, its checkbox and text appear only if the selected
        // locations include a non-address, non-MLS location. The text ends with that location's
        // label and four padding spaces.
        if(viewModel.isExpandSearchChecked){

          fragmentBinding?.expandSearchAreaCheckbox?.isChecked = viewModel.isExpandSearchChecked
            if(recentLocationSearchesManager.userSelectedLocations != null) {
                if (hasNonAddressLocation(recentLocationSearchesManager.userSelectedLocations)) {
                    var str = resources.getString(R.string.expand_search_text) + " " + DataPresentation.getLabel(
                        findNonAddressLocation(recentLocationSearchesManager.userSelectedLocations)
                    ) + "    "
                    fragmentBinding?.expandSearchAreaText?.text = str
                    fragmentBinding?.expandSearchAreaText?.visibility = View.VISIBLE
                    fragmentBinding?.expandSearchAreaCheckbox?.visibility = View.VISIBLE
                }
            }
        }
        else{
            fragmentBinding?.expandSearchAreaCheckbox?.isChecked = viewModel.isExpandSearchChecked
            if(recentLocationSearchesManager.userSelectedLocations != null) {
                if (hasNonAddressLocation(recentLocationSearchesManager.userSelectedLocations)) {
                    if(hasNonAddressLocation(recentLocationSearchesManager.userSelectedLocations)) {
                        var str = resources.getString(R.string.expand_search_text) + " " + DataPresentation.getLabel(
                            findNonAddressLocation(recentLocationSearchesManager.userSelectedLocations)
                        ) + "    "
                        fragmentBinding?.expandSearchAreaText?.text = str
                        fragmentBinding?.expandSearchAreaText?.visibility = View.VISIBLE
                        fragmentBinding?.expandSearchAreaCheckbox?.visibility = View.VISIBLE
                    }
                }
            }
            else{
                fragmentBinding?.expandSearchAreaCheckbox?.visibility = View.GONE
                fragmentBinding?.expandSearchAreaText?.visibility = View.GONE
            }
        }
        fragmentBinding?.llDropDownSortBy?.setOnClickListener(SearchResultActionListener(this, 0))
        fragmentBinding?.tvSaveSearch?.setOnClickListener(SearchResultActionListener(this, 1))
        fragmentBinding?.noPropertiesLayout?.saveThisSearchText?.setOnClickListener(SearchResultActionListener(this, 2))
        // Any toggle of the checkbox sends a new default request. buildSearchRequestModel then
        // reads the new checked state.
        fragmentBinding?.expandSearchAreaCheckbox?.setOnCheckedChangeListener { compoundButton, b ->
            cardListRequestCall()
        }
        fragmentBinding?.ivExportIcon?.setOnClickListener(SearchResultActionListener(this, 3))
        layoutManager = LinearLayoutManager(context)
        fragmentBinding?.rvSearchResultCardList?.layoutManager = layoutManager
        fragmentBinding?.rvSearchResultCardList?.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            // pageNumber rises on every call, even when lastPageReached blocks the request. When
            // allowed, it advances the view-model offset and marks the list for refresh, then
            // repeats the saved search or the normal search. The saved-search model must be
            // non-null in that branch.
            override fun loadMoreItems() {
                loading = true
                pageNumber += 1

                if (!lastPageReached) {
                    viewModel.updateOffsetValue()
                    viewModel.updateNeedRefreshValue(true)
                    if (viewModel.isSavedSearchOpened) {
                        val pstRequestModel: PostCardListRequestModel = viewModel.postCardListRequestModelForSavedSearch!!
                        cardListRequestCallFromSavedSearch(pstRequestModel)
                    }
                    else {
                        cardListRequestCall()
                    }
                }
            }

            override val isLastPage: Boolean
                get() = lastPageReached
            override val isLoading: Boolean
                get() = loading
        })

        fragmentBinding?.clearFiltersText?.setOnClickListener(SearchResultActionListener(this, 4))
    }

    /**
     * Registers the four shared observers against the view lifecycle. Because they are field
     * instances, calling this from both onViewCreated and onResume adds each only once.
     */
    fun observeViewModel() {
        viewModel.searchResultsPageRouter.observe(viewLifecycleOwner, searchResultsPageRouterObserver)

        viewModel.accountStatusResponse.observe(viewLifecycleOwner, accountStatusObserver)
        viewModel.progressBarStatus.observe(viewLifecycleOwner, progressBarObserver)
        viewModel.bidSocketIds.observe(viewLifecycleOwner, bidSocketIdsObserver)

    }

    override fun onAccountSuspendedCancelClicked() {

    }


    /**
     * Shows a dialog that cannot be dismissed by back or an outside tap; only the cancel image
     * closes it. If the fragment has no context, the `!!` throws, the catch prints the error, and
     * no dialog is shown.
     */
    fun showSuccessAlertPopup() {
        try {
            // Create a new Dialog instance
            val dialog = Dialog(this.context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.suspended_dialog)

            // Set the dialog window attributes
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Initialize the views
            val cancelImage = dialog.findViewById<ImageView>(R.id.cancel_image)!!

            dialog.show()


            cancelImage.setOnClickListener {
                dialog.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A member extension, so it can only be called from inside this fragment's scope.
     */
    fun Context.toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null body writes nothing. Otherwise the Base64 content is saved into the public Documents
     * directory under a name stamped with local time as yyyyMMdd_HHmmss and ending in .xlsx.
     * Nothing is saved if the fragment has no context.
     */
    fun writeToDisk(responseBody: DonwloadListings?) {
        try {
            if (responseBody != null) {
                val downloadDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath
                val fileName =
                    "Sample_Auction_Properties_" + SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.getDefault()
                    ).format(Date()) + ".xlsx"

                context?.let {
                    FileDownloadUtil.saveBase64StringToFile(responseBody.data.content, downloadDir, fileName, it)
                }
            }
        } finally {
        }
    }

    /**
     * The toast is shown before the check, so it appears even when searchId_2 is null and no
     * export request is made. The export uses the current search id and sort index.
     */
    fun downloadSearchResults() {
        Toast.makeText(requireContext(), "Downloading file..", Toast.LENGTH_SHORT).show()

        if (viewModel.searchId_2 != null) {
            searchResultExportAPIModel = SearchResultExportAPIModel(
                viewModel.searchId_2!!,
                "true",
                viewModel.sortIndex_2,
                "false"
            )
            viewModel.getRequestSearchResultExportAPI(searchResultExportAPIModel)
        }

    }

    /**
     * With one or more filters applied, it shows the clear-filters text and sets the activity's
     * badge to the count, for example "3". With zero filters, both are hidden. The host activity
     * must be a SearchResultActivity, or the cast throws.
     */
    fun updateFilterCountBadge() {
        val filterState = appPreference.getSRPFilterStateFromPreferences()
        val filterCount = filterCriteriaMapper.getFiltersAppliedCount(filterState)
        if (filterCount > 0) {
            fragmentBinding?.clearFiltersText?.isVisible = true
            (activity as SearchResultActivity).activitySearchResultBinding?.searchFilterCount?.isVisible = true
            (activity as SearchResultActivity).activitySearchResultBinding?.searchFilterCount?.text = filterCount.toString()
        } else {
            fragmentBinding?.clearFiltersText?.isVisible = false
            (activity as SearchResultActivity).activitySearchResultBinding?.searchFilterCount?.isVisible = false
        }
    }

    /**
     * Asks only when both fine and coarse location are denied, and asks only for fine location
     * with code 100. If either is already granted, it goes straight to the GPS check.
     */
    fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity as SearchResultActivity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                100
            )
        } else {
            checkGpsStatus()
        }
    }

    /**
     * With the GPS provider off, it opens the system location settings and does not wait for a
     * result. With it on and a location permission granted, it asks for the last known location
     * and passes it to LastLocationCallback.
     */
    fun checkGpsStatus() {
        var locationManager: LocationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient?.lastLocation?.addOnSuccessListener(LastLocationCallback(this))
            }
        } else {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Each selected location becomes its own single-element inner list, and its slug is the
     * newline-free Base64 of its name. The radius centre comes from the first location that is
     * neither an address nor an MLS number; if there is none, lat and long stay null.
     */
    fun buildSearchRequestModel(): PostCardListRequestModel {
        val byDefaultLocations: List<NamedLocation>? = recentLocationSearchesManager.userSelectedLocations
        val locationList: ArrayList<ArrayList<SearchLocation>> = ArrayList()
        var lat : Double? = null
        var long : Double? = null
        if (!byDefaultLocations.isNullOrEmpty()) {
            byDefaultLocations.forEach { location ->
                val locationJson: Map<String, String?> = NamedLocation.toSearchApiJson(location)
                val encodedLocation = Base64.encodeToString(locationJson["name"]?.toByteArray(), Base64.DEFAULT)
                val slug = encodedLocation.replace("\n", "")
                val searchLocation = SearchLocation(locationJson["name"]!!, locationJson["type"]!!, slug, true)
                locationList.add(arrayListOf(searchLocation))
            }
            val lastSelectedLocation = findNonAddressLocation(byDefaultLocations)
            if(lastSelectedLocation != null) {
                lat = lastSelectedLocation.latitude
                long = lastSelectedLocation.longitude
            }
        }

        listofFetchTypes.clear()
        // Both the offset and limit LiveData must hold values, or the `!!` throws.
        fetchTypes = FetchTypes("Auction", viewModel.offset.value!!, viewModel.limit.value!!)
        listofFetchTypes.add(fetchTypes)
        // A visible checkbox decides the expand flag only when a non-address location exists;
        // otherwise the flag is false. A hidden checkbox turns the flag on whenever such a
        // location exists. For example, with the checkbox hidden and a city selected, the flag
        // becomes true without the user ticking anything.
        val checkStatus = if (fragmentBinding?.expandSearchAreaCheckbox?.visibility == View.VISIBLE) {
            if (byDefaultLocations != null && hasNonAddressLocation(byDefaultLocations)) {
                fragmentBinding?.expandSearchAreaCheckbox?.isChecked
            } else {
                false
            }
        } else {
            byDefaultLocations != null && hasNonAddressLocation(byDefaultLocations)
        }
        viewModel.updateExpandSearchChecked(checkStatus!!)

        postCardListRequestModel = PostCardListRequestModel(
            0,
            true,
            true,
            false,
            null,
            viewModel.searchId_2,
            "auction",
            viewModel.sortIndex_2,
            "hybrid",
            "map",
            true,
            listofFetchTypes,
            false,
            locationList,
            lat,
            long,
            viewModel.isExpandSearchChecked,
            "",
        )

        // Stored filter state is merged in last, so filter criteria from preferences are applied
        // on top of the defaults above. The result is also kept in the postCardListRequestModel
        // field.
        postCardListRequestModel = filterCriteriaMapper.addFilterStateToSearchCriteria(appPreference.getSRPFilterStateFromPreferences(), postCardListRequestModel)
        return postCardListRequestModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2020 is the code this fragment checks for the return from a listing's detail page. It
        // reads the favorite and registration changes stored there and applies them to the card at
        // selectedPosition.
        if (requestCode == 2020) {
            viewModel.navigateBackFromPDP = true
            val sharedPrefs = requireActivity().getSharedPreferences("update_fav_icon_offline", Context.MODE_PRIVATE)
            val customerListingKey = sharedPrefs.getInt("customer_listing_key", 0)
            val listingKey = sharedPrefs.getString("listing_key", "")
            // A true "isfromProperty" flag clears navigateBackFromPDP again, so the next onResume
            // reloads or rebuilds instead of keeping the list as it was.
            if (requireActivity().getSharedPreferences("isFromPDPKeyFeature", Context.MODE_PRIVATE)
                    .getBoolean("isfromProperty", false)
            ) {
                viewModel.navigateBackFromPDP = false
            }
            if (!listingKey.equals("")) {
                searchCardListCustomAdapter.updateOfflineFavoriteIcon(customerListingKey, selectedPosition)
            }
            // commit writes synchronously, so the cleared key is already stored before the next
            // return can read it.
            sharedPrefs.edit().putString("listing_key", "").commit()
            val registerSharedPrefs = requireActivity().getSharedPreferences("update_register_offline", Context.MODE_PRIVATE)
            val isRegisted = registerSharedPrefs.getBoolean("isRegistered", false)

            if(isRegisted) {
                searchCardListCustomAdapter.updateRegisterButton(isRegisted , selectedPosition)
            }
            registerSharedPrefs.edit().putBoolean("isRegistered", false).commit()
        }
    }

    companion object {
        const val SAVE_SEARCH_FRAGMENT_TAG = "SAVE_SEARCH_FRAGMENT"

        const val SHARED_PREF_FILE: String = "SortIDPrefs"

        /**
         * Labels shown in "Sort By:" for each sort id. onResume falls back to 32 when nothing is
         * stored.
         */
        val SORT_ID_HASHMAP: HashMap<Int, String> =
            hashMapOf(
                32 to "Auction Ending Soon",
                30 to "Auction Starting Soon",
                21 to "Distance",
                43 to "Price (High To Low)",
                42 to "Price (Low To High)",
                44 to "Matched Properties"
            )

        /**
         * True when at least one location is neither an MLS number nor an address; an empty list
         * gives false.
         */
        fun hasNonAddressLocation(userSelectedLocations: List<NamedLocation>): Boolean {
            return userSelectedLocations.any { namedLocation ->
                namedLocation.type != NamedLocation.Type.MLS_NUMBER && namedLocation.type != NamedLocation.Type.ADDRESS
            }
        }

        /**
         * Returns the first location in list order that is neither an MLS number nor an address,
         * or null if there is none.
         */
        fun findNonAddressLocation(userSelectedLocations: List<NamedLocation>): NamedLocation? {
            return userSelectedLocations.firstOrNull { namedLocation ->
                namedLocation.type != NamedLocation.Type.MLS_NUMBER && namedLocation.type != NamedLocation.Type.ADDRESS
            }
        }

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Puts both strings in the arguments bundle so onCreate can read them back, including
         * after the fragment is re-created.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): SearchResultCardListFragment {
            val fragment = SearchResultCardListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

}
