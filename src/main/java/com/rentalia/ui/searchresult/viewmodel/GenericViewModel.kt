/*
 * Holds the search-results screen's state as LiveData: map viewport and zoom, drawn polygon, sort,
 * paging offset, saved-search request and account status. It also builds the request payloads for
 * card and map listing searches. Requests go out through the repository via cardRequestPostData,
 * cardRequestWithEventIDPostData and mapRequestPostData, each of which raises the shared progress
 * flag. Results come back through repository LiveData, and the getters that read it lower that
 * flag and copy the search id. Three payload builders cover user-picked locations, a drawn polygon
 * and the visible map area, and each one resets the searchAreaClicked and polygonDrawn mode flags.
 * Navigation requests are posted as SearchResultsPageRouter values, and getAccountStatus must be
 * paired with removeAccountStatusListener.
 */
package com.rentalia.ui.searchresult.viewmodel

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.Status
import com.google.maps.android.StreetViewUtils
import com.rentalia.presentation.SingleLiveEvent
import com.rentalia.ui.location.RecentLocationSearchesManager
import com.rentalia.ui.searchresult.repository.MainRemoteRepository
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.DonwloadListings
import com.ixmemex.xomeservices.models.PushNotificationInfo
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel.Listing
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel.Items
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.exportmodel.SearchResultExportAPIModel
import com.ixmemex.xomeservices.models.web.NamedLocation
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class GenericViewModel : ViewModel() {

    //For Card, Map apis status
    lateinit var progressBarStatus : MutableLiveData<Boolean>

    val errorMessage = MutableLiveData<String>()
    private val _accountStatusResponse = MutableLiveData<AccountStatusResponse>()
    val accountStatusResponse: LiveData<AccountStatusResponse> get() = _accountStatusResponse
    private val searchAreaClicked = MutableLiveData<Boolean>()
    val isSearchAreaEnabled: LiveData<Boolean> get() = searchAreaClicked
    private val polygonDrawn = MutableLiveData<Boolean>()
    val isPolygonDrawn: LiveData<Boolean> get() = polygonDrawn
    private val _currentMapLatLngBounds = MutableLiveData<LatLngBounds>()
    val currentMapLatLngBounds: LiveData<LatLngBounds> get() = _currentMapLatLngBounds
    private val _currentZoomLevel = MutableLiveData<Int>()
    val currentZoomLevel: LiveData<Int> get() = _currentZoomLevel
    private val _drawnPoints = MutableLiveData<List<LatLng>>()
    val drawnPoints: LiveData<List<LatLng>> get() = _drawnPoints
    /**
     * Filled by setSearchId and by the card and map response getters; userWantsToSaveSearch routes
     * nowhere while it is null.
     */
    val searchId = MutableLiveData<String>()
    private val _sortIndex = MutableLiveData<Int>() //default SortIndex = 32
    val sortIndex: LiveData<Int> get() = _sortIndex
    private val expandSearch = MutableLiveData<Boolean>() //default expandSearch = true
    val isExpandSearch: LiveData<Boolean> get() = expandSearch
    private val savedSearch = MutableLiveData<Boolean>()
    val isSavedSearch: LiveData<Boolean> get() = savedSearch
    private val _savedSearchKey = MutableLiveData<String>()
    val savedSearchKey: LiveData<String> get() = _savedSearchKey
    private val _savedSearchName = MutableLiveData<String>()
    val savedSearchName: LiveData<String> get() = _savedSearchName
    private val _savedSearchRequestModel = MutableLiveData<PostCardListRequestModel>()
    val savedSearchRequestModel: LiveData<PostCardListRequestModel> get() = _savedSearchRequestModel
    /**
     * The outer list holds location groups and each inner list is one group; the builders in this
     * class always put a single SearchLocation in each group.
     */
    private val _savedSearchLocations = MutableLiveData<ArrayList<ArrayList<SearchLocation>>>()
    val savedSearchLocations: LiveData<ArrayList<ArrayList<SearchLocation>>> get() = _savedSearchLocations
    private val _savedSearchRadiusLatLng = MutableLiveData<LatLng>()
    val savedSearchRadiusLatLng: LiveData<LatLng> get() = _savedSearchRadiusLatLng
    private val _savedSearchMapBounds = MutableLiveData<MapBounds>()
    val savedSearchMapBounds: LiveData<MapBounds> get() = _savedSearchMapBounds
    private val _resetLocationsAndFilter = MutableLiveData<Boolean>() // default true
    val resetLocationsAndFilter: LiveData<Boolean> get() = _resetLocationsAndFilter
    private val _offset = MutableLiveData<Int>()// default offset = 0
    val offset: LiveData<Int> get() = _offset
    private val _limit = MutableLiveData<Int>() //default limit = 50
    val limit: LiveData<Int> get() = _limit
    private val _needRefreshOnList = MutableLiveData<Boolean>()
    val needRefreshOnList: LiveData<Boolean> get() = _needRefreshOnList
    private val _foreclosurePollingIds = MutableLiveData<ArrayList<String>>()
    val foreclosurePollingIds: LiveData<ArrayList<String>> get() = _foreclosurePollingIds
    private val _bidPollingIds = MutableLiveData<ArrayList<String>>()
    val bidPollingIds: LiveData<ArrayList<String>> get() = _bidPollingIds
    private val _bidSocketIds = MutableLiveData<ArrayList<String>>()
    val bidSocketIds: LiveData<ArrayList<String>> get() = _bidSocketIds

    /**
     * Every navigation request in this class (property detail, event registration, save-search
     * screen, account error dialog) is posted here.
     */
    val searchResultsPageRouter = SingleLiveEvent<SearchResultsPageRouter>()
    /**
     * Source of listingIdsPropertyCards; resetOffsetValue empties it and then replaces it.
     */
    var cardListItemData = ArrayList<Listing>()
    private val _latLng = MutableLiveData<LatLng>()
    val latLng: LiveData<LatLng> get() = _latLng
    private val _activeBiddingListings = MutableLiveData<ArrayList<Items>>()
    val activeBiddingListings: LiveData<ArrayList<Items>> get() = _activeBiddingListings
    var navigateBackFromPDP = false

    //Street View Available flag
    private val _streetViewAvailabilityStatus = MutableLiveData<Status>()
    val streetViewAvailabilityStatus: LiveData<Status> get() = _streetViewAvailabilityStatus

    // Getting live responses
    private val remoteRepository = MainRemoteRepository()

    // Getting live response, from other repository
    private val cardResponse : LiveData<SearchResultPropertyModel?>? = remoteRepository.getCardResponseLiveData()

    private val searchResultExportExcelData : LiveData<DonwloadListings?>? = remoteRepository.getSearchResultExportExcelDataFromRepo()

    // Getting live response, from other repository
    var mapLiveData : LiveData<SearchResultPropertyModel?>? = remoteRepository.getMapResponseLiveData()

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the service lookups
     * below and must not use them. The defaults set here are what the !! getters (offset, limit,
     * sortIndex, expandSearch, savedSearch, searchAreaClicked, polygonDrawn) rely on. Bounds,
     * zoom, drawn points and active bidding listings get no value here, so their !! readers throw
     * until they are updated.
     */
    init {
        // Getting progressBar status,  from other repository
        progressBarStatus = remoteRepository.getProgessBarStatus()!!
        _offset.value = 0
        _limit.value = 50
        _needRefreshOnList.value = true
        // A null key reaches the save-search screen through userWantsToSaveSearch until
        // setSavedSearchKey runs.
        _savedSearchKey.value = null
        _savedSearchName.value = ""
        savedSearch.value = false
        searchAreaClicked.value = false
        polygonDrawn.value = false
        _sortIndex.value = 32
        expandSearch.value = true
        searchId.value = null
        _savedSearchRequestModel.value = null
        _resetLocationsAndFilter.value = true
    }

    private val apiAuthManager: ApiAuthManager = XomeServiceRegistry.getService(
        ApiAuthManager::class.java)
    private val accountStatusManager: AccountStatusManager = XomeServiceRegistry.getService(
        AccountStatusManager::class.java)

    /**
     * Cleared on creation, so each new ViewModel starts with no user-selected locations for
     * postCardListRequestModel to read.
     */
    private val recentLocationSearchesManager =
        (XomeServiceRegistry.getService(RecentLocationSearchesManager::class.java) as RecentLocationSearchesManager).also {
            it.clearUserSelectedLocation()
        }

    /**
     * Mutates the stored model in place without setting the LiveData again, so observers are not
     * notified. Clearing the radius centre moves a radius-based saved search over to location
     * groups. Does nothing while no saved request model is stored.
     */
    fun updateLocationInSavedSearchModel(locations: ArrayList<ArrayList<SearchLocation>>?) {
        _savedSearchRequestModel.value?.let {
            it.locations = locations
            it.radiusLong = null
            it.radiusLat = null
        }
    }

    /**
     * Updates are applied only when non-null. Termination logs out first, even when the message is
     * null; the error dialog is routed only when a message is present.
     */
    private val accountStatusListener: AccountStatusManager.AccountStatusListener =
        object : AccountStatusManager.AccountStatusListener {
            override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {
                accountStatus?.let { _accountStatusResponse.value = it }
            }

            override fun onAccountTerminated(accountStatusResponse: String?) {
                apiAuthManager.logout("2.5.3")
                accountStatusResponse?.let { searchResultsPageRouter.value = SearchResultsPageRouter.ShowAccountStatusErrorDialog(accountStatusResponse) }
            }
        }

    /**
     * The listener is added before the API call so it is in place to receive the result.
     */
    fun getAccountStatus() {
        accountStatusManager.addListener(accountStatusListener)
        accountStatusManager.callAccountStatusApi()
    }

    /**
     * Base64.DEFAULT ends its output with a newline, which is stripped here. For example, "Austin"
     * encodes to "QXVzdGlu\n" and is stored as "QXVzdGlu". The !! on name and type throws if the
     * converted map lacks either key. Each added location becomes a new group of one. A missing
     * locations list is created and assigned back to the model.
     */
    fun addLocationInSavedSearchModel(namedLocation: NamedLocation) {
        _savedSearchRequestModel.value?.let { model ->
            val locationGroups = if (model.locations != null) model.locations!! else ArrayList()
            val map = NamedLocation.toSearchApiJson(namedLocation)
            val encodedName = Base64.encodeToString(map["name"]?.toByteArray(Charsets.UTF_8), Base64.DEFAULT).replace("\n", "")
            val locations = SearchLocation(map["name"]!!,map["type"]!!,encodedName,true)
            locationGroups.add(arrayListOf(locations))
            model.locations = locationGroups
        }
    }

    /** A location chip closed on a saved search: its location group leaves the saved request. */
    fun removeLocationFromSavedSearchModel(location: SearchLocation) {
        // Drops every group whose first element equals the chip's location; a match further inside
        // a group does not count. The surviving list then goes through
        // updateLocationInSavedSearchModel, which also clears the radius centre.
        _savedSearchRequestModel.value?.locations?.let { groups ->
            groups.removeAll { it.firstOrNull() == location }
            updateLocationInSavedSearchModel(groups)
        }
    }

    /**
     * Matches on name only, so every group whose first location has that name is removed, whatever
     * its type.
     */
    fun removeLocationFromSavedSearchModel(namedLocation: NamedLocation) {
        val name = NamedLocation.toSearchApiJson(namedLocation)["name"]
        _savedSearchRequestModel.value?.locations?.let { groups ->
            groups.removeAll { it.firstOrNull()?.name == name }
            updateLocationInSavedSearchModel(groups)
        }
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
     * the status is set on the main dispatcher.
     */
    fun canShowStreetView(mapKey: String, latLng: LatLng) {
        viewModelScope.launch {
            val result = StreetViewUtils.fetchStreetViewData(latLng, mapKey)
            _streetViewAvailabilityStatus.value =result
        }
    }

    // Getting Progress Bar Status from the repository
    val progessSatusLiveData: MutableLiveData<Boolean>
        get() = progressBarStatus

    fun setSearchId(searchId: String) {
        this.searchId.value = searchId
    }

    fun setSavedSearchName(savedSearchName: String) {
        _savedSearchName.value = savedSearchName
    }

    fun setSavedSearchKey(savedSearchKey: String) {
        _savedSearchKey.value = savedSearchKey
    }

    fun updateSearchAreaClicked(b: Boolean) {
        searchAreaClicked.value = b
    }
    fun updateSavedSearch(isSavedSearch: Boolean) {
        savedSearch.setValue(isSavedSearch)
    }
    /**
     * Turns saved-search mode on and stores the model; clearSavedSearchLocations undoes both.
     */
    fun updateSavedSearchLocations(postCardListRequestModel: PostCardListRequestModel) {
        savedSearch.value = true
        _savedSearchRequestModel.value = postCardListRequestModel
    }
    fun clearSavedSearchLocations() {
        savedSearch.setValue(false)
        _savedSearchRequestModel.setValue(null)
    }
    fun accountStatusResponseValue(): AccountStatusResponse? = _accountStatusResponse.value

    /**
     * Throws until updateCurrentLatLngBoundsAndZoom has run; currentZoomLevelValue below has the
     * same precondition.
     */
    val currentLatLngBounds: LatLngBounds get() = _currentMapLatLngBounds.value!!
    fun updateSortIndex(sortIndex: Int) {
        _sortIndex.value = sortIndex
    }

    fun currentZoomLevelValue(): Int = _currentZoomLevel.value!!

    fun updateExpandSearchChecked(isSwitchChecked: Boolean) {
        expandSearch.value = isSwitchChecked
    }

    val isExpandSearchChecked: Boolean get() = expandSearch.value!!

    fun postTrackingUser(pushNotificationInfo: PushNotificationInfo) {
        // Enqueued asynchronously, so this returns before the request completes, and the callbacks
        // take no action on the outcome.
        Red.Api.trackUser(pushNotificationInfo).enqueue(object : BaseCallback<ResponseBody?>(){
            override fun onResponse(response: ResponseBody?) {
            }

            override fun onFailure(t: Throwable?) {
            }

        })
    }

    fun onSRPCardClicked(listingKey: String) {
        val openPropertyDetail = SearchResultsPageRouter.OpenPropertyDetailPage(listingKey)
        searchResultsPageRouter.value =openPropertyDetail
    }

    fun onRegisterEventClicked(eventId: String, eventName: String?) {
        val openRegisterPage = SearchResultsPageRouter.OpenEventRegistrationScreen(eventId, eventName)
        searchResultsPageRouter.value = openRegisterPage
    }

    /**
     * The saved-search name's !! holds because init sets it to an empty string and its setter
     * takes non-null values. The key and the saved flag are passed through as they are.
     */
    fun userWantsToSaveSearch() {
        searchId.value?.let {
            searchResultsPageRouter.value = SearchResultsPageRouter.OpenSaveSearchScreen(it,_savedSearchName.value!!,_savedSearchKey.value,savedSearch.value)
        }
    }
    //CARD API *SUCCESS*
    val cardListResponseLiveData: LiveData<SearchResultPropertyModel?>? get() {
        progessSatusLiveData.value = false
        cardResponse?.value?.let {
            searchId.value = it.data.searchId
        }
        return cardResponse
    }
    //MAP API *SUCCESS*
    val mapListResponseLiveData: LiveData<SearchResultPropertyModel?>? get() {
        progessSatusLiveData.value = false
        mapLiveData.let { mapList ->
            mapList?.value?.let {
                searchId.value = it.data.searchId
            }
        }

        return mapLiveData
    }

    // POST CARD LIST CALL HERE
    fun cardRequestPostData(postCardListRequestModel: PostCardListRequestModel) {
        progessSatusLiveData.value =true
        remoteRepository.getCardListResponseRepository(postCardListRequestModel)
    }

    // POST CARD LIST WITH EVENT ID CALL HERE
    fun cardRequestWithEventIDPostData(postCardListRequestWithEventIDModel: PostCardListRequestModel) {
        progessSatusLiveData.value =true
        remoteRepository.getCardListEventIDResponseRepository(postCardListRequestWithEventIDModel)
    }

    // GET CARD LIST CALL HERE
    val cardListResponseData: SearchResultPropertyModel? get() {
        return cardResponse?.value
    }

    /**
     * Results arrive through mapLiveData.
     */
    fun mapRequestPostData(postCardListRequestModel: PostCardListRequestModel) {
        progessSatusLiveData.value = true
        remoteRepository.getMapListResponseRepository(postCardListRequestModel)
    }

    val mapListResponseData: SearchResultPropertyModel? get() {
        return mapLiveData?.value
    }

    /**
     * Takes the last path segment when it is all digits, optionally followed by a query string.
     * For example, "x/events/12345?ref=a" gives "12345", while "x/events/abc" and "x/12/more" give
     * null.
     */
    fun extractEventIdFromUrl(url: String): String? {
        val regex = ".*/(\\d+)(?:\\?.*)?$".toRegex()
        val matchResult = regex.find(url)
        return matchResult?.groups?.get(1)?.value
    }

    /**
     * Builds a new, empty list on each read.
     */
    val savedPropertyAssetIds: ArrayList<String> get() {
        return ArrayList<String>()
    }

    /**
     * Converts each loaded card's listingID to a string, keeping the card order.
     */
    val listingIdsPropertyCards: ArrayList<String> get() {
        val listingIds = ArrayList<String>()
        cardListItemData.forEach {
            listingIds.add(it.listingID.toString())
        }
        return listingIds
    }
    /**
     * Each user-selected location becomes its own one-element group, and the lat/long come from
     * the first selected location only. Paging uses the current offset and limit: after two
     * updateOffsetValue calls it sends FetchTypes("Auction", 100, 50). Reading this property also
     * turns off both the search-area and polygon modes.
     */
    val postCardListRequestModel: PostCardListRequestModel get() {
        val locationGroups = ArrayList<ArrayList<SearchLocation>>()
        var latitude: Double? = null
        var longitude: Double? = null

        val savedUserSelectedLocation = recentLocationSearchesManager.getUserSelectedLocations()
        if (!savedUserSelectedLocation.isNullOrEmpty()){
            for (it in savedUserSelectedLocation) {
                val map = NamedLocation.toSearchApiJson(it)
                val encodedName = Base64.encodeToString(map["name"]?.toByteArray(Charsets.UTF_8), Base64.DEFAULT).replace("\n", "")
                val locations = SearchLocation(map["name"]!!,map["type"]!!,encodedName,true)
                locationGroups.add(arrayListOf(locations))
            }
            latitude = savedUserSelectedLocation[0].getLatitude()
            longitude = savedUserSelectedLocation[0].getLongitude()
        }

        val limit = ArrayList<FetchTypes>()
        val fetchType = "Auction"
        limit.clear()
        val auctionPayload = FetchTypes(fetchType, _offset.value!!, _limit.value!!)
        limit.add(auctionPayload)

        val initialPayload = PostCardListRequestModel(
            0,
            true,
            true,
            false,
            null,
            searchId.value ?: "",
            "auction",
            _sortIndex.value!!,
            "hybrid",
            "map",
            true,
            limit,
            false,
            locationGroups,
            latitude,
            longitude,
            expandSearch.value,
            "")

        searchAreaClicked.value = false
        polygonDrawn.value = false
        return initialPayload
    }

    /**
     * The page size is 300 only when viewType is exactly "Map" (case-sensitive), otherwise 50, and
     * the draw flag follows the same test. The _drawnPoints !! throws if points were never set.
     * Map bounds fall back to null when none were recorded.
     */
    fun getPostCardListRequestModelForDrawnPolygon(viewType: String): PostCardListRequestModel {

        val limit = ArrayList<FetchTypes>()
        val fetchType = "Auction"
        limit.clear()
        val limitValToSet = if(viewType == "Map") 300 else 50
        val auctionPayload = FetchTypes(fetchType, _offset.value!!, limitValToSet)
        limit.add(auctionPayload)

        val draw = viewType == "Map"
        // Points are flattened into alternating latitude and longitude values. For example, (1.5,
        // 2.0) and (3.0, 4.5) become "1.5,2.0,3.0,4.5" once the trailing comma is trimmed.
        var sbPoints =""
        for (latLng in _drawnPoints.value!!) {
            sbPoints = StringBuilder(sbPoints).append(latLng.latitude).append(',').append(latLng.longitude).append(',').toString()
        }
        // An empty points list skips the trim and sends a Draw location with an empty string.
        if (sbPoints.isNotEmpty()) {
            sbPoints = sbPoints.substring(0, sbPoints.length  - 1 )
        }
        val points = SearchLocation("Draw", "points", sbPoints, true)
        val locationGroups = ArrayList<ArrayList<SearchLocation>>()
        locationGroups.add(arrayListOf(points))

        val initialPayload = PostCardListRequestModel(
           0,
            true,
            true,
            false,
            null,
            searchId.value ?: "",
            "auction",
           _sortIndex.value!!,
            "hybrid",
            "map",
            false,
            limit,
            draw,
            locationGroups,
            null,
            null,
            null,
            "")

        val currentLatLngBounds = _currentMapLatLngBounds.value
        initialPayload.searchMapNELat = currentLatLngBounds?.northeast?.latitude
        initialPayload.searchMapNELong = currentLatLngBounds?.northeast?.longitude
        initialPayload.searchMapSWLat = currentLatLngBounds?.southwest?.latitude
        initialPayload.searchMapSWLong = currentLatLngBounds?.southwest?.longitude
        initialPayload.zoom = _currentZoomLevel.value
        initialPayload.searchMapStyle = "roadmap"

        // Switches to polygon mode, leaves saved-search mode and clears the user-selected
        // locations. As a result, a later postCardListRequestModel carries no location groups.
        searchAreaClicked.value = false
        polygonDrawn.value = true
        savedSearch.value = false
        recentLocationSearchesManager.clearUserSelectedLocation()

        return initialPayload
    }

    /**
     * Unlike the polygon builder, the offset here is always 0 whatever _offset holds. No location
     * groups are sent, and the visible map bounds plus isExcludeFilter define the search.
     */
    fun getPostCardListRequestModelForClusters(viewType: String): PostCardListRequestModel {

        val limit = ArrayList<FetchTypes>()
        val fetchType = "Auction"
        limit.clear()
        val limitValToSet = if(viewType == "Map") 300 else 50
        val auctionPayload = FetchTypes(fetchType, 0, limitValToSet)
        limit.add(auctionPayload)

        val draw = viewType == "Map"

        val initialPayload = PostCardListRequestModel(
            0,
            true,
            true,
            false,
            null,
            searchId.value ?: "",
            "auction",
            _sortIndex.value!!,
            "hybrid",
            "map",
            false,
            limit,
            draw,
            null,
            null,
            null,
            null,
            "")

        val currentLatLngBounds = _currentMapLatLngBounds.value
        initialPayload.searchMapNELat = currentLatLngBounds?.northeast?.latitude
        initialPayload.searchMapNELong = currentLatLngBounds?.northeast?.longitude
        initialPayload.searchMapSWLat = currentLatLngBounds?.southwest?.latitude
        initialPayload.searchMapSWLong = currentLatLngBounds?.southwest?.longitude
        initialPayload.zoom = _currentZoomLevel.value
        initialPayload.isExcludeFilter = true
        initialPayload.searchMapStyle = "roadmap"

        // Marks search-area mode on, which is the reverse of the polygon builder; it also leaves
        // saved-search mode and clears the user-selected locations.
        searchAreaClicked.value = true
        polygonDrawn.value = false
        savedSearch.value = false
        recentLocationSearchesManager.clearUserSelectedLocation()
        return initialPayload
    }

    /**
     * Returns the stored model itself, so edits made by the add, remove and update location
     * methods are already in it.
     */
    val postCardListRequestModelForSavedSearch: PostCardListRequestModel? get() {
        return _savedSearchRequestModel.value
    }

    //export excel api
    fun getRequestSearchResultExportAPI( searchResultExportAPIModel: SearchResultExportAPIModel){
        remoteRepository?.getExportExcelLiveData(searchResultExportAPIModel)
    }
    // GET SEARCH RESULT EXPORT API RESPONSE (DownloadLink)
    val searchResultExportAPIResponse: LiveData<DonwloadListings?>? get() {
        val searchresultexportexceldata = searchResultExportExcelData?.value
        return remoteRepository?.getSearchResultExportExcelDataFromRepo()
    }

    /**
     * Throws on a null bounds or zoom. Because bounds are stored first, a null zoom leaves the new
     * bounds in place but the old zoom.
     */
    fun updateCurrentLatLngBoundsAndZoom(latLongBounds: LatLngBounds?, zoom: Int?) {
        _currentMapLatLngBounds.value = latLongBounds!!
        _currentZoomLevel.value = zoom!!
    }

    /**
     * These !! getters hold only because init seeds their LiveData.
     */
    val isSearchThisAreaClicked: Boolean get() = searchAreaClicked.value!!

    val isSavedSearchOpened: Boolean get() = savedSearch.value!!

    val searchId_2: String? get() = searchId.value

    val isPolygonDrawnOnMap: Boolean get() = polygonDrawn.value!!

    fun updateDrawnPointsOnMap(drawnPoints: List<LatLng>) {
        _drawnPoints.value = drawnPoints
    }

    fun updateResetLocationAndFilter(isFilterReset: Boolean) {
        _resetLocationsAndFilter.value = isFilterReset
    }

    //Reset the OffsetValue to ZERO
    fun resetOffsetValue() {
        _offset.value = 0
        cardListItemData.clear()
        cardListItemData = arrayListOf()
        remoteRepository.resetCardResponseLiveData()
    }


    //Updating the OffsetValue by 50
    fun updateOffsetValue() {
        // Steps by a fixed 50, which matches the default limit, whatever _limit holds. For
        // example, the offset goes 0, then 50, then 100.
        _offset.value = _offset.value!! + 50
    }

    //Getting the sortIndex value of TYPE INT
    val sortIndex_2: Int get() = _sortIndex.value!!

    /**
     * Throws while no active bidding listings have been set; init gives none.
     */
    val activeBiddingListings_2: ArrayList<Items> get() = _activeBiddingListings.value!!

    //For refreshing the SRP List
    fun updateNeedRefreshValue(isSwitchChecked: Boolean) {
        _needRefreshOnList.value = isSwitchChecked
    }

    //Foreclosure Polling Ids (Sets array)
    fun doForeClosurePolling(listings: List<Listing>?) {
        val foreclosedPropertyIds = ArrayList<String>()
        listings?.size
        _foreclosurePollingIds.value = foreclosedPropertyIds //sets the Id list
    }

    /**
     * Counterpart of getAccountStatus; after this call the manager no longer reaches this
     * ViewModel's listener.
     */
    fun removeAccountStatusListener() {
        accountStatusManager.removeListener(accountStatusListener)
    }

}
