/*
 * Posts a user's bid on a listing and reports the outcome back to the screen. onNewBidPlaced
 * raises the loading flag, registers postBidOfferListener on the bidding manager, then sends the
 * bid. When the manager answers, the listener clears the flag and, for a non-null response, emits
 * a one-shot router event that carries the response to a toast. Of the injected managers, only the
 * auction bidding manager is kept and used.
 */
package com.rentalia.ui.pdp.activities

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rentalia.presentation.SingleLiveEvent
import com.rentalia.ui.favorites.model.FavoritesRouter
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.ListingDetailManager
import com.ixmemex.xomeservices.models.red.Listing

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PDPBiddingConfirmationViewModel @Inject constructor(
    apiAuthManager: ApiAuthManager,
    accountStatusManager: AccountStatusManager,
    dashboardManager: DashboardManager,
    listingDetailManager: ListingDetailManager,
    favoriteManager: FavoriteManager,
    auctionBiddingManager: AuctionBiddingManager
) :ViewModel(){

    /**
     * Set to true when a bid is sent and back to false when the listener receives any answer, so a
     * spinner bound to it spans one request.
     */
    private val loading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Being a SingleLiveEvent, a result toast is delivered once and is not replayed when an
     * observer re-subscribes.
     */
    private val favoritesRouterEvent = SingleLiveEvent<FavoritesRouter>()
    val favoritesRouter: SingleLiveEvent<FavoritesRouter>
        get() = favoritesRouterEvent

    val auctionBiddingManager = auctionBiddingManager

    /**
     * Clears loading even when bidResponse is null, but a null response emits no router event, so
     * the user sees no toast in that case.
     */
    val postBidOfferListener = AuctionBiddingManager.PostBidOfferListener { bidResponse ->
        loading.value = false
        if (bidResponse != null) {
            favoritesRouterEvent.value = FavoritesRouter.ShowBidSuccessOrFailureToastMessage(bidResponse)
        }
    }

    /**
     * A null listing is allowed: every id passed on becomes null, and because the first-look check
     * is then false, the shorter postBidOffer overload is used.
     */
    fun onNewBidPlaced(amount:String?,listing: Listing?,context: Activity){
        loading.value = true
        // The listener is registered before the post so that a response is never delivered before
        // this ViewModel is listening.
        auctionBiddingManager.setPostBidOfferListener(postBidOfferListener)
        // First-look phase bids use the overload that also takes the activity
        if(listing?.biddingWidgetInfo?.isFirstLookPhase == true) {
            auctionBiddingManager.postBidOffer(
                listing?.listingId,
                listing?.biddingWidgetInfo?.auctionId,
                amount,
                listing?.biddingWidgetInfo?.eventName,
                context
            )
        }
        else {
            auctionBiddingManager.postBidOffer(
                listing?.listingId,
                listing?.biddingWidgetInfo?.auctionId,
                amount,
                listing?.biddingWidgetInfo?.eventName
            )
        }
    }

}
