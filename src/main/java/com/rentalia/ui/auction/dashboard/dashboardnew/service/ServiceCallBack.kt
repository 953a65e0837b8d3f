/*
 * Fetches dashboard overview data from remote APIs and forwards every result to one injected
 * ObservableData sink. Each get method enqueues an asynchronous call, and its callback later
 * stores the response in the matching field before handing that field to observeData. Because the
 * sink receives bidding, pre-auction, seller, post-auction, signing, buyer-representative and
 * count results alike, the receiver has to tell them apart by runtime type. The lateinit fields
 * are set only by a successful callback, so reading one before its request has succeeded throws
 * UninitializedPropertyAccessException.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service

import com.rentalia.XomeApplication
import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.ApolloApi
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.red.UserDashBoard.ActionsRequiredResponse
import com.ixmemex.xomeservices.models.red.VipResponse
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Postauction
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.BiddingResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionOffersResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SellerPortalResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SignSellerData
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import javax.inject.Inject

/**
 * Built through injection with the shared sink; the get methods return immediately, and their
 * results arrive only through observeData.
 */
class ServiceCallBack @Inject constructor(observableData: ObservableData): XomeService, ServiceCallbackInterface {

    /**
     * Nullable unlike the other response fields, because the buyer-representative failure path
     * writes null here and then reports that same null to the sink.
     */
    var buyerRepresentativeResponseData: VipResponse? = null
    lateinit var actionsRequiredResponse: ActionsRequiredResponse
    lateinit var preAuctionResponseData: PreAuctionOffersResponseData
    lateinit var biddingResponseData: BiddingResponseData
    lateinit var sellerPortalResponse: SellerPortalResponseData
    /**
     * Starts at 0 and keeps its last successful value after a failed request, since that failure
     * callback neither writes this field nor notifies the sink.
     */
    var registeredEventResponseData:Int =0
    lateinit var postauction: Postauction

    lateinit var signSellerData: SignSellerData
    /**
     * Kept as a property so that each anonymous callback below can reach the sink after its
     * enclosing method has returned.
     */
    val observableData: ObservableData = observableData

    override fun getOverViewBiddingResponseData() {
        Red.Api.overViewBiddingResponseData
            .enqueue(object : BaseCallback<BiddingResponseData>() {
                override fun onResponse(response: BiddingResponseData) {
                    biddingResponseData = response
                    // The field is written first, so a receiver that reads biddingResponseData
                    // back from this object already sees the new value.
                    observableData.observeData(biddingResponseData)
                }

                override fun onFailure(t: Throwable) {
                    observableData.observeData(null)
                }
            })
    }

    override fun getOverViewPreAuctionOffersResponseData() {
        Red.Api.overViewPreAuctionResponseData
            .enqueue(object : BaseCallback<PreAuctionOffersResponseData>(){
                override fun onResponse(response: PreAuctionOffersResponseData) {
                    preAuctionResponseData = response
                    observableData.observeData(preAuctionResponseData)
                }
                override fun onFailure(t: Throwable) {
                    observableData.observeData(null)
                }

            })
    }

    override fun getOverViewRegisteredEventResponseData() {
        Red.Api.overViewRegisteredResponseData
            .enqueue(object : BaseCallback<Int>() {
            override fun onResponse(response: Int) {
                registeredEventResponseData =response
                observableData.observeData(registeredEventResponseData)
            }

            override fun onFailure(t: Throwable) {
            }

        })
    }

    override fun getOverViewSellerResponse() {
        Red.Api.fetchSellerSummary()
            .enqueue(object : BaseCallback<SellerPortalResponseData>(){
                override fun onFailure(t: Throwable) {
                    t.printStackTrace()
                    observableData.observeData(null)
                }

                override fun onResponse(response: SellerPortalResponseData) {
                    sellerPortalResponse = response
                    observableData.observeData(sellerPortalResponse)
                }

            })
    }

    override fun getOverViewbuyerRepresentativetResponseData() {
        val env = XomeApplication.getEnv()
        // The request is sent only when the auth manager, its current user and that user's
        // rwUserId are all non-null. Otherwise nothing is enqueued and observeData is never called
        // for this request.
        if(XomeServiceRegistry.getAuthManager() != null && XomeServiceRegistry.getAuthManager().currentUser != null && XomeServiceRegistry.getAuthManager().currentUser.rwUserId != null) {
            // The client id comes from the application environment map under the "apolloClientId"
            // key and is sent together with the current user's rwUserId.
            ApolloApi.Api.getOverViewBuyerRepresentativetResponseData(XomeServiceRegistry.getAuthManager().currentUser.rwUserId, env.get("apolloClientId"))
                .enqueue(object : BaseCallback<VipResponse>() {
                    override fun onFailure(t: Throwable) {
                        // Clearing the field means a stale earlier response is not left behind
                        // after a failed refresh.
                        buyerRepresentativeResponseData = null
                        observableData.observeData(buyerRepresentativeResponseData)

                    }

                    override fun onResponse(response: VipResponse) {
                        buyerRepresentativeResponseData = response
                        observableData.observeData(buyerRepresentativeResponseData)
                    }

                })

        }
    }

    override fun getPostAuctionResponseData(isSellerSelfServiceEnabled : Boolean) {
        // The API takes the flag as text, so true becomes "true" and false becomes "false".
        val sellerSelfService = if (isSellerSelfServiceEnabled) "true" else "false"
        Red.Api.getPostAuctionResponseData(sellerSelfService).enqueue(object : BaseCallback<Postauction>(){
            override fun onResponse(response: Postauction) {
                postauction = response
                observableData.observeData(postauction)
            }
            override fun onFailure(t: Throwable) {
                observableData.observeData(null)
            }
        })

    }

    override fun getSignSeller(sessionId: String) {
        // The session id is passed unchanged to the contract request. Only a successful response
        // replaces signSellerData; a failure reports null without touching the field.
        Red.Api.getSignSellerContract(sessionId).enqueue(object : BaseCallback<SignSellerData>(){
            override fun onResponse(response: SignSellerData?) {
                signSellerData = response!!
                observableData.observeData(signSellerData)
            }
            override fun onFailure(t: Throwable?) {
                observableData.observeData(null)
            }
        })

    }


    /**
     * Single sink for every response; model is null after a failed request, except the
     * registered-events count.
     */
    interface ObservableData {
        fun observeData(model: Any?)
    }
}
