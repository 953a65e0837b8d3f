/*
 * Sends a click on one asset row of a ChildSublistItemAdapter, picked by position, to the
 * adapter's listener, expand callback or navigation callbacks. For kind 0 the adapter's status and
 * the asset's listing URL choose the target. Every other kind opens the same contracts form.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.ChildSublistItemAdapter
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Assets

/**
 * kind=0: opens the seller portal for the asset or expands the sublist item;
 * other kinds: open the post-auction contracts form for the asset.
 */
class ChildSublistClickListener(
    val adapter: ChildSublistItemAdapter,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // When status matches, the seller portal gets the asset's sessionId, not a URL,
                // and the URL check below is skipped.
                val isSellerPortal = adapter.status == "signsellercontractaddendums"
                val listener = adapter.listener
                if (isSellerPortal) {
                    listener.moveToDashboardSellerPortalFrag((adapter.assestsList[position] as Assets).sessionId)
                } else if ((adapter.assestsList[position] as Assets).listingURL.contains("/SellerPortal/")) {
                    // The appended text starts with "&", so a URL such as "...?id=5" becomes
                    // "...?id=5&embed=1".
                    listener.moveToDashboardSellerPortalFrag((adapter.assestsList[position] as Assets).listingURL + "&embed=1")
                } else {
                    // The callback gets the whole list and the position, not the single asset.
                    adapter.expandSubItemClickListener.OnExpandSublistItemListener(adapter.assestsList, position)
                }
            }
            1 -> {
                val bundle = Bundle()
                // The URL goes under the key "contractsUrl", built the same way as in the listing
                // case.
                bundle.putString("contractsUrl", (adapter.assestsList[position] as Assets).checkoutFormUrl + "&embed=1")
                adapter.navigationCallbacks.navigateToFeature("xomePostAuctionContractsForm", bundle)
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("contractsUrl", (adapter.assestsList[position] as Assets).checkoutFormUrl + "&embed=1")
                adapter.navigationCallbacks.navigateToFeature("xomePostAuctionContractsForm", bundle)
            }
        }
    }
}
