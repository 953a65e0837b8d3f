package unnamed

import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter

/**
 * Notifies the preference card adapter that the item at the given position changed.
 * kind selects the fragment the task comes from (0: bidding list, 1: pre-auction offers, other: post-auction).
 */
class AdapterItemChangedTask(
    val preferenceCardListAdapter: PreferenceCardListAdapter,
    val position: Int,
    val kind: Int,
) : Runnable {
    override fun run() {
        // The companion reference does not affect the call; every kind makes the same notify call.
        when (kind) {
            0 -> { val companion = BiddingListFragment.Companion
                // position is fixed when the task is built, so it refers to the adapter's items as
                // they were then.
                preferenceCardListAdapter.notifyItemChanged(position)
            }
            1 -> { val companion = PreAuctionOffersListFragment.Companion
                preferenceCardListAdapter.notifyItemChanged(position)
            }
            else -> { val companion = PostAuctionsFragment.Companion
                preferenceCardListAdapter.notifyItemChanged(position)
            }
        }
    }
}
