/*
 * Backs the listing detail screen: each request it starts ends up in its own LiveData, which the
 * view observes through getter methods. Calls routed through listingDetailManager all share one
 * handler object; each call registers it with setListener right before the request, and the
 * handler's onResponse overloads send each response type to its matching LiveData. The fetch
 * methods instead enqueue API calls whose callbacks write straight into their own LiveData, and a
 * failure leaves the last value in place. loadingState is raised only by getNewListDetail and
 * lowered by the shared handler. The Street View check reads the loaded listing, so it gives a
 * real answer only after getNewListDetail has delivered one.
 */
package com.rentalia.ui.pdp.activities

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.Status
import com.google.maps.android.StreetViewUtils
import com.rentalia.presentation.SingleLiveEvent
import com.rentalia.ui.favorites.model.FavoritesRouter
import com.rentalia.ui.pdp.model.SimilarPropertiesResponse
import com.ixmemex.xomeservices.api.ListingApi
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.api.RetileAPI
import com.ixmemex.xomeservices.api.Web
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.ListingDetailManager
import com.ixmemex.xomeservices.models.PropertyNotesResponse
import com.ixmemex.xomeservices.models.PushNotificationInfo
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields
import com.ixmemex.xomeservices.models.red.ComparableHomesResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.MarketTrends
import com.ixmemex.xomeservices.models.red.MedianSalesResponse
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.RentalValuationResponse
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse
import com.ixmemex.xomeservices.models.red.SocketResponse
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse
import com.ixmemex.xomeservices.models.red.XomeValueEstimateRequest
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import com.ixmemex.xomeservices.models.red.pdp.ComparableRequest
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse
import com.ixmemex.xomeservices.models.red.pdp.PdpPriceTaxRequest
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import com.ixmemex.xomeservices.models.web.PriceHistory
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import timber.log.Timber

import com.ixmemex.xomeservices.models.NewAuctionFooter

/**
 * Hilt injects all six managers; apiAuthManager, accountStatusManager and listingDetailManager are
 * public properties, so the screen can also call them directly.
 */
@HiltViewModel
class NewListDetailViewModel @Inject constructor(
        val apiAuthManager: ApiAuthManager,
        val accountStatusManager: AccountStatusManager,
        dashboardManager: DashboardManager,
        val listingDetailManager: ListingDetailManager,
        favoriteManager: FavoriteManager,
        private val auctionBiddingManager: AuctionBiddingManager
) : ViewModel() {
    /**
     * Set to true only in getNewListDetail, and set back to false only by the shared handler: on
     * onError, or on a non-null Listing, ResponseBody or AuctioneerInfoResponse.
     */
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Written with postValue in setSocketResponse, so a socket thread can feed it; if several
     * posts arrive before the main thread runs, observers see only the last one.
     */
    private val socketResponseData = MutableLiveData<SocketResponse>()
    /**
     * Besides feeding the view, this supplies the coordinates that canShowStreetView checks.
     */
    private val listDetailResponse = MutableLiveData<Listing?>()
    /**
     * Holds either the Status returned by the Street View lookup, or ZERO_RESULTS when there were
     * no coordinates to look up.
     */
    private val streetViewAvailabilityStatus = MutableLiveData<Status?>()
    private val responseBody = MutableLiveData<ResponseBody?>()
    val favoritesRouterEvent = SingleLiveEvent<FavoritesRouter>()
    private val auctioneerInfoResponse = MutableLiveData<AuctioneerInfoResponse?>()
    private val similarPropertiesResponse = MutableLiveData<SimilarPropertiesResponse?>()
    /**
     * Typed Any because it holds either an AccountStatusResponse or, after termination, the
     * termination message String; observers must check which one they got.
     */
    private val accountStatusResponse = MutableLiveData<Any?>()
    private val listingAgentPhotoResponse = MutableLiveData<ListingAgentPhotoResponse?>()
    /**
     * Only logs the bid result, so nothing about a posted bid reaches the view through this
     * ViewModel; onNewBidPlaced registers it again before each bid.
     */
    private val postBidOfferListener = AuctionBiddingManager.PostBidOfferListener { bidResponse ->
        Timber.d("Bid posted, response: %s", bidResponse)
    }
    /**
     * One handler serves every listingDetailManager call made here. Kotlin picks the onResponse
     * overload by the declared response type, so each type lands in its own LiveData. A null
     * response is dropped and the earlier value stays. Overloads with empty bodies throw away
     * notes, disclaimers, checkout fields and price history.
     */
    private val listDetailResponseHandler: ListingDetailManager.ListDetailResponseHandler =
            object : ListingDetailManager.ListDetailResponseHandler {
        // The LiveData keep their earlier values, so to observers an error shows up only as
        // loading ending.
        override fun onError(t: Throwable?) {
            loadingState.value = false
        }

        // A null listing leaves loadingState true, because only a non-null response clears it.
        override fun onResponse(response: Listing?) {
            if (response != null) {
                loadingState.value = false
                listDetailResponse.value = response
            }
        }

        override fun onResponse(response: List<PropertyNotesResponse>?) {}

        // Any raw body the manager delivers through this handler lands here and also ends loading.
        override fun onResponse(response: ResponseBody?) {
            if (response != null) {
                loadingState.value = false
                responseBody.value = response
            }
        }

        override fun onResponse(response: AuctionDisclaimer?) {}
        override fun onResponse(response: AuctioneerInfoResponse?) {
            if (response != null) {
                loadingState.value = false
                auctioneerInfoResponse.value = response
            }
        }

        // This does not touch loadingState. fetchSimilarProperties sets this handler before
        // calling, like the other entry points.
        override fun onResponse(response: SimilarPropertiesResponse?) {
            if (response != null) {
                similarPropertiesResponse.value = response
            }
        }

        // The parameter has the same name as the field, so the this@ qualifier is needed to reach
        // the LiveData instead of the parameter.
        override fun onResponse(listingAgentPhotoResponse: ListingAgentPhotoResponse?) {
            if (listingAgentPhotoResponse != null) {
                this@NewListDetailViewModel.listingAgentPhotoResponse.value = listingAgentPhotoResponse
            }
        }

        override fun onResponse(response: CheckoutFormAdditionalFields?) {}
        override fun onResponse(priceHistory: PriceHistory?) {}
    }

    /**
     * Each of these LiveData below is written only by the success callback of its matching fetch
     * method, so each stays null until that request first succeeds.
     */
    private val xomeValueEstimateResponse = MutableLiveData<XomeValueEstimateResponse?>()
    private val xomeRentalValueEstimate = MutableLiveData<RentalValuationResponse?>()
    private val marketTrendsList = MutableLiveData<MarketTrends?>()
    private val priceHistoryList = MutableLiveData<PriceHistoryResponse?>()
    private val taxHistoryList = MutableLiveData<TaxHistoryResponse?>()
    private val schoolList = MutableLiveData<SchoolsAndNeighborResponse?>()
    private val comparableHomeList = MutableLiveData<ComparableHomesResponse?>()
    private val medianSaleList = MutableLiveData<MedianSalesResponse?>()
    private val supplyList = MutableLiveData<MonthsOfSupplyResponse?>()
    private val areaStatList = MutableLiveData<AreaStatisticsResponse?>()
    private val schoolAndNeighborhoodList = MutableLiveData<PdpWalkScoreResponse?>()

    /**
     * getAccountStatus registers this listener; both callbacks publish into the same Any-typed
     * LiveData.
     */
    private val accountStatusListener = object : AccountStatusManager.AccountStatusListener {
        override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {
            if (accountStatus != null) {
                accountStatusResponse.value = accountStatus
            }
        }

        // The logout runs before the message is published, so by the time observers see the String
        // the session has already ended.
        override fun onAccountTerminated(message: String?) {
            apiAuthManager.logout("2.5.3")
            accountStatusResponse.value = message
        }
    }

    /**
     * Loading is raised first and the listener is set before the load starts. A response arriving
     * before registration would otherwise be lost. Each call loads the listing again: a cached
     * listing would be handed back without reaching the handler.
     */
    fun getNewListDetail(key: String) {
        loadingState.value = true
        listingDetailManager.setListener(listDetailResponseHandler)
        listingDetailManager.refreshDetailedListings(key, true)
    }

    /**
     * The handler is registered again because every entry point shares the one listener slot on
     * the manager; the result arrives in the SimilarPropertiesResponse overload.
     */
    fun fetchSimilarProperties(listingId: String) {
        listingDetailManager.setListener(listDetailResponseHandler)
        listingDetailManager.fetchSimilarProperties(listingId)
    }

    /**
     * Uses the same shared handler; the photo arrives in the ListingAgentPhotoResponse overload,
     * which leaves loading alone.
     */
    fun fetchListingAgentPhoto(listingNumber: String) {
        listingDetailManager.setListener(listDetailResponseHandler)
        listingDetailManager.fetchListingAgentPhotoFile(listingNumber)
    }

    /**
     * The callbacks are empty, so neither success nor failure of the tracking call reaches the
     * view.
     */
    fun postTrackingUser(pushNotificationInfo: PushNotificationInfo) {
        val trackingInfoCall = NewAuctionApi.Api.trackUser(pushNotificationInfo)
        trackingInfoCall.enqueue(object : BaseCallback<NewAuctionFooter>() {
            override fun onFailure(t: Throwable) {}

            override fun onResponse(response: NewAuctionFooter?) {}
        })
    }

    fun getSockectResponse(): LiveData<SocketResponse> {
        return socketResponseData
    }

    /**
     * postValue, unlike the value setter used elsewhere, is safe to call off the main thread.
     */
    fun setSocketResponse(socRes: SocketResponse) {
        socketResponseData.postValue(socRes)
    }

    /**
     * Passes the call through to the manager; no LiveData here changes.
     */
    fun updateRecentlyViewProperty(listingId: String) {
        listingDetailManager.updateRecentlyViewedProperty(listingId)
    }

    /**
     * If no listing has loaded yet, listDetailResponse.value is null and ZERO_RESULTS is published
     * right away without any network call.
     */
    fun canShowStreetView(mapKey: String) {
        if (listDetailResponse.value?.latitude != null && listDetailResponse.value?.longitude != null
        ) {
            val position = LatLng(listDetailResponse.value!!.latitude, listDetailResponse.value!!.longitude)
            // viewModelScope is cancelled when the ViewModel is cleared, so a lookup that finishes
            // after that never writes its status.
            viewModelScope.launch {
                // Ask the Street View metadata service whether a panorama exists at this position
                streetViewAvailabilityStatus.value = StreetViewUtils.fetchStreetViewData(position, mapKey)
            }
        } else {
            streetViewAvailabilityStatus.value = Status.ZERO_RESULTS
        }
    }

    fun getListDetailResponse(): LiveData<Listing?> {
        return listDetailResponse
    }

    fun getStreetViewAvailabilityStatus(): LiveData<Status?> {
        return streetViewAvailabilityStatus
    }

    fun getResponseBody(): LiveData<ResponseBody?> {
        return responseBody
    }

    fun isLoading(): LiveData<Boolean> {
        return loadingState
    }

    fun getFavoritesRouter(): SingleLiveEvent<FavoritesRouter> {
        return favoritesRouterEvent
    }

    fun getAuctionerDetailResponse(): LiveData<AuctioneerInfoResponse?> {
        return auctioneerInfoResponse
    }

    fun getSimilarPropertiesResponse(): LiveData<SimilarPropertiesResponse?> {
        return similarPropertiesResponse
    }

    fun getAccountStatusResponse(): LiveData<Any?> {
        return accountStatusResponse
    }

    /**
     * The listener is added before the API call starts so that the reply has somewhere to go; the
     * result lands in accountStatusResponse.
     */
    fun getAccountStatus() {
        accountStatusManager.addListener(accountStatusListener)
        accountStatusManager.callAccountStatusApi()
    }

    /**
     * Set when the buyer submits the own-it-now cost screen with its self-attestation accepted.
     */
    val selfAttestation = MutableLiveData<Boolean>()

    /**
     * Despite the get prefix this writes, marking the attestation as accepted; nothing in this
     * class resets it to false.
     */
    fun getSelfAttestation() {
        selfAttestation.value = true
    }

    fun getListingAgentPhotoResponse(): LiveData<ListingAgentPhotoResponse?> {
        return listingAgentPhotoResponse
    }

    /**
     * A null listing sends null listing, auction and event ids on to the manager; the listener is
     * set before posting so the reply reaches it.
     */
    fun onNewBidPlaced(amount: String?, listing: Listing?) {
        auctionBiddingManager.setPostBidOfferListener(postBidOfferListener)
        val biddingWidgetInfo = listing?.biddingWidgetInfo
        auctionBiddingManager.postBidOffer(
                listing?.listingId,
                biddingWidgetInfo?.auctionId,
                amount,
                biddingWidgetInfo?.eventName
        )
    }

    /**
     * Re-registers the shared handler, so whatever response types the manager returns go through
     * the usual overload routing.
     */
    fun postTrackLendingPartner() {
        listingDetailManager.setListener(listDetailResponseHandler)
        listingDetailManager.postTrackLendingPartner()
    }

    fun getXomeValueEstimate(): LiveData<XomeValueEstimateResponse?> {
        return xomeValueEstimateResponse
    }

    /**
     * Same pattern as the other fetch methods: the success callback assigns value, which LiveData
     * allows only on the main thread, so the callback must be delivered there; a failure changes
     * nothing.
     */
    fun fetchXomeValueEstimate(authorization: String, xomeValueEstimateRequest: XomeValueEstimateRequest) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.XomeValueEstimateDetails(authorization, xomeValueEstimateRequest)
        listCall.enqueue(object : BaseCallback<XomeValueEstimateResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: XomeValueEstimateResponse) {
                isLoading()
                xomeValueEstimateResponse.value = response
            }
        })
    }

    /**
     * Always returns false, whatever the listing.
     */
    fun canShowInteriorAccess(): Boolean {
        return false
    }

    fun getXomeRentalValueEstimate(): LiveData<RentalValuationResponse?> {
        return xomeRentalValueEstimate
    }

    fun fetchRentalValuation(authorization: String?, priceTaxRequest: PdpPriceTaxRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.rentalAvmTrend(authorization, priceTaxRequest)
        listCall.enqueue(object : BaseCallback<RentalValuationResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: RentalValuationResponse) {
                isLoading()
                xomeRentalValueEstimate.value = response
            }
        })
    }

    fun getMarketTrendsList(): LiveData<MarketTrends?> {
        return marketTrendsList
    }

    /**
     * The postal code is passed to the API as given, including null.
     */
    fun fetchMarketTrends(postalcode: String?) {
        isLoading()
        val listCall = ListingApi.Api.fetchMarketTrends(postalcode)
        listCall.enqueue(object : BaseCallback<MarketTrends>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: MarketTrends) {
                isLoading()
                // The success path logs the whole response before publishing it.
                Log.d("Response===>", "Sucess===$response")
                marketTrendsList.value = response
            }
        })
    }

    fun getPriceHistoryList(): LiveData<PriceHistoryResponse?> {
        return priceHistoryList
    }

    /**
     * Despite its name this fills priceHistoryList; the parameter hides the priceTaxRequest
     * property, so only the request the caller passes is sent.
     */
    fun fetchPricetax(authorization: String?, priceTaxRequest: PdpPriceTaxRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.priceHistoryDetails(authorization, priceTaxRequest)
        listCall.enqueue(object : BaseCallback<PriceHistoryResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: PriceHistoryResponse) {
                isLoading()
                priceHistoryList.value = response
            }
        })
    }

    fun getTaxHistoryList(): LiveData<TaxHistoryResponse?> {
        return taxHistoryList
    }

    /**
     * Uses the same request type as fetchPricetax but a different endpoint, and publishes to
     * taxHistoryList.
     */
    fun fetchTaxHistory(authorization: String?, priceTaxRequest: PdpPriceTaxRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.taxHistoryDetails(authorization, priceTaxRequest)
        listCall.enqueue(object : BaseCallback<TaxHistoryResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: TaxHistoryResponse) {
                isLoading()
                taxHistoryList.value = response
            }
        })
    }

    fun getSchoolList(): LiveData<SchoolsAndNeighborResponse?> {
        return schoolList
    }

    /**
     * Publishes to schoolList, not schoolAndNeighborhoodList, which gets its data from
     * fetchSchoolAndNeighborhood.
     */
    fun fetchSchool(authorization: String?, priceTaxRequest: PdpPriceTaxRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.schoolDetails(authorization, priceTaxRequest)
        listCall.enqueue(object : BaseCallback<SchoolsAndNeighborResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: SchoolsAndNeighborResponse) {
                isLoading()
                schoolList.value = response
            }
        })
    }

    fun getComparableHomeList(): LiveData<ComparableHomesResponse?> {
        return comparableHomeList
    }

    /**
     * The only fetch method that takes a ComparableRequest; its result lands in
     * comparableHomeList.
     */
    fun fetchComparableHome(authorization: String?, comparableRequest: ComparableRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.comparableDetails(authorization, comparableRequest)
        listCall.enqueue(object : BaseCallback<ComparableHomesResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: ComparableHomesResponse) {
                isLoading()
                comparableHomeList.value = response
            }
        })
    }

    fun getMedianSaleList(): LiveData<MedianSalesResponse?> {
        return medianSaleList
    }

    /**
     * Fills medianSaleList from the medianSaleDetails endpoint with the shared request type.
     */
    fun fetchMedianSale(authorization: String?, priceTaxRequest: PdpPriceTaxRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.medianSaleDetails(authorization, priceTaxRequest)
        listCall.enqueue(object : BaseCallback<MedianSalesResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: MedianSalesResponse) {
                isLoading()
                medianSaleList.value = response
            }
        })
    }

    fun getSupplyList(): LiveData<MonthsOfSupplyResponse?> {
        return supplyList
    }

    /**
     * Despite its name the result is a months-of-supply response, published to supplyList.
     */
    fun fetchSupplySale(authorization: String?, priceTaxRequest: PdpPriceTaxRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.supplyDetails(authorization, priceTaxRequest)
        listCall.enqueue(object : BaseCallback<MonthsOfSupplyResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: MonthsOfSupplyResponse) {
                isLoading()
                supplyList.value = response
            }
        })
    }

    fun getAreaStatList(): LiveData<AreaStatisticsResponse?> {
        return areaStatList
    }

    /**
     * Fills areaStatList; as with the sibling methods, a failure leaves the previous statistics
     * visible.
     */
    fun fetchAreaStat(authorization: String?, priceTaxRequest: PdpPriceTaxRequest?) {
        isLoading()
        val listCall = RetileAPI.ApiRetile.areaStatDetails(authorization, priceTaxRequest)
        listCall.enqueue(object : BaseCallback<AreaStatisticsResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: AreaStatisticsResponse) {
                isLoading()
                areaStatList.value = response
            }
        })
    }

    fun getSchoolAndNeighborhoodList(): LiveData<PdpWalkScoreResponse?> {
        return schoolAndNeighborhoodList
    }

    /**
     * Unlike the RetileAPI methods this takes no authorization; it sends coordinates, state or
     * province code and city, and the walk-score result goes to schoolAndNeighborhoodList.
     */
    fun fetchSchoolAndNeighborhood(latitude: Double?, longitude: Double?, stateOrProvinceCode: String?, city: String?) {
        isLoading()
        val listCall = Web.Api.fetchSchoolsDetails(
                latitude,
                longitude, stateOrProvinceCode, city
        )
        listCall.enqueue(object : BaseCallback<PdpWalkScoreResponse>() {
            override fun onFailure(t: Throwable) {
                isLoading()
            }

            override fun onResponse(response: PdpWalkScoreResponse) {
                isLoading()
                schoolAndNeighborhoodList.value = response
            }
        })
    }

    /**
     * Created once per ViewModel, so fields set on it last across fetch calls and configuration
     * changes; it is never sent automatically, because each fetch method takes its request as a
     * parameter.
     */
    val priceTaxRequest: PdpPriceTaxRequest = PdpPriceTaxRequest()

    /**
     * Kept alive the same way, for callers to fill in before passing it to fetchComparableHome.
     */
    val comparableRequest: ComparableRequest = ComparableRequest()
}
