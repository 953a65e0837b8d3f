/*
 * Builds the overview screen of the auction dashboard, where bidding, pre-auction offer,
 * post-auction, registered event, buyer representative and seller portal cards each load their own
 * data. onCreateView inflates the binding, reads the seller self-service flag, and for each card
 * launches a fetch in the view's lifecycle scope and observes the matching AppViewModel LiveData
 * through a callback object that fills this fragment's public lists and counters. Those callbacks
 * call back into the setUp*Adapter methods and updateActionCountBanner, so fields such as
 * listOfGroupsByStatus and the two action counters are shared state between the callbacks and this
 * class. Card taps come back through the listener overrides and are forwarded as status strings to
 * the navigator set by setEventListener. Account status updates are received only between onResume
 * and onPause.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalia.R
import com.rentalia.databinding.FragmentOverViewBinding
import com.rentalia.databinding.FragmentOverviewNewDesignLayoutBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.IdentityVerificationListAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewBiddingItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewCompleteCheckoutFormExpandableListAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewPostAuctionItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewPreAuctionOffersItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewRegisteredEventItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.data.OverviewRegisteredEvent
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.CardViewItemItemClickListener
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.FragmentNavigationListener
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.NavigateToRespectiveScreen
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.CustomProgressDialog
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.RecyclerViewItemDecoration
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.AccountVerfViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.AppViewModel
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.utils.PreAuctionFilterEnums.BiddingStatusEnum
import com.rentalia.utils.PreAuctionFilterEnums.EventRegisteredStatusEnum
import com.rentalia.utils.PreAuctionFilterEnums.PostAuctionStatusEnum
import com.rentalia.utils.PreAuctionFilterEnums.PreAuctionOffersStatusEnum
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.GroupsByStatus
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Postauction
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.ResponseAccountVerification
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.BiddingResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.GroupsByStatusBidding
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.overviewexpndablelistmodel.ExpandablePostAuctionModel
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionOffersResponseData
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionGroupByStatus
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SellerPortalResponseData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.OverViewDataObserver
import unnamed.OverViewInfoClickListener
import unnamed.UtilityHelpers

/**
 * Hilt entry point hosting the overview cards; it is its own click listener for every card adapter
 * and info row, and registers itself with the account status manager while resumed.
 */
@AndroidEntryPoint
class OverViewFragment : Hilt_OverViewFragment(),
    CardViewItemItemClickListener,
    FragmentNavigationListener, AccountStatusManager.AccountStatusListener {
    /**
     * Obtained from the service registry in onCreateView, which always runs before onResume and
     * onPause use it.
     */
    private lateinit var accountStatusManager: AccountStatusManager
    /**
     * Scoped to this fragment by the viewModels() delegate, so every card observes the same
     * instance.
     */
    val appViewModel: AppViewModel by viewModels()
    var allItemsList: List<GroupsByStatus> = ArrayList()
    var groupsByStatusList: ArrayList<GroupsByStatus> = ArrayList()
    /**
     * Assigned an empty list in onCreateView; prepareDataForExpandableAdapter iterates it, so it
     * must hold the post-auction groups before that method is called.
     */
    lateinit var listOfGroupsByStatus: ArrayList<GroupsByStatus>
    /**
     * Stays null until setEventListener is called; the card click handlers dereference it with !!,
     * so a click before that throws.
     */
    var navigator: NavigateToRespectiveScreen? = null
    lateinit var biddingResponseData: BiddingResponseData
    var groupsByStatusBiddingList: List<GroupsByStatusBidding> = ArrayList()
    lateinit var preAuctionOffersResponseData: PreAuctionOffersResponseData
    var groupsByStatusPreAuctionOffersList: List<PreAuctionGroupByStatus> = ArrayList()
    lateinit var sellerPortalData: SellerPortalResponseData
    private var secondaryItemsList: List<Any>? = null
    private var extraItemsList: List<Any>? = null
    var newByStatusPreAuctionOffersList: ArrayList<PreAuctionGroupByStatus> = ArrayList()
    lateinit var overviewRegisteredEvent: OverviewRegisteredEvent
    var eventRegisteredList: ArrayList<OverviewRegisteredEvent> = ArrayList()
    var overviewSellerPortalList: ArrayList<SellerPortalResponseData> = ArrayList()
    var accountStatus: AccountStatusResponse? = null
    var accountVerificationResponseStatus: ResponseAccountVerification? = null
    var identityVerificationAdapter: IdentityVerificationListAdapter? = null
    var miscItemsList: ArrayList<Any>? = null

    /**
     * This and pendingActionCount are summed by updateActionCountBanner; each starts at zero, so
     * the banner card stays hidden until one of them is raised.
     */
    var requiredActionCount: Int = 0
    var pendingActionCount: Int = 0
    /**
     * Read once per view creation; gates the seller portal card and is passed on to the checkout
     * form adapter.
     */
    var sellerSelfServiceEnabled: Boolean = false
    var infoTxt: String? = null
    /**
     * Holds the last balloon built by infoBalloonDetails; building it does not show it.
     */
    var infoBallon: Balloon? = null

    /**
     * Nullable and only set in onCreateView, so every view access below goes through safe calls
     * and silently does nothing when it is null.
     */
    var binding: FragmentOverviewNewDesignLayoutBinding? = null
    lateinit var accountVerfViewModel: AccountVerfViewModel
    /**
     * Assigned only when prepareDataForExpandableAdapter runs while the fragment is added; reading
     * it before that throws an uninitialized property error.
     */
    lateinit var overviewCompleteCheckoutExpandableCustomAdapter: OverViewCompleteCheckoutFormExpandableListAdapter
    lateinit var runnable: Runnable
    private lateinit var overViewBiddingItemAdapter: OverViewBiddingItemAdapter
    private lateinit var overViewPreAuctionOffersItemAdapter: OverViewPreAuctionOffersItemAdapter
    private lateinit var overViewPostAuctionItemAdapter: OverViewPostAuctionItemAdapter
    private lateinit var overViewRegisteredEventItemAdapter: OverViewRegisteredEventItemAdapter

    /**
     * Factory that stores both strings in the arguments bundle under the keys "param1" and
     * "param2".
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OverViewFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OverViewFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }


    init {
        CustomProgressDialog()
        Handler()
    }

    fun setEventListener(navigateToRespectiveScreen: NavigateToRespectiveScreen) {
        navigator = navigateToRespectiveScreen
    }

    /**
     * Sets up every card in the same pattern: launch the fetch in the view lifecycle scope, then
     * observe the matching LiveData with viewLifecycleOwner so the observers are dropped when the
     * view is destroyed.
     */
    @SuppressLint("Stringarrformat")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentOverViewBinding.inflate(LayoutInflater.from(context))
        binding = FragmentOverviewNewDesignLayoutBinding.inflate(inflater)

        // Missing preference defaults to false, which keeps the seller portal card hidden.
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        sellerSelfServiceEnabled =
            preferences.getBoolean("isSellerSelfServiceEnabled", false)

        accountStatusManager = XomeServiceRegistry.getService<AccountStatusManager>(
            AccountStatusManager::class.java,
        )
        accountVerfViewModel = ViewModelProvider(this).get(AccountVerfViewModel::class.java)

        // Each info row gets the same listener class with its own index, 0 to 3 here; the seller
        // portal counts use 4 to 9.
        binding?.biddingInfoLayout?.setOnClickListener(OverViewInfoClickListener(this, 0))
        binding?.preAuctionInfoLayout?.setOnClickListener(OverViewInfoClickListener(this, 1))
        binding?.postAuctionInfoLayout?.setOnClickListener(OverViewInfoClickListener(this, 2))
        binding?.registerEventInfoLayout?.setOnClickListener(OverViewInfoClickListener(this, 3))

        BiddingFragment()

        allItemsList = ArrayList()

        groupsByStatusList =ArrayList()
        ArrayList<Any>()

        newByStatusPreAuctionOffersList= ArrayList()

        // Reset on every view creation, so a recreated view starts with no post-auction groups
        // until new data arrives.
        listOfGroupsByStatus= ArrayList()
        ArrayList<Any>()
        secondaryItemsList = ArrayList()
        eventRegisteredList = ArrayList()
        overviewSellerPortalList = ArrayList()
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()
        ArrayList<Any>()

        // The fetch only starts the request; the card is filled by the observer below when the
        // LiveData emits.
        viewLifecycleOwner.lifecycleScope.launch {
            fetchOverViewBuyerRepresentativeCardDataCoroutine()
        }
        // After the buyer representative callback has consumed the data the banner is recomputed,
        // so any change it makes to the counters shows at once.
        appViewModel.buyerRepresentativeResponseData.observe(viewLifecycleOwner) {
            FetchOverViewBuyerRepresentativeCardDataCallback(this).invoke(it)
            updateActionCountBanner()
        }
        // Nothing is observed when getAccountVerificationStatus returns null.
        this.accountVerfViewModel.getAccountVerificationStatus()?.observe(
            viewLifecycleOwner ,
            OverViewDataObserver(this, 1))

        // An exception thrown while setting up the post-auction card is printed and swallowed, so
        // the remaining cards are still wired up and the view is still returned.
        try {
            // Shows "#" in the action count placeholder until updateActionCountBanner writes
            // the real number.
            binding?.tvActionRequireDisplayCount?.setText(Html.fromHtml(resources.getString(R.string.actions_required_placeholder, "#")))

            viewLifecycleOwner.lifecycleScope.launch {
                fetchOverViewPostAuctionCardData(this@OverViewFragment)
            }
            // On every post-auction emission the groups are sorted, the expandable checkout list
            // and the post-auction card rebuilt, then the action count banner updated.
            appViewModel.postauction.observe(viewLifecycleOwner, Observer(FetchOverViewPostAuctionCardDataCallback(this)))
        }catch (e:Exception){
            e.printStackTrace()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            fetchOverViewBiddingCardDataCoroutine()
        }
        appViewModel.biddingResponseData.observe(viewLifecycleOwner, Observer(FetchOverViewBiddingCardDataCallback(this)))

        viewLifecycleOwner.lifecycleScope.launch {
            fetchOverViewPreAuctionOffersCardDataCoroutine()
        }
        appViewModel.preAuctionResponseData.observe(viewLifecycleOwner, Observer(FetchOverViewPreAuctionOffersCardDataCallback(this)))


        viewLifecycleOwner.lifecycleScope.launch {
            fetchOverViewRegisterEventCardDataCoroutine()
        }
        appViewModel.registeredEventResponseData.observe(viewLifecycleOwner, Observer(FetchOverViewRegisterEventCardDataCallback(this)))

        // seller portal api
        viewLifecycleOwner.lifecycleScope.launch {
            fetchOverViewSellerPortalCardData(this@OverViewFragment)
        }
        // Data flows into setUpDataOverViewSellerPortalAdapter through this callback, where the
        // seller self-service flag decides whether anything is shown.
        appViewModel.sellerPortalResponseData.observe(viewLifecycleOwner, Observer(FetchOverViewSellerPortalCardDataCallback(this)))

        // The progress bar observer uses index 0 of OverViewDataObserver, while the account
        // verification observer above uses index 1.
        appViewModel.progressBarStatus.observe(viewLifecycleOwner,
            OverViewDataObserver(this, 0))
        // Returns null only if the binding failed to be set, which the safe call allows.
        return binding?.getRoot();
    }

    // Shows the total number of pending actions, highlighting the count in red
    fun updateActionCountBanner() {
        // Example: pendingActionCount 1 and requiredActionCount 2 give count 3 and the text "You
        // have 3 actions to complete"; a count of exactly 1 uses the singular "action".
        val count = pendingActionCount + requiredActionCount
        val spannable = if (count == 1) {
            SpannableString("You have $count action to complete")
        } else {
            SpannableString("You have $count actions to complete")
        }
        // Only the digits of the count are passed as the span target, so the rest of the sentence
        // keeps its default color.
        Utility.setColorForPath(spannable, arrayOf(count.toString()), Color.RED)
        binding?.tvActionRequireDisplayCount?.setText(spannable)
        // The card is hidden when the count is zero and shown again once it rises above zero.
        if (count == 0) {
            binding?.cvAction?.visibility = View.GONE
        } else {
            binding?.cvAction?.visibility = View.VISIBLE
        }
    }

    /**
     * Wraps every group except the one whose displayStatus is exactly "Complete Account
     * Verification" (the comparison is case-sensitive) as an item of type 1, and rebuilds the
     * checkout form list from them.
     */
    fun prepareDataForExpandableAdapter(postauction: Postauction): List<ExpandablePostAuctionModel> {
        val list = ArrayList<ExpandablePostAuctionModel>()
        for (status in listOfGroupsByStatus) {
            if (!status.displayStatus.equals("Complete Account Verification", false)) {
                list.add(ExpandablePostAuctionModel(1, status))
            }
        }
        binding?.rvCompleteCheckoutForm?.layoutManager = LinearLayoutManager(context)
        // Without this guard the activity cast and requireContext below would fail on a detached
        // fragment; the filtered list is still returned either way.
        if (isAdded) {
            overviewCompleteCheckoutExpandableCustomAdapter = context?.let {
                OverViewCompleteCheckoutFormExpandableListAdapter(
                    it,
                    list,
                    this,
                    sellerSelfServiceEnabled,
                    (activity as XomeDashboardActivity).navigationCallbacks
                )
            }!!
            // The adapter is replaced on every call but the RecyclerView persists, so the divider
            // is added only when none is present to stop dividers stacking.
            if (binding?.rvCompleteCheckoutForm?.itemDecorationCount == 0) {
                binding?.rvCompleteCheckoutForm?.addItemDecoration(
                    RecyclerViewItemDecoration(requireContext(), R.drawable.divider)
                )
            }
            binding?.rvCompleteCheckoutForm?.adapter = overviewCompleteCheckoutExpandableCustomAdapter
            overviewCompleteCheckoutExpandableCustomAdapter.notifyDataSetChanged()
        }
        return list
    }

    /**
     * Each call builds a fresh layout manager and adapter over the given list, replacing whatever
     * the card showed before; the next three setup methods follow the same pattern.
     */
    fun setUpBiddingCardListAdapter(list: List<GroupsByStatusBidding>) {
        binding?.rvOverviewBidding?.layoutManager = LinearLayoutManager(context)
        overViewBiddingItemAdapter = OverViewBiddingItemAdapter(list, this)
        binding?.rvOverviewBidding?.adapter = overViewBiddingItemAdapter
        overViewBiddingItemAdapter.notifyDataSetChanged()
    }

    fun setUpDataOverViewPostAuctionAdapter(list: List<GroupsByStatus>) {
        binding?.rvOverviewPostAuction?.layoutManager = LinearLayoutManager(context)
        overViewPostAuctionItemAdapter = OverViewPostAuctionItemAdapter(list, this)
        binding?.rvOverviewPostAuction?.adapter = overViewPostAuctionItemAdapter
        overViewPostAuctionItemAdapter.notifyDataSetChanged()
    }

    fun setUpDataOverViewRegisteredEventAdapter(list: List<OverviewRegisteredEvent>) {
        binding?.rvOverviewRegisteredEvents?.layoutManager = LinearLayoutManager(context)
        overViewRegisteredEventItemAdapter = OverViewRegisteredEventItemAdapter(list, this)
        binding?.rvOverviewRegisteredEvents?.adapter = overViewRegisteredEventItemAdapter
        overViewRegisteredEventItemAdapter.notifyDataSetChanged()
    }

    fun setUpDataOverViewSellerPortalAdapter(list: List<SellerPortalResponseData>) {
        // Only the first element's summary is shown; with the flag off or an empty list the card
        // keeps its current visibility and text.
        if (sellerSelfServiceEnabled && list.size > 0) {
            binding?.parentLayoutSellerPortal?.visibility = View.VISIBLE
            // Each count is shown in parentheses, for example a preMarketing value of 4 appears as
            // "(4)".
            binding?.tvPreMarketingCount?.text = "(${list[0].propertiesSummary.preMarketing})"
            binding?.tvMarketingCount?.text = "(${list[0].propertiesSummary.marketing})"
            binding?.tvInAuctionCount?.text = "(${list[0].propertiesSummary.inAuction})"
            binding?.tvPostAuctionCount?.text = "(${list[0].propertiesSummary.postAuction})"
            binding?.tvUnderContractCount?.text = "(${list[0].propertiesSummary.underContract})"
            binding?.tvSoldCount?.text = "(${list[0].propertiesSummary.soldProperties})"
        }
        // Click listeners are attached even when the card stays hidden, using indexes 4 to 9 in
        // the same order as the counts above.
        binding?.tvPreMarketingCount?.setOnClickListener(OverViewInfoClickListener(this, 4))
        binding?.tvMarketingCount?.setOnClickListener(OverViewInfoClickListener(this, 5))
        binding?.tvInAuctionCount?.setOnClickListener(OverViewInfoClickListener(this, 6))
        binding?.tvPostAuctionCount?.setOnClickListener(OverViewInfoClickListener(this, 7))
        binding?.tvUnderContractCount?.setOnClickListener(OverViewInfoClickListener(this, 8))
        binding?.tvSoldCount?.setOnClickListener(OverViewInfoClickListener(this, 9))
    }

    fun setUpPreAuctionOffersCardListAdapter(list: List<PreAuctionGroupByStatus>) {
        binding?.rvOverviewPreActionOffers?.layoutManager = LinearLayoutManager(context)
        overViewPreAuctionOffersItemAdapter = OverViewPreAuctionOffersItemAdapter(list, this, context)
        binding?.rvOverviewPreActionOffers?.adapter = overViewPreAuctionOffersItemAdapter
        overViewPreAuctionOffersItemAdapter.notifyDataSetChanged()
    }

    /**
     * Forwards the filter status unchanged; nothing happens while no navigator is set.
     */
    override fun moveFromOverviewToDashboardFilterPostAuctionFragment(filterStatus: String) {
        navigator?.moveToPostAuctionFragment(filterStatus)
    }

    override fun moveFromOverviewToDashboardPostAuctionFragment(listingId: String) {
        navigator?.moveToDashboardToPostAuctionFragment(listingId)
    }

    // sellerPortal
    override fun moveToDashboardSellerPortalFrag(url: String) {
        // URLs containing "/SellerPortal/" are opened directly; any other URL first requests a
        // signing URL for the seller contract and navigates when it arrives.
        if (url.contains("/SellerPortal/")) {
            navigator?.moveToSellerPortalFragment(url)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                appViewModel.getUrlForSellerContract(url)
            }
            // The current value is captured because observing LiveData immediately delivers its
            // latest value, which would otherwise navigate with a stale contract.
            val previousContract = appViewModel.signSellerContract.value
            // Clearing earlier observers first keeps repeated taps from stacking several observers
            // that would each navigate.
            appViewModel.signSellerContract.removeObservers(viewLifecycleOwner)
            appViewModel.signSellerContract.observe(viewLifecycleOwner) { data ->
                if (data !== previousContract) {
                    // The observer removes itself after the first new value, so each tap navigates
                    // at most once.
                    appViewModel.signSellerContract.removeObservers(viewLifecycleOwner)
                    navigator?.moveToSellerPortalFragment(data.signerUrl)
                }
            }
        }
    }

    /**
     * Logs the user out before showing the dialog; the host activity must be a SuperActivity or
     * the cast throws.
     */
    override fun onAccountTerminated(accountTerminated: String?) {
        XomeServiceRegistry.getAuthManager().logout("2.5.3")
        (activity as SuperActivity).createAccountTerminatedDialog(accountTerminated)
    }

    override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {
        // A null update is ignored, so the last non-null status is kept.
        if (accountStatus == null) return
        this.accountStatus = accountStatus
    }


    /**
     * Removing the listener here pairs with adding it in onResume, so status callbacks only arrive
     * while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        // Unregister from the AccountStatusManager
        accountStatusManager.removeListener(this)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onResume() {
        super.onResume()
        // The listener is added before the API call so the response to this call is delivered to
        // this fragment.
        accountStatusManager.addListener(this)
        accountStatusManager.callAccountStatusApi()
    }

    /**
     * Builds an info balloon with the given text and stores it in infoBallon; it needs an attached
     * activity because requireActivity and requireContext throw otherwise.
     */
    fun infoBalloonDetails(textData: String) {
        infoBallon = UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(
                requireActivity().applicationContext
            )
                .setArrowSize(15) // size in dp
                .setArrowOrientation(ArrowOrientation.TOP), // orientation of the arrow
            ArrowPositionRules.ALIGN_ANCHOR,  // arrow position reference behaviour
            Int.MIN_VALUE,  // arrow shift (optional) from the default position
            Int.MIN_VALUE,  // arrow shift (optional) from the default position
            5
        )
            .setArrowElevation(5) // arrow's elevation.
            .setElevation(8) // balloon's elevation.
            .setTextGravity(Gravity.START) // Text content gravity.
            .setPadding(5)
            .setTextSize(14f) // Text size
            .setCornerRadius(2f) // Corner radius
            .setText(textData) // required
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.museo_300)!!) // for text font
            .setTextColor(resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.post_auction_checkout_label
                )
            )
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            ) // balloon's background color.
            .build()
    }

    // BIDDING
    override fun onCardBiddingSubListItemClickListener(data: String, position: Int) {
        // Each known bidding status is forwarded as the same status string; any other value shows
        // a toast instead of navigating.
        if (data == BiddingStatusEnum.WINNING.value) {
            navigator!!.let {
                it.moveToBiddingFragment(BiddingStatusEnum.WINNING.value)
            }
        } else if (data == BiddingStatusEnum.OUTBID.value) {
            navigator!!.let {
                it.moveToBiddingFragment(BiddingStatusEnum.OUTBID.value)
            }
        } else if (data == BiddingStatusEnum.BID_AGAIN.value) {
            navigator!!.let {
                it.moveToBiddingFragment(BiddingStatusEnum.BID_AGAIN.value)
            }
        } else {
            Toast.makeText(context, "Please check the status availability", Toast.LENGTH_SHORT)
                .show()
        }
    }

    // PreAuction Offers
    override fun onCardPreAuctionOfferSubListItemClickListner(data: String, position: Int) {
        // Same mapping as the bidding handler, for the submitted, rejected and offer-again
        // pre-auction statuses.
        if (data == PreAuctionOffersStatusEnum.SUBMITTED.value) {
            navigator!!.let {
                it.moveToPreAuctionOfferFragment(PreAuctionOffersStatusEnum.SUBMITTED.value)
            }
        } else if (data == PreAuctionOffersStatusEnum.REJECTED.value) {
            navigator!!.let {
                it.moveToPreAuctionOfferFragment(PreAuctionOffersStatusEnum.REJECTED.value)
            }
        } else if (data == PreAuctionOffersStatusEnum.OFFER_AGAIN.value) {
            navigator!!.let {
                it.moveToPreAuctionOfferFragment(PreAuctionOffersStatusEnum.OFFER_AGAIN.value)
            }
        } else {
            Toast.makeText(context, "Please check the status availability", Toast.LENGTH_SHORT)
                .show()
        }
    }

    // PostAuction
    override fun OnCardPostAuctionSubListItemClickLitener(data: String, position: Int) {
        // Checkout, contracts, closing and sold are forwarded as their own enum values; the
        // earnest money row is matched by its literal text and forwarded as the EMD enum value.
        if (data == PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW.value) {
            navigator!!.let {
                it.moveToPostAuctionFragment(PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW.value)
            }
        } else if (data == PostAuctionStatusEnum.CONTRACTS.value) {
            navigator!!.let {
                it.moveToPostAuctionFragment(PostAuctionStatusEnum.CONTRACTS.value)
            }
        } else if (data == "Submit Earnest Money Deposit") {
            navigator!!.let {
                it.moveToPostAuctionFragment(PostAuctionStatusEnum.EMD.value)
            }
        } else if (data == PostAuctionStatusEnum.CLOSING.value) {
            navigator!!.let {
                it.moveToPostAuctionFragment(PostAuctionStatusEnum.CLOSING.value)
            }
        } else if (data == PostAuctionStatusEnum.SOLD.value) {
            navigator!!.let {
                it.moveToPostAuctionFragment(PostAuctionStatusEnum.SOLD.value)
            }
        } else {
            Toast.makeText(context, "Please check the status availability", Toast.LENGTH_SHORT)
                .show()
        }
    }

    // Registered Events
    override fun OnCardRegisteredEventSubListItemClickLitener(
        data: String,
        position: Int
    ) {
        // Only the current registered events status navigates; any other value is ignored without
        // a toast.
        if (data == EventRegisteredStatusEnum.CURRENTREGISTEREDEVENTS.value) {
            navigator!!.let {
                it.moveToRegisteredEventFragment(EventRegisteredStatusEnum.CURRENTREGISTEREDEVENTS.value)
            }
        }
    }
}
