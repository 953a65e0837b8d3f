/*
 * Shows one page of pre-auction offers, narrows them by the statuses held in the view model's
 * preAuctionStatusArray, and keeps the shown cards current through foreclosure polling, bid
 * polling and a socket. Listings come in through updateUI, which stores them in pendingListings so
 * that a call made before the view exists is replayed from onViewCreated. The view model's filter
 * result is observed on the view lifecycle. onListingsLoaded fills the adapter and starts
 * connections for the shown listings, while showEmpty draws the saved-search and similar-property
 * cards instead. Polling and socket callbacks edit Listing objects taken from the adapter, then
 * post the changed positions to the UI thread for redrawing. onDestroyView stops both services and
 * the socket before the view goes away.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalia.R
import com.rentalia.databinding.FragmentBiddingListBinding
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.BiddingListAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.DashBoardSavedSearchesAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.BiddingListViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.ViewModelFactory
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.PreAuctionFilterEnums.PreAuctionOffersStatusEnum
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
import unnamed.CallbackDispatcher
import unnamed.DeferredTaskRunner
import unnamed.PreAuctionOffersClickListener
import unnamed.TaskRunnable
import unnamed.UiUpdateRunnable
import unnamed.ViewClickDispatcher
import java.io.IOException
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * One page of the buyer portal's pre-auction offers tab: the active ("pre_auction_offer_active")
 * or the historical ("pre_auction_offer_completed") offers, with the status filter, export,
 * offers and bids from the card, polling and the empty state.
 */
class PreAuctionOffersListFragment : Fragment() {

    /**
     * Set in onAttach, which runs before onCreate, so the preferences, intents and dialog built in
     * onCreate can use it. Any read before attach throws because the property is lateinit.
     */
    lateinit var mContext: Context
    /**
     * Stays null until onCreateView. Most methods reach views through safe calls, so before then
     * they do nothing instead of throwing.
     */
    var binding: FragmentBiddingListBinding? = null
    /**
     * Built in onCreate and scoped to this fragment, so each page instance keeps its own status
     * filter and listing copy.
     */
    lateinit var biddingListViewModel: BiddingListViewModel
    /**
     * Created anew in each onViewCreated. Until then, setAccountStatusResponse only stores its
     * value in the field.
     */
    var biddingAdapter: BiddingListAdapter? = null

    // the similar-properties cards of the empty state
    var adapter: PreferenceCardListAdapter? = null
    /**
     * Read from ARG_TYPE. It is passed to the adapter and the filter, and updateUI compares it
     * with "pre_auction_offer_completed".
     */
    var offerType: String? = null
    /**
     * Read from the "status" argument. It is used only when no "FilterStatus" argument was given.
     */
    private var offerStatus: String? = null
    private var filterStatus: String? = null
    /**
     * The listing to scroll to once the filtered list is shown. A null value or an id that is not
     * found causes no scrolling.
     */
    private var listingId: String? = null
    /**
     * Kept here so that a value set before the adapter exists is handed to the adapter created in
     * onViewCreated.
     */
    private var accountStatusResponse: AccountStatusResponse? = null
    /**
     * The last list given to updateUI, turned into an empty list if it was null. It stays null
     * only until the first updateUI call.
     */
    private var pendingListings: ArrayList<Listing>? = null

    // key of the property whose save should end with the success popup
    var pendingSavedListingKey: String? = null
    /**
     * A single dialog reused by every showSuccessAlertPopup call. It is created in onCreate and
     * dismissed in onDestroy if it is still showing.
     */
    var statusDialog: Dialog? = null
    var infoBalloon: Balloon? = null
    var preferencesEditor: SharedPreferences.Editor? = null
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the fragment
     * reaches the started state. A failure is printed and leaves this null.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var downloadBody: ResponseBody? = null
    /**
     * Passed to AuctionUtils.writeResponseBodyToDisk as the place where the export is saved.
     */
    var downloadUri: Uri? = null

    var similarListingId: Int? = null
    var wasSimilarListingSaved: Boolean = false
    var similarListingHandled: Boolean = false

    /**
     * stopBidPolling calls stopBidPolling on this binder before unbinding, then clears it.
     */
    var auctionBinder: AuctionService.AuctionBinder? = null
    var foreclosureBinder: ForeClosurePollingService.FCLTBinder? = null
    /**
     * A new client is made in every onCreateView and stopped in onDestroyView.
     */
    var biddingSocketClient: SignalRClient? = null
    /**
     * Replaced on every doBindBiddingService call and destroyed in onDestroyView.
     */
    private var socketHandler: SocketHandler? = null
    /**
     * Both intents are built in onCreate. The !! uses in the start and stop helpers depend on
     * onCreate having run first.
     */
    private var auctionServiceIntent: Intent? = null
    private var foreclosureServiceIntent: Intent? = null
    /**
     * A non-null value means a bind is active. The stop helpers unbind and stop the service only
     * in that case.
     */
    private var biddingServiceConnection: BiddingServiceConnection? = null
    private var foreclosureServiceConnection: PreAuctionForeclosureServiceConnection? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are the keys written by newInstance. A fragment created without them keeps
        // all three fields null.
        arguments?.let {
            offerType = it.getString(ARG_TYPE)
            offerStatus = it.getString("status")
            filterStatus = it.getString("FilterStatus")
        }
        biddingListViewModel = ViewModelProvider(
            this, ViewModelFactory.BiddingListViewModelFactory(
                XomeServiceRegistry.getService(ApiAuthManager::class.java),
                XomeServiceRegistry.getService(AuctionBiddingManager::class.java),
                XomeServiceRegistry.getService(FavoriteManager::class.java),
                XomeServiceRegistry.getService(NotificationManager::class.java)
            )
        )[BiddingListViewModel::class.java]
        // A status handed in from the overview preselects the filter.
        val status = filterStatus ?: offerStatus
        if (status != null) {
            // The array is replaced by a single position, so the page opens with exactly one
            // status selected.
            biddingListViewModel.preAuctionStatusArray.apply {
                clear()
                add(PreAuctionOffersStatusEnum.getPosition(status))
            }
        }
        // edit() only opens an editor. Nothing is written to the preferences here.
        preferencesEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit()
        try {
            // The callback is handed to CallbackDispatcher with code 19.
            activityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> CallbackDispatcher(this, 19).onActivityResult(result) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        auctionServiceIntent = Intent(mContext, AuctionService::class.java)
        foreclosureServiceIntent = Intent(mContext, ForeClosurePollingService::class.java)
        statusDialog = Dialog(mContext)
        // requestWindowFeature must run before the dialog gets its content, which only happens
        // later in showSuccessAlertPopup.
        statusDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBiddingListBinding.inflate(inflater, container, false)
        biddingSocketClient = SignalRClient()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The account status is applied from the stored field, so a value set before the view
        // existed is not lost.
        biddingAdapter = BiddingListAdapter(mContext, offerType)
        biddingAdapter?.setListener(BiddingListListener(this))
        biddingAdapter?.setAccountStatusResponse(accountStatusResponse)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        binding?.recyclerView?.adapter = biddingAdapter
        // Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed
        // and a recreated view does not receive duplicate callbacks.
        biddingListViewModel.biddingRouter.observe(viewLifecycleOwner, PreAuctionOffersObserver(this, 0))
        biddingListViewModel.emailNotificationResponse.observe(viewLifecycleOwner, PreAuctionOffersObserver(this, 1))
        biddingListViewModel.biddingListings.observe(viewLifecycleOwner, PreAuctionOffersObserver(this, 3))
        biddingListViewModel.activeBiddingListings.observe(viewLifecycleOwner, PreAuctionOffersObserver(this, 4))
        binding?.statusSortLayout?.setOnClickListener(PreAuctionOffersClickListener(this, 2))
        binding?.llExport?.setOnClickListener(PreAuctionOffersClickListener(this, 3))
        binding?.startSearchButton?.setOnClickListener(PreAuctionOffersClickListener(this, 1))
        binding?.similarLeftArrow?.setOnClickListener(PreAuctionOffersClickListener(this, 4))
        binding?.similarRightArrow?.setOnClickListener(PreAuctionOffersClickListener(this, 5))
        // Replays listings that updateUI received while the view did not yet exist.
        pendingListings?.let { updateUI(it, listingId) }
    }

    override fun onDestroyView() {
        // The services and the socket are released first, while the activity is still reachable
        // for unbindService.
        stopBidPolling()
        stopForeclosurePolling()
        socketHandler?.destroySocketConnection()
        socketHandler = null
        biddingSocketClient?.stopConnection()
        // Detaching the adapter stops the RecyclerView from keeping it beyond the destroyed view.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (statusDialog != null && statusDialog!!.isShowing) statusDialog?.dismiss()
    }

    /**
     * Requires onCreate to have run, because biddingListViewModel is lateinit. A null response is
     * kept locally and passed to the adapter, but the view model's copy is left unchanged.
     */
    fun setAccountStatusResponse(response: AccountStatusResponse?) {
        accountStatusResponse = response
        response?.let { biddingListViewModel.accountStatusResponse = it }
        biddingAdapter?.setAccountStatusResponse(response)
    }

    /**
     * Shows the offers, filtered by the selected statuses. Before the view exists they wait for
     * onViewCreated; listingId, when given, is scrolled into view.
     */
    fun updateUI(listings: ArrayList<Listing>?, listingId: String?) {
        // The list is stored before the view check, so data that arrives early is not lost.
        pendingListings = listings ?: ArrayList()
        this.listingId = listingId
        if (view == null || binding == null) return
        biddingListViewModel.allProperties = pendingListings
        // An empty active page goes straight to the empty state. An empty completed page still
        // goes through the filter instead.
        if (pendingListings!!.isEmpty() && offerType != "pre_auction_offer_completed") {
            showEmpty()
            return
        }
        // An empty status array means the user unchecked everything. This flag is passed to the
        // filter separately from the list.
        val isNoneSelected = biddingListViewModel.preAuctionStatusArray.isEmpty()
        biddingListViewModel.filterListBasedOnStatus(pendingListings!!, "PreAuction", offerType, isNoneSelected)
            .observe(viewLifecycleOwner, PreAuctionOffersObserver(this, 2))
    }

    /** Filters the held offers again, e.g. after the status filter changed. */
    fun refreshData() {
        // allProperties is set by updateUI, so pendingListings is only the fallback before the
        // first filtered pass. Nothing happens while the view is missing.
        if (view != null) updateUI(biddingListViewModel.allProperties ?: pendingListings, listingId)
    }

    /**
     * Replaces the selection with ALL and then filters the held offers again.
     */
    fun resetStatusFilter(position: Int) {
        biddingListViewModel.preAuctionStatusArray.apply {
            clear()
            add(PreAuctionOffersStatusEnum.ALL.position)
        }
        refreshData()
    }

    /** Shows only the "Back in Auction - Offer Again" offers. */
    fun setfilter(position: Int) {
        biddingListViewModel.preAuctionStatusArray.apply {
            clear()
            add(PreAuctionOffersStatusEnum.OFFER_AGAIN.position)
        }
        refreshData()
    }

    /** "All" (row 0) and the single statuses exclude each other in the filter sheet. */
    fun previousCheckBoxSelection(listLayout: LinearLayout, item: Int, clicked: View) {
        // Unchecking a box never changes the others. Only checking one does.
        if (!(clicked as CheckBox).isChecked) return
        for (i in 0 until listLayout.childCount) {
            val checkBox = listLayout.getChildAt(i).findViewById<CheckBox>(R.id.checkBox)
            // Checking "All" clears every other row. Checking any other row clears only row 0. For
            // example, checking row 2 while "All" and row 3 are set leaves rows 2 and 3 checked.
            if (checkBox != clicked && (item == PreAuctionOffersStatusEnum.ALL.position || i == 0)) {
                checkBox.isChecked = false
            }
        }
    }

    /**
     * Shows the list state: status text, count, export button and cards. It then scrolls to
     * listingId and starts live connections for the same listings.
     */
    fun onListingsLoaded(listings: ArrayList<Listing>) {
        updateStatusText()
        // The count is the size of the list that was passed in, so it counts the filtered offers.
        binding?.countText?.text = String.format(resources.getString(R.string.result_count), listings.size)
        binding?.emptyCardView?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.llExport?.visibility = View.VISIBLE
        biddingAdapter?.updateList(listings, true)
        listingId?.let { id ->
            val index = listings.indexOfFirst { it.listingId == id }
            // indexOfFirst returns -1 when the id is absent, and in that case the list is not
            // scrolled.
            if (index >= 0) binding?.recyclerView?.scrollToPosition(index)
        }
        // A copy with a nullable element type is handed to startListingConnections.
        val connections = ArrayList<Listing?>(listings)
        startListingConnections(connections)
    }

    /**
     * Clears the adapter, hides the list and export button, and fills the empty card from the data
     * held in DashboardFragment's companion properties.
     */
    private fun showEmpty() {
        updateStatusText()
        binding?.countText?.text = String.format(resources.getString(R.string.result_count), 0)
        biddingAdapter?.updateList(ArrayList(), true)
        binding?.recyclerView?.visibility = View.GONE
        binding?.llExport?.visibility = View.GONE
        binding?.emptyCardView?.visibility = View.VISIBLE
        val groups = DashboardFragment.savedSearchResponse?.listingSearchGroups
        // The saved-search card is shown only when there is at least one search group, and it
        // stays hidden otherwise.
        if (groups != null && groups.size > 0) {
            binding?.savedSearchCardLout?.visibility = View.VISIBLE
            binding?.saveSearchRecyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding?.saveSearchRecyclerView?.adapter = DashBoardSavedSearchesAdapter(groups, activity)
            binding?.saveSearchRecyclerView?.let { binding?.dotsIndicator?.attachToRecyclerView(it) }
        }
        // The similar-properties carousel is shown only when DashboardFragment has similar
        // listings.
        if (DashboardFragment.viewSimilarResponse.isNotEmpty()) {
            binding?.recentViewCardLout?.visibility = View.VISIBLE
            adapter = PreferenceCardListAdapter(
                requireContext(), DashboardFragment.viewSimilarResponse,
                object : PreferenceCardListAdapter.CardActionListener {
                    override fun onPropertySaved(listingKey: String?, position: Int, isFrom: Boolean) {
                        // Saving and unsaving run through AuthCondition.create, with the listing
                        // keys handed to the auth listeners.
                        AuthCondition.create(PropertySavedAuthListener(this@PreAuctionOffersListFragment, listingKey))
                    }

                    override fun onPropertyUnsaved(listingKey: Int?, savePropsKey: Long?, position: Int, isFrom: Boolean) {
                        AuthCondition.create(PropertyUnsavedAuthListener(this@PreAuctionOffersListFragment, listingKey, savePropsKey))
                    }
                }, "preAuction"
            )
            binding?.similarRecyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding?.similarRecyclerView?.itemAnimator = DefaultItemAnimator()
            binding?.similarRecyclerView?.adapter = adapter
            adapter?.setCardListData(DashboardFragment.viewSimilarResponse)
            binding?.similarRecyclerView?.let { binding?.similarDotsIndicator?.attachToRecyclerView(it) }
        }
    }

    /**
     * When position 0 is present, "All" is shown no matter what else is selected. For example,
     * {0,2} shows the ALL value, {} shows "None Selected", and {1,3} shows the two status values
     * joined by a comma.
     */
    fun updateStatusText() {
        val selected = biddingListViewModel.preAuctionStatusArray
        val status = when {
            selected.contains(0) -> PreAuctionOffersStatusEnum.ALL.value
            selected.isEmpty() -> "None Selected"
            else -> selected.joinToString(",") { PreAuctionOffersStatusEnum.getValue(it) }
        }
        binding?.statusIndicatorTV?.text = resources.getString(R.string.status) + " : " + status
    }

    fun setProgressVisible(visible: Boolean) {
        binding?.progress?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Same as setProgressVisible.
     */
    fun showProgress(visible: Boolean) = setProgressVisible(visible)

    fun updateEmailNotificationSwitch(response: PropertyEmailNotificationResponse?) {
        // A null response is ignored. Otherwise every card is redrawn with the new notification
        // state.
        response?.let {
            biddingAdapter?.updateEmailNotification(it)
            biddingAdapter?.notifyDataSetChanged()
        }
    }

    fun obtainBidData(listing: Listing, bidAmount: String) = startBidConfirmation(listing, bidAmount)

    fun obtainPreAuctionOfferData(listing: Listing, preAuctionAmount: String?) =
        startOfferConfirmation(listing, preAuctionAmount)

    /**
     * Starts the bid confirmation screen, passing the card's widget state and the entered bid
     * amount as extras.
     */
    fun startBidConfirmation(listing: Listing, bidAmount: String) {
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

    /**
     * Unlike the bid screen, the offer screen receives no buy-it-now price, increment or current
     * bid. It gets the offer amount under PREAUCTION_VALUE instead.
     */
    fun startOfferConfirmation(listing: Listing, preAuctionAmount: String?) {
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

    fun openAccountVerification(accountStatus: AccountStatusResponse?) {
        val bundle = Bundle()
        bundle.putString("url", accountStatus?.verificationUrl)
        bundle.putString("title", "ACCOUNT VERIFICATION")
        bundle.putString("screenName", "account_verification")
        (activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature("openWebViewWithAuth", bundle)
    }

    fun infoBalloonDetails(textData: String) {
        // Only builds the balloon and stores it in infoBalloon. Nothing here shows it.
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

    fun writeToDisk(responseBody: ResponseBody?) {
        // The progress indicator is hidden first, so it also disappears when the body is null.
        setProgressVisible(false)
        responseBody?.let {
            try {
                // A success toast appears only when the write returns true. A false result is
                // silent, and an IOException shows the failure toast.
                if (AuctionUtils.writeResponseBodyToDisk(it, context, "PreAuction_", downloadUri)) {
                    Toast.makeText(mContext, "The file was downloaded and saved in the document folder successfully", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                Toast.makeText(mContext, "File download unsuccessful", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showSuccessAlertPopup(context: Context, isFavIconClicked: Boolean) {
        // Without a dialog nothing happens.
        val dialog = statusDialog ?: return
        try {
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.show_success_pop_up_layout)
            // Showing a dialog for an activity that is finishing or destroyed fails, so the dialog
            // is shown only while the fragment and its activity are live.
            val alive = isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed
            if (alive) dialog.show()
            // For a favourite click the popup stays up and gets its handlers. Otherwise an already
            // showing popup is closed.
            if (isFavIconClicked) {
                dialog.findViewById<TextView>(R.id.tv_favorites).setOnClickListener(ViewClickDispatcher(13, context, this))
                dialog.findViewById<ImageView>(R.id.close_image_view).setOnClickListener(PreAuctionOffersClickListener(this, 0))
                if (alive) {
                    dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    // The dialog closes itself after 3000 ms. timer.cancel then ends the Timer
                    // thread once its single task has run.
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

    // ---- live updates: foreclosure sale status, bid polling and the socket ----

    /** Foreclosure properties among the shown offers are polled for their sale status. */
    fun doBindService(listings: ArrayList<Listing>) {
        // Any earlier foreclosure binding is released first, so each call starts clean.
        stopForeclosurePolling()
        val ids = ArrayList<String>()
        for (listing in listings) {
            if (listing.biddingWidgetInfo.isFCLTPollingEnabled) ids.add(listing.listingId)
        }
        // When no shown listing has foreclosure polling enabled, no service is started.
        if (ids.isEmpty() || activity == null) return
        foreclosureServiceConnection = PreAuctionForeclosureServiceConnection(this, ids)
        // bindService is called with flags 0, which does not create the service. The startService
        // call just before it is what brings the service up.
        activity?.startService(foreclosureServiceIntent!!)
        activity?.bindService(foreclosureServiceIntent!!, foreclosureServiceConnection!!, 0)
    }

    /**
     * Running auctions ending within two hours follow the socket; the others are polled.
     */
    fun doBindBiddingService(listings: ArrayList<Listing>) {
        // Any earlier bid-polling binding is released first.
        stopBidPolling()
        val pollIds = ArrayList<String>()
        val socketIds = ArrayList<String>()
        for (listing in listings) {
            // A listing ending within two hours is followed by its auctionId on the socket. Any
            // other listing is polled by its listingId. For example, an auction ending in 90
            // minutes goes to the socket, and one ending in five hours is polled.
            if (AuctionUtils.isAuctionEndsInTwoHours(listing)) socketIds.add(listing.biddingWidgetInfo.auctionId)
            else pollIds.add(listing.listingId)
        }
        if (activity == null) return
        if (pollIds.isNotEmpty()) {
            biddingServiceConnection = BiddingServiceConnection(this, pollIds)
            // The polling interval is passed as 1000 * 15 = 15000 ms.
            auctionServiceIntent?.putExtra("bid_polling_time", 1000 * 15)
            activity?.startService(auctionServiceIntent!!)
            activity?.bindService(auctionServiceIntent!!, biddingServiceConnection!!, Context.BIND_AUTO_CREATE)
        }
        // The previous socket is always torn down. A new one is opened only when some auction
        // qualifies for it.
        socketHandler?.destroySocketConnection()
        socketHandler = null
        if (socketIds.isNotEmpty()) {
            socketHandler = SocketHandler(mContext)
            for (id in socketIds) socketHandler?.setListingIdToListen(id)
            socketHandler?.setSocketHandlerListener(PreAuctionSocketListener(this))
            socketHandler?.connectToSocket()
        }
    }

    private fun stopBidPolling() {
        auctionBinder?.stopBidPolling()
        // The unbind and stop happen only when a connection was bound. Both references are then
        // cleared.
        biddingServiceConnection?.let {
            activity?.unbindService(it)
            activity?.stopService(auctionServiceIntent!!)
        }
        biddingServiceConnection = null
        auctionBinder = null
    }

    private fun stopForeclosurePolling() {
        foreclosureServiceConnection?.let {
            activity?.unbindService(it)
            activity?.stopService(foreclosureServiceIntent!!)
        }
        foreclosureServiceConnection = null
        foreclosureBinder = null
    }

    /**
     * Returns a new ListingList holding the adapter's current listings, or an empty one if there
     * is no adapter.
     */
    private fun shownListings(): ListingList {
        val list = ListingList()
        biddingAdapter?.listings?.let { list.addAll(it) }
        return list
    }

    /**
     * Assets are matched case-insensitively. A listing is updated only when the highest-bidder
     * flag or the formatted current bid differs. If both are unchanged, its position is not
     * recorded.
     */
    fun updateCardViewsAfterBidPolling(response: GetAuctionsResponse) {
        val auctions = response.auctions ?: return
        val listings = shownListings()
        val updated = ArrayList<Int>()
        for (auction in auctions) {
            for (i in listings.indices) {
                val info = listings[i].biddingWidgetInfo
                if (auction.assetId.equals(info.asset.id, ignoreCase = true) &&
                    (auction.getIsHighestBidder() != info.isHighestBidder ||
                        !auction.formattedCurrentBid.equals(info.bidAmount, ignoreCase = true))
                ) {
                    info.isHighestBidder = auction.getIsHighestBidder()
                    info.bidAmount = auction.formattedCurrentBid
                    info.nextBidAmount = auction.formattedNextBid
                    info.bidIncrement = auction.formattedBidIncrement
                    // These indices are positions in shownListings, which follow the adapter's
                    // order.
                    updated.add(i)
                }
            }
        }
        // isAdded guards requireActivity, which would throw once the fragment is detached.
        if (updated.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(TaskRunnable(listings, this, 5, updated))
        }
    }

    /**
     * Both end dates are reformatted with the same pattern before comparing, so only a real change
     * of time counts. A changed listing records the device time and takes the new server timestamp
     * and countdown end.
     */
    fun isAnyPropertyEndDateIsModified(response: GetAuctionsResponse) {
        val auctions = response.auctions ?: return
        val listings = shownListings()
        val extended = ArrayList<Int>()
        for (auction in auctions) {
            for (i in listings.indices) {
                val info = listings[i].biddingWidgetInfo
                if (auction.assetId.equals(info.asset.id, ignoreCase = true) &&
                    !AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT).equals(
                        AuctionUtils.formatDateFromOneFormattoUTC(info.formattedDateForCountDown, SERVER_DATE_FORMAT), ignoreCase = true)
                ) {
                    listings[i].setLocaleTime(Date().time)
                    info.setFormattedCurrentServerTimestamp(
                        AuctionUtils.formatDateFromOneFormattoUTC(auction.currentServerTimestamp, SERVER_DATE_FORMAT))
                    info.formattedDateForCountDown = AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT)
                    extended.add(i)
                }
            }
        }
        if (extended.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(DeferredTaskRunner(listings, this, extended, extended, ArrayList<Int>(), 3))
        }
    }

    /**
     * Only "CREATE_BID" actions are handled. Every card whose auctionId matches takes the new bid
     * and next bid amounts.
     */
    fun updateCardViewFromSocketResponse(response: SocketResponse) {
        if (!response.action.equals("CREATE_BID", true)) return
        val listings = shownListings()
        val updated = ArrayList<Int>()
        for (i in listings.indices) {
            val info = listings[i].biddingWidgetInfo
            if (response.id.equals(info.auctionId, true)) {
                // The user is the highest bidder only when the bid is not an auctioneer bid and
                // its rwUserId matches the card's userId, compared case-insensitively.
                info.isHighestBidder = !response.bid.isAuctioneerBid && response.bid.rwUserId != null &&
                    response.bid.rwUserId.equals(info.userId, true)
                info.bidAmount = AuctionUtils.getCurrenyFormattedString(response.bid.amount)
                info.nextBidAmount = AuctionUtils.getCurrenyFormattedString(response.nextBidAmount)
                updated.add(i)
            }
        }
        if (updated.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(TaskRunnable(listings, this, 5, updated))
        }
    }

    /**
     * Only "UPDATE_AUCTION" actions are handled. Each matching card is given the new end date and
     * server timestamp without comparing them to the old ones.
     */
    fun isAnyPropertyEndDateIsModifiedFromSocketResponse(response: SocketResponse) {
        if (!response.action.equals("UPDATE_AUCTION", true)) return
        val listings = shownListings()
        val extended = ArrayList<Int>()
        for (i in listings.indices) {
            val info = listings[i].biddingWidgetInfo
            if (response.id.equals(info.auctionId, true)) {
                listings[i].setLocaleTime(Date().time)
                info.formattedDateForCountDown = AuctionUtils.formatDateFromOneFormattoUTC(response.endDate, SERVER_DATE_FORMAT)
                info.setFormattedCurrentServerTimestamp(AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, SERVER_DATE_FORMAT))
                extended.add(i)
            }
        }
        if (extended.isNotEmpty() && isAdded) {
            requireActivity().runOnUiThread(DeferredTaskRunner(listings, this, extended, extended, ArrayList<Int>(), 3))
        }
    }

    fun updateCardViews(pollingResponses: List<FCLTPollingResponse>?) {
        // Returns early on a detached fragment, a null list or an empty list.
        if (!isAdded || pollingResponses.isNullOrEmpty()) return
        val listings = biddingAdapter?.listings ?: return
        for (response in pollingResponses) {
            // Responses are matched by displayId against listingId. A response with no matching
            // card is skipped.
            val index = listings.indexOfFirst { it.listingId == response.displayId }
            if (index != -1) {
                listings[index].biddingWidgetInfo.liveEventStatus = response.saleStatus
                listings[index].biddingWidgetInfo.liveAuctionStartTime = response.liveAuctionStartTime
                // Each matched card is redrawn on the UI thread, once per response.
                requireActivity().runOnUiThread { biddingAdapter?.notifyItemChanged(index) }
            }
        }
    }

    /** Redraws the offers whose bids changed. */
    fun addListings(updated: List<Int>, listings: ListingList, extended: List<Int>?) = updateBidIncrementViews(updated, listings, extended)

    /**
     * Gives the adapter the edited list without a full refresh, then redraws only the changed
     * positions that still exist.
     */
    fun updateBidIncrementViews(updated: List<Int>, listings: ListingList, extended: List<Int>?) {
        val adapter = biddingAdapter ?: return
        adapter.updateList(listings, false)
        for (position in updated) {
            // Positions at or beyond itemCount are skipped, because the list may have shrunk
            // before the post ran.
            if (position < adapter.itemCount) adapter.notifyItemChanged(position)
        }
    }

    /**
     * Recolours the countdown timer of each listed position that is still within itemCount.
     */
    fun highlightEndingSoonViews(positions: List<Int>) {
        val adapter = biddingAdapter ?: return
        for (position in positions) {
            if (position < adapter.itemCount) adapter.updateTimerColor(position)
        }
    }

    fun refreshAdapterTimers(listings: ListingList, positions: List<Int>) {
        val adapter = biddingAdapter ?: return
        for (position in positions) {
            // Positions are checked against the passed list's size rather than against the
            // adapter.
            if (position < listings.size) adapter.updateTimer(position)
        }
    }

    companion object {
        const val ARG_TYPE = "type"
        /**
         * Used on both sides of every date comparison, so differences in how the server formats a
         * time do not count as a change.
         */
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        /**
         * The only place that writes the three arguments read in onCreate.
         */
        @JvmStatic
        fun newInstance(type: String, status: String?, filterStatus: String?) =
            PreAuctionOffersListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putString("status", status)
                    putString("FilterStatus", filterStatus)
                }
            }
    }
}
