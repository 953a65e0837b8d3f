/*
 * Passes non-null auction polling results to the favorites activity, which refreshes its cards and
 * then checks for changed end dates.
 */
package com.rentalia.ui.favorites.view

import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class FavoritesBiddingCallback(private val activity: FavoritesActivity) :
    BaseCallback<GetAuctionsResponse>() {
    override fun onResponse(response: GetAuctionsResponse?) {
        if (response != null) {
            activity.updateCardViewsAfterBidPolling(response)
            activity.isAnyPropertyEndDateIsModified(response)
        }
    }

    override fun onFailure(t: Throwable) {
        // A failed poll sets the activity's binder reference to null.
        activity.auctionBinder = null
    }
}
