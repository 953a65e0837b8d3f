/*
 * Shows one bidding tab's listings as cards and keeps them current while they are on screen.
 * Listings come in through updateUI and are filtered by the view model using the status selection
 * and filterStatus, and the result drives either the card list or the empty state with saved
 * searches and similar properties. Listings that arrive before the view exists are held in
 * pendingListings and drawn in onViewCreated. Bid polling, socket and foreclosure services, plus
 * one SignalR connection per shown listing key, change the adapter's Listing objects in place and
 * redraw only the affected positions on the UI thread. onAttach must run before onCreate, because
 * onCreate builds the service intents and the dialog from mContext.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalia.R
import com.rentalia.databinding.FragmentBiddingListBinding
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.SocketAuctionService
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.BiddingListAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.DashBoardSavedSearchesAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.BiddingListViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.ViewModelFactory
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity
import com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.PreAuctionFilterEnums.BiddingStatusEnum
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.NotificationManager
import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse
import com.ixmemex.xomeservices.models.red.SocketResponse
import com.ixmemex.xomeservices.services.ForeClosurePollingService
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import okhttp3.ResponseBody
import unnamed.BiddingAssetUpdater
import unnamed.BiddingListClickListener
import unnamed.CallbackDispatcher
import unnamed.DeferredTask
import unnamed.DeferredTaskRunner
import unnamed.MultiActionCallback
import unnamed.ViewClickDispatcher
import java.io.IOException
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * One page of the buyer portal's bidding tab: the active ("bidding_active") or the completed
 * ("bidding_completed") bids, with the status filter, export, bidding from the card, polling of
 * the shown auctions and the empty state with saved searches and similar properties.
 */
class BiddingListFragment : Fragment() {

    /**
     * Set in onAttach. onCreate, the toasts and the adapter read it, so any use before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Inflated in onCreateView. Every use goes through a safe call, so UI updates made while no
     * binding exists do nothing.
     */
    var binding: FragmentBiddingListBinding? = null
    var viewModel: BiddingListViewModel? = null
    var biddingListAdapter: BiddingListAdapter? = null
    /**
     * Passed both to the adapter and to the view model's filter, so the tab type decides which
     * cards are built and how the listings are filtered.
     */
    var biddingType: String? = null
    private var biddingStatus: String? = null
    /**
     * Used with listingKey in showListings to pick the card to scroll to. It stays false unless
     * the arguments carry the flag.
     */
    private var fromDeeplink: Boolean? = false
    private var listingKey: String? = null
    /**
     * Passed to the view model's filter as the status text, with "" used when it is null.
     * resetStatusFilter sets it to "", and setfilter sets it to the BID_AGAIN value.
     */
    private var filterStatus: String? = null
    /**
     * The last list given to updateUI, stored even when no view exists yet, so onViewCreated can
     * draw it. It is also copied into the SignalR listener of the empty state.
     */
    private var pendingListings: ArrayList<Listing>? = null
    /**
     * Handed to the adapter and, when not null, to the view model on every updateUI. onRegister
     * reads the view model's copy.
     */
    var accountStatusResponse: AccountStatusResponse? = null
    var auctionEndedCallback: BiddingFragment.CallBackOnAuctionEnded? = null

    // key of the property whose save should end with the success popup
    var pendingSavedListingKey: String? = null
    /**
     * Created once in onCreate and reused by every showSuccessAlertPopup call. It is dismissed in
     * onDestroy if still showing.
     */
    var successDialog: Dialog? = null
    /**
     * Built by infoBalloonDetails and only stored here.
     */
    var infoBalloon: Balloon? = null

    /**
     * Stays null if registration in onCreate threw.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var downloadResponseBody: ResponseBody? = null
    /**
     * Target location that writeToDisk passes to AuctionUtils.writeResponseBodyToDisk.
     */
    var downloadUri: Uri? = null

    var selectedListingId: Int? = null
    var recentViewEnabled: Boolean = false
    var recentViewHandled: Boolean = false
    /**
     * Read by onRegister for the event id, the event name and the fallback bid amount, so it must
     * be assigned before registration starts, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedListing: Listing
    /**
     * When set, onRegister sends this value instead of any bid amount.
     */
    var preAuctionRedirectValue: String? = null
    var bidValue: String? = null

    /**
     * Binders stay null until a service connects, and the stop methods clear them again.
     */
    var auctionBinder: AuctionService.AuctionBinder? = null
    var socketAuctionBinder: SocketAuctionService.AuctionSocketBinder? = null
    var foreclosureBinder: ForeClosurePollingService.FCLTBinder? = null
    var socketHandler: SocketHandler? = null
    var signalRClient: SignalRClient? = null
    var auctionServiceIntent: Intent? = null
    var socketAuctionServiceIntent: Intent? = null
    var foreclosureServiceIntent: Intent? = null
    var bidServiceConnection: ServiceConnection? = null
    var socketServiceConnection: ServiceConnection? = null
    var foreclosureServiceConnection: ServiceConnection? = null
    /**
     * The three bound flags guard unbindService and stopService, so each stop method can run
     * again, as onDestroyView does, without unbinding twice.
     */
    var isBidServiceBound: Boolean = false
    var isSocketServiceBound: Boolean = false
    var isForeclosureServiceBound: Boolean = false

    // An unregistered buyer who accepts the First Look dialog goes on to event registration.
    val registrationListener = object : SwitchtoRegistrationEvent {
        // Starts the same registration flow as a direct register action, so it reads
        // selectedListing, bidValue and preAuctionRedirectValue as they stand.
        override fun navigateToRegistrationEvent() {
            onRegister()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match those written by newInstance. getBoolean gives false when
        // "is_from_deeplink" is absent, which happens when newInstance got a null flag.
        arguments?.let {
            biddingType = it.getString(ARG_TYPE)
            biddingStatus = it.getString("status")
            fromDeeplink = it.getBoolean("is_from_deeplink")
            listingKey = it.getString("listing_key")
            filterStatus = it.getString("FilterStatus")
        }
        // Scoped to this fragment, so the view model and its allProperties and biddingStatusArray
        // outlive the view and survive configuration changes. The four managers come from
        // XomeServiceRegistry through the factory.
        viewModel = ViewModelProvider(
            this, ViewModelFactory.BiddingListViewModelFactory(
                XomeServiceRegistry.getService(ApiAuthManager::class.java),
                XomeServiceRegistry.getService(AuctionBiddingManager::class.java),
                XomeServiceRegistry.getService(FavoriteManager::class.java),
                XomeServiceRegistry.getService(NotificationManager::class.java)
            )
        )[BiddingListViewModel::class.java]
        // A status handed in from the overview or a deep link preselects the filter.
        if (biddingStatus != null) {
            // Replaces any earlier selection with the single position that
            // BiddingStatusEnum.getPosition maps the handed-in status to.
            viewModel?.biddingStatusArray?.apply {
                clear()
                add(BiddingStatusEnum.getPosition(biddingStatus))
            }
        }
        // Activity-result registration is only allowed before the fragment is started. Any
        // exception is printed and the launcher stays null instead of crashing creation.
        try {
            activityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> CallbackDispatcher(this, 18).onActivityResult(result) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Built once here because the start and stop methods dereference these intents with !!, so
        // they rely on onCreate having run.
        auctionServiceIntent = Intent(mContext, AuctionService::class.java)
        socketAuctionServiceIntent = Intent(mContext, SocketAuctionService::class.java)
        foreclosureServiceIntent = Intent(mContext, ForeClosurePollingService::class.java)
        successDialog = Dialog(mContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBiddingListBinding.inflate(inflater, container, false)
        // A new client for each view. onDestroyView stops its connection.
        signalRClient = SignalRClient()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter for each view, bound to the tab type. The click handler and the current
        // account status are set before the RecyclerView gets it.
        biddingListAdapter = BiddingListAdapter(mContext, biddingType)
        biddingListAdapter?.setListener(BiddingListClickHandler(this))
        biddingListAdapter?.setAccountStatusResponse(accountStatusResponse)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        binding?.recyclerView?.adapter = biddingListAdapter

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again for the next one.
        viewModel?.let {
            it.biddingRouter.observe(viewLifecycleOwner, BiddingListFragmentObserver(this, 0))
            it.emailNotificationResponse.observe(viewLifecycleOwner, BiddingListFragmentObserver(this, 1))
            it.bidSocketIds.observe(viewLifecycleOwner, BiddingListFragmentObserver(this, 2))
            it.foreclosurePollingIds.observe(viewLifecycleOwner, BiddingListFragmentObserver(this, 3))
            it.bidPollingIds.observe(viewLifecycleOwner, BiddingListFragmentObserver(this, 4))
            it.bidPollingSocketid.observe(viewLifecycleOwner, BiddingListFragmentObserver(this, 5))
            // A filter change redraws from the view model's allProperties, because updateUI is
            // called without an argument.
            it.filterRequest.observe(viewLifecycleOwner) { _ -> updateUI() }
        }
        // Each click listener gets this fragment and an integer code that selects its action.
        binding?.statusSortLayout?.setOnClickListener(BiddingListClickListener(this, 4))
        binding?.llExport?.setOnClickListener(BiddingListClickListener(this, 5))
        binding?.startSearchButton?.setOnClickListener(BiddingListClickListener(this, 3))
        binding?.similarLeftArrow?.setOnClickListener(BiddingListClickListener(this, 0))
        binding?.similarRightArrow?.setOnClickListener(BiddingListClickListener(this, 1))
        // Draws listings that reached updateUI before the view existed.
        pendingListings?.let { updateUI(it) }
    }

    override fun onDestroyView() {
        // Polling, socket and SignalR traffic are stopped before the adapter is detached, so no
        // callback redraws a view that is going away.
        stopBidPolling()
        stopSocketBidPolling()
        stopForeclosurePolling()
        socketHandler?.destroySocketConnection()
        socketHandler = null
        signalRClient?.stopConnection()
        // Detaching the adapter lets the RecyclerView release its views along with the fragment's
        // view.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses only a dialog that is still showing.
        if (successDialog != null && successDialog!!.isShowing) {
            successDialog?.dismiss()
        }
    }

    fun setOnAuctionEndedListener(callback: BiddingFragment.CallBackOnAuctionEnded?) {
        auctionEndedCallback = callback
    }

    /**
     * Shows the given listings, or, without an argument, the listings already held by the view
     * model. Before the view exists the listings wait for onViewCreated.
     */
    fun updateUI(listings: ArrayList<Listing>? = viewModel?.allProperties) {
        // A null list is stored as an empty one, so a missing result still reaches the empty state
        // once the view exists.
        pendingListings = listings ?: ArrayList()
        // Without a view the listings wait in pendingListings, and onViewCreated calls back here.
        if (view == null || binding == null) return
        viewModel?.allProperties = pendingListings
        biddingListAdapter?.setAccountStatusResponse(accountStatusResponse)
        if (accountStatusResponse != null) viewModel?.accountStatusResponse = accountStatusResponse!!
        // pendingListings cannot be null here because it was assigned just above. The filtered
        // list arrives through the returned LiveData and goes to showListings.
        viewModel?.filterListBasedOnStatusBidding(pendingListings!!, biddingType, filterStatus ?: "")
            ?.observe(viewLifecycleOwner) { showListings(it) }
    }

    private fun showListings(listings: ArrayList<Listing>) {
        updateStatusText()
        // The count is the size of the filtered list, not of everything the view model holds.
        binding?.countText?.text = String.format(resources.getString(R.string.result_count), listings.size)
        if (listings.isNotEmpty()) {
            binding?.emptyCardView?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.llExport?.visibility = View.VISIBLE
            // The adapter's list is replaced before any SignalR connection starts, so updates find
            // the new cards.
            biddingListAdapter?.updateList(listings, true)
            // A listing handed in by a deep link is scrolled into view.
            if (fromDeeplink == true && listingKey != null) {
                // Looks for the key in the filtered list. If the status filter hid that listing,
                // indexOfFirst gives -1 and nothing scrolls.
                val index = listings.indexOfFirst { it.listingKey == listingKey }
                if (index >= 0) binding?.recyclerView?.scrollToPosition(index)
            }
            // The listener gets the same filtered list, and one connection starts for each listing
            // with a non-null key. Listings without a key get no live updates.
            signalRClient?.setOnSignalRClientListner(BiddingAssetUpdater(listings, this, 0))
            for (listing in listings) listing.listingKey?.let { signalRClient?.startConnection(it) }
        } else {
            // The empty list still reaches the adapter so that cards from an earlier result are
            // cleared.
            biddingListAdapter?.updateList(listings, true)
            binding?.recyclerView?.visibility = View.GONE
            binding?.llExport?.visibility = View.GONE
            binding?.emptyCardView?.visibility = View.VISIBLE
            showEmptyState()
        }
    }

    // The empty list offers the user's saved searches and properties similar to recent views.
    private fun showEmptyState() {
        // Reads data shared through DashboardFragment's companion. With no groups the saved-search
        // card keeps whatever visibility it already had, because this code only ever makes it
        // visible.
        val groups = DashboardFragment.savedSearchResponse?.listingSearchGroups
        if (groups != null && groups.size > 0) {
            binding?.savedSearchCardLout?.visibility = View.VISIBLE
            binding?.saveSearchRecyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding?.saveSearchRecyclerView?.adapter = DashBoardSavedSearchesAdapter(groups, activity)
            binding?.saveSearchRecyclerView?.let { binding?.dotsIndicator?.attachToRecyclerView(it) }
        }
        // The similar-properties card is likewise only made visible, never hidden, here.
        if (DashboardFragment.viewSimilarResponse.isNotEmpty()) {
            binding?.recentViewCardLout?.visibility = View.VISIBLE
            val cardAdapter = PreferenceCardListAdapter(
                requireContext(), DashboardFragment.viewSimilarResponse,
                object : PreferenceCardListAdapter.CardActionListener {
                    override fun onPropertySaved(listingKey: String?, position: Int, isFrom: Boolean) {
                        // Saving and unsaving go through AuthCondition.create with listeners that
                        // hold this fragment and the keys of the card.
                        AuthCondition.create(PropertySavedLoginListener(this@BiddingListFragment, listingKey))
                    }

                    override fun onPropertyUnsaved(listingKey: Int?, savePropsKey: Long?, position: Int, isFrom: Boolean) {
                        AuthCondition.create(PropertyUnsavedLoginListener(this@BiddingListFragment, listingKey, savePropsKey))
                    }
                }, "bidding"
            )
            binding?.similarRecyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding?.similarRecyclerView?.itemAnimator = DefaultItemAnimator()
            binding?.similarRecyclerView?.adapter = cardAdapter
            cardAdapter.setCardListData(DashboardFragment.viewSimilarResponse)
            binding?.similarRecyclerView?.let { binding?.similarDotsIndicator?.attachToRecyclerView(it) }
            // Replaces the SignalR listener with one holding a copy of pendingListings and the
            // card adapter, so live updates go to the similar-property cards.
            signalRClient?.setOnSignalRClientListner(
                MultiActionCallback(ArrayList(pendingListings ?: ArrayList()), this, cardAdapter)
            )
            // One connection for each similar property, keyed by listingNumber.
            for (item in DashboardFragment.viewSimilarResponse) signalRClient?.startConnection(item.listingNumber)
        }
    }

    /**
     * "All" when the selection holds 0, "None Selected" when it is empty, else the chosen statuses.
     */
    fun updateStatusText() {
        // Without a view model the text is left as it is.
        val selected = viewModel?.biddingStatusArray ?: return
        // Position 0 is tested first, so a selection such as [0, 3] still shows "All". An empty
        // selection shows "None Selected", and a selection such as [2, 5] shows the two enum
        // values joined by a comma.
        val status = when {
            selected.contains(0) -> BiddingStatusEnum.ALL.value
            selected.isEmpty() -> "None Selected"
            else -> selected.joinToString(",") { BiddingStatusEnum.getValue(it) }
        }
        binding?.statusIndicatorTV?.text = resources.getString(R.string.status) + " : " + status
    }

    /** Clears the status filter: the tab shows every status again. */
    fun resetStatusFilter(position: Int) {
        // The selection becomes the single ALL position, so updateStatusText shows "All".
        viewModel?.biddingStatusArray?.apply {
            clear()
            add(BiddingStatusEnum.ALL.position)
        }
        filterStatus = ""
        // Refreshes right away only when both the view and data exist. Otherwise the new filter
        // applies at the next updateUI.
        if (view != null && viewModel?.allProperties != null) updateUI()
    }

    /** Shows only the "Back in Auction - Bid Again" properties. */
    fun setfilter(position: Int) {
        // The selection becomes the single BID_AGAIN position, and filterStatus passes that
        // status's text to the view model's filter.
        viewModel?.biddingStatusArray?.apply {
            clear()
            add(BiddingStatusEnum.BID_AGAIN.position)
        }
        filterStatus = BiddingStatusEnum.BID_AGAIN.value
        if (view != null && viewModel?.allProperties != null) updateUI()
    }

    /**
     * "All" (row 0) and the single statuses exclude each other in the filter sheet.
     */
    fun previousCheckBoxSelection(listLayout: LinearLayout, item: Int, clicked: View) {
        // Unchecking a box never changes the other boxes.
        if (!(clicked as CheckBox).isChecked) return
        for (i in 0 until listLayout.childCount) {
            val checkBox = listLayout.getChildAt(i).findViewById<CheckBox>(R.id.checkBox)
            // When "All" is checked, every other row is unchecked. When, for example, status row 3
            // is checked, only row 0 is unchecked, so "All" is assumed to sit in row 0.
            if (checkBox != clicked && (item == BiddingStatusEnum.ALL.position || i == 0)) {
                checkBox.isChecked = false
            }
        }
    }

    fun showProgress(show: Boolean) {
        binding?.progress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateEmailNotificationSwitch(response: PropertyEmailNotificationResponse?) {
        // A null response changes nothing. Otherwise every card is redrawn, because any card may
        // show the notification switch.
        response?.let {
            biddingListAdapter?.updateEmailNotification(it)
            biddingListAdapter?.notifyDataSetChanged()
        }
    }

    fun navigateToBidConfirmation(listing: Listing, bidAmount: String) {
        // Needs a non-null biddingWidgetInfo. The widget state and the chosen bidAmount travel as
        // extras under NewListingDetailFragment's keys.
        val intent = Intent(requireActivity(), PdpBidConfirmationActivity::class.java)
        intent.putExtra(NewListingDetailFragment.HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
        intent.putExtra(NewListingDetailFragment.LISTING, listing)
        intent.putExtra(NewListingDetailFragment.IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
        intent.putExtra(NewListingDetailFragment.showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
        intent.putExtra(NewListingDetailFragment.biddingStatus, listing.biddingWidgetInfo.biddingStatus)
        intent.putExtra(NewListingDetailFragment.nextBidAmt, listing.biddingWidgetInfo.nextBidAmount)
        intent.putExtra(NewListingDetailFragment.BINPRICE, listing.biddingWidgetInfo.binPrice)
        intent.putExtra(NewListingDetailFragment.BIDINCREMENT, listing.biddingWidgetInfo.bidIncrement)
        intent.putExtra(NewListingDetailFragment.CURRENT_BID, listing.biddingWidgetInfo.bidAmount)
        intent.putExtra(NewListingDetailFragment.BID_VALUE, bidAmount)
        startActivity(intent)
    }

    fun navigateToOfferConfirmation(listing: Listing, preAuctionAmount: String?) {
        // Like the bid confirmation, but it sends the pre-auction amount instead of the increment,
        // the buy-it-now price, the current bid and the bid value.
        val intent = Intent(requireActivity(), PdpConfirmOfferActivity::class.java)
        intent.putExtra(NewListingDetailFragment.HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
        intent.putExtra(NewListingDetailFragment.LISTING, listing)
        intent.putExtra(NewListingDetailFragment.IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
        intent.putExtra(NewListingDetailFragment.showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
        intent.putExtra(NewListingDetailFragment.biddingStatus, listing.biddingWidgetInfo.biddingStatus)
        intent.putExtra(NewListingDetailFragment.nextBidAmt, listing.biddingWidgetInfo.nextBidAmount)
        intent.putExtra(NewListingDetailFragment.PREAUCTION_VALUE, preAuctionAmount)
        startActivity(intent)
    }

    /** Own it now: the checkout starts from the estimated-cost screen. */
    fun navigateToCheckout(listing: Listing) {
        // The own-it-now amount is sent unformatted as a string, alongside the formatted deposit
        // and premium texts.
        val info = listing.biddingWidgetInfo
        val intent = Intent(requireActivity(), PdpSeeEstimatedCostActivity::class.java)
        intent.putExtra(NewListingDetailFragment.PDP_ADDRESS, listing.unstructuredAddress)
        intent.putExtra(NewListingDetailFragment.YOUR_OFFER, info.asset.attributes.binAmount)
        intent.putExtra(NewListingDetailFragment.BUYERS_PREMIUM, info.buyersPremium)
        intent.putExtra(NewListingDetailFragment.LISTING, listing)
        intent.putExtra(NewListingDetailFragment.BUYERS_PREMIUM_INFO, info.buyersPremiumText)
        intent.putExtra(NewListingDetailFragment.MONEY_DEPOSIT, info.earnestMoneyDeposit)
        intent.putExtra(NewListingDetailFragment.EARNESTMONEY_DEPOSIT, info.earnestMoneyDepositText)
        intent.putExtra(NewListingDetailFragment.nextBidAmt, info.nextBidAmount)
        // "fromActivity" tells the estimated-cost screen which flow it came from.
        intent.putExtra(NewListingDetailFragment.OWNITNOW, AuctionUtils.getUnFormattedCurrencyValue(info.binAmount).toString())
        intent.putExtra(NewListingDetailFragment.PAYMENT_URL, info.buyItNowUrl)
        intent.putExtra("fromActivity", "submitOwnItNow")
        startActivity(intent)
    }

    /** Event registration for the selected listing, carrying the bid or offer to resume after it. */
    fun onRegister() {
        // When the account may not transact, the user is sent to web verification if
        // isButtonRedirectionToWeb is set. Otherwise nothing happens. On the registration path the
        // host activity must be XomeDashboardActivity, or the cast throws.
        val status = viewModel?.accountStatusResponse
        if (status != null && status.isDisableAuctionTransaction) {
            if (status.isButtonRedirectionToWeb) openAccountVerification(status)
            return
        }
        val bundle = Bundle()
        // A pre-auction value takes precedence. Otherwise a null or empty bidValue falls back to
        // the listing's next bid amount.
        if (preAuctionRedirectValue != null) {
            bundle.putString("pre_auction_redirect_value", preAuctionRedirectValue)
        } else {
            bundle.putString("bidValue", if (bidValue.isNullOrEmpty()) selectedListing.biddingWidgetInfo.nextBidAmount else bidValue)
        }
        bundle.putBoolean("showBidDialog", true)
        bundle.putString("eventId", selectedListing.biddingWidgetInfo.eventId)
        bundle.putString("eventName", selectedListing.biddingWidgetInfo.eventName)
        (activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature("xomeEventRegistration", bundle)
    }

    fun openAccountVerification(accountStatus: AccountStatusResponse?) {
        val bundle = Bundle()
        // The URL may be null when no status was given. The host must again be
        // XomeDashboardActivity.
        bundle.putString("url", accountStatus?.verificationUrl)
        bundle.putString("title", "ACCOUNT VERIFICATION")
        bundle.putString("screenName", "account_verification")
        (activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature("openWebViewWithAuth", bundle)
    }

    fun infoBalloonDetails(textData: String) {
        // Only builds and stores the balloon, with HTML text. Nothing here shows it.
        infoBalloon = Balloon.Builder(requireContext())
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextIsHtml(true)
            .setTextSize(14F)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            .build()
    }

    /** Writes the exported list to the folder the user picked. */
    fun writeToDisk(responseBody: ResponseBody?) {
        // The progress indicator is hidden even when there is no body to write.
        showProgress(false)
        responseBody?.let {
            try {
                // A false result shows no message. Only an IOException shows the failure toast.
                if (AuctionUtils.writeResponseBodyToDisk(it, context, "Bidding_", downloadUri)) {
                    Toast.makeText(mContext, "The file was downloaded and saved in the document folder successfully", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                Toast.makeText(mContext, "File download unsuccessful", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showSuccessAlertPopup(context: Context, isFavIconClicked: Boolean) {
        val dialog = successDialog ?: return
        try {
            // A window feature can only be requested before the decor view exists. peekDecorView
            // returning null means the dialog has not been set up yet, so only the first call asks
            // for no title, and later calls reuse the dialog without that call throwing.
            if (dialog.window?.peekDecorView() == null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.show_success_pop_up_layout)
            // Showing a dialog over a finishing or destroyed activity fails, so both the show and
            // the timed dismiss depend on this check.
            val alive = isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed
            if (alive) dialog.show()
            // Only the favorite-icon flow wires the buttons and closes itself after 3000 ms. Any
            // other call dismisses a dialog that is showing.
            if (isFavIconClicked) {
                dialog.findViewById<TextView>(R.id.tv_favorites).setOnClickListener(ViewClickDispatcher(12, context, this))
                dialog.findViewById<ImageView>(R.id.close_image_view).setOnClickListener(BiddingListClickListener(this, 2))
                if (alive) {
                    dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    // The timer cancels itself after its single run, so its thread ends.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            if (dialog.isShowing) dialog.dismiss()
                            timer.cancel()
                        }
                    }, 3000)
                }
            } else if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---- live updates of the shown auctions: polling, socket and foreclosure sale status ----

    private fun shownListings(): ListingList {
        // Holds the same Listing objects as the adapter, because addAll copies references. Changes
        // made through this list therefore change what the adapter shows.
        val list = ListingList()
        biddingListAdapter?.listings?.let { list.addAll(it) }
        return list
    }

    /** Applies polled bids; the changed and the extended cards are redrawn on the UI thread. */
    fun updateCardViewsAfterBidPolling(response: GetAuctionsResponse) {
        // A response without auctions changes nothing.
        val auctions = response.auctions ?: return
        val listings = shownListings()
        val updated = ArrayList<Int>()
        for (auction in auctions) {
            for (i in listings.indices) {
                val info = listings[i].biddingWidgetInfo
                // Assets are matched by id, ignoring case. A card is updated only if the
                // highest-bidder flag or the formatted current bid differs. For example, an equal
                // "$100,000" with the same flag is skipped.
                if (auction.assetId.equals(info.asset.id, ignoreCase = true) &&
                    (auction.getIsHighestBidder() != info.isHighestBidder ||
                        !auction.formattedCurrentBid.equals(info.bidAmount, ignoreCase = true))
                ) {
                    info.isHighestBidder = auction.getIsHighestBidder()
                    info.bidAmount = auction.formattedCurrentBid
                    info.nextBidAmount = auction.formattedNextBid
                    info.bidIncrement = auction.formattedBidIncrement
                    updated.add(i)
                }
            }
        }
        // requireActivity throws once the fragment is detached, so redraws are sent only while it
        // is added. The positions are indices into the snapshot list.
        if (updated.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(DeferredTask(listings, this, updated, ArrayList<Int>()))
        }
    }

    /** An auction whose end date moved gets the new countdown and a pulsing clock. */
    fun isAnyPropertyEndDateIsModified(response: GetAuctionsResponse) {
        val auctions = response.auctions ?: return
        val listings = shownListings()
        val extended = ArrayList<Int>()
        for (auction in auctions) {
            for (i in listings.indices) {
                val info = listings[i].biddingWidgetInfo
                // Both end dates are normalized with the same format before the comparison, so an
                // end date that differs only in its input format does not count as a change.
                if (auction.assetId.equals(info.asset.id, ignoreCase = true) &&
                    !AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT).equals(
                        AuctionUtils.formatDateFromOneFormattoUTC(info.formattedDateForCountDown, SERVER_DATE_FORMAT), ignoreCase = true)
                ) {
                    // Stores the device time at which the new server timestamp was applied,
                    // alongside the new countdown end.
                    listings[i].setLocaleTime(Date().time)
                    info.setFormattedCurrentServerTimestamp(
                        AuctionUtils.formatDateFromOneFormattoUTC(auction.currentServerTimestamp, SERVER_DATE_FORMAT))
                    info.formattedDateForCountDown = AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT)
                    extended.add(i)
                }
            }
        }
        if (extended.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(DeferredTaskRunner(listings, this, extended, extended, ArrayList<Int>(), 2))
        }
    }

    /** A CREATE_BID message carries the new bid of one auction. */
    fun updateCardViewFromSocketResponse(response: SocketResponse) {
        // Any other action is ignored.
        if (!response.action.equals("CREATE_BID", true)) return
        val listings = shownListings()
        val updated = ArrayList<Int>()
        for (i in listings.indices) {
            val info = listings[i].biddingWidgetInfo
            if (response.id.equals(info.auctionId, true)) {
                // Auctioneer bids never make the user highest bidder. Otherwise the bid's rwUserId
                // must equal the card's userId, ignoring case, and a null rwUserId gives false.
                info.isHighestBidder = !response.bid.isAuctioneerBid && response.bid.rwUserId != null &&
                    response.bid.rwUserId.equals(info.userId, true)
                info.bidAmount = AuctionUtils.getCurrenyFormattedString(response.bid.amount)
                info.nextBidAmount = AuctionUtils.getCurrenyFormattedString(response.nextBidAmount)
                updated.add(i)
            }
        }
        // Only the second position list is filled here. The polling path fills the first and
        // second lists with the same positions.
        if (updated.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(DeferredTaskRunner(listings, this, ArrayList<Int>(), updated, ArrayList<Int>(), 2))
        }
    }

    /** An UPDATE_AUCTION message carries a new end date of one auction. */
    fun isAnyPropertyEndDateIsModifiedFromSocketResponse(response: SocketResponse) {
        // Any other action is ignored. Matching is by auctionId, not asset id.
        if (!response.action.equals("UPDATE_AUCTION", true)) return
        val listings = shownListings()
        val extended = ArrayList<Int>()
        for (i in listings.indices) {
            val info = listings[i].biddingWidgetInfo
            if (response.id.equals(info.auctionId, true)) {
                listings[i].setLocaleTime(Date().time)
                info.formattedDateForCountDown = AuctionUtils.formatDateFromOneFormattoUTC(response.endDate, SERVER_DATE_FORMAT)
                // The message's own timestamp becomes the server time, and the device time is
                // stored just before it.
                info.setFormattedCurrentServerTimestamp(AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, SERVER_DATE_FORMAT))
                extended.add(i)
            }
        }
        if (extended.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(DeferredTaskRunner(listings, this, extended, extended, ArrayList<Int>(), 2))
        }
    }

    /** Foreclosure sale status and live start time, matched by display id. */
    fun updateCardViews(pollingResponses: List<FCLTPollingResponse>?) {
        // Nothing happens when detached or when there are no responses.
        if (!isAdded || pollingResponses.isNullOrEmpty()) return
        // Works on the adapter's own list, so the change is visible at once to notifyItemChanged.
        val listings = biddingListAdapter?.listings ?: return
        for (response in pollingResponses) {
            // Only the first listing whose listingId equals displayId is updated for each
            // response.
            val index = listings.indexOfFirst { it.listingId == response.displayId }
            if (index != -1) {
                listings[index].biddingWidgetInfo.liveEventStatus = response.saleStatus
                listings[index].biddingWidgetInfo.liveAuctionStartTime = response.liveAuctionStartTime
                // Each match posts its own redraw to the UI thread.
                requireActivity().runOnUiThread { biddingListAdapter?.notifyItemChanged(index) }
            }
        }
    }

    fun animateBidChanges(updated: List<Int>, listings: ArrayList<Listing>, extended: List<Int>?) {
        val adapter = biddingListAdapter ?: return
        // The list is replaced without the full refresh that updateUI requests.
        adapter.updateList(listings, false)
        for (position in updated) {
            // Positions come from an earlier snapshot. Any that fall past the adapter's current
            // count are skipped, because the list may have shrunk meanwhile.
            if (position < adapter.itemCount) adapter.notifyItemChanged(position)
        }
    }

    fun animateEndingSoonIcons(positions: List<Int>) {
        val adapter = biddingListAdapter ?: return
        for (position in positions) {
            // Positions past the current count are skipped, as in animateBidChanges.
            if (position < adapter.itemCount) adapter.updateTimerColor(position)
        }
    }

    fun updateCardTimers(listings: ArrayList<Listing>, positions: List<Int>) {
        val adapter = biddingListAdapter ?: return
        for (position in positions) {
            // Checked against the given list's size, not the adapter's count.
            if (position < listings.size) adapter.updateTimer(position)
        }
    }

    fun startSocketBidPolling(listingIds: ArrayList<String>) {
        // A fresh connection object holds the listing ids for this start. The service is started
        // and then bound, and the flag is set before the service connects.
        socketServiceConnection = SocketBiddingServiceConnection(this, listingIds)
        activity?.startService(socketAuctionServiceIntent!!)
        activity?.bindService(socketAuctionServiceIntent!!, socketServiceConnection!!, Context.BIND_AUTO_CREATE)
        isSocketServiceBound = true
    }

    fun stopSocketBidPolling() {
        // Polling stops on the binder before unbinding. The binder is cleared even when the
        // service was never bound.
        socketAuctionBinder?.stopBidPolling()
        if (isSocketServiceBound) {
            // Safe calls on activity mean a detached fragment skips the unbind but still clears
            // the flag.
            activity?.unbindService(socketServiceConnection!!)
            activity?.stopService(socketAuctionServiceIntent!!)
            isSocketServiceBound = false
        }
        socketAuctionBinder = null
    }

    fun stopBidPolling() {
        // Same order as the socket stop: stop through the binder, unbind, stop the service, then
        // clear the flag and the binder.
        auctionBinder?.stopBidPolling()
        if (isBidServiceBound) {
            activity?.unbindService(bidServiceConnection!!)
            activity?.stopService(auctionServiceIntent!!)
            isBidServiceBound = false
        }
        auctionBinder = null
    }

    fun stopForeclosurePolling() {
        // No binder call is made here. Only the bound flag decides whether the service is unbound
        // and stopped.
        if (isForeclosureServiceBound) {
            activity?.unbindService(foreclosureServiceConnection!!)
            activity?.stopService(foreclosureServiceIntent!!)
            isForeclosureServiceBound = false
        }
        foreclosureBinder = null
    }

    companion object {
        /**
         * Argument key shared by newInstance and onCreate.
         */
        const val ARG_TYPE = "type"
        /**
         * Format handed to AuctionUtils.formatDateFromOneFormattoUTC for every end date and server
         * timestamp, with milliseconds and no zone.
         */
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        @JvmStatic
        fun newInstance(
            type: String,
            biddingStatus: String?,
            fromDeeplink: Boolean?,
            listingKey: String?,
            filterStatus: String?
        ) = BiddingListFragment().apply {
            // The keys must match those read in onCreate. A null fromDeeplink leaves its key out,
            // so onCreate reads false.
            arguments = Bundle().apply {
                putString(ARG_TYPE, type)
                putString("status", biddingStatus)
                fromDeeplink?.let { putBoolean("is_from_deeplink", it) }
                putString("listing_key", listingKey)
                putString("FilterStatus", filterStatus)
            }
        }
    }
}
