/*
 * Runs a UI update picked by type on a loosely typed target. Types 2 to 5 cast ui to a specific
 * fragment and call notifyItemChanged(position) on its list adapter, and type 6 scrolls a
 * LinearLayoutManager. Any other type does nothing, and a ui that does not match its type throws
 * ClassCastException.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment

class UiUpdateRunnable constructor(private val ui: Any, private val position: Int, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // For types 2 and 4, a null adapter skips the refresh; types 3 and 5 always notify.
            2 -> (ui as PreAuctionOffersListFragment).adapter?.notifyItemChanged(position)
            3 -> (ui as NewListingDetailFragment).viewSimilarPropertiesAdapter.notifyItemChanged(position)
            4 -> {
                (ui as PropertyPreferenceFragment).cardListAdapter?.notifyItemChanged(position)
            }

            5 -> {
                (ui as SearchResultCardListFragment).searchCardListCustomAdapter.notifyItemChanged(position)
            }

            // Puts position 200 pixels from the layout's start edge.
            6 -> {
                (ui as LinearLayoutManager).scrollToPositionWithOffset(position, 200)
            }
        }
    }
}
