/*
 * Handles a document download response for the listing fragment the same way as
 * DownloadDocumentCallback, passing a non-null body to the fragment's downloadPDPFile.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.models.red.PDPDocuments
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import okhttp3.ResponseBody

class DownloadDocumentFallbackCallback(
    private val fragment: NewListingDetailFragment,
    private val documents: PDPDocuments
) : BaseCallback<ResponseBody?>() {
    override fun onResponse(response: ResponseBody?) {
        if (response != null) {
            var fileName = documents.name
            if (fileName.endsWith(".pdf")) {
                fileName = documents.name.replace(".pdf", "")
            }
            fileName = documents.name
            val fileType = documents.contentType
            fragment.downloadPDPFile(response)
        }
    }

    /**
     * Unlike DownloadDocumentCallback, a failure here only logs the message and leaves the
     * progress indicator as it is.
     */
    override fun onFailure(t: Throwable) {
        android.util.Log.d("Issue", "" + t.message)
    }
}
