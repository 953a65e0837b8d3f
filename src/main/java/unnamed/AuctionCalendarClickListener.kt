/*
 * Click handler for the auction calendar screen that opens one of two dialogs on the given
 * activity: any nonzero action opens the sort dialog, and zero opens the event filter dialog. Both
 * dialogs are seeded from the activity's view model. Each is looked up by its fragment manager tag
 * first, so repeated clicks do not stack duplicates.
 */
package unnamed

import android.view.View
import com.rentalia.R
import com.rentalia.ui.auction.EventSortDialogFragment
import com.rentalia.ui.auctioncalendar.view.AuctionEventsFilterFragment
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity

class AuctionCalendarClickListener(val activity: AuctionsCalendarActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (action != 0) {
            // A sort dialog is created only when none tagged "sort" is attached; otherwise the
            // click does nothing.
            if (activity.supportFragmentManager.findFragmentByTag("sort") == null) {
                // Preselects the current sort type by its enum ordinal, and throws if the view
                // model has no sort type yet.
                val eventSortDialogFragment:
                        EventSortDialogFragment = EventSortDialogFragment.newInstance(
                    activity.auctionCalendarViewModel.currentEventSortType.value!!.ordinal,
                    R.array.sort_event_options
                )
                eventSortDialogFragment.setListener(activity)
                eventSortDialogFragment.show(activity.supportFragmentManager, "sort")
            }
        } else {
            // An existing filter fragment is reused with its state; a new one needs non-null
            // search criteria, or the !! throws.
            var auctionEventsFilterFragment: AuctionEventsFilterFragment? =
                activity.supportFragmentManager.findFragmentByTag("auction_event_filter") as AuctionEventsFilterFragment?
            if (auctionEventsFilterFragment == null) {
                auctionEventsFilterFragment =
                    AuctionEventsFilterFragment.newInstance(
                        activity.auctionCalendarViewModel.eventSearchCriteria.value!!
                    )
            }
            if (!auctionEventsFilterFragment.isAdded()) {
                auctionEventsFilterFragment.show(
                    activity.supportFragmentManager,
                    "auction_event_filter"
                )
            }
        }
    }
}
