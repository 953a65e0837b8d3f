/*
 * Listens to the auction socket for the listing fragment: each non-null message closes the socket,
 * marks it inactive and is passed to the view model, so the UI gets socket data through the view
 * model.
 */
package com.rentalia.ui.pdp.activities

import com.rentalia.ui.auction.SocketHandler
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse

class EstablishSocketListener(val fragment: NewListingDetailFragment) :
    SocketHandler.onSocketHandlerListener {

    /**
     * Server time messages are ignored.
     */
    override fun syncTimer(serverTimeResponse: ServerTimeResponse?) {}

    override fun updateWidgetFromSocket(socketResponse: SocketResponse?) {
        socketResponse?.let {
            fragment.socketHandler?.destroySocketConnection()
            fragment.isSocketActive = false
            fragment.newListDetailViewModel.setSocketResponse(it)
        }
    }
}
