package unnamed

import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.ixmemex.xomeservices.models.red.ListingList

/**
 * Runs one of several tasks, selected by [requestCode], on the given parameters.
 */
class TaskRunnable(
        val param1: Any?, val param2: Any?, val requestCode: Int,
        val param3: Any?
) : Runnable {

    /**
     * Each requestCode expects fixed runtime types in param1 to param3. A mismatch throws
     * ClassCastException at the cast. Other codes do nothing.
     */
    override fun run() {
        when (requestCode) {
            5 -> {
                val responseObtained: ListingList = param1 as ListingList
                val fragment: PreAuctionOffersListFragment = param2 as PreAuctionOffersListFragment
                val updated: List<Int> = param3 as List<Int>
                // Listings are copied into a fresh ListingList, so the fragment never receives
                // responseObtained itself.
                val list = ListingList()
                for (listing in responseObtained) {
                    list.add(listing)
                }
                fragment.addListings(updated, list, null)
            }
        }
    }
}
