/*
 * Requests post-auction results through the Red API and reports the outcome both as service state
 * (loading, loaded or error) and to a single registered handler, which must be set before any
 * callback arrives.
 */
package com.ixmemex.xomeservices.managers

import com.ixmemex.xomeservices.ServiceError
import com.ixmemex.xomeservices.ServiceObservable
import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class PostAuctionManager constructor() : ServiceObservable(), XomeService {

    /**
     * Reading this before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PostAuctionResponseHandler

    // Fetches post-auction results and passes either the response or the failure to the listener
    fun getPostAuction() {
        // When not authenticated, the method returns without changing state or notifying the
        // handler.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            markAsLoading()
            val call = Red.Api.getPostAuction()
            call.enqueue(object : BaseCallback<PostAuctionResponse>() {
                override fun onResponse(response: PostAuctionResponse?) {
                    markAsLoaded()
                    // A null response still marks the service loaded but reaches no handler.
                    response?.let { listener.onPostAuctionResponse(it) }
                }

                override fun onFailure(t: Throwable?) {
                    markWithError(ServiceError.from(t))
                    t?.let { listener.onPostAuctionResponse(it) }
                }
            })
        }
    }

    fun setListener(listener: PostAuctionResponseHandler) {
        this.listener = listener
    }

    /**
     * The two overloads differ only by parameter type: success versus failure.
     */
    interface PostAuctionResponseHandler {
        fun onPostAuctionResponse(postAuctionResponse: PostAuctionResponse)
        fun onPostAuctionResponse(t: Throwable)
    }
}
