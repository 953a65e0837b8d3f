/*
 * Applies observed values to an AuctionsCalendarActivity, with one observer instance per stream
 * chosen by an integer code, and casts each value to the type that code expects. The event branch
 * either appends a page to the activity's existing list or replaces the list with a new adapter,
 * then reads the view model's load status to decide which views show. It reads and changes
 * activity state such as isLoggedRefresh, eventLastIndex and isLoading. The login route sets
 * isLoggedRefresh, and the next event delivery uses that flag to restore position and then clears
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.rentalia.R
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel
import com.rentalia.ui.auctioncalendar.model.AuctionsCalendarRouter
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarAdapter
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents
import com.ixmemex.xomeservices.models.red.PersonalAlerts

/**
 * [observedValue] selects what is observed: 0 message, 1 events, 2 progress, 3 alerts,
 * anything else navigation.
 */
class AuctionsCalendarObserver(val activity: AuctionsCalendarActivity, val observedValue: Int) : Observer<Any?> {
    /**
     * Casts are unchecked against the code, so a value of the wrong type for observedValue throws
     * ClassCastException. Because every cast is to a non-null type, a null value also throws.
     */
    override fun onChanged(value: Any?) {
        when (observedValue) {
            0 -> {
                Toast.makeText(activity, value as String, Toast.LENGTH_LONG).show()
            }
            3 -> {
                activity.options?.setAlerts((value as PersonalAlerts).badgeCount)
            }
            2 -> {
                activity.binding?.progress?.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
            1 -> {
                val events = value as AuctionCalendarEvents
                activity.isFooterAdded = false

                // Append path: taken only when a list of more than 20 events already exists and
                // this is not the first delivery after login. The last entry is dropped before the
                // new page's events are appended.
                if (activity.auctionCalendarEvents != null && activity.auctionCalendarEvents!!.events.size > 20 && !activity.isLoggedRefresh) {
                    activity.auctionCalendarEvents!!.events.removeAt(activity.auctionCalendarEvents!!.events.size - 1)
                    // The notified position is the size after removal, which equals the index just
                    // removed: for example, 21 items, remove index 20, size 20.
                    activity.auctionCalendarAdapter.notifyItemRemoved(activity.auctionCalendarEvents!!.events.size)
                    activity.auctionCalendarEvents!!.events.addAll(events.events)
                    activity.auctionCalendarAdapter.notifyDataSetChanged()
                    activity.isLoading = false
                } else {

                    // Otherwise the list is replaced and a new adapter built, so the scroll
                    // position is restored from eventLastIndex when it is in range.
                    activity.auctionCalendarEvents = events
                    activity.auctionCalendarAdapter = AuctionsCalendarAdapter(activity.auctionCalendarEvents!!.events, activity)
                    activity.auctionCalendarAdapter.setListener(activity)
                    activity.binding?.auctionEventsRecyclerView?.adapter = activity.auctionCalendarAdapter
                    // The scroll is skipped when the saved index is out of range, for example
                    // eventLastIndex 25 with only 20 events.
                    if (activity.eventLastIndex < activity.auctionCalendarEvents!!.events.size) activity.binding?.auctionEventsRecyclerView?.scrollToPosition(
                        activity.eventLastIndex)
                    if (activity.isLoggedRefresh) {
                        activity.auctionCalendarViewModel.setLimitForEventSearchCriteria(AuctionCalendarViewModel.AUCTION_CALENDAR_EVENT_PAGE_LIMIT)
                        // Integer division rounds down, so the offset starts the page after the
                        // one holding eventLastIndex. With a limit of 20 and index 25, this gives
                        // (1 + 1) * 20 = 40. The multiplier is taken from Red's constant, not the
                        // view model's.
                        activity.auctionCalendarViewModel.setOffsetForEventSearchCriteria(
                            (activity.eventLastIndex / AuctionCalendarViewModel.AUCTION_CALENDAR_EVENT_PAGE_LIMIT + 1) * Red.AUCTION_CALENDAR_EVENT_PAGE_LIMIT)

                        // The bounds check comes first so the indexing cannot throw. If the event
                        // the user was on before login is still unregistered, its registration
                        // flow is reopened; otherwise the saved index is reset.
                        if (activity.eventLastIndex < activity.auctionCalendarEvents!!.events.size && !activity.auctionCalendarEvents!!.events[activity.eventLastIndex].isRegistered) {
                            activity.auctionCalendarViewModel.openEventRegistrationFlow(activity.eventLastIndex)
                        } else {
                            activity.eventLastIndex = 0
                        }
                        // Cleared so later deliveries take the normal path again.
                        activity.isLoggedRefresh = false
                    } else {
                        activity.eventLastIndex = 0
                    }
                    activity.isLoading = false
                    activity.setSortLayoutVisible(true)
                    // A null totalEvents is shown as "0".
                    if (activity.auctionCalendarEvents!!.totalEvents != null) {
                        activity.binding?.eventsCount?.text = String.format(
                            activity.resources
                                .getString(R.string.events_count), activity.auctionCalendarEvents!!.totalEvents
                        )
                    } else {
                        activity.binding?.eventsCount?.text = String.format(
                            activity.resources
                                .getString(R.string.events_count), "0"
                        )
                    }
                    // An empty list shows the empty state here, and the status check below may
                    // call showEmptyState again.
                    if (activity.auctionCalendarEvents!!.events != null && activity.auctionCalendarEvents!!.events.size == 0) {
                        activity.showEmptyState()
                    }
                }
                // Runs after both paths, so the load status from the view model has the final say
                // on which views are visible.
                if (activity.auctionCalendarViewModel.isAuctionEventsLoadedSuccessfully()) {
                    if (activity.auctionCalendarEvents!!.events.size > 0) {
                        activity.binding?.auctionEventsRecyclerView?.visibility = activity.emptyVisibility()
                        activity.binding?.progress?.visibility = android.view.View.GONE
                        activity.binding?.empty?.visibility = View.GONE
                        activity.binding?.searchFilter?.visibility = activity.emptyVisibility()
                        activity.setSortLayoutVisible(true)
                    } else {
                        activity.showEmptyState()
                    }
                } else if (activity.auctionCalendarViewModel.isAuctionEventsUnloadedOrLoading()) {

                    activity.binding?.auctionEventsRecyclerView?.visibility = activity.emptyVisibility()
                    // Progress uses the same emptyVisibility value as the list while loading.
                    activity.binding?.progress?.visibility = activity.emptyVisibility()
                    activity.binding?.empty?.visibility = View.GONE
                    activity.setSortLayoutVisible(true)
                } else {
                    activity.showEmptyState()
                }
            }
            else -> {
                when (val router = value as AuctionsCalendarRouter) {
                    is AuctionsCalendarRouter.OpenLoginScreen -> {
                        // Set before navigating, so the event delivery after login restores the
                        // saved position and may reopen registration.
                        activity.isLoggedRefresh = true
                        activity.navigationCallbacks.navigateToFeature("login",null)
                    }
                    is AuctionsCalendarRouter.OpenVerficationWebviewScreen -> {
                        activity.goToVerifyWebView(router.verificationUrl)
                    }
                    is AuctionsCalendarRouter.OpenEventRegistrationScreen -> {
                        val bundle = Bundle()
                        // Safe calls guard only against nulls. An eventPosition outside a non-null
                        // list still throws, and the same lookup is repeated for each key.
                        bundle.putString("eventId", activity.auctionCalendarEvents?.events?.get(router.eventPosition)?.id)
                        bundle.putString("eventName", activity.auctionCalendarEvents?.events?.get(router.eventPosition)?.name)
                        bundle.putString("eventType", activity.auctionCalendarEvents?.events?.get(router.eventPosition)?.eventTypeDisplayString)
                        bundle.putString("eventStartDate", activity.auctionCalendarEvents?.events?.get(router.eventPosition)?.marketingStart)
                        bundle.putString("eventEndDate", activity.auctionCalendarEvents?.events?.get(router.eventPosition)?.auctionEnd)
                        activity.navigationCallbacks.navigateToFeature("xomeEventRegistration",bundle)
                    }
                }
            }
        }
    }
}
