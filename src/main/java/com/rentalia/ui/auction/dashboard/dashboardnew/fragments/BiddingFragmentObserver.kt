/*
 * Applies bidding results to a BiddingFragment's two-tab pager, where tab 0 holds active listings
 * and tab 1 completed ones. The kind chosen at construction fixes how onChanged reads its data:
 * kind 0 expects a map of listing lists, and any other kind expects a BiddingRouter outcome. Each
 * path reads and writes the fragment's shared state directly, including its binding, adapter, view
 * model and flags. Each path ends by hiding the progress layout.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.ixmemex.xomeservices.models.red.Listing
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * kind is fixed for the observer's lifetime. Passing data of a different type than kind implies
 * fails at the cast in onChanged.
 */
class BiddingFragmentObserver(private val fragment: BiddingFragment, private val kind: Int) : Observer<Any> {

    override fun onChanged(data: Any) {
        when (kind) {
            0 -> {
                val inventoryListResponse = data as HashMap<String, ArrayList<Listing>?>
                fragment.auctionEnded = false
                // A missing or null "bidding_active" entry throws here, before any flag other than
                // auctionEnded or any view has changed.
                val activeListSize: ArrayList<Listing> = inventoryListResponse["bidding_active"]!!

                if (activeListSize.size > 0) {
                    // handleOnSuccess is launched and not awaited, so the tab and adapter work
                    // below runs without waiting for it.
                    GlobalScope.launch {
                        fragment.handleOnSuccess()
                    }
                }
                // A non-null bidAgainStatus takes priority over filterStatus and selects the
                // completed tab.
                if (fragment.bidAgainStatus != null) {
                    fragment.fragmentBiddingBinding?.tabLayout?.getTabAt(1)?.select()
                } else {
                    // Only a filterStatus that begins with this exact text selects the completed
                    // tab. A null filterStatus compares as not true and leaves the current tab.
                    if (fragment.filterStatus?.startsWith("Back in Auction - Bid Again") == true) {
                        fragment.fragmentBiddingBinding?.tabLayout?.getTabAt(1)?.select()
                    }
                }
                // prepare the adapter
                val biddingFragment0 = fragment.adapter.getItem(0) as BiddingListFragment
                // Both list fragments get the view model's account status before updateUI is
                // called on either of them.
                biddingFragment0.accountStatusResponse = fragment.biddingViewModel.accountStatusResponse

                val biddingFragment1 = fragment.adapter.getItem(1) as BiddingListFragment
                biddingFragment1.accountStatusResponse = fragment.biddingViewModel.accountStatusResponse

                (fragment.adapter.getItem(0) as BiddingListFragment).setOnAuctionEndedListener(
                    fragment.auctionEndedCallback
                )

                (fragment.adapter.instantiateItem(
                    fragment.fragmentBiddingBinding?.viewPager!!,
                    0
                ) as BiddingListFragment).updateUI(inventoryListResponse["bidding_active"])

                // This entry must also be non-null. An empty list removes the completed tab
                // instead of updating it.
                val completedListings = inventoryListResponse["bidding_completed"]!!
                if (completedListings.isEmpty()) {
                    // The tabCount check means the tab is removed only once. Later empty emissions
                    // find one tab and leave the layout alone.
                    if (fragment.fragmentBiddingBinding?.tabLayout!!.tabCount > 1) {
                        // only the active tab remains, so the tab strip takes half the screen width
                        fragment.fragmentBiddingBinding?.tabLayout!!.removeTabAt(1)
                        val params = fragment.fragmentBiddingBinding?.tabLayout!!.layoutParams
                        val displayMetrics = DisplayMetrics()
                        (fragment.context as Activity).windowManager.defaultDisplay.getMetrics(
                            displayMetrics
                        )
                        // For example, a 1080-pixel-wide display gives the remaining tab strip a
                        // width of 540 pixels, aligned to the start.
                        params?.width = displayMetrics.widthPixels / 2
                        fragment.fragmentBiddingBinding?.tabLayout!!.layoutParams = params
                        fragment.fragmentBiddingBinding?.tabLayout!!.tabGravity = TabLayout.GRAVITY_START
                    }

                } else {
                    (fragment.adapter.instantiateItem(
                        fragment.fragmentBiddingBinding?.viewPager!!,
                        1
                    ) as BiddingListFragment).updateUI(inventoryListResponse["bidding_completed"])
                }

                // The tabs and pager are revealed only after both lists have been applied, so the
                // user does not see stale content.
                fragment.fragmentBiddingBinding?.tabLayout?.visibility = View.VISIBLE
                fragment.fragmentBiddingBinding?.viewPager?.visibility = View.VISIBLE
                fragment.fragmentBiddingBinding?.progressBarLayout?.visibility = View.GONE
            }
            else -> {
                // Only two router cases change the UI. Any other BiddingRouter value falls through
                // and only hides the progress layout.
                when (val response = data as BiddingRouter) {
                    is BiddingRouter.ShowAccountStatusErrorDialog -> {
                        (fragment.mContext as XomeDashboardActivity).createAccountTerminatedDialog(
                            response.accountStatusResponse
                        )
                    }
                    is BiddingRouter.ShowErrorToastMessage -> {
                        (fragment.adapter.instantiateItem(
                            fragment.fragmentBiddingBinding?.viewPager!!,
                            0
                        ) as BiddingListFragment).updateUI(arrayListOf())
                        (fragment.adapter.instantiateItem(
                            fragment.fragmentBiddingBinding?.viewPager!!,
                            1
                        ) as BiddingListFragment).updateUI(arrayListOf())
                        // On an error, both tabs are cleared to empty lists and then shown, so the
                        // pager displays empty lists instead of a spinner.
                        fragment.fragmentBiddingBinding?.tabLayout?.visibility = View.VISIBLE
                        fragment.fragmentBiddingBinding?.viewPager?.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                // This runs for every router outcome, including unhandled ones, so the progress
                // layout never stays visible after this emission.
                fragment.fragmentBiddingBinding?.progressBarLayout?.visibility = View.GONE
            }
        }
    }
}
