/*
 * Hosts a tabbed dashboard whose single child container is swapped between an overview page, a
 * buyer-portal page and, when a stored preference enables it, a seller-portal page. The arguments
 * built by newInstance are read in onCreate into screen, listing and status fields. onViewCreated
 * may jump straight to the buyer tab when the screen name is one of the auction screens. The
 * overview child calls back through the navigation listener methods, which select a tab and fill
 * the container with a freshly built buyer or seller child. While resumed, the fragment listens to
 * the shared account-status service and logs out with a dialog when the account is terminated.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import com.google.android.material.tabs.TabLayout
import com.rentalia.R
import com.rentalia.databinding.FragmentDashboardBinding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.XomeViewPagerAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.NavigateToRespectiveScreen
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.RegisterViewModel
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.SavedSearchListResponse
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel
import kotlin.jvm.JvmStatic
import unnamed.SearchResultsObserver

/**
 * Serves as the navigation listener for its overview child, as the account-status listener while
 * resumed, and as the listener passed to the error dialog it creates.
 */
class DashboardFragment : Fragment(), NavigateToRespectiveScreen,
    AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener {
    /**
     * Filled from the arguments in onCreate. When the fragment comes from a deeplink, listingId is
     * replaced by listingKey.
     */
    private var screenName: String? = null
    private var listingId: String? = null
    private var listingKey: String? = null
    private var statusFilter: String? = null
    /**
     * Set in onCreate to the deeplink status filter, or to "All" otherwise.
     * moveToPostAuctionFragment can overwrite it, and later tab-1 taps reuse the stored value.
     */
    private lateinit var mStatus: String
    /**
     * Nullable, but read with !! in several places, so those calls need the view to exist.
     */
    private var dashboardBinding: FragmentDashboardBinding? = null
    lateinit var adapter: XomeViewPagerAdapter
    /**
     * Set to "" in onCreate. The navigation methods take a parameter with the same name that
     * shadows it, so only code without that parameter reads this field.
     */
    private lateinit var filterStatus: String
    /**
     * When true, the navigation methods pass mStatus as the status instead of the filter handed to
     * them.
     */
    private var fromDeeplink: Boolean = false
    lateinit var overViewFragment: OverViewFragment
    lateinit var buyerPortalFragment: BuyerPortalFragment
    lateinit var sellerPortalFragment: SellerPortalFragment
    var isLoadScreen : Boolean = false
    private var accountStatusManager : AccountStatusManager? = null
    /**
     * Read from the default shared preferences with a default of false. When false, the third tab
     * is removed.
     */
    private var sellerSelfServiceEnabled = false

    init {
        Handler()
        isLoadScreen = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the parent container, so the root is not attached here; it is returned
        // at the end of this method.
        dashboardBinding = FragmentDashboardBinding.inflate(LayoutInflater.from(context))
        // Fetched here, so onResume, which dereferences it with !!, relies on onCreateView having
        // run first.
        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager::class.java)
        sellerSelfServiceEnabled = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("isSellerSelfServiceEnabled",false)

        // Only overViewFragment is reused. Tab selections build new buyer and seller children
        // through newInstance.
        overViewFragment = OverViewFragment()
        buyerPortalFragment = BuyerPortalFragment()
        sellerPortalFragment = SellerPortalFragment()
        // Lets the overview child ask this fragment to switch tabs through the move methods below.
        overViewFragment.setEventListener(this)

        // The overview is the initial content; each child is committed under a tag matching its
        // class name.
        childFragmentManager.beginTransaction()
            .replace(dashboardBinding?.dashboardContainer?.id!!, overViewFragment, "OverViewFragment")
            .commit()
        dashboardBinding?.dashboardTabs?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 reattaches the overview. Position 1 builds a buyer child from the
                // current fields, with "" as its screen argument. Position 2 opens the seller
                // portal at a fixed path.
                when (tab?.position) {
                    0 -> {
                        childFragmentManager.beginTransaction()
                            .replace(
                                dashboardBinding?.dashboardContainer?.id!!,
                                overViewFragment,
                                "OverViewFragment"
                            ).commit()
                    }
                    1 -> {
                        childFragmentManager.beginTransaction()
                            .replace(
                                dashboardBinding?.dashboardContainer?.id!!,
                                BuyerPortalFragment.newInstance(
                                    mStatus,
                                    screenName,
                                    listingId,
                                    fromDeeplink,
                                    listingKey,
                                    "",
                                    filterStatus
                                ),
                                "BuyerPortalFragment"
                            ).commit()
                    }
                    2 -> {
                        childFragmentManager.beginTransaction()
                            .replace(
                                dashboardBinding?.dashboardContainer?.id!!,
                                SellerPortalFragment.newInstance("summary?embed=1#onboarding",""),
                                "SellerPortalFragment"
                            ).commitAllowingStateLoss()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // This runs after the listener is attached. With the tab removed, getTabAt(2) in
        // moveToSellerPortalFragment returns null, so no tab is selected, but the seller child
        // still replaces the container.
        if(!sellerSelfServiceEnabled){
            dashboardBinding?.dashboardTabs?.removeTabAt(2)
        }
        return dashboardBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered before the request, so the response is delivered to this
        // fragment.
        accountStatusManager!!.addListener(this)
        accountStatusManager?.callAccountStatusApi()
    }

    override fun onPause() {
        // Unregisters before super.onPause, so no status callbacks arrive while paused.
        accountStatusManager?.removeListener(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values must be non-null; for a deeplink, listingId already holds the listing key.
        if (screenName != null && listingId != null) {
            if (screenName == BIDDING_SCREEN || screenName ==
                PREAUCTION_SCREEN || screenName == POSTAUCTION_SCREEN
            ) {
                // Scrolls the tab strip by its own width toward the later tabs. Before layout the
                // width is typically 0.
                dashboardBinding?.dashboardTabs?.scrollX = dashboardBinding?.dashboardTabs?.width!!
                // Selecting tab 1 fires onTabSelected, which commits a buyer child with "" as its
                // screen. The replace that follows is committed after it, so the child built with
                // the real screen name is what remains.
                dashboardBinding?.dashboardTabs?.getTabAt(1)?.select()
                childFragmentManager.beginTransaction()
                    .replace(
                        dashboardBinding?.dashboardContainer?.id!!,
                        BuyerPortalFragment.newInstance(
                            mStatus,
                            screenName,
                            listingId,
                            fromDeeplink,
                            listingKey,
                            "",
                            filterStatus
                        ),
                        "BuyerPortalFragment"
                    ).commit()
            }
        }

        // Scoped to this fragment, so the view model outlives configuration changes of this
        // fragment.
        val viewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        viewModel.getSavedSearchList()
        viewModel.getViewSimilarPropertyList_2()
        // Observed with viewLifecycleOwner, so both observers are dropped when the view is
        // destroyed. They are told apart only by the index passed in.
        viewModel.getSavedSearchListResponseList().observe(viewLifecycleOwner, SearchResultsObserver(0))
        viewModel.getViewSimilarPropertyList().observe(viewLifecycleOwner, SearchResultsObserver(1))
    }

    override fun moveToBiddingFragment(filterStatus: String) {
        // If fromDeeplink is true, a filter "X" is ignored and mStatus is used; otherwise "X"
        // becomes the status. The parameter is still passed through as the last argument.
        val status = if (fromDeeplink) mStatus else filterStatus
        dashboardBinding?.dashboardTabs?.scrollX = dashboardBinding?.dashboardTabs?.width!!
        dashboardBinding?.dashboardTabs?.getTabAt(1)?.select()

        childFragmentManager.beginTransaction()
            .replace(
                dashboardBinding?.dashboardContainer?.id!!,
                BuyerPortalFragment.newInstance(
                    status,
                    screenName,
                    listingId,
                    fromDeeplink,
                    listingKey,
                    BIDDING_SCREEN,
                    filterStatus
                ),
                "BuyerPortalFragment"
            ).commit()
    }

    override fun moveToPostAuctionFragment(filterStatus: String) {
        if(fromDeeplink){
            mStatus
        }else{
            // Unlike the other move methods, this one stores the filter in mStatus, so later taps
            // on tab 1 build the buyer child with it.
            mStatus = filterStatus
        }
        dashboardBinding?.dashboardTabs?.scrollX = dashboardBinding?.dashboardTabs?.width!!
        dashboardBinding?.dashboardTabs?.getTabAt(1)?.select()

        // screenName is passed as null here, unlike the sibling methods.
        childFragmentManager.beginTransaction()
            .replace(
                dashboardBinding?.dashboardContainer?.id!!,
                BuyerPortalFragment.newInstance(
                    mStatus,
                    null,
                    listingId,
                    fromDeeplink,
                    listingKey,
                    POSTAUCTION_SCREEN,
                    filterStatus
                ),
                "BuyerPortalFragment"
            ).commit()
    }

    override fun moveToPreAuctionOfferFragment(filterStatus: String) {
        val status = if (fromDeeplink) mStatus else filterStatus
        dashboardBinding?.dashboardTabs?.scrollX = dashboardBinding?.dashboardTabs?.width!!
        dashboardBinding?.dashboardTabs?.getTabAt(1)?.select()

        childFragmentManager.beginTransaction()
            .replace(
                dashboardBinding?.dashboardContainer?.id!!,
                BuyerPortalFragment.newInstance(
                    status,
                    screenName,
                    listingId,
                    fromDeeplink,
                    listingKey,
                    PREAUCTION_SCREEN,
                    filterStatus
                ),
                "BuyerPortalFragment"
            ).commit()
    }

    /**
     * The status is fixed to "All". listingId is the parameter, not the field, and filterStatus is
     * the field, normally "".
     */
    override fun moveToDashboardToPostAuctionFragment(listingId: String) {
        dashboardBinding?.dashboardTabs?.scrollX = dashboardBinding?.dashboardTabs?.width!!
        dashboardBinding?.dashboardTabs?.getTabAt(1)?.select()
        childFragmentManager.beginTransaction()
            .replace(
                dashboardBinding?.dashboardContainer?.id!!,
                BuyerPortalFragment.newInstance(
                    "All",
                    screenName,
                    listingId,
                    fromDeeplink,
                    listingKey,
                    POSTAUCTION_SCREEN,
                    filterStatus
                ),
                "BuyerPortalFragment"
            ).commit()
    }

    override fun moveToRegisteredEventFragment(filterStatus: String) {
        val status = if (fromDeeplink) mStatus else filterStatus
        dashboardBinding?.dashboardTabs?.scrollX = dashboardBinding?.dashboardTabs?.width!!
        dashboardBinding?.dashboardTabs?.getTabAt(1)?.select()

        childFragmentManager.beginTransaction()
            .replace(
                dashboardBinding?.dashboardContainer?.id!!,
                BuyerPortalFragment.newInstance(
                    status,
                    screenName,
                    listingId,
                    fromDeeplink,
                    listingKey,
                    REGISTRATIONEVENT,
                    filterStatus
                ),
                "BuyerPortalFragment"
            ).commit()
    }

    /**
     * Selects tab 2 and loads the seller portal at the given path, with "" as its second argument.
     */
    override fun moveToSellerPortalFragment(urlPath: String) {
        dashboardBinding?.dashboardTabs?.scrollX = dashboardBinding?.dashboardTabs?.width!!
        dashboardBinding?.dashboardTabs?.getTabAt(2)?.select()

        childFragmentManager.beginTransaction()
            .replace(
                dashboardBinding?.dashboardContainer?.id!!,
                SellerPortalFragment.newInstance(urlPath,""),
                "SellerPortalFragment"
            ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing string keys read as null, and a missing "is_from_deeplink" reads as false.
        arguments?.let {
            screenName = it.getString("screenName")
            listingId = it.getString("listingId")
            fromDeeplink = it.getBoolean("is_from_deeplink")
            listingKey = it.getString("listing_key")
            statusFilter = it.getString("statusfilter")
        }

        // On a deeplink, the listing key replaces the listing id, and statusFilter!! throws if
        // "statusfilter" was not supplied.
        if(fromDeeplink){
            listingId = listingKey
            mStatus = statusFilter!!
        }else{
            mStatus = "All"
        }
        filterStatus = ""
    }

    override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {
        if (accountStatus != null) {
            if (!isAdded) {
                return
            }
        }
    }

    override fun onAccountTerminated(accountStatusResponse: String?) {
        // Logs out before showing the dialog, with the message passed through unchanged.
        val authManager = XomeServiceRegistry.getAuthManager()
        authManager.logout("2.5.3")
        createAccountTerminatedDialog(accountStatusResponse)
    }

    override fun onAccountSuspendedCancelClicked() {

    }

    fun createAccountTerminatedDialog(message: String?) {
        // The isAdded guard keeps requireActivity from throwing once the fragment is detached.
        if (isAdded) {
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            // Any existing "dialog"-tagged fragment is removed in the same transaction, so only
            // one such dialog is shown.
            val fragment = requireActivity().supportFragmentManager.findFragmentByTag("dialog")
            if (fragment != null) {
                ft.remove(fragment)
            }
            // Added to the back stack, so Back pops the dialog transaction.
            ft.addToBackStack(null)
            val bundle = Bundle()
            val errorDialog = ErrorAlertDialog(this)
            bundle.putString("message", message)
            bundle.putString("buttonText", getString(R.string.string_ok))
            errorDialog.arguments = bundle
            ft.add(errorDialog, "dialog")
            // Allows state loss, since this can run after the activity has saved its state.
            ft.commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * These values are passed as the screen argument to the buyer child and compared with
         * screenName in onViewCreated.
         */
        const val BIDDING_SCREEN = "Bidding"
        const val PREAUCTION_SCREEN = "PreAuctions"
        const val POSTAUCTION_SCREEN = "PostAuctions"
        const val REGISTRATIONEVENT = "Registered Events"

        @JvmStatic
        fun newInstance(
            screenName: String,
            listingId: String,
            fromNotify: Boolean?,
            listing: String?,
            status: String?
        ) = DashboardFragment().apply {
            arguments = Bundle().apply {
                putString("screenName", screenName)
                putString("listingId", listingId)
                // When fromNotify is null the key is omitted, and onCreate then reads fromDeeplink
                // as false.
                if(fromNotify != null)
                    putBoolean("is_from_deeplink",fromNotify)
                putString("listing_key", listing)
                putString("statusfilter",status)
            }
        }

        /**
         * Held in the companion object, so there is one copy per process, shared by every
         * instance.
         */
        var savedSearchResponse: SavedSearchListResponse? = SavedSearchListResponse()
        var viewSimilarResponse : List<RecentViewedPropertiesResponseModel> = arrayListOf()
    }
}
