/*
 * Handles a property fact report download: the body goes to the fragment's downloadPDPFile only
 * when shouldOpen is true, and failures are ignored.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import okhttp3.ResponseBody

class PropFactReportCallback(
    private val fragment: NewListingDetailFragment,
    private val shouldOpen: Boolean
) : BaseCallback<ResponseBody>() {
    override fun onResponse(response: ResponseBody) {
        if (shouldOpen) {
            fragment.downloadPDPFile(response)
        }
    }

    override fun onFailure(t: Throwable) {}
}
