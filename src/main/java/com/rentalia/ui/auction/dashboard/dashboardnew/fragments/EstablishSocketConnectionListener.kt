/*
 * Relays socket pushes to the bidding list fragment. Each non-null response first updates the
 * matching card view, then checks whether any property's end date changed, and null responses are
 * ignored.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.rentalia.ui.auction.SocketHandler
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse

/**
 * socket handler listener for accessing callback
 */
class EstablishSocketConnectionListener(private val fragment : BiddingListFragment) : SocketHandler.onSocketHandlerListener {

    override fun updateWidgetFromSocket(socketResponse: SocketResponse?) {
        socketResponse?.let {
            fragment.updateCardViewFromSocketResponse(it)
            fragment.isAnyPropertyEndDateIsModifiedFromSocketResponse(it)
        }

    }

    override fun syncTimer(serverTimeResponse: ServerTimeResponse?) {

    }
}
