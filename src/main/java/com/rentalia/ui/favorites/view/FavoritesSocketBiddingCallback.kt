/*
 * Passes non-null socket auction results to the favorites activity, which refreshes its cards and
 * then checks for changed end dates.
 */
package com.rentalia.ui.favorites.view

import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class FavoritesSocketBiddingCallback(private val activity: FavoritesActivity) :
    BaseCallback<GetAuctionsResponse>() {
    override fun onResponse(response: GetAuctionsResponse?) {
        if (response != null) {
            activity.updateCardViewsAfterBidPolling(response)
            activity.isAnyPropertyEndDateIsModified(response)
        }
    }

    override fun onFailure(t: Throwable) {
        // A failure sets the activity's socket binder reference to null.
        activity.socketAuctionBinder = null
    }
}
