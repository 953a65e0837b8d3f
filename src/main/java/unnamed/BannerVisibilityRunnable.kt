/*
 * Kind 0 shows the connection banner, and any other kind hides it with GONE, which also frees its
 * layout space.
 */
package unnamed

import android.view.View

import zendesk.ui.android.common.connectionbanner.ConnectionBannerView

class BannerVisibilityRunnable(val bannerView: ConnectionBannerView, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> bannerView.visibility = View.VISIBLE
            else -> bannerView.visibility = View.GONE
        }
    }
}
