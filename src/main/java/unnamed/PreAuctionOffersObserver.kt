/*
 * Updates a pre-auction offers screen each time an observed value changes, treating the value by
 * the constructor type. With type 0 the value is a map of listing lists. Both pager pages get the
 * view model's account status, and the first page shows active offers. The second page either
 * shows completed offers or, when there are none, loses its tab. Tabs and pager then become
 * visible. For a router event, an error toast event shows both pages empty and an account-status
 * error opens the dashboard activity's dialog. The spinner is hidden in every branch.
 */
package unnamed

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionoffersFragment
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.ixmemex.xomeservices.models.red.Listing

// type 0 observes the offers map, any other type observes router events
class PreAuctionOffersObserver(val fragment: PreAuctionoffersFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (type) {
            0 -> {
                // The cast is unchecked, so it is not verified when it runs; lookups below expect
                // the keys pre_auction_offer_active and pre_auction_offer_completed.
                val resultMap = response as HashMap<String, java.util.ArrayList<Listing>>
                (fragment.pagerAdapter.getItem(0) as PreAuctionOffersListFragment).setAccountStatusResponse(fragment.preAuctionOffersViewModel.accountStatusResponse)
                (fragment.pagerAdapter.getItem(1) as PreAuctionOffersListFragment).setAccountStatusResponse(fragment.preAuctionOffersViewModel.accountStatusResponse)
                (fragment.pagerAdapter.getItem(0) as PreAuctionOffersListFragment).updateUI(resultMap["pre_auction_offer_active"],
                        fragment.arguments?.getString("listingId"))
                // The completed entry must exist, since !! throws when the key is absent; only an
                // empty list takes the tab-removal path.
                if(resultMap["pre_auction_offer_completed"]!!.isEmpty()) {
                    // The count check means a repeated update with no completed offers does not
                    // remove a tab a second time.
                    if (fragment.binding?.tabLayout?.tabCount!! > 1) {

                        fragment.binding?.tabLayout?.removeTabAt(1)

                        // with a single tab left, the tab strip takes half the screen width
                        val tabs = fragment.binding?.tabLayout?.layoutParams
                        // For example, a 1080-pixel-wide display gives the remaining single tab a
                        // 540-pixel strip.
                        val metrics = DisplayMetrics()
                        (fragment.context as Activity).getWindowManager().getDefaultDisplay().getMetrics(metrics)
                        tabs?.width = metrics.widthPixels/2
                        fragment.binding?.tabLayout?.layoutParams = tabs
                        fragment.binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_START
                    }
                } else {
                    (fragment.pagerAdapter.getItem(1) as PreAuctionOffersListFragment).updateUI(resultMap["pre_auction_offer_completed"],
                            fragment.arguments?.getString("listingId"))
                }
                fragment.binding?.tabLayout?.visibility = View.VISIBLE
                fragment.binding?.viewPagerPreAuction?.visibility = View.VISIBLE
                fragment.binding?.progressBarLayout?.visibility = View.GONE
            }
            else -> {
                val event = response as BiddingRouter
                // Any router event other than these two only hides the spinner.
                if(response is BiddingRouter.ShowErrorToastMessage){
                    (fragment.pagerAdapter.getItem(0) as PreAuctionOffersListFragment).updateUI(ArrayList<Listing>(),
                            fragment.arguments?.getString("listingId"))
                    (fragment.pagerAdapter.getItem(1) as PreAuctionOffersListFragment).updateUI(ArrayList<Listing>(),
                            fragment.arguments?.getString("listingId"))
                    fragment.binding?.tabLayout?.visibility = View.VISIBLE
                    fragment.binding?.viewPagerPreAuction?.visibility = View.VISIBLE
                } else if(event is BiddingRouter.ShowAccountStatusErrorDialog){
                    (fragment.mContext as XomeDashboardActivity).createAccountTerminatedDialog(event.accountStatusResponse)
                }
                fragment.binding?.progressBarLayout?.visibility = View.GONE
            }
        }
    }
}
