/*
 * Handles the result of a document request. A non-null body is passed to the fragment's
 * downloadPDPFile. A failure is logged and the fragment's newlistprogress2 indicator is hidden.
 */
package com.rentalia.ui.pdp.activities

import android.view.View
import com.ixmemex.xomeservices.models.red.PDPDocuments
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import okhttp3.ResponseBody

class DownloadDocumentCallback(
    private val fragment: NewListingDetailFragment,
    private val documents: PDPDocuments
) : BaseCallback<ResponseBody?>() {
    /**
     * A null body is ignored, so nothing reaches the fragment.
     */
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

    override fun onFailure(t: Throwable) {
        android.util.Log.d("Issue", "" + t.message)
        // The fragment's binding may already be cleared here. The progress indicator is hidden on
        // failure.
        fragment.binding?.newlistprogress2?.visibility = View.GONE
    }
}
