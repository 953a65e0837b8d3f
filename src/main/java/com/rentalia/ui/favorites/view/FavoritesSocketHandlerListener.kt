/*
 * Takes socket handler updates for the favorites screen and, when a response is present, has the
 * activity refresh its cards and then check for changed end dates.
 */
package com.rentalia.ui.favorites.view

import com.rentalia.ui.auction.SocketHandler
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse

class FavoritesSocketHandlerListener(private val activity: FavoritesActivity) :
    SocketHandler.onSocketHandlerListener {
    override fun updateWidgetFromSocket(listings: SocketResponse?) {
        if (listings != null) {
            activity.updateCardViewFromSocketResponse(listings)
            activity.isAnyPropertyEndDateIsModifiedFromSocketResponse(listings)
        }
    }

    /**
     * Server time sync is not handled here.
     */
    override fun syncTimer(time: ServerTimeResponse?) {}
}
