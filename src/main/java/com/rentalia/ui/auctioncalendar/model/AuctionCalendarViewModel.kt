/*
 * Holds the auction calendar screen's state in LiveData and turns user actions into auction list
 * requests, navigation events, document downloads and tracking calls. One EventSearchCriteria
 * object is created in init along with an ending-soon sort. The paging, sort and setter methods
 * change that object in place and then hand it to auctionManager.refreshList. Results come back
 * through an AuctionCalendarResponseHandler, which is set as the manager's listener right after
 * each request. Navigation choices are posted to auctionsCalendarRouter for the activity to act
 * on, and downloaded documents are saved under the public Documents directory.
 */
package com.rentalia.ui.auctioncalendar.model

import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentalia.presentation.SingleLiveEvent
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity
import com.rentalia.utils.FileDownloadUtil
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AuctionManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.models.InventoryData
import com.ixmemex.xomeservices.models.PushNotificationInfo
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents
import com.ixmemex.xomeservices.models.red.EventSearchCriteria
import com.ixmemex.xomeservices.models.red.EventSortType
import com.ixmemex.xomeservices.models.red.PersonalAlerts
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import unnamed.AuctionCalendarResponseHandler

@HiltViewModel
class AuctionCalendarViewModel @Inject constructor(
    private val apiAuthManager: ApiAuthManager,
    private val auctionManager: AuctionManager,
    private val dashboardManager: DashboardManager
) : ViewModel() {
    private val _sampleLiveData: MutableLiveData<String> = MutableLiveData()
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _auctionCalendarEvents: MutableLiveData<AuctionCalendarEvents> = MutableLiveData()
    /**
     * The paging and sort methods change the stored criteria object in place, and such edits post
     * no new value. Observers of eventSearchCriteria therefore see only the values set in init and
     * through setEventSearchCriteria.
     */
    private val _eventSearchCriteria: MutableLiveData<EventSearchCriteria> = MutableLiveData()
    private val _isRegisteredEvents: MutableLiveData<Boolean> = MutableLiveData()
    private val _accountStatusResponse: MutableLiveData<AccountStatusResponse> = MutableLiveData()
    private val _currentEventSortType: MutableLiveData<EventSortType> = MutableLiveData()
    private val _personAlertsResponse: MutableLiveData<PersonalAlerts> = MutableLiveData()
    private val _auctionsCalendarRouter: SingleLiveEvent<AuctionsCalendarRouter> = SingleLiveEvent()

    val sampleLiveData: LiveData<String>
        get() = _sampleLiveData
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val auctionCalendarEvents: LiveData<AuctionCalendarEvents>
        get() = _auctionCalendarEvents
    val eventSearchCriteria: LiveData<EventSearchCriteria>
        get() = _eventSearchCriteria
    val isRegisteredEvents: LiveData<Boolean>
        get() = _isRegisteredEvents
    val accountStatusResponse: LiveData<AccountStatusResponse>
        get() = _accountStatusResponse
    val currentEventSortType: LiveData<EventSortType>
        get() = _currentEventSortType
    val personAlertsResponse: LiveData<PersonalAlerts>
        get() = _personAlertsResponse
    val auctionsCalendarRouter: SingleLiveEvent<AuctionsCalendarRouter>
        get() = _auctionsCalendarRouter

	companion object {
        /**
         * Page size that loadMoreAuctionEvents writes into the criteria for every page after the
         * first.
         */
        const val AUCTION_CALENDAR_EVENT_PAGE_LIMIT = 20
	}

    init {
        _eventSearchCriteria.value = EventSearchCriteria.newInstance()
        _currentEventSortType.value = EventSortType.ENDING_SOON
    }

    /**
     * Failures and null responses write nothing; a failure tells the user in a toast.
     */
    @Suppress("CheckResult")
	fun downloadInventoryDoc(eventId: String, activity: AuctionsCalendarActivity) {
		NewAuctionApi.Api
			.downloadInventoryDoc(eventId)
			.enqueue(
				object : BaseCallback<InventoryData?>() {
					override fun onFailure(t: Throwable?){
						Log.e("Result==>", "Inventory download failed", t)
						Toast.makeText(activity, "File download unsuccessful", Toast.LENGTH_LONG).show()
					}

					override fun onResponse(response: InventoryData?) {
						response?.let {
							writeToDisk(response,activity)
						}
					}
				},
			)
    }


    fun addLoginLogoutListener(loginLogoutListener: LoginLogoutListener) {
        apiAuthManager.addLoginLogoutListener(loginLogoutListener)
    }

    /**
     * Passes true as the second argument only when isRegisteredEvents holds true; a null flag
     * counts as false. The listener is installed after the request starts, on every call.
     */
    fun fetchAuctionEventsList() {
        if (_isRegisteredEvents.value == true) {
            auctionManager.refreshList(_eventSearchCriteria.value, true)
        } else {
            auctionManager.refreshList(_eventSearchCriteria.value, false)
        }
        auctionManager.setListener(AuctionCalendarResponseHandler(this))
    }

    /**
     * Follows the same request-then-listener order as fetchAuctionEventsList. Inside run, this
     * refers to the manager, so the view model is named explicitly.
     */
    fun getPersonAlerts() {
		dashboardManager.run {
			getPersonAlerts()
			setListener(AuctionCalendarResponseHandler(this@AuctionCalendarViewModel))
		}
    }

    fun isAuctionEventsLoadedSuccessfully(): Boolean {
        return auctionManager.isLoadedWithoutError()
    }

    fun isAuctionEventsUnloadedOrLoading(): Boolean {
        return auctionManager.run {
            isUnloaded() || isLoading()
        }
    }

    fun isUserAuthenticated(): Boolean {
        return apiAuthManager.isAuthenticated
    }

    /**
     * Advances the offset by the previous limit, then fixes the limit at the page size. For
     * example, offset 0 with limit 40 becomes offset 40 with limit 20, and the next call gives
     * offset 60. Before any events have loaded, the criteria stay as they are, so the same page is
     * requested again.
     */
    fun loadMoreAuctionEvents() {
        if (_auctionCalendarEvents.value != null) {
            _eventSearchCriteria.value!!.let {
                val nextOffset = it.offset + it.limit
                it.limit = AUCTION_CALENDAR_EVENT_PAGE_LIMIT
                it.offset = nextOffset
            }
        }
        fetchAuctionEventsList()
    }


    /**
     * Sends unauthenticated users to login. If the stored account status has auction transactions
     * disabled, only the web-redirect case posts an event, which opens verification with a fixed
     * suffix appended to the URL; otherwise nothing is posted. If there is no stored status, or
     * transactions are enabled, registration opens for the given position.
     */
    fun openEventRegistrationFlow(position: Int) {
        if (apiAuthManager.isAuthenticated) {
            if (_accountStatusResponse.value != null && _accountStatusResponse.value?.isDisableAuctionTransaction()!!) {
                if (_accountStatusResponse.value != null && _accountStatusResponse.value!!.isButtonRedirectionToWeb()) {
                    val redirectUrl = _accountStatusResponse.value!!.getVerificationUrl() + "2.5.3"
                    _auctionsCalendarRouter.value = AuctionsCalendarRouter.OpenVerficationWebviewScreen(redirectUrl)
                }
            } else {
                _auctionsCalendarRouter.value = AuctionsCalendarRouter.OpenEventRegistrationScreen(eventPosition = position)
            }
        } else {
            _auctionsCalendarRouter.value = AuctionsCalendarRouter.OpenLoginScreen
        }
    }

    /**
     * Null or empty page id and link are replaced with empty strings on the caller's own object
     * before sending. The result is only logged.
     */
    fun postTrackingUser(pushNotificationInfo: PushNotificationInfo) {
        if (pushNotificationInfo.PageUniqueID.isNullOrEmpty()) {
            pushNotificationInfo.PageUniqueID = ""
        }
        if (pushNotificationInfo.Link.isNullOrEmpty()) {
            pushNotificationInfo.Link = ""
        }
        Red.Api.trackUser(pushNotificationInfo).enqueue(object : BaseCallback<ResponseBody>() {
            override fun onFailure(t: Throwable?) {
                Log.d("Result==>", "Failure$t")
            }

            override fun onResponse(response: ResponseBody?) {
                Log.d("Result==>", "Success")
            }
        })
    }

    fun removeLoginLogoutListener(loginLogoutListener: LoginLogoutListener) {
        apiAuthManager.removeLoginLogoutListener(loginLogoutListener)
    }

    /**
     * Resetting the offset restarts paging from the first page under the new order, while the
     * limit is kept. Loading is flagged before the request goes out.
     */
    fun setCurrentEventSortType(eventSortType: EventSortType) {
        _currentEventSortType.value = eventSortType
        _eventSearchCriteria.value!!.let {
            it.setEventSortType(eventSortType)
            it.offset = 0
        }
        setLoadingStatus(true)
        fetchAuctionEventsList()
    }

    fun setEventSearchCriteria(eventSearchCriteria: EventSearchCriteria) {
        _eventSearchCriteria.value = eventSearchCriteria
    }

    /**
     * Does nothing when no criteria is stored; the new limit takes effect on the next fetch.
     */
    fun setLimitForEventSearchCriteria(limit: Int) {
        _eventSearchCriteria.value?.let { it.limit = limit }
    }

    fun setLoadingStatus(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * Like the limit setter, this is a no-op without stored criteria and notifies no observers.
     */
    fun setOffsetForEventSearchCriteria(offset: Int) {
        _eventSearchCriteria.value?.let { it.offset = offset }
    }

    fun setRegisteredEvents(isRegisteredEvents: Boolean) {
        _isRegisteredEvents.value = isRegisteredEvents
    }

    fun updateAccountStatusResponse(accountStatusResponse: AccountStatusResponse) {
        _accountStatusResponse.value = accountStatusResponse
    }

    fun updateAccountTerminatedResponse() {
        apiAuthManager.logout("2.5.3")
    }


    /**
     * Refreshes with a fresh default criteria object, leaves the stored criteria untouched and
     * sets no listener.
     */
    fun updateSampleData(string: String) {
        _sampleLiveData.value = string
        // Refresh the auction list with default search criteria
        val eventSearchCriteria = EventSearchCriteria.newInstance()
        auctionManager.refreshList(eventSearchCriteria, false)
    }
    /**
     * Saves only when the canonical target stays inside the canonical Documents directory. For
     * example, "report.pdf" resolves to Documents/report.pdf and is written, while "../report.pdf"
     * resolves to the parent directory and is skipped. A missing file name becomes the text "null"
     * through toString.
     */
    fun writeToDisk(responseBody: InventoryData?, activity: AuctionsCalendarActivity) {
        responseBody?.let {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                .absolutePath
            val fileName = responseBody.data?.fileName.toString()
            val baseDir = File(path).canonicalFile
            val target = File(baseDir, fileName).canonicalFile
            if (target.path.startsWith(baseDir.path + File.separator)) {
                FileDownloadUtil.saveBase64StringToFile(responseBody.data?.content, path, fileName, activity)
            }
        }
    }
    /**
     * These three getters throw if their value is null. Sort type and criteria are set in init,
     * but isLoading has no value until setLoadingStatus runs, so getLoadingStatus needs that call
     * first.
     */
    fun getCurrentEventSortTypeValue(): EventSortType {
        return _currentEventSortType.value!!
    }

    fun getEventSearchCriteriaValue(): EventSearchCriteria {
        return _eventSearchCriteria.value!!
    }

    fun getLoadingStatus(): Boolean {
        return _isLoading.value!!
    }
}
