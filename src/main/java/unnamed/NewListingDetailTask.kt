/*
 * Runs one of a fixed set of UI or connection tasks for a NewListingDetailFragment, chosen by the
 * integer code given at construction. The task reads the fragment's binding, flags and SignalR
 * client each time it runs, so it acts on whatever state the fragment holds at that moment. Most
 * view branches use safe calls on the binding, so a null binding or layout turns them into no-ops.
 */
package unnamed

import android.widget.ScrollView
import com.rentalia.R
import com.rentalia.ui.pdp.activities.NewListingDetailFragment

/**
 * Runnable posted by [NewListingDetailFragment]; [action] selects which UI task is run.
 */
class NewListingDetailTask(
    val fragment: NewListingDetailFragment,
    val action: Int
) : Runnable {

    /**
     * The code is fixed at construction, so one instance repeats the same task on every run; any
     * code outside 0 to 15, negative ones included, falls to the else branch.
     */
    override fun run() {
        when (action) {
            0 -> {
                // Code 0 only clears the fragment's timer flag and touches no views.
                fragment.isTimerStart = false
            }
            1 -> {
                //start connection with signalR,
                for (i in fragment.nearByListingInfoList.indices) {
                    fragment.signalRClient?.startConnectionPDP(fragment.nearByListingInfoList[i]?.listingNumber!!)
                }
            }
            2 -> {
                // The null check on the clock icon guards both steps, so when the binding, sticky
                // layout or icon is absent the branch does nothing.
                if (fragment.binding?.nonTimerStickyLout?.auctionClockIcon != null) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.clearAnimation()
                    // Removing the color filter together with the animation returns the icon to
                    // its plain look.
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.colorFilter = null
                }
            }
            3 -> {
                if (fragment.binding?.timerStickyLout?.stickyClockIcon != null) {
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.clearAnimation()
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.colorFilter = null
                }
            }
            4 -> {
                // FOCUS_UP makes the root scroll view jump to its top edge.
                fragment.binding?.layoutRoot?.fullScroll(ScrollView.FOCUS_UP)
            }
            5 -> {
                if (fragment.binding?.nonTimerStickyLout?.txtBidIncValue != null) {
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.clearAnimation()
                    // Here the grey text color is applied only while the fragment is added,
                    // whereas codes 8 and 11 apply it without that check.
                    if (fragment.isAdded) fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.let { FeatureConfigLookup.applyTextColor(fragment, R.color.pdp_dark_grey_textcolor, it) }
                }
            }
            6 -> {
                if (fragment.binding?.nonTimerStickyLout?.auctionClockIcon != null) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.clearAnimation()
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.colorFilter = null
                }
            }
            7 -> {
                if (fragment.binding?.timerStickyLout?.stickyClockIcon != null) {
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.clearAnimation()
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.colorFilter = null
                }
            }
            8 -> {
                if (fragment.binding?.nonTimerStickyLout?.txtBidIncValue != null) {
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.clearAnimation()
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.let { FeatureConfigLookup.applyTextColor(fragment, R.color.pdp_dark_grey_textcolor, it) }
                }
            }
            9 -> {
                // Connects for the fragment's own listing id, while code 1 connects for the nearby
                // listings.
                fragment.signalRClient!!.startConnectionPDP(fragment.listing.listingId)
            }
            10 -> {
                NewListingDetailFragment.animateView(fragment.binding?.tvActNow!!)
            }
            11 -> {
                if (fragment.binding?.nonTimerStickyLout?.txtBidIncValue != null) {
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.clearAnimation()
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.let { FeatureConfigLookup.applyTextColor(fragment, R.color.pdp_dark_grey_textcolor, it) }
                }
            }
            12 -> {
                NewListingDetailFragment.animateView(fragment.binding?.tvActNow!!)
            }
            13 -> {
                // Code 13 calls pulseView, while codes 10 and 12 call animateView on the same
                // view.
                NewListingDetailFragment.pulseView(fragment.binding?.tvActNow!!)
            }
            14 -> {
                if (fragment.binding?.timerStickyLout?.stickyClockIcon != null) {
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.clearAnimation()
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.colorFilter = null
                }
                // The auctionStarts flag is cleared even when the sticky clock icon is absent,
                // because this line sits outside the null check.
                fragment.auctionStarts = false
            }
            15 -> {
                if (fragment.binding?.nonTimerStickyLout?.auctionClockIcon != null) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.clearAnimation()
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.colorFilter = null
                }
                fragment.auctionStarts = false
            }
            else -> {
                // Like code 15, the fallback resets the non-timer clock icon when present and then
                // clears auctionStarts.
                if (fragment.binding?.nonTimerStickyLout?.auctionClockIcon != null) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.clearAnimation()
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.colorFilter = null
                }
                fragment.auctionStarts = false
            }
        }
    }
}
