/*
 * Handles clicks in the auction calendar filter fragment, and the constructor's action code picks
 * the behavior. Code 0 passes the fragment's criteria, plus the event type at the criteria's
 * auction-type position, to the host activity. Code 1 opens an event-type picker dialog, 2 closes
 * the fragment, and any other code resets the dates and the event type.
 */
package unnamed

import android.view.View
import com.rentalia.R
import com.rentalia.ui.auction.EventSortDialogFragment
import com.rentalia.ui.auctioncalendar.view.AuctionEventsFilterFragment
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.EventType

class AuctionEventsFilterClickListener(val fragment: AuctionEventsFilterFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Apply only works when the host activity implements FilterApplyListener;
                // otherwise the click does nothing, not even the metric event.
                if (fragment.activity is AuctionEventsFilterFragment.FilterApplyListener) {
                    MetricEventLogger.googleEvent("auctionCalendar_filter_apply_clicked")
                    ((fragment.activity) as AuctionEventsFilterFragment.FilterApplyListener).onApplyFilterSelectedListener(
                        fragment.criteria,
                        fragment.eventTypes?.get(EventType.getEventTypePosition(fragment.criteria?.auctionType)))
                    fragment.dismiss()
                }
            }
            1 -> {
                MetricEventLogger.googleEvent("auctionCalendar_filterType_apply_clicked")
                val fragmentManager = fragment.childFragmentManager
                // The tag lookup stops a second picker from opening on repeated taps while one is
                // already showing.
                if (null == fragmentManager.findFragmentByTag("event_search_value_filter")) {
                    val dialogFragment = fragment.let { EventSortDialogFragment.newInstance(EventType.getEventTypePosition(it.criteria?.auctionType), R.array.filter_event_type) }
                    dialogFragment.setListener(fragment)
                    dialogFragment.show(fragmentManager, "event_search_value_filter")
                }
            }
            2 -> {
                fragment.dismiss()
            }
            else -> {
                if (fragment.calendarView !== null) {
                    fragment.calendarView?.resetAllSelectedViews()
                }
                fragment.updateDateRange(null, null)
                // Position 0 is the reset value, and updateEventTypeText then refreshes the label
                // from it.
                fragment.setAuctionTypeFromPosition(0)
                fragment.updateEventTypeText()
                fragment.applyButton?.isClickable = true
            }
        }
    }
}
