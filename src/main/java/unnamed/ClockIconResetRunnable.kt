/*
 * Runnable that stops the activity's clock icon animation and clears its color filter, doing
 * nothing while the binding is null; the mode decides whether countdownEnded is also reset.
 */
package unnamed

import com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity

class ClockIconResetRunnable(@JvmField val activity: PdpBidCongratulationsMessageActivity, @JvmField val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.binding?.clockIcon?.clearAnimation()
                activity.binding?.clockIcon?.colorFilter = null
            }
            1 -> {
                activity.binding?.clockIcon?.clearAnimation()
                activity.binding?.clockIcon?.colorFilter = null
            }
            else -> {
                activity.binding?.clockIcon?.clearAnimation()
                activity.binding?.clockIcon?.colorFilter = null
                // Only modes other than 0 and 1 set countdownEnded back to false.
                activity.countdownEnded = false
            }
        }
    }
}
