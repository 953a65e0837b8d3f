package unnamed

import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.ixmemex.xomeservices.models.red.ListingList

/**
 * One Runnable for two jobs chosen by taskType. The untyped fields are cast inside each
 * branch, so values whose types don't match that branch make run throw ClassCastException.
 */
class DeferredTaskRunner(
    val target: Any?,
    val value: Any?,
    val extra: Any?,
    val extraSecond: Any?,
    val extraThird: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            // Copies the current listings, then refreshes the fragment's views with them
            2 -> {
                // The fragment calls get a separate list holding the same item references. Later
                // adds or removes on target don't change oldLots, but edits made inside the items
                // still show through.
                val oldLots = ListingList()
                for (lot in (target as ListingList)) {
                    oldLots.add(lot)
                }
                (value as BiddingListFragment).animateEndingSoonIcons(extra as List<Int>)
                (value as BiddingListFragment).updateCardTimers(oldLots, extraSecond as List<Int>)
                (value as BiddingListFragment).animateBidChanges(extraSecond as List<Int>, oldLots, extraThird as List<Int>)

            }

            else -> {
                // Same shallow snapshot as above, here passed to the pre-auction fragment.
                val oldLots = ListingList()
                for (lot in (target as ListingList)) {
                    oldLots.add(lot)
                }
                (value as PreAuctionOffersListFragment).highlightEndingSoonViews(extra as List<Int>)
                (value as PreAuctionOffersListFragment).refreshAdapterTimers(oldLots, extraSecond as List<Int>)
                (value as PreAuctionOffersListFragment).updateBidIncrementViews(extraSecond as List<Int>, oldLots, extraThird as List<Int>)
            }
        }
    }
}
