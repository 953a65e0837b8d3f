/*
 * The view model behind the saved-properties and saved-searches screen. It checks sign-in, hands
 * each request to one of its injected service managers, and receives the results through listener
 * objects stored as fields, which write them into LiveData that the UI observes. User actions
 * become FavoritesRouter values on favoritesRouter, and gated actions emit a login-screen event
 * when the user is signed out. Fetched favorites go from favoriteSearchListener into
 * applyFavoriteListings, which rebuilds the auction lists, the id lists and the polling and socket
 * sets, then asks for email-notification settings for those listings. The sort index and status
 * filter kept here are read again on every favorites fetch.
 */
package com.rentalia.ui.favorites.model

import android.widget.Button
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentalia.presentation.SingleLiveEvent
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.PreAuctionFilterEnums
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.ListingDetailManager
import com.ixmemex.xomeservices.managers.NotificationManager
import com.ixmemex.xomeservices.managers.SavedSearchManager
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsRequest
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsResponse
import com.ixmemex.xomeservices.models.PropertyNotesResponse
import com.ixmemex.xomeservices.models.SavedSearchListResponse
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList
import com.ixmemex.xomeservices.models.red.NotificationFrequencyResponse
import com.ixmemex.xomeservices.models.red.PersonalAlerts
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationRequest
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.ResponseBody
import unnamed.FavoritesCallbackHandler

/**
 * Hilt supplies the eight managers. Most request methods first register one of the listener fields
 * declared near the end of the class on the relevant manager and then start the call, so replies
 * come back through those listeners. Because the listeners write LiveData through value setters,
 * managers must invoke them on the main thread, or LiveData throws.
 */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val apiAuthManager: ApiAuthManager,
    private val accountStatusManager: AccountStatusManager,
    private val dashboardManager: DashboardManager,
    private val favoriteManager: FavoriteManager,
    private val auctionBiddingManager: AuctionBiddingManager,
    private val listingDetailManager: ListingDetailManager,
    private val savedSearchManager: SavedSearchManager,
    private val notificationManager: NotificationManager

) : ViewModel() {

    /**
     * Set to true by onPropertyUnsaved and by the onLoading callbacks. Set to false by the
     * onLoaded and onFailure callbacks and by applyFavoriteListings. It starts with no value, so
     * loadingStatus throws until something has written it.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Holds the auction-only subset of the list last passed to applyFavoriteListings.
     */
    private val favoriteListings = MutableLiveData<ListingList>()
    /**
     * Listing ids in the same order as favoriteListings. getSavedPropertyIds and the export read
     * this list, so both throw or skip until applyFavoriteListings has run.
     */
    private val favoriteListingIds = MutableLiveData<ArrayList<String>>()
    /**
     * Asset ids taken from each auction listing's biddingWidgetInfo.asset, in the same order as
     * favoriteListingIds.
     */
    private val favoriteListingAssetIds = MutableLiveData<ArrayList<String>>()
    /**
     * Ids of every listing in the applied list whose bidding widget reports isFCLTPollingEnabled,
     * whether or not that listing is an auction.
     */
    private val foreclosurePollingIds = MutableLiveData<ArrayList<String>>()
    /**
     * Listing ids of active listings that AuctionUtils.isAuctionEndsInTwoHours rejects. This is a
     * var because set_bidPollingIds swaps in a whole new LiveData, and observers of the old object
     * then stop seeing updates.
     */
    private var bidPollingIds = MutableLiveData<HashSet<String>>()
    /**
     * Auction ids of the active listings that isAuctionEndsInTwoHours accepts. Being a set, it
     * drops repeated auction ids.
     */
    private var bidSocketIds = MutableLiveData<HashSet<String>>()
    /**
     * Listing ids of the same accepted listings that feed bidSocketIds. It can be replaced through
     * setBidPollingSocket.
     */
    private var bidPollingSocket = MutableLiveData<HashSet<String>>()
    /**
     * Listings whose auction has not ended, taken from the whole applied list.
     */
    private val activeBiddingListings = MutableLiveData<ListingList>()
    /**
     * Public and mutable. getPersonAlertsResponse exposes this same object as read-only LiveData.
     */
    val personAlerts = MutableLiveData<PersonalAlerts>()
    private val accountStatus = MutableLiveData<AccountStatusResponse>()
    private val previousOffers = MutableLiveData<List<PreviousOffersAndBidsResponse>>()
    private val saveSearchUpdateResponse = MutableLiveData<Any?>()
    private val propertyNotes = MutableLiveData<List<PropertyNotesResponse>>()
    private val savePropertyNotesResponse = MutableLiveData<Any?>()
    private val reserveMet = MutableLiveData<Int>()
    private val commercialStatus = MutableLiveData<Int>()
    private val auctionStatusBoolArray = MutableLiveData<HashSet<Int>>()
    /**
     * The selected status keys. Key 0 stands for every status, as onStatusFilterChanged shows by
     * producing "Status: All" whenever 0 is in the set.
     */
    private val favStatusArray = MutableLiveData<HashSet<Int>>()
    /**
     * The header text built by onStatusFilterChanged. It stays empty of value until the filter
     * first changes.
     */
    private val statusFilterText = MutableLiveData<String>()
    private val emailNotificationResponse =
        MutableLiveData<PropertyEmailNotificationResponse>()
    private val propertyNotificationFrequency = MutableLiveData<Int>()
    private val searchNotificationFrequency = MutableLiveData<Int>()
    private val savedSearchListResponse = MutableLiveData<SavedSearchListResponse>()
    private val savedSearchDeleteResponse = MutableLiveData<Void>()
    /**
     * The sort value sent to favoriteManager.update on each fetch.
     */
    private val sortIndex = MutableLiveData<Int>()
    /**
     * The status string passed to favoriteManager.update. It starts empty and changes only through
     * updateStatusFilter.
     */
    private val statusFilter = MutableLiveData<String>()

    /**
     * The last non-empty favorites result, or a list set through setSavedProperties.
     * onStatusFilterChanged re-applies it without fetching again.
     */
    @JvmField var savedProperties: ListingList = ListingList()
    /**
     * Starts as an empty Listing rather than null. The bid and pre-auction handlers store the
     * listing here before routing to event registration, and it is read back through
     * getPendingSavedProperty or pendingSavedPropertyForEventRegistration.
     */
    @JvmField var pendingSavedProperty: Listing? = Listing()
    /**
     * Backs pendingSavedPropertyBidValue. This class never writes it except through that property.
     */
    var pendingBidValue: String? = null
    var pendingPreAuctionValue: String? = null

    /**
     * The single output for navigation, dialogs and error toasts. Every on...Clicked handler, and
     * every failure path that notifies the user, sets a FavoritesRouter value here.
     */
    @JvmField val favoritesRouter = SingleLiveEvent<FavoritesRouter>()


    /**
     * Seeds the values read with !! so that getFavStatusArray and getSortIndexValue work before
     * any user input. All six status keys start selected and the sort index starts at 32.
     */
    init {
        favStatusArray.value = hashSetOf(0, 1, 2, 3, 4, 5)
        sortIndex.value = 32
        statusFilter.value = ""
    }

    fun getSortIndex(): LiveData<Int> = sortIndex

    fun getSortIndexValue(): Int {
        // This is never null, because init sets it and updateSortIndex accepts only a non-null
        // Int.
        return sortIndex.value!!
    }

    fun getStatusFilter(): LiveData<String> = statusFilter

    fun getStatusFilterText(): LiveData<String> {
        return statusFilterText
    }

    /**
     * Deletes the saved search with this key. The reply reaches savedSearchDeleteListener, and a
     * signed-out user is routed to login instead.
     */
    fun fetchSavedSearchDeleteProperties(key: String) {
        if (apiAuthManager.isAuthenticated) {
            savedSearchManager.addFavoriteSearchListener(savedSearchDeleteListener)
            savedSearchManager.fetchSavedSearchDeleteDetails(key)
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }

    /**
     * Also runs after every account-status update delivered to accountStatusListener. A signed-out
     * user is routed to login instead.
     */
    fun fetchSavedSearchProperties() {
        if (apiAuthManager.isAuthenticated) {
            savedSearchManager.addFavoriteSearchListener(savedSearchListListener)
            savedSearchManager.fetchSavedSearchListDetails()
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }
    /**
     * The three notification getters all register savedPropertyEmailNotificationListener, which
     * sorts replies by callback method. Unlike the favorites fetches, they do nothing at all when
     * signed out. applyFavoriteListings calls this one with the keys of the auction listings.
     */
    fun fetchSavedPropertyEmailNotification(listingKeys:ArrayList<Long>) {
        if (apiAuthManager.isAuthenticated) {
            notificationManager.setListener(savedPropertyEmailNotificationListener)
            notificationManager.getSavedPropertyEmailNotification(listingKeys)
        }
    }

    fun fetchSavedPropertyNotificationFrequency() {
        if (apiAuthManager.isAuthenticated) {
            notificationManager.setListener(savedPropertyEmailNotificationListener)
            notificationManager.getSavedPropertyNotificationFrequency()
        }
    }

    fun fetchSavedSearchesNotificationFrequency() {
        if (apiAuthManager.isAuthenticated) {
            notificationManager.setListener(savedPropertyEmailNotificationListener)
            notificationManager.getSavedSearchesNotificationFrequency()
        }
    }

    /**
     * The listener is set even when listingKey is null, but the update request is then skipped.
     * The request carries the key, the checkbox state and a null third field.
     */
    fun updateSavedPropertyEmailNotification(listingKey: String?, isChecked: Boolean) {
        if (apiAuthManager.isAuthenticated) {
            notificationManager.setListener(savedPropertyEmailNotificationListener)
            if (listingKey != null) {
                notificationManager.updateSavedPropertyEmailNotification(
                    PropertyEmailNotificationRequest(
                        listingKey,
                        isChecked,
                        null
                    )
                )
            }
        }
    }

    /**
     * A null frequency sends nothing. Otherwise the value is wrapped in
     * NotificationFrequencyResponse and sent as the update.
     */
    fun updateSavedPropertyNotificationFrequency(frequency: Int?) {
        if (apiAuthManager.isAuthenticated) {
            frequency?.let {
                val frequencyResponse = NotificationFrequencyResponse(frequency)
                notificationManager.updateSavedPropertyNotificationFrequency(frequencyResponse)
            }
        }
    }

    fun updateSavedSearchesNotificationFrequency(frequency: Int?) {
        if (apiAuthManager.isAuthenticated) {
            frequency?.let {
                val frequencyResponse = NotificationFrequencyResponse(frequency)
                notificationManager.updateSavedSearchesNotificationFrequency(frequencyResponse)
            }
        }
    }

    /**
     * Only stores the value. The new sort is used by the next fetchFavoriteProperties call.
     */
    fun updateSortIndex(sortIndex: Int) {
        this.sortIndex.value = sortIndex
    }

    /**
     * Only stores the filter. favoriteManager.update receives it on the next
     * fetchFavoriteProperties call.
     */
    fun updateStatusFilter(statusFilter: String) {
        this.statusFilter.value = statusFilter
    }

    /**
     * Pair this with removeAccountStatusListener. While it is registered, every status update also
     * refreshes the saved searches.
     */
    fun addAccountStatusListener() {
        accountStatusManager.addListener(accountStatusListener)
    }

    /**
     * Returns the cached status without fetching. It is null until accountStatusListener has
     * received a non-null response.
     */
    fun fetchAccountStatus(): AccountStatusResponse? = accountStatus.value


    /**
     * Sends the current status filter and sort index. Results arrive in favoriteSearchListener,
     * which goes on to call applyFavoriteListings.
     */
    fun fetchFavoriteProperties() {
        if (apiAuthManager.isAuthenticated) {
            favoriteManager.addFavoriteSearchListener(favoriteSearchListener)
            favoriteManager.update(statusFilter.value, getSortIndexValue())
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }

    fun fetchFavoritePreviousProperties(request: PreviousOffersAndBidsRequest) {
        if (apiAuthManager.isAuthenticated) {
            auctionBiddingManager.addFavoriteSearchListener(previousOffersAndBidsListener)
            auctionBiddingManager.preBidOfferDetails(request)
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }

    fun fetchFavoritePropertyNotes(listingNumber: String, listingId: String) {
        if (apiAuthManager.isAuthenticated) {
            listingDetailManager.addFavoriteSearchListener(propertyNotesListener)
            listingDetailManager.getPropertyNotesListDetails(listingNumber, listingId)
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }

    fun fetchFavoriteSavePropertyNotes(listingNumber: String, listingId: String, notes: String?) {
        if (apiAuthManager.isAuthenticated) {
            listingDetailManager.addFavoriteSearchListener(savePropertyNotesListener)
            listingDetailManager.getSavePropertyNotesDetails(listingNumber, listingId, notes)
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }

    /**
     * Starts the account status call only. The response reaches this view model only while
     * accountStatusListener is registered through addAccountStatusListener.
     */
    fun getAccountStatus() {
        accountStatusManager.callAccountStatusApi()
    }

    fun getAccountStatusLiveData(): LiveData<AccountStatusResponse> {
        return accountStatus
    }

    val accountStatusResponse: AccountStatusResponse?
        get() = accountStatus.value

    fun getActiveBiddingListings(): LiveData<ListingList> {
        return activeBiddingListings
    }

    fun getActiveBiddingListingsValue(): ListingList {
        // Throws until applyFavoriteListings has set activeBiddingListings at least once.
        return activeBiddingListings.value!!
    }

    fun getAuctionStatusBoolArray(): LiveData<HashSet<Int>> {
        return auctionStatusBoolArray
    }

    fun getBidPollingIds(): LiveData<HashSet<String>> {
        return bidPollingIds
    }

    fun get_bidPollingIds(): MutableLiveData<HashSet<String>> {
        return bidPollingIds
    }

    /**
     * Replacing the holder detaches anything still observing the previous object, and
     * applyFavoriteListings writes only to the new one.
     */
    fun set_bidPollingIds(data: MutableLiveData<HashSet<String>>) {
        this.bidPollingIds = data
    }

    fun get_bidSocketIds(): MutableLiveData<HashSet<String>> {
        return bidSocketIds
    }

    fun set_bidSocketIds(data: MutableLiveData<HashSet<String>>) {
        this.bidSocketIds = data
    }

    fun getBidPollingSocket(): MutableLiveData<HashSet<String>> {
        return bidPollingSocket
    }

    fun setBidPollingSocket(bidPollingSocket: MutableLiveData<HashSet<String>>) {
        this.bidPollingSocket = bidPollingSocket
    }


    fun getBidSocketIds(): LiveData<HashSet<String>> {

        return bidSocketIds
    }

    fun getBidPollingSocketid(): LiveData<HashSet<String>> {

        return bidPollingSocket
    }

    fun getCommercialStatus(): LiveData<Int> {
        return commercialStatus
    }

    fun getEmailNotificationResponse(): LiveData<PropertyEmailNotificationResponse> {
        return emailNotificationResponse
    }

    fun getFavStatusArray(): HashSet<Int> {
        // Never null, because init seeds the set and onStatusFilterChanged stores only non-null
        // sets.
        return favStatusArray.value!!
    }

    fun getFavStatusBoolArray(): LiveData<HashSet<Int>> {
        return favStatusArray
    }

    fun getFavoriteListingAssetIds(): LiveData<ArrayList<String>> {
        return favoriteListingAssetIds
    }

    fun getFavoriteListingIds(): LiveData<ArrayList<String>> {
        return favoriteListingIds
    }

    fun getFavoriteListings(): LiveData<ListingList> {
        return favoriteListings
    }

    fun getFavoritesRouter(): SingleLiveEvent<FavoritesRouter> {
        return favoritesRouter
    }

    /**
     * Compared with auctionSaleTransactionTypeDisplayString in onPreAuctionOfferClicked.
     */
    private val forclosureAssetValue : String = "2nd Chance Foreclosure"
    fun getForclosureAssetValue(): String {
        return forclosureAssetValue
    }

    fun getForeclosurePollingIds(): LiveData<ArrayList<String>> {
        return foreclosurePollingIds
    }

    /**
     * Unwraps with !!, so it throws while loading has no value yet.
     */
    val loadingStatus: Boolean get() = loading.value!!

    fun getPendingSavedProperty(): Listing? {
        return pendingSavedProperty
    }

    var pendingSavedPropertyBidValue: String?
        get() = pendingBidValue
        set(value) {
            pendingBidValue = value
        }

    var pendingSavedPropertyForEventRegistration: Listing?
        get() = pendingSavedProperty
        set(value) {
            pendingSavedProperty = value
        }

    var pendingSavedPropertyPreAuctionValue: String?
        get() = pendingPreAuctionValue
        set(value) {
            pendingPreAuctionValue = value
        }

    /**
     * The alert request is started, and then a FavoritesCallbackHandler wrapping this view model
     * is set as the dashboard listener.
     */
    fun getPersonAlerts() {
        dashboardManager.getPersonAlerts()
        dashboardManager.setListener(FavoritesCallbackHandler(this))
    }

    fun getPersonAlertsResponse(): LiveData<PersonalAlerts> {
        return personAlerts
    }

    fun getPreviousResponse(): LiveData<List<PreviousOffersAndBidsResponse>> {
        return previousOffers
    }

    fun getPropertyNotesResponse(): LiveData<List<PropertyNotesResponse>> {
        return propertyNotes
    }

    fun getPropertyNotificationFrequencyIndex(): LiveData<Int> {
        return propertyNotificationFrequency
    }

    fun getSearchNotificationFrequencyIndex(): LiveData<Int> {
        return searchNotificationFrequency
    }

    fun getReserveMet(): LiveData<Int> {
        return reserveMet
    }

    fun getSavePropertyNotesResponse(): LiveData<Any?> {
        return savePropertyNotesResponse
    }

    fun getSaveSearchUpdateResponse(): LiveData<Any?> {
        return saveSearchUpdateResponse
    }

    fun getSavedPropertyAssetIds(): ArrayList<String> {
        // Throws until applyFavoriteListings has run once.
        return favoriteListingAssetIds.value!!
    }

    fun getSavedPropertyIds(): ArrayList<String> {
        return favoriteListingIds.value!!
    }

    fun getSavedProperties(): ListingList {
        return savedProperties
    }

    fun getSavedSearchDeleteResponse(): LiveData<Void> {
        return savedSearchDeleteResponse
    }

    fun getSavedSearchListResponse(): LiveData<SavedSearchListResponse> {
        return savedSearchListResponse
    }

    /**
     * Clears the selected saved search by passing null, then routes to the all-auctions search.
     */
    fun goToAllAuctionsSearch() {
        savedSearchManager.setSelectedSavedSearch(null)
        favoritesRouter.setValue(FavoritesRouter.OpenAllAuctionsSearchScreen)
    }

    fun isLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Signed in and registered opens the place-bid dialog. Signed in but not registered stores the
     * pending listing and opens event registration with the bid amount and a null pre-auction
     * amount. Signed out opens login. When signed in, savedProperty must be non-null.
     */
    fun onBidNowClicked(savedProperty: Listing?, bidAmount: String?) {
        val isAuthenticated = apiAuthManager.isAuthenticated
        if (isAuthenticated) {
            val isRegistered = savedProperty!!.biddingWidgetInfo.isRegistered
            if (isRegistered) {
                favoritesRouter.setValue(
                    FavoritesRouter.OpenPlaceBidDialog(
                        savedProperty,
                        bidAmount
                    )
                )
            } else {
                pendingSavedProperty = savedProperty
                favoritesRouter.setValue(
                    FavoritesRouter.OpenEventRegistrationScreen(
                        savedProperty,
                        bidAmount,
                        null
                    )
                )
            }
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }

    /**
     * A null URL emits nothing.
     */
    fun onDownloadContractClicked(contractUrl: String?) {
        if (contractUrl == null) return
        val action: FavoritesRouter = FavoritesRouter.DownloadContractFile(contractUrl)
        favoritesRouter.setValue(action)
    }

    /**
     * Joins the ids with commas, so ["101", "205"] becomes "101,205", and sends them with the
     * label "Favorites". Nothing is sent if applyFavoriteListings has never run. The result or
     * failure arrives in favoriteExportListener.
     */
    fun onExportSavedPropertiesClicked() {
        favoriteManager.setExportListener(favoriteExportListener)
        if (favoriteListingIds.value != null)
            favoriteManager.exportSavedProperties(
                java.lang.String.join(",", favoriteListingIds.value),
                "Favorites"
            )
    }

    /**
     * Not gated on sign-in. A null listing sends nulls for the listing id, the auction id and the
     * event name. The reply goes to postBidOfferListener.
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
     * Passes listingId as the first route argument and listingKey as the second. The address is
     * joined with a space and upper-cased, so "12 Main St" and "Springfield" give "12 MAIN ST
     * SPRINGFIELD".
     */
    fun onNotesClicked(savedProperty: Listing?) {
        if (savedProperty == null) return
        val listingKey = savedProperty.listingId
        val listingNumber = savedProperty.listingKey
        var displayAddress = savedProperty.addressLine1 + " " + savedProperty.addressLine2
        displayAddress = displayAddress.uppercase()
        val action = FavoritesRouter.OpenNotesScreen(listingKey, listingNumber, displayAddress)
        favoritesRouter.setValue(action)
    }

    /**
     * Method used to open contact for various users
     */
    fun onOpenContactClicked(lstContracts: Listing.ContractInfo, contactButton: Button) {
        val action = FavoritesRouter.openContact(lstContracts, contactButton)
        favoritesRouter.setValue(action)
    }

    /**
     * The cached account status is checked before sign-in. When auction transactions are disabled,
     * it opens the verification web view only if web redirection is set, and otherwise it does
     * nothing. A missing status skips the check. After that, signed in opens the checkout form and
     * signed out opens login.
     */
    fun onOwnItNowClicked(savedProperty: Listing?) {
        val status = accountStatus.getValue()
        if (status != null) {
            val disableAuctionTxn = status.isDisableAuctionTransaction
            if (disableAuctionTxn) {
                val isButtonRedirect: Boolean = status.isButtonRedirectionToWeb
                if (isButtonRedirect) {
                    favoritesRouter.setValue(FavoritesRouter.OpenAccountVerificationWebView)
                }
                return
            }
        }
        val isAuthenticated = apiAuthManager.isAuthenticated
        val action =
            if (isAuthenticated) FavoritesRouter.OpenOwnItNowCheckoutForm(savedProperty) else FavoritesRouter.OpenLoginScreen
        favoritesRouter.setValue(action)
    }

    fun onPostAuctionContractClicked(url: String?) {
        if (url == null) return
        val action = FavoritesRouter.OpenPostAuctionContractForm(url)
        favoritesRouter.setValue(action)
    }


    //Pre auction Offer Click-------------------------------------------------------------------
    fun onPreAuctionOfferClicked(savedProperty: Listing?, preAuctionAmount: String?) {
        val isAuthenticated = apiAuthManager.isAuthenticated
        if (isAuthenticated) {
            val widgetInfo = savedProperty!!.biddingWidgetInfo
            // 2nd chance foreclosures in the first look phase go straight to the offer form
            val isForeclosureFirstLook =
                savedProperty.auctionSaleTransactionTypeDisplayString == forclosureAssetValue && widgetInfo.isFirstLookPhase
            // Event registration opens only when the listing is outside the first-look phase and
            // unregistered, and it carries the pre-auction amount with a null bid. A listing in
            // the first-look phase, or a registered one, goes to the offer form. savedProperty
            // must be non-null when signed in.
            if (!isForeclosureFirstLook && !widgetInfo.isFirstLookPhase && !widgetInfo.isRegistered) {
                pendingSavedProperty = savedProperty
                favoritesRouter.setValue(
                    FavoritesRouter.OpenEventRegistrationScreen(
                        savedProperty,
                        null,
                        preAuctionAmount
                    )
                )
            } else {
                favoritesRouter.setValue(
                    FavoritesRouter.OpenPreAuctionOfferCheckoutForm(
                        savedProperty,
                        preAuctionAmount
                    )
                )
            }
        } else {
            favoritesRouter.setValue(FavoritesRouter.OpenLoginScreen)
        }
    }

    fun onPreviousBidsClicked(savedProperty: Listing?, bidAmount: String?) {
        if (savedProperty == null) return
        val action = FavoritesRouter.OpenPreviousBidsScreen(savedProperty, bidAmount)
        favoritesRouter.setValue(action)
    }

    fun onPreviousOffersClicked(savedProperty: Listing?, preAuctionAmount: String?) {
        if (savedProperty == null) return
        val action = FavoritesRouter.OpenPreviousOffersScreen(savedProperty, preAuctionAmount)
        favoritesRouter.setValue(action)
    }

    /**
     * Sets loading before the call and passes true along with the key to handleUnsave.
     * favoriteChangeListener receives the callbacks.
     */
    fun onPropertyUnsaved(listingKey: String) {
        loading.value = true
        favoriteManager.addFavoriteChangeListener(favoriteChangeListener)
        favoriteManager.handleUnsave(listingKey, true)
    }

    fun onRegisterEventClicked(savedProperty: Listing?) {
        val action = FavoritesRouter.OpenEventRegistrationScreen(savedProperty, null, null)
        favoritesRouter.setValue(action)
    }

    fun onSavedPropertyClicked(savedProperty: Listing?) {
        val action = FavoritesRouter.OpenSavedPropertyDetail(savedProperty)
        favoritesRouter.setValue(action)
    }

    /**
     * Emits only when both the listing and its contract info are present. A display string
     * containing "Short Sale" sets isShortSale, while "Bank Owned", for example, does not.
     */
    fun onSeeFullProgressClicked(savedProperty: Listing?) {
        if (savedProperty != null) {
            val contractInfo = savedProperty.biddingWidgetInfo.contractInfo
            if (contractInfo != null) {
                val progressDates: PostAuctionFullProgressDates =
                    PostAuctionFullProgressDates().createFrom(contractInfo)
                val auctionType = savedProperty.auctionSaleTransactionTypeDisplayString
                val isShortSale = auctionType.contains("Short Sale")
                val action: FavoritesRouter =
                    FavoritesRouter.OpenPostAuctionFullProgress(
                        progressDates,
                        isShortSale
                    )
                favoritesRouter.setValue(action)
            }
        }
    }

    /**
     * An empty set gives "Status: None Selected", and any set holding 0 gives "Status: All".
     * Otherwise each key is named by FavoriteStatusEnum, so two keys produce "Status: " followed
     * by both names joined with ", ". applyFavoriteListings does not read favStatusArray, so the
     * list is rebuilt from savedProperties unchanged.
     */
    fun onStatusFilterChanged(hashSet: HashSet<Int>) {
        favStatusArray.value = hashSet
        val favStatusSize = favStatusArray.value
        if (favStatusSize != null && favStatusSize.size == 0) {
            statusFilterText.value = "Status: None Selected"
        } else {
            if (favStatusArray.getValue()!!
                    .contains(0)
            ) statusFilterText.setValue("Status: All") else {
                val filterTypes = ArrayList<String>()
                for (item: Int in favStatusArray.getValue()!!) {
                    val getNameByKey: String = PreAuctionFilterEnums.FavoriteStatusEnum.getValue(item)
                    filterTypes.add(getNameByKey)
                }
                statusFilterText.setValue("Status: " + filterTypes.joinToString(", "))
            }
        }

        applyFavoriteListings(savedProperties!!)

    }

    fun onSubmitEMDClicked(titleCompanyInfo: TitleCompanyInfo?) {
        val action: FavoritesRouter =
            FavoritesRouter.OpenEarnestMoneyDepositInfoScreen(
                titleCompanyInfo
            )
        favoritesRouter.setValue(action)
    }

    fun onViewOnMapClicked(latitude: Double, longitude: Double) {
        val action = FavoritesRouter.OpenViewOnMapScreen(latitude, longitude)
        favoritesRouter.setValue(action)
    }

    /**
     * Builds a search for listings like this one. The price band is ±25% in integer math, so an
     * amount of 200000 gives 50000 and a range of 150000 to 250000. Only the card-list model is
     * placed in the emitted route. A null listing returns before any field is read.
     */
    fun onViewSimilarPropertiesClicked(savedProperty: Listing?) {
        val searchCriteria = SearchCriteria()
        val cardListPostDataModel = PostCardListRequestModel()

        val percentage: Int = 25
        if (savedProperty == null) return
        val biddingWidgetInfo = savedProperty.biddingWidgetInfo
        var amount = savedProperty.listPrice.toInt()
        val bidType = biddingWidgetInfo.bidType
        var amountProcessed = false
        // The amount starts as listPrice. It is replaced by the widget's bid amount when the
        // trimmed bidType is one of these four labels and a bid amount exists.
        if (bidType != null && bidType.trim().toString() in listOf(
                "Offer Price",
                "Final Bid",
                "Current Bid",
                "Starting Bid"
            )
        ) {
            // AuctionUtils strips the dollar sign and the currency formatting before the value is
            // converted to Int.
            val currentBid = biddingWidgetInfo.bidAmount
            if (currentBid != null) {
                val currency =
                    AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            currentBid
                        )
                    )
                amount = currency.toInt()
                amountProcessed = true
            }
        }
        // Used only when no bid amount was taken. The Own It Now offer replaces listPrice if the
        // contract labels its offer "Own It Now Price" and the formatted amount is present.
        if (!amountProcessed) {
            if (biddingWidgetInfo.contractInfo != null &&
                biddingWidgetInfo.contractInfo.getOfferPriceDisplayStr() == "Own It Now Price" && biddingWidgetInfo.contractInfo.getFormattedOfferAmount() != null
            ) {
                val currency = AuctionUtils.getUnFormattedCurrencyValue(
                    AuctionUtils.removeDollarFromString(
                        biddingWidgetInfo.contractInfo.getFormattedOfferAmount()
                    )
                )
                amount = currency.toInt()
            }
        }

        val percentageAmount: Int = amount * percentage / 100
        val minimumPrice: Int = amount - percentageAmount
        val maximumPrice: Int = amount + percentageAmount

        val latitude: Double = savedProperty.latitude
        val longitude: Double = savedProperty.longitude
        val auctionType = savedProperty.auctionSaleTransactionTypeDisplayString
        val hasBuyersPremium: Boolean = savedProperty.isHasBuyersPremium()
        val occupancyStatus = biddingWidgetInfo.asset.attributes.occupancyStatus

        searchCriteria.setFetchTypes(SearchFetchType.SearchType.AUCTION)
        cardListPostDataModel.fetchTypes = (arrayListOf(FetchTypes(("Auction"), 0, 50)))

        // Price bounds are added only when biddingStatus is anything other than 1.
        if (biddingWidgetInfo.biddingStatus != 1) {
            searchCriteria["minPrice"] = minimumPrice
            searchCriteria["maxPrice"] = maximumPrice
            cardListPostDataModel.minPrice = (minimumPrice)
            cardListPostDataModel.maxPrice = (maximumPrice)
        }

        // A position of exactly 0.0, 0.0 is treated as having no location and clears the
        // locations. Any other position adds a radius entry in the form "[lat,lng]~[50.0]".
        if (latitude == 0.0 && longitude == 0.0) {
            searchCriteria.clearLocations()
        } else {
            searchCriteria.addRadiusLocation(
                "radius",
                "[$latitude,$longitude]~[50.0]"
            )
        }
        // The first GroupCriteria whose assetType equals the sale-type display string supplies the
        // value. If none matches, the value stays an empty string.
        var groupCriteria: String = ""
        for (item in GroupCriteria.values()) {
            if (auctionType == item.assetType) {
                groupCriteria = "" + item.assetTypeValue
                break
            }
        }
        cardListPostDataModel.groupCriteria = ((groupCriteria))
        // This status list is passed verbatim.
        cardListPostDataModel.status = (("1,6,10,11"))
        // Every ResidentialPropertyType value is included, comma-joined in enum order.
        val tempResidentialType: MutableList<String> = mutableListOf()
        for (item in ResidentialPropertyType.values()) {
            tempResidentialType.add(item.residentialTypeValue)
        }
        cardListPostDataModel.propertyTypeIds = (
            tempResidentialType.joinToString(",")
        )

        cardListPostDataModel.multipleListingTypeIds = (arrayListOf(1))
        val showNoBuyersPremium = !hasBuyersPremium
        cardListPostDataModel.showNoBuyersPremium = ((showNoBuyersPremium))
        // A case-insensitive "occupied" maps to 1, and any other value, including an empty one,
        // maps to 2. The same rule is repeated for the search criteria below.
        if (occupancyStatus.equals("occupied", true)) {
            cardListPostDataModel.occupancyStatus = ((1))
        } else {
            cardListPostDataModel.occupancyStatus = ((2))
        }

        searchCriteria.setStatus(StatusType.ACTIVE)
        searchCriteria["listingTypeId"] = 1
        searchCriteria["showNoBuyersPremium"] = showNoBuyersPremium
        if (occupancyStatus.equals("occupied", true)) {
            searchCriteria["occupancyStatus"] = 1
        } else {
            searchCriteria["occupancyStatus"] = 2
        }
        val showSimilarProperties =
            FavoritesRouter.OpenSearchScreenWithSimilarProperties(cardListPostDataModel)
        favoritesRouter.setValue(showSimilarProperties)
    }


    fun removeAccountStatusListener() {
        accountStatusManager.removeListener(accountStatusListener)
    }


    /**
     * Replaces the list without rebuilding any LiveData. The change shows up at the next
     * onStatusFilterChanged.
     */
    fun setSavedProperties(listings: ListingList) {
        this.savedProperties = listings
    }

    /**
     * Rebuilds every derived list from one result, and each LiveData is replaced rather than
     * merged. Auction filtering covers only the three parallel lists and the notification keys.
     * Foreclosure polling and active bidding scan every listing. getListingKey() must parse as a
     * Long, or toLong throws partway through the rebuild.
     */
    private fun applyFavoriteListings(searchResultList: ListingList) {
        val favoriteAuctionListings = ListingList()
        val favoriteAuctionListingIds = ArrayList<String>()
        val favoriteAuctionAssetIds = ArrayList<String>()

        val listingkeysarray = ArrayList<Long>()

        for (listing in searchResultList) {
            // The null-safe comparison skips both null entries and non-auction listings.
            if (listing?.isAuction == true) {
                favoriteAuctionListings.add(listing)
                favoriteAuctionListingIds.add(listing.listingId)
                val widgetInfo = listing.biddingWidgetInfo
                val asset = widgetInfo.asset
                val assetId = asset.id
                favoriteAuctionAssetIds.add(assetId)
                listingkeysarray.add(listing.getListingKey().toLong())
            }
        }
        favoriteListings.value = (favoriteAuctionListings)
        favoriteListingIds.value = (favoriteAuctionListingIds)
        favoriteListingAssetIds.value = (favoriteAuctionAssetIds)
        // Loading is cleared here. This is how a favorites fetch ends, because
        // favoriteSearchListener.onLoaded does nothing.
        loading.value = false
        val foreclosurePolling = ArrayList<String>()
        for (listing in searchResultList) {

            if (listing.getBiddingWidgetInfo().isFCLTPollingEnabled) {
                foreclosurePolling.add(listing.listingId)
            }
        }
        foreclosurePollingIds.value = foreclosurePolling

        val activeBiddingListings = ListingList()
        if (searchResultList.size > 0)
            for (listing in searchResultList) {
                // A listing is kept whenever isHasAuctionEnded is false.
                if (!listing.biddingWidgetInfo.isHasAuctionEnded && listing.biddingWidgetInfo.assetStatus == "" ||
                    !listing.biddingWidgetInfo.isHasAuctionEnded
                ) {
                    activeBiddingListings.add(listing)
                }
            }
        this.activeBiddingListings.setValue(activeBiddingListings)


        val biddingWidgetInfoArrayList = HashSet<String>()
        val auctionIdArraySocket = HashSet<String>()
        val ListingIdArraySocket = HashSet<String>()
        // Active listings that AuctionUtils treats as ending within two hours go to the socket
        // sets, and all others go to the polling set. A listing lands in exactly one side, and the
        // sets drop duplicate ids.
        for (listing in activeBiddingListings) {

            if (AuctionUtils.isAuctionEndsInTwoHours(listing)) {

                val auctionid = listing.biddingWidgetInfo.auctionId
                auctionIdArraySocket.add(auctionid)
                ListingIdArraySocket.add(listing.listingId)


            } else {
                biddingWidgetInfoArrayList.add(listing.listingId)
            }
        }
        bidPollingIds?.setValue(biddingWidgetInfoArrayList)
        bidSocketIds?.setValue(auctionIdArraySocket)
        bidPollingSocket?.setValue(ListingIdArraySocket)

        //  get  notification Email favorites
        fetchSavedPropertyEmailNotification(listingkeysarray)
    }

    private val favoriteSearchListener: FavoriteManager.FavoriteSearchListener =
        object : FavoriteManager.FavoriteSearchListener {
            override fun onFailure(t: Throwable?) {
                favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
                loading!!.value = false
            }

            override fun onLoading() {
                loading.value = true
            }

            override fun onLoaded() {

            }

            // A null or empty result rebuilds favoriteListings, the id lists and the polling sets
            // from an empty list. savedProperties keeps its previous value, so a status filter
            // that matches nothing keeps the header and its filter shown.
            override fun onResponse(searchResult: SearchResult?) {
                if (searchResult != null && !searchResult.items.isEmpty()) {
                    savedProperties = searchResult.items
                    applyFavoriteListings(savedProperties!!)
                } else {
                    loading.value = false
                    applyFavoriteListings(ListingList())
                }
            }
        }

    /**
     * Both callbacks are empty, so an unsave result changes no state in this class.
     */
    private val favoriteChangeListener: FavoriteManager.FavoriteChangeListener =
        object : FavoriteManager.FavoriteChangeListener {
            override fun onChanged(listingKey: String?, savedPropertyKey: Long, isSaved: Boolean) {}

            override fun onSearchResult(searchResult: SearchResult?) {}
        }

    /**
     * A null list is reported as an error toast and leaves previousOffers unchanged.
     */
    private val previousOffersAndBidsListener: AuctionBiddingManager.PreviousOffersAndBidsListener =
        object : AuctionBiddingManager.PreviousOffersAndBidsListener {
            override fun onFailure(t: Throwable?) {
                favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
            }

            override fun onLoading() {
                loading.value = true
            }

            override fun onLoaded() {
                loading.value = false
            }

            override fun onResponse(searchResult: List<PreviousOffersAndBidsResponse>?) {
                if (searchResult != null) {
                    previousOffers.value = searchResult
                } else {
                    favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
                }
            }
        }

    /**
     * Same pattern for notes: a null list triggers the error toast, and the loading flag follows
     * onLoading and onLoaded.
     */
    private val propertyNotesListener: ListingDetailManager.PropertyNotesListener =
        object : ListingDetailManager.PropertyNotesListener {
            override fun onFailure(t: Throwable?) {
                favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
            }

            override fun onLoading() {
                loading.value = true
            }

            override fun onLoaded() {
                loading.value = false
            }

            override fun onResponse(searchResult: List<PropertyNotesResponse>?) {
                if (searchResult != null) {
                    propertyNotes.value = searchResult
                } else {
                    favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
                }
            }
        }

    /**
     * Any non-null save reply is published as it is, and a null reply shows the error toast.
     */
    private val savePropertyNotesListener: ListingDetailManager.SavePropertyNotesListener =
        object : ListingDetailManager.SavePropertyNotesListener {
            override fun onFailure(t: Throwable?) {
                favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
            }

            override fun onLoading() {
                loading.value = true
            }

            override fun onLoaded() {
                loading.value = false
            }

            override fun onResponse(searchResult: Any?) {
                if (searchResult != null) {
                    savePropertyNotesResponse.value = searchResult
                } else {
                    favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
                }
            }
        }

    /**
     * The loading callbacks are empty, so saved-search list fetches never touch the loading flag.
     */
    private val savedSearchListListener: SavedSearchManager.SavedSearchListListener =
        object : SavedSearchManager.SavedSearchListListener {
            override fun onFailure(t: Throwable?) {
                favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
            }

            override fun onLoading() {

            }

            override fun onLoaded() {

            }

            override fun onResponse(response: SavedSearchListResponse?) {
                if (response != null) {
                    savedSearchListResponse.value = response
                } else {
                    favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
                }
            }
        }

    /**
     * Loading is cleared both on failure and in onLoaded, but onLoading never sets it.
     */
    private val savedSearchDeleteListener: SavedSearchManager.SavedSearchDeleteListener =
        object : SavedSearchManager.SavedSearchDeleteListener {
            override fun onFailure(t: Throwable?) {
                favoritesRouter!!.setValue(FavoritesRouter.ShowErrorToastMessage)
                loading!!.value = false
            }

            override fun onLoading() {

            }

            override fun onLoaded() {
                loading.value = false
            }

            override fun onResponse(response: Void?) {
                // A successful delete is always published. LiveData of Void can only hold null, so
                // observers receive null.
                savedSearchDeleteResponse.value = response
            }
        }

    /**
     * One handler serves all three notification getters. Null frequency replies are ignored, but
     * the email-settings reply is written even when it is null, so observers of
     * emailNotificationResponse must accept null.
     */
    private val savedPropertyEmailNotificationListener: NotificationManager.NotificationResponseHandler =
        object : NotificationManager.NotificationResponseHandler {
            override fun onSavedPropertyGetNotificationFrequencyResponse(frequencyResponse: NotificationFrequencyResponse?) {
                frequencyResponse?.let {
                    propertyNotificationFrequency.value = frequencyResponse!!.notificationFrequency
                }
            }

            override fun onSavedSearchedGetNotificationFrequencyResponse(frequencyResponse: NotificationFrequencyResponse?) {
                frequencyResponse?.let {
                    searchNotificationFrequency.value = frequencyResponse.notificationFrequency
                }
            }

            override fun onSavedPropertyGetEmailNotificationResponse(propertyEmailNotificationResponse: PropertyEmailNotificationResponse?) {
                emailNotificationResponse.value = propertyEmailNotificationResponse
            }
        }

    /**
     * A null status keeps the previous cached value, yet every update, null or not, triggers
     * fetchSavedSearchProperties.
     */
    private val accountStatusListener: AccountStatusManager.AccountStatusListener = object : AccountStatusManager.AccountStatusListener {
        override fun accountStatusUpdate(response: AccountStatusResponse?) {
            if (response != null) {
                accountStatus.value = (response)
            }
            fetchSavedSearchProperties()
        }

        // Logs out with a fixed argument and then shows the termination dialog. The reason must be
        // non-null, or the !! throws.
        override fun onAccountTerminated(reason: String?) {
            apiAuthManager.logout("2.5.3")
            favoritesRouter.setValue(FavoritesRouter.ShowAccountStatusErrorDialog(reason!!))
        }
    }

    /**
     * A separate FavoritesCallbackHandler instance from the one set in getPersonAlerts, receiving
     * the replies to onNewBidPlaced.
     */
    private val postBidOfferListener = FavoritesCallbackHandler(this)

    /**
     * Failure and success both route to DownloadFavoritesExportFile, with a null body marking a
     * failure.
     */
    private val favoriteExportListener: FavoriteManager.FavoriteExportListener =
        object : FavoriteManager.FavoriteExportListener {
            override fun onFailure(t: Throwable?) {
                favoritesRouter.setValue(FavoritesRouter.DownloadFavoritesExportFile(null))
            }

            override fun onFavoritesExported(decryptedResponseBody: ResponseBody?) {
                favoritesRouter.setValue(
                    FavoritesRouter.DownloadFavoritesExportFile(
                        decryptedResponseBody
                    )
                )
            }
        }

    companion object {
        private val shortSaleTypes: MutableList<String> =
            arrayListOf("Bank Owned", "Short Sale", "Foreclosure Trustee", "2nd Chance Foreclosure", "Non-Bank Owned")
    }
}
