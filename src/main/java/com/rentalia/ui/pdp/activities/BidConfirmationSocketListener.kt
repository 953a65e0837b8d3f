/*
 * Passes auction socket updates to the bid confirmation activity by running each non-null response
 * in an ActionRunnable on the UI thread. Server time sync messages are ignored.
 */
package com.rentalia.ui.pdp.activities

import com.rentalia.ui.auction.SocketHandler
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse
import unnamed.ActionRunnable

class BidConfirmationSocketListener(private val activity: PdpBidConfirmationActivity) : SocketHandler.onSocketHandlerListener {
    override fun updateWidgetFromSocket(socketResponse: SocketResponse?) {
        if (socketResponse != null) {
            activity.runOnUiThread(ActionRunnable(21, activity, socketResponse))
        }
    }

    override fun syncTimer(serverTimeResponse: ServerTimeResponse?) {}
}
