/*
 * Feeds the auction dashboard's cards by starting service requests on a background scope and
 * publishing each result into its own LiveData for the UI to observe. Each fetch method raises the
 * shared progress flag and launches a coroutine. That coroutine builds a ServiceCallBack with an
 * anonymous listener and starts one request. The listener posts the returned model, cast to that
 * card's type, and then lowers the flag. Every launch runs under one SupervisorJob, which
 * onCleared cancels.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.service.ServiceCallBack
import com.ixmemex.xomeservices.models.red.UserDashBoard.ActionsRequiredResponse
import com.ixmemex.xomeservices.models.red.VipResponse
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Postauction
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.BiddingResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionOffersResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SellerPortalResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SignSellerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AppViewModel : ViewModel() {

    /**
     * Every fetch sets this true before launching, and any reply sets it false. When requests
     * overlap, the first reply clears it while the others are still pending.
     */
    var progressBarStatus = MutableLiveData<Boolean>()

    var postauction = MutableLiveData<Postauction>()
    var biddingResponseData = MutableLiveData<BiddingResponseData>()
    var preAuctionResponseData = MutableLiveData<PreAuctionOffersResponseData>()
    var registeredEventResponseData = MutableLiveData<Int>()
    var signSellerContract = MutableLiveData<SignSellerData>()
    var buyerRepresentativeResponseData = MutableLiveData<VipResponse>()
    var sellerPortalResponseData = MutableLiveData<SellerPortalResponseData>()
    var actionsResponse = MutableLiveData<ActionsRequiredResponse>()

    /**
     * As a SupervisorJob, one failing fetch coroutine does not cancel its siblings or the scope.
     * Cancelling it stops every coroutine launched through fetchScope.
     */
    private val fetchJob = SupervisorJob()
    /**
     * Launch bodies, which build ServiceCallBack and start the request, run on Dispatchers.IO
     * rather than the main thread.
     */
    private val fetchScope = CoroutineScope(Dispatchers.IO + fetchJob)

    /**
     * The flag is passed unchanged to getPostAuctionResponseData, and the result lands in
     * postauction.
     */
    fun fetchPostAuctionsResponseData(isSellerSelfServiceEnabled:Boolean) {

        // This uses value rather than postValue, and LiveData.setValue requires the main thread,
        // so callers must invoke this method from the main thread.
        progressBarStatus.value = true

        fetchScope.launch {

            ServiceCallBack(object : ServiceCallBack.ObservableData {
                override fun observeData(model: Any?) {
                    // A failed request (null) posts nothing and only clears the progress flag.
                    if (model != null) postauction.postValue(model as Postauction)
                    progressBarStatus.value = false
                }
            }).getPostAuctionResponseData(isSellerSelfServiceEnabled)

        }
    }

    /**
     * Unlike most other fetches here, this one casts to a nullable VipResponse and posts it even
     * when null. Observers of buyerRepresentativeResponseData must therefore accept a null value.
     */
    fun getBuyerRespresentativeCardResponseData() {

        progressBarStatus.value = true

        fetchScope.launch {
            ServiceCallBack(object : ServiceCallBack.ObservableData {
                override fun observeData(model: Any?) {

                    buyerRepresentativeResponseData.postValue(model as VipResponse?)
                    progressBarStatus.value = false

                }

            }).getOverViewbuyerRepresentativetResponseData()
        }
    }

    fun getOverViewBiddingCardResponseData() {
        progressBarStatus.value = true

        fetchScope.launch {
            ServiceCallBack(object : ServiceCallBack.ObservableData {
                override fun observeData(model: Any?) {
                    if (model != null) biddingResponseData.postValue(model as BiddingResponseData)
                    progressBarStatus.value = false
                }

            }).getOverViewBiddingResponseData()
        }
    }

    fun getOverViewPreAuctionOffersCardResponseData() {
        progressBarStatus.value = true

        fetchScope.launch {
            ServiceCallBack(object : ServiceCallBack.ObservableData {
                override fun observeData(model: Any?) {
                    if (model != null) preAuctionResponseData.postValue(model as PreAuctionOffersResponseData)
                    progressBarStatus.value = false
                }

            }).getOverViewPreAuctionOffersResponseData()
        }
    }

    fun getRegisteredEventCardResponseData() {
        progressBarStatus.value = true

        fetchScope.launch {
            ServiceCallBack(object : ServiceCallBack.ObservableData {
                override fun observeData(model: Any?) {
                    // The reply is cast straight to Int and posted, with no null branch as in the
                    // other listeners.
                    registeredEventResponseData.postValue(model as Int)
                    progressBarStatus.value = false
                }

            }).getOverViewRegisteredEventResponseData()
        }
    }

    /**
     * The sessionid is forwarded to getSignSeller, and a non-null reply goes to
     * signSellerContract.
     */
    fun getUrlForSellerContract(sessionid: String) {
        progressBarStatus.value = true

        fetchScope.launch {
            ServiceCallBack(object : ServiceCallBack.ObservableData {
                override fun observeData(model: Any?) {
                    if (model != null) signSellerContract.postValue(model as SignSellerData)
                    progressBarStatus.value = false
                }

            }).getSignSeller(sessionid)
        }
    }

    /**
     * This fetch never sets progressBarStatus to true, yet its listener sets it false. It can
     * therefore clear a flag raised by another fetch that is still running.
     */
    fun getSellerPortalCardResponseData() {

        fetchScope.launch {
            ServiceCallBack(object : ServiceCallBack.ObservableData {
                override fun observeData(model: Any?) {
                    // A null reply is posted as null, so sellerPortalResponseData observers see a
                    // null value.
                    sellerPortalResponseData.postValue(model as SellerPortalResponseData?)
                    progressBarStatus.value = false
                }

            }).getOverViewSellerResponse();
        }
    }

    override fun onCleared() {
        // Once the job is cancelled, later launches in fetchScope start already cancelled and
        // their bodies do not run.
        fetchJob.cancel()
        super.onCleared()
    }
}
