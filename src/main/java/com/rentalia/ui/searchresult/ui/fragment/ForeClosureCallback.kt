/*
 * Polling callback for foreclosures that passes each response list, which may be null, to the
 * fragment to update its cards. Failures are ignored.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

internal class ForeClosureCallback(private val fragment: SearchResultCardListFragment) : BaseCallback<List<FCLTPollingResponse>>()
{
    override fun onResponse(response: List<FCLTPollingResponse>?) {
        fragment.updateCardViews(response)
    }

    override fun onFailure(t: Throwable) {

    }
}
