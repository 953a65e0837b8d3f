package unnamed

import com.ixmemex.xomeservices.models.EventRegisterCreditCardResponse
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.RegisterEventCurrentAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.RegisterEventPastAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.RegisterEventsFragment
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents

/**
 * @param observerSource - set in fragment code, inform observer if subscribed to "current" or "past" event list
 */
class RegisterEventsObserver(val fragment: RegisterEventsFragment, val observerSource: Int) :
    Observer<Any?> {

    /**
     * Typed Any? because the current source sends an AuctionCalendarEvents wrapper and the past
     * source sends a bare List. observerSource picks the cast.
     */
    override fun onChanged(eventListObj: Any?) {
        when (observerSource) {
            OBSERVE_CURRENT -> { //current event list, build UI
                // Any non-null value of another type makes this cast throw ClassCastException.
                val calendarEvents = eventListObj as AuctionCalendarEvents?

                val eventList = calendarEvents?.events
                // A null wrapper or a null events list makes the !! throw, so the source must
                // always emit a list, even if it is empty.
                val listSizeCheck = eventList?.size!! > 0

                //set visibility based upon list content, create and inject adapter
                if (listSizeCheck) {
                    //Once we have a response, update result count
                    fragment.fragmentRegisteredEventBinding?.currentResultTxt?.text = calendarEvents?.events?.size.toString() + " Results"

                    // This shows the list and hides the empty-state card; the else branch reverses
                    // both.
                    fragment.fragmentRegisteredEventBinding?.llcurrentregisterevent?.visibility = View.VISIBLE
                    fragment.fragmentRegisteredEventBinding?.noListCard?.visibility = View.GONE
                    fragment.fragmentRegisteredEventBinding?.registeredEventsHeader?.background =
                        fragment.resources.getDrawable(R.drawable.saved_notifications_radio_button_off)

                    //Got a list with data, create an adapter with the data list,
                    //and set it on the RecyclerView
                    fragment.currentAdapter =
                        RegisterEventCurrentAdapter(calendarEvents?.events!!, fragment)
                    // Every emission builds a new adapter and layout manager, so the list is
                    // rebuilt rather than updated in place.
                    val mLayoutManager: LinearLayoutManager =
                        LinearLayoutManager(fragment.activity)

                    fragment.fragmentRegisteredEventBinding?.regEventCurrentRecyclerView?.layoutManager = mLayoutManager
                    fragment.fragmentRegisteredEventBinding?.regEventCurrentRecyclerView?.itemAnimator = DefaultItemAnimator()
                    fragment.fragmentRegisteredEventBinding?.regEventCurrentRecyclerView?.adapter = fragment.currentAdapter
                } else {
                    // On an empty list, the result count and header keep their earlier values.
                    fragment.fragmentRegisteredEventBinding?.llcurrentregisterevent?.visibility = View.GONE
                    fragment.fragmentRegisteredEventBinding?.noListCard?.visibility = View.VISIBLE
                }
            }
            else -> { //past event list, build UI
                // Elements are not type-checked here; the adapter receives a List<*>.
                val pastEvents = eventListObj as List<*>?

                val eventList = pastEvents?.size!! > 0

                // The past branch has no empty-state card. An empty list hides pastRegEventTxt and
                // makes the header transparent.
                if (eventList) {
                    //Once we have a response, update result count
                    fragment.fragmentRegisteredEventBinding?.pastResultTxt?.text = pastEvents?.size.toString() + " Results"

                    fragment.fragmentRegisteredEventBinding?.pastRegEventTxt?.visibility = View.VISIBLE
                    fragment.fragmentRegisteredEventBinding?.registeredEventsHeader?.background =
                        fragment.resources.getDrawable(R.drawable.saved_notifications_radio_button_off)

                    //Got a list with data, create an adapter with the data list,
                    //and set it on the RecyclerView
                    fragment.pastAdapter =
                        RegisterEventPastAdapter(pastEvents!!.map { it as EventRegisterCreditCardResponse })
                    val mLayoutManager: LinearLayoutManager =
                        LinearLayoutManager(fragment.activity)

                    fragment.fragmentRegisteredEventBinding?.regEventPastRecyclerView?.layoutManager = mLayoutManager
                    fragment.fragmentRegisteredEventBinding?.regEventPastRecyclerView?.itemAnimator = DefaultItemAnimator()
                    fragment.fragmentRegisteredEventBinding?.regEventPastRecyclerView?.adapter = fragment.pastAdapter
                } else {
                    fragment.fragmentRegisteredEventBinding?.pastRegEventTxt?.visibility = View.GONE
                    fragment.fragmentRegisteredEventBinding?.registeredEventsHeader?.setBackgroundColor(
                        fragment.resources.getColor(R.color.transparent)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Only this value selects the current list; any other observerSource is handled as the
         * past list.
         */
        const val OBSERVE_CURRENT = 0
    }

}
