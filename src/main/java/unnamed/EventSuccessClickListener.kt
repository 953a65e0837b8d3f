/*
 * Routes a click to the fragment: position 0 downloads inventory, and any other position adds a
 * calendar event.
 */
package unnamed

import android.view.View

import com.rentalia.ui.eventregistration.EventRegistrationSuccessFragment

class EventSuccessClickListener(val mFragment: EventRegistrationSuccessFragment, val position : Int) :
    View.OnClickListener {
    /**
     * The clicked view is ignored, so only the position given at construction decides the action.
     */
    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                mFragment.downLoadInventory(0)
            }
            else -> {
                mFragment.addCalendarEvent()
            }
        }
    }
}
