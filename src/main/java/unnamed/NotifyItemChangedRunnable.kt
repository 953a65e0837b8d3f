/*
 * Refreshes a single row of a bidding list fragment's adapter, for use where a Runnable is needed,
 * such as work posted to the UI thread.
 */
package unnamed

import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment

class NotifyItemChangedRunnable : Runnable {
    val fragment: BiddingListFragment
    val position: Int
    val caseId: Int

    constructor(fragment: BiddingListFragment, position: Int, caseId: Int) {
        this.fragment = fragment
        this.position = position
        this.caseId = caseId
    }


    /**
     * Every caseId takes the same step. When the adapter is null, the call does nothing.
     */
    override fun run() {
        when (caseId) {
            0 -> {
                val adapter = fragment.biddingListAdapter
                if (adapter != null) {
                    adapter.notifyItemChanged(position)
                }
            }

            else -> {
                val adapter = fragment.biddingListAdapter
                if (adapter != null) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
