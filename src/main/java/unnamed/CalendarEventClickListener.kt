/*
 * Handles a tap on an auction calendar event row: action code 0 logs a metric and asks the
 * adapter's listener to download that event's inventory, and any other code passes the event's id,
 * name, marketing start, auction end and position to the listener's click callback.
 */
package unnamed

import android.view.View
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarAdapter
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class CalendarEventClickListener(
    private val adapter: AuctionsCalendarAdapter,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Downloads the inventory of the event
            0 -> {
                MetricEventLogger.googleEvent("auct_cal_export_event_inventory")
                adapter.listener.downLoadInventory(
                    position,
                    adapter.auctionCalendarEvents?.get(position)?.id!!
                )
            }
            else -> {
                // The event is read from the adapter's list at tap time; the !! throws if that
                // list is null.
                adapter.listener.eventOnClick(
                    adapter.auctionCalendarEvents!![position].id,
                    adapter.auctionCalendarEvents!![position].name,
                    adapter.auctionCalendarEvents!![position].marketingStart,
                    adapter.auctionCalendarEvents!![position].auctionEnd,
                    position
                )
            }
        }
    }
}
