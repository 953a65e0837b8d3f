package unnamed

import android.webkit.DownloadListener
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PurchaseProfiles
import com.rentalia.utils.FileDownloadUtil

class PurchaseProfileDownloadListener(val fragment: PurchaseProfiles): DownloadListener{
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Every download is saved as "ViewUploadedFile.pdf", whatever the url or content
        // disposition. The url and mimetype must not be null.
        FileDownloadUtil.downloadFile(fragment.requireContext(), url!!, mimetype!!,
                "ViewUploadedFile.pdf")
    }
}
