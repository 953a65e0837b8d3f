/*
 * Runnable that ends a highlight on the bid confirmation screen. Actions 0 and 2 stop the bid
 * increment text animation and restore its dark grey colour, 1 and 3 stop the clock icon animation
 * and drop its colour filter, and any other value does the clock reset and also clears the
 * activity's pending-bid-update flag.
 */
package unnamed

import androidx.core.content.ContextCompat

import com.rentalia.R
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity

class PdpBidConfirmationResetRunnable(val activity: PdpBidConfirmationActivity, val action: Int) : Runnable {
        override fun run() {
            // Every view access is safe-called, so a null binding turns the view resets into
            // no-ops.
            val binding = activity.binding
            when (action) {
                0 -> {
                    binding?.txtbidIncrement?.clearAnimation()
                    binding?.txtbidIncrement?.setTextColor(ContextCompat.getColor(activity, R.color.pdp_dark_grey_textcolor))
                }
                1 -> {
                    binding?.clockIcon?.clearAnimation()
                    binding?.clockIcon?.clearColorFilter()
                }
                2 -> {
                    binding?.txtbidIncrement?.clearAnimation()
                    binding?.txtbidIncrement?.setTextColor(ContextCompat.getColor(activity, R.color.pdp_dark_grey_textcolor))
                }
                3 -> {
                    binding?.clockIcon?.clearAnimation()
                    binding?.clockIcon?.clearColorFilter()
                }
                else -> {
                    binding?.clockIcon?.clearAnimation()
                    binding?.clockIcon?.clearColorFilter()
                    // Cleared even when the binding is null, because this assignment does not
                    // depend on the views.
                    activity.hasPendingBidUpdate = false
                }
            }
        }
    }
