/*
 * Holds the post-auction screen's state and exposes it as LiveData. getPostAuctionData fetches
 * data through PostAuctionManager, and the listener's callback stores the response and clears the
 * loading flag. filterListBasedOnStatus keeps the contracts that match postAuctionStatusArray and
 * stores them in updatedList, which onExportPropertiesClicked later reads. Save, unsave and export
 * each register a listener on FavoriteManager before making their call. The results come back as
 * one-off BiddingRouter events.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentalia.presentation.SingleLiveEvent
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.utils.AuctionNavFilterUtils
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.PostAuctionManager
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.SearchResult
import com.ixmemex.xomeservices.models.red.postAuctions.LstContracts
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Viewmodel for post auction screen
 */
@HiltViewModel
class PostAuctionViewmodel @Inject constructor(
    private val apiAuthManager: ApiAuthManager,
    accountStatusManager: AccountStatusManager,
    dashboardManager: DashboardManager,
    private val postAuctionManager: PostAuctionManager,
    private val favoriteManager: FavoriteManager
) : ViewModel() {
    val biddingRouter = SingleLiveEvent<BiddingRouter>()
    /**
     * Callers fill this set; it is read on each filterListBasedOnStatus call and not when the
     * result is observed.
     */
    var postAuctionStatusArray: HashSet<Int> = hashSetOf()
    private val updatedList = MutableLiveData<ArrayList<LstContracts>>()
    val updatedListLiveData: LiveData<ArrayList<LstContracts>>
        get() = updatedList

    /**
     * Keeps only the listings for which the status check returns exactly true, so a null result
     * drops the listing. For example, with 3 listings of which 2 match, updatedList holds those 2;
     * an empty input publishes an empty list. The same LiveData is returned each time.
     */
    fun filterListBasedOnStatus(listings: ArrayList<LstContracts>): LiveData<ArrayList<LstContracts>> {
        val filteredList = ArrayList<LstContracts>()
        for (property in listings) {
            if (AuctionNavFilterUtils.checkPostAuctionStatusOfListing(
                    property,
                    postAuctionStatusArray
                ) == true
            ) {
                filteredList.add(property)
            }
        }
        // Uses setValue, so this must run on the main thread.
        updatedList.value = filteredList
        return updatedList
    }

    // *****************************************************************************************
    // LOADING DATA
    // *****************************************************************************************

    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = loading
    private val postAuctionResponseLiveData = MutableLiveData<PostAuctionResponse>()
    val postAuctionResponse: LiveData<PostAuctionResponse>
        get() = postAuctionResponseLiveData

    fun getPostAuctionData() {
        // When not authenticated, nothing is requested and the loading flag is left unchanged.
        if (apiAuthManager.isAuthenticated) {
            loading.value = true
            // The listener is set before the request so the response is delivered here.
            postAuctionManager.setListener(postAuctionListener)
            postAuctionManager.getPostAuction()
        }
    }

    fun goToAllAuctionsSearch() {
        biddingRouter.value = BiddingRouter.OpenAllAuctionsSearchScreen
    }

    private val postAuctionListener =
        object : PostAuctionManager.PostAuctionResponseHandler {
            override fun onPostAuctionResponse(postAuctionResponse: PostAuctionResponse) {
                loading.value = false
                postAuctionResponseLiveData.value = postAuctionResponse
            }

            // A failure only clears the loading flag; the previous response stays published.
            override fun onPostAuctionResponse(t: Throwable) {
                loading.value = false
            }
        }

    fun onPropertySaved(listingKey: String) {
        // The listener is registered before the call so that onChanged can send the icon update.
        favoriteManager.addFavoriteChangeListener(favoriteChangeListener)
        favoriteManager.handleSave(listingKey, false)
    }

    fun onPropertyUnsaved(listingKey: String?, savedPropertyKey: Long?) {
        favoriteManager.addFavoriteChangeListener(favoriteChangeListener)
        favoriteManager.handleUnsaveUsingSavedPropertyKey(
            listingKey,
            savedPropertyKey,
            false
        )
    }

    private val favoriteChangeListener =
        object : FavoriteManager.FavoriteChangeListener {
            override fun onChanged(
                listingKey: String?,
                savedPropertyKey: Long?,
                isSaved: Boolean
            ) {
                // Clears the loading flag and sends the new saved state as a router event.
                loading.value = false
                biddingRouter.value =
                    BiddingRouter.OnFavoriteIconUpdate(listingKey, savedPropertyKey, isSaved)
            }

            override fun onSearchResult(results: SearchResult?) {}
        }

    fun onExportPropertiesClicked() {
        favoriteManager.setExportListener(exportListener)

        val properties = ArrayList<Any>()

        // Requires filterListBasedOnStatus to have run first, and exports only the filtered
        // contracts.
        updatedList.value!!.forEach {
            properties.add(it.assetInfo.propertyId)
        }

        // The ids are comma-joined; for example, ids 10 and 20 become "10,20".
        favoriteManager.exportSavedProperties(properties.joinToString(","), "Contracts")
        MetricEventLogger.googleEvent("postAuction_export_Clicked")
    }

    private val exportListener = object : FavoriteManager.FavoriteExportListener {
        override fun onFavoritesExported(responseBody: ResponseBody?) {
            biddingRouter.value =
                BiddingRouter.DownloadFavoritesExportFile(responseBody)
        }

        override fun onFailure(t: Throwable?) {
            // A failure is sent as the same event with a null body, so the observer handles one
            // event type for both cases.
            biddingRouter.value =
                BiddingRouter.DownloadFavoritesExportFile(null)
        }
    }
}
