/*
 * Runnable that shows the given ButtonBannerView when i is 0 and sets it to GONE, which also
 * removes it from layout, for any other value.
 */
package unnamed

import android.view.View
import zendesk.ui.android.common.buttonbanner.ButtonBannerView

class ButtonBannerVisibilityRunnable(private val buttonBannerView: ButtonBannerView, private val i: Int): Runnable {
    override fun run() {
        when (i) {
            0 ->
                buttonBannerView.visibility = View.VISIBLE
            else ->
                buttonBannerView.visibility = View.GONE
        }
    }

}
