/*
 * Passes socket updates to PreAuctionOffersListFragment. Each non-null SocketResponse first
 * updates the card views, then checks whether any property's end date changed, and null responses
 * are ignored.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.auction.SocketHandler
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse

internal class PreAuctionSocketListener(private val fragment: PreAuctionOffersListFragment) : SocketHandler.onSocketHandlerListener {
    override fun updateWidgetFromSocket(socketResponse: SocketResponse?) {
        socketResponse?.let {
            fragment.updateCardViewFromSocketResponse(it)
            fragment.isAnyPropertyEndDateIsModifiedFromSocketResponse(it)
        }
    }

    override fun syncTimer(serverTimeResponse: ServerTimeResponse?) {
    }
}
