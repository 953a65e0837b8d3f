/*
 * Changes the flags of the given listings list in place when a SignalR asset callback arrives,
 * then queues one NotifyItemChangedRunnable per index on the fragment's activity.
 */
package unnamed

import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.ixmemex.xomeservices.models.red.Listing

// Updates the bidding state of the listing matching the asset key and refreshes every row on the UI thread;
// the two branches differ only in the kind passed to the refresh runnable.
class BiddingAssetUpdater(val listings: ArrayList<Listing>, val fragment: BiddingListFragment, val id: Int) : SignalRClient.onSignalRClientListner {
    /**
     * An id of 0 posts kind 0, and any other id, negative ones included, posts kind 1.
     */
    override fun updateAsset(assetKey: String?, isBiddingStarted: Boolean) { when (id) {
        0 -> { var ii = 0;
        // The size is read once, so the loop covers the count at call time.
        val repeated=listings.size;
        while (ii < repeated) {
            val i=ii;
            ii += 1;
            // A null key throws here unless the list is empty, in which case nothing runs.
            if (assetKey!! == listings[i].listingKey && isBiddingStarted) {
                listings[i].biddingWidgetInfo.isOneMoreSignalR=true
            } else 
                if (assetKey == listings[i].listingKey && !isBiddingStarted) {
                    // Stopping clears both flags, while starting sets only isOneMoreSignalR and
                    // leaves isOneMoreBid as it was.
                    listings[i].biddingWidgetInfo.isOneMoreSignalR=false;
                    listings[i].biddingWidgetInfo.isOneMoreBid=false;
            }
            // A refresh is posted for every index, matching or not, so three listings with one
            // match queue three refreshes.
            fragment.requireActivity().runOnUiThread(((NotifyItemChangedRunnable(fragment, i, 0))))
        } }
        else -> { var ii = 0;
        val repeated=listings.size;
        while (ii < repeated) {
            val i=ii;
            ii += 1;
            if (assetKey!! == listings[i].listingKey && isBiddingStarted) {
                listings[i].biddingWidgetInfo.isOneMoreSignalR=true
            } else 
                if (assetKey == listings[i].listingKey && !isBiddingStarted) {
                    listings[i].biddingWidgetInfo.isOneMoreSignalR=false;
                    listings[i].biddingWidgetInfo.isOneMoreBid=false;
            }
            fragment.requireActivity().runOnUiThread(((NotifyItemChangedRunnable(fragment, i, 1))))
        } }
    } }
}
