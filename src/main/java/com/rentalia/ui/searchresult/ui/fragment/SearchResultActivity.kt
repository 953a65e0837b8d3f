/*
 * Runs the auction search results screen. It hosts a results list fragment and, when present, a
 * map fragment, found by the tags LIST_SEARCH_FRAGMENT and MAP_SEARCH_FRAGMENT, and shows a
 * chip-based location search bar above them. Search state lives in three places: the filter state
 * saved through AppPreference, the user-selected locations held by recentLocationSearchesManager,
 * and the paging offset, refresh and reset flags kept in GenericViewModel. onCreate builds the
 * views, the list fragment and the view model. onNewIntent and onResume then turn intent extras or
 * a deep-link URI into filter state and chips. refreshSearchResults makes every attached fragment
 * fetch again.
 */
package com.rentalia.ui.searchresult.ui.fragment

import unnamed.SettingsDialogClickListener
import unnamed.SearchResultClickListener
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.ixrelia.app.common.utility.AppPreference
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.databinding.ActivitySearchResultBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.auction.search.DeeplinkSearchHandler
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.location.RecentLocationSearchesManager
import com.rentalia.ui.map2.subviews.NewMyOptionsView
import com.rentalia.ui.propertypreferences.listeners.NavigateToSearchResult
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.searchresult.viewmodel.GenericViewModel
import com.rentalia.utils.DataPresentation
import com.rentalia.utils.FilterCriteriaMapper
import com.rentalia.utils.XomeLog
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.ResidentialPropertyType
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation
import com.ixmemex.xomeservices.models.web.NamedLocation
import com.ixmemex.xomeservices.models.web.NamedLocationList
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import com.ixmemex.xomeservices.utils.Utility

/**
 * Hosts the search results and reacts to the options bar (NewMyOptionsView.BottomBarInterface) and
 * to requests from the property-preference screens to open a text search (NavigateToSearchResult).
 */
class SearchResultActivity : SuperActivity(),
    NewMyOptionsView.BottomBarInterface, NavigateToSearchResult {

    /**
     * NOTIFICATION_PERMISSION_REQUEST_CODE ties the request made in onCreate to its answer in
     * onRequestPermissionsResult. The two sub-menu values are matched against the
     * EXTRA_SEARCH_TYPE extra in onNewIntent, where the default of 0 matches neither.
     */
    companion object {
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 102
        const val RESIDENTIAL_SEARCH_SUB_MENU = 1
        const val COMMERCIAL_SEARCH_SUB_MENU = 2

        const val EXTRA_SEARCH_TYPE = "extraSearchType"
        const val ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE"

        const val CAPTURE_ADRRESS_BUNDLE = "captureAddressBundle"
        const val AUCTION_SEARCH_TYPE = "auction_search_sub_menu_type"
    }


    /**
     * Set in onCreate and never cleared here. Most calls reach it through safe calls, but the chip
     * close-icon listeners use !!.
     */
    var activitySearchResultBinding: ActivitySearchResultBinding? = null
    lateinit var viewModel: GenericViewModel
    lateinit var propertyPreferenceFragment: PropertyPreferenceFragment

    /**
     * Becomes true only when a saved search carries a sortID. Each onResume pass that gets past
     * the early returns resets it to false.
     */
    var needMatchedPropertiesSortOption = false
    lateinit var recentLocationSearchesManager: RecentLocationSearchesManager
    private lateinit var appPreference: AppPreference
    lateinit var searchResultCardListFragment: SearchResultCardListFragment
    lateinit var searchResultMapFragment: SearchResultMapFragment
    /**
     * Built directly in onCreate rather than started through an intent, and given this activity
     * through setListenerFav.
     */
    var favoritesActivity: FavoritesActivity? = null

    /**
     * Read-only view of the superclass authCheck value.
     */
    val authCheckFromActivity: Boolean
        get() = authCheck


    /**
     * Runs when the filter fragment reports a new selection. The paging offset goes back to zero
     * and the refresh flag is set before refreshSearchResults starts the fragments' requests, so
     * results reload from the first page.
     */
    val filterSelectionListener = object : FilterFragment.FilterSelectionListener {
        override fun onFilterSelected(srpFilterState: SRPFilterState) {

            viewModel.resetOffsetValue()
            viewModel.updateNeedRefreshValue(true)
            refreshSearchResults()
        }
    }

    /**
     * Takes one of two paths. An intent with a data URI that has a scheme is handled as a category
     * deep link and returns early. Otherwise saved-search and filter extras are applied, unless
     * the user is only coming back from a detail page.
     */
    override fun onResume() {
        super.onResume()
        val categoryUrlData = intent.data
        // This whole branch ends in the return below, even when the URI has no path segments.
        // Intents carrying a schemed URI therefore never reach the extras handling further down.
        if (categoryUrlData != null && categoryUrlData.scheme != null) {
            if (intent.data!!.pathSegments.size > 0) {
                // The first path segment picks the category. "auctions" is the one acted on below.
                val categoryLocation = intent.data!!.pathSegments[0]
                val stateCodeSegment = intent.data!!.pathSegments
                var stateName = ""
                // A state name is resolved only for paths of exactly three segments, and only from
                // the third. For example, /auctions/x/TX gives "Texas". Any other length, or an
                // unlisted code, leaves stateName empty, and then no location lookup is made.
                if (stateCodeSegment.size == 3) {
                    stateName = if (stateCodeSegment[2] == "AK") {
                        "Alaska"
                    } else if (stateCodeSegment[2] == "AL") {
                        "Alabama"
                    } else if (stateCodeSegment[2] == "CO") {
                        "Colorado"
                    } else if (stateCodeSegment[2] == "CT") {
                        "Connecticut"
                    } else if (stateCodeSegment[2] == "HI") {
                        "Hawaii"
                    } else if (stateCodeSegment[2] == "IA") {
                        "Iowa"
                    } else if (stateCodeSegment[2] == "KS") {
                        "Kansas"
                    } else if (stateCodeSegment[2] == "KY") {
                        "Kentucky"
                    } else if (stateCodeSegment[2] == "ME") {
                        "Maine"
                    } else if (stateCodeSegment[2] == "MI") {
                        "Michigan"
                    } else if (stateCodeSegment[2] == "MT") {
                        "Montana"
                    } else if (stateCodeSegment[2] == "NC") {
                        "North Carolina"
                    } else if (stateCodeSegment[2] == "NJ") {
                        "New Jersey"
                    } else if (stateCodeSegment[2] == "NM") {
                        "New Mexico"
                    } else if (stateCodeSegment[2] == "OK") {
                        "Oklahoma"
                    } else if (stateCodeSegment[2] == "OR") {
                        "Oregon"
                    } else if (stateCodeSegment[2] == "SD") {
                        "South Dakota"
                    } else if (stateCodeSegment[2] == "TN") {
                        "Tennessee"
                    } else if (stateCodeSegment[2] == "VT") {
                        "Vermont"
                    } else if (stateCodeSegment[2] == "WA") {
                        "Washington"
                    } else if (stateCodeSegment[2] == "DC") {
                        "District of Columbia"
                    } else if (stateCodeSegment[2] == "PR") {
                        "Puerto Rico"
                    } else if (stateCodeSegment[2] == "AR") {
                        "Arkansas"
                    } else if (stateCodeSegment[2] == "AZ") {
                        "Arizona"
                    } else if (stateCodeSegment[2] == "CA") {
                        "California"
                    } else if (stateCodeSegment[2] == "DE") {
                        "Delaware"
                    } else if (stateCodeSegment[2] == "FL") {
                        "Florida"
                    } else if (stateCodeSegment[2] == "GA") {
                        "Georgia"
                    } else if (stateCodeSegment[2] == "ID") {
                        "Idaho"
                    } else if (stateCodeSegment[2] == "IL") {
                        "Illinois"
                    } else if (stateCodeSegment[2] == "IN") {
                        "Indiana"
                    } else if (stateCodeSegment[2] == "LA") {
                        "Louisiana"
                    } else if (stateCodeSegment[2] == "MA") {
                        "Massachusetts"
                    } else if (stateCodeSegment[2] == "MD") {
                        "Maryland"
                    } else if (stateCodeSegment[2] == "MN") {
                        "Minnesota"
                    } else if (stateCodeSegment[2] == "MO") {
                        "Missouri"
                    } else if (stateCodeSegment[2] == "MS") {
                        "Mississippi"
                    } else if (stateCodeSegment[2] == "ND") {
                        "North Dakota"
                    } else if (stateCodeSegment[2] == "NE") {
                        "Nebraska"
                    } else if (stateCodeSegment[2] == "NH") {
                        "New Hampshire"
                    } else if (stateCodeSegment[2] == "NV") {
                        "Nevada"
                    } else if (stateCodeSegment[2] == "NY") {
                        "New York"
                    } else if (stateCodeSegment[2] == "OH") {
                        "Ohio"
                    } else if (stateCodeSegment[2] == "PA") {
                        "Pennsylvania"
                    } else if (stateCodeSegment[2] == "RI") {
                        "Rhode Island"
                    } else if (stateCodeSegment[2] == "SC") {
                        "South Carolina"
                    } else if (stateCodeSegment[2] == "TX") {
                        "Texas"
                    } else if (stateCodeSegment[2] == "UT") {
                        "Utah"
                    } else if (stateCodeSegment[2] == "VA") {
                        "Virginia"
                    } else if (stateCodeSegment[2] == "WI") {
                        "Wisconsin"
                    } else if (stateCodeSegment[2] == "WV") {
                        "West Virginia"
                    } else if (stateCodeSegment[2] == "WY") {
                        "Wyoming"
                    } else {
                        ""
                    }
                }

                // Looks up the state name through the autocomplete endpoint, restricted to the
                // listed location types. The lookup is asynchronous, so the chip update happens
                // after onResume has returned.
                if (stateName.isNotEmpty()) {
                    val strTextEncoded: String = Utility.getEncodedString(stateName)
                    val searchRequest = NewAuctionApi.Api.getAutoCompleteLocation(
                        strTextEncoded,
                        "uspsstate,uspscity,uspszip,neighborhood,streetname,highschool,middleschool,elementaryschool,schooldistrict,uspscounty,listingnumber,fulladdress",
                        50,
                        true
                    )
                    searchRequest.enqueue(object : BaseCallback<NamedLocationList?>() {
                        override fun onResponse(namedLocationList: NamedLocationList?) {
                            // A null or empty response changes nothing, and failures are ignored
                            // as well.
                            if(namedLocationList != null
                                && namedLocationList.data.isNotEmpty()
                            ) {
                                // The list fragment may be missing or not yet attached by the time
                                // the response arrives. The safe call then skips the deep-link
                                // request without an error.
                                val cardListFragmentStateCode =
                                    supportFragmentManager.findFragmentByTag("LIST_SEARCH_FRAGMENT") as SearchResultCardListFragment?
                                cardListFragmentStateCode?.cardListRequestCallDeeplink(namedLocationList)
                                // Only the first match is used. It is wrapped as a single group
                                // inside the outer list, so showSearchLocationChips draws one chip
                                // with no "more" chip. The !! reads throw if the converted map
                                // lacks "name" or "type".
                                val clearLocationsAndSelectLocation = ArrayList<ArrayList<SearchLocation>>()
                                val map: MutableMap<String, String?> =
                                    NamedLocation.toSearchApiJson(namedLocationList.data[0])
                                clearLocationsAndSelectLocation.add(
                                    arrayListOf(
                                        SearchLocation(
                                            map["name"]!!,
                                            map["type"]!!,
                                            Base64.encodeToString(
                                                map["name"]!!.toByteArray(),
                                                Base64.DEFAULT
                                            ).replace("\n", ""),
                                            true
                                        )
                                    )
                                )
                                // Base64.DEFAULT wraps output every 76 characters and ends it with
                                // a newline. Removing "\n" keeps the encoded name on a single
                                // line.
                                showSearchLocationChips(clearLocationsAndSelectLocation)
                            }
                        }
                        override fun onFailure(t: Throwable?) {}
                    })

                }
                // An "auctions" link replaces the stored filter with a new state holding only
                // featured flags taken from the query. The search is not refreshed here; only the
                // offset and refresh flag are set for the fragments.
                if (categoryLocation.isNotEmpty()) {
                    if (categoryLocation == "auctions") {
                        val searchFilterState = SRPFilterState()
                        val featuredSet = HashSet<String>()
                        val savedParams = Uri.parse(intent.data!!.toString()).queryParameterNames
                        if (savedParams.size > 0) {
                            // These checks form one else-if chain, so only the first flag present,
                            // in this order, is added. For example, a URL with both CashOnly and
                            // IsLuxury yields only "Cash Only".
                            if (savedParams.contains("CashOnly")) {
                                featuredSet.add("Cash Only")

                            } else if (savedParams.contains("IsNewListing")) {
                                featuredSet.add("New Properties")

                            } else if (savedParams.contains("IsBkhubAsset")) {
                                featuredSet.add("Bankruptcy Trustee")

                            } else if (savedParams.contains("ShowPreAuctionOffers")) {
                                featuredSet.add("Pre Auction Offer")

                            } else if (savedParams.contains("ShowBINListings")) {
                                featuredSet.add("Own It Now")

                            } else if (savedParams.contains("ShowFinanceable")) {
                                featuredSet.add("Financing Available")

                            } else if (savedParams.contains("BuyersCredit")) {
                                featuredSet.add("Buyer Incentive")

                            } else if (savedParams.contains("ShowNoBuyersPremium")) {
                                featuredSet.add("No Buyers Premium")

                            } else if (savedParams.contains("InteriorAccessAvailable")) {
                                featuredSet.add("Interior Access Available")

                            } else if (savedParams.contains("CashflowAsset")) {
                                featuredSet.add("Cashflow Asset")

                            } else if (savedParams.contains("ShowReserve")) {
                                featuredSet.add("Reserve Disclosed")

                            } else if (savedParams.contains("ShowReserveReductions")) {
                                featuredSet.add("Show Reserve Reductions")

                            } else if (savedParams.contains("BrokerCoOp")) {
                                featuredSet.add("Broker Co-Op")

                            } else if (savedParams.contains("ExpressClosingGuaranteed")) {
                                featuredSet.add("Express Closing")

                            } else if (savedParams.contains("IsLuxury")) {
                                featuredSet.add("Luxury")

                            } else if (savedParams.contains("IsFirstLookPeriod")) {
                                featuredSet.add("First Look")

                            }
                        }
                        searchFilterState.featuredSet = featuredSet
                        appPreference.saveSRPFilterStateInPreferences(searchFilterState)
                        // Setting this to false stops the next onResume pass from clearing the
                        // filter and locations that were just saved.
                        viewModel.updateResetLocationAndFilter(false)
                        viewModel.resetOffsetValue()
                        viewModel.updateNeedRefreshValue(true)
                    }
                }
            }
            return
        }

        // The ClearFilter extra clears the saved filter, unless the register-button preference is
        // set. In that case the preference is consumed (reset to false) and the filter is kept.
        // Returning from a detail page skips this entirely.
        if (!viewModel.navigateBackFromPDP && intent.getBooleanExtra("ClearFilter", false)) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            val isRegisterClicked = prefs.getBoolean("isRegisterButtonClicked",false)

            if (!isRegisterClicked){
                appPreference.clearSRPFilterStateFromPreferences()
            } else {
                prefs.edit().putBoolean("isRegisterButtonClicked", false).apply()
            }
        }
        val savedSearchKey = intent.getStringExtra("savedSearchKey")
        val isFromSavedSearches = intent.getBooleanExtra("isFromSavedSearches", false)

        // Opening a saved search overrides the return-from-detail flag, so the saved criteria
        // below are always applied.
        if (isFromSavedSearches) {
            viewModel.navigateBackFromPDP = false
        }

        // When returning from a detail page, the current results, chips and paging stay exactly as
        // they were.
        if (viewModel.navigateBackFromPDP) {
            return
        }
        viewModel.getAccountStatus()

        needMatchedPropertiesSortOption = false
        viewModel.resetOffsetValue()
        viewModel.updateNeedRefreshValue(true)
        // The !! requires this LiveData to hold a value. When the flag is true, the filter and
        // user locations are cleared unless the intent comes from a detail-page key feature.
        // Saved-search locations are cleared in either case.
        if (viewModel.resetLocationsAndFilter.value!!) {
            if (!intent.getBooleanExtra("isFromPDPKeyFeature", false)) {
                appPreference.clearSRPFilterStateFromPreferences()
                recentLocationSearchesManager.clearUserSelectedLocation()
            }
            viewModel.clearSavedSearchLocations()
        }
        // The flag is set to true after the check above. onPause, onNewIntent and the auctions
        // deep link set it back to false.
        viewModel.updateResetLocationAndFilter(true)
        val key = intent.getStringExtra("key")
        val name = intent.getStringExtra("name")
        val isFromSavedSearch = isFromSavedSearches

        // Gson returns null for a null JSON string, so cardListRequestModel is null whenever the
        // intent has no savedSearchKey.
        val cardListRequestModel = Gson().fromJson(savedSearchKey, PostCardListRequestModel::class.java)
        if (key != null) {
            viewModel.setSavedSearchKey(key)
        }
        if (name != null) {
            viewModel.setSavedSearchName(name)
        }
        viewModel.updateSavedSearch(isFromSavedSearch)

        // A saved search is converted to filter state and stored. Its locations become the chips,
        // and the attached fragments are sent the full request model.
        if (cardListRequestModel != null) {
            val mapper = FilterCriteriaMapper(this)
            val filterState = mapper.mapCardListCriteriaToSRPFilterState(cardListRequestModel)
            appPreference.saveSRPFilterStateInPreferences(filterState)
            if (cardListRequestModel.locations != null) {
                showSearchLocationChips(cardListRequestModel.locations!!)
            }
            // A saved sortID is kept in the SortIDPrefs preferences, and the matched-properties
            // sort option is enabled.
            if (cardListRequestModel.sortID != null) {
                val sharedPreferences = getSharedPreferences("SortIDPrefs", MODE_PRIVATE)
                sharedPreferences.edit().putInt("SortID", cardListRequestModel.sortID!!)
                    .apply()
                viewModel.updateSortIndex(44)
                needMatchedPropertiesSortOption = true
            } else {
                viewModel.updateSortIndex(32)
            }
            // Clears the cached result cards so the saved search's response does not mix with
            // earlier results.
            viewModel.cardListItemData.clear()
            val searchResultMapFragment =
                supportFragmentManager.findFragmentByTag("MAP_SEARCH_FRAGMENT") as SearchResultMapFragment?
            val cardListFragment =
                supportFragmentManager.findFragmentByTag("LIST_SEARCH_FRAGMENT") as SearchResultCardListFragment?
            if (searchResultMapFragment != null && searchResultMapFragment.isAdded) {
                searchResultMapFragment.cardListRequestCallFromSavedSearch(cardListRequestModel)
            }
            if (cardListFragment != null && cardListFragment.isAdded) {
                cardListFragment.cardListRequestCallFromSavedSearch(cardListRequestModel)
            }
        } else {
            // Without a saved search, the chips are rebuilt from the user-selected locations.
            setupSearchBarChipGroup()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Order matters here. The binding must exist before the options view and the fragment
     * container are used. The view model must be assigned before setupSearchBarChipGroup, which
     * reads it when there is more than one location. onResume runs after this and relies on every
     * lateinit field set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySearchResultBinding = ActivitySearchResultBinding.inflate(LayoutInflater.from(this))
        setContentView(activitySearchResultBinding?.root)
        // The !! throws if the layout has no map options view.
        NewMyOptionsView(this, activitySearchResultBinding?.mapOptionsSearch?.root!!)
        recentLocationSearchesManager =
            XomeServiceRegistry.getService(RecentLocationSearchesManager::class.java)
        appPreference = AppPreference(this)
        searchResultCardListFragment = SearchResultCardListFragment()
        searchResultMapFragment = SearchResultMapFragment()
        favoritesActivity = FavoritesActivity()
        favoritesActivity!!.setListenerFav(this)
        // The commit block itself adds no operation. popBackStack is asynchronous, so the top
        // back-stack entry is popped on a later frame.
        supportFragmentManager.commit {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            }
        }
        // Puts a new list fragment under the LIST_SEARCH_FRAGMENT tag, the tag that every later
        // lookup in this class uses.
        supportFragmentManager.beginTransaction()
            .replace(
                activitySearchResultBinding?.searchMapOrListFragment?.id!!,
                searchResultCardListFragment,
                "LIST_SEARCH_FRAGMENT"
            )
            .commit()

        // Scoped to this activity, so the same GenericViewModel and its flags survive
        // configuration changes.
        viewModel = ViewModelProvider(this)[GenericViewModel::class.java]
        activitySearchResultBinding?.searchSuggestionList?.root?.visibility = View.GONE
        setupSearchBarChipGroup()
        // Here ClearFilter clears the saved filter without checking the register-button preference
        // that onResume checks.
        intent?.let { i ->
            handleDeepLink(i)
            if (i.getBooleanExtra("ClearFilter", false)) {
                appPreference.clearSRPFilterStateFromPreferences()
            }
        }

        // Switches the results between the list and the map; the label names the other view
        activitySearchResultBinding?.searchMapOrListOption?.setOnClickListener(SearchResultClickListener(this, 0))
        // Each control gets its own SearchResultClickListener, distinguished only by the integer
        // code passed in.
        activitySearchResultBinding?.apply {
            locationSearchBar?.searchBarChipGroup?.setOnClickListener(SearchResultClickListener(this@SearchResultActivity, 1))
            locationSearchBar?.searchBarIcon?.setOnClickListener(SearchResultClickListener(this@SearchResultActivity, 1))
            searchFilter?.setOnClickListener(SearchResultClickListener(this@SearchResultActivity, 3))
            searchSuggestionList?.searchSuggestionClearAllButton?.setOnClickListener(
                SearchResultClickListener(this@SearchResultActivity, 4)
            )
        }

        // Touching the page closes the suggestion drop-down
        activitySearchResultBinding?.searchPageLayout?.setOnTouchListener { _, _ ->
            activitySearchResultBinding?.searchSuggestionList?.root?.visibility = View.GONE
            // Returning false leaves the touch unconsumed, so the views underneath still receive
            // it.
            false
        }


        // POST_NOTIFICATIONS is a runtime permission only from API 33. Permission is requested
        // only when not already granted, and the answer arrives in onRequestPermissionsResult
        // under code 102.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Looks only at the direct children of the suggestion drop-down. If any of them is a checked
     * CheckBox, the clear-all button takes the primary color; otherwise it uses the header text
     * color. CheckBoxes nested deeper are not counted. The !! throws if the drop-down is not in
     * the current layout.
     */
    fun updateSuggestionClearAllColor() {
        (findViewById<LinearLayout>(R.id.search_suggestion_drop_down))!!.apply {
            var isChecked = false
            for (i in 0..<this.childCount) {
                val p = this.getChildAt(i)
                if (p is CheckBox) {
                    if (p.isChecked) {
                        isChecked = true
                    }
                }
            }

            if (isChecked) {
                activitySearchResultBinding?.searchSuggestionList?.searchSuggestionClearAllButton?.setTextColor(
                    ContextCompat.getColor(this@SearchResultActivity, R.color.primary_color)
                )
            } else {
                activitySearchResultBinding?.searchSuggestionList?.searchSuggestionClearAllButton?.setTextColor(
                    ContextCompat.getColor(
                        this@SearchResultActivity,
                        R.color.search_page_header_text_color
                    )
                )
            }
        }
    }


    /**
     * Android calls this before onResume, and setIntent at the end makes onResume read this new
     * intent instead of the one that started the activity. Any filter built here starts from an
     * empty SRPFilterState, so it replaces the stored filter rather than merging with it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
        val filterState = SRPFilterState()
        val searchType = intent.getIntExtra(EXTRA_SEARCH_TYPE, 0)
        when (searchType) {
            // Residential selects the residential property type plus every ResidentialPropertyType
            // value. Commercial sets only the property type.
            RESIDENTIAL_SEARCH_SUB_MENU -> {
                filterState.propertyTypeSet = HashSet<String>().apply {
                    add(PropertyType.RESIDENTIAL.propertyType)
                }
                 filterState.residentialSet = HashSet<String>().apply {
                    for (propertyType in ResidentialPropertyType.values()) {
                        add(propertyType.residentialType)
                    }
                }
                appPreference.saveSRPFilterStateInPreferences(filterState)
                viewModel.updateResetLocationAndFilter(false)
            }

            COMMERCIAL_SEARCH_SUB_MENU -> {
                filterState.propertyTypeSet = HashSet<String>().apply {
                    add(PropertyType.COMMERCIAL.propertyType)
                }
                appPreference.saveSRPFilterStateInPreferences(filterState)
                viewModel.updateResetLocationAndFilter(false)
            }
        }

        // The same filterState object is saved again here. For example, search type 1 together
        // with an auction type "X" ends with a filter holding the residential type, every
        // residential subtype and the asset type "X".
        val intentAuctionSearchType = intent.getStringExtra(AUCTION_SEARCH_TYPE)
        if (!intentAuctionSearchType.isNullOrEmpty()) {
            filterState.assetTypeSet = HashSet<String>().apply {
                add(intent.getStringExtra(AUCTION_SEARCH_TYPE)!!)
            }
            appPreference.saveSRPFilterStateInPreferences(filterState)
            viewModel.updateResetLocationAndFilter(false)
        }
        // The offset and refresh flag are reset even when no extra matched, so the next fetch
        // starts from the first page.
        viewModel.resetOffsetValue()
        viewModel.updateNeedRefreshValue(true)
        setIntent(intent)

    }

    /**
     * Runs when a location is picked in the suggestion dialog. Outside a saved search, the
     * location goes into the recent-locations manager and the chips are rebuilt from it. Inside a
     * saved search, it is added to the saved-search model and that model's locations become the
     * chips.
     */
    val searchSuggestionListener = object :
        SearchSuggestionDialogFragment.SearchSuggestionSelectedListener {
        override fun onSearchSuggestionSelected(namedLocation: NamedLocation?) {
            try {
                if (!viewModel.isSavedSearchOpened) {
                    if (namedLocation != null) {
                        recentLocationSearchesManager.addUserSelectedLocation(namedLocation)
                    }

                    setupSearchBarChipGroup()
                } else {
                    if (namedLocation != null) {
                        viewModel.addLocationInSavedSearchModel(namedLocation)
                    }
                    val cardListRequestModel =
                        viewModel.postCardListRequestModelForSavedSearch
                    if (cardListRequestModel != null) {
                        // The !! throws if the saved-search model has no location list. The catch
                        // below then prints the error, and no refresh follows.
                        showSearchLocationChips(cardListRequestModel.locations!!)
                    }
                }
                // A null selection only redraws the chips. A real location also resets paging and
                // reloads the results.
                if (namedLocation != null) {
                    viewModel.updateSearchAreaClicked(false)
                    viewModel.resetOffsetValue()
                    viewModel.updateNeedRefreshValue(true)
                    refreshSearchResults()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    override fun onPause() {
        // Clearing the flag on every pause keeps the next onResume from wiping the filter and
        // locations when the user returns.
        viewModel.updateResetLocationAndFilter(false)
        super.onPause()
    }

    /**
     * Collects the user-selected locations into encoded SearchLocation entries and takes its
     * coordinates from the first one. It then asks each attached fragment to run its own card-list
     * request.
     */
    fun refreshSearchResults() {
        var longitude: Double? = null
        var latitude: Double? = null
        val userSelectedLocations = recentLocationSearchesManager.userSelectedLocations
        val browseLocations: ArrayList<SearchLocation> = ArrayList()
        // With no selected locations, the browse list stays empty and latitude and longitude stay
        // null.
        if (userSelectedLocations != null && userSelectedLocations.isNotEmpty()) {
            for (namedLocation in userSelectedLocations) {
                val map: MutableMap<String, String?> =
                    NamedLocation.toSearchApiJson(namedLocation)
                val searchLocation = SearchLocation(
                    map["name"]!!,
                    map["type"]!!,
                    Base64.encodeToString(
                        map["name"]!!.toByteArray(),
                        Base64.DEFAULT
                    ).replace("\n", ""),
                    true
                )
                browseLocations.add(searchLocation)
            }
            latitude = userSelectedLocations[0].latitude
            longitude = userSelectedLocations[0].longitude
        }

        val fetchTypes = ArrayList<FetchTypes>()
        val fetchTypeOne = FetchTypes("Auction", 0, 50)

        fetchTypes.add(fetchTypeOne)
        val cardListRequestModel =
            PostCardListRequestModel(
                0,
                true,
                true,
                false,
                null,
                "0aa67881-d04e-4939-9968-c7e92a01ebe3",
                "auction",
                32,
                "hybrid",
                "map",
                true,
                fetchTypes,
                false,
                arrayListOf(browseLocations),
                latitude,
                longitude,
                true,
                ""
            )
        // Only attached fragments fetch; a fragment that was replaced or not yet attached is
        // skipped.
        val searchResultMapFragment =
            supportFragmentManager.findFragmentByTag("MAP_SEARCH_FRAGMENT") as SearchResultMapFragment?
        val cardListFragment =
            supportFragmentManager.findFragmentByTag("LIST_SEARCH_FRAGMENT") as SearchResultCardListFragment?
        if (searchResultMapFragment != null && searchResultMapFragment.isAdded) {
            searchResultMapFragment.cardListRequestCall()
        }
        if (cardListFragment != null && cardListFragment.isAdded) {
            cardListFragment.cardListRequestCall()
        }
    }

    /**
     * Rebuilds the search-bar chips from the user-selected locations. Only the last location gets
     * its own chip. The others are summarised by an "N more" chip, so 3 locations show "2 more"
     * plus a chip for the third. With no locations, an "Enter Location" hint is shown instead.
     */
    fun setupSearchBarChipGroup() {
        val userSelectedLocations: MutableList<NamedLocation>? =
            recentLocationSearchesManager.userSelectedLocations
        activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.removeAllViews()
        if (userSelectedLocations?.isNotEmpty() == true) {
            if (userSelectedLocations.size > 1) {
                val chip = Chip(this)
                chip.setText((userSelectedLocations.size - 1).toString() + " more")
                chip.isCloseIconEnabled = false
                chip.setTextAppearance(this, R.style.ChipTextAppearanceOrange)
                // "N more" lists the other locations as checkboxes to remove.
                chip.setOnClickListener(SearchResultClickListener(this, if (viewModel.isSavedSearchOpened) 5 else 6))
                activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(chip)
            }
            val space = Space(this)
            space.setMinimumWidth(10)
            activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(space)
            if (userSelectedLocations.size >= 1) {
                val namedLocation = userSelectedLocations[userSelectedLocations.size - 1]
                val chip = Chip(this)
                var label = DataPresentation.getLabel(namedLocation)
                // Labels of 15 characters or more are cut to their first 15 characters, followed
                // by "...". A label of exactly 15 characters therefore also gains "...".
                if (label.length >= 15) {
                    label = label.substring(0, 15) + "..."
                }
                chip.setText(label)
                chip.isCloseIconEnabled = true
                chip.setTextAppearance(this, R.style.ChipTextAppearance)
                activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(chip)
                // Closing the chip removes only this view. The location is dropped from the
                // manager or from the saved-search model, depending on the mode, and the results
                // are then reloaded from offset zero.
                chip.setOnCloseIconClickListener {
                    activitySearchResultBinding!!.locationSearchBar.searchBarChipGroup.removeView(
                        chip
                    )
                    if (!viewModel.isSavedSearchOpened) {
                        recentLocationSearchesManager.removeUserDeselectedLocation(namedLocation)
                    } else {
                        viewModel.removeLocationFromSavedSearchModel(namedLocation)

                    }
                    viewModel.updateNeedRefreshValue(true)
                    viewModel.resetOffsetValue()
                    refreshSearchResults()
                }
            }
        } else {
            val textView = TextView(this)
            textView.setHint("Enter Location")
            activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(textView)

        }
    }

    /**
     * Draws the same chip layout as setupSearchBarChipGroup, but from nested location groups such
     * as a saved search's. The main chip shows the first entry of the last group, and its name is
     * not shortened. A null or empty list shows the "Enter Location" hint.
     */
    fun showSearchLocationChips(locations: ArrayList<ArrayList<SearchLocation>>?) {
        activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.removeAllViews()
        if (locations?.isNotEmpty() == true) {
            if (locations.size > 1) {
                val chip = Chip(this)
                chip.setText((locations.size - 1).toString() + " more")
                chip.isCloseIconEnabled = false
                chip.setTextAppearance(this, R.style.ChipTextAppearanceOrange)
                // "N more" lists the other locations as checkboxes to remove.
                chip.setOnClickListener(SearchResultClickListener(this, if (viewModel.isSavedSearchOpened) 5 else 6))
                activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(chip)
            }
            val space = Space(this)
            space.setMinimumWidth(10)
            activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(space)
            if (locations.size >= 1) {
                val namedLocation = locations[locations.size - 1][0]
                val chip = Chip(this)
                chip.setText(namedLocation.name)
                chip.isCloseIconEnabled = true
                chip.setTextAppearance(this, R.style.ChipTextAppearance)
                activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(chip)
                // Closing removes the location from the saved-search model whatever the current
                // mode. It also clears the search-area flag and reloads from offset zero. The
                // remaining chips are not redrawn.
                chip.setOnCloseIconClickListener {
                    activitySearchResultBinding!!.locationSearchBar.searchBarChipGroup.removeView(
                        chip
                    )
                    viewModel.removeLocationFromSavedSearchModel(namedLocation)
                    viewModel.updateSearchAreaClicked(false)
                    viewModel.resetOffsetValue()
                    viewModel.updateNeedRefreshValue(true)
                    refreshSearchResults()

                }
            }
        } else {
            val textView = TextView(this)
            textView.setHint("Enter Location")
            activitySearchResultBinding?.locationSearchBar?.searchBarChipGroup?.addView(textView)

        }
    }

    override fun searchClicked() {
    }

    /**
     * Hands the options bar's back action to the activity's normal back handling.
     */
    override fun backClicked() {
        this.onBackPressed()
    }


    /**
     * Replaces whatever the container holds with a new list fragment built from the query, under
     * the same tag, so later tag lookups find this instance. The transaction is not added to the
     * back stack.
     */
    override fun moveToSearchResultCard(searchTextQuery: String, searched: String) {
        searchResultCardListFragment = SearchResultCardListFragment.newInstance(searchTextQuery, searched)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.search_map_or_list_fragment, searchResultCardListFragment,
                "LIST_SEARCH_FRAGMENT"
            ).commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults array, as when the request is interrupted, matches neither branch,
        // and nothing is shown.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "Notifications enabled! You\u2019ll now receive important updates and alerts.",
                    Toast.LENGTH_LONG
                )
                    .show()
            } else if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                // The rationale flag is false once the user has chosen not to be asked again. In
                // that case only a toast points to the settings.
                if (shouldShowRationale) {
                    AlertDialog.Builder(this)
                        .setTitle("Don\u2019t Miss Important Updates!")
                        .setMessage("Enable push notifications to stay updated on property auctions, bidding alerts, and exclusive opportunities. Ensure you never miss out on critical updates that matter to you.")
                        .setPositiveButton("Allow Notifications") { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                ).apply {
                                    // ACTION_APP_NOTIFICATION_SETTINGS needs the package name in
                                    // EXTRA_APP_PACKAGE to open this app's own notification page.
                                    putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                })
                        }
                        .setNegativeButton("Cancel", SettingsDialogClickListener(this, 1))
                        .show()
                } else {
                    Toast.makeText(
                        this,
                        "Enable notifications in settings to receive important updates.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Two independent checks run on the intent. A DeepLinkUrl extra is opened as a VIEW intent. A
     * schemed data URI whose path contains the host_url string is passed to DeeplinkSearchHandler,
     * and any exception it throws is logged instead of crashing the activity.
     */
    private fun handleDeepLink(intent: Intent?) {
        intent?.let {
            if (it.getStringExtra("DeepLinkUrl") != null) {
                val urlData = it.getStringExtra("DeepLinkUrl")
                if (urlData != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlData)))
                }
            }
            if (it.scheme != null) {
                if (it.data!!.path!!.contains(getString(R.string.host_url))) {
                    try {
                        val deepLinkHanders = DeeplinkSearchHandler(this, it.data.toString())
                        deepLinkHanders.getSearchCriteria()
                    } catch (e: java.lang.Exception) {
                        XomeLog.e("SearchResultActivity", e.toString())
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
