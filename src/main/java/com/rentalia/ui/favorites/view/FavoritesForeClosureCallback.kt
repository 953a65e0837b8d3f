/*
 * Forwards foreclosure polling results, including a null list, straight to the favorites
 * activity's card update.
 */
package com.rentalia.ui.favorites.view

import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class FavoritesForeClosureCallback(private val activity: FavoritesActivity) :
    BaseCallback<List<FCLTPollingResponse?>?>() {
    override fun onResponse(response: List<FCLTPollingResponse?>?) {
        activity.updateCardViews(response)
    }

    /**
     * Failures are ignored, so the cards stay as last shown.
     */
    override fun onFailure(t: Throwable) {}
}
