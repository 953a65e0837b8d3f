/*
 * Shows the user's auction bids on two pager pages, with active auctions on page 0 and ended ones
 * on page 1, and keeps the active ones updated from a socket and a polling service. onResume
 * chooses the source. It is either the bidding history, fetched with the saved sort criteria and
 * then filtered locally by four filter values, or a plain available-to-bid or previously-bid list.
 * displayResults splits listings into activeBiddingResult and completedBiddingResult and hands
 * them to the fragments by a delayed retry; partitionListingIds then sends auctions ending within
 * two hours to a socket and the rest to a bound polling service. Socket and polling callbacks edit
 * the active list in place and tell page 0 which indexes changed, while pollingBound guards every
 * stop of polling.
 */
package com.rentalia.ui.auction

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.annotations.AuthCheck
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperActivity
import com.rentalia.utils.AuctionNavFilterUtils
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.PreAuctionFilterEnums
import com.rentalia.utils.XomeLog
import com.rentalia.views.AccountStatusView
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.Bid
import com.ixmemex.xomeservices.models.red.BiddingAndPreAuctionOfferSortType
import com.ixmemex.xomeservices.models.red.BiddingSearchCriteria
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList
import com.ixmemex.xomeservices.models.red.SearchResult
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

import com.rentalia.databinding.ActivityAuctionBiddingHistoryBinding

import java.lang.ref.WeakReference
import java.text.ParseException
import java.util.Date
import java.util.Observable

@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(MenuId = R.menu.filter_calendar_menu, NavIcon = R.drawable.ic_arrow_left_white_24dp, TitleId = R.string.nav_bidding)
class AuctionBiddingActivity : SuperActivity(), BiddingSortDialogFragment.OnBiddingSortChangedListener,
    BiddingFragment.RefreshBiddingHistoryListener, DialogInterface.OnDismissListener,
    PreAuctionFilterFragment.FilterApplyListener, AccountStatusManager.AccountStatusListener {

    /**
     * Bound to the first child of the content view in onCreate, so it can be used only after
     * setContentView has run.
     */
    private lateinit var binding: ActivityAuctionBiddingHistoryBinding
    /**
     * Created by setupViewPager in onCreate; the socket, polling and refresh callbacks reach the
     * two BiddingFragment pages through its getFragment.
     */
    private var adapter: BiddingPropertiesAdapter? = null
    /**
     * Listings whose auction has not ended. displayResults fills this list, and socket and polling
     * updates then edit it in place; page 0 is handed it and told which indexes changed.
     */
    private var activeBiddingResult: ArrayList<Listing>? = null
    /**
     * Ended auctions from the last displayResults, plus any listing moved over by
     * handleListingRefresh; shown on page 1.
     */
    private var completedBiddingResult: ArrayList<Listing>? = null
    /**
     * Sent with every bidding-history request and restored from the saved state, so the chosen
     * sort survives recreation.
     */
    private var biddingSearchCriteria: BiddingSearchCriteria? = null
    private var serviceIntent: Intent? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Set when the service connection arrives and cleared when a polling callback fails, so it can
     * be null while pollingBound is true.
     */
    private var auctionBinder: AuctionService.AuctionBinder? = null
    /**
     * True from bindService until stopBidPolling unbinds, so stopBidPolling can be called
     * repeatedly from onPause, onStop and onDestroy without unbinding twice.
     */
    private var pollingBound: Boolean = false
    private var auctionBiddingManager: AuctionBiddingManager? = null
    private var iBidClickedListener: PlaceBidDialog.IBidClickedListener? = null
    private var hasAuctionEndingSoon: Boolean = false
    /**
     * Listing ids of active auctions not ending within two hours; they are given to the polling
     * service as one comma-joined string.
     */
    private var listingIdsToMonitor: ArrayList<String>? = null
    /**
     * Auction ids of active auctions ending within two hours, which are followed through the
     * socket instead of polling.
     */
    private var auctionIdsToMonitor: ArrayList<String>? = null
    /**
     * Set once the active list empties in handleListingRefresh, so the reload there happens only
     * the first time; nothing in this class sets it back to false.
     */
    private var emptyResultHandled: Boolean = false
    /**
     * These four values drive matchesFilters. onCreate makes both sets hold 0, and the filter
     * sheet or the status sheet replaces them.
     */
    private var reserveMetFilter: Int = 0
    private var commercialFilter: Int = 0
    private var auctionStatusFilter: HashSet<Int>? = null
    private var biddingStatusBoolArray: HashSet<Int>? = null
    /**
     * The unfiltered bidding-history items from the last successful response. Filters are always
     * applied to this list, so changing a filter needs no new request.
     */
    private var listings: ListingList? = null
    /**
     * False until the bidding-history response arrives; the filter menu item does nothing while it
     * is false.
     */
    private var loaded: Boolean = false
    private var socketHandler: SocketHandler? = null
    private var accountStatusManager: AccountStatusManager? = null
    /**
     * Last non-null status from accountStatusUpdate, readable from outside and written only in
     * this class.
     */
    var accountStatusResponse: AccountStatusResponse? = null
        private set

    /**
     * Compared in onBidSortTypeChanged, so choosing the current sort again causes no request.
     */
    private var sortType: BiddingAndPreAuctionOfferSortType? = BiddingAndPreAuctionOfferSortType.ENDING_SOON

    /**
     * Two-page state adapter that builds a BiddingFragment for each page and tracks the ones it
     * creates so the activity can reach them; the fragment manager passed in must not be null.
     */
    inner class BiddingPropertiesAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        // Weak references to the fragments currently instantiated, by position
        private val fragmentRefs = SparseArray<WeakReference<Fragment>>()
        private val pageCount = 2

        /**
         * Dropping the entry when a page is destroyed keeps getFragment from returning a fragment
         * that is no longer attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            fragmentRefs.remove(position)
            super.destroyItem(container, position, obj)
        }

        /**
         * Return the number of views available.
         */
        override fun getCount(): Int {
            return pageCount
        }

        /**
         * Fetch a fragment for a supplied position in the viewpager
         *
         * @param position - the position in the viewpager whose fragment is to be returned
         * @return the fragment corresponding to the supplied viewpager position, or null if there is none
         */
        fun getFragment(position: Int): Fragment? {
            // Null when the page was never instantiated or has been destroyed, and also when the
            // fragment has been garbage collected.
            val fragmentWeakRef: WeakReference<Fragment>? = fragmentRefs.get(position)
            return if (null == fragmentWeakRef) {
                null
            } else {
                fragmentWeakRef.get()
            }
        }

        /**
         * Return the Fragment associated with a specified position.
         */
        override fun getItem(position: Int): Fragment {
            // retrieving the intent extras
            var isPrevBid = false
            // Both pages get this flag. It is true only when the intent's screen extra equals
            // previous_bid ignoring case; a missing extra falls back to default and gives false.
            if (intent.extras != null && intent.extras!!
                    .getString("screen", DEFAULT).equals(PREVIOUS_BID, ignoreCase = true)) isPrevBid = true
            if (position == 0) {
                return BiddingFragment.newInstance(BID_VIEW_ACTIVE, isPrevBid)
            } else {
                return BiddingFragment.newInstance(BID_VIEW_ALL, isPrevBid)
            }
        }

        /**
         * Records the fragment the superclass returns, whether new or restored from state, so
         * getFragment also works for pages rebuilt after recreation.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item: Fragment = super.instantiateItem(container, position) as Fragment
            fragmentRefs.put(position, WeakReference(item))
            return item
        }
    }


    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            updateResultCount(position)
        }
    }

    /**
     * Handles only UPDATE_AUCTION messages. Each active listing whose auction id matches gets its
     * local time reset to now and its end date and server timestamps converted to UTC, and the
     * changed indexes are sent to page 0.
     */
    private fun updateAuctionFromSocket(response: SocketResponse) {
        if (response.action.equals("UPDATE_AUCTION", ignoreCase = true)) {
            val indexesList: ArrayList<Int> = ArrayList()
            for (i in activeBiddingResult!!.indices) {
                if (response.id.equals(activeBiddingResult!![i].biddingWidgetInfo.auctionId, ignoreCase = true)) {
                    activeBiddingResult!![i].localeTime = Date().time
                    activeBiddingResult!![i].biddingWidgetInfo.formattedDateForCountDown = AuctionUtils.formatDateFromOneFormattoUTC(response.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    activeBiddingResult!![i].biddingWidgetInfo.actualServerTimeStamp = AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    activeBiddingResult!![i].biddingWidgetInfo.formattedCurrentServerTimestamp = AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    indexesList.add(i)
                }
                runOnUiThread { (adapter!!.getFragment(0) as BiddingFragment).setNotifiedSetDataChanged(activeBiddingResult, indexesList) }
            }
        }
    }

    /**
     * Returns true at the first listing that AuctionUtils reports as ending within two hours.
     */
    private fun hasAuctionEndingInTwoHours(listings: ArrayList<Listing>): Boolean {

        for (listing in listings) {
            try {
                if (AuctionUtils.isAuctionEndsInTwoHours(listing)) return true
            } catch (e: ParseException) {
                // A date that fails to parse stops the scan, and the method then returns false
                // even if a later listing would have matched.
                break
            }

        }
        return false
    }

    /**
     * Loads the available-to-bid or previously-bid lists instead of the bidding history. Results
     * go straight to displayResults without the local filters, and a failure shows an error and
     * hides the progress bar.
     */
    private fun fetchBiddingData(screen: String) {
        // Here the progress bar is hidden only on failure; on success, displayResults hides it
        // after its delay.
        val progressBar: FrameLayout = findViewById(R.id.progressBarLayout)
        progressBar.visibility = View.VISIBLE
        // The account status request is issued with each load of these lists, as
        // authenticateAndLoad also does.
        accountStatusManager!!.callAccountStatusApi()
        if (screen.equals(AVAILABLE_TO_BID, true)) {
            Red.Api.fetchAvailbleToBidProperties().enqueue(object : BaseCallback<ListingList>() {
                override fun onFailure(t: Throwable) {
                    Toast.makeText(this@AuctionBiddingActivity, "Some error happened\n please try again", Toast.LENGTH_SHORT).show()
                    progressBar.visibility = View.GONE
                }

                override fun onResponse(results: ListingList?) {
                    displayResults(results)
                }
            })
        } else if (screen.equals(PREVIOUS_BID, true)) {
            Red.Api.fetchPreviouslyBidProperties().enqueue(object : BaseCallback<ListingList>() {
                override fun onFailure(t: Throwable) {
                    Toast.makeText(this@AuctionBiddingActivity, "Some error happened\n please try again", Toast.LENGTH_SHORT).show()
                    progressBar.visibility = View.GONE
                }

                override fun onResponse(results: ListingList?) {
                    displayResults(results)
                }
            })
        }
    }

    /**
     * Loads the bidding history only for an authenticated user and otherwise routes to login;
     * onResume and every dismissal reported to onDismiss come through here.
     */
    private fun authenticateAndLoad() {
        accountStatusManager!!.callAccountStatusApi()
        // Check if user is authenticated
        val apiAuthManager: ApiAuthManager = XomeServiceRegistry.getAuthManager()
        if (apiAuthManager.isAuthenticated) {
            // Clearing loaded disables the filter menu until the new response has been stored in
            // listings.
            loaded = false
            fetchBiddingHistory()
        } else {
            // Navigate to login screen
            navigationCallbacks.navigateToFeature("login")
        }
    }

    /**
     * When a listing reported by a fragment is in the active list, it moves to the completed list
     * at the same index, or at its end when it is shorter. Its id leaves the polling set when
     * present, and polling restarts with the remaining
     * ids. Both pages and the result count are then refreshed.
     */
    private fun handleListingRefresh(listing: Listing?) {

        // Only the first active listing whose id matches ignoring case is moved; the loop breaks
        // after it.
        if (listing != null && activeBiddingResult != null && activeBiddingResult!!.size > 0) {
            for (i in activeBiddingResult!!.indices) {
                if (activeBiddingResult!![i].listingId.equals(listing.listingId, ignoreCase = true)) {
                    // Every monitored id equal to it is removed, then polling is rebound with the
                    // shorter list; if that list is now empty, startBidPolling only stops polling.
                    listingIdsToMonitor!!.removeAll { it.equals(activeBiddingResult!![i].listingId, ignoreCase = true) }
                    stopBidPolling()
                    startBidPolling(listingIdsToMonitor)
                    // Example: moving active index 3 when the completed list has 2 entries inserts
                    // at index 2, its end.
                    completedBiddingResult!!.add(minOf(i, completedBiddingResult!!.size), activeBiddingResult!![i])
                    activeBiddingResult!!.removeAt(i) //Active bidding fragment
                    (adapter!!.getFragment(1) as BiddingFragment).notifyDataSetChanged() //Historical bidding fragment
                    (adapter!!.getFragment(0) as BiddingFragment).notifyDataSetChanged() //Active bidding fragment
                    val countView: TextView = findViewById(R.id.countText)
                    countView.text = String.format(resources.getString(R.string.result_count), activeBiddingResult!!.size)
                    break
                }
            }
        }

        // Runs even when listing is null. The clear and the stop run right after the request is
        // queued; its response later rebuilds the id lists through displayResults.
        if (activeBiddingResult != null && activeBiddingResult!!.size == 0 && !emptyResultHandled) {
            emptyResultHandled = true
            fetchBiddingHistory()
            listingIdsToMonitor!!.clear()
            stopBidPolling()
        }
    }

    /**
     * Returns the position of the listing's id in listingIdsToMonitor, compared ignoring case;
     * when no id matches it returns 0, the same value as a match at the first position.
     */
    private fun indexOfListing(listing: Listing): Int {
        var index = 0
        for (i in listingIdsToMonitor!!.indices){
            if (listing.listingId.equals(listingIdsToMonitor!![i], ignoreCase = true)) {
                index = i
                break
            }
        }
        return index
    }

    override fun updateBidPollingTime() {}

    private fun initViews() {}

    /**
     * Shows the size of the list behind the given page; positions other than 0 and 1 leave the
     * text unchanged.
     */
    private fun updateResultCount(selectedViewPagerItem: Int) {
        if (selectedViewPagerItem == 0) {
            val countView: TextView = findViewById(R.id.countText)
            countView.text = String.format(resources.getString(R.string.result_count), activeBiddingResult!!.size)
        } else if (selectedViewPagerItem == 1) {
            val countView: TextView = findViewById(R.id.countText)
            countView.text = String.format(resources.getString(R.string.result_count), completedBiddingResult!!.size)
        }
    }

    /**
     * The tabs exist only after setupWithViewPager, so onCreate calls this afterwards. Both tabs
     * use the same layout and color selector and differ only in their text.
     */
    @SuppressLint("ResourceType")
    private fun setupTabs() {

        val activeView: TextView = LayoutInflater.from(this).inflate(R.layout.custom_tab_favorites, null) as TextView
        activeView.setTextColor(resources.getColorStateList(R.drawable.tab_text_selector, theme))
        binding.tabs!!.getTabAt(0)!!.customView = activeView

        val historyView: TextView = LayoutInflater.from(this).inflate(R.layout.custom_tab_favorites, null) as TextView
        historyView.setTextColor(resources.getColorStateList(R.drawable.tab_text_selector, theme))
        binding.tabs!!.getTabAt(1)!!.customView = historyView

        activeView.text = getString(R.string.active_bidding)
        historyView.text = getString(R.string.historical_bidding)
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        adapter = BiddingPropertiesAdapter(supportFragmentManager)
        viewPager!!.adapter = adapter
    }

    /**
     * Reuses a filter sheet already registered under its tag and builds a new one from the current
     * filter values only when none exists. It shows the sheet only if it is not already added, so
     * repeated taps open one sheet.
     */
    private fun showFilterDialog() {
        var bottomSheetDialogFragment: PreAuctionFilterFragment? = supportFragmentManager
            .findFragmentByTag("preAuctionOfferFilterFragment") as PreAuctionFilterFragment?
        if (bottomSheetDialogFragment == null) {
            val dashBoardFilterState: DashBoardFilterState = DashBoardFilterState(reserveMetFilter,
                auctionStatusFilter, biddingStatusBoolArray, commercialFilter)
            bottomSheetDialogFragment = PreAuctionFilterFragment.newInstance(dashBoardFilterState)
        }
        if (!bottomSheetDialogFragment!!.isAdded)
            bottomSheetDialogFragment.show(supportFragmentManager, "preAuctionOfferFilterFragment")
    }

    /* Bottom sheet to display bidding status */
    private fun showStatusDialog() {

        // This is a copy of biddingStatusBoolArray, so checkbox clicks change only the copy.
        // Done assigns it back and filters the listings again.
        val realBiddingStatusFilter = HashSet<Int>(biddingStatusBoolArray ?: HashSet())
        val inflate = LayoutInflater.from(this)
        val bottomSheetView = inflate.inflate(R.layout.bottom_sheet_dialog, null)
        val doneButton: TextView
        val cancelButton: TextView
        val bottomSheetDialog = BottomSheetDialog(this)
        // Checking All adds both statuses and ticks both boxes, and unchecking it removes both.
        // Ticking one box ticks All when the other is already ticked, and unticking either clears
        // All. Example: with Winning ticked, ticking Outbid gives both statuses and ticks All.
        val onCheckChangedListener = View.OnClickListener { view ->
            /* Status selection handling */
            val isChecked = (view as CheckBox).isChecked
            when (view.getId()) {
                R.id.checkAll -> {
                    if (isChecked) {
                        realBiddingStatusFilter.add(PreAuctionFilterEnums.BiddingStatusEnum
                            .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value))
                        realBiddingStatusFilter.add(PreAuctionFilterEnums.BiddingStatusEnum
                            .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value))
                    } else {
                        realBiddingStatusFilter.remove(PreAuctionFilterEnums.BiddingStatusEnum
                            .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value))
                        realBiddingStatusFilter.remove(PreAuctionFilterEnums.BiddingStatusEnum
                            .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value))
                    }
                    bottomSheetView.findViewById<CheckBox>(R.id.checkWinning).isChecked = isChecked
                    bottomSheetView.findViewById<CheckBox>(R.id.checkOutBid).isChecked = isChecked
                }
                R.id.checkWinning -> if (isChecked) {
                    realBiddingStatusFilter.add(PreAuctionFilterEnums.BiddingStatusEnum
                        .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value))
                    if (bottomSheetView.findViewById<CheckBox>(R.id.checkOutBid).isChecked) {
                        bottomSheetView.findViewById<CheckBox>(R.id.checkAll).isChecked = true
                    }
                } else {
                    realBiddingStatusFilter.remove(PreAuctionFilterEnums.BiddingStatusEnum
                        .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value))
                    bottomSheetView.findViewById<CheckBox>(R.id.checkAll).isChecked = false

                }
                R.id.checkOutBid -> if (isChecked) {
                    realBiddingStatusFilter.add(PreAuctionFilterEnums.BiddingStatusEnum
                        .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value))
                    if (bottomSheetView.findViewById<CheckBox>(R.id.checkWinning).isChecked) {
                        bottomSheetView.findViewById<CheckBox>(R.id.checkAll).isChecked = true
                    }
                } else {
                    realBiddingStatusFilter.remove(PreAuctionFilterEnums.BiddingStatusEnum
                        .getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value))
                    bottomSheetView.findViewById<CheckBox>(R.id.checkAll).isChecked = false
                }
            }
        }
        // Done commits the copy and filters the stored listings locally; Cancel only closes the
        // sheet, leaving biddingStatusBoolArray as it was.
        val handleDismiss = View.OnClickListener { view ->
            /* When done button clicked, filter the listings and display results */
            if (view.getId() == R.id.bottomSheetDone) {
                biddingStatusBoolArray = realBiddingStatusFilter
                displayResults(getFilteredListings())
            }
            bottomSheetDialog.dismiss()
        }
        // Not cancelable, so outside taps and back do not close the sheet; only Done or Cancel do.
        bottomSheetDialog.setCancelable(false)
        /*checkbox*/
        val checkAll = bottomSheetView.findViewById<CheckBox>(R.id.checkAll)
        val checkWinning = bottomSheetView.findViewById<CheckBox>(R.id.checkWinning)
        val checkOutBid = bottomSheetView.findViewById<CheckBox>(R.id.checkOutBid)

        checkAll.setOnClickListener(onCheckChangedListener)
        checkWinning.setOnClickListener(onCheckChangedListener)
        checkOutBid.setOnClickListener(onCheckChangedListener)

        /* Initialize field */
        if (realBiddingStatusFilter.size == 2) {
            // All starts ticked only when the set holds exactly two entries; each single box is
            // set from whether its own status position is in the set.
            checkAll.isChecked = true
        }
        checkWinning.isChecked = realBiddingStatusFilter
            .contains(PreAuctionFilterEnums.BiddingStatusEnum.getPosition(PreAuctionFilterEnums.BiddingStatusEnum.WINNING.value))
        checkOutBid.isChecked = realBiddingStatusFilter
            .contains(PreAuctionFilterEnums.BiddingStatusEnum.getPosition(PreAuctionFilterEnums.BiddingStatusEnum.OUTBID.value))

        cancelButton = bottomSheetView.findViewById(R.id.bottomSheetCancel)
        cancelButton.setOnClickListener(handleDismiss)

        doneButton = bottomSheetView.findViewById(R.id.bottomSheetDone)
        doneButton.setOnClickListener(handleDismiss)

        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    /**
     * Keeps the order of listings and includes only items passing all four checks. With no stored
     * listings, an empty list is stored and the result is empty.
     */
    private fun getFilteredListings(): ListingList {
        if (listings == null) {
            listings = ListingList()
        }
        val filterResultList = ListingList()
        for (listing in listings!!) {
            if (matchesFilters(listing)) {
                filterResultList.add(listing)
            }
        }
        return filterResultList
    }

    /**
     * A listing must pass the reserve, auction status, bidding status and commercial checks
     * together; once one check fails, the later ones are skipped.
     */
    private fun matchesFilters(listing: Listing): Boolean {
        return AuctionNavFilterUtils.checkReserveMetListings(listing, reserveMetFilter) &&
            AuctionNavFilterUtils.checkAuctionStatusOfListing(listing, auctionStatusFilter) &&
            AuctionNavFilterUtils.checkBiddingStatusOfListing(listing, biddingStatusBoolArray) &&
            AuctionNavFilterUtils.checkIsCommercialListings(listing, commercialFilter)
    }

    /**
     * A different sort is written into the search criteria and the history is fetched again with
     * it; the current filters then apply to the new result.
     */
    override fun onBidSortTypeChanged(biddingAndPreAuctionOfferSortType: BiddingAndPreAuctionOfferSortType) {
        if (biddingAndPreAuctionOfferSortType != sortType) {
            sortType = biddingAndPreAuctionOfferSortType
            biddingSearchCriteria!!.setBiddingSortType(sortType)
            val progressBar: FrameLayout = findViewById(R.id.progressBarLayout)
            progressBar.visibility = View.VISIBLE
            fetchBiddingHistory()
        }
    }

    /**
     * Builds the pager and tabs, creates the lists and reads the initial filters. No data is
     * loaded here, because onResume loads on every return to the screen.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auction_bidding_history)
        binding = ActivityAuctionBiddingHistoryBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initViews()
        MetricEventLogger.screenEvent(this, "bidding_history")
        serviceIntent = Intent(this, AuctionService::class.java)
        auctionBiddingManager = XomeServiceRegistry.getService(AuctionBiddingManager::class.java)
        // Subscribes to the bidding manager; onObservableUpdated forwards its bid response to page
        // 0.
        safelyObserve(auctionBiddingManager)
        // These lists must exist before any socket, polling or display code runs, since all of
        // that code uses non-null access.
        activeBiddingResult = ArrayList()
        completedBiddingResult = ArrayList()
        listingIdsToMonitor = ArrayList()
        auctionIdsToMonitor = ArrayList()
        val actionBar: ActionBar? = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        setupViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        binding.tabs!!.setupWithViewPager(binding.viewPager)
        setupTabs()
        findViewById<View>(R.id.biddingHeaderSort).setOnClickListener { showStatusDialog() }
        // A fresh start gets new criteria with the default sort; a recreation restores the
        // criteria and sort saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            biddingSearchCriteria = BiddingSearchCriteria.newInstance()
        } else {
            biddingSearchCriteria = savedInstanceState.getSerializable("biddingSearchCriteria") as BiddingSearchCriteria?
            sortType = savedInstanceState.getSerializable("sortType") as BiddingAndPreAuctionOfferSortType?
        }
        // Page 0 gets this listener in refreshFragmentsDelayed. A placed bid is posted through the
        // manager with the listing id, auction id, amount and event name.
        iBidClickedListener = object : PlaceBidDialog.IBidClickedListener {
            override fun onNewBidPlaced(bidAmount: String, listing: Listing) {
                if (auctionBiddingManager != null)
                    auctionBiddingManager!!.postBidOffer(listing.listingId
                        , listing.biddingWidgetInfo.auctionId
                        , bidAmount
                        , listing.biddingWidgetInfo.eventName)
            }

        }
        reserveMetFilter = 0
        commercialFilter = 0
        auctionStatusFilter = HashSet()
        biddingStatusBoolArray = HashSet()
        // Default filter selection
        auctionStatusFilter!!.add(0)
        biddingStatusBoolArray!!.add(0)
        // A BIDDING_STATUS extra replaces the default bidding status with the given positions. It
        // must be a String array and each entry must parse as an integer, or toInt throws
        // NumberFormatException.
        val bundle: Bundle? = intent.extras
        if (bundle != null && bundle.containsKey(BIDDING_STATUS)) {
            biddingStatusBoolArray!!.clear()
            val selectedBulletinList: Array<String> = bundle.get(BIDDING_STATUS) as Array<String>
            selectedBulletinList.forEach {
                biddingStatusBoolArray!!.add(it.toInt())
            }
        }
        // Fetched last in onCreate; onResume, which always follows onCreate, is the first to use
        // it.
        accountStatusManager = XomeServiceRegistry.getService(AccountStatusManager::class.java)
    }

    /**
     * Ends polling and closes any socket so that neither outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopBidPolling()
        socketHandler?.destroySocketConnection()
    }

    /**
     * Closing any dialog that reports here reloads the bidding history, even on the previous-bid
     * or available-to-bid screens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        authenticateAndLoad()
    }

    /**
     * Only notifications from the bidding manager are forwarded, and only once the adapter exists;
     * page 0 receives the manager's latest bid response.
     */
    override fun onObservableUpdated(observable: Observable, data: Any) {
        super.onObservableUpdated(observable, data)
        if (observable === auctionBiddingManager && auctionBiddingManager != null && adapter != null)
            (adapter!!.getFragment(0) as BiddingFragment).onBidResponse(auctionBiddingManager!!.bidResponse)
    }

    /**
     * The filter sheet opens only after the history has loaded. Every item, including a filter tap
     * before loading, is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter && loaded) {
            showFilterDialog()
            return true
        }
        return true
    }

    /**
     * Polling stops whenever the screen leaves the foreground, and the reload in onResume starts
     * it again through displayResults.
     */
    override fun onPause() {
        super.onPause()
        stopBidPolling()
    }

    /**
     * Every resume reloads. The previous-bid and available-to-bid screens hide sorting and tabs
     * and load their own list; any other screen value loads the bidding history.
     */
    override fun onResume() {
        super.onResume()
        accountStatusManager!!.addListener(this)
        var screen = DEFAULT
        if (intent.extras != null) {
            screen = intent.extras!!.getString(SCREEN, DEFAULT)
        }
        showDefaultFilters = true
        if (screen == PREVIOUS_BID || screen == AVAILABLE_TO_BID) {
            showDefaultFilters = false
            binding.sortLayout!!.visibility = View.GONE
            binding.tabs!!.visibility = View.GONE
            fetchBiddingData(screen)
        } else {
            authenticateAndLoad()
        }
        invalidateOptionsMenu()


    }

    /**
     * Only the criteria and sort type are saved; the listings are rebuilt on the next load and the
     * filters in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("biddingSearchCriteria", biddingSearchCriteria)
        outState.putSerializable("sortType", sortType)
    }


    override fun onStop() {
        super.onStop()
        stopBidPolling()
    }

    override fun refreshBiddingHistory(mListing: Listing?) {
        handleListingRefresh(mListing)
    }

    /**
     * Requests the history with the current criteria and photos. A result stores its items and
     * displays them through the filters; a null result or a failure shows an error and hides the
     * progress bar.
     */
    private fun fetchBiddingHistory() {
        XomeServiceRegistry.getService(FavoriteManager::class.java).update()
        val progressBar: FrameLayout = findViewById(R.id.progressBarLayout)
        progressBar.visibility = View.VISIBLE
        Red.Api.getBiddingHistory(biddingSearchCriteria, "photos").enqueue(object : BaseCallback<SearchResult.ListingResult>() {
            override fun onFailure(t: Throwable) {
                Toast.makeText(this@AuctionBiddingActivity, "Some error happened\n please try again", Toast.LENGTH_SHORT).show()
                val progressBarLayout: FrameLayout = findViewById(R.id.progressBarLayout)
                binding.progressBarLayout.visibility = View.GONE
            }

            override fun onResponse(results: SearchResult.ListingResult?) {
                if (results != null) {
                    loaded = true
                    listings = results.items
                    displayResults(getFilteredListings())
                } else {
                    // A null result also stops polling and empties the active list, but the pages
                    // are not refreshed here.
                    Toast.makeText(this@AuctionBiddingActivity, "Some error happened\n please try again", Toast.LENGTH_SHORT).show()
                    stopBidPolling()
                    activeBiddingResult!!.clear()
                    binding.progressBarLayout.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Splits results by whether the auction has ended, rebuilds the monitored ids, then refreshes
     * the pages and the count. Null or empty results leave both lists empty and stop polling.
     */
    private fun displayResults(results: ListingList?) {
        activeBiddingResult!!.clear()
        completedBiddingResult!!.clear()

        if (results != null && results.size > 0) {
            for (item in results) {
                if (item.biddingWidgetInfo.isHasAuctionEnded) {
                    completedBiddingResult!!.add(item)
                } else {
                    activeBiddingResult!!.add(item)
                }
            }
            // Polling and socket ids are derived from the new active list, so this must follow the
            // split.
            hasAuctionEndingSoon = hasAuctionEndingInTwoHours(activeBiddingResult!!)
            partitionListingIds()
            binding.sortLayout!!.visibility = View.VISIBLE
        } else {
            stopBidPolling()
            activeBiddingResult!!.clear()
        }
        // Fragments may not exist yet right after creation, so the lists are handed over by a
        // delayed retry.
        refreshFragmentsDelayed()
        val countView: TextView = findViewById(R.id.countText)
        countView.visibility = View.VISIBLE
        updateResultCount(binding.viewPager.currentItem)
        // The progress bar stays visible for 1500 ms after the results are displayed, whether or
        // not there were any.
        Handler().postDelayed({
            val progressBar: FrameLayout = findViewById(R.id.progressBarLayout)
            progressBar.visibility = View.GONE
        }, 1500)

        binding.viewPager.visibility = View.VISIBLE
    }

    /**
     * Binds to AuctionService for the given listing ids. On connection the ids are registered as
     * one comma-separated string, and each polling response goes to page 0, then to
     * applyPolledAuctions and updateCountdownFromPolling. A null or empty list stops polling
     * instead.
     */
    private fun startBidPolling(activeListingIds: ArrayList<String>?) {
        if (activeListingIds != null && activeListingIds.size > 0) {
            // A new connection object is created on each call; callers stop polling first, so the
            // one stored here is the one later unbound.
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    auctionBinder = service as AuctionService.AuctionBinder
                    auctionBinder!!.registerAuctionListing(TextUtils.join(",", activeListingIds))
                    auctionBinder!!.registerNetworkCallback(object : BaseCallback<GetAuctionsResponse>() {
                        override fun onFailure(t: Throwable) {
                            // A failed poll drops the binder; stopBidPolling then skips the binder
                            // call but still unbinds.
                            auctionBinder = null
                        }

                        override fun onResponse(getAuctionsResponse: GetAuctionsResponse?) {
                            // Responses are used only while page 0 exists and is a
                            // BiddingFragment.
                            if (getAuctionsResponse != null && adapter != null && adapter!!.getFragment(0) != null) {
                                if (adapter!!.getFragment(0) is BiddingFragment) {
                                    (adapter!!.getFragment(0) as BiddingFragment).updatePollingResponse(getAuctionsResponse)
                                    applyPolledAuctions(getAuctionsResponse)
                                    updateCountdownFromPolling(getAuctionsResponse)
                                }
                            }
                        }
                    })
                }

                override fun onServiceDisconnected(name: ComponentName) {

                }
            }
            serviceIntent!!.putExtra("bid_polling_time", 20000)
            startService(serviceIntent)
            // The service is both started and bound; stopBidPolling undoes both.
            bindService(serviceIntent, serviceConnection as ServiceConnection, Context.BIND_AUTO_CREATE)
            // Set as soon as binding is requested, before onServiceConnected runs.
            pollingBound = true
        } else {
            stopBidPolling()
        }
    }

    /**
     * Does nothing unless a bind is in place. If the connection never arrived, auctionBinder is
     * still null, and only the unbind and the stop happen.
     */
    private fun stopBidPolling() {
        if (pollingBound) {
            auctionBinder?.stopBidPolling()
            unbindService(serviceConnection!!)
            stopService(serviceIntent)
            pollingBound = false
        }
    }

    /**
     * Replaces any open socket with a new one listening to each given auction id. Each message
     * updates bids and auction times in the active list and is then passed to page 0.
     */
    private fun connectSocket(auctionIdsToMonitor: ArrayList<String>) {
        socketHandler?.destroySocketConnection()
        socketHandler = SocketHandler(this)
        for (i in auctionIdsToMonitor) {
            socketHandler!!.setListingIdToListen(i)
        }
        socketHandler!!.setSocketHandlerListener(object : SocketHandler.onSocketHandlerListener {
            override fun updateWidgetFromSocket(response: SocketResponse) {
                // The updates run on the UI thread because they change the list the fragment
                // shows.
                runOnUiThread {
                    updateBidFromSocket(response)
                    updateAuctionFromSocket(response)
                    // For pre-auction and current auction live update
                    val auctionBiddingFragment: BiddingFragment? = (adapter!!.getFragment(0) as BiddingFragment?)
                    auctionBiddingFragment?.updatePollingFromSocket(response)
                }
            }

            override fun syncTimer(response: ServerTimeResponse) {

            }

        })
        socketHandler!!.connectToSocket()
    }

    /**
     * Handles only CREATE_BID messages. For each active listing with a matching auction id, the
     * bid amount and next bid amount are formatted as currency and the highest-bidder flag is
     * recomputed.
     */
    private fun updateBidFromSocket(response: SocketResponse) {
        if (response.action.equals("CREATE_BID", ignoreCase = true)) {
            val indexesList: ArrayList<Int> = ArrayList()
            for (i in activeBiddingResult!!.indices) {
                if (response.id.equals(activeBiddingResult!![i].biddingWidgetInfo.auctionId, ignoreCase = true)) {
                    val highestBid: Bid = response.bid
                    val highestBidder = highestBid.rwUserId
                    // The user is the highest bidder only when the bid is not the auctioneer's and
                    // its user id equals the listing's user id ignoring case. An auctioneer bid,
                    // or a bid with no user id, always clears the flag.
                    if (!highestBid.isAuctioneerBid && highestBidder != null)
                        activeBiddingResult!![i].biddingWidgetInfo.isHighestBidder = highestBidder.equals(activeBiddingResult!![i].biddingWidgetInfo.userId, ignoreCase = true)
                    else
                        activeBiddingResult!![i].biddingWidgetInfo.isHighestBidder = false

                    activeBiddingResult!![i].biddingWidgetInfo.bidAmount = AuctionUtils.getCurrenyFormattedString(highestBid.amount)
                    activeBiddingResult!![i].biddingWidgetInfo.nextBidAmount = AuctionUtils.getCurrenyFormattedString(response.nextBidAmount)
                    indexesList.add(i)
                }
                runOnUiThread {
                    if (adapter!!.getFragment(0) != null) {
                        if (adapter!!.getFragment(0) is BiddingFragment) {
                            (adapter!!.getFragment(0) as BiddingFragment).setNotifiedSetDataChanged(activeBiddingResult, indexesList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies polled bid changes to the matching active listings and notifies the active bidding fragment.
     */
    private fun applyPolledAuctions(auctions: GetAuctionsResponse?) {
        // A null response or null auctions leaves the list untouched and notifies nothing; an
        // empty auction list still notifies page 0, with no changed indexes.
        if (auctions != null && auctions.auctions != null) {
            val polledAuctions = auctions.auctions
            val indexesList: ArrayList<Int> = ArrayList()
            if (auctions.auctions.size > 0) {
                for (i in polledAuctions.indices) {
                    for (j in activeBiddingResult!!.indices) {
                        // Polled auctions are matched to active listings by asset id ignoring
                        // case; only those whose bid differs according to isBidChanged are updated
                        // and reported.
                        if (auctions.auctions[i].assetId.equals(activeBiddingResult!![j].biddingWidgetInfo.asset.id, ignoreCase = true)) {
                            if (isBidChanged(auctions.auctions[i], activeBiddingResult!![j])) {
                                activeBiddingResult!![j].biddingWidgetInfo.isHighestBidder = auctions.auctions[i].isHighestBidder
                                activeBiddingResult!![j].biddingWidgetInfo.bidAmount = auctions.auctions[i].formattedCurrentBid
                                activeBiddingResult!![j].biddingWidgetInfo.nextBidAmount = auctions.auctions[i].formattedNextBid
                                indexesList.add(j)
                            }
                        }
                    }
                }
            }
            (adapter!!.getFragment(0) as BiddingFragment).setNotifiedSetDataChanged(activeBiddingResult, indexesList)
        }
    }

    /**
     * True when the highest-bidder flag differs or the formatted current bid text differs ignoring
     * case. Example: the same amount after the user lost the lead returns true.
     */
    private fun isBidChanged(pooledResponse: GetAuctionsResponse.Auctions, actualListing: Listing): Boolean {
        return pooledResponse.isHighestBidder != actualListing.biddingWidgetInfo.isHighestBidder || !pooledResponse.formattedCurrentBid.equals(actualListing.biddingWidgetInfo.bidAmount, ignoreCase = true)
    }

    /**
     * Updates the countdown of active listings whose polled end date differs from the shown one.
     */
    private fun updateCountdownFromPolling(response: GetAuctionsResponse?) {
        // Runs only when the poll returned as many auctions as there are active listings;
        // otherwise nothing is updated or notified.
        if (response != null && response.auctions != null) {
            if (response.auctions.size == activeBiddingResult!!.size) {
                val polledAuctions = response.auctions
                val indexesList: ArrayList<Int> = ArrayList()
                if (response.auctions.size == activeBiddingResult!!.size) {
                    for (i in polledAuctions.indices) {
                        for (j in activeBiddingResult!!.indices) {
                            if (response.auctions[i].assetId.equals(activeBiddingResult!![j].biddingWidgetInfo.asset.id, ignoreCase = true)) {
                                // The polled end date is compared as text with the stored
                                // countdown date and, when it differs, stored unconverted; the
                                // server timestamp is converted to UTC and the local time reset to
                                // now.
                                if (!response.auctions[i].endDate.equals(activeBiddingResult!![j].biddingWidgetInfo.formattedDateForCountDown, ignoreCase = true)) {
                                    activeBiddingResult!![j].localeTime = Date().time
                                    activeBiddingResult!![j].biddingWidgetInfo.formattedCurrentServerTimestamp = AuctionUtils.formatDateFromOneFormattoUTC(response.auctions[i].currentServerTimestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                                    activeBiddingResult!![j].biddingWidgetInfo.formattedDateForCountDown = response.auctions[i].endDate
                                    indexesList.add(j)
                                }
                            }
                        }
                    }
                }
                (adapter!!.getFragment(0) as BiddingFragment).setNotifiedSetDataChanged(activeBiddingResult, indexesList)
            }
        }
    }

    /**
     * After 1 s the fragments get their data. The check is posted again until page 0 has a fragment; page
     * 0 then gets the bid listener and the active list, and page 1 gets the completed list.
     */
    private fun refreshFragmentsDelayed() {
        // The check repeats every second for as long as page 0 has no fragment; only page 0 is
        // checked before both pages are used.
        Handler().postDelayed({
            if (adapter!!.getFragment(0) != null) {
                (adapter!!.getFragment(0) as BiddingFragment).setBidListener(iBidClickedListener)
                (adapter!!.getFragment(1) as BiddingFragment).updateUI(completedBiddingResult)
                (adapter!!.getFragment(0) as BiddingFragment).updateUI(activeBiddingResult)
            } else {
                refreshFragmentsDelayed()
            }
        }, 1000)
    }

    /**
     * Rebuilds both id lists from the active listings. Those that AuctionUtils reports as ending
     * within two hours are followed by socket through their auction id, and the rest by polling
     * through their listing id. Example: listings ending in 1 h and 5 h give one socket id and one
     * polling id.
     */
    private fun partitionListingIds() {
        listingIdsToMonitor!!.clear()
        auctionIdsToMonitor!!.clear()
        var listingId: String
        if (activeBiddingResult != null && activeBiddingResult!!.size > 0) {
            for (item in activeBiddingResult!!) {
                try {
                    if (AuctionUtils.isAuctionEndsInTwoHours(item)) {
                        auctionIdsToMonitor!!.add(item.biddingWidgetInfo.auctionId)
                    } else {
                        listingId = item.listingId
                        listingIdsToMonitor!!.add(listingId)
                    }
                } catch (e: ParseException) {
                    // A listing whose date fails to parse is logged and left out of both lists.
                    XomeLog.e(AuctionBiddingActivity::class.java.simpleName, e.message)
                }

            }
        }
        // Polling is always stopped before restarting so the previous binding is released; with no
        // ids it just stops.
        if (listingIdsToMonitor != null)
            if (listingIdsToMonitor!!.size > 0) {
                stopBidPolling()
                startBidPolling(listingIdsToMonitor)
            } else {
                stopBidPolling()
            }
        else
            stopBidPolling()
        // The socket is reconnected only when there are ids; otherwise an existing socket is left
        // open.
        if (auctionIdsToMonitor != null)
            if (auctionIdsToMonitor!!.size > 0)
                connectSocket(auctionIdsToMonitor!!)
    }

    /**
     * A null status is ignored, and the previous banner and stored value are kept.
     */
    override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {
        if (accountStatus == null) return
        val accountStatusView: AccountStatusView? = findViewById(R.id.accountStatusView)
        accountStatusView?.setBannerView(accountStatus, this)
        accountStatusResponse = accountStatus
    }

    fun getAuthCheckFromActivity(): Boolean {
        return authCheck
    }

    /**
     * Logs out before showing the terminated dialog.
     */
    override fun onAccountTerminated(accountStatusResponse: String) {
        XomeServiceRegistry.getAuthManager().logout("1.8.1")
        createAccountTerminatedDialog(accountStatusResponse)
    }

    /**
     * Takes all four filter values from the sheet and filters the stored listings again locally,
     * with no new request.
     */
    override fun onApplyFilterSelectedListener(dashBoardFilterState: DashBoardFilterState) {

        val progressBar: FrameLayout = findViewById(R.id.progressBarLayout)
        progressBar.visibility = View.VISIBLE
        auctionStatusFilter!!.clear()
        biddingStatusBoolArray!!.clear()

        reserveMetFilter = dashBoardFilterState.reserveMet
        commercialFilter = dashBoardFilterState.commercialStatus
        auctionStatusFilter = dashBoardFilterState.auctionStatusBooleanHashSet
        biddingStatusBoolArray = dashBoardFilterState.dashboardStatusBooleanHashSet

        displayResults(getFilteredListings())
    }

    /**
     * SCREEN is the intent extra key whose values are DEFAULT, AVAILABLE_TO_BID and PREVIOUS_BID;
     * BID_VIEW_ACTIVE and BID_VIEW_ALL are passed to the page 0 and page 1 fragments.
     */
    companion object {
        const val DEFAULT = "default"
        const val AVAILABLE_TO_BID = "available_to_bid"
        const val PREVIOUS_BID = "previous_bid"
        const val SCREEN = "screen"
        const val BIDDING_STATUS = "BIDDING_STATUS"
        const val AUCTION_BIDDING_SIMPLE_NAME = "AuctionBiddingActivity"
        const val BID_VIEW_ACTIVE: String = "bid_view_active"
        const val BID_VIEW_TYPE: String = "bid_view_type"
        const val BID_VIEW_ALL: String = "bid_view_all"
    }
}
