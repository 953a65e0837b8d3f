/*
 * Sends listing searches and a spreadsheet export request through ListingApi and publishes each
 * result on its own LiveData for observers to read. Card and map requests each keep their latest
 * Call, so starting a new one cancels the earlier one of the same kind. All three listing requests
 * share one progress flag, which is set true when a request starts and false when it settles. The
 * latest non-null listing response, whether for cards or the map, is also kept in a public field.
 */
package com.rentalia.ui.searchresult.repository

import android.content.Context
import com.rentalia.XomeApplication
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.api.ListingApi
import com.ixmemex.xomeservices.models.DonwloadListings
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.exportmodel.SearchResultExportAPIModel
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

import retrofit2.Call

class MainRemoteRepository : XomeService {
    /**
     * Read from the application singleton on each access, so no Activity is held by this
     * repository.
     */
    private val context: Context get() = XomeApplication.getInstance()
    private lateinit var responseBody: DonwloadListings
    /**
     * Reading this before any non-null card or map response has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchResultCardListResponseModel: SearchResultPropertyModel
    /**
     * The export request never touches this flag.
     */
    var progressBarStatus = MutableLiveData<Boolean>()
    private val cardResponseLiveData = MutableLiveData<SearchResultPropertyModel?>()
    private val exportExcelLiveData = MutableLiveData<DonwloadListings?>()
    /**
     * Kept only so the next card request can cancel this one while it is still in flight.
     */
    private var cardListCall: Call<SearchResultPropertyModel>? = null
    private var mapListCall: Call<SearchResultPropertyModel>? = null
    private val mapResponseLiveData = MutableLiveData<SearchResultPropertyModel?>()

    /**
     * The call is not stored, so a later request never cancels it, yet its result goes to the same
     * card LiveData as getCardListResponseRepository. The progress flag is set at once, while
     * results are posted and reach observers later.
     */
    fun getCardListEventIDResponseRepository(postCardListRequestModel: PostCardListRequestModel) {
        progressBarStatus.value = true
        val call: Call<SearchResultPropertyModel>? =
            ListingApi.Api?.fetchLandingScreen(
                postCardListRequestModel
            )
        call?.enqueue(object :
            BaseCallback<SearchResultPropertyModel?>() {
            override fun onResponse(response: SearchResultPropertyModel?) {
                if (response != null) {
                    searchResultCardListResponseModel = response
                    cardResponseLiveData.postValue(searchResultCardListResponseModel)
                    progressBarStatus.value = false
                } else {
                    // The toast shows on the application context.
                    Toast.makeText(context, "No Data Found At This Time", Toast.LENGTH_SHORT).show()
                    progressBarStatus.value = false
                }
            }

            override fun onFailure(t: Throwable?) {
                cardResponseLiveData.postValue(null)
                progressBarStatus.value = false
            }
        })
    }

    fun getCardListResponseRepository(postCardListRequestModel: PostCardListRequestModel) {
        progressBarStatus.value = true
        // Retrofit marks a call as executed once it is enqueued, so any earlier card request is
        // cancelled here and its onFailure runs.
        cardListCall?.let{
            if (it.isExecuted){
                it.cancel()
            }
        }

        // The catch covers only exceptions thrown while building or enqueuing the call. Network
        // errors arrive through onFailure instead.
        try {
            cardListCall = ListingApi.Api?.fetchLandingScreen(
                postCardListRequestModel)
            cardListCall?.enqueue(object :BaseCallback<SearchResultPropertyModel?>() {
                override fun onResponse(response: SearchResultPropertyModel?) {
                    if (response != null) {
                        searchResultCardListResponseModel = response
                        cardResponseLiveData.postValue(searchResultCardListResponseModel)
                        progressBarStatus.value = false
                    } else {
                        Toast.makeText(context, "No Data Found At This Time", Toast.LENGTH_SHORT).show()
                        progressBarStatus.value = false
                    }
                }

                override fun onFailure(t: Throwable?) {
                    // Null is posted on every failure. The progress flag is cleared unless the
                    // failure's cause text contains "Canceled", since a newer request is then
                    // still running.
                    cardResponseLiveData.postValue(null)
                    if (!t?.cause.toString().contains("Canceled"))
                        progressBarStatus.value = false
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun getExportExcelLiveData(searchResultExportAPIModel: SearchResultExportAPIModel) {
        // No progress flag and no cancellation here, so each export call runs on its own.
        ListingApi.Api.fetchSearchResultExportExcelData(
            searchResultExportAPIModel.cookie, searchResultExportAPIModel.isExpandableSearch,
            searchResultExportAPIModel.sortID,
            searchResultExportAPIModel.isExcludeFilter).enqueue(
            object : BaseCallback<DonwloadListings>() {
                override fun onResponse(response: DonwloadListings?) {
                    responseBody = response!!
                    exportExcelLiveData.postValue(responseBody)
                }

                override fun onFailure(t: Throwable?) {
                    // Null tells observers that the export failed.
                    exportExcelLiveData.postValue(null)
                }
            })
    }
    /**
     * Follows the card-list flow but keeps mapListCall and posts to mapResponseLiveData. Card and
     * map requests cancel only their own earlier call.
     */
    fun getMapListResponseRepository(postCardListRequestModel: PostCardListRequestModel) {
        progressBarStatus.value = true
        mapListCall?.let{
            if (it.isExecuted){
                it.cancel()
            }
        }

        mapListCall = ListingApi.Api?.fetchLandingScreen(
            postCardListRequestModel
        )
        mapListCall?.enqueue(object : BaseCallback<SearchResultPropertyModel?>() {
            override fun onResponse(response: SearchResultPropertyModel?) {
                if (response != null) {
                    searchResultCardListResponseModel = response
                    mapResponseLiveData.postValue(searchResultCardListResponseModel)
                    progressBarStatus.value = false
                } else {
                    Toast.makeText(context, "No Data Found At This Time", Toast.LENGTH_SHORT).show()
                    progressBarStatus.value = false
                }
            }
            override fun onFailure(t: Throwable?) {
                mapResponseLiveData.postValue(null)
                // If t or its cause is null, toString gives "null". That text doesn't contain
                // "Canceled", so the flag is cleared.
                if (!t?.cause.toString().contains("Canceled"))
                    progressBarStatus.value = false
            }
        })
    }
    /**
     * LiveData replays its last value to new observers, so this makes a later observer get null
     * instead of the previous card result.
     */
    fun resetCardResponseLiveData() {
        cardResponseLiveData.postValue(null)
    }

    /**
     * Exposed as read-only LiveData so callers can observe but not post. The nullable return type
     * is never null here.
     */
    fun getCardResponseLiveData(): LiveData<SearchResultPropertyModel?>? {
        return cardResponseLiveData
    }

    fun getMapResponseLiveData(): LiveData<SearchResultPropertyModel?>? {
        return mapResponseLiveData
    }

    fun getSearchResultExportExcelDataFromRepo(): LiveData<DonwloadListings?>? {
        return exportExcelLiveData
    }

    /**
     * This returns the mutable object itself, so callers can also set the flag.
     */
    fun getProgessBarStatus(): MutableLiveData<Boolean> {
        return progressBarStatus
    }
}
