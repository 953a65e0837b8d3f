package unnamed

import com.rentalia.ui.favorites.view.FavoritesActivity
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList

/**
 * Copies the listings of the active bidding result into a new ListingList; the copy is not kept.
 */
class ListingCopyTask(
    val activeBiddingResult: ListingList,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Both branches do the same work; kind does not change the result.
        when (kind) {
            0 -> { val companion = FavoritesActivity.Companion
                val list = ListingList()
                // Listings keep the iteration order of activeBiddingResult; an empty result gives
                // an empty list.
                for (listing: Listing in activeBiddingResult) {
                    list.add(listing)
                }
            }
            else -> { val companion = FavoritesActivity.Companion
                val list = ListingList()
                for (listing: Listing in activeBiddingResult) {
                    list.add(listing)
                }
            }
        }
    }
}
