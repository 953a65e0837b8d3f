/*
 * Shows pre-auction offers in two tabs, each a PreAuctionOffersListFragment built from the status
 * and filter strings read from the arguments. onAttach stores the context that onCreate needs for
 * the view model factory, so attach must come first. The view model is asked for offers when the
 * view is created and again on every resume. Its success and failure live data are watched for the
 * view's lifetime. The filter string decides which tab opens first and whether selecting a tab
 * applies or resets a page's status filter.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.rentalia.R
import com.rentalia.databinding.FragmentPreauctionOfferBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.XomeViewPagerAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.BackPressedListener
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.PreAuctionOffersViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.ViewModelFactory
import com.rentalia.utils.PreAuctionFilterEnums
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.BiddingSearchCriteria
import com.ixmemex.xomeservices.models.red.Listing
import java.util.ArrayList
import java.util.HashMap
import unnamed.PreAuctionOffersObserver

class PreAuctionoffersFragment : Fragment(), BackPressedListener  {
    /**
     * Both are read in onCreate from the "status" and "FilterStatus" arguments and stay null when
     * a key is absent. Each page gets the same pair.
     */
    private var biddingStatus: String? = null
    private var filterStatus: String? = null
    /**
     * This is set in onAttach, so it can only be read after attach, as onCreate does.
     */
    lateinit var mContext: Context
    /**
     * This is null until onCreateView runs, so every use goes through safe calls.
     */
    var binding: FragmentPreauctionOfferBinding? = null
    lateinit var preAuctionOffersViewModel: PreAuctionOffersViewModel
    var accountStatusManager: AccountStatusManager? = null
    /**
     * This is assigned only in setupViewPager. The tab listener and tabselect read it, and they
     * throw if they run before it is set.
     */
    lateinit var pagerAdapter: XomeViewPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            biddingStatus = it.getString("status")
            filterStatus = it.getString("FilterStatus")
            it.getBoolean("isNoneSelected")
        }
        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager::class.java)

        // The !! throws if the registry returned no AccountStatusManager.
        val viewmodelProvider = ViewModelProvider(this, ViewModelFactory.PreAuctionOffersViewModelFactory(mContext,accountStatusManager!!))
        preAuctionOffersViewModel = viewmodelProvider.get(PreAuctionOffersViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentPreauctionOfferBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // A fresh default criteria object is built on each resume, so returning to this fragment
        // refetches. On first display this runs after the fetch in onViewCreated, so two requests
        // are made.
        val biddingSearchCriteria = BiddingSearchCriteria.newInstance()
        preAuctionOffersViewModel.getPreAuctionOffers(biddingSearchCriteria)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val biddingSearchCriteria = BiddingSearchCriteria.newInstance()
        preAuctionOffersViewModel.getPreAuctionOffers(biddingSearchCriteria)
        // Binding to viewLifecycleOwner removes these observers when the view is destroyed. This
        // keeps a rebuilt view from stacking duplicates.
        preAuctionOffersViewModel.successLiveData.observe(viewLifecycleOwner, successObserver)
        preAuctionOffersViewModel.failureLiveData.observe(viewLifecycleOwner, failureObserver)

        // The pager is built before the listener is added. So when setupViewPager selects the
        // second tab, no listener exists yet and setfilter is not called.
        setupViewPager()
        binding?.tabLayout?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The cast holds because setupViewPager adds only PreAuctionOffersListFragment
                    // pages. tab!! throws on a null tab.
                    val item = pagerAdapter.getItem(tab!!.position) as PreAuctionOffersListFragment
                    if(tab.position == 0) {
                        item.resetStatusFilter(tab.position)
                    }
                    // If filterStatus is "Back in Auction - Offer Again", selecting tab 1 calls
                    // setfilter(1). Any other value, null included, compares false and resets the
                    // filter.
                    if(filterStatus.equals("Back in Auction - Offer Again", ignoreCase = true)){
                        item.setfilter(tab.position)
                    }else{
                        item.resetStatusFilter(tab.position)
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    /**
     * This is built when the fragment is constructed, before onViewCreated registers it. The
     * second argument is all that separates it from failureObserver.
     */
    val successObserver: Observer<Any?> = PreAuctionOffersObserver(this, 0)

    val failureObserver: Observer<Any?> = PreAuctionOffersObserver(this, 1)

    /**
     * This moves the screen back to the first tab and asks that page to refreshData. Any
     * exception, such as pagerAdapter not being set yet, is printed and not rethrown.
     */
    fun tabselect() {
        try {
            if (activity != null) {
                binding?.tabLayout?.getTabAt(0)?.select()
                val item = pagerAdapter.getItem(0) as PreAuctionOffersListFragment
                item.refreshData()
            } else {
                setupViewPager()
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }

    }

    /**
     * This needs an attached activity, since fm!! throws when activity is null. It uses the
     * child fragment manager, so the pages follow this fragment's lifecycle.
     */
    private fun setupViewPager() {
        var fm: FragmentManager? = null
        if(activity != null){
            fm = childFragmentManager
        }

        pagerAdapter = XomeViewPagerAdapter(fm!!)

        // Insertion order fixes tab positions: active is 0 and completed is 1. The position checks
        // in the tab listener depend on this order.
        var fv = PreAuctionOffersListFragment.newInstance("pre_auction_offer_active", biddingStatus, filterStatus)
        pagerAdapter.addFragment(fv, resources.getString(R.string.active_pre_auction_offer))

        fv = PreAuctionOffersListFragment.newInstance("pre_auction_offer_completed",biddingStatus, filterStatus)
        pagerAdapter.addFragment(fv, resources.getString(R.string.historical_pre_auction_offer))

        binding?.viewPagerPreAuction?.adapter = pagerAdapter
        binding?.viewPagerPreAuction?.beginFakeDrag()
        binding?.tabLayout?.setupWithViewPager(binding?.viewPagerPreAuction)

        // This opens the completed tab first when the filter matches OFFER_AGAIN, ignoring case. A
        // null filterStatus compares false.
        if (filterStatus.equals(PreAuctionFilterEnums.PreAuctionOffersStatusEnum.OFFER_AGAIN.value, ignoreCase = true)) {
            binding?.tabLayout?.getTabAt(1)?.select()
        }

    }

    /**
     * These keys must match the ones onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(biddingStatus: String?, listingId: String?, filterStatus: String?) =
            PreAuctionoffersFragment().apply {
                arguments = Bundle().apply {
                    putString("status", biddingStatus)
                    putString("listingId", listingId)
                    putString("FilterStatus", filterStatus)
                    putBoolean(
                        "isNoneSelected",
                        false
                    )
                }
            }
    }

    /**
     * This reports true on every back press, whatever tab is shown.
     */
    override fun onBackPress() = true
}
