/*
 * Holds LiveData for a registration dashboard: current registered events, past events with card
 * details, saved searches and recently viewed properties. Each one is filled by its own
 * fire-and-forget request. The fetchers write private MutableLiveData, and the getters expose it
 * read-only. A failed request leaves the last value unchanged and reports nothing. Only the two
 * event requests toggle progress.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.EventRegisterCreditCardResponse
import com.ixmemex.xomeservices.models.SavedSearchListResponse
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents
import com.ixmemex.xomeservices.models.red.UserDashBoard.EventRegisterRequest
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class RegisterViewModel() : ViewModel() {
    /**
     * Shared by both event fetchers: if both run at once, the first to finish sets it to false
     * while the other is still pending.
     */
    var progress: MutableLiveData<Boolean> = MutableLiveData()
    private val currentEvents = MutableLiveData<AuctionCalendarEvents>()
    private val pastEvents = MutableLiveData<List<EventRegisterCreditCardResponse>>()
    private val savedSearchList =  MutableLiveData<SavedSearchListResponse>()
    private val viewSimilarPropertyList =  MutableLiveData<List<RecentViewedPropertiesResponseModel>>()


    /**
     * registerEvent is passed to the API as given, null included; currentEvents changes only on
     * success.
     */
    fun  getRegisteredCurrentEvents(registerEvent: EventRegisterRequest?) {
        progress.value = true
        Red.Api.getRegisteredEventsDetails(registerEvent).enqueue(object :
            BaseCallback<AuctionCalendarEvents>() {
            // progress is cleared on success and on failure alike, before any data is set.
            override fun onResponse(registerEvent: AuctionCalendarEvents) {
                progress.value = false
                currentEvents.value = registerEvent
            }

            override fun onFailure(t: Throwable) {
                progress.value = false
            }
        })
    }

    /**
     * Same pattern as the current-events fetch, but with no request argument; the result goes to
     * pastEvents.
     */
    fun  getRegisteredPastEvents() {
        progress.value = true
        Red.Api.getRegisteredEventsCreditDetails().enqueue(object : BaseCallback<List<EventRegisterCreditCardResponse>>() {
            override fun onResponse(eventRegisterCreditCardResponse: List<EventRegisterCreditCardResponse>) {
                progress.value = false
                pastEvents.value = eventRegisterCreditCardResponse
            }

            override fun onFailure(t: Throwable) {
                progress.value = false
            }

        })
    }

    /**
     * Does not touch progress; a failure is ignored and the last saved search list stays.
     */
    fun  getSavedSearchList() {
        Red.Api.fetchSavedSearchListDetails().enqueue(object : BaseCallback<SavedSearchListResponse>(){
            override fun onResponse(response: SavedSearchListResponse) {
                savedSearchList.value = response
            }

            override fun onFailure(t: Throwable) {

            }

        })

    }

    fun getRegisterEventCurrentList(): LiveData<AuctionCalendarEvents> {
        return currentEvents
    }

    fun getRegisterEventPastList(): LiveData<List<EventRegisterCreditCardResponse>> {
        return pastEvents
    }

    fun getSavedSearchListResponseList(): LiveData<SavedSearchListResponse> {
        return savedSearchList
    }

    /**
     * Gets a value only after getViewSimilarPropertyList_2 has been called and has succeeded.
     */
    fun getViewSimilarPropertyList(): LiveData<List<RecentViewedPropertiesResponseModel>> {
        return viewSimilarPropertyList
    }

    /**
     * Loads the recently viewed properties into viewSimilarPropertyList; a failure is ignored.
     */
    fun  getViewSimilarPropertyList_2() {
        Red.Api.fetchRecentViewedPropertyData().enqueue(object : BaseCallback<List<RecentViewedPropertiesResponseModel>>() {
            override fun onResponse(recentViewedPropertiesResponseModel: List<RecentViewedPropertiesResponseModel>) {
                viewSimilarPropertyList.value = recentViewedPropertiesResponseModel
            }

            override fun onFailure(t: Throwable) {

            }

        })
    }

}
