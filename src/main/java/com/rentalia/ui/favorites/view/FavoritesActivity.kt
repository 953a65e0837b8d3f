/*
 * Hosts three tabs (saved searches, saved properties, property preferences) in one activity and
 * routes most card and list actions to FavoritesViewModel. onCreate must inject before the view
 * models are built, then binds the layout, creates the three fragments, wires click and radio
 * listeners, subscribes indexed observers to the view model's LiveData, and selects the starting
 * tab. The public fields and methods are shared with the helper listeners, observers and service
 * connections, each of which is built with this activity and an index. Bid polling, socket bid
 * polling and foreclosure polling each start and bind a service, and all three are stopped in
 * onPause. Their updates patch savedPropertiesList in place and hand the changed positions to the
 * saved-properties fragment on the UI thread.
 */
package com.rentalia.ui.favorites.view

import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.ViewGroup
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.annotations.AuthCheck
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.SocketAuctionService
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.DashBoardSavedSearchesAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.favorites.AuctionSavedPropertiesFragment
import com.rentalia.ui.favorites.di.DaggerFavoritesComponent
import com.rentalia.ui.favorites.model.FavoritesViewModel
import com.rentalia.ui.favorites.model.FavoritesViewModelFactory
import com.rentalia.ui.map2.subviews.NewMyOptionsView
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity
import com.rentalia.ui.propertypreferences.listeners.NavigateToSearchResult
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.rentalia.ui.savedsearch.SavedSearchListFragment
import com.rentalia.ui.searchresult.model.SearchOptionModel
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.FilterCriteriaMapper
import com.rentalia.views.AccountStatusView
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.models.ListingSearchGroup
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList
import com.ixmemex.xomeservices.models.red.SocketResponse
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo
import com.ixmemex.xomeservices.services.ForeClosurePollingService
import com.rentalia.databinding.ActivityFavoritesBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import dagger.hilt.android.EntryPointAccessors
import okhttp3.ResponseBody
import unnamed.AdapterItemClickListener
import unnamed.CallbackDispatcher
import unnamed.FavoritesActivityClickListener
import unnamed.FavoritesChangeObserver
import unnamed.RadioGroupCheckedChangeListener
import unnamed.UtilityHelpers
import java.io.IOException
import javax.inject.Inject

/**
 * The Saved screen: tab 0 saved searches, tab 1 saved properties, tab 2 property preferences,
 * with the status filter, sort, export and notification frequency of the selected tab. While
 * saved properties are shown, bids are polled (or pushed over the socket) and foreclosure sale
 * status is polled into the cards.
 */
@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(MenuId = R.menu.filter_favorites_menu, TitleId = R.string.saved)
class FavoritesActivity : SuperActivity(),
    AuctionSavedPropertiesFragment.SavedPropertyListListener,
    SavedSearchListFragment.SavedSearchListListener,
    FavoritesFilterStatusDialogFragment.StatusFilterApplyListener,
    NewMyOptionsView.BottomBarInterface {

    /** Lets the saved-properties fragment ask for a reload. */
    interface SavedPropertiesRefreshListener {
        fun refreshSavedProperties()
    }

    /**
     * The tab constants match the order in which onCreate adds the tabs. UNKNOWN_FREQUENCY marks a
     * notification frequency that has not been loaded yet, so saveNotificationFrequency skips it
     * instead of sending it.
     */
    companion object {
        const val TAB_SAVED_SEARCHES = 0
        const val TAB_SAVED_PROPERTIES = 1
        const val TAB_PROPERTY_PREFERENCES = 2
        private const val UNKNOWN_FREQUENCY = -1

        /** Opens the bid confirmation for a listing with the amount the user entered. */
        @JvmStatic
        fun openBidConfirmation(activity: SuperActivity, listing: Listing, price: String?) {
            // The extras are a snapshot of biddingWidgetInfo taken when this is called, so later
            // polling patches do not reach the opened screen. Being in the companion, it can be
            // called with any SuperActivity. openConfirmOffer builds a similar intent but puts the
            // price under PREAUCTION_VALUE and leaves out the increment and current bid.
            val info = listing.biddingWidgetInfo
            val intent = Intent(activity, PdpBidConfirmationActivity::class.java)
            intent.putExtra(NewListingDetailFragment.HAS_AUCTION_STARTED, info.isHasAuctionStarted)
            intent.putExtra(NewListingDetailFragment.LISTING, listing)
            intent.putExtra(NewListingDetailFragment.IsLiveEvent, info.isLiveEvent)
            intent.putExtra(NewListingDetailFragment.showMakeOffer, info.isShowMakeOffer)
            intent.putExtra(NewListingDetailFragment.biddingStatus, info.getBiddingStatus())
            intent.putExtra(NewListingDetailFragment.nextBidAmt, info.nextBidAmount)
            intent.putExtra(NewListingDetailFragment.BINPRICE, info.binPrice)
            intent.putExtra(NewListingDetailFragment.BIDINCREMENT, info.bidIncrement)
            intent.putExtra(NewListingDetailFragment.CURRENT_BID, info.bidAmount)
            intent.putExtra(NewListingDetailFragment.BID_VALUE, price)
            activity.startActivity(intent)
        }
    }

    /**
     * This is set by the component's inject call in onCreate, and it must run before the
     * ViewModelProvider line reads it.
     */
    @Inject
    lateinit var favoritesViewModelFactory: FavoritesViewModelFactory
    /**
     * Both view models are activity-scoped through ViewModelProvider, so the same instances
     * survive configuration changes. propertyPrefViewModel uses the default factory.
     */
    lateinit var favoritesViewModel: FavoritesViewModel
    lateinit var propertyPrefViewModel: PropertyPrefViewModel
    /**
     * This is null until onCreate binds the layout. Methods reach views through ?. so that calls
     * made before binding do nothing.
     */
    var activityBinding: ActivityFavoritesBinding? = null

    /**
     * These are created once in onCreate. savedSearchListFragment also receives the results of the
     * edit-search filter sheet.
     */
    lateinit var savedSearchListFragment: SavedSearchListFragment
    lateinit var auctionSavedPropertiesFragment: AuctionSavedPropertiesFragment
    lateinit var propertyPrefererenceFragment: PropertyPreferenceFragment

    var auctionBinder: AuctionService.AuctionBinder? = null
    var socketAuctionBinder: SocketAuctionService.AuctionSocketBinder? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var foreClosureBinder: ForeClosurePollingService.FCLTBinder
    var foreClosureServiceConnection: ServiceConnection? = null
    lateinit var foreClosureIntent: Intent
    /**
     * stopForeClosurePolling unbinds and stops the service only while this is true, and it always
     * resets the flag to false.
     */
    var foreClosurePollingActive = false
    /**
     * Each intent and connection pair records a running service. The stop methods unbind and stop
     * that same pair, then null it, so a second stop call does nothing.
     */
    private var bidPollingIntent: Intent? = null
    private var bidServiceConnection: ServiceConnection? = null
    private var socketBidPollingIntent: Intent? = null
    private var socketBidServiceConnection: ServiceConnection? = null
    var socketHandler: SocketHandler? = null

    var pendingRequestCount = 0
    lateinit var bottomSheetDialog: BottomSheetDialog
    val listofFilteredItemList = ArrayList<SearchOptionModel>()
    /**
     * The three update methods search this list and patch it in place. The indices they collect
     * are positions in this list, and they send those positions to the fragment.
     */
    var savedPropertiesList = ListingList()
    /**
     * onRegister reads this, so it must be assigned before registration is opened, or the read
     * throws.
     */
    lateinit var selectedListing: Listing
    /**
     * An empty string means no pending value. onRegister stores it as null in the view model but
     * still puts the raw string in the bundle.
     */
    var bidValue: String = ""
    var preAuctionRedirectValue: String = ""

    /**
     * The frequencies are kept per tab and start at -1 until loaded. updateNotificationRadio reads
     * the one for the selected tab, and onPause sends the known ones.
     */
    var notificationFrequencyPropertyPref = UNKNOWN_FREQUENCY
    var savedPropertyNotificationFrequency = UNKNOWN_FREQUENCY
    var savedSearchNotificationFrequency = UNKNOWN_FREQUENCY
    var selectedNotificationRadioType = 0

    var infoBalloon: Balloon? = null
    lateinit var editor: SharedPreferences.Editor
    var downloadResponseBody: ResponseBody? = null
    /**
     * writeToDisk passes this URI, the folder the user picked, to the writer.
     */
    var downloadUri: Uri? = null
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var accountStatusView: AccountStatusView? = null
    var myOptionsView: NewMyOptionsView? = null
    /**
     * onPrepareOptionsMenu reads this flag. showFilterMenu sets it and then invalidates the menu.
     */
    private var filterMenuVisible = false
    private var navigateToSearchResult: NavigateToSearchResult? = null

    val switchToRegistrationListener: SwitchtoRegistrationEvent = object : SwitchtoRegistrationEvent {
        override fun navigateToRegistrationEvent() {
            // This goes through onRegister, which needs selectedListing to be assigned already.
            onRegister()
        }
    }

    /** The favourites filter sheet reloads the saved properties with the new filter state. */
    val filterSelectionListener = object : FilterFragment.FilterSelectionListener {
        override fun onFilterSelected(srpFilterState: SRPFilterState) {
            favoritesViewModel.fetchFavoriteProperties()
        }
    }

    fun setListenerFav(listener: NavigateToSearchResult) {
        navigateToSearchResult = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because favoritesViewModelFactory is lateinit and is read
        // below.
        DaggerFavoritesComponent.factory()
            .create(EntryPointAccessors.fromApplication(this, ServiceComponent::class.java), XomeApplication.getInstance())
            .inject(this)
        // The layout id form lets the base activity take the layout's toolbar and its mixin.
        setContentView(R.layout.activity_favorites)
        // setContentView with a layout id puts the inflated root as the first child of the content
        // frame. Binding that child reuses the views already on screen instead of inflating a
        // second copy.
        val binding = ActivityFavoritesBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        activityBinding = binding

        favoritesViewModel = ViewModelProvider(this, favoritesViewModelFactory).get(FavoritesViewModel::class.java)
        propertyPrefViewModel = ViewModelProvider(this).get(PropertyPrefViewModel::class.java)
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        foreClosureIntent = Intent(this, ForeClosurePollingService::class.java)
        accountStatusView = findViewById(R.id.account_status_view)
        myOptionsView = NewMyOptionsView(this, binding.mapOptions.root)
        // registerForActivityResult has to be called while the activity is being created, before
        // it starts. Every result is handed to a CallbackDispatcher built with this activity and
        // 23.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            CallbackDispatcher(this, 23).onActivityResult(it)
        }

        savedSearchListFragment = SavedSearchListFragment.newInstance()
        savedSearchListFragment.setListener(this)
        // listId and fromViewFav come from the launching intent. They are null and false when they
        // are absent.
        auctionSavedPropertiesFragment = AuctionSavedPropertiesFragment.newInstance(
            intent.getStringExtra("listId"), intent.getBooleanExtra("fromViewFav", false)
        )
        auctionSavedPropertiesFragment.setSavedPropListener(FavoritesSavedPropertiesRefreshListener(this))
        propertyPrefererenceFragment = PropertyPreferenceFragment()

        // Each click listener gets the activity and an action index. The export image and the
        // export text both use index 4, so they trigger the same action.
        binding.btnCreateSearch.setOnClickListener(FavoritesActivityClickListener(this, 0))
        binding.statusFilter.setOnClickListener(FavoritesActivityClickListener(this, 1))
        binding.newFilter.setOnClickListener(FavoritesActivityClickListener(this, 2))
        binding.statusNewFilter.setOnClickListener(FavoritesActivityClickListener(this, 3))
        binding.favoritesExportImage.setOnClickListener(FavoritesActivityClickListener(this, 4))
        binding.txtExport.setOnClickListener(FavoritesActivityClickListener(this, 4))
        binding.notificationsRadioGroup.savedNotificationsRadioGroup
            .setOnCheckedChangeListener(RadioGroupCheckedChangeListener(this, 2))

        // The observers are bound to this activity's lifecycle, so updates arrive only while it is
        // started and end when it is destroyed. Each LiveData gets its own index from 1 to 13. The
        // property preference calls use 0 and 14.
        favoritesViewModel.isLoading().observe(this, FavoritesChangeObserver(this, 1))
        favoritesViewModel.getPropertyNotificationFrequencyIndex().observe(this, FavoritesChangeObserver(this, 2))
        favoritesViewModel.getSearchNotificationFrequencyIndex().observe(this, FavoritesChangeObserver(this, 3))
        favoritesViewModel.getFavoritesRouter().observe(this, FavoritesChangeObserver(this, 4))
        favoritesViewModel.getFavoriteListings().observe(this, FavoritesChangeObserver(this, 5))
        favoritesViewModel.getForeclosurePollingIds().observe(this, FavoritesChangeObserver(this, 6))
        favoritesViewModel.getBidPollingIds().observe(this, FavoritesChangeObserver(this, 7))
        favoritesViewModel.getBidSocketIds().observe(this, FavoritesChangeObserver(this, 8))
        favoritesViewModel.getBidPollingSocketid().observe(this, FavoritesChangeObserver(this, 9))
        favoritesViewModel.getStatusFilterText().observe(this, FavoritesChangeObserver(this, 10))
        favoritesViewModel.getPersonAlertsResponse().observe(this, FavoritesChangeObserver(this, 11))
        favoritesViewModel.getAccountStatusLiveData().observe(this, FavoritesChangeObserver(this, 12))
        favoritesViewModel.getEmailNotificationResponse().observe(this, FavoritesChangeObserver(this, 13))

        val tabs = binding.containerTabLayout
        // The tabs are added in the order of the TAB_ constants, so tab positions can be compared
        // with them directly.
        tabs.addTab(tabs.newTab().setText(R.string.saved_searches))
        tabs.addTab(tabs.newTab().setText(R.string.saved))
        tabs.addTab(tabs.newTab().setText(R.string.property_preferences))
        // The listener is registered before the starting tab is selected, so selecting tab 1
        // reaches it.
        tabs.addOnTabSelectedListener(FavoritesTabSelectedListener(this))
        // These fetches are what replace the UNKNOWN_FREQUENCY values.
        favoritesViewModel.fetchSavedSearchesNotificationFrequency()
        favoritesViewModel.fetchSavedPropertyNotificationFrequency()
        updateSortLabel()
        // "Favorite" = 1 (sent by the heart, the first-look dialog and the bottom bar) opens the
        // saved properties; otherwise the screen opens on the saved searches.
        val startTab = if (intent.getIntExtra("Favorite", 0) == 1) TAB_SAVED_PROPERTIES else TAB_SAVED_SEARCHES
        tabs.getTabAt(startTab)?.select()
        // TabLayout already selects the first tab when it is added, and that happens before the
        // listener exists. Calling select() on it again only reports a reselection. So when
        // Favorite is absent, startTab is 0 and onTabSelected is called by hand. With Favorite
        // equal to 1, selecting tab 1 fires the listener normally.
        if (startTab == TAB_SAVED_SEARCHES) FavoritesTabSelectedListener(this).onTabSelected(tabs.getTabAt(0))
    }

    override fun onResume() {
        super.onResume()
        MetricEventLogger.screenEvent(this, "view_saved_properties")
        // The account status listener is added here and removed in onPause, which keeps the two
        // calls paired. Status and alerts are fetched again on every resume.
        favoritesViewModel.addAccountStatusListener()
        favoritesViewModel.getAccountStatus()
        favoritesViewModel.getPersonAlerts()
    }

    /** Back from event registration: the saved list is fetched again, so the waiting bid or offer is placed once it shows the listing registered. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or any other request code, leaves the list as it is.
        if (requestCode == NewListingDetailFragment.BIDDING_REDIRECT_RESULT_CODE && resultCode == RESULT_OK) {
            favoritesViewModel.fetchFavoriteProperties()
        }
    }

    override fun onPause() {
        // Before super.onPause, frequencies are sent and all three polling services are stopped.
        // After a pause they run again only if their start methods are called again.
        favoritesViewModel.removeAccountStatusListener()
        saveNotificationFrequency()
        stopBidPolling()
        stopSocketBidPolling()
        stopForeClosurePolling()
        super.onPause()
    }

    override fun onDestroy() {
        // The socket is closed and the reference cleared, so a destroyed handler is not reused.
        socketHandler?.destroySocketConnection()
        socketHandler = null
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem returns null when the menu has no filter item, and the ?. then skips the
        // change.
        menu.findItem(R.id.filter)?.isVisible = filterMenuVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            // The toolbar filter item runs the same listener index as the newFilter button. When
            // the item has no action view, a new View is passed so the listener still gets an
            // argument.
            FavoritesActivityClickListener(this, 2).onClick(item.actionView ?: View(this))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showFilterMenu(show: Boolean) {
        filterMenuVisible = show
        // The property count row follows the filter item's visibility. invalidateOptionsMenu makes
        // onPrepareOptionsMenu run again.
        activityBinding?.propCountLayout?.visibility = if (show) View.VISIBLE else View.GONE
        invalidateOptionsMenu()
    }

    /**
     * This falls back to saved searches when there is no binding. selectedTabPosition is -1 when
     * no tab is selected, and updateNotificationRadio treats -1 like the property-preferences tab.
     */
    fun selectedTab(): Int = activityBinding?.containerTabLayout?.selectedTabPosition ?: TAB_SAVED_SEARCHES

    /** Checks the radio button of the selected tab's frequency: 0 never, 1 daily, 2 weekly. */
    fun updateNotificationRadio() {
        val radio = activityBinding?.notificationsRadioGroup ?: return
        val frequency = when (selectedTab()) {
            TAB_SAVED_SEARCHES -> savedSearchNotificationFrequency
            TAB_SAVED_PROPERTIES -> savedPropertyNotificationFrequency
            else -> notificationFrequencyPropertyPref
        }
        // For example, on the saved-properties tab with savedPropertyNotificationFrequency at 2,
        // the weekly button is chosen. A value of -1 maps to NO_ID, and the group is left alone.
        val id = when (frequency) {
            0 -> R.id.never_notification_radio_button
            2 -> R.id.weekly_notification_radio_button
            1 -> R.id.daily_notification_radio_button
            else -> View.NO_ID
        }
        // check() fires the group's checked-change listener. Skipping the button that is already
        // checked avoids firing that listener again for the same value.
        if (id != View.NO_ID && radio.savedNotificationsRadioGroup.checkedRadioButtonId != id) {
            radio.savedNotificationsRadioGroup.check(id)
        }
    }

    /** Sends the frequencies the user chose; an unloaded (unknown) one is left as it is. */
    private fun saveNotificationFrequency() {
        // The two list frequencies are sent on every pause once known, even when unchanged.
        if (savedSearchNotificationFrequency != UNKNOWN_FREQUENCY) {
            favoritesViewModel.updateSavedSearchesNotificationFrequency(savedSearchNotificationFrequency)
        }
        if (savedPropertyNotificationFrequency != UNKNOWN_FREQUENCY) {
            favoritesViewModel.updateSavedPropertyNotificationFrequency(savedPropertyNotificationFrequency)
        }
        // The property preference frequency is saved only while its tab is selected. A null
        // LiveData means nothing is observed.
        if (notificationFrequencyPropertyPref != UNKNOWN_FREQUENCY && selectedTab() == TAB_PROPERTY_PREFERENCES) {
            propertyPrefViewModel.getPropertyPreferenceAPILiveData()?.observe(this, FavoritesChangeObserver(this, 14))
        }
    }

    fun callPropertyPrefApi() {
        propertyPrefViewModel.getPropertyPreferenceAPILiveData()?.observe(this, FavoritesChangeObserver(this, 0))
    }

    fun updateSortLabel() {
        // For example, index 43 gives "Price (High To Low)". Any other value, including an unset
        // one, gives "Auction Ending Soon".
        val sortId = favoritesViewModel.getSortIndexValue()
        val label = when (sortId) {
            30 -> "Auction Starting Soon"
            43 -> "Price (High To Low)"
            42 -> "Price (Low To High)"
            else -> "Auction Ending Soon"
        }
        activityBinding?.statusNewFilter?.text = label
    }

    /** The label follows the chosen statuses; the saved properties are fetched again with them ("all", 0, sends none). */
    override fun onApplyStatusFilterSelected(statusFilterHashSet: HashSet<Int>) {
        favoritesViewModel.onStatusFilterChanged(statusFilterHashSet)
        // For example, the set {3, 1} is sent as "1,3". Any set that contains 0, such as {0, 2},
        // is sent as an empty string. Sorting keeps the order stable whatever order the HashSet
        // iterates in.
        favoritesViewModel.updateStatusFilter(
            if (statusFilterHashSet.contains(0)) "" else statusFilterHashSet.sorted().joinToString(",")
        )
        favoritesViewModel.fetchFavoriteProperties()
    }

    // Saved-search tab

    override fun onSaveSearchSelected(searchGroups: List<ListingSearchGroup>, position: Int) {
        MetricEventLogger.googleEvent("savedSearch_clicked")
        // The tap reuses the dashboard adapter's item click handling by wrapping the list in a new
        // adapter. It passes a null view and the list position.
        AdapterItemClickListener(DashBoardSavedSearchesAdapter(searchGroups, this), position, 0).onClick(null)
    }

    override fun onEditSaveSearchSelected(searchGroups: List<ListingSearchGroup>, position: Int) {
        // position must be inside searchGroups, or this throws. A group with null criteria opens
        // the sheet with a null filter state.
        val group = searchGroups[position]
        val state = group.criteria?.let { FilterCriteriaMapper(this).mapFilterCriteriaToSRPFilterState(it) }
        val filterFragment = FilterFragment.newInstance(true, group.name, state, group)
        // An edited search is reported back to the saved-search list fragment.
        filterFragment.setEditSaveSearchListener(savedSearchListFragment)
        filterFragment.show(supportFragmentManager, "FILTER_FRAGMENT")
    }

    override fun onSearchHomesSelected() {
        favoritesViewModel.goToAllAuctionsSearch()
    }

    override fun toggleToolbarView(show: Boolean, savedPropCount: Int?) {
        if (show) {
            // savedPropCount is boxed, so a null count is formatted as the text "null".
            updateToolbarTitle(String.format(getString(R.string.selecteditems), savedPropCount), null)
        } else {
            updateToolbarTitle(getString(R.string.saved_searches), null)
        }
    }

    // Saved-properties tab: the fragment reports to its host, the view model decides the route.

    override fun onSavedPropertyClicked(listing: Listing) = favoritesViewModel.onSavedPropertyClicked(listing)

    /**
     * Each saved-property callback below passes straight to the view model, which decides what to
     * open. Its results come back through the observers registered in onCreate.
     */
    override fun onViewOnMapClicked(mLat: Double, mLong: Double) = favoritesViewModel.onViewOnMapClicked(mLat, mLong)

    override fun close() = finish()

    override fun onPropertyUnsaved(id: String) = favoritesViewModel.onPropertyUnsaved(id)

    override fun onSearchHomesClicked() = favoritesViewModel.goToAllAuctionsSearch()

    override fun onRequestInfoClicked() {}

    override fun onBidNowClicked(listing: Listing, id: String) = favoritesViewModel.onBidNowClicked(listing, id)

    override fun onPreAuctionOfferClicked(listing: Listing, id: String) =
        favoritesViewModel.onPreAuctionOfferClicked(listing, id)

    override fun onOwnItNowClicked(listing: Listing) = favoritesViewModel.onOwnItNowClicked(listing)

    override fun onNotesClicked(listing: Listing) = favoritesViewModel.onNotesClicked(listing)

    override fun onViewSimilarPropertiesClicked(listing: Listing) = favoritesViewModel.onViewSimilarPropertiesClicked(listing)

    override fun onSeeFullProgressClicked(listing: Listing) = favoritesViewModel.onSeeFullProgressClicked(listing)

    override fun onRegisterEventClicked(listing: Listing) = favoritesViewModel.onRegisterEventClicked(listing)

    override fun onAuctionEnded(isEnded: Boolean) {
        // A false value is ignored. Only an ended auction triggers a fresh fetch of the saved
        // list.
        if (isEnded) favoritesViewModel.fetchFavoriteProperties()
    }

    override fun openContact(contractInfo: Listing.ContractInfo, mContactRealtor: Button) =
        favoritesViewModel.onOpenContactClicked(contractInfo, mContactRealtor)

    override fun onSubmitEMDClicked(titleCompanyInfo: TitleCompanyInfo) = favoritesViewModel.onSubmitEMDClicked(titleCompanyInfo)

    override fun onPreviousBidsClicked(listing: Listing, id: String) = favoritesViewModel.onPreviousBidsClicked(listing, id)

    override fun onPreviousOffersClicked(listing: Listing, id: String) = favoritesViewModel.onPreviousOffersClicked(listing, id)

    override fun onPostAuctionContractClicked(id: String) = favoritesViewModel.onPostAuctionContractClicked(id)

    override fun onDownloadContractClicked(id: String) = favoritesViewModel.onDownloadContractClicked(id)

    /**
     * Foreclosure polling stops as soon as the fragment pauses, without waiting for the activity's
     * onPause.
     */
    override fun onFragmentPause() = stopForeClosurePolling()

    override fun onEmailNotificationClicked(propId: String, isOn: Boolean) =
        favoritesViewModel.updateSavedPropertyEmailNotification(propId, isOn)

    // Bottom bar

    override fun searchClicked() {}

    override fun backClicked() {
        // Back from the bottom bar goes to the search home feature instead of finishing this
        // screen.
        navigationCallbacks.navigateToFeature("searchHome")
    }

    // Navigation the observer asks for

    fun openBidConfirmation(listing: Listing, price: String?) = openBidConfirmation(this, listing, price)

    /**
     * This mirrors the companion's bid intent, but the price goes under PREAUCTION_VALUE, and the
     * bid increment and current bid are not sent.
     */
    fun openConfirmOffer(listing: Listing, price: String?) {
        val info = listing.biddingWidgetInfo
        val intent = Intent(this, PdpConfirmOfferActivity::class.java)
        intent.putExtra(NewListingDetailFragment.HAS_AUCTION_STARTED, info.isHasAuctionStarted)
        intent.putExtra(NewListingDetailFragment.LISTING, listing)
        intent.putExtra(NewListingDetailFragment.IsLiveEvent, info.isLiveEvent)
        intent.putExtra(NewListingDetailFragment.showMakeOffer, info.isShowMakeOffer)
        intent.putExtra(NewListingDetailFragment.biddingStatus, info.getBiddingStatus())
        intent.putExtra(NewListingDetailFragment.nextBidAmt, info.nextBidAmount)
        intent.putExtra(NewListingDetailFragment.BINPRICE, info.binPrice)
        intent.putExtra(NewListingDetailFragment.PREAUCTION_VALUE, price)
        startActivity(intent)
    }

    fun openAccountVerification(accountStatus: AccountStatusResponse?) {
        // Nothing opens when there is no status or when its button does not redirect to the web.
        if (accountStatus == null || !accountStatus.isButtonRedirectionToWeb) return
        val bundle = Bundle()
        bundle.putString("url", accountStatus.verificationUrl + "2.5.3")
        bundle.putString("title", "ACCOUNT VERIFICATION")
        bundle.putString("screenName", "account_verification")
        navigationCallbacks.navigateToFeature("openWebViewWithAuth", bundle)
    }

    /** Opens event registration for the selected listing, carrying the bid or offer to replay. */
    fun onRegister() {
        val info = selectedListing.biddingWidgetInfo
        // The listing and the pending bid or offer are stored on the view model before navigating.
        // This lets the fetch in onActivityResult place them after registration.
        favoritesViewModel.pendingSavedPropertyForEventRegistration = selectedListing
        favoritesViewModel.pendingSavedPropertyBidValue = bidValue.ifEmpty { null }
        favoritesViewModel.pendingSavedPropertyPreAuctionValue = preAuctionRedirectValue.ifEmpty { null }
        val bundle = Bundle()
        bundle.putString("eventId", info.eventId)
        bundle.putString("eventName", info.eventName)
        bundle.putString("eventType", info.liveEventStatus)
        bundle.putString("eventStartDate", info.auctionStartDate)
        bundle.putString("eventEndDate", info.auctionEndDate)
        bundle.putString("bidValue", bidValue)
        bundle.putString("pre_auction_redirect_value", preAuctionRedirectValue)
        bundle.putBoolean("showBidDialog", true)
        navigationCallbacks.navigateToFeature("xomeEventRegistration", bundle)
    }

    fun infoBalloonDetails(textData: String) {
        // Each call builds a new balloon and replaces the one in infoBalloon. Showing it is left
        // to the caller.
        infoBalloon = UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(this).setArrowSize(15).setArrowOrientation(ArrowOrientation.TOP),
            ArrowPositionRules.ALIGN_ANCHOR,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
            5
        ).setArrowElevation(5).setElevation(8).setTextGravity(Gravity.START).setPadding(5)
            .setTextSize(14f).setCornerRadius(2f).setText(textData)
            .setTextColor(ContextCompat.getColor(this, R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(this, R.color.white)).build()
    }

    /** Writes the exported file into the folder the user picked. */
    fun writeToDisk(responseBody: ResponseBody?) {
        // A null body does nothing. The success toast appears only when the writer returns true,
        // so a false result shows nothing. Only IOException is caught here, and other exceptions
        // propagate.
        responseBody ?: return
        try {
            if (AuctionUtils.writeResponseBodyToDisk(responseBody, this, "Favorites_", downloadUri)) {
                Toast.makeText(this, "The file was downloaded and saved in the document folder successfully",
                    Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            Toast.makeText(this, "File download unsuccessful", Toast.LENGTH_SHORT).show()
        }
    }

    // Live updates of the saved-property cards

    fun startBidPolling(listingIds: HashSet<String>) {
        val serviceIntent = Intent(this, AuctionService::class.java)
        val connection = FavoritesBiddingServiceConnection(this, listingIds)
        bidPollingIntent = serviceIntent
        bidServiceConnection = connection
        // The service is started first, because bindService with flags 0 does not create it. The
        // bind then attaches to the running service through FavoritesBiddingServiceConnection.
        startService(serviceIntent)
        bindService(serviceIntent, connection, 0)
    }

    fun stopBidPolling() {
        // The service is unbound before it is stopped. The binder is cleared as well, so stale
        // binder references are dropped.
        bidServiceConnection?.let { unbindService(it) }
        bidPollingIntent?.let { stopService(it) }
        bidServiceConnection = null
        bidPollingIntent = null
        auctionBinder = null
    }

    fun startSocketBidPolling(listingIds: HashSet<String>) {
        // This works the same way as startBidPolling, but uses the socket service and its own
        // intent and connection pair.
        val serviceIntent = Intent(this, SocketAuctionService::class.java)
        val connection = FavoritesSocketBiddingServiceConnection(this, listingIds)
        socketBidPollingIntent = serviceIntent
        socketBidServiceConnection = connection
        startService(serviceIntent)
        bindService(serviceIntent, connection, 0)
    }

    fun stopSocketBidPolling() {
        socketBidServiceConnection?.let { unbindService(it) }
        socketBidPollingIntent?.let { stopService(it) }
        socketBidServiceConnection = null
        socketBidPollingIntent = null
        socketAuctionBinder = null
    }

    fun stopForeClosurePolling() {
        if (foreClosurePollingActive) {
            foreClosureServiceConnection?.let { unbindService(it) }
            stopService(foreClosureIntent)
        }
        foreClosurePollingActive = false
    }

    fun connectSocket(listingIds: HashSet<String>) {
        // Any earlier socket is closed first, so at most one connection is held. Every listing id
        // is registered before connectToSocket.
        socketHandler?.destroySocketConnection()
        val handler = SocketHandler(this)
        for (listingId in listingIds) {
            handler.setListingIdToListen(listingId)
        }
        handler.setSocketHandlerListener(FavoritesSocketHandlerListener(this))
        handler.connectToSocket()
        socketHandler = handler
    }

    /**
     * The fragment is found by its class simple name as the tag. When it is not attached, the
     * result is null and the card updates are dropped.
     */
    private fun savedPropertiesFragment(): AuctionSavedPropertiesFragment? =
        supportFragmentManager.findFragmentByTag(AuctionSavedPropertiesFragment::class.java.simpleName)
            as AuctionSavedPropertiesFragment?

    /** Foreclosure sale status of the polled listings, matched by display id. */
    fun updateCardViews(pollingResponses: List<FCLTPollingResponse?>?) {
        if (pollingResponses.isNullOrEmpty()) return
        val changed = ArrayList<Int>()
        for (response in pollingResponses) {
            response ?: continue
            // indexOfFirst patches only the first listing whose listingId equals the display id.
            // For example, if a response with displayId "A" matches position 2, that card gets its
            // saleStatus and changed becomes [2]. Null responses are skipped.
            val index = savedPropertiesList.indexOfFirst { it.listingId == response.displayId }
            if (index != -1) {
                savedPropertiesList[index].biddingWidgetInfo.liveEventStatus = response.saleStatus
                changed.add(index)
            }
        }
        // The list is patched on the calling thread, and only the fragment update is posted to the
        // UI thread. This path passes null as the third argument, where the bid paths pass the
        // changed indices.
        if (changed.isNotEmpty()) runOnUiThread {
            savedPropertiesFragment()?.updateDataSetFromPolling(savedPropertiesList, changed, null)
        }
    }

    /** Polled bids: a changed current bid or highest-bidder flag is patched into the card. */
    fun updateCardViewsAfterBidPolling(response: GetAuctionsResponse) {
        val auctions = response.auctions ?: return
        val changed = ArrayList<Int>()
        for (auction in auctions) {
            for (j in savedPropertiesList.indices) {
                val info = savedPropertiesList[j].biddingWidgetInfo
                // Asset ids are compared ignoring case. A card is patched only when the
                // highest-bidder flag or the formatted current bid differs. For example,
                // "$100,000" polled against "$100,000" with the same flag leaves the card
                // unchanged, while "$105,000" patches it and adds its index.
                if (auction.assetId.equals(info.asset?.id, true) &&
                    (auction.isHighestBidder != info.isHighestBidder ||
                        !auction.formattedCurrentBid.equals(info.bidAmount, true))
                ) {
                    info.isHighestBidder = auction.isHighestBidder
                    info.bidAmount = auction.formattedCurrentBid
                    info.nextBidAmount = auction.formattedNextBid
                    changed.add(j)
                }
            }
        }
        if (changed.isNotEmpty()) runOnUiThread {
            savedPropertiesFragment()?.updateDataSetFromPolling(savedPropertiesList, changed, changed)
        }
    }

    /** A bid pushed over the socket for one of the saved auctions. */
    fun updateCardViewFromSocketResponse(response: SocketResponse) {
        // Only CREATE_BID pushes update the cards. Every other action is ignored here.
        if (!response.action.equals("CREATE_BID", true)) return
        val changed = ArrayList<Int>()
        for (j in savedPropertiesList.indices) {
            val info = savedPropertiesList[j].biddingWidgetInfo
            if (response.id.equals(info.auctionId, true)) {
                // The user is marked highest bidder only when the bid is not the auctioneer's and
                // its rwUserId equals the card's userId, ignoring case. A null rwUserId always
                // gives false.
                info.isHighestBidder = !response.bid.isAuctioneerBid && response.bid.rwUserId != null &&
                    response.bid.rwUserId.equals(info.userId, true)
                info.bidAmount = AuctionUtils.getCurrenyFormattedString(response.bid.amount)
                info.nextBidAmount = AuctionUtils.getCurrenyFormattedString(response.nextBidAmount)
                // Every card with a matching auctionId is patched and reported, even when the
                // amount is unchanged.
                changed.add(j)
            }
        }
        if (changed.isNotEmpty()) runOnUiThread {
            savedPropertiesFragment()?.updateDataSetFromPolling(savedPropertiesList, changed, changed)
        }
    }

    /** A moved end date makes the saved list stale: it is fetched again. */
    fun isAnyPropertyEndDateIsModified(response: GetAuctionsResponse) {
        val auctions = response.auctions ?: return
        // For example, if an auction whose asset matches a card reports an endDate different from
        // that card's auctionEndDate, one refetch is made. A null endDate never triggers a
        // refetch.
        val modified = auctions.any { auction ->
            savedPropertiesList.any {
                auction.assetId.equals(it.biddingWidgetInfo.asset?.id, true) &&
                    auction.endDate != null && !auction.endDate.equals(it.biddingWidgetInfo.auctionEndDate, true)
            }
        }
        if (modified) runOnUiThread { favoritesViewModel.fetchFavoriteProperties() }
    }

    fun isAnyPropertyEndDateIsModifiedFromSocketResponse(response: SocketResponse) {
        if (!response.action.equals("UPDATE_AUCTION", true)) return
        // An UPDATE_AUCTION push for any saved auction triggers a refetch, without comparing
        // dates.
        if (savedPropertiesList.any { response.id.equals(it.biddingWidgetInfo.auctionId, true) }) {
            runOnUiThread { favoritesViewModel.fetchFavoriteProperties() }
        }
    }
}
