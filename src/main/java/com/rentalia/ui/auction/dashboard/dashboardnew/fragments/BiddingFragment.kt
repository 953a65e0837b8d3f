/*
 * Hosts a two-page pager of bidding listings, an active page and a completed page, and keeps their
 * data current through one shared view model. onCreate reads the arguments written by newInstance
 * and sorts the status into biddingStatus or bidAgainStatus, one for each page. It also builds the
 * view model, so that onViewCreated can observe its success and failure LiveData, build the pages
 * and start the first fetch. Selecting a tab sets or clears that page's status filter, and it
 * refetches once auctionEnded is set. The lifecycle order matters: mContext must be set before
 * onCreate, and adapter exists only after onViewCreated.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.rentalia.R
import com.rentalia.databinding.FragmentBiddingBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.XomeViewPagerAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.BackPressedListener
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.BiddingViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.ViewModelFactory
import com.rentalia.utils.PreAuctionFilterEnums
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.BiddingSearchCriteria
import com.ixmemex.xomeservices.models.red.Listing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import java.util.ArrayList
import java.util.HashMap

@Keep
class BiddingFragment : Fragment(), BackPressedListener {

    /**
     * Each result hides the progress overlay and then calls handleOnSuccess, which fetches again
     * after 15 s. When this observes the success data, every result therefore schedules the next
     * fetch, making a polling loop that lifecycleScope cancels when the fragment is destroyed.
     */
    inner class BiddingDataObserver : Observer<HashMap<String, ArrayList<Listing>>> {
        override fun onChanged(result: HashMap<String, ArrayList<Listing>>) {
            lifecycleScope.launch(Dispatchers.Main) {
                fragmentBiddingBinding?.progressBarLayout?.visibility = View.GONE
            }
            lifecycleScope.launch {
                handleOnSuccess()
            }
        }
    }

    /**
     * A failure only hides the overlay and schedules no retry, so the polling loop ends after a
     * failed fetch.
     */
    inner class BiddingFailureObserver: Observer<BiddingRouter> {
        override fun onChanged(result: BiddingRouter) {
            lifecycleScope.launch(Dispatchers.Main) {
                fragmentBiddingBinding?.progressBarLayout?.visibility = View.GONE
            }
        }
    }

    lateinit var mContext: Context
    var fragmentBiddingBinding: FragmentBiddingBinding? = null
    /**
     * Only auctionEndedCallback sets this, and nothing clears it. Once it is true, every selection
     * of the completed tab (position 1) triggers a refetch.
     */
    var auctionEnded: Boolean = false
    var auctionEndedCallback : CallBackOnAuctionEnded? = null
    lateinit var adapter: XomeViewPagerAdapter
    lateinit var biddingViewModel: BiddingViewModel
    /**
     * Both observers share one class and differ only in the integer passed: 0 for success, 1 for
     * failure.
     */
    val successObserver: Observer<Any> = BiddingFragmentObserver(this, 0)
    val failureObserver: Observer<Any> = BiddingFragmentObserver(this, 1)
    private var biddingStatus: String? = null
    var bidAgainStatus: String? = null
    /**
     * The value starts as false, and onCreate overwrites it with getBoolean, which returns false
     * when the key is absent.
     */
    private var fromDeeplink: Boolean? = false
    var listingKey: String? = null
    var filterStatus:String ?= null
    private var accountStatusManager: AccountStatusManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val status = it.getString("status")
            fromDeeplink = it.getBoolean("is_from_deeplink")
            listingKey = it.getString("listing_key")
            filterStatus = it.getString("FilterStatus")
            val bid = PreAuctionFilterEnums.BiddingStatusEnum.BID_AGAIN.value
            val win = PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value
            // For example, a status equal to the BID_AGAIN value goes to bidAgainStatus and
            // reaches the completed page. A WINNING value, any other string or null goes to
            // biddingStatus for the active page, because the win branch and the else branch act
            // the same.
            when (status) {
                bid -> {
                    bidAgainStatus = status
                }

                win -> {
                    biddingStatus = status
                }

                else -> {
                    biddingStatus = status
                }
            }
        }
        // Invoking this sets auctionEnded, which then stays true for the life of this fragment
        // instance.
        auctionEndedCallback = object : CallBackOnAuctionEnded {
            override fun onAuctionEnded() {
                auctionEnded = true
            }
        }

        // The `!!` below throws in onCreate if the registry returns null for AccountStatusManager.
        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager::class.java)

        // Get viewModel
        biddingViewModel = ViewModelProvider(
            this,
            ViewModelFactory
                .BiddingViewModelFactory(
                    mContext,
                    accountStatusManager!!
            )
        ).get(
            BiddingViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        fragmentBiddingBinding = FragmentBiddingBinding.inflate(LayoutInflater.from(context))
        return fragmentBiddingBinding?.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are registered afresh when the view is recreated.
        biddingViewModel.successLiveData.observe(
            viewLifecycleOwner,
            successObserver
        )

        biddingViewModel.failureLiveData.observe(
            viewLifecycleOwner,
            failureObserver
        )

        // Start working with fragments
        adapter = activity?.let {
            // Pages are managed by this fragment's child manager, so they follow its lifecycle.
            // The `!!` throws if there is no host activity.
            XomeViewPagerAdapter(childFragmentManager)
        }!!

        // The page order fixes the tab positions: index 0 is the active page and index 1 the
        // completed page. The tab listener and tabselect rely on these positions and cast each
        // page to BiddingListFragment.
        adapter.addFragment(
            BiddingListFragment.newInstance(
                "bidding_active",
                biddingStatus,
                fromDeeplink,
                listingKey,
                filterStatus

            ),
            resources.getString(R.string.active_bidding)
        )

        adapter.addFragment(
            BiddingListFragment.newInstance(
                "bidding_completed",
                bidAgainStatus,
                fromDeeplink,
                listingKey,
                filterStatus
            ),
            resources.getString(R.string.historical_bidding)
        )
        fragmentBiddingBinding?.viewPager?.adapter = adapter
        fragmentBiddingBinding?.viewPager?.beginFakeDrag()
        // The tabs are linked to the pager only when both views exist in the binding.
        fragmentBiddingBinding?.tabLayout?.let { layout ->
            fragmentBiddingBinding?.viewPager?.let { pager ->
                layout.setupWithViewPager(
                    pager
                )
            }
        }
        fragmentBiddingBinding?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // After the auction has ended, leaving for the completed tab shows the overlay and
                // reloads the data. The observers hide the overlay again when the fetch succeeds
                // or fails.
                if (auctionEnded && tab.position == 1) {
                    fragmentBiddingBinding?.progressBarLayout?.visibility = View.VISIBLE
                    biddingViewModel.fetchBiddingData(BiddingSearchCriteria.newInstance())
                }
                val fragment = adapter.getItem(tab.position) as BiddingListFragment
                if (tab.position == 0) {
                    fragment.resetStatusFilter(tab.position)
                } else {
                    // Only the completed page can keep a filter, and only when filterStatus
                    // matches this text in any letter case. For example, "back in auction - bid
                    // again" calls setfilter, while a null filterStatus compares as false and the
                    // filter is reset.
                    if (filterStatus.equals("Back in Auction - Bid Again", ignoreCase = true)) {
                        fragment.setfilter(tab.position)
                    } else {
                        fragment.resetStatusFilter(tab.position)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // This is the first fetch, and its success result starts the 15-second refresh cycle.
        biddingViewModel.fetchBiddingData(BiddingSearchCriteria.newInstance())
    }

    /**
     * This returns true in every state of the fragment.
     */
    override fun onBackPress(): Boolean {
        return true
    }

    suspend fun handleOnSuccess() {
        // 15 * 1000 gives 15000 ms. delay suspends the coroutine without blocking the main thread
        // and is cancelled along with lifecycleScope.
        delay(15 * 1000)
        biddingViewModel.fetchBiddingData(BiddingSearchCriteria.newInstance())
    }

    companion object {
        @JvmStatic
        fun newInstance(
            biddingStatus: String?,
            fromNotify: Boolean?,
            listing: String?,
            filterstatus : String?
            ) =
            BiddingFragment().apply {
                arguments = Bundle().apply {

                    putString("status", biddingStatus)
                    // A null fromNotify leaves the key out, and onCreate then reads it as false.
                    fromNotify?.let {
                        putBoolean("is_from_deeplink", it)
                    }
                    putString("listing_key", listing)
                    putString("FilterStatus",filterstatus)
                }
            }
    }

    interface CallBackOnAuctionEnded {
        fun onAuctionEnded()
    }
    /**
     * Moves to the first tab and clears its status filter. It throws if called before
     * onViewCreated, because adapter is lateinit.
     */
    fun tabselect(){
        var tabPosition = 0
        fragmentBiddingBinding?.tabLayout?.getTabAt(tabPosition)?.select()
        val fragment = adapter.getItem(tabPosition) as BiddingListFragment
        fragment.resetStatusFilter(tabPosition)
    }

}
