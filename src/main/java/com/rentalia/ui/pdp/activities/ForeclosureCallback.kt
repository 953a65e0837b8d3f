/*
 * Forwards foreclosure polling results, null included, straight to the fragment's
 * updateFCLTResponse; failures are ignored, so the fragment keeps its last state.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class ForeclosureCallback(private val fragment: NewListingDetailFragment) :
    BaseCallback<List<FCLTPollingResponse>?>() {
    override fun onResponse(response: List<FCLTPollingResponse>?) {
        fragment.updateFCLTResponse(response)
    }

    override fun onFailure(t: Throwable) {}
}
