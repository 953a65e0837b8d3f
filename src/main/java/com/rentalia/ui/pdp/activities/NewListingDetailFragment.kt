package com.rentalia.ui.pdp.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.provider.CalendarContract
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Image
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.models.StartTrackingModel
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse
import com.ixmemex.xomeservices.models.red.ComparableHomesResponse
import com.ixmemex.xomeservices.models.red.FieldDataList
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.ListedByAgentEnum
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingSectionType
import com.ixmemex.xomeservices.models.red.MarketTrends
import com.ixmemex.xomeservices.models.red.MedianSalesResponse
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse
import com.ixmemex.xomeservices.models.red.PDPDocuments
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.RentalValuationResponse
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse
import com.ixmemex.xomeservices.models.red.SearchResult
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse
import com.ixmemex.xomeservices.models.red.XomeValueEstimateRequest
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import com.ixmemex.xomeservices.models.red.pdp.ComparableRequest
import com.ixmemex.xomeservices.models.red.pdp.PdpPriceTaxRequest
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import com.ixmemex.xomeservices.services.ForeClosurePollingService
import com.ixmemex.xomeservices.services.ListingTrackingService
import com.ixrelia.app.common.utility.AppPreference
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.CustomAlertDialogFragment
import com.rentalia.ui.SimpleOnPageChangeListener
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.DocumentsAdapter
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.drawer.NavContainer
import com.rentalia.ui.listingdetail.ListingImagePagerAdapter
import com.rentalia.ui.pdp.adapters.AreaAnalyticsAdapter
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.adapters.PdpViewSimilarPropertiesAdapter
import com.rentalia.ui.pdp.di.DaggerNewListComponent
import com.rentalia.ui.pdp.model.NearByListingInfo
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.DateUtil
import com.rentalia.utils.FileDownloadUtil
import com.rentalia.utils.FileUtils
import com.rentalia.utils.FirstLookUtils
import com.rentalia.utils.PhoneNumberUtil
import com.rentalia.utils.Span
import com.rentalia.utils.WebsiteUrlFormatter
import com.rentalia.utils.XomeLog
import com.rentalia.utils.ofEmptyable
import com.rentalia.utils.setSubstringTypeface
import com.rentalia.views.ImageLoadCanceler
import com.rentalia.views.Pattern.PatternedTextWatcher
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import javax.inject.Inject
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import unnamed.CarouselArrowClickListener
import unnamed.DeferredTask
import unnamed.ExpandCollapseClickListener
import unnamed.FavoritesClickListener
import unnamed.FeatureConfigLookup
import unnamed.InfoBalloonClickListener
import unnamed.ListingDetailClickListener
import unnamed.ListingDetailObserver
import unnamed.NewListingDetailTask
import unnamed.PdpDocumentDialogListener
import unnamed.PreAuctionFocusListener
import unnamed.SearchResultsObserver
import unnamed.StickyTimerScrollListener
import unnamed.ViewClickDispatcher

// populateFieldDataList writes the Optional wrapper as an extension call
private fun String.ofEmptyable() = com.rentalia.utils.ofEmptyable(this)

/**
 * Besides being the page, the fragment is the Retrofit callback for the share image that
 * downloadListingImage requests, the map's ready callback, the YouTube player's initialization and
 * playback listener, and a login/logout listener that loadView and onResume add and onDestroy
 * removes. The key-feature and lending-partner adapters get this fragment as their listener, so
 * keyOnClick, viewPropertiesOnClicked and onApplyNowClicked run on their taps.
 */
class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap?>,
    AccountStatusManager.AccountStatusListener, com.rentalia.login.ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {


    var isFromScreen: String = ""
    // Key of a listing whose save this screen is waiting for; SearchResultChangeListener shows the
    // success popup once when a save for this key arrives and then sets it back to null, so a
    // second save event for the same key stays silent.
    var pendingFavoriteKey: String? = null
    private var auctionType: String = "PreAuction"
    var auction_disclaimer_data: String = ""
    var auction_checkout_form_data: String = ""
    // Similar-property cards, assigned only when section 1029 renders and cut to at most four
    // entries there. The carousel's favorite listener is registered right after the assignment, so
    // findIndicesAndUpdateSimilarProperties only runs once this holds a list.
    lateinit var nearByListingInfoList: List<NearByListingInfo>
    // onMapReady centres the camera and the marker on latitude and longitude and builds the
    // tap-through map link from them, so both must hold the listing's position before the map
    // reports ready; 0.0 is only the starting value.
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var mapFragment: SupportMapFragment? = null
    var googleMap: GoogleMap? = null
    // Lending-partner rows, cleared and refilled by updateUI from the stored listing and shown by
    // addPropertyDetails in their own list under the key features.
    val lendingPartnerList = ArrayList<PdpViewListResponse>()
    // Created in onCreateView and stopped in onDestroy; the secondary client below is the one
    // section 1029 attaches its listener to.
    var signalRClient: SignalRClient? = null
    var xomeRentalValueEstimateResponse: RentalValuationResponse? = null
    // Intent for AuctionService; startBiddingService and stopBiddingService both use it, so it
    // must be assigned before either runs.
    lateinit var auctionServiceIntent: Intent
    // Intent for ListingTrackingService, created each time updateListingTracking(1) binds;
    // stopListingTrackService reuses it to stop the same service.
    var serviceIntent: Intent? = null
    var isAuctionBound: Boolean = false
    var medianSalesResponse: MedianSalesResponse? = null
    var taxHistoryResponse: TaxHistoryResponse? = null
    // Listing key for every view model request (details, similar properties, recently viewed).
    // onViewCreated fills it from listingKey when it is empty, and onResume replaces it once with
    // a non-empty ListKeyOpen preference; loadView, onResume and onLoginStateChanged use
    // listKey!!, so it must be set before they run.
    var listKey: String? = null
    // Auctioneer details; updateUI adds section 1016 only when this is non-null, and
    // showAuctioneerInfo dereferences it with !!.
    var auctioneerInfo: AuctioneerInfoResponse? = null

    // Set to true by updatePreAuctionViews when the make-offer controls show, and back to false by
    // applyAuctionState whenever bidding is available.
    var bidDataPending: Boolean = false
    var valueEstimate: XomeValueEstimateResponse? = null
    // Pool row created when populatePoolData has to add a new Exterior / Lot Features group
    // instead of joining an existing one.
    lateinit var fieldDataListingPool: FieldDataList
    // Set once populatePoolData has handled the Pool row, so a later call does not append a second
    // Pool row to the same group.
    var poolHandled: Boolean? = false
    var marketTrendsResponse: MarketTrends? = null
    val mainHandler = Handler(Looper.getMainLooper()) // Main thread handler
    val timerHandler = Handler(Looper.getMainLooper())
    val listingDetailObserver = ListingDetailObserver(this, 15)
    val listingUpdateObserver = ListingDetailObserver(this, 16)
    val featureFilter = SearchResultsObserver(2)
    // accountStatusObserver, listingAgentPhotoObserver and featureFilter are attached in
    // onViewCreated to the account status, agent photo and response body LiveData with the view's
    // lifecycle owner, so they stop receiving when the view is destroyed and start again with the
    // next view.
    val accountStatusObserver = ListingDetailObserver(this, 17)
    val listingAgentPhotoObserver = ListingDetailObserver(this, 18)
    var bidText = ""
    // Scratch holder reused by updateUI for each key-feature and lending-partner entry it builds;
    // the two lists keep the objects, so overwriting this field does not change entries already
    // added.
    lateinit var response: PdpViewListResponse
    // The activity's android.R.id.content view, captured as the last step of onViewCreated.
    lateinit var contentView: View
    // The event details card inflated by section 1022. updateFCLTResponse looks up its status and
    // address texts through it with safe calls, so polling results that arrive before the card
    // exists change only the listing, not the views.
    var eventDetailView: View? = null
    // Set in onAttach and nulled in onDetach. With @JvmField it is a plain field, and inside this
    // class the name context resolves to it rather than to Fragment.getContext(), so every
    // context!! and context?. here sees this value.
    @JvmField
    var context: Context? = null
    // Created when section 1029 renders; findIndicesAndUpdateSimilarProperties pushes favorite
    // changes for single cards through it.
    lateinit var viewSimilarPropertiesAdapter: PdpViewSimilarPropertiesAdapter
    // Created in onViewCreated from fragmentContext. showSuccessAlertPopup swaps its content view
    // for the favorites popup each time it runs, and onDestroy dismisses it if it is still
    // showing.
    var loadingDialog: Dialog? = null
    // Section 1029 sets its listener for similar-property updates; onDestroy stops its connection
    // together with the primary client.
    var secondarySignalRClient: SignalRClient? = null
    var neighbourResponse: SchoolsAndNeighborResponse? = null
    var comparableHomeResponse: ComparableHomesResponse? = null
    // Ordered name list built by populateFieldDataList. addPropertyDetails keeps only the Listing
    // Information rows whose names appear here and orders them by their index in this list, so the
    // names must match the server's row names exactly, colon and spacing included, or the row
    // disappears from the card.
    @JvmField
    val fieldDataList: ArrayList<FieldDataList> = ArrayList()
    // Cleared in onPause, together with destroySocketConnection, when the page is not the visible
    // one.
    var socketConnected: Boolean = false
    var socketHandler: SocketHandler? = null
    var walkScoreResponse: PdpWalkScoreResponse? = null
    var monthsOfSupplyResponse: MonthsOfSupplyResponse? = null

    var isBiddingServiceBound = false
    // Rows for a newly created Exterior / Lot Features group; populatePoolData clears it on each
    // call and assigns it as that group's items, so the group and this list share one object.
    val featureItems = ArrayList<FieldDataList>()
    // Attached in onViewCreated to getSimilarPropertiesResponse, the same LiveData whose value
    // section 1029 reads when it renders.
    val similarPropertiesObserver =
        ListingDetailObserver(this, 11)
    // Despite its name, onViewCreated attaches it to getStreetViewAvailabilityStatus.
    val bidEventHandler = ListingDetailObserver(this, 12)
    // Attached to the view model's isLoading LiveData in onViewCreated.
    val loadingObserver =
        ListingDetailObserver(this, 13)
    // Attached to getSockectResponse in onViewCreated.
    val socketResponseObserver =
        ListingDetailObserver(this, 14)
    // Only read by unbindAndStopForeClosureService while isServiceBound is set, so it must be
    // assigned before that flag becomes true.
    lateinit var foreClosureIntent: Intent
    // Last plain text shown in an info balloon by keyOnClick; layout balloons do not update it.
    var balloonText: String? = null
    var listingTrackBinder: ListingTrackingService.ListingBinder? = null
    var areaStatistics: AreaStatisticsResponse? = null

    // The balloon last built by infoBalloonDetails, infoLayoutBalloonDetails or
    // infoLayoutKeyBalloonDetails; each builder replaces it, and the caller shows it immediately
    // after building.
    var infoBalloon: Balloon? = null

    // Assigned in onViewCreated; every fetch and every LiveData read in this class goes through
    // it, so nothing that touches it may run before onViewCreated.
    lateinit var newListDetailViewModel: NewListDetailViewModel
    // SharedPreferences file named isEventRegistrationRequired, opened in onCreateView. It holds
    // the pending-navigation flags and the typed bidAmount that must survive a trip through event
    // registration; onDestroy clears the whole file.
    var preferences: SharedPreferences? = null
    // Key-feature chips rebuilt by updateUI. addPropertyDetails replaces it with a filtered copy
    // for Ohio foreclosure listings, and viewPropertiesOnClicked indexes it by adapter position,
    // so its order must match the chip adapter's order.
    var keyFeatureList = ArrayList<PdpViewListResponse>()
    // ServiceConnection that unbindAndStopForeClosureService unbinds when isServiceBound is set.
    var doBindServiceConnection: ServiceConnection? = null
    // Set when updateListingTracking(1) starts and binds ListingTrackingService;
    // stopListingTrackService unbinds only while it is true and resets it every time.
    var isListingTrackServiceBound: Boolean = false
    var source: String = ""
    // Read by confirmBidSticky as the buy-it-now bid and written into the intent by
    // openEstimatedCostActivity.
    var referenceSource = ""
    // Created in onViewCreated; onDestroy resets the APICalled flag through it and
    // viewPropertiesOnClicked loads and stores the search filter state with it.
    lateinit var appPreference: AppPreference
    // Section codes in screen order; updateUI clears and refills it and then renders each entry
    // with renderSection, so the position in this list is the position on the page.
    val sections = ArrayList<Section>()
    // Documents behind the residential documents card, set when section 1021 renders for a
    // non-commercial listing; OnDocumentDownloadListener indexes it by adapter position.
    var documentsList: ArrayList<PDPDocuments>? = null
    private var clicked: Boolean = false
    var priceHistory: PriceHistoryResponse? = null
    // Groups thousands and drops the fraction, rounding half-even: 1234567.0 gives "1,234,567".
    // updateUI uses it for the square-foot text.
    val priceFormat: DecimalFormat = DecimalFormat("###,###,###")
    // Photo view of the listing agent card; addListingAgentInfo sets it right before the agent
    // photo is requested.
    var personImage: ImageView? = null
    var foreClosureBinder: ForeClosurePollingService.FCLTBinder? = null
    var isForeClosureBound: Boolean = false
    var listingTrackConnection: ListingTrackServiceConnection? = null
    var isListingTrackBound: Boolean = false
    // Image attached to shares. deleteShareImage points it at shareImage.jpg in the app's external
    // files directory, onResponse writes that file, and shareMessage attaches it only when the
    // file exists and the listing has photos.
    var shareImageFile: File? = null
    // App-specific external files directory set by deleteShareImage; onResponse writes the share
    // image into it, so deleteShareImage must run before the image download.
    var shareDirectory: File? = null
    lateinit var areaAnalyticsAdapter: AreaAnalyticsAdapter
    private var areaAnalyticsAvailable = false
    // Scratch row reused by populateListingInfo and populatePoolData; each row added to a group
    // keeps its own object.
    lateinit var fieldDataListingInfo: FieldDataList
    var fieldData: FieldDataList? = null
    var isFirstLookDialogShown: Boolean = false
    // Held so onActivityResult can call resetDialog on it when the offer screen started with
    // request code 3030 returns.
    var firstLookProgramDialog: FirstLookProgramDialogFragment? = null
    // Set by getBidAmt when the buy-it-now price is taken as the amount, and reset to false at the
    // start of every getBidAmt call.
    var isBuyItNow = false
    var isMapLoaded: Boolean = false
    var biddingServiceConnection: BiddingServiceConnection? = null
    var auctionBinder: AuctionService.AuctionBinder? = null
    // Listing every view update reads. It starts as an empty Listing(), so the methods that
    // dereference biddingWidgetInfo expect the real listing to be assigned first.
    var listing: Listing = Listing()
    var imagePagerAdapter: ListingImagePagerAdapter? = null
    var youTubePlayer: YouTubePlayer? = null
    // Set in onViewCreated. The main favorite listener is removed in onDestroyView; the carousel
    // listener is removed in onPause when the page is not the visible one.
    lateinit var favoriteManager: FavoriteManager
    // Timer for UpdateTimerTask, restarted by setTimer and cancelled in onDestroy. A
    // java.util.Timer cannot schedule again after cancel, so each restart needs a new one.
    var timer = Timer()
    // Created in onViewCreated around layoutRoot and passed to each ListingImagePagerAdapter that
    // updateUI builds.
    lateinit var imageLoadCanceler: ImageLoadCanceler
    // Filled by the DaggerNewListComponent inject call at the start of onViewCreated; reading it
    // before that throws UninitializedPropertyAccessException.
    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory
    // Shared watcher on the two bid fields and the pre-auction field; it detaches itself from all
    // three while it rewrites them and reattaches afterwards.
    var textWatcher: TextWatcher? = null
    // Registered with FavoriteManager in onViewCreated and removed in onDestroyView; keeps the
    // heart icon in step with saves and unsaves made anywhere in the app.
    val SearchResultChangeListener = object : FavoriteManager.FavoriteChangeListener {
        override fun onSearchResult(results: com.ixmemex.xomeservices.models.red.SearchResult?) {
        }

        override fun onChanged(
            listingKey: String?,
            savedPropertyKey: Long?,
            isSaved: Boolean
        ) {
            // savedPropertyKey is narrowed from Long to Int and must be non-null; a null key
            // throws here even for an unsave.
            findIndicesAndUpdate(listingKey, savedPropertyKey!!.toInt(), isSaved, 0)
            // Only a save of the key this screen marked as pending pops up, so saves of the same
            // listing started elsewhere only update the icon.
            if (isSaved && this@NewListingDetailFragment.pendingFavoriteKey != null && this@NewListingDetailFragment.pendingFavoriteKey == listingKey) {
                // Events can arrive while the fragment is detached, and the popup needs a context
                // from requireContext().
                if (isAdded && this@NewListingDetailFragment.context != null) {
                    showSuccessAlertPopup(
                        requireContext(),
                        isFavIconClicked = isSaved
                    )
                }
                // Cleared after the first matching save so later events for the key stay silent.
                this@NewListingDetailFragment.pendingFavoriteKey = null
            }
        }
    }
    // Registered when section 1029 renders; itemPosition names the carousel card the event belongs
    // to.
    val similarPropertiesFavoriteChangeListener =
        object : FavoriteManager.FavoriteChangeSearchListener {
            override fun onChanged(
                listingKey: String?,
                savedPropertyKey: Long?,
                isSaved: Boolean,
                itemPosition: Int
            ) {
                // savedPropertyKey is narrowed to Int and must be non-null, as in the main
                // listener.
                findIndicesAndUpdateSimilarProperties(
                    listingKey,
                    savedPropertyKey!!.toInt(),
                    isSaved,
                    itemPosition
                )
            }
        }
    // Hands a registration request from the first-look dialogs to onRegisterClick.
    val switchtoRegistrationEventlistner =
        object : SwitchtoRegistrationEvent {
            override fun navigateToRegistrationEvent() {
                onRegisterClick()
            }
        }
    // Adapter callback of the documents card; only the view click does anything.
    val OnDocumentDownloadListener = object : onDocumentDownload {
        override fun onDocumentViewClicked(adapterPosition: Int) {
            // adapterPosition indexes documentsList, which section 1021 sets only for
            // non-commercial listings.
            val document = documentsList!![adapterPosition]
            // PropFacts documents (source compared ignoring case) need the disclaimer accepted
            // before their first download; once a download exists, the request goes straight out
            // with accept set to true.
            if (document.source.equals("PropFacts", true)) {  // Property Facts
                if (document.isHasDownloadedDocument) {
                    handlePdpDocument(document, true)
                } else {
                    // Ask for the disclaimer to be accepted before the first download
                    ShowDownloadDialog(
                        getString(R.string.prop_fact_documents),
                        document.disclaimerText,
                        document,
                        true
                    )
                }
            } else {
                // Every other source is fetched as a title document by downloadDocument.
                downloadDocument(document)
            }
        }

        override fun onDocumentSectionClick(adapterPosition: Int) {
        }
    }
    // Opens a finished download and then unregisters itself through unRegisterReceiver.
    var downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context?, intent: Intent?) {
            // "extra_download_id" is the value of DownloadManager.EXTRA_DOWNLOAD_ID; -1 is the
            // default when the extra is absent.
            val downloadId = intent?.getLongExtra("extra_download_id", -1L)
            // Only a real id hides the progress bar and opens the file; opening also needs the
            // fragment to be added, since it takes requireContext().
            if (downloadId!! > -1L) {
                binding!!.newlistprogress2.visibility = View.GONE
                if (isAdded) {
                    FileDownloadUtil.openDownloadedAttachment(requireContext(), downloadId)
                }
            }
            // Runs after every broadcast, with or without an id, so a second download needs the
            // receiver registered again.
            unRegisterReceiver()
        }
    }
    // Set in onCreateView. Many methods use binding!!, so they must run while the view exists.
    var binding: ActivityNewListingDetails2Binding? = null

    // Values the click listener, the timers and the first-look listeners share with this screen;
    // bidAmount is the amount getBidAmt computes, which this class calls bidAmountFallback
    var bidAmount: String
        get() = bidAmountFallback
        set(value) { bidAmountFallback = value }
    var stickyBidAmount: String = ""
    var stickyOfferAmount: String = ""
    var preAuctionAmount: String = ""
    var ownItNowAmount: String = ""
    var nextBidAmount: String? = null
    var estimatedCostInfo: String? = null
    var isBidRefreshNeeded: Boolean = false
    var infoText: String? = null
    var isSocketActive: Boolean = false
    var auctionStarts: Boolean = false
    var auctionIdsSent: Boolean = false
    var selectedListingKey: String? = null
    var returnToDashboardAfterLogin: Boolean = false
    var hasAreaAnalytics: Boolean = false
    var areaAnalyticsSection: View? = null
    var isActNowVisible: Boolean = false
    var isActNowDismissed: Boolean = false
    var isOneMoreBidPending: Boolean = false
    var isTimerStart: Boolean = false
    // A live (in-person) event; the act-now banner is for online bidding only
    val isAuctionLive: Boolean
        get() = listing.biddingWidgetInfo?.isLiveEvent == true

    // Offers are taken before the auction starts
    fun isPreAuctionPeriod(): Boolean =
        listing.biddingWidgetInfo?.isHasAuctionStarted == false && listing.biddingWidgetInfo?.isShowMakeOffer == true

    // Restarts the one-second countdown ticks of the sticky timer bar
    fun startUpdateStickyTimer(listing: Listing?) {
        // Cancel before replacing: a cancelled java.util.Timer cannot schedule again, and
        // replacing it without cancelling would leave two tickers updating the bar.
        refreshTimer.cancel()
        refreshTimer = Timer()
        // First tick after one second, then every second, on the Timer's own background thread.
        refreshTimer.schedule(StickyTimerTask(this, listing), 1000, 1000)
    }
    var items: List<Any?>? = null
    // The bid amount the confirm actions send. getBidAmt, updateBuyItNowView, refreshBiddingView
    // and the text watcher overwrite it; navigateToBidConfirmationScreen and confirmBid send it
    // only when it parses above the next bid, e.g. "$12,000" over a next bid of "$11,500".
    var bidAmountFallback = ""
    // Scratch row reused by populateFieldDataList; each add stores a fresh object, so reassigning
    // this does not change rows already in the list.
    lateinit var fieldDataNew: FieldDataList
    // Set in onAttach and, unlike the other context fields, not cleared in onDetach;
    // updateHighestBidderText requires it to be non-null.
    var fragmentContext: Context? = null
    // Ticker for StickyTimerTask; applyAuctionState, startUpdateStickyTimer and onResume cancel
    // and replace it, and onDestroy cancels it.
    var refreshTimer = Timer()

    // Set in onAttach and nulled in onDetach; refreshBiddingViews reads the TBD string through it,
    // so that text becomes null once detached.
    var mContext: Context? = null
    var itemList: List<*>? = null
    // Set in onAttach and nulled in onDetach; getStartingBid returns null instead of the TBD text
    // once it is null.
    var attachedContext: Context? = null
    //Key features holder list
    lateinit var keyFeaturesLabelArray: MutableList<String>
    // Armed by onConfigurationChanged when landscape arrives with no video playing, and by the
    // first landscape onPlaying; the next landscape onPlaying then switches to fullscreen.
    var fullscreenPending = false
    // Key from the listing_key argument written by newInstance; onViewCreated copies it into
    // listKey when that is still empty.
    var listingKey: String? = null
    // Attached in onViewCreated to getListDetailResponse.
    val listDetailObserver = ListingDetailObserver(this, 15)
    // Attached in onViewCreated to getAuctionerDetailResponse.
    val auctionerDetailObserver = ListingDetailObserver(this, 16)
    // Sent as the pre-auction value by navigateToConfirmOffer.
    var bidAmountText = ""
    // Pager adapter rebuilt by updateUI on every call.
    var listingImageAdapter: ListingImagePagerAdapter? = null
    private var isAuctionType: String? = "PreAuction"
    private var isAreaAnalyticsAvailable = false
    var xomeValueEstimateResponse: XomeValueEstimateResponse? = null
    var neibourResponse: SchoolsAndNeighborResponse? = null
    var priceHistoryResponse: PriceHistoryResponse? = null
    var areaStatisticsResponse: AreaStatisticsResponse? = null
    var infoTxt: String? = null
    var infoBallon: Balloon? = null
    private var isClicked: Boolean = false
    var tmr: Timer = Timer()
    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
        }
    }
    /**
     * Keep track of value of Bind service
     */
    var isServiceBound = false
    // for livestream
    var youtube_detailLayout: ConstraintLayout? = null
    var textViewYoutubeHeading: TextView? = null
    var textViewYoutubeRefresh: TextView? = null
    var streamUrl: String? = null
    var isLiveEvent = false
    // Captured once when the fragment object is created and never refreshed.
    val currentDate: Date = Date()
    var adapter: PdpKeyFeaturesListAdapter? = null
    var isFullScreen = false
    var secondaryAddress: String? = null
    var scrollInterface: intentScroll? = null
    var keyId: String? = null
    var twentySixCall = 1
    var GETPROPERTY = 2
    var GETUSERINFORMATION = 3
    var FORGOTPASSWORD = 4
    var calledFromBid = false
    var maxFields = 7
    public var bidIsSelected = false
    var isFromDeepLink = false
    var bidLayout = true
    /*SAFE BIDS*/
    val offsetToShowProgress = 0
    val isLoading = false
    val ecb_terms = StringBuilder("")
    var isConfigChange = false

    // Keys for values passed between the listing screens
    companion object {

        /**
         * Argument and extra key names. newInstance writes the listing key with the same literal
         * as ARG_LISTING_KEY, and onViewCreated reads it back with that literal, so the three must
         * stay equal.
         */
        @JvmField
        val ARG_SEARCH_SESSION_ID = "search_id"

        @JvmField
        val ARG_LISTING_KEY = "listing_key"

        @JvmField
        val AUTH_NEEDED = "authNeeded"

        @JvmField
        val TAG: String = NewListingDetailFragment::class.java.simpleName

        /**
         * A '$' has no special meaning in a DecimalFormat pattern, so it prints as a prefix:
         * 1234567.0 formats as "$1,234,567".
         */
        const val DECIMAL_FORMAT: String = "$###,###,###"

        /**
         * Extra names for the bid, offer and estimated-cost activities this fragment starts;
         * changing a value changes the extra name those activities receive.
         */
        val HAS_AUCTION_STARTED: String = "hasAuctionStarted"

        val PREAUCTION_VALUE: String = "preAuctionValue"

        val BID_VALUE: String = "bidValue"

        val HAS_AUCTION_RUNNING: String = "hasAuctionRunning"

        val IsLiveEvent: String = "isLiveEvent"

        val showMakeOffer: String = "showMakeOffer"

        val biddingStatus: String = "biddingStatus"

        val nextBidAmt: String = "nextBidAmt"

        val BINPRICE: String = "binPrice"

        val CURRENT_BID: String = "currentBid"

        val BIDINCREMENT: String = "bidIncrement"

        val LISTING: String = "listing"

        val GO_TO_PREVIOUS_ACTIVITY = "go_to_previous_activity"

        val IS_FROM_DEEPLINK = "is_from_deeplink"

        val PDP_ADDRESS: String = "pdpAddress"

        val YOUR_OFFER: String = "yourOffer"

        val BUYERS_PREMIUM: String = "buyersPremium"

        val BUYERS_PREMIUM_INFO: String = "buyersPremiumInfo"

        val MONEY_DEPOSIT: String = "moneyDeposit"

        val EARNESTMONEY_DEPOSIT: String = "earnestMoneyDeposit"

        val PAYMENT_URL: String = "paymentUrl"

        val OWNITNOW: String = "ownItNow"

        val YOURBID: String = "yourBid"

        val OWN_IT_NOW_ECB: String = "ownItNowEcb"

        val FROM_SCREEN: String = "fromScreen"

        val KEY_BID_AMOUNT: String = "bidAmount"

        val KEY_ESTIMATED_COST_INFO: String = "estimatedCostInfo"

        val KEY_BID_REFRESH_NEEDED: String = "bidRefreshNeeded"

        const val AUCTION_DISCLAIMER_DATA = "auction_disclaimer_data"
        const val AUCTION_CHECKOUT_FORM_DATA = "auction_checkout_form_data"
        /**
         * onActivityResult compares requestCode with this value to resume a navigation left
         * pending for registration.
         */
        @JvmField
        val BIDDING_REDIRECT_RESULT_CODE: Int = 1006

        /**
         * Server timestamp layout with milliseconds and no zone, passed to the AuctionUtils date
         * helpers in isAnyPropertyEndDateIsModified for both the polled and the stored end date.
         */
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        /**
         * Builds the fragment with the listing key in its arguments; onViewCreated reads it back
         * under listing_key.
         */
        @JvmStatic
        fun newInstance(listingKey: String?): NewListingDetailFragment {
            val fragment = NewListingDetailFragment()
            val bundle = Bundle()
            bundle.putString("listing_key", listingKey)
            fragment.arguments = bundle
            return fragment
        }

        // The act-now texts fade in and out of the sticky bars
        @JvmStatic
        fun hideText(view: View) {
            view.visibility = View.GONE
        }

        @JvmStatic
        fun showText(view: View) {
            view.visibility = View.VISIBLE
        }

        @JvmStatic
        fun animateView(view: View) {
            // blink_anim and pulseview are view animations, so clearAnimation on the same view
            // stops them, as updateViewAfterBidPolling does after five seconds.
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.blink_anim))
        }

        @JvmStatic
        fun pulseView(view: View) {
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.pulseview))
        }

        @JvmStatic
        fun startBlinking(textView: TextView) {
            // Fades alpha 1 to 0 over 500 ms and back, repeating forever: REVERSE makes each full
            // blink 1000 ms.
            val animator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f)
            animator.duration = 500
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.interpolator = LinearInterpolator()
            animator.start()
        }

        // Function to safely set text or hide the parent layout
        private fun setTextOrHideParent(view: TextView, value: String?) {
            // Treats the literal text "null" like a missing value. The view's parent must be a
            // LinearLayout, since the whole row is hidden through it.
            if (value.isNullOrEmpty() || value == "null") {
                (view.parent as LinearLayout).visibility = View.GONE
            } else {
                view.text = value
            }
        }

        private fun cancelAlphaAnimation(view: TextView) {
            val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            fadeOut.cancel()
        }

        // Function to calculate the parsed price
        @JvmStatic
        fun parseAmount(price: String?) =
            price?.takeIf { it.isNotEmpty() }?.replace("$", "")?.replace(",", "")?.toDouble() ?: 0.0
    }

    // Document card callbacks; OnDocumentDownloadListener implements them for DocumentsAdapter.
    interface onDocumentDownload {
        fun onDocumentViewClicked(adapterPosition: Int)
        fun onDocumentSectionClick(adapterPosition: Int)
    }

    // The host activity must implement this: onInitializationSuccess casts requireActivity() to
    // it, which throws ClassCastException otherwise.
    interface YoutubeActivityListener {
        fun setYoutubePlayer(youtubePlayer: YouTubePlayer?)
        fun setFullScreen(fullScreen: Boolean)
    }

    // Ticks once a second for setTimer. The weak reference keeps the Timer thread from holding the
    // fragment, and once the fragment has been collected the task cancels itself.
    private class UpdateTimerTask(newListingDetailFragment: NewListingDetailFragment) :
        TimerTask() {
        val parentFragment = WeakReference(newListingDetailFragment)
        override fun run() {
            if (parentFragment.get() == null) {
                this.cancel()
            }
        }
    }

    // Callbacks named for the auction's end, its last two hours and its start.
    interface AuctionStatusListener {
        fun onAuctionEnded(mListing: Listing?)

        fun onAuctionEndingIn2Hours()

        fun onAuctionStarted(mListing: Listing?)
    }

    // Scroll animation hook held in scrollInterface.
    interface intentScroll {
        fun startScrollAnimation(toValue: Float)
    }

    /**
     * RedirectToDialogScreen interface used to set the value of following redirect property bid, preAuction,
     * isBidRedirect, isPreAuctionRedirect, setDefaultValues
     */
    interface RedirectToDialogScreen {
        var bidVal: String?

        var preAuctionVal: String?

        var isBidRedirect: Boolean

        var isPreAuctionRedirect: Boolean

        fun setDefaultValues()
    }

    // Disclaimer dialog before a document download. Each button gets its own
    // PdpDocumentDialogListener, built from the same fragment, flag and document with the first
    // two arguments in swapped order: the first one sits after the accept text, the second after
    // the decline text.
    fun ShowDownloadDialog(
        title: String,
        message: String,
        documents: PDPDocuments,
        fromPropFacts: Boolean
    ) {
        // Shown through requireFragmentManager under the SHOW_DOWNLOAD_CONFIRMATION tag, so the
        // fragment must be added.
        CustomAlertDialogFragment.newInstance(
            title,
            message,
            getString(R.string.i_accept),
            PdpDocumentDialogListener(this, fromPropFacts, documents),
            getString(R.string.i_dont_accept),
            PdpDocumentDialogListener(fromPropFacts, this, documents),
            true,
            true,
            null
        ).show(requireFragmentManager(), "SHOW_DOWNLOAD_CONFIRMATION")
    }

    // Fetches a document for the listing's address and postal code. Nothing happens when detached,
    // and a toast replaces the request when no PDF viewer is installed.
    fun downloadDocument(documents: PDPDocuments) {
        if (isAdded) {
            if (!FileUtils.checkForPDFIntent(requireContext())) {
                Toast.makeText(
                    requireContext(),
                    "Please install PDF viewer to view the document",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The progress bar stays visible until a callback or the download receiver hides
                // it.
                binding!!.newlistprogress2.visibility = View.VISIBLE
                // Both branches hit the same endpoint; only the callback differs: sources named
                // title (ignoring case) get DownloadDocumentFallbackCallback, all others
                // DownloadDocumentCallback.
                if (!documents.source.equals("title", true)) {
                    Red.getTitleDocument(
                        listing.unstructuredAddress,
                        listing.postalCode,
                        documents.source,
                        DownloadDocumentCallback(this, documents)
                    )
                } else {
                    Red.getTitleDocument(
                        listing.unstructuredAddress,
                        listing.postalCode,
                        documents.source,
                        DownloadDocumentFallbackCallback(this, documents)
                    )
                }
            }
        }
    }

    // Hands the response body to FileUtils with a PdfDownloadListener; requireContext() throws if
    // the fragment is detached.
    fun downloadPDPFile(body: ResponseBody) {
        FileUtils.writeResponseBodyToDisk(requireContext(), body, PdfDownloadListener(this))
    }

    // Applies a favorite change to this listing only. The position argument is not read and the
    // result is always null.
    fun findIndicesAndUpdate(
        listingKey: String?,
        customerListingKey: Int?,
        isSaved: Boolean,
        position: Int
    ): List<Int>? {
        // Events for other listings fall through untouched.
        if (listingKey == listing.listingKey) {

            // A save stores the customer listing key; an unsave stores 0, which updateFavoriteIcon
            // reads as not saved. Saving key 4521 makes the heart filled with tag "1".
            if (isSaved)
                listing.savedPropertyKey = customerListingKey!!.toLong()
            else
                listing.savedPropertyKey = 0L

            // The update_fav_icon_offline file is written with commit, so the write finishes
            // before this method returns.
            updateFavoriteIcon()
            // Keep the saved state available for the offline favorite icon
            getActivity()?.getSharedPreferences(
                "update_fav_icon_offline",
                Context.MODE_PRIVATE)?.edit()?.putInt("customer_listing_key", listing.savedPropertyKey.toInt())?.putString("listing_key", listingKey)?.commit()

        }
        return null
    }

    // Updates one carousel card after a favorite change; position is the card index, so the key is
    // not searched for.
    fun findIndicesAndUpdateSimilarProperties(
        listingKey: String?,
        customerListingKey: Int?,
        isSaved: Boolean,
        position: Int
    ) {
        // No cards, nothing to update.
        if (nearByListingInfoList.isNotEmpty()) {
            for ((index, searchResult) in nearByListingInfoList.withIndex()) {
                if (position == index) {
                    if (isSaved) {
                        // listingKey must be numeric: toInt throws NumberFormatException on any
                        // other text.
                        nearByListingInfoList[index].customerListingID = customerListingKey!!
                        nearByListingInfoList[index].listingId = listingKey!!.toInt()
                        viewSimilarPropertiesAdapter.updateCustomerListingId(
                            customerListingKey,
                            index
                        )
                        // context!! is the field set in onAttach, so this throws once the fragment
                        // is detached.
                        showSuccessAlertPopup(
                            context!!,
                            isFavIconClicked = isSaved
                        )
                    } else {
                        nearByListingInfoList[index].customerListingID = 0
                        viewSimilarPropertiesAdapter.updateCustomerListingId(
                            0,
                            index
                        )
                    }
                    // Rebinds just that card and stops; a position past the end of the list
                    // changes nothing.
                    viewSimilarPropertiesAdapter.notifyItemChanged(index)
                    return
                }
            }
        } else {
            return
        }
    }

    // Syncs the countdown with the server's end date and pulses the clock icons when the auction was extended.
    fun isAnyPropertyEndDateIsModified(response: GetAuctionsResponse?) {
        // Null or empty polling results leave the countdown as it is.
        if (response != null && response.auctions != null) {
            val auctions = response.auctions
            if (response.auctions.size > 0) {
                for (i in 0 until auctions.size) {
                    val auction = response.auctions[i]
                    // Matches this listing's asset id, ignoring case, and reacts only when the two
                    // end dates differ after both are normalized to UTC.
                    if (auction.assetId.equals(listing.biddingWidgetInfo.asset.id, ignoreCase = true) &&
                        !AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT).equals(
                            AuctionUtils.formatDateFromOneFormattoUTC(
                                listing.biddingWidgetInfo.formattedDateForCountDown, SERVER_DATE_FORMAT
                            ), ignoreCase = true
                        )
                    ) {
                        // Restarts the local reference time and the server timestamp so the
                        // countdown counts from this poll.
                        listing.setLocaleTime(Date().time)
                        listing.biddingWidgetInfo.setFormattedCurrentServerTimestamp(
                            AuctionUtils.formatDateFromOneFormattoUTC(auction.currentServerTimestamp, SERVER_DATE_FORMAT)
                        )
                        val currentEndTime = AuctionUtils.getDaysHoursMinutesFromString(
                            listing.biddingWidgetInfo.formattedDateForCountDown, SERVER_DATE_FORMAT
                        )
                        val newEndTime = AuctionUtils.getDaysHoursMinutesFromString(auction.endDate, SERVER_DATE_FORMAT)
                        if (currentEndTime != null && newEndTime != null) {
                            // Remaining time as minutes: days*1440 + hours*60 + minutes, so 1 d 2
                            // h 5 m is 1565.
                            val currentMinutes = currentEndTime.days!! * 1440 + currentEndTime.hours!! * 60 + currentEndTime.minutes!!
                            // Only a later end pulses the icons: 0 d 1 h 30 m (90) moved to 0 d 2
                            // h 0 m (120) is an extension; an earlier end updates silently.
                            if (newEndTime.days!! * 1440 + newEndTime.hours!! * 60 + newEndTime.minutes!! > currentMinutes) {
                                if (isAdded) {
                                    binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(
                                        ContextCompat.getColor(requireContext(), R.color.auction_ends_2_hrs)
                                    )
                                }
                                // Both bars' clock icons pulse and take the ending colour, and a
                                // NewListingDetailTask is posted for each one five seconds later.
                                context?.let { ctx ->
                                    val animation: Animation = AnimationUtils.loadAnimation(ctx, R.anim.pulseview)
                                    binding?.nonTimerStickyLout?.auctionClockIcon?.startAnimation(animation)
                                    Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(this, 2), 5000L)
                                }
                                if (isAdded) {
                                    binding?.timerStickyLout?.stickyClockIcon?.setColorFilter(
                                        ContextCompat.getColor(requireContext(), R.color.auction_ends_2_hrs)
                                    )
                                }
                                context?.let { ctx ->
                                    val animation: Animation = AnimationUtils.loadAnimation(ctx, R.anim.pulseview)
                                    binding?.timerStickyLout?.stickyClockIcon?.startAnimation(animation)
                                    Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(this, 3), 5000L)
                                }
                            }
                        }
                        // The new end date is stored whether the end moved later or earlier, so
                        // the next poll compares against it.
                        listing.biddingWidgetInfo.formattedDateForCountDown =
                            AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT)
                    }
                }
            }
        }
    }

    // Opens PdpBidConfirmationActivity with the listing and its bid state. BID_VALUE is the user's
    // amount when it parses above the next bid, otherwise the next bid.
    fun navigateToBidConfirmationScreen(selectedBid: String) {
        // A first-look buyer who already has a program stores the buyer type before leaving the
        // screen.
        if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null) {
            val programType = listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType()
            if (!programType.isNullOrEmpty()) {
                activity?.let { hostActivity ->
                    FirstLookUtils.saveBuyerType(
                        listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLBuyerType(),
                        listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType(),
                        listing.biddingWidgetInfo.getfLBuyerBidDetails().shortFLProgramType,
                        hostActivity
                    )
                }
            }
        }
        val intent = Intent(requireActivity(), PdpBidConfirmationActivity::class.java)
        intent.putExtra(HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
        intent.putExtra(LISTING, listing)
        intent.putExtra(IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
        intent.putExtra(showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
        intent.putExtra(biddingStatus, listing.biddingWidgetInfo!!.biddingStatus)
        intent.putExtra(nextBidAmt, listing.biddingWidgetInfo!!.nextBidAmount)
        intent.putExtra(BINPRICE, listing.biddingWidgetInfo!!.binPrice)
        intent.putExtra(BIDINCREMENT, listing.biddingWidgetInfo!!.bidIncrement)
        intent.putExtra(CURRENT_BID, listing.biddingWidgetInfo!!.bidAmount)
        // Buy-it-now path: with a bid type of exactly "Starting Bid " or "Current Bid " (trailing
        // space included) and a selected bid above the next bid, the selected bid goes out and the
        // method returns.
        if (listing.biddingWidgetInfo.isShowBuyItNow) {
            // A null bidType makes the !! below throw.
            val isStartingBid = listing.biddingWidgetInfo?.bidType?.equals("Starting Bid ")
            if (isStartingBid!! || listing.biddingWidgetInfo?.bidType.equals("Current Bid ")) {
                // parseAmount strips $ and commas: next "$10,000" against selected "$12,000"
                // compares 10000.0 with 12000.0, so $12,000 is sent.
                if (parseAmount(listing.biddingWidgetInfo.nextBidAmount) < parseAmount(selectedBid)) {
                    intent.putExtra(BID_VALUE, selectedBid)
                    startActivity(intent)
                    return
                }
            }
        }
        // Otherwise the larger of the next bid and bidAmountFallback goes out; an equal amount
        // sends the next bid.
        if (parseAmount(listing.biddingWidgetInfo.nextBidAmount) < parseAmount(bidAmountFallback)) {
            intent.putExtra(BID_VALUE, bidAmountFallback)
        } else {
            intent.putExtra(BID_VALUE, listing.biddingWidgetInfo.nextBidAmount)
        }
        startActivity(intent)
    }

    // Opens PdpConfirmOfferActivity with the given buy-it-now price and pre-auction value, storing
    // the first-look buyer type first when the buyer already has a program.
    fun navigateToPDPConfirmationScreen(binPrice: String?, preAuctionValue: String?) {
        if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null) {
            val programType = listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType()
            if (!programType.isNullOrEmpty()) {
                activity?.let { hostActivity ->
                    FirstLookUtils.saveBuyerType(
                        listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLBuyerType(),
                        listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType(),
                        listing.biddingWidgetInfo.getfLBuyerOfferDetails().shortFLProgramType,
                        hostActivity
                    )
                }
            }
        }
        val intent = Intent(requireActivity(), PdpConfirmOfferActivity::class.java)
        intent.putExtra(HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
        intent.putExtra(LISTING, listing)
        intent.putExtra(IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
        intent.putExtra(showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
        intent.putExtra(biddingStatus, listing.biddingWidgetInfo!!.biddingStatus)
        intent.putExtra(nextBidAmt, listing.biddingWidgetInfo!!.nextBidAmount)
        intent.putExtra(BINPRICE, binPrice)
        intent.putExtra(PREAUCTION_VALUE, preAuctionValue)
        // Request code 3030 lets onActivityResult reset the first-look dialog when the offer
        // screen returns.
        startActivityForResult(intent, 3030)
    }

    // Builds a share intent per target app; Facebook gets only the link, SMS and Twitter the short text.
    fun shareMessage() {
        // Subject and texts stay empty when the listing has no address.
        val res: Resources = resources
        val urlForListing = WebsiteUrlFormatter.getUrlForListing(listing)
        val subject: String
        val body: String
        val shortBody: String
        if (listing.unstructuredAddress != null) {
            subject = String.format(
                res.getString(R.string.share_subject),
                listing.unstructuredAddress, listing.city
            )
            body = String.format(
                res.getString(R.string.share_body),
                listing.mlsStatus, listing.unstructuredAddress, listing.city,
                listing.stateOrProvince, listing.postalCode, urlForListing
            )
            shortBody = String.format(
                res.getString(R.string.share_short_body),
                listing.unstructuredAddress, listing.city, urlForListing
            )
        } else {
            subject = ""
            shortBody = ""
            body = ""
        }
        // One explicit intent is built per app that can handle a text/plain send.
        val packageManager: PackageManager = requireActivity().packageManager
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        val resolveInfos: List<ResolveInfo> = packageManager.queryIntentActivities(shareIntent, 0)
        val targetIntents = ArrayList<Intent>()
        for (info in resolveInfos) {
            val packageName = info.activityInfo.packageName
            val targetIntent = Intent()
            targetIntent.component = ComponentName(packageName, info.activityInfo.name)
            targetIntent.action = Intent.ACTION_SEND
            targetIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            targetIntent.setPackage(packageName)
            // Facebook packages get only the listing link, as plain text and without the image.
            if (packageName!!.contains("facebook")) {
                targetIntent.putExtra(Intent.EXTRA_TEXT, urlForListing)
                targetIntent.type = "text/plain"
            } else {
                // Packages containing mms or twitter get the short text, also as sms_body; all
                // others get the full body.
                if (!packageName.contains("mms") && !packageName.contains("twitter")) {
                    targetIntent.putExtra(Intent.EXTRA_TEXT, body)
                } else {
                    targetIntent.putExtra(Intent.EXTRA_TEXT, shortBody)
                    targetIntent.putExtra("sms_body", shortBody)
                }
                // The image goes along only when the file exists and the listing has photos;
                // shareImageFile must be non-null here. The authority is the app package plus
                // ".provider", which has to match the FileProvider the app declares.
                if (shareImageFile!!.exists() && listing.photosCount != 0) {
                    val authority = requireActivity().applicationContext.packageName + ".provider"
                    targetIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(requireContext(), authority, shareImageFile!!)
                    )
                    // Grants the receiving app read access to the content URI.
                    targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    targetIntent.type = "image/*"
                } else {
                    targetIntent.type = "text/plain"
                }
            }
            targetIntents.add(targetIntent)
        }
        val chooserTitle: String = res.getString(R.string.dialog_share_header)
        // Above Android 9 the generic send intent is the chooser's base and every per-app intent
        // is offered as an extra; on 9 and below the first per-app intent becomes the base, and
        // removeAt(0) throws when no app matched.
        val chooserIntent: Intent = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Intent.createChooser(shareIntent, chooserTitle)!!
        } else {
            Intent.createChooser(targetIntents.removeAt(0), chooserTitle)!!
        }
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toTypedArray<Parcelable>())
        startActivity(chooserIntent)
        // Handler() binds to the calling thread's looper; the NewListingDetailTask runs one second
        // later.
        Handler().postDelayed(NewListingDetailTask(this, 0), 1000L)
    }

    // Unregistering a receiver that is not registered throws IllegalArgumentException.
    fun unRegisterReceiver() {
        activity?.unregisterReceiver(downloadCompleteReceiver)
    }

    // Copies live event data from the polling result for this listing and refreshes the event views.
    fun updateFCLTResponse(list: List<FCLTPollingResponse>?) {
        // Copies the live-event fields from the entry whose displayId equals this listing's id;
        // when several match, the last one wins.
        if (list != null && list.size != 0) {
            for (pollingResponse in list) {
                val displayId = pollingResponse.displayId
                if (listing.listingId == displayId) {
                    listing.biddingWidgetInfo.liveEventStatus = pollingResponse.saleStatus
                    listing.biddingWidgetInfo.setLiveAuctionStartTime(pollingResponse.liveAuctionStartTime)
                    listing.biddingWidgetInfo.liveAuctionLocation = pollingResponse.liveAuctionLocationName
                    listing.biddingWidgetInfo.liveAuctionLocation1 = pollingResponse.liveAuctionLocation1
                    listing.biddingWidgetInfo.liveAuctionLocation2 = pollingResponse.liveAuctionLocation2
                    listing.biddingWidgetInfo.liveAuctionLocationDescription =
                        pollingResponse.liveAuctionLocationDescription
                }
            }
            val statusText = eventDetailView?.findViewById<TextView>(R.id.statusTxt)
            val eventAddressText = eventDetailView?.findViewById<TextView>(R.id.txt_event_address)
            // Bidding status 1 shows the coming-soon text in place of the event status.
            if (listing.biddingWidgetInfo.biddingStatus != 1) {
                statusText?.text = listing.biddingWidgetInfo.liveEventStatus
            } else {
                statusText?.text = getString(R.string.coming_soon)
            }
            // Missing parts become empty strings. Location A, location1 B, location2 C and
            // description D give three lines: A, then B C, then D.
            val location =
                if (listing.biddingWidgetInfo.liveAuctionLocation == null) "" else listing.biddingWidgetInfo.liveAuctionLocation
            val location1 =
                if (listing.biddingWidgetInfo.liveAuctionLocation1 == null) "" else listing.biddingWidgetInfo.liveAuctionLocation1
            val location2 =
                if (listing.biddingWidgetInfo.liveAuctionLocation2 == null) "" else listing.biddingWidgetInfo.liveAuctionLocation2
            var description = ""
            if (listing.biddingWidgetInfo.liveAuctionLocationDescription != null) {
                description = listing.biddingWidgetInfo.liveAuctionLocationDescription
            }
            eventAddressText?.text = location + "\n" + location1 + " " + location2 + "\n" + description
        }
    }

    // Applies the latest bid polling result for this listing's asset to the bidding widget and views.
    fun updateViewAfterBidPolling(auctionsResponse: GetAuctionsResponse?) {
        if (auctionsResponse != null && auctionsResponse.auctions != null) {
            val auctions: ArrayList<GetAuctionsResponse.Auctions> = auctionsResponse.auctions
            if (auctionsResponse.auctions.size > 0) {
                val size = auctions.size
                for (i in 0 until size) {
                    if (auctionsResponse.auctions[i].assetId.equals(
                            listing.biddingWidgetInfo.asset.id, ignoreCase = true
                        )
                    ) {
                        val auction: GetAuctionsResponse.Auctions = auctionsResponse.auctions[i]
                        // Acts only on a change in the highest-bidder flag, the formatted current
                        // bid (ignoring case) or the increment, so identical polls leave the views
                        // and the typed amount alone.
                        if (auction.getIsHighestBidder() != listing.biddingWidgetInfo.isHighestBidder ||
                            !auction.formattedCurrentBid.equals(listing.biddingWidgetInfo.bidAmount, ignoreCase = true) ||
                            auction.formattedBidIncrement != listing.biddingWidgetInfo.bidIncrement
                        ) {
                            // Ohio foreclosure listings keep their bid type label.
                            if (!listing.isOhioFCLT) {
                                if (auction.getIsStartingBid()) {
                                    listing.biddingWidgetInfo.bidType = "Starting Bid"
                                } else {
                                    listing.biddingWidgetInfo.bidType = "Current Bid"
                                }
                                binding!!.txtStartingBid.text = listing.biddingWidgetInfo.bidType + ":"
                            }
                            listing.biddingWidgetInfo.isHighestBidder = auction.getIsHighestBidder()
                            listing.biddingWidgetInfo.isHighestBidder
                            updateHighestBidderText()
                            listing.biddingWidgetInfo.bidAmount = auction.formattedCurrentBid
                            binding?.timerStickyLout?.stickystartBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                            // A zero opening bid shown as exactly "$0" is displayed as TBD in both
                            // places.
                            if (listing.biddingWidgetInfo.isFCLTOpeningBidZero &&
                                listing.biddingWidgetInfo.bidAmount.compareTo("\$0") == 0
                            ) {
                                binding!!.txtBidAmt.text = context?.getString(R.string.tbd)
                                binding?.nonTimerStickyLout?.startBidValueTxt?.text = context?.getString(R.string.tbd)
                            } else {
                                binding!!.txtBidAmt.text = listing.biddingWidgetInfo.bidAmount
                                binding?.nonTimerStickyLout?.startBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                            }
                            listing.biddingWidgetInfo.nextBidAmount = auction.formattedNextBid
                            // Leave the bid field alone while the user is typing in it.
                            if (binding?.nonTimerStickyLout?.edtBidNow != null) {
                                val hasFocus: Boolean? = binding?.nonTimerStickyLout?.edtBidNow?.hasFocus()
                                if (!hasFocus!!) {
                                    binding?.nonTimerStickyLout?.edtBidNow?.setText(listing.biddingWidgetInfo.nextBidAmount)
                                }
                            }
                            // The sticky bar's field is overwritten even while it has focus.
                            binding?.timerStickyLout?.bidNowEditTxt?.setText(listing.biddingWidgetInfo.nextBidAmount)
                            // The increment flashes for five seconds when it changes, after which
                            // the posted runnable clears the animation.
                            if (listing.biddingWidgetInfo.bidIncrement != auction.formattedBidIncrement) {
                                if (!listing.isOhioFCLT) {
                                    binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.VISIBLE
                                }
                                if (isAdded && context != null) {
                                    binding?.nonTimerStickyLout?.txtBidIncValue?.let {
                                        FeatureConfigLookup.applyTextColor(this, R.color.dark_blue, it)
                                    }
                                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink_anim)
                                    binding?.nonTimerStickyLout?.txtBidIncValue?.startAnimation(animation)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding?.nonTimerStickyLout?.txtBidIncValue?.clearAnimation()
                                    }, 5000L)
                                }
                            }
                            listing.biddingWidgetInfo.formattedBidIncrement = auction.formattedBidIncrement
                            binding?.nonTimerStickyLout?.txtBidIncValue?.text =
                                listing.biddingWidgetInfo.formattedBidIncrement
                            // Buy-it-now availability, amount and price all come from the same
                            // polled binAmount.
                            listing.biddingWidgetInfo.setShowBuyItNow(auction.allowBin)
                            listing.biddingWidgetInfo.setBinAmount(auction.binAmount)
                            listing.biddingWidgetInfo.setBinPrice(auction.binAmount)
                            updateBuyItNowView()
                            listing.biddingWidgetInfo.setShowReserveMet(auction.reserveMet)
                            listing.biddingWidgetInfo.setSellerApprovedBid(auction.isSellerAcceptsBid)
                            // reserveMet and isSellerAcceptsBid both count as reserve met in
                            // updateReserveStatus.
                            updateReserveStatus(auction.reserveMet, auction.isSellerAcceptsBid)
                        }
                    }
                }
            }
        }
    }

    // Builds the property details section of the listing page and fills its key features and partners.
    fun addPropertyDetails() {
        // The card is added even when the listing has no field data; it then stays empty.
        val view = layoutInflater.inflate(R.layout.item_detail_prop_list, null)
        val propertyDetailParentLay = view.findViewById<View>(R.id.detailPropContainer) as RelativeLayout
        val propertyDetailList = view.findViewById<View>(R.id.list) as ViewGroup

        // Field data is an Optional; everything below needs it present.
        if (listing.fieldDataList.isPresent) {
            val viewMore =
                view.findViewById<View>(R.id.view_more_button) as Button
            val tvServiceTitle = view.findViewById<View>(R.id.txt_header) as TextView
            val eyeCount = view.findViewById<View>(R.id.eyeCountTxt) as TextView
            val heartCount = view.findViewById<View>(R.id.heartCountTxt) as TextView
            val tvServiceDesc = view.findViewById<View>(R.id.txt_desc) as TextView
            val imgDropDown = view.findViewById<View>(R.id.propertyDetailsStatusImg) as ImageView
            val listParent = view.findViewById<View>(R.id.list_parent) as ViewGroup
            val keyFeatures = view.findViewById<View>(R.id.txt_keyfeatures) as TextView
            val lendingPartners = view.findViewById<View>(R.id.txt_lending_partners) as TextView
            val evictionPartner = view.findViewById<View>(R.id.txt_eviction_partner) as TextView
            val evictionPartnerLay = view.findViewById<View>(R.id.layout_eviction_partner) as LinearLayout


            // One pass per field group. Header counts, description, key features and lending
            // partners are set again on every pass, with the same result each time.
            val list = listing.fieldDataList.get().items
            for (i in list.indices) {

                propertyDetailParentLay.setOnClickListener(ViewClickDispatcher(21, listParent, imgDropDown))


                eyeCount.text =listing.viewsCount.toString()
                heartCount.text = listing.savedCount.toString()

                tvServiceDesc.text = listing.publicRemarks.orNull()


                // Room Information groups are skipped entirely.
                if ("Room Information" != list[i].name) {
                    var subList: List<FieldDataList> = ArrayList<FieldDataList>()
                    val parent = LayoutInflater.from(requireContext())
                    // The Listing Information group heads the card as Property Details; other
                    // groups get their own header row unless the listing is commercial.
                    if (list[i].name == "Listing Information") {
                        tvServiceTitle.text = "Property Details"
                    } else if (!listing.isCommercial) {  //field-data-header layout
                        val child =
                            parent.inflate(R.layout.item_detail, propertyDetailList, false)
                                as ViewGroup


                        val tvDetailTitle =
                            child.findViewById<View>(R.id.row_label) as TextView
                        tvDetailTitle.text = list[i].name
                        propertyDetailList.addView(child)
                    }
                    if (list[i].name == "Listing Information") {
                        // Keeps only the rows whose names appear in fieldDataList, then orders
                        // them by their index there. With local order [Property Type:, Bedrooms:]
                        // and server rows [Bedrooms:, Pool:, Property Type:], the result is
                        // Property Type:, Bedrooms:, and Pool: is dropped.
                        subList = list[i].items.filter { element ->
                            fieldDataList.map { it.name }.contains(element.name)
                        }.toMutableList()
                        val nameList = fieldDataList.mapIndexed { index, i -> i.name to index }.toMap()
                        subList = subList.sortedBy { nameList[it.name] }.toMutableList()

                        // Position of the Occupancy Status row; 0 when there is none, which puts
                        // the interior-access row second.
                        var index  = 0
                        subList.forEachIndexed { _index, fieldDataList ->
                            if (fieldDataList.name.contains("Occupancy Status")) {
                                index = _index
                            }
                        }
                        // The interior-access row goes right after Occupancy Status.
                        if (newListDetailViewModel.canShowInteriorAccess()) {
                            val fieldData = FieldDataList()
                            fieldData.setName(ofEmptyable("Interior Access:"))
                            fieldData.setValue(ofEmptyable("No Interior Access"))
                            (subList as MutableList<FieldDataList>).add(index + 1, fieldData)
                        }
                    } else if (!listing.isCommercial) {
                        subList = (list[i].items)
                    }
                    if (!subList.isEmpty()) {
                        val subListSize: Int = subList.size
                        for (i in 0 until subListSize) {
                            val detailItemValue = subList[i]
                            val propertyFeatureView = parent.inflate(
                                R.layout.item_detail_prop_key_value,
                                propertyDetailList,
                                false
                            )
                                    as ViewGroup
                            // Colons are removed from the label, so "Year Built:" shows as "Year
                            // Built".
                            val keyText = detailItemValue.name.replace(":", "")
                            val valueText = detailItemValue.value

                            val tvDetailKey =
                                propertyFeatureView.findViewById<View>(R.id.row_label) as TextView
                            tvDetailKey.text = keyText

                            val tvDetailValue =
                                propertyFeatureView.findViewById<View>(R.id.row_value) as TextView
                            tvDetailValue.text = valueText

                            if (newListDetailViewModel.canShowInteriorAccess() && keyText.contains(
                                    "Interior Access"
                                )
                            ) {
                                tvDetailValue.setTextColor(resources.getColor(R.color.xome_orange))
                            }

                            val ivQuestionMarkIcon = propertyFeatureView.findViewById<View>(R.id.titleInfoImg) as ImageView
                            // Only the Title row shows the question-mark icon, and the two
                            // warranty-deed values wrap onto two lines.
                            if (keyText == "Title") {
                                ivQuestionMarkIcon.visibility = View.VISIBLE
                                if (valueText.equals("Special Warranty Deed")) {
                                    tvDetailValue.text =
                                        "Special Warranty \nDeed"
                                } else if (valueText.equals("General Warranty Deed")) {
                                    tvDetailValue.text =
                                        "General Warranty \nDeed"
                                }
                            } else {
                                ivQuestionMarkIcon.visibility = View.GONE
                                tvDetailValue.text = valueText
                            }

                            ivQuestionMarkIcon.setOnClickListener(
                                InfoBalloonClickListener(this, ivQuestionMarkIcon, 1)
                            )
                            propertyDetailList.addView(propertyFeatureView)
                        }
                    }
                }

                // Ohio foreclosure listings hide the Cash Only and No Buyer's Premium chips; the
                // filtered list replaces keyFeatureList itself, so later readers see the filtered
                // chips too.
                if (listing.isOhioFCLT) {
                    val filteredKeyFeatureList = ArrayList<PdpViewListResponse>()
                    for (pdpViewListResponse in keyFeatureList) {
                        if (pdpViewListResponse.keyName == "Cash Only" ||
                            pdpViewListResponse.keyName == "No Buyer's Premium"
                        )
                            continue
                        filteredKeyFeatureList.add(pdpViewListResponse)
                    }
                    keyFeatureList = filteredKeyFeatureList
                }
                //  KEY FEATURES
                val recyclerView = view.findViewById<View>(R.id.keyFeaturesRecyclerView) as RecyclerView
               when {
                    keyFeatureList.size > 0 -> {
                        keyFeatures.visibility = View.VISIBLE
                        val myAdapter = PdpKeyFeaturesListAdapter(
                            requireActivity().applicationContext, keyFeatureList, this@NewListingDetailFragment
                        )
                        recyclerView.setLayoutManager(
                            LinearLayoutManager(requireActivity().applicationContext)
                        )
                        recyclerView.setItemAnimator(DefaultItemAnimator())
                        recyclerView.setAdapter(myAdapter)
                    }
                    else -> {
                        keyFeatures.visibility = View.GONE
                    }
                }
                /* LENDING PARTNER */
                val lendingPartnersRecyclerView = view.findViewById<View>(R.id.lendingPartnersRecyclerView) as RecyclerView
               when {
                    lendingPartnerList.size > 0 -> {
                        lendingPartners.visibility = View.VISIBLE
                        val myAdapter = PdpKeyFeaturesListAdapter(
                            requireActivity().applicationContext, lendingPartnerList, this@NewListingDetailFragment
                        )
                        lendingPartnersRecyclerView.setLayoutManager(
                            LinearLayoutManager(requireActivity().applicationContext)
                        )
                        lendingPartnersRecyclerView.setItemAnimator(DefaultItemAnimator())
                        lendingPartnersRecyclerView.setAdapter(myAdapter)
                    }
                    else -> {
                        lendingPartners.visibility = View.GONE
                    }
                }

                /* EVICTION PARTNER */
                if (i == 0 && listing.biddingWidgetInfo?.asset?.attributes?.occupancyStatus?.uppercase(Locale.getDefault()).equals("OCCUPIED")) {
                    evictionPartner.visibility = View.VISIBLE
                    evictionPartnerLay.visibility = View.VISIBLE
                    val propertyFeatureView = layoutInflater.inflate(
                        R.layout.pdp_prperty_details_key_features_list, null
                    )
                    val keyTxt = propertyFeatureView.findViewById<View>(R.id.keyTxt) as TextView
                    val viewPropertyTxt =
                        propertyFeatureView.findViewById<View>(R.id.viewPropertyTxt) as TextView

                    val imgLendingPartner =
                        propertyFeatureView.findViewById<View>(R.id.lendingPartnerImage) as ImageView
                    val infoIcon = propertyFeatureView.findViewById<View>(R.id.infoIc) as ImageView
                    val relativeLayout =
                        propertyFeatureView.findViewById<View>(R.id.viewPropertyLouy) as RelativeLayout

                    keyTxt.visibility = View.GONE
                    viewPropertyTxt.setText(getString(R.string.learn_more))
                    imgLendingPartner.setImageResource(R.drawable.ic_endtoend)
                    evictionPartnerLay.addView(propertyFeatureView)

                    relativeLayout.setOnClickListener(ListingDetailClickListener(this, 9))

                    infoIcon.setOnClickListener(InfoBalloonClickListener(this, infoIcon, 0))
                }
            }
        }

        // Appended below whatever sections were rendered before.
        binding!!.recyclerViewFields.addView(view)
    }

    // Builds the listing agent card and adds it to the fields container.
    fun addListingAgentInfo() {

        val agentInfoLayout = layoutInflater.inflate(R.layout.pdp_listing_agent_info_layout, null)

        val cardLayout: RelativeLayout = agentInfoLayout.findViewById(R.id.listingCardLout)
        val lblAgentName: TextView = agentInfoLayout.findViewById(R.id.txt_agent_name)
        val lblEmail: TextView = agentInfoLayout.findViewById(R.id.txt_email)
        val lblLicense: TextView = agentInfoLayout.findViewById(R.id.txt_license)
        val lblPhoneNo: TextView = agentInfoLayout.findViewById(R.id.txt_phone_no)
        val lblDetails: LinearLayout =
            agentInfoLayout.findViewById(R.id.listingDetailsLayout)
        val lblBrokerName: TextView = agentInfoLayout.findViewById(R.id.txt_broker_name)
        val lblBrokerageTitle: TextView =
            agentInfoLayout.findViewById(R.id.txt_label_brokerage)
        val brokerLicenseLableLout: LinearLayout =
            agentInfoLayout.findViewById(R.id.layout_broker_license)
        val managingLblout: LinearLayout =
            agentInfoLayout.findViewById(R.id.layout_managing_broker)
        val managingBrokerLbl: TextView =
            agentInfoLayout.findViewById(R.id.txt_label_managing_broker)
        val brokerLicenseNumber: TextView =
            agentInfoLayout.findViewById(R.id.txt_broker_license)
        val licenseNumberTitle: TextView =
            agentInfoLayout.findViewById(R.id.txt_label_license)
        val managingBrokerName: TextView =
            agentInfoLayout.findViewById(R.id.txt_manager_broker_name)
        val managingBrokerLicenseNumber: TextView =
            agentInfoLayout.findViewById(R.id.txt_manager_broker_license)
        val lblExpand: ImageView = agentInfoLayout.findViewById(R.id.listingStatusImg)
        val imgMessageAgent: ImageView = agentInfoLayout.findViewById(R.id.messageImg)
        personImage = agentInfoLayout.findViewById(R.id.personImg)
        // Requests the agent photo; the result reaches listingAgentPhotoObserver, which is
        // attached in onViewCreated.
        newListDetailViewModel.fetchListingAgentPhoto(listing.listingId)
        // Tapping the card expands or collapses the details.
        cardLayout.setOnClickListener(
            ExpandCollapseClickListener(
                lblDetails,
                lblExpand,
                0
            )
        )
        imgMessageAgent.setOnClickListener(
            NewListingDetailClickListener(
                this,
                0
            )
        )

        // Each enum value fills one field. The brokerage and managing-broker blocks inside the
        // loop run once per value with the same outcome.
        for (lbae in ListedByAgentEnum.values()) {
            if (lbae == ListedByAgentEnum.NAME) {
                lblAgentName.text = listing.biddingWidgetInfo.asset.attributes.listingAgentFullName
            } else if (lbae == ListedByAgentEnum.PHONE) {
                val agentPhone: String? =
                    listing.biddingWidgetInfo.asset.attributes.listingAgentPhone

                // A blank phone hides its whole row; the parent must be a LinearLayout.
                if (agentPhone.isNullOrBlank()) {
                    (lblPhoneNo.parent as LinearLayout).visibility = View.GONE
                } else {
                    // The pattern watcher is added before the text so the number is formatted when
                    // it is set.
                    lblPhoneNo.addTextChangedListener(PatternedTextWatcher("+1 (###) ### ####"))
                    lblPhoneNo.text = listing.biddingWidgetInfo.asset.attributes.listingAgentPhone
                    lblPhoneNo.setOnClickListener(
                        NewListingDetailClickListener(
                            this,
                            1
                        )
                    )
                }

            } else if (lbae == ListedByAgentEnum.LICENSE_NUMBER) {
                lblLicense.setText(listing.biddingWidgetInfo.asset.attributes.listingAgentLicense)
            } else if (lbae == ListedByAgentEnum.Listing_Agent_Email) {
                lblEmail.text = listing.biddingWidgetInfo.asset.attributes.listingAgentEmail
                lblEmail.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        2
                    )
                )
            }
            // No office name hides the brokerage label, name and license row; with a name, the
            // license fields still hide when the license number is empty.
            if (listing.listOfficeName.isNullOrEmpty()) {
                lblBrokerageTitle.visibility = View.GONE
                lblBrokerName.visibility = View.GONE
                brokerLicenseLableLout.visibility = View.GONE
            } else {
                lblBrokerageTitle.visibility = View.VISIBLE
                lblBrokerName.visibility = View.VISIBLE
                brokerLicenseLableLout.visibility = View.VISIBLE
                lblBrokerName.text = listing.listOfficeName
                if (listing.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber.isNullOrEmpty()) {
                    licenseNumberTitle.visibility = View.GONE
                    brokerLicenseNumber.visibility = View.GONE
                } else {
                    licenseNumberTitle.visibility = View.VISIBLE
                    brokerLicenseNumber.visibility = View.VISIBLE
                    brokerLicenseNumber.text =
                        listing.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber
                }
            }
            // Managing broker name and license show only with a non-empty name; the !! chain needs
            // asset and attributes.
            if (listing.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName.isNullOrEmpty()) {
                managingBrokerName.visibility = View.GONE
                managingBrokerLbl.visibility = View.GONE
                managingLblout.visibility = View.GONE
            } else {
                managingBrokerName.visibility = View.VISIBLE
                managingBrokerLbl.visibility = View.VISIBLE
                managingLblout.visibility = View.VISIBLE
                managingBrokerName.text =
                    listing.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName
                managingBrokerLicenseNumber.text =
                    listing.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerLicenseNumber
            }
        }
        binding!!.recyclerViewFields.addView(agentInfoLayout)
    }

    // Adds a titled description row to the fields container.
    fun addPropertyDescription(title: String?, description: String?) {
        val additionalFields =
            layoutInflater.inflate(R.layout.item_detail_prop_desc, null)
        // The title view must be a NavContainer or the cast throws.
        val lblTitle =
            additionalFields.findViewById(R.id.property_details) as NavContainer
        val lblDesc = additionalFields.findViewById(R.id.description) as TextView
        lblTitle.setTitle(title)
        lblDesc.text = description
        binding!!.recyclerViewFields.addView(additionalFields)
    }

    // Fills the field-data rows of the details screen, for commercial and residential listings.
    fun populateFieldDataList() {
        // Each call clears and rebuilds the list. Only the names are read later, by
        // addPropertyDetails, which takes the displayed values from the server rows. Commercial
        // and residential lists differ in entries and in spelling, e.g. "Property Type :" with a
        // space for commercial.
        if (listing.isCommercial) {
            fieldDataList.clear()
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Property Type :".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            var county = listing.getBiddingWidgetInfo().getAsset().getAttributes().getCounty()
            // County is listed only when the asset has a non-empty county.
            if (county != null && !county.isEmpty()) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setName("County:".ofEmptyable())
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            // Title is listed only when the bidding widget has an asset.
            if (listing.getBiddingWidgetInfo().getAsset() != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataNew.setName("Title:".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Gross Sq. Ft.:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Rentable Sq. Ft:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            listing.getYearBuilt()
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Year Built:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Property #:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Web Address:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // The !! chain throws if the widget, asset or attributes are missing.
            var occupancyStatus = listing.getBiddingWidgetInfo()!!.getAsset()!!.getAttributes()!!
                .getOccupancyStatus()
            if (occupancyStatus != null && !occupancyStatus.isEmpty()) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setName("Occupancy Status:".ofEmptyable())
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("BOMA:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("MLS #".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Start Date".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("End Date".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Amount".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Total Rooms:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Units #:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Lot Size:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Lot Size Range:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Square Feet:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Stories:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // The legal-description label lists the parts that exist: unit and lot only give
            // "Unit/Lot/", which removeLastpos trims to "Unit/Lot".
            if (listing.publicRecordsFCLTInfo != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                val builder = StringBuilder()
                if (listing.publicRecordsFCLTInfo.legalUnit != null) {
                    builder.append("Unit/")
                }
                if (listing.publicRecordsFCLTInfo.legalLotNumber != null) {
                    builder.append("Lot/")
                }
                if (listing.publicRecordsFCLTInfo.blockNumber != null) {
                    builder.append("Block/")
                }
                if (listing.publicRecordsFCLTInfo.subdivision != null) {
                    builder.append("\nSubdivision")
                }
                if (builder.toString().endsWith("/")) {
                    fieldDataNew.setName(removeLastpos(builder.toString())!!.ofEmptyable())
                } else {
                    fieldDataNew.setName(builder.toString().ofEmptyable())
                }
                fieldDataList.add(fieldDataNew)
            }
        } else {
            fieldDataList.clear()
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Property Type:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Bedrooms:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Bathrooms:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Occupancy Status:".ofEmptyable())
            fieldDataNew.setValue("Occupied".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Square Feet:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Year Built:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Lot Size:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Stories:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("County:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // Title is listed only when the bidding widget has an asset.
            if (listing.getBiddingWidgetInfo().getAsset() != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataNew.setName("Title:".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Title".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Property #:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Parking:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Pool:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Association Fee:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("MLS #".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // Foreclosure ID appears only when the widget says to show it.
            if (listing.getBiddingWidgetInfo()
                    .isShowForeClosureId()
            ) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataNew.setName("Foreclosure ID:".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            // Redemption rows appear only when getSaleTransType() returns 5, and each needs its
            // own non-empty value.
            if (listing.getBiddingWidgetInfo()
                    .getSaleTransType() == 5
            ) {
                val redemptionStartDate = listing.getBiddingWidgetInfo()
                    .getAsset()?.getAttributes()?.getRedemptionStartDate()
                if (redemptionStartDate != null && !redemptionStartDate.isEmpty()) {
                    fieldDataNew = FieldDataList()
                    fieldDataNew.setValue("Property Type".ofEmptyable())
                    fieldDataNew.setName("Start Date".ofEmptyable())
                    fieldDataList.add(fieldDataNew)
                }
                val redemptionEndDate = listing.getBiddingWidgetInfo()
                    .getAsset()?.getAttributes()?.getRedemptionEndDate()
                if (redemptionEndDate != null && !redemptionEndDate.isEmpty()) {
                    fieldDataNew = FieldDataList()
                    fieldDataNew.setValue("Property Type".ofEmptyable())
                    fieldDataNew.setName("End Date".ofEmptyable())
                    fieldDataList.add(fieldDataNew)
                }
                val redemptionAmount = listing.getBiddingWidgetInfo()
                    .getAsset()?.getAttributes()?.getRedemptionAmount()
                if (redemptionAmount != null && !redemptionAmount.isEmpty()) {
                    // The redemption amount must be an integer string: "1500" passes, "1500.00"
                    // throws NumberFormatException; only amounts above 0 add the row.
                    val amount = listing.getBiddingWidgetInfo()
                        .getAsset()?.getAttributes()?.getRedemptionAmount()?.toInt()
                    if (amount!! > 0) {
                        fieldDataNew = FieldDataList()
                        fieldDataNew.setValue("Property Type".ofEmptyable())
                        fieldDataNew.setName("Amount".ofEmptyable())
                        fieldDataList.add(fieldDataNew)
                    }
                }
            }
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Units #:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Association".ofEmptyable())
            fieldDataNew.setName("Garage:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // Same legal-description label as the commercial branch.
            if (listing.publicRecordsFCLTInfo != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                val builder = StringBuilder()
                if (listing.publicRecordsFCLTInfo.legalUnit != null) {
                    builder.append("Unit/")
                }
                if (listing.publicRecordsFCLTInfo.legalLotNumber != null) {
                    builder.append("Lot/")
                }
                if (listing.publicRecordsFCLTInfo.blockNumber != null) {
                    builder.append("Block/")
                }
                if (listing.publicRecordsFCLTInfo.subdivision != null) {
                    builder.append("\nSubdivision")
                }
                if (builder.toString().endsWith("/")) {
                    fieldDataNew.setName(removeLastpos(builder.toString())!!.ofEmptyable())
                } else {
                    fieldDataNew.setName(builder.toString().ofEmptyable())
                }
                fieldDataList.add(fieldDataNew)
            }
        }
    }

    // Appends one section view to recyclerViewFields; the order of calls is the order on screen.
    // Most branches read this.listing; documents, banners and commercial texts read the parameter.
    fun renderSection(section: Section, listing: Listing?) {
        when (section.viewType) {
            // Mortgage calculator in a JavaScript-enabled WebView inside a collapsible card,
            // loading the listing's calculator URL.
            1001 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.pdp_mortgage_layout, null)
                val webView = view.findViewById<View>(R.id.mortgagreWebView) as WebView
                val img = view.findViewById<View>(R.id.mortgageStatusImg) as ImageView
                val layout =
                    view.findViewById<View>(R.id.mortgageDetailsLayout) as LinearLayout
                view.setOnClickListener(ExpandCollapseClickListener(layout, img, 8))
                webView.settings.javaScriptEnabled = true
                webView.loadUrl(this.listing.mortgageCalculatorUrl)
                binding!!.recyclerViewFields.addView(view)
            }

            // Public remarks as a description block.
            1002 -> {
                val propDescLang = layoutInflater.inflate(R.layout.item_detail_prop_desc, null)
                val descTv: TextView = propDescLang.findViewById(R.id.description)
                descTv.text = this.listing.publicRemarks.orNull()
                binding!!.recyclerViewFields.addView(propDescLang)
            }

            1004 -> {
                addPropertyDetails()
            }
            1014 -> {
                addListingAgentInfo()
            }

            // Event card. The view is kept in eventDetailView so updateFCLTResponse can refresh
            // its status and address later.
            1022 -> {
                val layoutView =
                    layoutInflater.inflate(R.layout.pdp_event_details_layout, null)
                eventDetailView = layoutView

                val eventName = eventDetailView!!.findViewById<View>(R.id.txt_event_name) as TextView
                val eventDate = eventDetailView!!.findViewById<View>(R.id.txt_event_date) as TextView
                val inventoryIcon =
                    eventDetailView!!.findViewById<View>(R.id.event_inventory_icon) as ImageView
                val auctionStatus: TextView = eventDetailView!!.findViewById(R.id.statusTxt)
                val auctionStatusImg: ImageView = eventDetailView!!.findViewById(R.id.eventStatusImg)
                val calTxt: TextView = eventDetailView!!.findViewById(R.id.addCalTxt)
                val eventAddress =
                    eventDetailView!!.findViewById<View>(R.id.txt_event_address) as TextView
                val eventRegisterBtn =
                    eventDetailView!!.findViewById<View>(R.id.eventRegisterBtn) as Button
                val txt_event_closed =
                    eventDetailView!!.findViewById<View>(R.id.txt_event_closed) as TextView
                val calendarLoutFrame =
                    eventDetailView!!.findViewById<View>(R.id.calendarLout) as RelativeLayout
                val layoutRegisterFrame: RelativeLayout =
                    eventDetailView!!.findViewById(R.id.registerLout)
                val txt_event_name_value: TextView =
                    layoutView.findViewById(R.id.txt_event_name_value)
                val txt_disclaimer: TextView = layoutView.findViewById(R.id.txt_disclaimer)
                val evLoutFrame =
                    eventDetailView!!.findViewById<View>(R.id.eventCardLout) as RelativeLayout
                val layoutRegisterLout = eventDetailView!!.findViewById<View>(R.id.eventRegisterLout) as LinearLayout
                val layoutEventStatusLout = eventDetailView!!.findViewById<View>(R.id.layout_event_status) as LinearLayout
                val eventDetailsLayout = eventDetailView!!.findViewById<View>(R.id.eventDetailsLayout) as LinearLayout
                val layoutPdpRegisterEvent = eventDetailView!!.findViewById<View>(R.id.layout_event_detail) as LinearLayout
                //handle Calendar
                calTxt.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        4
                    )
                )
                evLoutFrame.setOnClickListener(
                    ExpandCollapseClickListener(
                        eventDetailsLayout,
                        auctionStatusImg,
                        1
                    )
                )

                //handle inventory
                //show inventory icon only if logged in
                inventoryIcon.visibility =
                    if (XomeServiceRegistry.getAuthManager()
                            .isAuthenticated && this.listing.biddingWidgetInfo.isRegistered
                    ) View.VISIBLE else View.GONE
                inventoryIcon.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        5
                    )
                )

                //handle register
                eventRegisterBtn.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        6
                    )
                )
                // Start with the closed text and address hidden and the button enabled; the
                // branches below reveal what applies.
                txt_event_closed.visibility = View.GONE
                eventAddress.visibility = View.GONE
                eventRegisterBtn.isEnabled = true

                // Names aside, liveAuctionLocation2 goes into zipcode and the location description
                // into state; the card shows location, then city and zipcode, then state.
                var event_address = ""
                var city = ""
                var state = ""
                var zipcode = ""

                if (this.listing.biddingWidgetInfo.liveAuctionLocation != null) event_address =
                    this.listing.biddingWidgetInfo.liveAuctionLocation

                if (this.listing.biddingWidgetInfo.liveAuctionLocation1 != null) city =
                    this.listing.biddingWidgetInfo.liveAuctionLocation1

                if (this.listing.biddingWidgetInfo.liveAuctionLocation2 != null) zipcode =
                    this.listing.biddingWidgetInfo.liveAuctionLocation2

                if (this.listing.biddingWidgetInfo.liveAuctionLocationDescription != null) state =
                    this.listing.biddingWidgetInfo.liveAuctionLocationDescription
                // Reduces to an online event that has not ended. For live=false, started=true,
                // ended=false this branch opens registration; the button shows only for an
                // unregistered user.
                if (!this.listing.biddingWidgetInfo.isLiveEvent && (this.listing.biddingWidgetInfo.isHasAuctionStarted || this.listing.biddingWidgetInfo.isShowMakeOffer || !this.listing.biddingWidgetInfo.isHasAuctionEnded) && (this.listing.biddingWidgetInfo.isHasAuctionStarted && !this.listing.biddingWidgetInfo.isHasAuctionEnded || !this.listing.biddingWidgetInfo.isHasAuctionStarted && !this.listing.biddingWidgetInfo.isHasAuctionEnded)) {
                    layoutPdpRegisterEvent.visibility = View.VISIBLE
                    layoutEventStatusLout.visibility = View.GONE
                    if (!this.listing.biddingWidgetInfo.isRegistered) {
                        eventRegisterBtn.visibility = View.VISIBLE
                        eventRegisterBtn.setBackgroundColor(resources.getColor(R.color.primary_color))
                        eventRegisterBtn.text = resources.getString(R.string.register)
                    } else eventRegisterBtn.visibility = View.GONE
                } else if (this.listing.biddingWidgetInfo.isLiveEvent && !this.listing.biddingWidgetInfo.isHasAuctionEnded) {
                    layoutPdpRegisterEvent.visibility = View.VISIBLE
                    layoutEventStatusLout.visibility = View.GONE
                    if (!this.listing.biddingWidgetInfo.isRegistered) {
                        eventRegisterBtn.visibility = View.VISIBLE
                        eventRegisterBtn.setBackgroundColor(resources.getColor(R.color.primary_color))
                        eventRegisterBtn.text = resources.getString(R.string.register)
                    } else eventRegisterBtn.visibility = View.GONE
                    eventAddress.visibility = View.VISIBLE
                    eventAddress.text = "$event_address\n$city $zipcode\n$state"
                } else if (this.listing.biddingWidgetInfo.isLiveEvent && this.listing.biddingWidgetInfo.isHasAuctionEnded) {
                    layoutPdpRegisterEvent.visibility = View.VISIBLE
                    layoutEventStatusLout.visibility = View.GONE
                    txt_event_closed.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                    txt_event_closed.text = "Online Registration Closed"
                    // The resources chain ends in !!, so this throws when the fragment is
                    // detached.
                    txt_event_closed.setTextColor(context?.resources?.getColor(R.color.primary_color)!!)
                    eventAddress.visibility = View.VISIBLE
                    eventAddress.text = "$event_address\n$city $zipcode\n$state"
                } else {
                    eventAddress.visibility = View.VISIBLE
                    eventRegisterBtn.visibility = View.GONE
                    layoutPdpRegisterEvent.visibility = View.GONE
                    layoutEventStatusLout.visibility = View.VISIBLE
                    layoutRegisterLout.visibility = View.GONE
                    txt_event_closed.text = "Online Registration Closed"
                    txt_event_closed.setTextColor(context?.resources?.getColor(R.color.primary_color)!!)
                    auctionStatus.text = "Online Registration Closed"
                    eventAddress.visibility = View.VISIBLE
                    eventAddress.text = "$event_address\n$city $zipcode\n$state"
                }
                // Calendar and register frames are hidden once the auction has ended.
                if (this.listing.biddingWidgetInfo.isHasAuctionEnded) {
                    calendarLoutFrame.visibility = View.GONE
                    layoutRegisterFrame.visibility = View.GONE
                } else {
                    calendarLoutFrame.visibility = View.VISIBLE
                    layoutRegisterFrame.visibility = View.VISIBLE
                }
                eventName.text = this.listing.biddingWidgetInfo.eventName
                txt_event_name_value.text = this.listing.biddingWidgetInfo.eventName
                val status = this.listing.biddingWidgetInfo.biddingStatus
                // Status 1 overrides the layout choice above: status panel, Auction Event label,
                // and the live status or coming soon.
                if (status == 1) {
                    layoutRegisterLout.visibility = View.GONE
                    layoutEventStatusLout.visibility = View.VISIBLE
                    txt_event_name_value.text = "Auction Event"
                    if (this.listing.biddingWidgetInfo.liveEventStatus != null) {
                        auctionStatus.text = this.listing.biddingWidgetInfo.liveEventStatus
                    } else {
                        auctionStatus.text = getString(R.string.coming_soon)
                    }
                }

                // Online events show start - end. Live events show one date and time when the end
                // is missing or does not sort after the start (plain string comparison), otherwise
                // a range with the disclaimer.
                if (!this.listing.biddingWidgetInfo.isLiveEvent && this.listing.biddingWidgetInfo.auctionStartDate != null && this.listing.biddingWidgetInfo.auctionEndDate != null) {
                    val auctionDownDate = String.format(
                        "%s - %s",
                        DateUtil.getDateTime(this.listing.biddingWidgetInfo.auctionStartDate),
                        DateUtil.getDateTime(this.listing.biddingWidgetInfo.auctionEndDate)
                    )
                    eventDate.text = auctionDownDate
                } else if (this.listing.biddingWidgetInfo.isLiveEvent && this.listing.biddingWidgetInfo.auctionStartDate != null && this.listing.biddingWidgetInfo.liveAuctionStartTime != null) {
                    if ((this.listing.biddingWidgetInfo.auctionEndDate == null) || (this.listing.biddingWidgetInfo.auctionStartDate.compareTo(
                            this.listing.biddingWidgetInfo.auctionEndDate
                        )) >= 0
                    ) {
                        txt_disclaimer.visibility = View.GONE
                        val dateTimeLive = DateUtil.getDateTime(
                            this.listing.biddingWidgetInfo.auctionStartDate
                        ) + " " + this.listing.biddingWidgetInfo.liveAuctionStartTime
                        eventDate.text = dateTimeLive
                    } else {
                        txt_disclaimer.visibility = View.VISIBLE
                        val dateTimeLive =
                            DateUtil.getDateTime(this.listing.biddingWidgetInfo.auctionStartDate) + "," + this.listing.biddingWidgetInfo.liveAuctionStartTime + " - " + DateUtil.getDateTime(
                                this.listing.biddingWidgetInfo.auctionEndDate
                            ) + "," + this.listing.biddingWidgetInfo.liveAuctionEndTime
                        eventDate.text = dateTimeLive
                    }
                }
                // Final status text: the live status unless the bidding status is 1, which always
                // reads coming soon.
                if (status != 1) {
                    if (this.listing.biddingWidgetInfo.liveEventStatus != null) {
                        auctionStatus.text = this.listing.biddingWidgetInfo.liveEventStatus
                    }
                } else {
                    auctionStatus.text = getString(R.string.coming_soon)
                }
                binding!!.recyclerViewFields.addView(eventDetailView)
            }

            // The disclaimer text arrives asynchronously: the card is added now and
            // AuctionDisclaimerCallback fills disclaimerTxt when the request returns.
            1012 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.pdp_auction_disclaimer_layout, null)
                val disclaimerTxt =
                    view.findViewById<View>(R.id.auctionDisclaimerTextLayout) as LinearLayout
                val layout_disclaimer =
                    view.findViewById<View>(R.id.layout_disclaimer) as LinearLayout
                val img = view.findViewById<View>(R.id.auctionDisStatusImg) as ImageView
                Red.fetchAuctionDisclaimer(
                    this.listing.listingId, this.listing.listingSourceId, AuctionDisclaimerCallback(
                        disclaimerTxt, this
                    )
                )

                //auction expand layout
                layout_disclaimer.setOnClickListener(
                    ExpandCollapseClickListener(
                        disclaimerTxt, img, 3
                    )
                )
                binding!!.recyclerViewFields.addView(view)
            }

            // Requires auctioneerInfo, which updateUI checks before adding this section.
            1016 -> showAuctioneerInfo()

            // Documents card. The views are looked up first; a null listing returns before
            // anything is added.
            1021 -> {
                val docView = layoutInflater.inflate(R.layout.pdp_documents_layout, null)
                val docLout:LinearLayout = docView.findViewById(R.id.documentCardLout)
                val docRecyclerView:RecyclerView = docView.findViewById(R.id.documentsRecyclerView)
                val downloadDoc:TextView = docView.findViewById(R.id.toDownloadDocument)
                val noSection:TextView = docView.findViewById(R.id.noDocumentSection)
                val docImgView:ImageView = docView.findViewById(R.id.documentsStatusImg)
                val docLayout: LinearLayout = docView.findViewById(R.id.auctionDocumentLayout)

                if (listing == null) return
                val documentAdapter: DocumentsAdapter
                when {
                    // Residential documents also fill documentsList, which the download listener
                    // indexes; the download hint shows only to logged-out users.
                    !listing.isCommercial -> {
                        if (listing.documents != null && listing.documents.size > 0) {
                            documentsList = listing.documents
                            if (XomeServiceRegistry.getAuthManager().isAuthenticated)
                                downloadDoc.visibility = View.GONE
                            else downloadDoc.visibility = View.VISIBLE
                            documentAdapter = DocumentsAdapter(listing.documents, 0)
                            documentAdapter.setDocumentListener(OnDocumentDownloadListener)
                            docRecyclerView.layoutManager = LinearLayoutManager(docRecyclerView.context)
                            docRecyclerView.adapter = documentAdapter
                            docLout.setOnClickListener(
                                ExpandCollapseClickListener(
                                    docLayout,
                                    docImgView,
                                    5
                                )
                            )
                        } else {
                            // Without documents the list area is hidden but the card is still
                            // added.
                            docLayout.visibility = View.GONE
                        }

                    }
                    // Commercial documents use the single-argument adapter and leave documentsList
                    // as it was.
                    listing.isCommercial -> {
                        if (listing.commercialDocuments != null && listing.commercialDocuments.size > 0) {
                            val commercialDocuments = listing.commercialDocuments
                            docLayout.visibility = View.VISIBLE
                            if (XomeServiceRegistry.getAuthManager().isAuthenticated)
                                downloadDoc.visibility = View.GONE
                            else downloadDoc.visibility = View.VISIBLE
                            documentAdapter = DocumentsAdapter(commercialDocuments)
                            documentAdapter.setDocumentListener(OnDocumentDownloadListener)
                            docRecyclerView.layoutManager = LinearLayoutManager(docRecyclerView.context)
                            docRecyclerView.adapter = documentAdapter
                            docLout.setOnClickListener(
                                ExpandCollapseClickListener(
                                    docLayout,
                                    docImgView,
                                    6
                                )
                            )
                        } else {
                            docLayout.visibility = View.GONE
                        }
                    }
                }
                binding!!.recyclerViewFields.addView(docView)
            }

            1017 -> {
                // A null banner list returns from renderSection with nothing added.
                val legalBanners = listing!!.legalBanners ?: return
                for (bannerPos in legalBanners.indices) {
                    val legalBannerView = layoutInflater.inflate(R.layout.legal_banner_view, null)
                    val legalBannerTitleTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerTitleTextView) as TextView
                    val legalBannerDescTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerDescTextView) as TextView
                    // LinkMovementMethod makes links in the HTML content tappable.
                    legalBannerDescTextView.movementMethod = LinkMovementMethod()
                    // Each view is added before it is filled, so a banner with neither title nor
                    // content still takes a slot.
                    binding!!.recyclerViewFields.addView(legalBannerView)
                    if (legalBanners[bannerPos].title != null) {
                        legalBannerTitleTextView.text = legalBanners[bannerPos].title
                        // The no-trespassing banner gets a 14 sp bold title.
                        if (legalBanners[bannerPos].title.contains("NO TRESPASSING. DO NOT DISTURB ANY OCCUPANTS")) {
                            // Set the text size to 14 sp
                            legalBannerTitleTextView.textSize = 14f
                            // Set the style to bold
                            legalBannerTitleTextView.setTypeface(
                                legalBannerTitleTextView.typeface,
                                Typeface.BOLD
                            )
                        }
                    }
                    if (legalBanners[bannerPos].content != null) {
                        legalBannerDescTextView.text =
                            Html.fromHtml(legalBanners[bannerPos].content)
                    }
                    // The FIRST LOOK PROGRAM banner (any case) also stores its content on the
                    // listing as the first-look text.
                    if (legalBanners[bannerPos].title != null && legalBanners[bannerPos].content != null) {
                        if (legalBanners[bannerPos].title.equals(
                                "FIRST LOOK PROGRAM",
                                ignoreCase = true
                            )
                        ) {
                            this.listing.setFirstLookText(legalBanners[bannerPos].content)
                        }
                    }
                }
            }

            // Area analytics tabs; setupTabLayout adds a hidden view and fills it later.
            1028 -> setupTabLayout()
            1018 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.pdp_may_we_assist_layout, null)
                val assistTxtView = view.findViewById<View>(R.id.assistDescriptionTxt) as TextView
                val context = requireContext()
                var ss: Span
                // Live events in a supported state and bidding statuses 1 and 4 get the
                // help-center text; all others get the FAQ and contact text.
                if (isLiveEventInSupportedState() || this.listing.biddingWidgetInfo
                        .biddingStatus == 1 ||
                    this.listing.biddingWidgetInfo
                        .biddingStatus == 4
                ) {
                    ss = Span(
                        "Need help? Check out our "
                    )
                    ss.append(
                        "Help Center", AssistLinkSpan(
                            this,
                            context
                        )
                    )

                    ss.append(" for answers to common questions.\n", null)
                    // California listings get the shorter contact text without the post-auction
                    // number.
                    if (this.listing.biddingWidgetInfo != null && "CA".equals(this.listing.stateOrProvince, ignoreCase = true)) {
                        ss.append(
                            "If you have questions specific to this property, either pre-auction or during the live auction event, please contact (800) 555-0100.",
                            null
                        )
                    } else {
                        ss.append(
                            "If you have questions specific to this property, either pre-auction or during the live auction event, please contact (800) 555-0100. For post-auction questions, please contact (800) 555-0199.",
                            null
                        )
                    }
                } else {
                    ss = Span(
                        "Need some help with anything?  Check out our \n"
                    )
                    ss.append(
                        "Frequently Asked Questions", AssistFaqSpan(
                            this,
                            context
                        )
                    )
                    ss.append(" section for the answers to", null)
                    ss.append(" common questions Or ", null)
                    ss.append(
                        "contact ", AssistContactSpan(
                            this,
                            context
                        )
                    )
                    ss.append("our Customer Service ", null)
                    ss.append("department", null)
                }
                assistTxtView.setLinkTextColor(
                    ContextCompat.getColor
                    (requireContext(), R.color.primary_color)
                )
                assistTxtView.text = ss.build()
                // Turns the phone numbers in the text into tappable links.
                BetterLinkMovementMethod.linkify(Linkify.PHONE_NUMBERS, assistTxtView)
                binding!!.recyclerViewFields.addView(view)
            }

             1011 -> {
                // Inflate the compliance TextView
                val complianceTextView = layoutInflater.inflate(R.layout.pdp_compliance_date, null) as TextView

                // Get the formatted date
                val formattedDate = DateUtil.formatTodayWith("MM/dd/yy h:mm a")
                val complianceMessage = getString(R.string.compliance_update_notification)

                // Format the string, combining it with the dynamic date
                val fullComplianceMessage = String.format(complianceMessage, formattedDate)

                // Set the text of the TextView
                complianceTextView.text = fullComplianceMessage

                // Add the TextView to the main layout
                binding!!.recyclerViewFields.addView(complianceTextView)
            }
             1032 -> {
                // Inflate the redeemed TextView
                val redeemedTextView = layoutInflater.inflate(R.layout.pdp_compliance_date, null) as TextView

                // String.format below gets no arguments, so the resource text comes back as is,
                // apart from %% becoming %.
                val redeemed = getString(R.string.str_redeemed)

                // Format the string
                val fullRedeemedMessage = String.format(redeemed)

                // Set the text of the TextView
                redeemedTextView.text = fullRedeemedMessage

                // Add the TextView to the main layout
                binding!!.recyclerViewFields.addView(redeemedTextView)
            }

            1025 -> {
                // listing and its commercial attributes must be non-null here.
                val marketingDescription = listing!!.commercialAssetAttributes.propertyMarketingDescription
                addPropertyDescription("Market Description", marketingDescription)
            }
            1026 -> {
                val keyFeatures = listing!!.commercialAssetAttributes.propertyKeyFeatures
                addPropertyDescription("Key Features", keyFeatures)
            }

            1027 -> {
                val legalDescription = listing!!.commercialAssetAttributes.propertyLegalDescription
                addPropertyDescription("Legal Description", legalDescription)
            }

            // Similar properties carousel
            1029 -> {
                // Nothing is added unless the view model already holds a non-empty
                // similar-properties list.
                val similPropertiesLanguage =
                    newListDetailViewModel.getSimilarPropertiesResponse().value?.nearByListingInfo

                if (!similPropertiesLanguage.isNullOrEmpty()) {
                val mApartmentLayout =
                    layoutInflater.inflate(R.layout.pdp_view_other_similar_poperty_layout, null)
                val similarPropertiesArea =
                    mApartmentLayout.findViewById<View>(R.id.similar_properties_recyclerview) as RecyclerView
                val similaPropLayOutLeftImg =
                    mApartmentLayout.findViewById<View>(R.id.similar_properties_left_arrow) as ImageView
                val similaPropLayOutRightImg =
                    mApartmentLayout.findViewById<View>(R.id.similar_properties_right_arrow) as ImageView
                val similarPropIcon1 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image1) as ImageView
                val similarPropIcon2 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image2) as ImageView
                val similarPropIcon3 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image3) as ImageView
                val similarPropIcon4 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image4) as ImageView
                nearByListingInfoList =
                    newListDetailViewModel.getSimilarPropertiesResponse().value?.nearByListingInfo!!
                //Similar Properties favorite status
                favoriteManager.addFavoriteChangeSearchListener(
                    similarPropertiesFavoriteChangeListener
                )
                // Dots for two to four cards, the first marked selected; other counts keep the
                // layout's own dot visibility.
                when (nearByListingInfoList.size) {
                    2 -> {
                        similarPropIcon1.visibility = View.VISIBLE
                        similarPropIcon1.setImageResource(R.drawable.icon_carousel_oval_selected)
                        similarPropIcon2.visibility = View.VISIBLE
                        similarPropIcon3.visibility = View.GONE
                        similarPropIcon4.visibility = View.GONE
                    }
                    3 -> {
                        similarPropIcon1.visibility = View.VISIBLE
                        similarPropIcon1.setImageResource(R.drawable.icon_carousel_oval_selected)
                        similarPropIcon2.visibility = View.VISIBLE
                        similarPropIcon3.visibility = View.VISIBLE
                        similarPropIcon4.visibility = View.GONE
                    }
                    4 -> {
                        similarPropIcon1.visibility = View.VISIBLE
                        similarPropIcon1.setImageResource(R.drawable.icon_carousel_oval_selected)
                        similarPropIcon2.visibility = View.VISIBLE
                        similarPropIcon3.visibility = View.VISIBLE
                        similarPropIcon4.visibility = View.VISIBLE
                    }
                }
                val preAuctionCardActionListener = SimilarPropertiesCardListener(this)
                similarPropertiesArea.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                viewSimilarPropertiesAdapter = PdpViewSimilarPropertiesAdapter(context)
                similarPropertiesArea.adapter = viewSimilarPropertiesAdapter
                // At most four cards, matching the four dots.
                if (nearByListingInfoList.size > 4){
                    nearByListingInfoList = nearByListingInfoList.subList(0,4)
                }
                viewSimilarPropertiesAdapter.setCardListData(nearByListingInfoList)
                viewSimilarPropertiesAdapter.setListener(preAuctionCardActionListener)
                viewSimilarPropertiesAdapter.notifyDataSetChanged()

                // NewListingDetailTask runs on a new thread, not on the main thread.
                val similarPropertiesTask = NewListingDetailTask(this, 1)
                val similarPropertiesThread = Thread(similarPropertiesTask)
                similarPropertiesThread.start()
                // Similar-property updates from the secondary SignalR client go to
                // ListingDetailCallbacks.
                secondarySignalRClient?.setOnSignalRClientListner(ListingDetailCallbacks(this, 1))


                // The scroll listener moves the selected dot; the arrows scroll the list, left
                // with 0 and right with 1.
                similarPropertiesArea.addOnScrollListener(
                    SimilarPropertiesScrollListener(
                        similarPropIcon1,
                        similarPropIcon2,
                        similarPropIcon3,
                        similarPropIcon4
                    )
                )
                similaPropLayOutLeftImg.setOnClickListener(
                    CarouselArrowClickListener(
                        similarPropertiesArea,
                        0
                    )
                )

                similaPropLayOutRightImg.setOnClickListener(
                    CarouselArrowClickListener(
                        similarPropertiesArea,
                        1
                    )
                )

                binding!!.recyclerViewFields.addView(mApartmentLayout)
            }
            }


            // Trustee card: for live events in a supported state with trustee data, the name,
            // address and phone rows; otherwise, when the widget has an FCLRT name or phone, the
            // borrower contact rows. With neither, nothing is added.
            1030 -> {
                val trusteeLayOut =
                    layoutInflater.inflate(R.layout.pdp_trustee_info_layout, null)
                val contactLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_contact_layout) as LinearLayout
                val pleaseCallLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_pl_call_layout) as LinearLayout
                val nameLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_name_layout) as LinearLayout
                val addressLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_address_layout) as LinearLayout
                val phoneLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_phone_layout) as LinearLayout
                val label = trusteeLayOut.findViewById<View>(R.id.headerLabel) as TextView
                val trusteeName = trusteeLayOut.findViewById<View>(R.id.trustee_info_name) as TextView
                val address = trusteeLayOut.findViewById<View>(R.id.trustee_info_address) as TextView
                val trusteePhone = trusteeLayOut.findViewById<View>(R.id.trustee_info_phone) as TextView
                val contact = trusteeLayOut.findViewById<View>(R.id.trustee_info_contact) as TextView
                val call = trusteeLayOut.findViewById<View>(R.id.trustee_info_please_call) as TextView
                if (isLiveEventInSupportedState() && this.listing.biddingWidgetInfo
                        .asset.attributes.iSAnyTrusteeInfo()
                ) {
                    contactLayout.visibility = View.GONE
                    pleaseCallLayout.visibility = View.GONE
                    label.text = resources.getString(R.string.trustee_attorney_information)
                    // setTextOrHideParent hides each empty row, including ones holding the text
                    // "null".
                    setTextOrHideParent(trusteeName, this.listing.biddingWidgetInfo
                        .asset.attributes.getfCLRTName())
                    setTextOrHideParent(address, this.listing.biddingWidgetInfo
                        .asset.attributes.getFCLRTCompleteAddress())
                    setTextOrHideParent(
                        trusteePhone, PhoneNumberUtil
                            .changeStringToDesiredFormat(
                                this.listing.biddingWidgetInfo
                                    .asset.attributes.getfCLRTPhone()
                            )
                    )
                    trusteePhone.setOnClickListener(
                        NewListingDetailClickListener(
                            this,
                            7
                        )
                    )
                    binding!!.recyclerViewFields.addView(trusteeLayOut)
                } else if (this.listing.biddingWidgetInfo != null && (this.listing.biddingWidgetInfo
                        .getfCLRTName() != null || this.listing.biddingWidgetInfo
                        .getfCLRTPhone() != null)
                ) {
                    nameLayout.visibility = View.GONE
                    addressLayout.visibility = View.GONE
                    phoneLayout.visibility = View.GONE
                    label.text = resources.getString(R.string.borrowers_homeowners)
                    setTextOrHideParent(contact, this.listing.biddingWidgetInfo.getfCLRTName())
                    setTextOrHideParent(
                        call, PhoneNumberUtil.changeStringToDesiredFormat(
                            this.listing.biddingWidgetInfo
                                .getfCLRTPhone()
                        )
                    )
                    call.setOnClickListener(
                        NewListingDetailClickListener(
                            this,
                            8
                        )
                    )
                    binding!!.recyclerViewFields.addView(trusteeLayOut)
                }
            }
            // Custom banners; a null list returns with nothing added, and null entries add an
            // empty banner.
            1031 ->{
                val customLegalBanners = listing!!.customLegalBanners ?: return
                for (banners in customLegalBanners) {
                    val legalBannerView = layoutInflater.inflate(R.layout.legal_banner_view, null)
                    val legalBannerTitleTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerTitleTextView) as TextView
                    val legalBannerDescTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerDescTextView) as TextView

                    binding!!.recyclerViewFields.addView(legalBannerView)
                    if (banners != null && banners.title != null) {
                        legalBannerTitleTextView.text = banners.title
                    }
                    if (banners != null && banners.content != null) {
                        legalBannerDescTextView.text = Html.fromHtml(banners.content)
                    }
                }
            }
            // Property report card with sample and purchase links, collapsible.
            1034 -> {
                val propertyReportView = layoutInflater.inflate(R.layout.pdp_property_report_section, null);
                val sampleReportText = propertyReportView.findViewById<View>(R.id.sampleReportTxt) as TextView
                val purchaseReportTxt = propertyReportView.findViewById<View>(R.id.purchaseReportTxt) as TextView
                val propertyStatusImg = propertyReportView.findViewById<View>(R.id.propertyStatusImg) as ImageView
                val propertyCardLoutVw= propertyReportView.findViewById<View>(R.id.propertyCardLout) as LinearLayout
                val auctionPropertyLayout = propertyReportView.findViewById<View>(R.id.auctionPropertyLayout) as LinearLayout


                sampleReportText.setOnClickListener(NewListingDetailClickListener(this, 10))
                purchaseReportTxt.setOnClickListener(NewListingDetailClickListener(this, 11))
                propertyCardLoutVw.setOnClickListener(ExpandCollapseClickListener(auctionPropertyLayout, propertyStatusImg, 4))
                binding!!.recyclerViewFields.addView(propertyReportView)
            }

            // Contact person card; email and phone open through ListingDetailClickListener.
            1035 -> {
                val contactPersonView = layoutInflater.inflate(R.layout.pdp_contact_person, null)
                val personImg = contactPersonView.findViewById<View>(R.id.person_show_more_less_image_view) as ImageView
                val contactPersonCv = contactPersonView.findViewById<View>(R.id.person_card_view)
                val contactPersonDetailSection = contactPersonView.findViewById<View>(R.id.person_detail_section) as LinearLayout
                val personNameText = contactPersonView.findViewById<View>(R.id.person_name_txt) as TextView
                val personPhoneTxt = contactPersonView.findViewById<View>(R.id.person_phone_txt) as TextView
                val personEmailTxt = contactPersonView.findViewById<View>(R.id.person_email_txt) as TextView
                contactPersonCv.setOnClickListener(ExpandCollapseClickListener(contactPersonDetailSection, personImg, 7))
                personNameText.text = this.listing.contactPersonName
                personEmailTxt.text = this.listing.contactPersonEmail
                personPhoneTxt.text = this.listing.contactPersonPhone
                personEmailTxt.setOnClickListener(ListingDetailClickListener(this, 7))
                personPhoneTxt.setOnClickListener(ListingDetailClickListener(this, 8))
                binding!!.recyclerViewFields.addView(contactPersonView)
            }
            else -> {
                // Unknown codes are logged and skipped.
                XomeLog.e("UNKOWN_SECTION", "Unknown section type " + section.viewType)
            }
        }
    }

    // ACTION_DIAL needs no call permission; without a dialer app the exception is swallowed and
    // nothing happens.
    fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    // mailto: with no address keeps the chooser to email apps; the recipient goes in EXTRA_EMAIL
    // as an array.
    fun sendEmail(email: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.setData(Uri.parse("mailto:"))
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    // Logged-out users get no reaction.
    fun ownItNowIntent() {

        if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            // A first look buyer without a chosen program has to pick one first
            if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null &&
                listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty()
            ) {
                // The program dialog continues to the estimated-cost screen through its callback
                // once a program is chosen.
                FirstLookProgramDialogFragment.newInstance(
                    listing.biddingWidgetInfo.firstLookExpiryDate,
                    true,
                    listing.listingKey,
                    listing.listingId,
                    listing.savedPropertyKey,
                    listing.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                    object : FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen {
                        override fun navigateToPreAcutionConfirmationScreen() {
                            openEstimatedCostActivity()
                        }
                    }
                ).show(requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
            } else {
                openEstimatedCostActivity()
            }
        }
    }

    // Unlike dialPhoneNumber this does not catch ActivityNotFoundException.
    fun dialPhone(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.setData(Uri.parse("tel:" + phoneNumber))
        startActivity(callIntent)
    }

    // Appends extra rows to the first field group when it is Listing Information. Rows are only
    // appended, so each call adds another set; any exception, such as an empty group list, is
    // printed, and the rows added before it stay.
    fun populateListingInfo() {
        try {
            if (listing.fieldDataList.get().items[0].name == "Listing Information") {
                // The garage row appears only when the listing has a garage.
                if (listing.garageYn) {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Garage:".ofEmptyable())
                        setValue(
                            ("Yes - " + AuctionUtils.setFormat(listing.garageSpaces.toString()) + " Space").ofEmptyable()
                        )
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // Occupancy Status
                listing.biddingWidgetInfo?.asset?.attributes?.occupancyStatus?.let {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Occupancy Status:".ofEmptyable())
                        setValue(it.ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // County
                listing.biddingWidgetInfo?.asset?.attributes?.county?.let {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("County:".ofEmptyable())
                        setValue(it.ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // Property
                listing.biddingWidgetInfo?.asset?.displayId?.let {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Property #:".ofEmptyable())
                        setValue(it.ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // PUBLIC RECORDS INFO
                if (listing.publicRecordsFCLTInfo != null) {
                    fieldDataListingInfo = FieldDataList()
                    val legalUnitNameStringBuilder = StringBuilder()
                    val legalUnitValueStringBuilder = StringBuilder()
                    if (listing.publicRecordsFCLTInfo?.legalUnit != null) {
                        legalUnitNameStringBuilder.append("Unit").append("/")
                        legalUnitValueStringBuilder.append("Unit").append(" ")
                            .append(listing.publicRecordsFCLTInfo?.legalUnit)
                    }
                    if (listing.publicRecordsFCLTInfo?.legalLotNumber != null) {
                        legalUnitNameStringBuilder.append("Lot").append("/")
                        legalUnitValueStringBuilder.append(" Lot").append(" ")
                            .append(listing.publicRecordsFCLTInfo?.legalLotNumber)
                    }
                    if (listing.publicRecordsFCLTInfo?.blockNumber != null) {
                        legalUnitNameStringBuilder.append("Block").append("/")
                        legalUnitValueStringBuilder.append(" Blk").append(" ")
                            .append(listing.publicRecordsFCLTInfo?.blockNumber)
                    }
                    if (listing.publicRecordsFCLTInfo?.subdivision != null) {
                        legalUnitNameStringBuilder.append("\nSubdivision")
                        legalUnitValueStringBuilder.append("\n")
                            .append(listing.publicRecordsFCLTInfo?.subdivision)
                    }

                    if (legalUnitNameStringBuilder.toString().endsWith("/")) {
                        fieldDataListingInfo.setName(
                            removeLastpos(legalUnitNameStringBuilder.toString())!!.ofEmptyable()
                        )
                    } else {
                        fieldDataListingInfo.setName(legalUnitNameStringBuilder.toString().ofEmptyable())
                    }
                    if (legalUnitValueStringBuilder.toString()
                            .endsWith("/")
                    ) fieldDataListingInfo.setValue(
                        removeLastpos(legalUnitValueStringBuilder.toString())!!.ofEmptyable()
                    )
                    else fieldDataListingInfo.setValue(legalUnitValueStringBuilder.toString().ofEmptyable())

                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // FCLRT Number
                if (!listing.biddingWidgetInfo.asset.attributes.getfCLRTNumber().isNullOrEmpty()) {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Foreclosure ID:".ofEmptyable())
                        setValue(listing.biddingWidgetInfo.asset.attributes.getfCLRTNumber().ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // Commercial PropertyType,PropertySubType,propertyWebAddress
                if (listing.isCommercial) {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Property Type :".ofEmptyable())
                        var propertyType = ""
                        if (!listing.biddingWidgetInfo.asset.attributes.propertyType.isNullOrEmpty()) {
                            propertyType = listing.biddingWidgetInfo.asset.attributes.propertyType
                        }
                        var propertySubType = ""
                        if (!listing.biddingWidgetInfo.asset.attributes.propertySubType.isNullOrEmpty()) {
                            propertySubType =
                                listing.biddingWidgetInfo.asset.attributes.propertySubType
                        }
                        setValue(("$propertyType,$propertySubType").ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                    if (!listing.biddingWidgetInfo.asset.attributes.propertyWebAddress.isNullOrEmpty()) {
                        fieldDataListingInfo = FieldDataList().apply {
                            setName("Web Address:".ofEmptyable())
                            setValue(
                                listing.biddingWidgetInfo.asset.attributes.propertyWebAddress.ofEmptyable()
                            )
                        }
                        listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens the share dialog for the link; its external-share button runs shareMessage. Errors are
    // printed, and nothing shows when detached.
    fun sharePropertyURL(propertyLink: String) {
        try {
            val sharePropertyDialogFragment: DialogFragment = SharePropertyDetailDialogFragment.newInstance(
                propertyLink,
                "https://",
                object : SharePropertyDetailDialogFragment.ExternalShareFromPDP {
                    override fun externalShareViaClicked() {
                        shareMessage()
                    }
                }
            )
            if (isAdded) {
                sharePropertyDialogFragment.show(requireFragmentManager(), "SHARE_PROPERTY_DETAIL_FRAGMENT")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reserve row of the widget: hidden for live events and for bankruptcy-hub assets with bidding
    // status 1. Either flag true shows reserve met in the bidder colour; both false show reserve
    // not met in red with the info icon.
    fun updateReserveStatus(
        isLive: Boolean,
        isPreAuction: Boolean,
    ) {
        // check if this is auction event
        if (listing.biddingWidgetInfo!!.isLiveEvent) {
            binding?.nonTimerStickyLout?.reserveInfoLayout?.visibility = View.GONE
        } else {
            if (listing.isBkhubAsset!! &&
                listing
                    .biddingWidgetInfo!!
                    .biddingStatus == 1
            ) {
                binding?.nonTimerStickyLout?.reserveInfoLayout?.visibility = View.GONE
            } else {
                binding?.nonTimerStickyLout?.reserveInfoLayout?.visibility = View.VISIBLE
            }
        }


        // Callers pass reserve-met and seller-accepts flags, so seller acceptance alone also reads
        // as reserve met.
        if (isPreAuction || isLive) {
            if (isAdded) {
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.let {
                    FeatureConfigLookup.applyTextColor(this, R.color.highest_bidder_color, it)
                }
                binding?.nonTimerStickyLout?.reserveInfoImg?.visibility = View.GONE
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.text =
                    this.getResources().getString(R.string.reserve_met)
            }
        } else {
            if (isAdded) {
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.let {
                    FeatureConfigLookup.applyTextColor(this, R.color.area_analytics_red, it)
                }
                binding?.nonTimerStickyLout?.reserveInfoImg?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.text = requireActivity().getString(R.string.reserve_not_met)
            }
        }
    }

    // First-look events need a login before registering: a logged-in user goes to registration,
    // others to the login feature. Everything else registers directly.
    fun showRegistration() {
        // A missing event or registration flag throws at the !!.
        if (listing
                .biddingWidgetInfo
                ?.event
                ?.isFirstLookEvent!! && !listing.biddingWidgetInfo?.isRegistered!!
        ) {
            AuthCondition.create(object : AuthCondition.Listener {
                override fun onLoggedIn() {
                    onRegisterClick()
                }

                override fun onRequestLogin() {
                    navigationCallbacks.navigateToFeature("login")
                }
            })
            return
        }

        onRegisterClick()
    }

    // update reserve price section
    fun updateReservePrice() {
        // Shown only with a non-empty reserve and the display flag set.
        if (listing
                .biddingWidgetInfo.reserve != null &&
            !listing
                .biddingWidgetInfo.reserve.equals("", ignoreCase = true) &&
            listing.biddingWidgetInfo.isDisplayReservePrice
        ) {
            binding?.nonTimerStickyLout?.reservePriceLout?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.txtReservePrice?.text = listing.biddingWidgetInfo.reserve
        } else {
            binding?.nonTimerStickyLout?.reservePriceLout?.visibility = View.GONE
        }
    }

    // check if bidding is available
    fun isBiddingAvailable(): Boolean =
        (listing.biddingWidgetInfo!!.isShowBidNow ||
                listing.biddingWidgetInfo.isShowEventRegistration ||
                listing.biddingWidgetInfo.isShowLoginToBid ||
                listing.biddingWidgetInfo.isHasEventAssociation) &&
            !listing.biddingWidgetInfo.isLiveEvent &&
            listing.biddingWidgetInfo.biddingStatus == 2

    // update the highest bidder / outbid text
    fun updateHighestBidderText() {
        // Runs only with a context, bidding available and the auction running. With bids placed,
        // the text reads highest bidder in the bidder colour or outbid in red; a highest bidder
        // whose auction ended by buy-it-now gets no text change.
        if (fragmentContext != null && isBiddingAvailable() &&
            listing
                .biddingWidgetInfo.isAuctionRunning
        ) {
            if (listing.biddingWidgetInfo?.biddingStatus == 2) {
                if (listing.biddingWidgetInfo.isHasAnyBid) {
                    if (listing.biddingWidgetInfo.isHighestBidder) {
                        if (!listing.biddingWidgetInfo.isAuctionEndReasonBin) {
                            if (isAdded) {
                                binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility =
                                    View.VISIBLE
                                binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                                    FeatureConfigLookup.applyTextColor(this, R.color.highest_bidder_color, it)
                                }
                                binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                                    this.getResources().getString(R.string.you_are_the_highest_bidder)
                            }
                        }
                    } else {
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility =
                            View.VISIBLE
                        if (isAdded) {
                            binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                                FeatureConfigLookup.applyTextColor(this, R.color.area_analytics_red, it)
                            }
                        }
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                            this.getResources().getString(R.string.you_have_been_outbid)
                    }
                }
            } else if (fragmentContext != null &&
                listing.biddingWidgetInfo?.biddingStatus == 3 &&
                XomeServiceRegistry.getAuthManager().isAuthenticated &&
                listing.biddingWidgetInfo.isHasAnyBid &&
                !listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer &&
                !listing.biddingWidgetInfo.isBINSubmitted &&
                listing.biddingWidgetInfo.assetStatus != "Sold" &&
                isAdded
            ) {
                if (listing.biddingWidgetInfo.isHighestBidder) {
                    if (!listing.biddingWidgetInfo.isAuctionEndReasonBin) {
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility =
                            View.VISIBLE
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                            FeatureConfigLookup.applyTextColor(this, R.color.highest_bidder_color, it)
                        }
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                            getResources().getString(R.string.you_are_the_highest_bidder)
                    }
                } else {
                    binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                        FeatureConfigLookup.applyTextColor(this, R.color.area_analytics_red, it)
                    }
                    binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                        getResources().getString(R.string.you_have_been_outbid)
                }
            }
        }
    }

    /**
     * Takes in the auction status displays appropriate views on the listing details widget.
     */
    fun applyAuctionState(listingAuctionStatus: Int) {
        val biddingInfo = listing.biddingWidgetInfo
        // Reset the texts that only some states show; each branch below turns on its own.
        binding?.nonTimerStickyLout?.biddingIfWinnerText?.visibility = View.GONE
        binding?.nonTimerStickyLout?.thisPropertyTxt?.visibility = View.GONE
        binding?.nonTimerStickyLout?.estimatedCostLayout?.visibility = View.GONE
        binding?.nonTimerStickyLout?.postUnderTxt?.visibility = View.GONE
        // Status 2 or an Offer Under Review asset shows the highest-bid texts once the auction has
        // started or ended, except for Ohio foreclosure listings.
        if (listingAuctionStatus == 2 || "Offer Under Review".equals(
                biddingInfo?.assetStatus,
                true
            )
        ) {
            if (listing.biddingWidgetInfo.isHasAuctionStarted || listing.biddingWidgetInfo.isHasAuctionEnded) {
                if (listing.isOhioFCLT) {
                    binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                } else {
                    binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.VISIBLE
                }
            }
        } else {
            binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
            binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
        }

        updatePostAuctionView()

        // Reserve state from the listing's own flags.
        updateReserveStatus(
            listing.biddingWidgetInfo.isShowReserveMet,
            listing.biddingWidgetInfo.isSellerApprovedBid
        )
        // Live events: registered users, or any user once ended, see the bid texts; unregistered
        // users see when they may still register.
        if (listing.biddingWidgetInfo.isLiveEvent) {
            if (listing.biddingWidgetInfo.isRegistered || listing.biddingWidgetInfo.isHasAuctionEnded) {
                if (listing.biddingWidgetInfo.isHasAuctionStarted || listing.biddingWidgetInfo.isHasAuctionEnded) {
                    if (listing.isOhioFCLT) {
                        binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                        if (listing.biddingWidgetInfo.isHighestBidder) {
                            binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility =
                                View.VISIBLE
                        }
                    } else {
                        binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.VISIBLE
                        binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.VISIBLE
                    }

                }
                binding?.nonTimerStickyLout?.txtRegisterDetails?.visibility = View.GONE
            } else {
                binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                if (listing.isOhioFCLT) {
                    binding?.nonTimerStickyLout?.txtRegisterDetails?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.GONE
                } else {
                    binding?.nonTimerStickyLout?.txtRegisterDetails?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.VISIBLE
                    val liveEventToDate = listing.biddingWidgetInfo.liveAuctionEndTime
                    val liveEventFromDate = listing.biddingWidgetInfo.liveAuctionStartTime

                    // The register text picks a format from the live times: missing or equal times
                    // give one date with the start time, or the start date twice when the start
                    // time is missing; distinct times give a range on the start date.
                    if (liveEventToDate.isNullOrEmpty() || liveEventFromDate.isNullOrEmpty() || liveEventFromDate.equals(
                            listing.biddingWidgetInfo.liveAuctionEndTime,
                            true
                        )
                    ) {
                        if (!liveEventFromDate.isNullOrEmpty()) {
                            binding?.nonTimerStickyLout?.txtRegisterDetails?.text =
                                getString(R.string.str_you_may_still) + " " + String.format(
                                    "%s",
                                    DateUtil.getFormattedAuctionDate(listing.biddingWidgetInfo.auctionStartDate) + "," + listing.biddingWidgetInfo.liveAuctionStartTime
                                )
                        } else {
                            binding?.nonTimerStickyLout?.txtRegisterDetails?.text =
                                getString(R.string.str_you_may_still) + " " + String.format(
                                    "%s - %s",
                                    DateUtil.getFormattedAuctionDate(listing.biddingWidgetInfo.auctionStartDate),
                                    DateUtil.getFormattedAuctionDate(listing.biddingWidgetInfo.auctionStartDate)
                                )
                        }


                    } else {
                        binding?.nonTimerStickyLout?.txtRegisterDetails?.text =
                            getString(R.string.str_you_may_still) + " " + String.format(
                                "%s - %s",
                                DateUtil.getFormattedAuctionDate(listing.biddingWidgetInfo.auctionStartDate) + "," + listing.biddingWidgetInfo.liveAuctionStartTime,
                                DateUtil.getFormattedAuctionDate(listing.biddingWidgetInfo.auctionStartDate) + "," + listing.biddingWidgetInfo.liveAuctionEndTime
                            )
                    }
                }

            }

        } else {
            binding?.nonTimerStickyLout?.txtRegisterDetails?.visibility = View.GONE
            if (listing.biddingWidgetInfo.isHasAuctionStarted || listing.biddingWidgetInfo.isHasAuctionEnded) {
                binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.VISIBLE
                if (listing.biddingWidgetInfo.isHighestBidder) {
                    binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility = View.VISIBLE
                }
            }
        }
        // Statuses 2 and 3 share one block, 1 and 4 each have their own, and any other value shows
        // the coming-soon text.
        when(listingAuctionStatus) {
            2, 3 ->{
                // An ended auction reads Auction Cancelled when it ended by a pre-auction offer or
                // a submitted buy-it-now, otherwise Auction Ended.
                if (listingAuctionStatus == 3) {
                    if (biddingInfo?.isAuctionEndedByPreAuctionOffer == true || biddingInfo?.isBINSubmitted == true) {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.text = "Auction Cancelled"
                        binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE

                    } else {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.text = "Auction Ended"
                    }
                    // Users with the high bid, the buy-it-now buyer, or a logged-in user whose
                    // pre-auction offer ended the auction get the post-auction dashboard link and,
                    // where one exists, their offer status in green for Offer Accepted and faded
                    // otherwise.
                    if (listing.biddingWidgetInfo.isUserHasHighBid || (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer) ||
                        (listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer && listing.biddingWidgetInfo.isUserHasPreAuctionStatus
                                && XomeServiceRegistry.getAuthManager().isAuthenticated)
                    ) {
                        binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                        if (listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer && listing.biddingWidgetInfo.isUserHasPreAuctionStatus && !listing.biddingWidgetInfo.isAuctionEndReasonBin) {
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.setText(
                                listing.biddingWidgetInfo.isPreAuctionUserStatus()
                            )
                            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text =
                                getString(R.string.view_the_post_auction1)
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility =
                                View.VISIBLE
                            if (listing.biddingWidgetInfo.isPreAuctionUserStatus().equals("Offer Accepted")) {
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                    ContextCompat.getColor(requireContext(), R.color.clr_green)
                                )
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.let {
                                    FeatureConfigLookup.setTextColorRes(this, R.color.highest_bidder_color, it)
                                }
                            } else {
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                    ContextCompat.getColor(requireContext(), R.color.clr_faded)
                                )
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.let {
                                    FeatureConfigLookup.setTextColorRes(this, R.color.offer_rejected, it)
                                }
                            }
                        } else if (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer && listing.biddingWidgetInfo.isUserHasBINStatus) {
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.setText(
                                listing.biddingWidgetInfo.isPreAuctionUserStatus()
                            )
                            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text =
                                getString(R.string.view_the_post_auction)
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.setText(
                                listing.biddingWidgetInfo.isbIN_Status()
                            )
                            if (listing.biddingWidgetInfo.isbIN_Status().equals("Offer Accepted")) {
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                    ContextCompat.getColor(requireContext(), R.color.clr_green)
                                )
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.let {
                                    FeatureConfigLookup.setTextColorRes(this, R.color.highest_bidder_color, it)
                                }
                            } else {
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                    ContextCompat.getColor(requireContext(), R.color.clr_faded)
                                )
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.let {
                                    FeatureConfigLookup.setTextColorRes(this, R.color.offer_rejected, it)
                                }
                            }
                        } else if (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer && !listing.biddingWidgetInfo.isUserHasBINStatus) {
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.setText(
                                listing.biddingWidgetInfo.isPreAuctionUserStatus()
                            )
                            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text =
                                getString(R.string.view_the_post_auction)
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.setText("Offer Accepted")
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                ContextCompat.getColor(requireContext(), R.color.clr_green)
                            )
                        } else if (listing.biddingWidgetInfo.isUserHasHighBid) {
                            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility =
                                View.VISIBLE
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text =
                                getString(R.string.view_the_post_auction)
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility =
                                View.VISIBLE

                        }

                    } else {
                        binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility =
                            View.GONE
                        binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility =
                            View.GONE
                    }
                }
                // Estimated costs for a running online auction: the buyer's premium on the current
                // bid, and the deposit computed from the bid plus that premium joined by
                // addDecimal.
                if (listingAuctionStatus == 2 && !listing.biddingWidgetInfo.isLiveEvent) {
                    binding?.esbLayout?.root?.visibility = View.VISIBLE
                    binding?.esbLayout?.edtBuyersPremiumEsb?.text =
                        "$" + AuctionUtils.getBuyersPremium(
                            listing,
                            AuctionUtils.getUnFormattedCurrencyValue(
                                AuctionUtils.removeDollarFromString(
                                    listing.biddingWidgetInfo.bidAmount
                                )
                            )
                        )
                    val buyersPremium = AuctionUtils.getBuyersPremium(listing,
                        AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(
                                listing.biddingWidgetInfo.bidAmount
                            )
                        ))

                    val earnestMoneyDeposit =
                        AuctionUtils.getUnFormattedCurrencyValue(listing.biddingWidgetInfo.bidAmount)

                    binding?.esbLayout?.edtEmd?.text =
                       "$" + AuctionUtils.getEarnestMoneyDeposit(
                            listing,
                            AuctionUtils.getUnFormattedCurrencyValue(
                                AuctionUtils.removeDollarFromString(AuctionUtils.addDecimal(AuctionUtils.removeDollarFromString(earnestMoneyDeposit.toString()),
                                    AuctionUtils.removeDollarFromString(buyersPremium.toString())))
                            )
                       )
                } else {
                    binding?.esbLayout?.root?.visibility = View.GONE
                    binding?.esbLayout?.estimatedCostLayoutEsb?.visibility =
                        View.GONE
                }

                val userStatus = listing.biddingWidgetInfo.isLastBidStatus()

                // The pre-auction dashboard link shows once bidding is not running and the user
                // has a last bid status.
                if (!listing.biddingWidgetInfo.isAuctionRunning && !userStatus.isNullOrEmpty()) {
                    binding?.nonTimerStickyLout?.viewPreAuctionDashTxt?.visibility =
                        View.VISIBLE
                    binding?.nonTimerStickyLout?.preAuctionOfferDashboardTxt?.visibility =
                        View.VISIBLE
                } else {
                    binding?.nonTimerStickyLout?.viewPreAuctionDashTxt?.visibility =
                        View.GONE
                    binding?.nonTimerStickyLout?.preAuctionOfferDashboardTxt?.visibility =
                        View.GONE
                }
                if (listingAuctionStatus == 3) {
                    val configurationAuctionReserve =
                        listing.biddingWidgetInfo.reserve
                    // After the auction, the reserve price shows only when it is displayed,
                    // non-empty, the auction ended by a pre-auction offer, and the logged-in user
                    // made one.
                    if (!listing.biddingWidgetInfo.isDisplayReservePrice
                        || configurationAuctionReserve.isNullOrEmpty() || !listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer
                        || !(listing.biddingWidgetInfo.isUserHasPreAuctionStatus && XomeServiceRegistry.getAuthManager().isAuthenticated)
                    ) {
                        binding?.nonTimerStickyLout?.reservePriceLout?.visibility = View.GONE
                    } else {
                        updateReservePrice()
                        binding?.nonTimerStickyLout?.reservePriceLout?.visibility = View.VISIBLE

                    }
                }
                // Clears bidDataPending and redraws the bid-now controls while bidding is
                // available.
                if (isBiddingAvailable()) {
                    bidDataPending = false
                    listing.biddingWidgetInfo.isHighestBidder
                    refreshBiddingView()
                }
                // Subject-to text for assets not marked Sold.
                if (listing.biddingWidgetInfo.isShowSubjectTo && !listing.biddingWidgetInfo.assetStatus.equals("Sold")) {
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.let {
                        FeatureConfigLookup.setTextColorRes(this, R.color.primary_color, it)
                    }
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.text =
                        resources.getString(R.string.this_property_is_being_sold)
                } else {
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.visibility = View.GONE
                }
                // Online events show the timer until the end and the status text after; live
                // events never show the timer and show the live status in place of the starting
                // price.
                if (!biddingInfo!!.isLiveEvent) {
                    biddingInfo.isAuctionRunning
                    binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
                    if (biddingInfo.isHasAuctionEnded) {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility =
                            View.VISIBLE
                    } else {
                        binding?.nonTimerStickyLout?.parentTimer?.visibility = View.VISIBLE
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility =
                            View.GONE
                    }
                } else {
                    binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
                    if (listing.isOhioFCLT) {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.GONE
                    } else {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.text =
                            context?.getString(R.string.live_event_in_person)
                    }
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.GONE
                    if (listing.biddingWidgetInfo.liveEventStatus == "Sold") {
                        binding?.nonTimerStickyLout?.postUnderTxt?.visibility = View.VISIBLE
                        binding?.nonTimerStickyLout?.postUnderTxt?.text =
                            listing.biddingWidgetInfo.liveEventStatus
                        binding?.nonTimerStickyLout?.preOfferUnderTxt?.visibility = View.GONE
                    } else {
                        binding?.nonTimerStickyLout?.postUnderTxt?.visibility = View.GONE
                        if (listing.biddingWidgetInfo.liveEventStatus != "Post Auction") {
                            binding?.nonTimerStickyLout?.preOfferUnderTxt?.text =
                                listing.biddingWidgetInfo.liveEventStatus
                        } else {
                            binding?.nonTimerStickyLout?.preOfferUnderTxt?.text =
                                listing.biddingWidgetInfo.bidType
                        }
                        binding?.nonTimerStickyLout?.preOfferUnderTxt?.visibility =
                            View.VISIBLE
                    }
                }

            }
            // Status 1 hides the timer; online events show coming soon, or the final starting bid
            // in black with Auction Ended once ended.
            1 ->{
                binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
                if (!biddingInfo!!.isLiveEvent) {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.auctionLiveTxt?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.auctionLiveTxt?.text =
                        resources.getString(R.string.live_auction_event)
                    binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.biddingIfWinnerText?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                    val startBidAmountStr = listing.biddingWidgetInfo.bidAmount
                    if (biddingInfo.isHasAuctionEnded && !startBidAmountStr.isNullOrEmpty()) {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.text = "Auction Ended"
                        binding?.nonTimerStickyLout?.startBidValueTxt?.let {
                            FeatureConfigLookup.setTextColorRes(this, R.color.black, it)
                        }

                        if (listing.biddingWidgetInfo.isFCLTOpeningBidZero && listing.biddingWidgetInfo.bidAmount.compareTo(
                                "$0"
                            ) == 0
                        ) {
                            binding?.nonTimerStickyLout?.startBidValueTxt?.text =
                                context?.getString(R.string.tbd)
                        } else {
                            binding?.nonTimerStickyLout?.startBidValueTxt?.text =
                                startBidAmountStr

                        }
                        binding?.timerStickyLout?.stickystartBidValueTxt?.text = startBidAmountStr
                    } else {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.startBidValueTxt?.let {
                            FeatureConfigLookup.setTextColorRes(this, R.color.orangeColor, it)
                        }
                        binding?.nonTimerStickyLout?.startBidValueTxt?.text =
                            resources.getString(R.string.coming_soon)
                    }

                } else {
                    if (listing.isOhioFCLT) {
                        binding?.nonTimerStickyLout?.auctionLiveTxt?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.GONE
                    } else {
                        binding?.nonTimerStickyLout?.auctionLiveTxt?.visibility = View.VISIBLE
                        binding?.nonTimerStickyLout?.auctionLiveTxt?.text =
                            getString(R.string.live_event_in_person)
                    }

                    binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.txtAuctionStatus?.text =
                        resources.getString(R.string.coming_soon)
                    binding?.nonTimerStickyLout?.biddingIfWinnerText?.visibility = View.GONE
                }

                // Inside this branch the status is always 1, so estimated costs show for every
                // online event here.
                if (listingAuctionStatus == 1) {
                   if (!listing.biddingWidgetInfo.isLiveEvent) {
                        binding?.esbLayout?.root?.visibility = View.VISIBLE
                       binding?.esbLayout?.edtBuyersPremiumEsb?.text =
                           "$" + AuctionUtils.getBuyersPremium(
                               listing,
                               AuctionUtils.getUnFormattedCurrencyValue(
                                   AuctionUtils.removeDollarFromString(
                                       listing.biddingWidgetInfo.bidAmount
                                   )
                               )
                           )
                       val buyersPremium = AuctionUtils.getBuyersPremium(listing,
                           AuctionUtils.getUnFormattedCurrencyValue(
                               AuctionUtils.removeDollarFromString(
                                   listing.biddingWidgetInfo.bidAmount
                               )
                           ))

                       val earnestMoneyDeposit =
                           AuctionUtils.getUnFormattedCurrencyValue(listing.biddingWidgetInfo.bidAmount)

                       binding?.esbLayout?.edtEmd?.text =
                           "$" + AuctionUtils.getEarnestMoneyDeposit(
                               listing,
                               AuctionUtils.getUnFormattedCurrencyValue(
                                   AuctionUtils.removeDollarFromString(AuctionUtils.addDecimal(AuctionUtils.removeDollarFromString(earnestMoneyDeposit.toString()),
                                       AuctionUtils.removeDollarFromString(buyersPremium.toString())))
                               )
                           )
                    } else {
                        binding?.esbLayout?.root?.visibility = View.GONE
                       binding?.nonTimerStickyLout?.estimatedCostLayout?.visibility =
                           View.GONE
                    }
                } else {
                   binding?.esbLayout?.root?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.estimatedCostLayout?.visibility = View.GONE
                }
            }
            // Status 4 shows the cancelled text, with the post-auction link only when the contract
            // offers a link, a revision or a download.
            4 -> {
                binding?.nonTimerStickyLout?.auctionLiveTxt?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.auctionLiveTxt?.text =
                    resources.getString(R.string.live_auction_event)
                binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
                binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                binding?.nonTimerStickyLout?.biddingIfWinnerText?.visibility = View.GONE
                if (listing.biddingWidgetInfo.contractInfo != null) {
                    if (listing.biddingWidgetInfo.contractInfo.isCanShowContractLink
                        || listing.biddingWidgetInfo.contractInfo.isRevisionRequired
                        || listing.biddingWidgetInfo.contractInfo.isDownloadLinkVisible
                    ) {
                        binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility =
                            View.VISIBLE
                        binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text =
                            getString(R.string.view_the_post_auction)
                        binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility =
                            View.VISIBLE
                    }
                } else {
                    binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility =
                        View.GONE
                    binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility =
                        View.GONE
                }
                binding?.nonTimerStickyLout?.txtAuctionStatus?.text =
                    resources.getString(R.string.auc_cancelled)
            }
            else -> {
                binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
                binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtAuctionStatus?.text =
                    resources.getString(R.string.coming_soon)
            }
        }

        binding?.nonTimerStickyLout?.preAuctionOfferDashboardTxt?.setOnClickListener(
            ListingDetailClickListener(
                this,
                10
            )
        )
        binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.setOnClickListener(
            ListingDetailClickListener(
                this,
                11
            )
        )

        // An end date before the start date, or a submitted buy-it-now or offer, marks the auction
        // cancelled when contract info exists. The helper output must parse as MM/dd/yyyy or parse
        // throws ParseException.
        val contractInfo = listing.biddingWidgetInfo?.contractInfo
        var checkContract = false
        val formatter: DateFormat =
            SimpleDateFormat("MM/dd/yyyy")
        if ((biddingInfo?.auctionStartDate != null && biddingInfo?.auctionEndDate != null)) {
            val date1 = formatter.parse(
                DateUtil.getSearchDate(biddingInfo?.auctionEndDate)
            )
            val date2 = formatter.parse(
                DateUtil.getSearchDate(biddingInfo?.auctionStartDate)
            )
            checkContract = date1.before(date2)

        }
        if (contractInfo != null) {
            if ((biddingInfo?.auctionStartDate != null && biddingInfo?.auctionEndDate != null) && checkContract)
            {
                binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtAuctionStatus?.text = "Auction Cancelled"
                binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
            }
            else if (biddingInfo!!.isBINOrOfferSubmitted) {
                binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtAuctionStatus?.text = "Auction Cancelled"
                binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
            }

        }

        // Restarts the sticky ticker on every state change; the second-by-second timer starts only
        // when the countdown is visible.
        refreshTimer.cancel()
        refreshTimer = Timer()
        if (binding?.nonTimerStickyLout?.parentTimer?.visibility == View.VISIBLE) {
            setTimer(listing)
        }
        refreshTimer.schedule(
            StickyTimerTask(
                this@NewListingDetailFragment, listing
            ), 1000, 1000
        )
    }

    // The counter hides only for a present, empty photo list; an absent list reaches get() and
    // throws. Page 0 of 12 photos fills photo_count with 1 and 12.
    fun updatePhotoCount(listing: Listing?) {
        if (listing != null) {
            val photos = listing.photos
            if (photos.isPresent && photos.get().isEmpty()) {
                binding?.parentCount?.visibility = View.GONE
            } else {
                binding?.parentCount?.visibility = View.VISIBLE
                val position = binding?.viewPagerListing?.currentItem!! + 1
                binding?.ivCount?.text = String.format(resources.getString(R.string.photo_count), position, photos.get().size)
            }
        }
    }

    // Shows the four buy-it-now views with the binAmount, or hides them all.
    fun updateBuyItNowView() {
        val biddingWidgetInfo = listing.biddingWidgetInfo
        if (biddingWidgetInfo.isShowBuyItNow()) {
            binding?.nonTimerStickyLout?.ownItNowPriceLout?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.submitOwnItNowTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.txtLabelOwnItNow?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.txtOwnItNow?.visibility = View.VISIBLE
            val isBidConfirmationNavigationPending = preferences?.getBoolean("isBidConfirmationNavigationPending", false)
            val isBidConfirmationStickyNavigationPending = preferences?.getBoolean("isBidConfirmationStickyNavigationPending", false)
            // The bin amount is only stored while no bid confirmation navigation is pending
            if (!isBidConfirmationNavigationPending!! && !isBidConfirmationStickyNavigationPending!!) {
                bidAmountFallback = biddingWidgetInfo.binAmount
            }
            binding?.nonTimerStickyLout?.txtOwnItNow?.text = biddingWidgetInfo.binAmount
        } else {
            binding?.nonTimerStickyLout?.ownItNowPriceLout?.visibility = View.GONE
            binding?.nonTimerStickyLout?.submitOwnItNowTxt?.visibility = View.GONE
            binding?.nonTimerStickyLout?.txtLabelOwnItNow?.visibility = View.GONE
            binding?.nonTimerStickyLout?.txtOwnItNow?.visibility = View.GONE
        }
    }

    // Three post-auction outcomes: a pre-auction offer that ended the auction, a buy-it-now by
    // this user with a status, and one without a status, which reads Offer Accepted; anything else
    // hides the texts.
    fun updatePostAuctionView() {
        if (listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer && listing.biddingWidgetInfo.isUserHasPreAuctionStatus && !listing.biddingWidgetInfo.isAuctionEndReasonBin) {
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isPreAuctionUserStatus()
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text = getString(R.string.view_the_post_auction)
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.VISIBLE
            if (listing.biddingWidgetInfo.isPreAuctionUserStatus().equals("Offer Accepted")) {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.highest_bidder_color, it) }
            } else {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.offer_rejected, it) }
            }
        } else if (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer && listing.biddingWidgetInfo.isUserHasBINStatus) {
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isPreAuctionUserStatus()
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text = getString(R.string.view_the_post_auction)
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isbIN_Status()
            if (listing.biddingWidgetInfo.isbIN_Status().equals("Offer Accepted")) {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.highest_bidder_color, it) }
            } else {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.offer_rejected, it) }
            }
        } else if (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer && !listing.biddingWidgetInfo.isUserHasBINStatus) {
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isPreAuctionUserStatus()
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text = getString(R.string.view_the_post_auction)
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = "Offer Accepted"
        } else {
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.GONE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.GONE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.GONE
        }
    }

    // Shows or hides the pre-auction offer views and the first-look contact info
    fun updatePreAuctionViews() {
        val preAuctionOffers = listing?.biddingWidgetInfo?.preAuctionOffers
        // isShowMakeOffer!! throws when the flag is missing.
        if (listing?.biddingWidgetInfo?.isShowMakeOffer!!) {
            binding?.nonTimerStickyLout?.preAuctionOfferLout?.visibility = View.VISIBLE
            binding?.timerStickyLout?.stickySubmitPreOfferLout?.visibility = View.VISIBLE
            bidDataPending = true
            binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.visibility = View.VISIBLE
            if (listing!!.biddingWidgetInfo.isFirstLookPhase) {
                binding?.nonTimerStickyLout?.txtContactInfo?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtContactInfo?.movementMethod =
                    LinkMovementMethod()
                binding?.nonTimerStickyLout?.txtContactInfo?.text =
                    Html.fromHtml(listing!!.firstLookContact)
            }
            // Only the first offer is shown; its amount takes the increment text view, and its
            // status comes from offerStatus when non-empty, otherwise status, upper-cased.
            if (preAuctionOffers != null && preAuctionOffers.size > 0) {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtBidIncValue?.text =
                    preAuctionOffers.get(0).formattedAmount
                binding?.nonTimerStickyLout?.txtBidIncValue?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.offerSubmitTxt?.text =
                    if (preAuctionOffers.get(0).offerStatus != null && preAuctionOffers.get(
                            0
                        ).offerStatus != ""
                    ) preAuctionOffers.get(0).offerStatus.uppercase(Locale.getDefault()) else preAuctionOffers.get(0).status.uppercase(Locale.getDefault())
                // Colour by status, ignoring case: accepted in the bidder colour, rejected in the
                // error colour, submitted and others in the faded offer colour.
                binding?.nonTimerStickyLout?.offerSubmitTxt?.setTextColor(
                    when (binding?.nonTimerStickyLout?.offerSubmitTxt?.text.toString()
                        .lowercase(Locale.getDefault())) {
                        "offer accepted" -> ContextCompat.getColor(
                            requireContext(),
                            R.color.highest_bidder_color
                        )
                        "offer submitted" -> ContextCompat.getColor(
                            requireContext(), R.color.offer_rejected
                        )
                        "offer rejected" -> ContextCompat.getColor(
                            requireContext(), R.color.bid_error_border_color
                        )
                        else -> ContextCompat.getColor(requireContext(), R.color.offer_rejected)
                    }
                )
            } else {
                binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.GONE
                binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.GONE
            }
        } else {
            binding?.nonTimerStickyLout?.preAuctionOfferLout?.visibility = View.GONE
            binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.visibility = View.GONE
            binding?.timerStickyLout?.stickySubmitPreOfferLout?.visibility = View.GONE
            if (listing!!.biddingWidgetInfo.isFirstLookPhase) {
                binding?.nonTimerStickyLout?.txtContactInfo?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtContactInfo?.movementMethod =
                    LinkMovementMethod()
                binding?.nonTimerStickyLout?.txtContactInfo?.text =
                    Html.fromHtml(listing!!.firstLookContact)
            }
        }
    }

    /**
     * The bid-now controls: shown with the next bid (or the larger typed amount) while the
     * auction runs. applyAuctionState calls it as the state changes; refreshBiddingViews as well.
     */
    fun refreshBiddingView() {
        val biddingWidgetInfo = listing.biddingWidgetInfo
        if (isBiddingAvailable()) {
            binding?.nonTimerStickyLout?.yourBidLout?.visibility = View.GONE
            binding?.timerStickyLout?.stickybidNowLout?.visibility = View.GONE
            if (biddingWidgetInfo != null && biddingWidgetInfo.isAuctionRunning){
                binding?.nonTimerStickyLout?.yourBidLout?.visibility = View.VISIBLE
                binding?.timerStickyLout?.stickybidNowLout?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.bidNowTxt?.setBackgroundColor(resources.getColor(R.color.primary_color))
                biddingWidgetInfo.nextBidAmount?.let { updatedValue ->
                    if(!binding?.nonTimerStickyLout?.edtBidNow?.hasFocus()!! && (parseAmount(updatedValue) > parseAmount(binding?.nonTimerStickyLout?.edtBidNow?.text.toString()))){
                        binding?.nonTimerStickyLout?.edtBidNow?.setText(biddingWidgetInfo.nextBidAmount)
                    }
                    // Keeps whichever of the next bid and the typed amount is greater. The
                    // sticky timer text mirrors the same choice, so both layouts show one
                    // amount.
                    if(parseAmount(updatedValue) > parseAmount(binding?.nonTimerStickyLout?.edtBidNow?.text.toString())){
                        bidAmountFallback =  biddingWidgetInfo.nextBidAmount
                        binding?.timerStickyLout?.bidNowEditTxt?.setText(listing.biddingWidgetInfo.nextBidAmount)
                    }
                    else{
                        bidAmountFallback = binding?.nonTimerStickyLout?.edtBidNow?.text.toString()
                        binding?.timerStickyLout?.bidNowEditTxt?.setText(bidAmountFallback)
                    }
                }
            }
        } else {
            binding?.nonTimerStickyLout?.yourBidLout?.visibility = View.GONE
            binding?.timerStickyLout?.stickybidNowLout?.visibility = View.GONE
        }
    }

    // Redraws the whole widget for auctions; non-auction listings leave it untouched.
    fun refreshBiddingViews() {
        if (listing.isAuction) {
            binding?.layoutRoot?.visibility = View.VISIBLE
            // Price shown: the bid amount without contract info, the contract's offer amount with
            // it; a Sold live status hides the row.
            if (listing.biddingWidgetInfo.contractInfo == null) {
                if (listing.biddingWidgetInfo.bidAmount != null && (listing.biddingWidgetInfo.liveEventStatus == null || listing.biddingWidgetInfo.liveEventStatus != "Sold")) {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.VISIBLE
                    if (listing.biddingWidgetInfo.isFCLTOpeningBidZero && listing.biddingWidgetInfo.bidAmount.compareTo("$0") == 0) {
                        binding?.nonTimerStickyLout?.startBidValueTxt?.text = mContext?.getString(R.string.tbd)
                    } else {
                        binding?.nonTimerStickyLout?.startBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                    }
                    binding?.timerStickyLout?.stickystartBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                } else if (listing.biddingWidgetInfo.liveEventStatus != null && listing.biddingWidgetInfo.liveEventStatus == "Sold") {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.GONE
                }
            } else {
                if (listing.biddingWidgetInfo.contractInfo.formattedOfferAmount != null && (listing.biddingWidgetInfo.liveEventStatus == null || listing.biddingWidgetInfo.liveEventStatus != "Sold")) {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.startBidValueTxt?.text = listing.biddingWidgetInfo.contractInfo.formattedOfferAmount
                    binding?.timerStickyLout?.stickystartBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                } else if (listing.biddingWidgetInfo.liveEventStatus != null && listing.biddingWidgetInfo.liveEventStatus == "Sold") {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.GONE
                }
            }

            // Show the asset status
            if (listing.biddingWidgetInfo.assetStatus == null || listing.biddingWidgetInfo.assetStatus.length == 0) {
                binding?.nonTimerStickyLout?.preOfferUnderTxt?.visibility = View.GONE
            } else {
                binding?.nonTimerStickyLout?.preOfferUnderTxt?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.preOfferUnderTxt?.text = listing.biddingWidgetInfo.assetStatus
            }

            // Mark "Listed by" as available for occupied FHLM assets or when every listing agent detail is present.
            if ((listing.biddingWidgetInfo.asset != null) && (listing.biddingWidgetInfo.asset.attributes != null)) {
                val attributes = listing.biddingWidgetInfo.asset.attributes
                if (attributes.sellerCode.uppercase() == "FHLM") {
                    if (attributes.occupancyStatus.uppercase() == "OCCUPIED") {
                        attributes.setListedByAvailable(true)
                    }
                }
                // Every agent, brokerage and managing-broker field must be non-null and non-empty;
                // one missing field leaves the flag as it was.
                if ((attributes.listingAgentFirstName != null)
                    && (attributes.listingAgentFirstName.count() != 0)
                    && (attributes.listingAgentLastName != null)
                    && (attributes.listingAgentLastName.count() != 0)
                    && (attributes.listingAgentCompanyName != null)
                    && (attributes.listingAgentCompanyName.count() != 0)
                    && (attributes.listingAgentPhone != null)
                    && (attributes.listingAgentPhone.count() != 0)
                    && (attributes.listingAgentEmail != null)
                    && (attributes.listingAgentEmail.count() != 0)
                    && (attributes.listingAgentLicense != null)
                    && (attributes.listingAgentLicense.count() != 0)
                    && (attributes.listingAgentAddress != null)
                    && (attributes.listingAgentAddress.count() != 0)
                    && (attributes.brokerageLicenseNumber != null)
                    && (attributes.brokerageLicenseNumber.count() != 0)
                    && (attributes.managingBrokerLicenseNumber != null)
                    && (attributes.managingBrokerLicenseNumber.count() != 0)
                    && (attributes.managingBrokerName != null)
                    && (attributes.managingBrokerName.count() != 0)
                ) {
                    attributes.setListedByAvailable(true)
                }
            }

            // Order matters: the reserve first, then applyAuctionState resets and sets the state
            // texts, refreshBiddingView the bid-now controls, and the code after it overrides the
            // increment and price labels.
            updateReservePrice()
            // The scroll listener is set again on each refresh, replacing the previous one.
            binding!!.layoutRoot.setOnScrollChangeListener(StickyTimerScrollListener(this))
            applyAuctionState(listing.biddingWidgetInfo.biddingStatus)
            val biddingWidgetInfo = listing.biddingWidgetInfo
            refreshBiddingView()
            // Handle bid increment view when there is no contract information.
            if(AuctionUtils.showBidIncrement(biddingWidgetInfo) && biddingWidgetInfo?.contractInfo == null){
                binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtBidIncrement?.text = "Bid Increment"
                binding?.nonTimerStickyLout?.txtBidIncValue?.text = biddingWidgetInfo?.formattedBidIncrement
            }else{
                binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.GONE
            }
            // Handle the starting price view.
            if (listing.biddingWidgetInfo.contractInfo == null) {
                if ( (listing.biddingWidgetInfo.bidType != null && (listing.biddingWidgetInfo.biddingStatus != 1))
                    && (listing.biddingWidgetInfo.liveEventStatus == null || listing.biddingWidgetInfo.liveEventStatus != "Sold") ) {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.txtLabelStartingPrice?.text = listing.biddingWidgetInfo.bidType
                    binding?.timerStickyLout?.stickyBidOrOfferTypeText?.text = listing.biddingWidgetInfo.bidType
                    if (listing.biddingWidgetInfo.isFCLTOpeningBidZero && listing.biddingWidgetInfo.bidAmount.compareTo("$0") == 0) {
                        binding?.nonTimerStickyLout?.startBidValueTxt?.text = mContext?.getString(R.string.tbd)
                    } else {
                        binding?.nonTimerStickyLout?.startBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                    }
                    binding?.timerStickyLout?.stickystartBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                } else if (listing.biddingWidgetInfo.liveEventStatus != null && listing.biddingWidgetInfo.liveEventStatus == "Sold") {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.GONE
                }
            } else {
                if (listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr != null && (listing.biddingWidgetInfo.liveEventStatus == null || listing.biddingWidgetInfo.liveEventStatus != "Sold")) {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.startBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                    binding?.timerStickyLout?.stickystartBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                    val offerPriceDisplayStr = listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr
                    // Contract labels mentioning Bid Price read Final Bid; others show the
                    // contract's label as given.
                    if( offerPriceDisplayStr.contains( "Bid Price" ) ){
                        binding?.nonTimerStickyLout?.txtLabelStartingPrice?.text = "Final Bid"
                        binding?.timerStickyLout?.stickyBidOrOfferTypeText?.text = "Final Bid"
                    }else{
                        binding?.nonTimerStickyLout?.txtLabelStartingPrice?.text = listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr
                        binding?.timerStickyLout?.stickyBidOrOfferTypeText?.text = listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr
                    }
                } else if (listing.biddingWidgetInfo.liveEventStatus != null && listing.biddingWidgetInfo.liveEventStatus == "Sold") {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.GONE
                }
            }

            updatePreAuctionViews()
            updateBuyItNowView()

            //Handle views when the auction ended with a submitted BIN
            if (listing.biddingWidgetInfo.isAuctionEndReasonBin
                && XomeServiceRegistry.getAuthManager().isAuthenticated
                && listing.biddingWidgetInfo.isBINSubmitted) {
                // Another buyer's buy-it-now, with no pre-auction status for this user, hides the
                // price and dashboard views and shows the asset status instead.
                val preAuctionStatus = listing.biddingWidgetInfo.isPreAuctionStatus()
                if (preAuctionStatus == null || preAuctionStatus.length == 0) {
                    val binStatus = listing.biddingWidgetInfo.isbIN_Status()
                    if (binStatus != null
                        && binStatus.length != 0
                        && listing.biddingWidgetInfo.isBINSubmitted
                        && ! listing.biddingWidgetInfo.isBinPerformer){
                        // not buyer aka 'I am not BIN performer'
                        if (listing.biddingWidgetInfo.assetStatus != null && listing.biddingWidgetInfo.assetStatus.length != 0){
                            binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.GONE //startingPriceLout is gone
                            binding?.nonTimerStickyLout?.postUnderTxt?.visibility = View.VISIBLE
                            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.GONE
                            binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                            binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.GONE
                            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.GONE
                            binding?.nonTimerStickyLout?.postUnderTxt?.text = listing.biddingWidgetInfo.assetStatus
                        }
                    }
                }
            }
        }
    }

    // Requests calendar read access with request code 1001 when it is denied;
    // onRequestPermissionsResult resumes checkCalendar once granted.
    fun addCalendarEvent() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_DENIED
        ) {
            val permissions = arrayOf(
                Manifest.permission.READ_CALENDAR
            )
            requestPermissions(permissions, 1001)
        } else {
            checkCalendar()
        }
    }

    // Fires all area-analytics requests for the listing's address and postal code, then observes
    // each result with a new ListingDetailObserver. Each call adds another set of observers, bound
    // to the fragment's lifecycle rather than the view's.
    fun areaAnalyticsApiCall(listing: Listing) {
        val env = XomeApplication.getEnv()
        val xomeValueEstimateRequest = XomeValueEstimateRequest()
        xomeValueEstimateRequest.streetAddress = listing.unstructuredAddress
        xomeValueEstimateRequest.zip = listing.postalCode
        val pdpPriceTaxRequest = PdpPriceTaxRequest()
        pdpPriceTaxRequest.streetAddress = listing.unstructuredAddress
        pdpPriceTaxRequest.zip = listing.postalCode
        val comparableRequest = ComparableRequest()
        comparableRequest.listedOrSold = 0
        // Comparables: listedOrSold 0 and up to 10 records.
        comparableRequest.maxRecordsToDisplay = 10
        comparableRequest.streetAddress = listing.unstructuredAddress
        comparableRequest.zip = listing.postalCode

        newListDetailViewModel.fetchXomeValueEstimate(
            env.get("redRetailApiAuthKey"),
            xomeValueEstimateRequest
        )

        newListDetailViewModel.fetchRentalValuation(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        newListDetailViewModel.fetchPricetax(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )


        newListDetailViewModel.fetchTaxHistory(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        newListDetailViewModel.fetchAreaStat(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        newListDetailViewModel.fetchMarketTrends(
            listing.postalCode
        )

        newListDetailViewModel.fetchComparableHome(
            env.get("redRetailApiAuthKey"),
            comparableRequest
        )


        // Median sale and supply are requested per zip code only
        pdpPriceTaxRequest.streetAddress = null
        pdpPriceTaxRequest.zip = listing.postalCode
        newListDetailViewModel.fetchMedianSale(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )
        newListDetailViewModel.fetchSupplySale(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        // The address is restored for the school request.
        pdpPriceTaxRequest.streetAddress = listing.unstructuredAddress
        pdpPriceTaxRequest.zip = listing.postalCode
        newListDetailViewModel.fetchSchool(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        // A coordinate of exactly 0.0 is sent as null.
        newListDetailViewModel.fetchSchoolAndNeighborhood(
            if (listing.latitude == 0.0) null else listing.latitude,
            if (listing.longitude == 0.0) null else listing.longitude,
            listing.stateOrProvince,
            listing.city
        )

        newListDetailViewModel.getXomeValueEstimate().observe(
            this,
            ListingDetailObserver(
                this,
                0
            )
        )

        newListDetailViewModel.getXomeRentalValueEstimate().observe(
            this, ListingDetailObserver(
                this,
                2
            )
        )

        newListDetailViewModel.getPriceHistoryList().observe(
            this,
            ListingDetailObserver(
                this,
                3
            )
        )
        newListDetailViewModel.getTaxHistoryList().observe(
            this,
            ListingDetailObserver(
                this,
                4
            )
        )

        newListDetailViewModel.getAreaStatList().observe(
            this,
            ListingDetailObserver(
                this,
                5
            )
        )

        newListDetailViewModel.getMarketTrendsList().observe(
            this,
            ListingDetailObserver(
                this,
                6
            )
        )

        newListDetailViewModel.getComparableHomeList().observe(
            this,
            ListingDetailObserver(
                this,
                7
            )
        )

        newListDetailViewModel.getMedianSaleList().observe(
            this,
            ListingDetailObserver(
                this,
                8
            )
        )
        newListDetailViewModel.getSupplyList().observe(
            this,
            ListingDetailObserver(
                this,
                9
            )
        )

        newListDetailViewModel.getSchoolList().observe(
            this,
            ListingDetailObserver(
                this,
                10
            )
        )

        newListDetailViewModel.getSchoolAndNeighborhoodList().observe(
            this,
            ListingDetailObserver(
                this,
                1
            )
        )

    }

    /**- Add to calender click to invoke calendar **/
    fun checkCalendar() {
        // Both dates are required; otherwise a generic error toast shows.
        if (!listing.biddingWidgetInfo.auctionStartDate.isNullOrEmpty() &&
            !listing.biddingWidgetInfo.auctionEndDate.isNullOrEmpty()
        ) {
            // Skips the insert when FileUtils finds the event on the calendar already.
            if (!FileUtils.eventExistsOnCalendar(
                    requireContext(),
                    listing.biddingWidgetInfo.eventName,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionStartDate).time,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionEndDate).time
                )
            ) {
                val intent =
                    Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                intent.type = "vnd.android.cursor.item/event"
                intent.putExtra(
                    CalendarContract.Events.CALENDAR_ID,
                    listing.biddingWidgetInfo.eventId
                )
                intent.putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionStartDate).time
                )

                // One all-day occurrence between the event's start and end, marked free.
                intent.putExtra(
                    CalendarContract.Events.RRULE,
                    "FREQ=DAILY;COUNT=1"
                )
                intent.putExtra(CalendarContract.Events.ALL_DAY, true)
                intent.putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionEndDate).time
                )
                intent.putExtra(CalendarContract.Events.TITLE, listing.biddingWidgetInfo.eventName)
                intent.putExtra(
                    CalendarContract.Events.AVAILABILITY,
                    CalendarContract.Events.AVAILABILITY_FREE
                )
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    "You already added this event to your calendar ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(requireContext(), "Something went wrong..", Toast.LENGTH_SHORT).show()
        }
    }

    // Contact popup that only the close icon dismisses; outside touches do nothing.
    fun contactListDetails() {
        val diaListDetails: AlertDialog = AlertDialog.Builder(requireContext()).create()
        val view = layoutInflater.inflate(R.layout.pdp_contact_agent_list_popup, null)
        diaListDetails.setView(view)

        val close: ImageView = view.findViewById<ImageView>(R.id.closeImg)

        close.setOnClickListener {
            diaListDetails.dismiss()
        }

        diaListDetails.setCanceledOnTouchOutside(false)
        diaListDetails.show()
    }

    // Replaces any fragment tagged dialog with an ErrorAlertDialog carrying the message.
    // commitAllowingStateLoss lets it run after state is saved, and the back stack entry means
    // back removes the dialog.
    fun createAccountTerminatedDialog(message: String?) {
        if (isAdded) {
            val fragmentTransaction = requireFragmentManager().beginTransaction()
            val prev = requireFragmentManager().findFragmentByTag("dialog")
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            fragmentTransaction.addToBackStack(null)
            val args: Bundle = Bundle()
            val newFragment: Fragment = ErrorAlertDialog(this)
            args.putString("message", message)
            args.putString("buttonText", getString(R.string.string_ok))
            newFragment.setArguments(args)
            fragmentTransaction.add(newFragment, "dialog")
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    // Keeps the local rows that the server list contains by equals, in local order: local [A, B,
    // C] with server [C, A] gives [A, C].
    fun filterByServer(
        server: List<FieldDataList>,
        local: List<FieldDataList>
    ): List<FieldDataList> {
        val newFilterList: MutableList<FieldDataList> = java.util.ArrayList()
        for (extFil: FieldDataList in local) {
            if (server.contains(extFil)) newFilterList.add(extFil)
        }
        return newFilterList
    }

    // Picks the amount in priority order: next bid while bidding runs, then the current bid
    // amount, then the buy-it-now price (setting isBuyItNow), else "0.0".
    fun getBidAmt() {
        isBuyItNow = false

        if (isBiddingAvailable() && listing.biddingWidgetInfo.isAuctionRunning) {
            bidAmountFallback = listing.biddingWidgetInfo.nextBidAmount
        } else if (!listing.biddingWidgetInfo.bidAmount.isNullOrEmpty()) {
            bidAmountFallback = listing.biddingWidgetInfo.bidAmount
        } else if (listing.biddingWidgetInfo.isShowBuyItNow) {
            isBuyItNow = true
            bidAmountFallback = listing.biddingWidgetInfo.binAmount
        } else {
            bidAmountFallback = "0.0"
        }
    }

    // Starting-bid text. Live events: status 1 Coming Soon, 4 Auction Cancelled, a "$0"
    // opening-zero bid TBD, a null amount FCLT. Others: status 1 Coming Soon, opening zero TBD, a
    // null amount Non FCLT. TBD is null once detached.
    fun getStartingBid(): String? {

        if (listing.biddingWidgetInfo.isLiveEvent == true) {
            if (listing.biddingWidgetInfo.biddingStatus == 1) return "Coming Soon"
            if (listing.biddingWidgetInfo.biddingStatus == 4) return "Auction Cancelled"
            if (listing.biddingWidgetInfo.bidAmount != null) {
                if (listing.biddingWidgetInfo.bidAmount!!.compareTo("$0") == 0
                    && listing.biddingWidgetInfo.isFCLTOpeningBidZero
                ) {
                    return attachedContext?.getString(R.string.tbd)
                } else return listing.biddingWidgetInfo.bidAmount
            } else return "FCLT"
        } else {
            // for non fclt bidding active
            if (listing.biddingWidgetInfo.biddingStatus == 1) return "Coming Soon"
            if (listing.biddingWidgetInfo.isFCLTOpeningBidZero && listing.biddingWidgetInfo.bidAmount?.compareTo("$0") == 0) {
                return attachedContext?.getString(R.string.tbd)
            } else
                if (listing.biddingWidgetInfo.bidAmount != null)
                    return listing.biddingWidgetInfo.bidAmount
                else return "Non FCLT"
        }

    }

    // Plain HTML text balloon with the arrow on top, aligned to the anchor. It is only built;
    // callers show it.
    fun infoBalloonDetails(textData: String) {
        infoBalloon = Balloon.Builder(requireActivity().applicationContext)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setPadding(5)
            .setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextIsHtml(true)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireActivity().applicationContext, R.font.museo_300)!!)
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
            )
            .build()

    }

    // Balloon around a custom layout with a fixed height and the arrow at the bottom.
    fun infoLayoutBalloonDetails(view: View) {
        infoBalloon = Balloon.Builder(requireActivity().applicationContext)
            .setLayout(view)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setHeight(210)
            .setMargin(5)
            .setCornerRadius(2f)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setElevation(8)
            .setArrowElevation(5)
            .build()
    }

    // Same layout balloon, sized to its content.
    fun infoLayoutKeyBalloonDetails(view: View) {
        infoBalloon = Balloon.Builder(requireActivity().applicationContext)
            .setLayout(view)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setMargin(5)
            .setCornerRadius(2f)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setElevation(8)
            .setArrowElevation(5)
            .build()
    }

    // Opens the estimated-cost screen for own-it-now. BINPRICE is written twice and the second
    // write replaces the first, so the screen receives bidAmountFallback; the address and
    // buy-it-now URL must be non-null.
    fun openEstimatedCostActivity() {
        val intent = Intent(requireActivity(), PdpSeeEstimatedCostActivity::class.java)
        intent.putExtra(
            PDP_ADDRESS,
            listing.unstructuredAddress!!
        )
        intent.putExtra(YOUR_OFFER,
            if (listing.biddingWidgetInfo.asset != null && listing.biddingWidgetInfo.asset.attributes != null) listing.biddingWidgetInfo.asset.attributes.binAmount
            else null
        )
        intent.putExtra(BUYERS_PREMIUM, listing.biddingWidgetInfo.buyersPremium)
        intent.putExtra(LISTING, listing)
        intent.putExtra(BUYERS_PREMIUM_INFO, listing.biddingWidgetInfo!!.buyersPremiumText)
        intent.putExtra(MONEY_DEPOSIT, listing.biddingWidgetInfo!!.earnestMoneyDeposit)
        intent.putExtra(EARNESTMONEY_DEPOSIT, listing.biddingWidgetInfo!!.earnestMoneyDepositText)
        intent.putExtra(nextBidAmt, listing.biddingWidgetInfo!!.nextBidAmount)
        intent.putExtra(BINPRICE, referenceSource)
        intent.putExtra(BINPRICE, bidAmountFallback)
        intent.putExtra(OWNITNOW, ownItNowAmount)
        intent.putExtra(PAYMENT_URL,listing.biddingWidgetInfo.buyItNowUrl!!)
        intent.putExtra("fromActivity", "submitOwnItNow")
        startActivity(intent)
    }

    // Shows an info balloon describing the tapped key feature
    override fun keyOnClick(position: Int, response: List<PdpViewListResponse>?, view: View) {
        // Key names must match exactly; a name with no case here shows nothing. Layout balloons
        // hide, set or clear the icon; text balloons also store their text in balloonText.
        if (response?.get(position)?.keyName.equals(
                "Financing Available"
            )
        ) {
            val balloonLayout = LayoutInflater.from(requireContext()).inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = balloonLayout?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = balloonLayout?.findViewById<ImageView>(R.id.keyInfoImg)
            if (imgContainer != null) {
                imgContainer.visibility = View.GONE
            }
            val text = resources.getString(R.string.financing_available_txt)
            val spannableString = SpannableString.valueOf(text)
            infoTxt?.setText(spannableString)

            infoLayoutKeyBalloonDetails(balloonLayout!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Cash Only"
            )
        ) {
            val text = resources.getString(R.string.cash_only_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "No Buyer's Premium"
            )
        ) {
            val text = resources.getString(R.string.buyer_premium_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Reported Vacant"
            )
        ) {
            val text = resources.getString(R.string.reported_vacant_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Cash Flow Asset"
            )
        ) {
            val text = resources.getString(R.string.cash_flow_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Interior Access"
            )
        ) {
            val text = resources.getString(R.string.feature_interior_info)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Reduced Reserve"
            )
        ) {
            val text = resources.getString(R.string.reduced_reserve_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Broker Co-Op"
            )
        ) {
            val text = resources.getString(R.string.broker_co_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Buyer Incentive"
            )
        ) {
            val balloonLayout =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = balloonLayout?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = balloonLayout?.findViewById<ImageView>(R.id.keyInfoImg)
            imgContainer?.setImageResource(R.drawable.ic_icon_dollar)
            infoTxt?.setText(listing.biddingWidgetInfo!!.fullIncentiveText)


            infoLayoutKeyBalloonDetails(balloonLayout!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Express Closing"
            )
        ) {
            val balloonLayout =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = balloonLayout?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = balloonLayout?.findViewById<ImageView>(R.id.keyInfoImg)
            imgContainer?.setImageResource(R.drawable.ic_express_closing)
            infoTxt?.setText(resources.getString( R.string.express_closing_txt))

            infoLayoutKeyBalloonDetails(balloonLayout!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName?.lowercase().equals(
                resources.getString(R.string.kiavi_text)
            )
        ) {
            // This entry compares the lower-cased key name with a string resource instead of a
            // literal.
            val balloonLayout = LayoutInflater.from(requireContext()).inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = balloonLayout?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = balloonLayout?.findViewById<ImageView>(R.id.keyInfoImg)
            infoTxt?.setText(resources.getString(R.string.kiavi_info_text))
            imgContainer?.setImageDrawable(null)

            infoLayoutKeyBalloonDetails(balloonLayout!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "First Look"
            )
        ) {
            val balloonLayout =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = balloonLayout?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = balloonLayout?.findViewById<ImageView>(R.id.keyInfoImg)
            imgContainer?.setImageDrawable(null)
            infoTxt?.setText(resources.getString(R.string.feature_first_look_info))

            infoLayoutKeyBalloonDetails(balloonLayout!!)
            infoBalloon?.showAtCenter(view)
        }
    }

    // Removes tracking (-1), starts tracking (0) or binds the tracking service (1) for the current listing.
    fun updateListingTracking(typeOfUpdating: Int) {
        // Nothing happens without a listing key.
        val listingKey = listing.listingKey ?: return

        val listingId = listing.listingId ?: "null"
        val model = if (listing.listingKey != null) {
            // The key must be numeric; toInt throws otherwise. The model is built for every type,
            // though only type 0 sends it.
            val listingKey = listing.listingKey.toInt()
            StartTrackingModel(
                listingKey,
                "listingdetail",
                listingId,
                ""
            )
        } else {
            StartTrackingModel(
                0, "listingdetail",
                listingId,
                ""
            )
        }

        // -1 removes tracking, 0 starts it, 1 binds the tracking service.
        when (typeOfUpdating) {
            -1 -> {
                val call = NewAuctionApi.Api.removeTrackListing(listingKey, "")
                call.enqueue(RemoveTrackingCallback())
            }
            0 -> {
                Red.startListingTrack(model, StartTrackingCallback(this))
            }
            1 -> {
                if (activity != null) {
                    // Any earlier binding is stopped first so only one connection exists.
                    stopListingTrackService()
                    serviceIntent = Intent(requireActivity(), ListingTrackingService::class.java)
                    listingTrackConnection =
                        ListingTrackServiceConnection(this, listingKey)
                    // Newer Android versions refuse startService from the background. When the app
                    // is not in the foreground, nothing is started or bound and isListingTrackServiceBound is
                    // left as it was.
                    if ((requireActivity().application as XomeApplication).isAppInForeground) {
                        requireActivity().startService(serviceIntent)
                        requireActivity().bindService(
                            serviceIntent!!,
                            listingTrackConnection!!,
                            Context.BIND_AUTO_CREATE
                        )
                        isListingTrackServiceBound = true
                    }
                }
            }
        }
    }

    // This function is used to call respective viewmodel API to load data
    fun loadView(isVisibleToUser: Boolean) {
        // Runs only while added and visible; listKey must be set or listKey!! throws.
        if (isAdded) {
            if (isVisibleToUser) {
                // Tracking is removed before the reload starts.
                updateListingTracking(-1)
                newListDetailViewModel.getAccountStatus()
                newListDetailViewModel.getNewListDetail(listKey!!)
                newListDetailViewModel.fetchSimilarProperties(listKey!!)
                newListDetailViewModel.updateRecentlyViewProperty(listKey!!)
                XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this)
            }
        }
    }

    // Only live events in CA or NC count, compared ignoring case.
    fun isLiveEventInSupportedState(): Boolean {
        return if (listing?.biddingWidgetInfo != null && listing.biddingWidgetInfo.isLiveEvent) {
            listing.stateOrProvince.equals("CA", true) || listing.stateOrProvince.equals(
                "NC",
                true
            )
        } else {
            false
        }
    }

    // Logged-in users only. Registered users go to bid confirmation, through the first-look
    // program dialog when a first-look buyer has no program yet; unregistered users have their
    // typed bid and pending flags saved and are sent to registration, and onActivityResult calls
    // this again on success.
    fun confirmBid() {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            // Registered: go directly to confirmation page
            if (listing.biddingWidgetInfo.isRegistered) {

                preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()

                // Hide sticky error
                binding?.timerStickyLout?.stickyError?.visibility = View.GONE

                // ConfirmBidFirstLookListener continues once a program is chosen.
                if(listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null && (listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty())){

                    firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(listing.biddingWidgetInfo.firstLookExpiryDate,
                        true,
                        listing.listingKey,
                        listing.listingId,
                        listing.savedPropertyKey,
                        listing.biddingWidgetInfo.asset.getEligibleFirstLookPrograms(),
                        ConfirmBidFirstLookListener(this))
                    firstLookProgramDialog?.show(requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
                } else{

                    if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null && !(listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty())) {
                        activity?.let { FirstLookUtils.saveBuyerType(listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLBuyerType(), listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType(), listing.biddingWidgetInfo.getfLBuyerBidDetails().getShortFLProgramType(), it) }
                    }
                    val intent = Intent(requireActivity(), PdpBidConfirmationActivity::class.java).apply {
                        putExtra(HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
                        putExtra(LISTING, listing)
                        putExtra(IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
                        putExtra(showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
                        putExtra(biddingStatus, listing.biddingWidgetInfo.biddingStatus)
                        putExtra(nextBidAmt, listing.biddingWidgetInfo.nextBidAmount)
                        putExtra(BINPRICE, listing.biddingWidgetInfo.binPrice)
                        putExtra(BIDINCREMENT, listing.biddingWidgetInfo.bidIncrement)
                        putExtra(CURRENT_BID, listing.biddingWidgetInfo.bidAmount)
                        // If show buy it now is true, set the intent bid accordingly
                        if (listing.biddingWidgetInfo.isShowBuyItNow
                            &&
                            (listing.biddingWidgetInfo?.bidType?.equals("Starting Bid ")!! || listing.biddingWidgetInfo?.bidType?.equals(
                                "Current Bid ")!!)
                            && parseAmount(listing.biddingWidgetInfo.nextBidAmount) < parseAmount(bidAmountFallback)
                        ) {
                            putExtra(BID_VALUE, bidAmountFallback)
                        } else {
                            // Outside the buy-it-now case, the larger of next bid and
                            // bidAmountFallback goes out, as in navigateToBidConfirmationScreen.
                            if (parseAmount(listing.biddingWidgetInfo.nextBidAmount) < parseAmount(bidAmountFallback))
                                putExtra(BID_VALUE,
                                    bidAmountFallback) else putExtra(BID_VALUE, listing.biddingWidgetInfo.nextBidAmount)
                        }
                    }
                    startActivity(intent)
                }

            }
            // Not registered: save the pending navigation and bid amount, then start registration
            else {
                // The typed bid from the main field is saved so onActivityResult can put it back
                // before retrying.
                preferences?.edit()?.putBoolean("isEventRegistrationRequired", true)?.putBoolean("isBidConfirmationNavigationPending", true)
                    ?.putString("bidAmount", binding?.nonTimerStickyLout?.edtBidNow?.text.toString())?.apply()
                onRegisterClick()
            }
        }
    }

    // Sticky-bar twin of confirmBid, using its own pending flag and the sticky field.
    fun confirmBidSticky() {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {

            if (listing.biddingWidgetInfo.isRegistered) {

                // Delete flag
                preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()

                if(listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null && (listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty())){

                    firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(listing.biddingWidgetInfo.firstLookExpiryDate,
                        true,
                        listing.listingKey,
                        listing.listingId,
                        listing.savedPropertyKey,
                        listing.biddingWidgetInfo.asset.getEligibleFirstLookPrograms(),
                        ConfirmBidStickyFirstLookListener(this))
                    firstLookProgramDialog?.show(requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
                } else{

                    if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null && !(listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty())) {
                        activity?.let { FirstLookUtils.saveBuyerType(listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLBuyerType(), listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType(), listing.biddingWidgetInfo.getfLBuyerBidDetails().getShortFLProgramType(), it) }
                    }
                    val intent = Intent(requireActivity(), PdpBidConfirmationActivity::class.java).apply {
                        putExtra(HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
                        putExtra(LISTING, listing)
                        putExtra(IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
                        putExtra(showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
                        putExtra(biddingStatus, listing.biddingWidgetInfo.biddingStatus)
                        putExtra(nextBidAmt, listing.biddingWidgetInfo.nextBidAmount)
                        putExtra(BINPRICE, listing.biddingWidgetInfo.binPrice)
                        putExtra(BIDINCREMENT, listing.biddingWidgetInfo.bidIncrement)
                        putExtra(CURRENT_BID, listing.biddingWidgetInfo.bidAmount)
                        // If show buy it now is true, set the intent bid accordingly
                        if (listing.biddingWidgetInfo.isShowBuyItNow
                            &&
                            (listing.biddingWidgetInfo?.bidType?.equals("Starting Bid ")!! || listing.biddingWidgetInfo?.bidType?.equals(
                                "Current Bid ")!!)
                            && listing.biddingWidgetInfo.nextBidAmount < referenceSource
                        ) {
                            // This buy-it-now check compares nextBidAmount and referenceSource as
                            // strings with <, lexicographically, not by parsed amount.
                            putExtra(BID_VALUE, referenceSource)
                        } else {
                            if (parseAmount(listing.biddingWidgetInfo.nextBidAmount) < parseAmount(bidAmountFallback))
                                putExtra(BID_VALUE,
                                    bidAmountFallback) else putExtra(BID_VALUE, listing.biddingWidgetInfo.nextBidAmount)
                        }
                    }
                    startActivity(intent)
                }


            } else {
                // Save place user was and bid amount
                preferences?.edit()?.putBoolean("isEventRegistrationRequired", true)?.putBoolean("isBidConfirmationStickyNavigationPending", true)
                    ?.putString("bidAmount", binding?.timerStickyLout?.bidNowEditTxt?.text.toString())?.apply()
                onRegisterClick()
            }
        }
    }

    // Logs out, then shows the terminated-account dialog with the server message.
    override fun onAccountTerminated(accountStatusResponse: String?) {
        XomeServiceRegistry.getAuthManager().logout("2.5.3")
        createAccountTerminatedDialog(accountStatusResponse)
    }

    // Cues the listing's marketing video on first initialization; a restored player is cleared
    // from the host activity.
    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        if (!wasRestored && listing != null) {
            youTubePlayer = player
            (requireActivity() as YoutubeActivityListener).setYoutubePlayer(youTubePlayer)
            youTubePlayer!!.setPlaybackEventListener(this)
            val compiledPattern = Pattern
                .compile("http(?:s)?://(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\n]+)")
            val matcher = compiledPattern.matcher(listing!!.biddingWidgetInfo!!.asset!!.attributes!!.marketingVideoURL)
            val videoId: String = if (matcher.find()) matcher.group(1) else "" //This is video id
            // Fullscreen changes are forwarded to the host activity.
            youTubePlayer!!.setOnFullscreenListener { fullscreen: Boolean ->
                (requireActivity() as YoutubeActivityListener).setFullScreen(fullscreen)
            }
            youTubePlayer!!.cueVideo(videoId)
        } else {
            (requireActivity() as YoutubeActivityListener).setYoutubePlayer(null)
        }
    }

    // Recoverable errors ask for an app update; others show the result text.
    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        if (isAdded) {
            if (errorReason!!.isUserRecoverableError)
                Toast.makeText(requireContext(), "Please update the youtube app", Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(requireContext(), errorReason.toString(), Toast.LENGTH_LONG).show()
        }
    }

    // Login or logout removes tracking and reloads the listing with the new session.
    override fun onLoginStateChanged(apiAuthManager: ApiAuthManager?) {
        updateListingTracking(-1)
        newListDetailViewModel.getNewListDetail(listKey!!)
    }

    // Records the lending-partner click, then opens the site with ACTION_VIEW.
    override fun onApplyNowClicked(siteUrl: String) {
        newListDetailViewModel.postTrackLendingPartner()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl))
        startActivity(intent)
    }

    // Resumes a bid or offer that waited for event registration.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BIDDING_REDIRECT_RESULT_CODE) {
            val isEventRegistrationRequired = preferences?.getBoolean("isEventRegistrationRequired", false)
            val isConfirmOfferNavigationPending = preferences
                ?.getBoolean("isConfirmOfferNavigationPending", false)
            val isConfirmOfferStickyNavigationPending = preferences
                ?.getBoolean("isConfirmOfferStickyNavigationPending", false)
            val isBidConfirmationNavigationPending = preferences
                ?.getBoolean("isBidConfirmationNavigationPending", false)
            val isBidConfirmationStickyNavigationPending = preferences
                ?.getBoolean("isBidConfirmationStickyNavigationPending", false)
            val bidAmount = preferences?.getString("bidAmount", "")
            if (resultCode == Activity.RESULT_OK) {
                // After a successful registration, continue with the navigation that was pending
                if (isEventRegistrationRequired!!) {
                    preferences?.edit()?.putBoolean("isEventRegistrationRequired", false)?.apply()
                    // The listing is marked registered locally so the retried action passes its
                    // registration check.
                    listing!!.biddingWidgetInfo!!.isRegistered = true
                    binding?.layoutRoot?.fullScroll(ScrollView.FOCUS_UP)
                    // Priority: offer, sticky offer, bid, sticky bid. Each branch clears all four
                    // flags before navigating, so a later result does not replay it.
                    if (isConfirmOfferNavigationPending!!) {
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        confirmOfferIntent()
                    } else if (isConfirmOfferStickyNavigationPending!!) {
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        navigateToConfirmOffer()
                    } else if (isBidConfirmationNavigationPending!!) {
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        // The saved bid is put back into the field before confirmBid runs.
                        binding?.nonTimerStickyLout?.edtBidNow?.setText(bidAmount)
                        confirmBid()
                    } else if (isBidConfirmationStickyNavigationPending!!) {
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        binding?.timerStickyLout?.bidNowEditTxt?.setText(bidAmount)
                        confirmBidSticky()
                    }
                }
            }
        }
        // The offer screen started with 3030 resets the first-look dialog if it is still added.
        if (requestCode == 3030) {
            firstLookProgramDialog?.let { dialogFragment ->
                if (dialogFragment.isAdded) dialogFragment.resetDialog()
            }
        }
    }

    // Landscape with a video playing goes fullscreen now; otherwise the next landscape onPlaying
    // goes fullscreen.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (youTubePlayer != null && youTubePlayer!!.isPlaying) {
                youTubePlayer!!.setFullscreen(true)
                return
            }
            fullscreenPending = true
        }
    }

    // Stores the context in all four context fields; onDetach clears three of them.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        fragmentContext = context
        mContext = context
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a first creation loadingDialog is still null here, since onViewCreated creates it.
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityNewListingDetails2Binding.inflate(inflater, container, false)
        // The file named isEventRegistrationRequired holds all pending-navigation flags.
        preferences = requireActivity().getSharedPreferences("isEventRegistrationRequired", Context.MODE_PRIVATE)
        signalRClient = SignalRClient()
        secondarySignalRClient = SignalRClient()
        return binding!!.root
    }

    // Normal map at zoom 15.5 with one marker, zoom buttons and scrolling; tilt, rotation and the
    // location button are off.
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        this.googleMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15.5f)
        )
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(latitude, longitude))
        googleMap.addMarker(markerOptions)
        val settings = this.googleMap?.uiSettings
        settings?.isZoomControlsEnabled = true
        settings?.isTiltGesturesEnabled = false
        settings?.isMyLocationButtonEnabled = false
        settings?.isRotateGesturesEnabled = false
        settings?.isScrollGesturesEnabled = true
        settings?.isMapToolbarEnabled = true
        this.googleMap!!.setOnMapClickListener {
            // %f prints six decimals; e.g. 40.5, -74.2 gives
            // "geo:40.500000,-74.200000?z=14".
            val uri = String.format(
                Locale.US, "geo:%f,%f?z=14", latitude,
                longitude
            )
            val gmmIntentUri = Uri.parse(uri)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Prefers an app for the geo URI; without one, a web map opens at the same
            // coordinates.
            if (mapIntent.resolveActivity(requireActivity().applicationContext.packageManager) != null) {
                startActivity(mapIntent)
            } else {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps?z=14&q=$latitude,$longitude")
                )
                startActivity(browserIntent)
            }
        }
    }

    // Saves the registration flag for offline use, then tears down tracking, sockets and services
    // when the page is not the visible one.
    override fun onPause() {
        if (listing != null && listing?.biddingWidgetInfo != null) {
            // Happens when someone registers when offline
            val context = activity
            if (context != null) {
                // commit writes synchronously.
                val editor = context.getSharedPreferences("update_register_offline", Context.MODE_PRIVATE)
                editor?.edit()?.putBoolean("isRegistered", listing!!.biddingWidgetInfo!!.isRegistered)?.commit()
            }
        }
        // userVisibleHint is false for pages a ViewPager keeps off screen.
        if (!userVisibleHint) {
            favoriteManager.removeFavoriteChangeSearchListener(similarPropertiesFavoriteChangeListener)
            updateListingTracking(-1)
            if (socketHandler != null) {
                socketConnected = false
                socketHandler!!.destroySocketConnection()
            }
            stopBiddingService()
            unbindAndStopForeClosureService()
        }
        super.onPause()
    }

    // The main favorite listener lives from onViewCreated to here.
    override fun onDestroyView() {
        favoriteManager.removeFavoriteChangeListener(SearchResultChangeListener)
        super.onDestroyView()
    }

    // Stops timers, the login listener and both SignalR clients. Clearing the preferences file
    // drops every pending-navigation flag, so a registration that returns after this resumes
    // nothing.
    override fun onDestroy() {
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this)
        refreshTimer.cancel()
        timer.cancel()
        appPreference.saveAPICallDone("APICalled", false)
        preferences?.edit()?.clear()?.apply()
        if (loadingDialog?.isShowing ?: false) loadingDialog?.dismiss()
        signalRClient?.stopConnection()
        secondarySignalRClient?.stopConnection()
        super.onDestroy()
    }

    // Context fields set in onAttach are cleared; fragmentContext is kept.
    override fun onDetach() {
        super.onDetach()
        context = null
        mContext = null
        attachedContext = null
    }

    // Without the image the share goes out as text only, after any old image file is deleted.
    override fun onFailure(call: Call<Bitmap?>, t: Throwable) {
        deleteShareImage()
        sharePropertyURL(listing.listingKey)
    }

    // Pausing the video leaves fullscreen; youTubePlayer must be set.
    override fun onPaused() {
        youTubePlayer!!.setFullscreen(false)
        XomeLog.e("YOUTUBE_TAG", "paused")
    }

    override fun onPlaying() {

            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                if (fullscreenPending){
                    // Enter fullscreen if orientation is now landscape
                    youTubePlayer!!.setFullscreen(true)
                } else {
                    // The first landscape playback event only arms the flag
                    fullscreenPending = true
                }
            }
    }

    // Stops if the account status holds something other than an AccountStatusResponse. Disabled
    // auction transactions open verification in a web view when the status says so and otherwise
    // do nothing; anything else opens event registration with the event's id, name, type, dates
    // and showBidDialog set.
    fun onRegisterClick() {
        val accountStatusValue = newListDetailViewModel.getAccountStatusResponse().value
        if (accountStatusValue != null && accountStatusValue !is AccountStatusResponse) {
            return
        }
        if (accountStatusValue is AccountStatusResponse && accountStatusValue.isDisableAuctionTransaction
        ) {
            val accountStatusResponse = accountStatusValue
            if (accountStatusResponse.isButtonRedirectionToWeb) {
                val intentToLaunch = Bundle()
                intentToLaunch.putString("url", accountStatusResponse.verificationUrl + "2.5.3")
                intentToLaunch.putString("title", "ACCOUNT VERIFICATION")
                intentToLaunch.putString("screenName", "account_verification")
                navigationCallbacks.navigateToFeature("openWebViewWithAuth", intentToLaunch)
            }
        } else {
            val intentToLaunch = Bundle()
            intentToLaunch.putString("eventId", listing.biddingWidgetInfo.eventId)
            intentToLaunch.putString("eventName", listing.biddingWidgetInfo.eventName)
            intentToLaunch.putString("eventType", listing.biddingWidgetInfo.liveEventStatus)
            intentToLaunch.putString(
                "eventStartDate",
                listing.biddingWidgetInfo.auctionStartDate
            )
            intentToLaunch.putString(
                "eventEndDate",
                listing.biddingWidgetInfo.auctionEndDate
            )
            intentToLaunch.putBoolean(
                "showBidDialog",
                true
            )
            navigationCallbacks.navigateToFeature(
                "xomeEventRegistration",
                intentToLaunch
            )
        }
    }

    // 1001 is the calendar permission request from addCalendarEvent.
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCalendar()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Request denied",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return
            }
        }
    }

    override fun onResponse(call: Call<Bitmap?>, response: Response<Bitmap?>) {
        // An error status has no image: the share goes with its text alone, as on a failure.
        val image = response.body() ?: return onFailure(call, HttpException(response))
        // Written as shareImage.jpg in shareDirectory at JPEG quality 100.
        val shareFile = File(shareDirectory, "shareImage.jpg")
        try {
            val outputStream = FileOutputStream(shareFile)
            try {
                image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            } finally {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    XomeLog.e("TAG", e.message)
                }
            }
        } catch (e: IOException) {
            // A write failure is logged and the share is dropped.
            XomeLog.e("ListingDetailPagerFragment", e.message)
            return
        }
        // Same path as the written file.
        shareImageFile = File(shareDirectory!!.absolutePath + "/shareImage.jpg")
        sharePropertyURL(listing.listingKey)
    }

    // For the visible page: take a pending ListKeyOpen key once, reload listing data, re-register
    // the login listener and restart the sticky ticker.
    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {

            val prefs: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // The key is cleared after reading, so it applies to one resume.
            if (!prefs?.getString("ListKeyOpen", "").equals("")) {
                listKey = prefs?.getString("ListKeyOpen", "")
                prefs?.edit()?.putString("ListKeyOpen", "")?.apply()
            }
            updateListingTracking(-1)
            newListDetailViewModel.getAccountStatus()
          newListDetailViewModel.getNewListDetail(listKey!!)
            newListDetailViewModel.fetchSimilarProperties(listKey!!)
            newListDetailViewModel.updateRecentlyViewProperty(listKey!!)
            XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this)
            binding?.timerStickyLout?.stickyError?.visibility = View.GONE
            refreshTimer?.cancel()
            refreshTimer = Timer()
            // The ticker starts 10 ms later on the current thread's looper.
            Handler().postDelayed(
                { startUpdateStickyTimer(listing) },
                10
            )
        }
    }

    // Hides the sticky bar and the overlay and unbinds the tracking service.
    override fun onStop() {
        binding?.timerStickyLout?.root?.visibility = View.GONE
        binding?.viewBlock?.visibility = View.GONE
        stopListingTrackService()
        super.onStop()
    }

    // Wires the screen. Requires Android N (API 24).
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection first: the view model factory used below comes from it.
        DaggerNewListComponent.factory().create(
            EntryPointAccessors.fromApplication(requireActivity().applicationContext,
                ServiceComponent::class.java
            ), requireActivity().applicationContext as XomeApplication
        ).inject(this)
        favoriteManager = XomeServiceRegistry.getService(FavoriteManager::class.java)
        favoriteManager.addFavoriteChangeListener(SearchResultChangeListener)
        appPreference = AppPreference(requireContext())
        loadingDialog = Dialog(fragmentContext!!)
        imageLoadCanceler = ImageLoadCanceler(binding?.layoutRoot)
        // The listing key always comes from the listing_key argument.
        if (savedInstanceState != null){
            listingKey = requireArguments().getString("listing_key")
        }
        if (listingKey == null) {
            listingKey = requireArguments().getString("listing_key")
        }
        // the loads and helpers read the key as listKey
        if (listKey == null) listKey = listingKey

        newListDetailViewModel = ViewModelProvider(
            this,
            newListingDetailViewModelFactory
        ).get(NewListDetailViewModel::class.java)

        // Same owner and class: the store already holds the instance made by the factory above, so
        // this returns that same object.
        newListDetailViewModel = ViewModelProvider(this).get(NewListDetailViewModel::class.java)
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed.
        newListDetailViewModel.getListDetailResponse().observe(viewLifecycleOwner,listDetailObserver)
        newListDetailViewModel.getAuctionerDetailResponse().observe(viewLifecycleOwner,auctionerDetailObserver)
        newListDetailViewModel.getSimilarPropertiesResponse().observe(viewLifecycleOwner,similarPropertiesObserver)
        newListDetailViewModel.isLoading().observe(viewLifecycleOwner,loadingObserver)
        newListDetailViewModel.getStreetViewAvailabilityStatus().observe(viewLifecycleOwner,bidEventHandler)
        newListDetailViewModel.getSockectResponse().observe(viewLifecycleOwner,socketResponseObserver)
        newListDetailViewModel.getResponseBody().observe(viewLifecycleOwner,featureFilter)
        newListDetailViewModel.getAccountStatusResponse().observe(viewLifecycleOwner,accountStatusObserver)
        newListDetailViewModel.getListingAgentPhotoResponse().observe(viewLifecycleOwner,listingAgentPhotoObserver)

        val accountStatusManager =
                XomeServiceRegistry.getService(AccountStatusManager::class.java)
        // Both offer fields report focus to PreAuctionFocusListener, 0 for the main bar and 1 for
        // the sticky bar.
        binding?.nonTimerStickyLout?.edtPreauction?.onFocusChangeListener =
            PreAuctionFocusListener(this, 0)
        binding?.timerStickyLout?.offerEditTxt?.onFocusChangeListener =
            PreAuctionFocusListener(this, 1)
        binding?.tvToolTip?.setOnClickListener(
            NewListingDetailClickListener(this, 29)
        )
        binding?.ivActNowClose?.setOnClickListener(
            ListingDetailClickListener(this, 0)
        )
        binding?.timerStickyLout?.tvToolTip?.setOnClickListener(
            ListingDetailClickListener(this, 1)
        )
        binding?.timerStickyLout?.ivCloseSticky?.setOnClickListener(
            ListingDetailClickListener(this, 2)
        )

        // Keeps both bid fields formatted and the estimated costs in step with typed amounts. It
        // watches the pre-auction field too, so a typed offer also lands in both bid fields and in
        // bidAmountFallback.
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text is ignored, so clearing a field leaves bidAmountFallback as it was.
                if (s.toString().trim().isEmpty())
                    return
                bidAmountFallback = s.toString()
                // Detach while the fields are rewritten so this watcher is not re-entered
                binding?.nonTimerStickyLout?.edtBidNow?.removeTextChangedListener(textWatcher)
                binding?.timerStickyLout?.bidNowEditTxt?.removeTextChangedListener(textWatcher)
                binding?.nonTimerStickyLout?.edtPreauction?.removeTextChangedListener(textWatcher)
                // "$###,###,###" rounds half-even without decimals: 123456.0 shows "$123,456",
                // 1234.5 shows "$1,234".
                binding?.nonTimerStickyLout?.edtBidNow?.setText(
                    DecimalFormat("$###,###,###").format(
                        AuctionUtils.getUnFormattedCurrencyValue(
                            bidAmountFallback
                        ).toDouble()
                    )
                )
                if (listing != null && listing.biddingWidgetInfo != null) {
                    binding?.esbLayout?.edtBuyersPremiumEsb?.setText(
                        "$" + AuctionUtils.currencyFormat(
                            AuctionUtils.getBuyersPremium(
                                listing, AuctionUtils.getUnFormattedCurrencyValue(
                                    AuctionUtils.removeDollarFromString(
                                        bidAmountFallback
                                    )
                                ).toDouble()
                            ).toString()
                        )
                    )

                    // The buyer's premium of the parsed amount as a Double string, e.g. "3750.0",
                    // with the dollar sign stripped before parsing.
                    val buyersPremium = AuctionUtils.getBuyersPremium(listing, AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            bidAmountFallback
                        )
                    )).toString()
                    val unFormattedBidAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        bidAmountFallback
                    )

                    // The deposit is worked out from the bid and its buyer's premium joined by
                    // addDecimal, then shown with a leading "$".
                    binding?.esbLayout?.edtEmd?.setText(
                        "$" + AuctionUtils.currencyFormat(
                            AuctionUtils.getEarnestMoneyDeposit(
                                listing, AuctionUtils.getUnFormattedCurrencyValue(
                                    AuctionUtils.removeDollarFromString(
                                        AuctionUtils.addDecimal(
                                            AuctionUtils.removeDollarFromString(
                                                unFormattedBidAmount.toString()
                                            ), AuctionUtils.removeDollarFromString(
                                                buyersPremium
                                            )
                                        )
                                    )
                                ).toDouble()
                            ).toString()
                        )
                    )
                }
                binding?.timerStickyLout?.bidNowEditTxt?.setText(
                        DecimalFormat("$###,###,###").format(
                            AuctionUtils.getUnFormattedCurrencyValue(
                                bidAmountFallback
                            ).toDouble()
                        )
                )
                // The sticky offer field mirrors the main pre-auction field.
                binding?.timerStickyLout?.offerEditTxt?.setText(binding?.nonTimerStickyLout?.edtPreauction?.text.toString())
                // The cursor returns to the end of whichever field has focus.
                if (binding?.nonTimerStickyLout?.edtBidNow?.hasFocus()!!)
                    binding?.nonTimerStickyLout?.edtBidNow?.setSelection(
                        binding?.nonTimerStickyLout?.edtBidNow?.text.toString().length
                    ) else if (binding?.timerStickyLout?.bidNowEditTxt?.hasFocus()!!)
                    binding?.timerStickyLout?.bidNowEditTxt?.setSelection(
                        binding?.timerStickyLout?.bidNowEditTxt?.text.toString().length
                    ) else if (binding?.nonTimerStickyLout?.edtPreauction?.hasFocus()!!)
                    binding?.nonTimerStickyLout?.edtPreauction?.setSelection(
                        binding?.nonTimerStickyLout?.edtPreauction?.text.toString().length
                    )

                // Reattached only after every rewrite, so the setText calls above do not re-enter
                // the watcher.
                binding?.nonTimerStickyLout?.edtBidNow?.addTextChangedListener(textWatcher)
                binding?.nonTimerStickyLout?.edtPreauction?.addTextChangedListener(textWatcher)
                binding?.timerStickyLout?.bidNowEditTxt?.addTextChangedListener(textWatcher)
            }
        }
        binding?.nonTimerStickyLout?.edtBidNow?.addTextChangedListener(textWatcher)
        binding?.timerStickyLout?.bidNowEditTxt?.addTextChangedListener(textWatcher)
        binding?.nonTimerStickyLout?.edtPreauction?.addTextChangedListener(textWatcher)
        binding?.nonTimerStickyLout?.reviewInfoLout?.setOnClickListener(
            ListingDetailClickListener(this, 3)
        )
        binding!!.heartIcon.setOnClickListener(
            ListingDetailClickListener(this, 4)
        )
        binding!!.ivShare.setOnClickListener(
            ListingDetailClickListener(this, 5)
        )
        // Map fragment from the layout; onMapReady receives its map.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        binding!!.mapViewLayout.setOnClickListener(
            ListingDetailClickListener(this, 6)
        )
        binding!!.streetViewLayout.setOnClickListener(
            NewListingDetailClickListener(this, 12)
        )
        binding!!.photosContentTxt.setOnClickListener(
            NewListingDetailClickListener(this, 13)
        )
        // The arrows depend on photosCount of the listing held when the view is created.
        if (listing.photosCount > 0) {
            binding?.ivLeftArrow?.visibility = View.VISIBLE
            binding?.ivRightArrow?.visibility = View.VISIBLE
        } else {
            binding?.ivLeftArrow?.visibility = View.GONE
            binding?.ivRightArrow?.visibility = View.GONE
        }
        binding?.viewPagerListing?.setOnClickListener(
            NewListingDetailClickListener(this, 14)
        )
        // The photo counter follows the pager.
        binding?.viewPagerListing?.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePhotoCount(listing)
            }
        })
        binding?.esbLayout?.estimatedCostLayoutEsb?.setOnClickListener(
            NewListingDetailClickListener(this, 15)
        )
        binding?.nonTimerStickyLout?.submitOwnItNowTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 16)

        )
        binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 17)
        )
        binding?.timerStickyLout?.stickyofferTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 18)
        )
        binding?.nonTimerStickyLout?.bidNowTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 19)
        )
        binding?.timerStickyLout?.stickyBidNowTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 20)
        )
        binding?.topRibbenInfoImg?.setOnClickListener(
            NewListingDetailClickListener(this, 21)
        )
        binding?.topBankruptInfoImg?.setOnClickListener(
            NewListingDetailClickListener(this, 22)
        )
        binding?.nonTimerStickyLout?.reserveInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 23)
        )
        binding?.nonTimerStickyLout?.reserveTypeInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 24)
        )
        binding?.nonTimerStickyLout?.bidIncrementInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 25)
        )
        binding?.nonTimerStickyLout?.preAuctionInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 26)
        )
        binding?.nonTimerStickyLout?.ownItNowInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 27)
        )
        binding?.nonTimerStickyLout?.timeInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 28)
        )
        contentView = requireActivity().findViewById(android.R.id.content)
    }

    // Logged-in users who are registered, or in a first-look phase, go to the offer screen,
    // through the first-look program dialog when they have no program yet. Others save the pending
    // offer flag and register; onActivityResult calls this again on success.
    fun confirmOfferIntent() {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            if (listing.biddingWidgetInfo.isRegistered || listing.biddingWidgetInfo.isFirstLookPhase) {
                if ((listing.auctionSaleTransactionTypeDisplayString == resources.getString(
                        R.string.foreclosure_asset
                    ) && listing.biddingWidgetInfo.isFirstLookPhase) || listing.biddingWidgetInfo.isFirstLookPhase || listing.biddingWidgetInfo.isRegistered
                ) {
                    binding?.nonTimerStickyLout?.txtError?.visibility = View.GONE
                    preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)
                        ?.apply()
                    if (((listing.auctionSaleTransactionTypeDisplayString == resources.getString(
                            R.string.foreclosure_asset
                        ) && listing.biddingWidgetInfo.isFirstLookPhase) || listing.biddingWidgetInfo.isFirstLookPhase) && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null && (listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty())
                    ) {
                        firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(
                            listing.biddingWidgetInfo.firstLookExpiryDate,
                            true,
                            listing.listingKey,
                            listing.listingId,
                            listing.savedPropertyKey,
                            listing.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                            ConfirmOfferFirstLookListener(this)
                        )
                        firstLookProgramDialog?.show(
                            requireFragmentManager(),
                            "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                        )
                    } else {
                        if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null && !listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty()) {
                            activity?.let {
                                FirstLookUtils.saveBuyerType(
                                    listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLBuyerType(),
                                    listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType(),
                                    listing.biddingWidgetInfo.getfLBuyerOfferDetails().shortFLProgramType,
                                    it
                                );
                            }
                        }
                        val intent = Intent(
                            requireActivity(),
                            PdpConfirmOfferActivity::class.java
                        )
                        intent.putExtra(
                            HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted
                        )
                        intent.putExtra(LISTING, listing)
                        intent.putExtra(
                            IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent
                        )
                        intent.putExtra(
                            showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer
                        )
                        intent.putExtra(biddingStatus, listing.biddingWidgetInfo.biddingStatus)
                        intent.putExtra(
                            nextBidAmt,
                            listing.biddingWidgetInfo.nextBidAmount
                        )
                        // BINPRICE carries the main bid field's text, PREAUCTION_VALUE the
                        // preAuctionAmount field.
                        intent.putExtra(BINPRICE, binding?.nonTimerStickyLout?.edtBidNow?.text.toString())
                        intent.putExtra(PREAUCTION_VALUE, preAuctionAmount)
                        startActivity(intent)
                    }
                }
            } else {
                preferences?.edit()?.putBoolean("isEventRegistrationRequired", true)
                    ?.putBoolean("isConfirmOfferNavigationPending", true)?.apply()

                onRegisterClick()
            }
        }
    }

    // Adds a "Pool" entry to the "Exterior / Lot Features" group, creating the group when it is missing.
    @RequiresApi(Build.VERSION_CODES.N)
    fun populatePoolData() {
        // featureItems is cleared for the new group this call may build.
        featureItems.clear()
        try {
            // More than two groups: the Pool row joins group index 2 when that group is Exterior /
            // Lot Features and the row is not there yet. Pool 0 shows No, any other value Yes.
            if (listing.fieldDataList.get().items.size > 2 && !listing.isCommercial) {
                if (listing.fieldDataList.get().items[2].name == "Exterior / Lot Features") {
                    if (!poolHandled!!) {
                        poolHandled = true

                        val pool =
                            if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                        fieldDataListingInfo = FieldDataList()
                        fieldDataListingInfo.setName("Pool".ofEmptyable())
                        fieldDataListingInfo.setValue(pool.ofEmptyable())
                        listing.fieldDataList.get().items[2].items.add(fieldDataListingInfo)
                        // Returns so no separate group is created.
                        return

                    }
                }

                // Otherwise a new Exterior / Lot Features group holding only Pool is appended.
                val pool =
                    if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                poolHandled = true
                fieldDataListingPool = FieldDataList()
                fieldDataListingPool.setName("Pool".ofEmptyable())
                fieldDataListingPool.setValue(pool.ofEmptyable())
                featureItems.add(fieldDataListingPool)
                fieldDataListingInfo = FieldDataList()
                fieldDataListingInfo.setName("Exterior / Lot Features".ofEmptyable())
                fieldDataListingInfo.items = featureItems
                listing.fieldDataList.get().items.add(fieldDataListingInfo)
            } else if (listing.fieldDataList.get().items.size >= 1 && !listing.isCommercial) {
                if (listing.fieldDataList.get().items[listing.fieldDataList.get().items.size - 1].name == "Exterior / Lot Features") {
                    if (!poolHandled!!) {
                        poolHandled = true

                        val pool =
                            if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                        fieldDataListingInfo = FieldDataList()
                        fieldDataListingInfo.setName("Pool".ofEmptyable())
                        fieldDataListingInfo.setValue(pool.ofEmptyable())
                        listing.fieldDataList.get().items[listing.fieldDataList.get().items.size - 1].items.add(
                            fieldDataListingInfo
                        )
                        return
                    }
                }
                val pool =
                    if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                poolHandled = true
                fieldDataListingPool = FieldDataList()
                fieldDataListingPool.setName("Pool".ofEmptyable())
                fieldDataListingPool.setValue(pool.ofEmptyable())
                featureItems.add(fieldDataListingPool)
                fieldDataListingInfo = FieldDataList()
                fieldDataListingInfo.setName("Exterior / Lot Features".ofEmptyable())
                fieldDataListingInfo.items = featureItems
                listing.fieldDataList.get().items.add(fieldDataListingInfo)
            }
        } catch (e: Exception) {
            // Failures, such as an absent field-data Optional, are printed and ignored.
            e.printStackTrace()
        }
    }

    /**
     * To navigate confirm offer page after return or active user event registration.
     */
    fun navigateToConfirmOffer() {
        // Sticky-bar twin of confirmOfferIntent, but only for registered users; unregistered users
        // save the sticky flag and register.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            if (listing.biddingWidgetInfo.isRegistered) {
                if (listing.auctionSaleTransactionTypeDisplayString == resources.getString(R.string.foreclosure_asset) &&
                    listing.biddingWidgetInfo.isFirstLookPhase ||
                    listing.biddingWidgetInfo.isFirstLookPhase || listing.biddingWidgetInfo.isRegistered
                ) {
                    preferences?.edit()
                        ?.putBoolean("isConfirmOfferStickyNavigationPending", false)
                        ?.apply()
                    binding?.timerStickyLout?.stickyError?.visibility = View.GONE
                    if ((listing.auctionSaleTransactionTypeDisplayString == resources.getString(
                                R.string.foreclosure_asset
                            ) &&
                                listing.biddingWidgetInfo.isFirstLookPhase || listing.biddingWidgetInfo.isFirstLookPhase) && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null
                        &&listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty()
                    ) {
                        firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(
                            listing.biddingWidgetInfo.firstLookExpiryDate,
                            true, listing.listingKey, listing.listingId, listing.savedPropertyKey,
                            listing.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                            ConfirmOfferStickyFirstLookListener(this)
                        )
                        firstLookProgramDialog!!.show(
                            requireFragmentManager(),
                            "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                        )
                        return
                    }
                    if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null && !listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty()) {
                        if (activity != null) {
                            FirstLookUtils.saveBuyerType(
                                listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLBuyerType(),
                                listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType(),
                                listing.biddingWidgetInfo.getfLBuyerOfferDetails().shortFLProgramType,
                                requireActivity()
                            )
                        }
                    }
                    val intent = Intent(requireActivity(),PdpConfirmOfferActivity::class.java)
                    intent.putExtra(
                        HAS_AUCTION_STARTED,
                        listing.biddingWidgetInfo.isHasAuctionStarted
                    )
                    intent.putExtra(LISTING, listing)
                    intent.putExtra(IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
                    intent.putExtra(showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
                    intent.putExtra(biddingStatus, listing.biddingWidgetInfo.biddingStatus)
                    intent.putExtra(nextBidAmt, listing.biddingWidgetInfo.nextBidAmount)
                    // BINPRICE carries the sticky field's text, PREAUCTION_VALUE bidAmountText.
                    intent.putExtra(BINPRICE, binding?.timerStickyLout?.bidNowEditTxt?.text.toString())
                    intent.putExtra(PREAUCTION_VALUE, bidAmountText)
                    startActivity(intent)
                }
            } else {
                preferences?.edit()?.putBoolean("isEventRegistrationRequired",true)
                    ?.putBoolean("isConfirmOfferStickyNavigationPending", true)
                    ?.apply()
                onRegisterClick()
            }
        }
    }

    // Points shareDirectory at the app's external files directory and deletes a shareImage.jpg
    // left there; nothing happens when detached.
    fun deleteShareImage() {
        activity?.let { activity->
            shareDirectory = ContextWrapper(activity).getExternalFilesDir(null)
            shareImageFile = File(shareDirectory.toString() + "/" + "shareImage" + ".jpg")
            if (shareImageFile!!.exists()) {
                shareImageFile!!.delete()
            }
        }?: return
    }

    // Removes one trailing slash: "Unit/Lot/" gives "Unit/Lot", "a//" gives "a/"; null and empty
    // pass through.
    fun removeLastpos(str: String?) : String? {
        var str = str
        if (str != null) {
            if(str.isNotEmpty()){
                if (str.last() == '/'){
                    str =str.substring(0,str.length-1)
                }
            }
        }
        return str
    }

    // Starts and binds AuctionService for the given listing ids with a 15000 polling value, only
    // while the app is in the foreground and the user is logged in; failures are swallowed. An
    // empty or null list stops the service instead.
    fun startBiddingService(listings: ArrayList<String>?) {
        if (listings != null && listings.size > 0) {
            biddingServiceConnection = this.let { BiddingServiceConnection(it,listings) }
            auctionServiceIntent.putExtra("bid_polling_time", 15000)
            try {
                if ((requireActivity().application as XomeApplication).isAppInForeground && XomeServiceRegistry.getAuthManager().isAuthenticated) {
                    requireActivity().startService(auctionServiceIntent)
                    requireActivity().bindService(
                        auctionServiceIntent,
                        biddingServiceConnection!!,
                        Context.BIND_AUTO_CREATE
                    )
                    isBiddingServiceBound = true
                }
            } catch (e: Exception) {
            }
        } else {
            stopBiddingService()
        }
    }

    // Restarts the once-a-second UpdateTimerTask on a new Timer.
    fun setTimer(listing: Listing?) {

        timer.cancel()
        timer = Timer()
        timer.schedule(UpdateTimerTask(this), 1000, 1000)

    }

    // Pager visibility: becoming visible loads the page, becoming hidden removes tracking and
    // unbinds the tracking service.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.loadView(isVisibleToUser)

        if (!isVisibleToUser) {
            updateListingTracking(-1)
            stopListingTrackService()
        }

    }

    // Adds the area analytics view hidden and keeps it in areaAnalyticsSection; a DeferredTask
    // gets the pager and tabs three seconds later on the main thread.
    fun setupTabLayout() {
        val mInflater = layoutInflater
        val view = mInflater.inflate(R.layout.pdp_area_analytics_layout,null)
        val viewPager= view.findViewById<View>(R.id.viewpager) as ViewPager2
        val tabLayout = view.findViewById<View>(R.id.areaAnalyticsTabs) as TabLayout

        areaAnalyticsSection = view
        val runnable = DeferredTask(5,this,viewPager,tabLayout,view)
        Handler(Looper.getMainLooper()).postDelayed(runnable,3000)

        view.visibility = View.GONE
        binding!!.recyclerViewFields.addView(view)
    }

    // Reuses loadingDialog for the favorites popup, replacing its content. A save shows it full
    // width and dismisses it after three seconds; an unsave dismisses it. Errors are printed.
    fun showSuccessAlertPopup(context: Context, isFavIconClicked: Boolean){
        try {
            loadingDialog?.setCancelable(false)
            loadingDialog?.setContentView(R.layout.show_success_pop_up_layout)

            val tvFavorites = loadingDialog?.findViewById<TextView>(R.id.tv_favorites) as TextView
            val closeImageView = loadingDialog?.findViewById<ImageView>(R.id.close_image_view) as ImageView

            if (isFavIconClicked!!){
                tvFavorites.setOnClickListener(FavoritesClickListener(context, 0))
                closeImageView.setOnClickListener(NewListingDetailClickListener(this,3))
                loadingDialog?.show()
                val window = loadingDialog?.window
                window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)

                val timer = Timer()
                // The Timer runs on its own thread; Dialog.dismiss from another thread posts the
                // dismissal to the dialog's handler.
                timer.schedule(object : TimerTask() {
                    override fun run(){
                        loadingDialog?.dismiss()
                        timer.cancel()
                    }
                },3000)
            }else{
                loadingDialog?.dismiss()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    // Stops polling, unbinds, then stops the service, only when bound; the connection must still
    // be the one that was bound.
    fun stopBiddingService() {
        if (isBiddingServiceBound) {
            auctionBinder?.stopBidPolling()
            requireActivity().unbindService(biddingServiceConnection!!)
            requireActivity().stopService(auctionServiceIntent)
            isBiddingServiceBound = false
        }
    }

    // Unbinds and stops only when bound and attached; the flag is reset either way.
    fun stopListingTrackService() {
        if (isListingTrackServiceBound && activity != null) {
            if (listingTrackConnection != null)
                requireActivity().unbindService(listingTrackConnection!!)
            requireActivity().stopService(serviceIntent)
        }
        isListingTrackServiceBound = false
    }

    // The tag mirrors the state, "1" saved and "0" not, for code that reads it from the view.
    fun updateFavoriteIcon() {
        if (listing.savedPropertyKey !=0L) {
            binding!!.heartIcon.setImageResource(R.drawable.icon_white_heart)
            binding!!.heartIcon.tag = "1"
        } else {
            binding!!.heartIcon.setImageResource(R.drawable.icon_empty_heart)
            binding!!.heartIcon.tag = "0"
        }
    }

    /**
     * Refreshes the detail screen: key features, badges, labels, texts and the section list.
     */
    fun updateUI(listing: Listing) {
        // Detached fragments skip the whole refresh.
        if (!isAdded) return

        // The bidding widget is redrawn before the details.
        refreshBiddingViews()

        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
        // Lending partners show only when the isLendingPartnersEnabled preference is on.
        val isLendingEnabled = prefs.getBoolean("isLendingPartnersEnabled", false)
        keyFeatureList.clear()
        lendingPartnerList.clear()

        // Key features and lending partners are taken from the stored listing
        this.listing.biddingWidgetInfo?.let { info ->
            info.asset?.let { asset ->
                asset.attributes?.let { attrs ->
                    if (attrs.isFinancingAvailable && !this.listing.isCommercial) {
                        response = PdpViewListResponse("Financing Available")
                        keyFeatureList.add(response)
                    } else if (!attrs.isFinancingAvailable) {
                        response = PdpViewListResponse("Cash Only")
                        keyFeatureList.add(response)
                    }

                    if (isLendingEnabled && asset.eligibleForLendingPartner == true && attrs.lendingPartners?.isNotEmpty() == true) {
                        attrs.lendingPartners.forEach { lp ->
                            response = PdpViewListResponse(lp.name)
                            response.lendingPartnerUrl = lp.siteUrl
                            lendingPartnerList.add(response)
                        }
                    }

                    if (!this.listing.isHasBuyersPremium) {
                        response = PdpViewListResponse("No Buyer's Premium")
                        keyFeatureList.add(response)
                    }
                    // Reported Vacant takes precedence; Interior Access needs both access and
                    // listed-by availability, which refreshBiddingViews may have set just before.
                    if (attrs.isReportedVacant) {
                        response = PdpViewListResponse("Reported Vacant")
                        keyFeatureList.add(response)
                    } else if (attrs.isInteriorAccessAvailable && attrs.isListedByAvailable) {
                        response = PdpViewListResponse("Interior Access")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isRental) {
                        response = PdpViewListResponse("Cash Flow Asset")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isReserveReduced) {
                        response = PdpViewListResponse("Reduced Reserve")
                        keyFeatureList.add(response)
                    }
                    if (!info.fullIncentiveText.isNullOrEmpty()) {
                        response = PdpViewListResponse("Buyer Incentive")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isBrokerCoOp) {
                        response = PdpViewListResponse("Broker Co-Op")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isExpressClosingGuaranteed) {
                        response = PdpViewListResponse("Express Closing")
                        keyFeatureList.add(response)
                    }

                    if (this.listing.biddingWidgetInfo!!.isFirstLookPhase) {
                        response = PdpViewListResponse("First Look")
                        keyFeatureList.add(response)
                    }
                }
            }
        }


        // The badges and labels below read the listing argument, not the field.
        if (listing.biddingWidgetInfo!!.isLuxury) {
            binding!!.ivLuxury.visibility = View.VISIBLE
        } else {
            binding!!.ivLuxury.visibility = View.GONE
        }
        if (listing.biddingWidgetInfo!!.isDiscoverable) {
            binding?.heartIcon?.visibility = View.VISIBLE
        } else {
            binding?.heartIcon?.visibility = View.GONE
        }
        if (listing.isExpressClosingGuaranteed) {
            binding!!.expressClosingImageView.visibility = View.VISIBLE
        } else {
            binding!!.expressClosingImageView.visibility = View.GONE
        }
        if (listing.biddingWidgetInfo!!.fullIncentiveText != null) {
            binding!!.moneyBagImageView.visibility = View.VISIBLE
        } else {
            binding!!.moneyBagImageView.visibility = View.GONE
        }
        //NEW label value display
        if (listing.biddingWidgetInfo!!.asset != null && listing.biddingWidgetInfo!!.asset.attributes != null && listing.biddingWidgetInfo!!.asset.attributes.auctionCycle <= 3) {
            binding!!.txtNewLabel.visibility = View.VISIBLE
        } else {
            binding!!.txtNewLabel.visibility = View.GONE
        }
        //Setting image adapters
        if (binding?.viewPagerListing != null) {
            // The adapter is rebuilt from the listing argument on every call.
            listingImageAdapter = null
            binding?.viewPagerListing?.adapter = null

            if (listingImageAdapter == null) {
                listingImageAdapter = ListingImagePagerAdapter(
                    listing,
                    ImageView.ScaleType.FIT_XY,
                    AuctionUtils.convertDpToPixels(requireContext(), 230),
                    AuctionUtils.getScreenWidth(requireContext()), imageLoadCanceler
                )
                binding?.viewPagerListing?.adapter = listingImageAdapter
            } else {
                listingImageAdapter?.updateListing(listing)
            }
            // The photo counter is updated after the adapter is set.
            updatePhotoCount(listing)
        }

        binding!!.txtBankOwned.text = listing.auctionSaleTransactionTypeDisplayString
        binding?.eyeCountTxt?.text = "${listing.viewsCount} Views"
        binding?.heartCountTxt?.text = "${listing.savedCount} Saved"
        if (listing.isBkhubAsset) {
            binding!!.llBankrupyTrustee.visibility = View.VISIBLE
        } else {
            binding!!.llBankrupyTrustee.visibility = View.GONE
        }

        // The event type summary when present, else In Person Auction for live events and Online
        // Auction otherwise.
        binding!!.txtOnlineAuction.text =
            if (this.listing.biddingWidgetInfo!!.event != null && this.listing.biddingWidgetInfo!!.event.eventTypeForSummary != null && this.listing.biddingWidgetInfo!!.event.eventTypeForSummary.isNotEmpty()) {
                this.listing.biddingWidgetInfo!!.event.eventTypeForSummary
            } else {
                if (this.listing.biddingWidgetInfo!!.isLiveEvent) {
                    "In Person Auction"
                } else {
                    "Online Auction"
                }
            }

        if (listing.isOhioFCLT) {
            binding!!.txtOnlineAuction.visibility = View.GONE
        } else {
            binding!!.txtOnlineAuction.visibility = View.VISIBLE
        }
        binding!!.txtBidAmt.text = getStartingBid()

        if (listing?.biddingWidgetInfo?.bidType != null) {
            binding!!.txtStartingBid.text =
                "" + listing?.biddingWidgetInfo?.bidType.toString() + ":"
        } else {
            binding!!.txtStartingBid.text = ""
        }

        // Commas are stripped from the first address line.
        binding!!.address1.text = AuctionUtils.getPDPAddress(listing).replace(",", "")
        binding!!.address1.setTypeface(binding!!.address1.typeface, Typeface.BOLD)
        binding!!.address2.text = AuctionUtils.getPDPStatePIN(listing)
        if (listing.bedroomsTotal != null) {
            binding!!.txtBed.text =
                listing.bedroomsTotal.toString() + " Beds"
            binding!!.txtBed.setSubstringTypeface(Pair(listing.bedroomsTotal.toString(), Typeface.BOLD))
        } else {
            binding!!.txtBed.visibility = View.GONE
            binding?.viewBed?.visibility = View.GONE
        }
        if (listing.bathroomsTotal != null) {
            binding!!.txtBath.text =
                listing.bathroomsTotal.toString() + " Baths"
            binding!!.txtBath.setSubstringTypeface(Pair(listing.bathroomsTotal.toString(), Typeface.BOLD))
        } else {
            binding!!.txtBath.visibility = View.GONE
            binding?.viewBath?.visibility = View.GONE
        }
        if (listing.buildingAreaTotal != null) {
            // toInt truncates before rounding: 1850.7 becomes 1850, shown as "1,850 Sq.Ft" with
            // the number bold.
            binding!!.txtSquareFt.text = priceFormat.format(
                Math.round(listing.buildingAreaTotal.toInt().toFloat())
            ) + " Sq.Ft"
            binding!!.txtSquareFt.setSubstringTypeface(
                Pair(
                    priceFormat.format(
                        Math.round(listing.buildingAreaTotal.toInt().toFloat())
                    ),
                    Typeface.BOLD
                )
            )
        } else {
            binding!!.txtSquareFt.visibility = View.GONE
        }

        // Sections rebuild only on Android N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isAdded) {
                // Old section views are removed before the list is rebuilt.
                if (binding!!.recyclerViewFields.childCount > 0) {
                    binding!!.recyclerViewFields.removeAllViews()
                }
                sections.clear()

                val isPropertyReportEnabled = prefs.getBoolean("isPropertyReportEnabled", false)
                val legalBanners = listing.legalBanners
                // Section order: banners, information groups, event, contact person, agent,
                // analytics, documents, property report, financing, similar properties,
                // auctioneer, assistance, trustee, disclaimer, redeemed, compliance.
                if (!legalBanners.isNullOrEmpty()) sections.add(Section(1017))
                val type = ListingSectionType.INFORMATION
                if (listing.fieldDataList.isPresent) {
                    // Add any fieldList sections with sectionType as INFORMATION
                    for (f in listing.fieldDataList.get().items) {
                        if (f.sectionType == type) {
                            // One details section per INFORMATION group; addPropertyDetails builds
                            // the whole card each time.
                            sections.add(Section(1004, type))
                        }
                    }
                }

                if (listing.isCommercial && listing.commercialAssetAttributes != null) {
                    listing.commercialAssetAttributes?.propertyKeyFeatures
                }

                if (listing.biddingWidgetInfo!!.isLiveEvent) {
                    listing.biddingWidgetInfo?.biddingStatus
                }

                sections.add(Section(1022))
                if (listing.contactPersonAvailable != null && listing.contactPersonAvailable!!)
                    sections.add(Section(1035))
                // No agent card for foreclosures or unknown transaction types, and none for
                // occupied assets with the seller code checked below.
                if (listing.biddingWidgetInfo == null || listing.biddingWidgetInfo!!.asset == null || listing.biddingWidgetInfo!!.asset.attributes == null || listing.biddingWidgetInfo!!.asset.attributes.transactionType == null || listing.biddingWidgetInfo!!.asset.attributes.transactionType == "FORECLOSURE") {
                    // for FORECLOSURE OR UNKNOWN TRANSACTION TYPES
                } else {
                    if (listing.biddingWidgetInfo!!.asset.attributes.sellerCode == "FHLM" && listing.biddingWidgetInfo!!.asset.attributes.occupancyStatus.lowercase(
                            Locale.US
                        ) == "occupied"
                    ) {
                        // for FHLM occupied properties
                    } else {
                        val agentName = listing.biddingWidgetInfo!!.asset.attributes.listingAgentFullName
                        // A blank agent name also skips the card.
                        if (agentName.trim { it <= ' ' } != "")
                            sections.add(Section(1014))
                    }
                }
                sections.add(Section(1028))
                if (listing.documents != null && listing.documents.size > 0) {
                    sections.add(Section(1021))
                }

                // For CARR.
                if (listing.biddingWidgetInfo != null && listing.biddingWidgetInfo!!.asset != null && isPropertyReportEnabled) {
                    val attrs = listing.biddingWidgetInfo!!.asset.attributes
                    if (attrs != null && attrs.sellerCode.equals("CARR")) {
                        sections.add(Section(1034))
                    }
                }

                try {
                    if (listing.biddingWidgetInfo!!.asset.attributes.isFinancingAvailable) {
                        sections.add(Section(1001))
                    }
                } catch (e: Exception) {
                    // Listings without asset attributes get no financing section
                }

                sections.add(Section(1029))
                if (auctioneerInfo != null) {
                    sections.add(Section(1016))
                }
                // The assistance text only for auctions.
                if (listing.isAuction) {
                    sections.add(Section(1018))
                }

                sections.add(Section(1030))
                sections.add(Section(1012))
                sections.add(Section(1032))
                sections.add(Section(1011))

                // Luxury listings with a marketing video get the virtual-tour entry.
                if (listing.biddingWidgetInfo!!.isLuxury &&
                    listing.biddingWidgetInfo!!.asset?.attributes?.marketingVideoURL != null
                ) {
                    binding?.layoutVirtual?.visibility = View.VISIBLE
                    binding?.layoutVirtual?.setOnClickListener(
                        ViewClickDispatcher(
                            20,
                            listing, this
                        )
                    )
                } else {
                    binding?.layoutVirtual?.visibility = View.GONE
                }

                if (isAdded) {
                    // Sections render in list order into recyclerViewFields.
                    for (s in sections) {
                        renderSection(s, this.listing)
                    }
                }
            }
        }
    }

    // Unbinds and stops the foreclosure service only when bound; the flag is reset either way.
    fun unbindAndStopForeClosureService() {
        if (isServiceBound) {
            if (doBindServiceConnection != null) { // unbind current service
                requireActivity().unbindService(doBindServiceConnection!!)
            }
            // stop current service
            requireActivity().stopService(foreClosureIntent)
        }
        isServiceBound = false
    }

    // Opens search results filtered by the tapped key feature. The featured set is cleared first,
    // so only that feature applies; some filter names differ from the chip names, e.g. No Buyer's
    // Premium becomes No Buyers Premium, and unknown names leave the set empty.
    override fun viewPropertiesOnClicked(item: Int) {
        val srpFilterState = appPreference.getSRPFilterStateFromPreferences()
        srpFilterState.featuredSet.clear()
        when (keyFeatureList[item].keyName) {
            "First Look" -> srpFilterState.featuredSet.add("First Look")
            "Express Closing" -> srpFilterState.featuredSet.add("Express Closing")
            "Cash Only" -> srpFilterState.featuredSet.add("Cash Only")
            "New Properties" -> srpFilterState.featuredSet.add("New Properties")
            "No Buyer's Premium" -> srpFilterState.featuredSet.add("No Buyers Premium")
            "Financing Available" -> srpFilterState.featuredSet.add("Financing Available")
            "Bankruptcy Trustee" -> srpFilterState.featuredSet.add("Bankruptcy Trustee")
            "Reported Vacant" -> srpFilterState.featuredSet.add("Reported Vacant")
            "Broker Co-Op" -> srpFilterState.featuredSet.add("Broker Co-Op")
            "Buyer Incentive" -> srpFilterState.featuredSet.add("Buyer Incentive")
            "Reduced Reserve" -> srpFilterState.featuredSet.add("Show Reserve Reductions")
            "Cash Flow Asset" -> srpFilterState.featuredSet.add("Cashflow Asset")
        }
        appPreference.saveSRPFilterStateInPreferences(srpFilterState)
        val intent = Intent(requireActivity(), SearchResultActivity::class.java)
        intent.putExtra("isFromPDPKeyFeature", true)
        startActivity(intent)
        activity?.getSharedPreferences("isFromPDPKeyFeature", Context.MODE_PRIVATE)?.edit()
            ?.putBoolean("isfromProperty", true)?.apply()
    }

    // "mounted" equals Environment.MEDIA_MOUNTED. With external storage mounted the image is
    // fetched and this fragment's onResponse or onFailure continues the share; otherwise the
    // listing is reloaded instead.
    fun downloadListingImage(listing: Listing) {
        if ("mounted" == android.os.Environment.getExternalStorageState()) {
            binding?.newlistprogress2?.visibility = View.VISIBLE
            // Sets shareDirectory, which onResponse writes the image into, and drops an earlier
            // listing's image (as the pager's share does before its download).
            deleteShareImage()
            Image.Api.getImage(listing.imageFilePath).enqueue(this)
        } else {
            newListDetailViewModel.getNewListDetail(this.listing.listingKey)
        }
    }

    // Requests the PropFacts document with the user's answer, accept or decline;
    // PropFactReportCallback gets the same flag.
    fun handlePdpDocument(documents: PDPDocuments, accept: Boolean) {
        Red.getPropFactsDocument(
            documents.documentId,
            documents.source,
            listing.unstructuredAddress,
            listing.postalCode,
            if (accept) "accept" else "decline",
            listing.listingId,
            PropFactReportCallback(this, accept)
        )
    }

    // A new SocketHandler is made only while added; when detached the previous handler, if any,
    // gets the ids and reconnects. Every id is registered before connecting.
    fun establishSocketConnection(listingIds: ArrayList<String>) {
        if (isAdded) {
            socketHandler = SocketHandler(requireContext())
        }
        for (listingId in listingIds) {
            socketHandler?.setListingIdToListen(listingId)
        }
        socketHandler?.setSocketHandlerListener(EstablishSocketListener(this))
        socketHandler?.connectToSocket()
    }

    // Auctioneer card: broker name and license rows hide when empty, custom license fields become
    // label and value rows, and tapping the card toggles the details with the arrow at 0 or 180
    // degrees.
    fun showAuctioneerInfo() {
        val view = layoutInflater.inflate(R.layout.pdp_auctioneer_info_layout, null)
        val auctioneerName: TextView = view.findViewById(R.id.auctioner_name)
        val licenseText: TextView = view.findViewById(R.id.txt_license)
        val xomeLicenseText: TextView = view.findViewById(R.id.txt_xome_license)
        val auctioneerParentLayout: RelativeLayout = view.findViewById(R.id.layout_auctioner_parent)
        val auctioneerCardLayout: RelativeLayout = view.findViewById(R.id.auctioneerCardLout)
        val auctioneerFields: LinearLayout = view.findViewById(R.id.auctioneerFields)
        val auctioneerDetailsLayout: LinearLayout = view.findViewById(R.id.auctioneerDetailsLayout)
        val auctioneerStatusImg: ImageView = view.findViewById(R.id.auctioneerStatusImg)

        // The license row is hidden only when neither license is present
        if (auctioneerInfo!!.data?.xomeAuctionLicense?.isEmpty()!!) {
            if (auctioneerInfo?.data?.auctioneerLicense.isNullOrEmpty()) {
                auctioneerParentLayout.visibility = View.GONE
            } else {
                auctioneerParentLayout.visibility = View.VISIBLE
            }
        } else {
            auctioneerParentLayout.visibility = View.VISIBLE
        }

        setTextOrHideParent(auctioneerName, auctioneerInfo?.data?.brokerName)
        setTextOrHideParent(licenseText, auctioneerInfo?.data?.brokerLicenseNumber)
        setTextOrHideParent(xomeLicenseText, auctioneerInfo?.data?.xomeLicenseNumber)

        // Custom rows are replaced, not appended.
        auctioneerInfo?.data?.licenseCustomFields?.let { fields ->
            auctioneerFields.removeAllViews()
            for (field in fields) {
                val fieldView = layoutInflater.inflate(R.layout.pdp_auctioneer_info_other_layout, null)
                val labelText: TextView = fieldView.findViewById(R.id.txt_label)
                val valueText: TextView = fieldView.findViewById(R.id.txt_value)
                labelText.text = field.fieldLabel
                valueText.text = field.fieldData
                auctioneerFields.addView(fieldView)
            }
        }

        binding!!.recyclerViewFields.addView(view)

        // Expand or collapse the auctioneer details when the card is tapped
        auctioneerCardLayout.setOnClickListener {
            if (auctioneerDetailsLayout.visibility == View.VISIBLE) {
                auctioneerDetailsLayout.visibility = View.GONE
                auctioneerStatusImg.rotation = 0f
            } else {
                auctioneerDetailsLayout.visibility = View.VISIBLE
                auctioneerStatusImg.rotation = 180f
            }
        }
    }

    // Interface callbacks with nothing to do on this screen.
    override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {}

    override fun onAccountSuspendedCancelClicked() {}

    override fun onBuffering(isBuffering: Boolean) {}

    override fun onSeekTo(newPositionMillis: Int) {}

    override fun onStopped() {}

}
