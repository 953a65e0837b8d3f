/*
 * Shows an info balloon in a listing detail fragment, centered on the given icon; kind 0 uses the
 * eviction text and any other kind the title info text.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.rentalia.R
import com.rentalia.ui.pdp.activities.NewListingDetailFragment

class InfoBalloonClickListener(
    private val fragment: NewListingDetailFragment,
    private val infoIcon: ImageView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.infoText = fragment.getResources().getString(R.string.eviction_info)
                // infoText was just set from a string resource, so the !! holds; the balloon
                // appears only if infoBalloon is non-null once infoBalloonDetails returns.
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(infoIcon)
            }
            else -> {
                fragment.infoText = fragment.getResources().getString(R.string.pdp_title_info_txt)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(infoIcon)
            }
        }
    }
}
