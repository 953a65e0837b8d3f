package com.rentalia.ui.searchresult.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrelia.app.common.utility.AppPreference
import com.rentalia.databinding.ActivityAuctionCalenderSearchEventDetailsBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.rentalia.ui.searchresult.adapter.SearchCardListCustomAdapter
import com.rentalia.ui.searchresult.listener.SortByBottomSheetItemClickListener
import com.rentalia.ui.searchresult.model.SearchOptionModel
import com.rentalia.ui.searchresult.viewmodel.GenericViewModel
import com.rentalia.utils.FileDownloadUtil
import com.rentalia.utils.FilterCriteriaMapper
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.DonwloadListings
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.exportmodel.SearchResultExportAPIModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AuctionCalendarSearchObserver
import unnamed.AuctionSearchClickListener
import unnamed.CallbackDispatcher

/**
 * The properties of one auction event (extras "EventID", "EventName", "EventDate"), with sort,
 * filters, inventory download and registration. Its screen logic lives in
 * AuctionCalendarSearchObserver and AuctionSearchClickListener.
 */
class AuctionCalenderSearchEventDetailsActivity : SuperActivity(), SortByBottomSheetItemClickListener {
    var binding: ActivityAuctionCalenderSearchEventDetailsBinding? = null
    lateinit var viewModel: GenericViewModel
    lateinit var appPreference: AppPreference
    lateinit var filterCriteriaMapper: FilterCriteriaMapper
    lateinit var searchCardListCustomAdapter: SearchCardListCustomAdapter
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var postCardListRequest: PostCardListRequestModel
    var searchResultData: SearchResultPropertyModel.Data? = null
    var cardListItemData: List<SearchResultPropertyModel.Listing> = listOf()
    var listofFilteredItemList = ArrayList<SearchOptionModel>()
    var fetchTypes = ArrayList<FetchTypes>()
    var selectedSortPosition = 0
    var eventID: String? = null
    var eventName: String? = null
    var downloadListings: DonwloadListings? = null
    val downloadResponseBody: DonwloadListings? get() = downloadListings
    var documentTreeLauncher: ActivityResultLauncher<Intent>? = null
    var propertyPreferenceStatus = 0
    val userType: Int get() = propertyPreferenceStatus
    // Opened from a notification, the screen is the task's only one; back then goes home.
    var shouldNavigateHome = false
    val authCheckFromActivity: Boolean get() = authCheck

    val auctionStatusListener = object : NewListingDetailFragment.AuctionStatusListener {
        override fun onAuctionStarted(mListing: Listing?) {
            eventID?.toIntOrNull()?.let { loadEventDetails(it) }
        }

        override fun onAuctionEnded(mListing: Listing?) {}

        override fun onAuctionEndingIn2Hours() {}
    }

    private val registrationListener = object : SwitchtoRegistrationEvent {
        override fun navigateToRegistrationEvent() {
            eventID?.let { viewModel.onRegisterEventClicked(it, eventName) }
        }
    }

    val cardListSource = object : SearchCardListCustomAdapter.ListingCardActionListener {
        override fun onPropertySaved(listingKey: String, position: Int) {
            XomeServiceRegistry.getService(FavoriteManager::class.java).handleSave(listingKey, true)
        }

        override fun onPropertyUnsaved(listingKey: Int, savedPropertyKey: Long?, position: Int) {
            XomeServiceRegistry.getService(FavoriteManager::class.java).handleUnsave(listingKey.toString(), true)
        }

        override fun isSuspended(isSuspended: Boolean) {}

        override fun onPropertyCardClicked(listingKey: String) {
            viewModel.onSRPCardClicked(listingKey)
        }

        override fun onRegisterEventClicked(eventId: String, eventName: String?) {
            viewModel.onRegisterEventClicked(eventId, eventName)
        }

        override fun openFirstLookpopup(eventId: String, eventName: String) {
            FirstLookRegistrationDialogFragment.newInstance(registrationListener)
                .show(supportFragmentManager, "FirstLookProgramDialog")
        }
    }

    private val filterSelectionListener = object : FilterFragment.FilterSelectionListener {
        override fun onFilterSelected(srpFilterState: SRPFilterState) {
            eventID?.toIntOrNull()?.let { loadEventDetails(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuctionCalenderSearchEventDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        viewModel = ViewModelProvider(this)[GenericViewModel::class.java]
        appPreference = AppPreference(this)
        filterCriteriaMapper = FilterCriteriaMapper(this)
        searchCardListCustomAdapter = SearchCardListCustomAdapter(this)
        documentTreeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            CallbackDispatcher(this, 99).onActivityResult(it)
        }
        shouldNavigateHome = isTaskRoot
        eventID = intent.getStringExtra("EventID")
        eventName = intent.getStringExtra("EventName")
        binding?.auctionEventTitleText?.text = eventName
        binding?.eventDateRangeText?.text = intent.getStringExtra("EventDate")

        viewModel.cardListResponseLiveData?.observe(this, AuctionCalendarSearchObserver(this, 0))
        viewModel.searchResultsPageRouter.observe(this, AuctionCalendarSearchObserver(this, 1))
        viewModel.searchResultExportAPIResponse?.observe(this, AuctionCalendarSearchObserver(this, 2))
        viewModel.progessSatusLiveData.observe(this, AuctionCalendarSearchObserver(this, 3))
        ViewModelProvider(this)[PropertyPrefViewModel::class.java].getPropertyPreferenceAPILiveData()
            ?.observe(this, AuctionCalendarSearchObserver(this, 4))

        binding?.apply {
            llDropDownSortBy.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 0))
            tvSaveSearch.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 1))
            noPropertiesLayout.backToEvents.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 2))
            noPropertiesLayout.backToSRP.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 3))
            noPropertiesLayout.backToAuctionEventCalender.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 5))
            ivExportIcon.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 4))
            iconBackArrow.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 5))
            searchFilterImageLayout.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 6))
            clearFiltersText.setOnClickListener(AuctionSearchClickListener(this@AuctionCalenderSearchEventDetailsActivity, 7))
        }
        eventID?.toIntOrNull()?.let { loadEventDetails(it) }
    }

    /** Asks for the event's listings with the current sort and the saved filters. */
    fun loadEventDetails(eventId: Int) {
        updateFilterCount()
        fetchTypes.clear()
        fetchTypes.add(FetchTypes("Auction", 0, 50))
        postCardListRequest = PostCardListRequestModel(eventId = eventId, sortID = viewModel.sortIndex_2, fetchTypes = fetchTypes)
        viewModel.cardRequestWithEventIDPostData(
            filterCriteriaMapper.addFilterStateToSearchCriteria(appPreference.getSRPFilterStateFromPreferences(), postCardListRequest)
        )
    }

    fun openFilters() {
        FilterFragment.newInstance(filterSelectionListener).show(supportFragmentManager, FilterFragment.TAG)
    }

    fun resetFilters() {
        viewModel.resetOffsetValue()
        updateFilterCount()
    }

    private fun updateFilterCount() {
        val count = filterCriteriaMapper.getFiltersAppliedCount(appPreference.getSRPFilterStateFromPreferences())
        binding?.searchFilterCount?.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding?.searchFilterCount?.text = count.toString()
        binding?.clearFiltersText?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Asks for the spreadsheet of the event's listings; the answer opens the folder picker. */
    fun exportData() {
        viewModel.searchId_2?.let {
            viewModel.getRequestSearchResultExportAPI(SearchResultExportAPIModel(it, "true", viewModel.sortIndex_2, "false"))
        }
    }

    // The large-download prompt's button that goes on with the download.
    fun closeDetails() {
        exportData()
    }

    fun writeToDisk(responseBody: DonwloadListings?) {
        responseBody ?: return
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath
        val fileName = "Auction_Event_Properties_" +
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".xlsx"
        FileDownloadUtil.saveBase64StringToFile(responseBody.data.content, downloadDir, fileName, this)
    }

    override fun onItemClickListener(list: List<SearchOptionModel>, position: Int) {
        selectedSortPosition = position
    }
}

/** The save-search control: signed-in users save the event search, others are asked to sign in. */
class AuctionCalenderAuthListener(private val activity: AuctionCalenderSearchEventDetailsActivity) : AuthCondition.Listener {
    override fun onLoggedIn() {
        activity.viewModel.userWantsToSaveSearch()
    }

    override fun onRequestLogin() {
        activity.navigationCallbacks.showLogin(null, null, null)
    }
}
