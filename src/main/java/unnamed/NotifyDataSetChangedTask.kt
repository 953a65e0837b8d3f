/*
 * Wraps a full refresh of a calendar-months adapter in a Runnable so it can be posted.
 */
package unnamed

import com.archit.calendardaterangepicker.customviews.AdapterEventCalendarMonths

class NotifyDataSetChangedTask(private val adapter: AdapterEventCalendarMonths) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }
}
