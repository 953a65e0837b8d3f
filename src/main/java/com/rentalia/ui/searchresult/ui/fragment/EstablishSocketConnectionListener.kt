/*
 * Socket listener that passes each non-null update to the fragment. The fragment first refreshes
 * its card views, then checks whether any property end date changed. Server time syncs are
 * ignored.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.auction.SocketHandler
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse

internal class EstablishSocketConnectionListener(private val fragment: SearchResultCardListFragment) : SocketHandler.onSocketHandlerListener
{
    override fun updateWidgetFromSocket(socketResponse: SocketResponse?) {
        // A null response leaves the fragment untouched.
        socketResponse?.let { result ->
            fragment.updateCardViewFromSocketResponse(result)
            fragment.isAnyPropertyEndDateIsModifiedFromSocketResponse(result)
        }
    }
    override fun syncTimer(serverTimeResponse: ServerTimeResponse?) {}
}
