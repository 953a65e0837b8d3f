/*
 * Runs small UI updates for the auction and property-detail screens, with the work picked by an
 * integer kind. The caller passes in two values as Any, and run casts them back for that kind.
 * Kinds 19 and 20 reset a bid increment label on a fragment, and kinds 21 and 22 pass a
 * SocketResponse to an activity. Each kind needs its own pair of first and second values.
 */
package unnamed

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity
import com.ixmemex.xomeservices.models.red.SocketResponse

// Runs one of several deferred actions chosen by kind, on the two captured values.
class ActionRunnable(val kind: Int, private val first:Any, private val second:Any) : Runnable {
    /**
     * Each kind casts first and second to the types its branch expects, and a mismatch throws
     * ClassCastException. Any other kind does nothing.
     */
    override fun run() {
        when(kind) {
            19 -> {
                val bidIncrement: TextView = first as TextView
                val fragment: BiddingListFragment = second as BiddingListFragment
                // Clearing the animation first stops it from running on after the label color is
                // reset. requireContext throws IllegalStateException if the fragment is detached
                // when this runs.
                bidIncrement.clearAnimation()
                bidIncrement.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pdp_dark_grey_textcolor))
            }
            20 -> {
                val bidIncrement: TextView = first as TextView
                val fragment: PreAuctionOffersListFragment = second  as PreAuctionOffersListFragment
                bidIncrement.clearAnimation()
                bidIncrement.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.pdp_dark_grey_textcolor))
            }
            21 -> {
                val context: PdpBidConfirmationActivity = first as PdpBidConfirmationActivity
                val response: SocketResponse = second as SocketResponse
                // The views are updated from the response before the response is checked for
                // changed end dates.
                context.updateViewFromSocketResponse(response)
                context.isAnyPropertyEndDateIsModifiedFromSocketResponse(response)
            }
            22 -> {
                val context: PdpBidCongratulationsMessageActivity = first as PdpBidCongratulationsMessageActivity
                val response: SocketResponse = second as SocketResponse
                context.isAnyPropertyEndDateIsModifiedFromSocketResponse(response)
            }
        }
    }
}
