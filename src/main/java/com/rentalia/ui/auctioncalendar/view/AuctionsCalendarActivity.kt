/*
 * Shows an auction event calendar with two tabs: a paged, sortable and filterable event list
 * driven by AuctionCalendarViewModel, and a WebView that loads a configured foreclosure calendar
 * page. onCreate injects dependencies, builds the view model, subscribes the observer fields to
 * its LiveData and starts the first fetch; onResume resets paging and fetches again, and scrolling
 * near the end pulls further pages through loadMoreEvents. Filter, sort and tag-cancel callbacks
 * clear auctionCalendarEvents and reset isFooterAdded, so the list starts again from its first
 * page. Adapter callbacks open event details, the First Look dialog and registration, and
 * inventory downloads, which below Android Q first ask for storage permission.
 */
package com.rentalia.ui.auctioncalendar.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.config.Feature
import com.rentalia.databinding.ActivityAuctionCalendarBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.EventSortDialogFragment
import com.rentalia.ui.auctioncalendar.di.DaggerAuctionCalendarComponent
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModelFactory
import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.map2.subviews.NewMyOptionsView
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.rentalia.utils.DateUtil
import com.rentalia.utils.FileDownloadUtil
import com.rentalia.utils.Span
import com.rentalia.webview.WebViewCustomSchemeHandler
import com.rentalia.webview.WebViewHeaders
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.PushNotificationInfo
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents
import com.ixmemex.xomeservices.models.red.EventSearchCriteria
import com.ixmemex.xomeservices.models.red.EventSortType

import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject

import unnamed.AuctionCalendarClickListener
import unnamed.AuctionsCalendarObserver
import unnamed.FeatureConfigLookup

class AuctionsCalendarActivity :
    SuperActivity(),
    AuctionsCalendarAdapter.EventOnclickListener,
    AccountStatusManager.AccountStatusListener,
    EventSortDialogFragment.OnSortChangedListener,
    LoginLogoutListener,
    NewMyOptionsView.BottomBarInterface,
    AuctionEventsFilterFragment.FilterApplyListener,
    AuctionCalendarFilterTag.OnTagCancelClickListener {
    /**
     * Set to true before loadMoreEvents runs, so that repeated scroll callbacks don't ask for the
     * same page twice. In this file it is cleared only once every event is already loaded.
     */
    var isLoading: Boolean = false
    /**
     * Makes sure the end-of-list footer row is added at most once per loaded list. It is cleared
     * whenever the list is fetched again from the start.
     */
    var isFooterAdded: Boolean = false
    /**
     * Holds the event position while the storage permission dialog is open;
     * onRequestPermissionsResult reads it back and returns early if it is null.
     */
    var downLoadInventoryEventPosition: Int? = null
    /**
     * Starts empty. onCreate replaces it with the configured foreclosure feature URL, and with the
     * launching deep link when that link passes isConfiguredCalendarLocation.
     */
    var calendarUrl = ""
    /**
     * Tab 0 is the event list and tab 1 is the foreclosure WebView; tabSelected and
     * setSortLayoutVisible branch on this value.
     */
    var selectedTabPosition: Int = 0
    /**
     * Kept so that switchtoRegistrationEventlistner can start registration for the event that
     * opened the First Look dialog.
     */
    var firstLookEventPosition = 0

    companion object {
        const val SELECTED_EVENT: String = "selected_event"
        const val SELECTED_EVENT_TITLE: String = "selected_event_title"
        const val SELECTED_EVENT_STATUS: String = "selected_event_date"
        const val SELECTED_EVENT_DATE: String = "selected_event_status"
        const val IS_REGISTERED_EVENTS: String = "show_registered_events"
        const val URL_AUCTION_CALENDAR: String = "https://www.homeauctions.example/auctions/auction-calendar"
    }

    var binding: ActivityAuctionCalendarBinding? = null
    /**
     * True when the launching URI contains the foreclosure sales path. It makes onCreate open tab
     * 1, and it hides the empty-state views through emptyVisibility.
     */
    var isForeClosureEvents = false

    @Inject
    lateinit var accountStatusManager: AccountStatusManager

    @Inject
    lateinit var auctionCalendarViewModelFactory: AuctionCalendarViewModelFactory

    lateinit var auctionCalendarViewModel: AuctionCalendarViewModel

    lateinit var auctionCalendarAdapter: AuctionsCalendarAdapter

    /**
     * Cached list used by pagination and click handlers. It is set to null whenever the list must
     * restart, so loadMoreEvents returns at once until a new list is present.
     */
    var auctionCalendarEvents: AuctionCalendarEvents? = null

    /**
     * Indexed by EventSortType ordinal in onSortTypeChanged, so the resource array order must
     * match the enum order.
     */
    lateinit var sortOptions: Array<String>
    var options: NewMyOptionsView? = null
    /**
     * Position of the last event the user opened, registered for or downloaded; onResume raises
     * the page limit so this position is still loaded after the refetch.
     */
    var eventLastIndex = 0
    /**
     * Cleared in onResume; while it is true, onLoginStateChanged leaves isLoggedRefresh unchanged.
     */
    var isEventClicked = false

    override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {
        auctionCalendarViewModel.updateAccountStatusResponse(accountStatus!!)
    }

    override fun onAccountTerminated(accountStatusResponse: String?) {
        auctionCalendarViewModel.updateAccountTerminatedResponse()
        createAccountTerminatedDialog(accountStatusResponse)
    }

    override fun goToVerifyWebView(url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", "ACCOUNT VERIFICATION")
        bundle.putString("screenName", "account_verification")
        navigationCallbacks.navigateToFeature("openWebViewWithAuth", bundle)
    }


    /**
     * Each observer is created together with the activity and subscribed in onCreate to one of the
     * view model's LiveData streams.
     */
    private val sampleObs = AuctionsCalendarObserver(this, 0)

    private val eventsSearchObs =
        AuctionsCalendarObserver(
            this, 1
        )

    private val loadingObs = AuctionsCalendarObserver(this, 2)
    private val personAlertsObserver =
        AuctionsCalendarObserver(this, 3)

    private val routerObserver =
        AuctionsCalendarObserver(this, 4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuctionCalendarBinding.inflate(LayoutInflater.from(this))
        // Injection has to run before the ViewModelProvider call below, because it fills
        // auctionCalendarViewModelFactory.
        DaggerAuctionCalendarComponent.factory()
            .create(
                EntryPointAccessors.fromApplication(
                    applicationContext,
                    ServiceComponent
                    ::class.java
                ),
                applicationContext as XomeApplication
            )
            .inject(this)
        setContentView(binding?.root)

        binding?.title?.setText(R.string.events)
        binding?.searchFilter?.setOnClickListener(
            AuctionCalendarClickListener(
                this, 0
            )
        )

        options = NewMyOptionsView(this, findViewById<ViewGroup>(R.id.options_bar))

        auctionCalendarViewModel =
            ViewModelProvider(this, auctionCalendarViewModelFactory)
                .get(
                    AuctionCalendarViewModel::class
                        .java
                )

        auctionCalendarViewModel.setLoadingStatus(true)
        val isRegisteredEvents = intent.getBooleanExtra(IS_REGISTERED_EVENTS, false)
        auctionCalendarViewModel.setRegisteredEvents(isRegisteredEvents)
        isFooterAdded = false
        // With no intent data, key is null and its toString gives "null", so the foreclosure flag
        // stays false.
        val key: Uri? = intent.data
        isForeClosureEvents = key.toString().contains("auctions/foreclosuresales")

        // Fetching before the observers attach loses nothing, because LiveData hands its latest
        // value to each new active observer.
        auctionCalendarViewModel.fetchAuctionEventsList()

        auctionCalendarViewModel.sampleLiveData.observe(this, sampleObs)
        auctionCalendarViewModel.auctionCalendarEvents.observe(this, eventsSearchObs)
        auctionCalendarViewModel.isLoading.observe(this, loadingObs)
        auctionCalendarViewModel.personAlertsResponse.observe(this, personAlertsObserver)
        auctionCalendarViewModel.auctionsCalendarRouter.observe(this, routerObserver)

        // Throws if the feature is missing or isn't a Feature; the value set here is the default
        // page for tab 1.
        calendarUrl = (XomeApplication.getAppConfig().getFeature("xomeForeClosureEvents").get() as Feature).url
        val webSettings = binding?.foreclosureEventsWebview?.settings!!
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setGeolocationEnabled(true)
        webSettings.savePassword = true
        webSettings.saveFormData = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationDatabasePath(this.filesDir.getPath())

        binding?.foreclosureEventsWebview?.webViewClient = CustomWebViewClient()
        binding?.foreclosureEventsWebview?.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                callback.invoke(origin, true, false)
            }
        }

        // Selecting a tab runs tabSelected, which switches the visible views and, for tab 1, loads
        // calendarUrl.
        binding?.containerTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Leaving a deep-linked foreclosure view for the list clears the flag, so the
                    // empty-state views can show again, and fetches the list again.
                    if (tab.position == 0 && isForeClosureEvents) {
                        isForeClosureEvents = false
                        auctionCalendarViewModel.fetchAuctionEventsList()
                    }
                }
                tabSelected(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting runs the same switch again, so tapping tab 1 a second time reloads the
            // WebView.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tabSelected(tab?.position)
            }
        })

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.auctionEventsRecyclerView?.layoutManager = linearLayoutManager
        // Pagination is driven only by this listener, through loadMoreEvents.
        binding?.auctionEventsRecyclerView?.addOnScrollListener(onScrollChangeListener)
        sortOptions = resources.getStringArray(R.array.sort_event_options)
        // The first sort option is shown until onSortTypeChanged picks another.
        showSortType(sortOptions.get(0))
        binding?.eventHeaderSort?.setOnClickListener(
            AuctionCalendarClickListener(
                this, 1
            )
        )

        // Both preferences default to empty strings, so tracking is posted even when they are
        // missing.
        val pushSessionID =
            PreferenceManager.getDefaultSharedPreferences(this).getString(
                "pushnotification_sessionid",
                ""
            )

        val authToken =
            PreferenceManager.getDefaultSharedPreferences(this)
                .getString("Token", "")

        val contactKey = XomeServiceRegistry.getAuthManager()?.currentUser?.contactKey

        // The two branches differ only in the contact key, which is null when no user is signed
        // in.
        if (contactKey != null) {
            val pushNotificationInfo =
                PushNotificationInfo(contactKey, authToken, pushSessionID, "CALENDAR", "", "")
            this.auctionCalendarViewModel.postTrackingUser(pushNotificationInfo)
        } else {
            val pushNotificationInfo = PushNotificationInfo(null, authToken, pushSessionID, "CALENDAR", "", "")
            this.auctionCalendarViewModel.postTrackingUser(pushNotificationInfo)
        }
        // calendarUrl must be replaced before select(), because selecting tab 1 calls tabSelected,
        // which loads whatever calendarUrl holds at that moment.
        if (isForeClosureEvents) {
            val uri = this.intent.data
            // Only a link whose scheme and host match the configured calendar URL may replace it;
            // any other foreclosure link still opens tab 1 with the default URL.
            if (uri != null && isConfiguredCalendarLocation(uri)) {
                calendarUrl =
                    uri.toString() + "&embed=1"
            }
            binding?.containerTabLayout?.getTabAt(1)?.select()
        }
    }

    /**
     * Returns false when the configured URL has no host or scheme. Otherwise the scheme and host
     * must match case-insensitively and the incoming URI must carry no user info; the path and
     * query aren't compared.
     */
    private fun isConfiguredCalendarLocation(uri: Uri): Boolean {
        val configured = Uri.parse(calendarUrl)
        val configuredHost = configured.host ?: return false
        val configuredScheme = configured.scheme ?: return false
        return configuredScheme.equals(uri.scheme, ignoreCase = true) &&
            configuredHost.equals(uri.host, ignoreCase = true) &&
            uri.userInfo == null
    }

    private val switchtoRegistrationEventlistner = object : SwitchtoRegistrationEvent {
        override fun navigateToRegistrationEvent() {
            registerPositionClicked(firstLookEventPosition)
        }
    }

    /**
     * Used by showEmptyState so that the list's empty message, filter and footer stay hidden in
     * foreclosure mode.
     */
    fun emptyVisibility(): Int {
        return if (!isForeClosureEvents) View.VISIBLE else View.GONE
    }

    /**
     * Builds the sort label as the event_sort string followed by "Auction <type>", with the type
     * part drawn in the museosans_500 font.
     */
    fun showSortType(eventSortType: String) {
        val typeface = ResourcesCompat.getFont(this, R.font.museosans_500)
        val span = Span(getString(R.string.event_sort), null)
        span.append(
            "Auction $eventSortType",
            CustomTypefaceSpan(typeface)
        )
        binding?.eventSortType?.text = span.build()
    }


    fun setSortLayoutVisible(visible: Boolean) {
        // The sort bar can only appear on tab 0, whatever the caller asks for.
        binding?.sortLayout?.visibility = if (visible && selectedTabPosition == 0) View.VISIBLE else View.GONE
    }

    override fun onApplyFilterSelectedListener(filterCriteria: EventSearchCriteria?, eventType: String?) {
        // Nothing happens when the criteria are unchanged, so applying the same filter again
        // doesn't refetch. A changed value must be non-null, because it is force-unwrapped below.
        if(auctionCalendarViewModel.getEventSearchCriteriaValue() != filterCriteria) {
            auctionCalendarViewModel.setEventSearchCriteria(filterCriteria!!)
            // Clearing the cache and the offset makes the refetch start at the first page instead
            // of appending to the old list.
            auctionCalendarEvents = null
            auctionCalendarViewModel.setOffsetForEventSearchCriteria(0)
            binding?.progress?.visibility = View.VISIBLE
            isFooterAdded = false
            auctionCalendarViewModel.fetchAuctionEventsList()

            // Tags are rebuilt from scratch: a type tag needs both an auction type and a label,
            // and a date tag needs both start and end dates.
            binding?.filterTags?.removeAllViews()
            binding?.filterTags?.visibility = View.GONE
            if (filterCriteria.auctionType != null && eventType != null) {
                binding?.filterTags?.visibility = View.VISIBLE
                val filterTagView = AuctionCalendarFilterTag(this)
                filterTagView.setData(eventType, "auctionType", this)
                binding?.filterTags?.addView(filterTagView)
            }
            if (filterCriteria.startDate != null && filterCriteria.endDate != null) {
                binding?.filterTags?.visibility = View.VISIBLE
                val filterTagView = AuctionCalendarFilterTag(this)
                filterTagView.setData(
                    "${filterCriteria.startDate} - "
                            + "${filterCriteria.endDate}",
                    "Date",
                    this
                )
                binding?.filterTags?.addView(filterTagView)
            }
        }
    }

    /**
     * Removes the first tag view whose view tag equals the key, clears the matching part of the
     * criteria, and applies the result as a new filter.
     */
    override fun onCancelClick(tag: String) {
        val childIndex = binding?.filterTags?.children!!.indexOfFirst { it.tag == tag }
        if (childIndex != -1) binding?.filterTags?.removeViewAt(childIndex)
        // Works on a clone of the stored criteria, so onApplyFilterSelectedListener has a separate
        // object to compare against the current value.
        val selectedFilter = auctionCalendarViewModel.getEventSearchCriteriaValue().clone() as EventSearchCriteria
        when (tag) {
            "auctionType" -> {
                selectedFilter.auctionType = null
            }
            "Date" -> {
                selectedFilter.startDate = null
                selectedFilter.endDate = null
            }
        }
        // The remaining auction type is passed as the label, so cancelling "auctionType" passes
        // null and no type tag comes back, while cancelling "Date" keeps the type tag labelled
        // with its type value.
        onApplyFilterSelectedListener(selectedFilter, selectedFilter.auctionType)
    }

    inner class CustomWebViewClient : android.webkit.WebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val url = Uri.parse(url)
            // Schemes that WebViewCustomSchemeHandler claims are handed to it, and returning true
            // stops the WebView from loading them; every other URL loads normally.
            if (WebViewCustomSchemeHandler.doesHandleScheme(url.scheme)) {
                WebViewCustomSchemeHandler.handleUri(url, this@AuctionsCalendarActivity)
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Hides the spinner that tabSelected shows when it starts loading tab 1.
            binding?.progress?.visibility = View.GONE
            super.onPageFinished(view, url)
        }
    }

    /**
     * Sets the typeface both when drawing and when measuring, so the measured width of the styled
     * text matches the glyphs that are drawn.
     */
    class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    private val onScrollChangeListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = linearLayoutManager!!.itemCount
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // Asks for more once the last visible row is within two of the end. For example,
                // with 20 items and the last visible position at 18, 20 <= 20 starts a load.
                if (!isLoading &&
                    totalItemCount <=
                    lastVisibleItemPosition + 2
                ) {
                    isLoading = true
                    loadMoreEvents()
                }
            }
        }

    /**
     * When fewer events are loaded than totalEvents, it appends a null loading row and asks the
     * view model for the next page. When everything is loaded, it appends a null footer row once.
     */
    private fun loadMoreEvents() {
        val events = auctionCalendarEvents ?: return
        // For example, with 40 of 45 events loaded, the null row makes the size 41 and is
        // announced at index 40.
        if (events.events.size < events.totalEvents.toInt()) {
            events.events.add(null)
            auctionCalendarAdapter.setFooter(false)
            auctionCalendarAdapter.notifyItemInserted(events.events.size - 1)
            auctionCalendarViewModel.loadMoreAuctionEvents()
        } else {
            isLoading = false
            if (events.events != null &&
                events.events.size == events.totalEvents.toInt() && !isFooterAdded
            ) {
                // canScrollVertically(-1) is true only when the list is scrolled away from the
                // top, so a list that fits on screen gets no footer.
                if (binding?.auctionEventsRecyclerView?.canScrollVertically(-1)!!) {
                    events.events.add(null)
                    auctionCalendarAdapter.setFooter(true)
                    auctionCalendarAdapter.notifyItemInserted(events.events.size - 1)
                    isFooterAdded = true
                }
            }
        }
    }

    override fun eventOnClick(auctionEventID: String, name: String, eventStart: String, eventEnd: String, position: Int) {
        eventLastIndex = position
        isEventClicked = true
        // Details open only when the event at this position has an id, though the extras use the
        // ids and names passed in by the adapter.
        val selectedEventId = auctionCalendarEvents?.events?.get(position)?.id

        if (selectedEventId != null) {
            MetricEventLogger.googleEvent("auct_cal_view_event_inventory")

            val intent =
                Intent(
                    this, AuctionCalenderSearchEventDetailsActivity::class
                        .java
                )

            intent.putExtra("EventID", auctionEventID)
            intent.putExtra("EventName", name)
            val eventDateFormat = getString(R.string.event_date)
            val eventStartFormat = DateUtil.getFormattedAuctionDateInInventory(eventStart, false)
            val eventEndFormat = DateUtil.getFormattedAuctionDateInInventory(eventEnd, false)
            // The event_date resource is a format taking the formatted start date and then the end
            // date.
            intent.putExtra("EventDate", String.format(eventDateFormat, eventStartFormat, eventEndFormat))
            startActivity(intent)
        }
    }

    /**
     * A null position keeps the previous tab, so the switch below applies the last selected tab
     * again.
     */
    private fun tabSelected(position: Int?) {
        if (position != null) {
            selectedTabPosition = position
        }
        when (selectedTabPosition) {
            0 -> {
                setSortLayoutVisible(true)
                binding?.searchFilter?.visibility = View.VISIBLE
                binding?.foreclosureEventsWebview?.visibility = View.GONE
                binding?.footerTextView?.visibility = View.VISIBLE
                binding?.auctionEventsRecyclerView?.adapter?.notifyDataSetChanged()
                MetricEventLogger.googleEvent("events_calendar_select")
            }
            1 -> {
                setSortLayoutVisible(false)
                binding?.searchFilter?.visibility = View.GONE
                binding?.empty?.visibility = View.GONE
                binding?.foreclosureEventsWebview?.visibility = View.VISIBLE
                binding?.progress?.visibility = View.VISIBLE
                binding?.footerTextView?.visibility = View.GONE
                // Location permission is requested only when neither fine nor coarse location is
                // granted; the result doesn't hold up the page load.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission
                            .ACCESS_FINE_LOCATION
                    ) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission
                            .ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        103
                    )
                }
                val myHeaders = WebViewHeaders.getDefaultHeaders()
                // The calendar page isn't loaded when no default headers are available.
                myHeaders?.let {
                    binding?.foreclosureEventsWebview?.loadUrl(calendarUrl, myHeaders)
                }
                MetricEventLogger.googleEvent("events_foreclosed_select")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request made in downLoadInventory uses this code; a denial shows a
        // toast.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (downLoadInventoryEventPosition == null) return
                val position = downLoadInventoryEventPosition!!
                MetricEventLogger.googleEvent("auct_cal_view_event_inventory")
                val eventid = auctionCalendarEvents?.events?.get(position)?.id
                val eventName = auctionCalendarEvents?.events?.get(position)?.name
                val inventoryURL =
                    (FeatureConfigLookup.getFeature("eventsAuctionInventoryDownloadLink") as Feature).url!!
                // The configured link is a format string that takes the event id, and the file
                // name is built from the event name.
                val downLoadInventoryURL = java.lang.String.format(inventoryURL, eventid)
                val fileName = java.lang.String.format("%s_inventory_list.xlsx", eventName)
                FileDownloadUtil.downloadFile(
                    applicationContext,
                    downLoadInventoryURL,
                    "application/vnd.ms-excel",
                    fileName
                )
            } else {
                Toast.makeText(this, "Request denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun downLoadInventory(position: Int, eventId: String) {
        // Below Android Q, writing the download needs WRITE_EXTERNAL_STORAGE. When it is denied,
        // the position is saved and the download resumes in onRequestPermissionsResult; otherwise,
        // and on Q and above, the view model does the download.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val permission =
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE
                )

            if (permission == PackageManager.PERMISSION_DENIED) {
                downLoadInventoryEventPosition = position
                eventLastIndex = position
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000
                )
            } else {
                auctionCalendarViewModel.downloadInventoryDoc(eventId, this)
            }
        } else {
            auctionCalendarViewModel.downloadInventoryDoc(eventId, this)
        }
    }

    override fun backClicked() {
        // On the foreclosure tab, back returns to the list tab instead of leaving the screen.
        val activeTabPosition = binding?.containerTabLayout?.selectedTabPosition
        if (activeTabPosition == 1) {
            val tab = binding?.containerTabLayout?.getTabAt(0)
            tab?.select()
            return
        }
        navigationCallbacks.navigateToFeature("searchHome")
    }

    override fun searchClicked() {}

    override fun onSortTypeChanged(eventSortTypePosition: Int) {
        val eventSortType = EventSortType.getEventSortType(eventSortTypePosition)

        // An unknown position (null) or the current sort does nothing; otherwise the label, the
        // cached list and the footer flag are reset before the new sort is stored.
        if (eventSortType != auctionCalendarViewModel.getCurrentEventSortTypeValue() && eventSortType != null) {
            MetricEventLogger.event(
                "android_AuctionCalendar_sort_clicked",
                "sort_type",
                eventSortType.toString()
            )
            // Uses the enum ordinal as the index into sortOptions.
            showSortType(sortOptions.get(eventSortType.ordinal))
            auctionCalendarEvents = null
            isFooterAdded = false
            auctionCalendarViewModel.setCurrentEventSortType(eventSortType)
        }
    }

    override fun onResume() {
        super.onResume()
        // Any open from the details screen is finished once this screen is visible again, so later
        // login changes may mark isLoggedRefresh.
        isEventClicked = false
        auctionCalendarViewModel.getPersonAlerts()
        MetricEventLogger.screenEvent(this, "auction_calendar_clicked")
        // The listeners added here are removed in onPause, so callbacks only arrive while the
        // screen is in the foreground.
        accountStatusManager.addListener(this)
        accountStatusManager.callAccountStatusApi()
        auctionCalendarViewModel.addLoginLogoutListener(this)

        binding?.progress?.visibility = View.VISIBLE
        auctionCalendarEvents = null
        auctionCalendarViewModel.setOffsetForEventSearchCriteria(0)
        // Raises the limit to the next multiple of the page limit above eventLastIndex. For
        // example, with a page limit of 20 and eventLastIndex 45, (45 / 20 + 1) * 20 = 60 rows are
        // fetched, so row 45 is still there.
        if (eventLastIndex >= Red.AUCTION_CALENDAR_EVENT_PAGE_LIMIT) {
            val updatedLimit = ((eventLastIndex / Red.AUCTION_CALENDAR_EVENT_PAGE_LIMIT) + 1) * Red.AUCTION_CALENDAR_EVENT_PAGE_LIMIT
            auctionCalendarViewModel.setLimitForEventSearchCriteria(updatedLimit)
        }
        isFooterAdded = false
        auctionCalendarViewModel.fetchAuctionEventsList()
    }

    /**
     * Hides the list and the spinner; the sort bar still shows on tab 0.
     */
    fun showEmptyState() {
        binding?.empty?.visibility = emptyVisibility()
        binding?.progress?.visibility = View.GONE
        binding?.auctionEventsRecyclerView?.visibility = View.GONE
        binding?.searchFilter?.visibility = emptyVisibility()
        setSortLayoutVisible(true)
        binding?.footerTextView?.visibility = emptyVisibility()
    }

    var isLoggedRefresh = false

    override fun onPause() {
        super.onPause()
        auctionCalendarViewModel.removeLoginLogoutListener(this)
        accountStatusManager.removeListener(this)
    }

    /**
     * This method provides login status change callback and simply acts on whether user is logged
     * in/logged out, and shows as per that.
     *
     * @param apiAuthManager - Object of authentication
     */
    override fun onLoginStateChanged(apiAuthManager: ApiAuthManager?) {
        // isLoggedRefresh is set only when the change didn't happen while an event was being
        // opened.
        if (!isEventClicked) {
            isLoggedRefresh = true
        }
        // A signed-out user gets an alert count of 0 without a request, while a signed-in user's
        // alerts are fetched again.
        if (!auctionCalendarViewModel.isUserAuthenticated()) {
            options?.setAlerts(0)
        } else auctionCalendarViewModel.getPersonAlerts()
    }

    override fun openFirstLookDialog(position: Int) {
        // The position is saved before the auth check so that the dialog's registration callback
        // can use it after login.
        firstLookEventPosition = position
        AuthCondition.create(object : AuthCondition.Listener {
            override fun onLoggedIn() {
                val dialogFragment = FirstLookRegistrationDialogFragment.newInstance(switchtoRegistrationEventlistner)
                dialogFragment.show(supportFragmentManager, "FIRST_LOOK_PROGRAM_DIALOG_TAG")
            }

            override fun onRequestLogin() {
                navigationCallbacks.showLogin(null, null, null)
            }
        })
    }

    override fun registerPositionClicked(position: Int) {
        // Recording the position lets onResume keep this event inside the refetched page range.
        eventLastIndex = position
        auctionCalendarViewModel.openEventRegistrationFlow(position)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
