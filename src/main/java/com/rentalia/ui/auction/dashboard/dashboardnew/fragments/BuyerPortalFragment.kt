/*
 * Hosts the buyer portal as a tabbed pager of five pages and opens it on the tab the caller asked
 * for. The pages are bidding, pre-auction offers, post-auctions, registered events and purchase
 * profiles. newInstance packs the caller's values into the arguments bundle, and onCreate unpacks
 * them into fields and derives mStatus. onCreateView builds the pages from those fields and sets
 * up the tabs, labels and icons by position, and onViewCreated then picks the starting tab from
 * screenKey or screenName. Tab positions are shared across these steps, so page order, the label
 * and icon arrays, the listener's casts and the selected indexes must all agree.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.rentalia.R
import com.rentalia.databinding.CustomTabLayoutBinding
import com.rentalia.databinding.FragmentBuyerPortalBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.XomeViewPagerAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import unnamed.BuyerPortalTabSelectRunnable

class BuyerPortalFragment : Fragment() {
    /**
     * Page name from "param1"; onCreateView checks it by prefix, while onViewCreated compares it
     * exactly against the constants in the companion object.
     */
    private var screenKey: String? = null
    /**
     * Listing value from "param2"; onCreate replaces it with listingKey when the fragment is
     * opened from a deep link.
     */
    private var listingParam: String? = null
    private var isFromDeeplink: Boolean = false

    private var listingKey: String? = null
    /**
     * Holds the "statusfilter" argument, which newInstance fills from mstatus; it is read only on
     * the deep-link path to set mStatus.
     */
    private var statusFilter: String? = null
    /**
     * Holds the separate "FilterStatus" argument, passed unchanged to the first three pages.
     */
    private var filterStatus: String? = null
    private var screenName: String? = null
    lateinit var adapter: XomeViewPagerAdapter
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it is used only for the delayed post-auction tab selection.
     */
    private val handler = Handler()
    /**
     * Set in onCreate, which runs before onCreateView reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStatus: String


    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentBuyerPortalBinding.inflate(inflater)


        // The !! throws if the fragment is not attached. Pages live in this fragment's child
        // manager, so they follow its lifecycle.
        adapter = activity?.let {
            XomeViewPagerAdapter(childFragmentManager)
        }!!


        // Pages are added in the order that fixes their tab positions 0 to 4; the label and icon
        // arrays, the listener casts and the getTabAt indexes below all rely on this order.
        adapter.addFragment(
            BiddingFragment.newInstance(
                mStatus,
                isFromDeeplink,
                listingKey,
                filterStatus
            ), activity?.getString(R.string.bidding)!!
        )
        // Whichever post-auction branch below runs, that page lands at index 2 and receives
        // listingParam, which is null in the last branch; a screenKey such as "PostAuctionsX"
        // takes the first branch but matches no case in onViewCreated.
        adapter.addFragment(
            PreAuctionoffersFragment.newInstance(
                mStatus, null,
                filterStatus
            ), activity?.getString(R.string.preauction_offer)!!
        )

        // Check if screenKey is not null and starts with "PostAuctions"
        if (screenKey != null && screenKey!!.startsWith("PostAuctions")) {
            // Add the 'PostAuctions' fragment with the given parameters
            adapter.addFragment(
                PostAuctionsFragment.newInstance(
                    mStatus, listingParam, isFromDeeplink, listingKey,
                    filterStatus
                ),
                activity?.getString(R.string.postauction)!!
            )
        } else if (listingParam != null) {
            // Add the 'PostAuctions' fragment with the given parameters
            adapter.addFragment(
                PostAuctionsFragment.newInstance(
                    mStatus, listingParam, isFromDeeplink, listingKey,
                    filterStatus
                ),
                activity?.getString(R.string.postauction)!!
            )
        } else {
            // Add the 'PostAuctions' fragment without a listing parameter
            adapter.addFragment(
                PostAuctionsFragment.newInstance(
                    mStatus, null,
                    isFromDeeplink, listingKey, filterStatus
                ),
                activity?.getString(R.string.postauction)!!
            )
        }


        adapter.addFragment(
            RegisterEventsFragment.newInstance(mStatus),
            activity?.getString(R.string.registered_event)!!
        )

        adapter.addFragment(PurchaseProfiles(), activity?.getString(R.string.purchase_profile)!!)

        // setupWithViewPager creates one tab per adapter page, so tabCount in the loop below
        // equals the number of pages added.
        binding?.buyerViewPager?.adapter = adapter
        binding?.buyerportalTabs?.setupWithViewPager(binding?.buyerViewPager)


        //Create array of String for labels of custom tabs
        val labels: Array<String> = arrayOf(
            getString(R.string.bidding), getString(R.string.preauction_offer),
            getString(R.string.postauction), getString(R.string.registered_event),
            getString(R.string.purchase_profile)
        )


        // Icons pair with labels by index and both arrays hold five entries, so a sixth page
        // without a sixth label and icon would throw ArrayIndexOutOfBoundsException in the loop.
        val buyerIconList = arrayOf(
            R.drawable.bp_bidding, R.drawable.bp_preauction, R.drawable.bp_postauction,
            R.drawable.registered_events_dashboard_icon, R.drawable.purchase_profile
        )


        //Assign custom tab layout for each tab and set text label and image for each tab
        for (i in 0 until binding?.buyerportalTabs?.tabCount!!) {
            val tab =
                CustomTabLayoutBinding.inflate(LayoutInflater.from(this.context))
            tab.menuText.text = labels[i]
            // The icon goes in the top compound drawable slot, so it draws above the label at its
            // intrinsic size.
            tab.menuText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                buyerIconList[i],
                0,
                0
            )
            binding?.buyerportalTabs?.getTabAt(i)?.customView = tab.menuText
        }

        // Handle Tab Selection
        binding?.buyerportalTabs?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Notifies the page at the chosen position that it was selected; positions 3 and 4 get
            // no call. The casts expect getItem to return the page type added at that index, so
            // reordering the pages throws ClassCastException here.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when {
                    tab != null && tab.position == 0 -> {
                        val fragment = adapter.getItem(tab.position) as BiddingFragment
                        fragment.tabselect()
                    }
                    tab != null && tab.position == 1 -> {
                        val fragment = adapter.getItem(tab.position) as PreAuctionoffersFragment
                        fragment.tabselect()
                    }
                    tab != null && tab.position == 2 -> {
                        val fragment = adapter.getItem(tab.position) as PostAuctionsFragment
                        fragment.tabSelect()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // With five pages, a limit of 5 keeps every page created while the user switches tabs.
        binding?.buyerViewPager?.offscreenPageLimit = 5

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both the page name and the listing value are required on this path; after a deep link
        // listingParam equals listingKey, so this path is taken whenever that key was given.
        if (screenKey != null && listingParam != null) {
            when (screenKey) {
                BIDDING_SCREEN -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0
                    binding?.buyerportalTabs?.getTabAt(0)?.select()
                }

                PREAUCTION_SCREEN -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0

                    binding?.buyerportalTabs?.getTabAt(1)?.select()
                }

                POSTAUCTION_SCREEN -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0
                    // Post-auction's tab is selected 500 ms after this call returns.
                    handler.postDelayed(BuyerPortalTabSelectRunnable(this, 0), 500)
                }

                REGISTRATIONEVENT -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0
                    binding?.buyerportalTabs?.getTabAt(3)?.select()
                }
            }
        } else if (screenName!!.isNotEmpty()) {
            // Reached when screenKey or listingParam is null; screenName!! throws
            // NullPointerException if no "screenName" argument exists, and a name matching no case
            // leaves the pager on its first tab.
            when (screenName) {
                BIDDING_SCREEN -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0
                    binding?.buyerportalTabs?.getTabAt(0)?.select()
                }

                PREAUCTION_SCREEN -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0

                    binding?.buyerportalTabs?.getTabAt(1)?.select()


                }

                POSTAUCTION_SCREEN -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0
                    // Same delayed post-auction selection as the first branch, but with 1 as the
                    // runnable's second argument.
                    handler.postDelayed(BuyerPortalTabSelectRunnable(this, 1), 500)
                }

                REGISTRATIONEVENT -> {
                    binding?.buyerportalTabs?.scrollX = binding?.buyerportalTabs?.width ?: 0
                    binding?.buyerportalTabs?.getTabAt(3)?.select()
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }


    companion object {

        @JvmStatic
        fun newInstance(
            mstatus: String,
            param1: String?,
            param2: String?,
            fromDeeplink: Boolean?,
            listing_key: String?,
            screenName: String,
            filterStatus: String

        ): BuyerPortalFragment =
            BuyerPortalFragment().apply {
                // Keys written here must match those read back in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1) //Sent Page Name
                    putString("param2", param2) //Sent listing key
                    // A null fromDeeplink leaves the key out, and getBoolean then yields false in
                    // onCreate.
                    fromDeeplink?.let { putBoolean("is_from_deeplink", it) }
                    putString("listing_key", listing_key)
                    putString("statusfilter", mstatus)
                    putString("FilterStatus", filterStatus)
                    putString("screenName", screenName)

                }
            }
        /**
         * Compared with screenKey and screenName in onViewCreated; POSTAUCTION_SCREEN is also the
         * prefix checked in onCreateView.
         */
        const val BIDDING_SCREEN = "Bidding"
        const val PREAUCTION_SCREEN = "PreAuctions"
        const val POSTAUCTION_SCREEN = "PostAuctions"
        const val REGISTRATIONEVENT = "Registered Events"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            screenKey = it.getString("param1")
            listingParam = it.getString("param2")
            isFromDeeplink = it.getBoolean("is_from_deeplink")
            listingKey = it.getString("listing_key")
            statusFilter = it.getString("statusfilter")
            filterStatus = it.getString("FilterStatus")
            screenName = it.getString("screenName")

        }
        // On a deep link the listing key replaces listingParam and the caller's status becomes
        // mStatus, and statusFilter!! throws if "statusfilter" was absent. Otherwise every page
        // gets "All".
        if (isFromDeeplink) {
            listingKey.let {
                listingParam = listingKey
                mStatus = statusFilter!!
            }
        } else {
            mStatus = "All"
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; the next onCreateView inflates a
        // new binding.
        binding = null
    }

    /**
     * Nullable so onDestroyView can clear it; it holds a view only between onCreateView and
     * onDestroyView.
     */
    var binding: FragmentBuyerPortalBinding? = null

}
