/*
 * Handles clicks in the financing activity: action 1 submits the accept details, while action 0
 * and any other value close the activity.
 */
package unnamed

import android.view.View
import com.rentalia.ui.pdp.activities.KeyFeatureFinancingAvailableActivity

class KeyFeatureActionClickListener(
    val activity: KeyFeatureFinancingAvailableActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.submitAcceptDetails()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
