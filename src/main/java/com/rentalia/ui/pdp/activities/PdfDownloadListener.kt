/*
 * Handles FileUtils download outcomes for the fragment. On success it opens the PDF returned by
 * FileUtils.getPdfFile in an external viewer through a content URI, records a "show_document"
 * screen metric and hides the progress indicator. On failure it hides the indicator and logs. Both
 * paths need the fragment attached and its binding non-null, or they throw.
 */
package com.rentalia.ui.pdp.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.rentalia.utils.FileUtils
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class PdfDownloadListener(private val fragment: NewListingDetailFragment) : FileUtils.FileDownloadListener {
    override fun onFileDownloaded() {
        val downloadedPdfFile = FileUtils.getPdfFile(fragment.requireContext())
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The authority passed here must match a FileProvider declared for the app, otherwise
        // getUriForFile throws.
        intent.setDataAndType(
            FileProvider.getUriForFile(
                fragment.requireContext(),
                fragment.requireActivity().applicationContext.packageName + ".provider",
                downloadedPdfFile
            ), "application/pdf"
        )
        intent.flags =
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // The metric is recorded before the launch, so it is logged even when no app can show the
        // PDF.
        MetricEventLogger.screenEvent(
            fragment.requireActivity(),
            "show_document"
        )
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("TAG_ERROR", "error", e)
        }
        // The indicator is hidden after the viewer launch is attempted.
        fragment.binding!!.newlistprogress2.visibility = View.GONE
    }

    override fun onFileDownloadFailed() {
        fragment.binding!!.newlistprogress2.visibility = View.GONE
        Log.e("TAG_ERROR", "error")
    }
}
