package unnamed

import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.DashboardFragment
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.ixmemex.xomeservices.models.red.Listing

/**
 * Shared callback holding three captured values; each implemented interface
 * interprets them as its own argument types.
 */
class MultiActionCallback(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : SignalRClient.onSignalRClientListner {
    override fun updateAsset(
        assetKey: String?,
        isOneMoreBid: Boolean
    ) {
        val listings = primary as ArrayList<Listing>
        val fragment = secondary as BiddingListFragment
        val adapter = tertiary as PreferenceCardListAdapter
        // Update the bid state of the matching property and refresh each card on the UI thread.
        for (i in 0 until DashboardFragment.viewSimilarResponse.size) {
            // The loop is bounded by viewSimilarResponse, but listings is read at the same index,
            // so listings must be at least as long.
            if (assetKey == DashboardFragment.viewSimilarResponse[i]!!.listingNumber && isOneMoreBid) {
                DashboardFragment.viewSimilarResponse[i]!!.auctionInfo
                    .isOneMoreBid = true
            } else if (assetKey == listings.get(i).getListingKey() && !isOneMoreBid) {
                DashboardFragment.viewSimilarResponse[i]!!.auctionInfo
                    .isOneMoreBidSignalR = false
                DashboardFragment.viewSimilarResponse[i]!!.auctionInfo
                    .isOneMoreBid = false
            }
            fragment.requireActivity().runOnUiThread(AdapterItemChangedTask(adapter, i, 0))
        }
    }
}
