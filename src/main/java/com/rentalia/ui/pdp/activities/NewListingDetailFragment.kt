package com.rentalia.ui.pdp.activities

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.ixrelia.app.common.utility.AppPreference
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.CustomAlertDialogFragment
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.listingdetail.ListingImagePagerAdapter
import com.rentalia.ui.pdp.adapters.AreaAnalyticsAdapter
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.adapters.PdpViewSimilarPropertiesAdapter
import com.rentalia.ui.pdp.model.NearByListingInfo
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.rentalia.utils.FileDownloadUtil
import com.rentalia.utils.FileUtils
import com.rentalia.views.ImageLoadCanceler
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse
import com.ixmemex.xomeservices.models.red.ComparableHomesResponse
import com.ixmemex.xomeservices.models.red.FieldDataList
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.MarketTrends
import com.ixmemex.xomeservices.models.red.MedianSalesResponse
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse
import com.ixmemex.xomeservices.models.red.PDPDocuments
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.RentalValuationResponse
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse
import com.ixmemex.xomeservices.models.red.SearchResult
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import com.ixmemex.xomeservices.services.ForeClosurePollingService
import com.ixmemex.xomeservices.services.ListingTrackingService
import java.io.File
import java.text.DecimalFormat
import java.util.Timer
import unnamed.ListingDetailObserver
import unnamed.PdpDocumentDialogListener
import unnamed.SearchResultsObserver
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * Listing detail screen. The fragment is itself the callback for bitmap loads, account status,
 * suspended-account dialogs, map readiness, login changes and YouTube player events, so it must
 * stay alive and attached while any of those can fire.
 */
class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap?>,
    AccountStatusManager.AccountStatusListener, com.rentalia.login.ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    private var isFromScreen: String = ""
    private var pendingFavoriteKey: String? = null
    private var auctionType: String = "PreAuction"
    private var auction_disclaimer_data: String = ""
    private var auction_checkout_form_data: String = ""

    private lateinit var nearByListingInfoList: List<com.rentalia.ui.pdp.model.NearByListingInfo>

    companion object {

        // @JvmField exposes these keys as plain static fields, so Java callers read them without
        // going through Companion.
        @JvmField
        val ARG_SEARCH_SESSION_ID = "search_id"

        @JvmField
        val ARG_LISTING_KEY = "listing_key"

        @JvmField
        val AUTH_NEEDED = "authNeeded"

        val TAG: String = "BID_VALUE"

        val TAG2 = "BiddingStatus"

        // In DecimalFormat the '$' is a literal prefix and no fraction digits are kept, so
        // 1250000.6 formats as "$1,250,001".
        const val DECIMAL_FORMAT: String = "$###,###,###"

        val liveEventExtra: String = "IsLiveEvent"

        val listingExtra: String = "LISTING"

        val nextBidAmountExtra: String = "NEXTBIDAMOUNT"

        val hasAuctionStartedExtra: String = "HAS_AUCTION_STARTED"

        val BIDINCREMENT: String = "BIDINCREMENT"

        val PREAUCTION_VALUE: String = "PREAUCTION_VALUE"

        val HAS_AUCTION_RUNNING: String = "HAS_AUCTION_RUNNING"

        val showMakeOfferExtra: String = "showMakeOffer"

        val CURRENT_BID: String = "CURRENT_BID"

        val BINPRICE: String = "binPrice"

        val YOURBID: String = "yourBid"

        val BUYERS_PREMIUM: String = "buyers_premium"

        val BUYERS_PREMIUM_INFO: String = "buyers_premium_info"

        val EXTRA_EARNEST_MONEY_DEPOSIT: String = "MoneyDeposit"

        val EARNESTMONEY_DEPOSIT: String = "EarnestMoneyDeposit"

        val EXTRA_BUY_IT_NOW_URL: String = "Payment_URL"

        val EXTRA_BIN_AMOUNT: String = "your_offer"

        val EXTRA_SOURCE: String = "OWNITNOW"

        val EXTRA_ADDRESS: String = "pdp_address"

        val GO_TO_PREVIOUS_ACTIVITY = "go_to_previous_activity"

        val IS_FROM_DEEPLINK = "is_from_deeplink"

        val FROM_SCREEN: String = "FROM_SCREEN"

        val OWN_IT_NOW_ECB: String = "OWN_IT_ECB"

        const val AUCTION_DISCLAIMER_DATA = "auction_disclaimer_data"
        const val AUCTION_CHECKOUT_FORM_DATA = "auction_checkout_form_data"
        // @JvmField lets Java code read this result code directly as a static int.
        @JvmField
        val BIDDING_REDIRECT_RESULT_CODE: Int = 1006


        // Function to safely set text or hide the parent layout
        private fun setTextOrHideParent(view: TextView, value: String?) {
            // The literal text "null" counts as empty, as well as null and "". The view's parent
            // must be a LinearLayout, or the cast throws ClassCastException.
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
        private fun parsePrice(price: String?) =
            price?.takeIf { it.isNotEmpty() }?.replace("$", "")?.replace(",", "")?.toDouble() ?: 0.0


    }

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var lendingPartnerList = java.util.ArrayList<LendingPartnerDetail>()

    private var signalRClient: SignalRClient? = null
    private var xomeRentalValueEstimateResponse: RentalValuationResponse? = null
    private var auctionServiceIntent: Intent? = null
    private var serviceIntent: Intent? = null
    private var isAuctionBound: Boolean = false

    private var medianSalesResponse: MedianSalesResponse? = null
    private var taxHistoryResponse: TaxHistoryResponse? = null
    private var listKey: String? = null
    private var auctioneerInfo: AuctioneerInfoResponse? = null
    private var bidDataPending: Boolean = false

    private var valueEstimate: XomeValueEstimateResponse? = null
    private var fieldDataListingPool: FieldDataList? = null
    private var poolHandled: Boolean? = false
    private var marketTrendsResponse: MarketTrends? = null
    /**
     * Work posted through either handler runs on the UI thread, whatever thread posts it.
     */
    private val mainHandler = Handler(Looper.getMainLooper()) // Main thread handler
    private val timerHandler = Handler(Looper.getMainLooper())

    private val listingDetailObserver = ListingDetailObserver(this, 15)
    private val listingUpdateObserver = ListingDetailObserver(this, 16)
    private val featureFilter = SearchResultsObserver(2)
    private val accountStatusObserver = ListingDetailObserver(this, 17)
    private val listingAgentPhotoObserver = ListingDetailObserver(this, 18)

    private var bidText: String = ""
    private var _binding: ActivityNewListingDetails2Binding? = null
    lateinit var response: PdpViewListResponse
    private var contentView: View? = null
    private var eventDetailView: View? = null
    private var context: Context? = null
    private lateinit var viewSimilarPropertiesAdapter: PdpViewSimilarPropertiesAdapter
    private var loadingDialog: Dialog? = null
    private var secondarySignalRClient: SignalRClient? = null
    private var neighbourResponse: SchoolsAndNeighborResponse? = null
    private var comparableHomeResponse: ComparableHomesResponse? = null
    private val fieldDataList = arrayListOf<FieldDataList>()
    private var socketConnected: Boolean = false
    private var socketHandler: SocketHandler? = null
    private var walkScoreResponse: PdpWalkScoreResponse? = null
    private var monthsOfSupplyResponse: MonthsOfSupplyResponse? = null
    private var isBiddingServiceBound: Boolean = false
    private val featureItems = ArrayList<Any?>()
    private val similarPropertiesObserver =
        ListingDetailObserver(this, 11)
    private val bidEventHandler = ListingDetailObserver(this, 12)
    private val loadingObserver =
        ListingDetailObserver(this, 13)
    private val socketResponseObserver =
        ListingDetailObserver(this, 14)
    private lateinit var foreClosureIntent: Intent
    private var balloonText: String? = null
    private var listingBinder: ListingTrackingService.ListingBinder? = null
    private var areaStatistics: AreaStatisticsResponse? = null
    private var infoBalloon: Balloon? = null
    private var newListDetailViewModel: NewListDetailViewModel? = null

    private lateinit var preferences: SharedPreferences
    private val keyFeatureList = ArrayList<KeyFeature>()
    private var doBindServiceConnection: ServiceConnection? = null
    private var isServiceBound2: Boolean = false
    private var source: String = ""
    private var referenceSource: String = ""
    private var appPreference: AppPreference? = null
    private val sections: ArrayList<documentData> = ArrayList()
    private var documents: ArrayList<PDPDocuments>? = null
    private var clicked: Boolean = false
    private var priceHistory: PriceHistoryResponse? = null
    /**
     * Same grouping as DECIMAL_FORMAT but with no currency prefix, so 1250000 formats as
     * "1,250,000".
     */
    private val priceFormat: DecimalFormat = DecimalFormat("###,###,###")
    private var personImage: ImageView? = null
    private var foreClosureBinder: ForeClosurePollingService.FCLTBinder? = null
    private var isForeClosureBound: Boolean = false
    private var listingTrackConnection: ServiceConnection? = null
    private var isListingTrackBound: Boolean = false
    private var shareImageFile: File? = null
    private var shareDirectory: File? = null
    private var areaAnalyticsAdapter: AreaAnalyticsAdapter? = null
    private var areaAnalyticsAvailable = false
    private var fieldDataListingInfo: FieldDataList? = null
    private var fieldData: FieldDataList? = null
    private var isFirstLookDialogShown: Boolean = false
    private var firstLookProgramDialog: FirstLookProgramDialogFragment? = null

    private var isBuyItNow: Boolean = false
    private var isMapLoaded: Boolean = false

    private var biddingServiceConnection: ServiceConnection? = null
    private var auctionBinder: AuctionService.AuctionBinder? = null

    /**
     * Starts as an empty Listing, so key comparisons before the real listing arrives simply don't
     * match.
     */
    private var listing = Listing()
    private var imagePagerAdapter: ListingImagePagerAdapter? = null
    private var youTubePlayer: YouTubePlayer? = null
    private var favoriteManager: FavoriteManager? = null
    private var timer = Timer()

    lateinit var imageLoadCanceler: ImageLoadCanceler

    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory

    interface onDocumentDownload {
        fun onDocumentViewClicked(adapterPosition: Int)
        fun onDocumentSectionClick(adapterPosition: Int)
    }

    private var textWatcher: TextWatcher? = null

    private val SearchResultChangeListener = object : FavoriteManager.FavoriteChangeListener {
        override fun onSearchResult(results: com.ixmemex.xomeservices.models.red.SearchResult?) {
        }

        override fun onChanged(
            listingKey: String?,
            savedPropertyKey: Long?,
            isSaved: Boolean
        ) {
            // Throws if savedPropertyKey is null, even when isSaved is false. The position
            // argument is ignored by findIndicesAndUpdate.
            findIndicesAndUpdate(listingKey, savedPropertyKey!!.toInt(), isSaved, 0)
            // The success popup is shown only for the listing the user just tapped here. Favorite
            // changes coming from anywhere else update the icon silently.
            if (isSaved && this@NewListingDetailFragment.pendingFavoriteKey != null && this@NewListingDetailFragment.pendingFavoriteKey == listingKey) {
                // The callback can arrive after the fragment is detached, so requireContext() is
                // only reached when it is still added.
                if (isAdded && this@NewListingDetailFragment.context != null) {
                    showSuccessAlertPopup(
                        requireContext(),
                        isFavIconClicked = isSaved
                    )
                }
                // Cleared once the save is confirmed, even if no popup could be shown, so a later
                // save event never repeats it.
                this@NewListingDetailFragment.pendingFavoriteKey = null
            }
        }
    }

    private val similarPropertiesFavoriteChangeListener =
        object : FavoriteManager.FavoriteChangeSearchListener {
            override fun onChanged(
                listingKey: String?,
                savedPropertyKey: Long?,
                isSaved: Boolean,
                itemPosition: Int
            ) {
                // itemPosition selects the similar-properties row to update. The listing key is
                // not used to find the row.
                findIndicesAndUpdateSimilarProperties(
                    listingKey,
                    savedPropertyKey!!.toInt(),
                    isSaved,
                    itemPosition
                )
            }
        }

    private val switchtoRegistrationEventlistner =
        object : SwitchtoRegistrationEvent {
            override fun navigateToRegistrationEvent() {
                onRegisterClick()
            }
        }

    private val OnDocumentDownloadListener = object : onDocumentDownload {
        override fun onDocumentViewClicked(adapterPosition: Int) {
            // documents must already be loaded and adapterPosition must be within its bounds.
            val document = documents!![adapterPosition]
            // The source match ignores case. PropFacts documents need the disclaimer accepted
            // before their first download; every other source downloads directly.
            if (document.source.equals("PropFacts", true)) {  // Property Facts
                if (document.isHasDownloadedDocument) {
                    openDocument(document, true)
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
                downloadDocument(document)
            }
        }

        override fun onDocumentSectionClick(adapterPosition: Int) {
        }
    }

    private var downloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context?, intent: Intent?) {
            // Reads the extra under the same key as DownloadManager.EXTRA_DOWNLOAD_ID. -1 stands
            // for "no id", and only ids above -1 open the file.
            val downloadId = intent?.getLongExtra("extra_download_id", -1L)
            // Expects a non-null intent. Otherwise the !! throws.
            if (downloadId!! > -1L) {
                // The binding must still exist when the broadcast arrives.
                binding!!.newlistprogress2.visibility = View.GONE
                if (isAdded) {
                    FileDownloadUtil.openDownloadedAttachment(requireContext(), downloadId)
                }
            }
            // The receiver removes itself after the first broadcast, whatever that broadcast held,
            // so each registration handles one download.
            unRegisterReceiver()
        }
    }

    private fun ShowDownloadDialog(
        title: String,
        message: String,
        documents: PDPDocuments,
        fromPropFacts: Boolean
    ) {
        // The accept and decline listeners are built from the same values in a different argument
        // order. That order selects the constructor, so changing it changes which action each
        // button performs.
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

    private fun downloadDocument(documents: PDPDocuments) {
        if (isAdded) {
            // The progress bar is shown only after a PDF viewer is confirmed, so the
            // missing-viewer path has nothing to hide.
            if (!FileUtils.checkForPDFIntent(requireContext())) {
                Toast.makeText(
                    requireContext(),
                    "Please install PDF viewer to view the document",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                _binding!!.newlistprogress2.visibility = View.VISIBLE
                if (!documents.source.equals("title", true)) {
                    Red.getTitleDocument(
                        listing.unstructuredAddress,
                        listing.postalCode,
                        documents.source,
                        object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                val body = response.body()
                                // A successful response with no body is treated the same as an
                                // error, so a null body never reaches the disk writer.
                                if (response.isSuccessful && body != null) {
                                    downloadPDPFile(body)
                                } else {
                                    // Every failure path hides the progress bar. Otherwise it
                                    // would stay visible after the toast.
                                    _binding?.newlistprogress2?.visibility = View.GONE
                                    Toast.makeText(
                                        getContext(),
                                        "Document is not available for this property",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                _binding?.newlistprogress2?.visibility = View.GONE
                                Toast.makeText(
                                    getContext(),
                                    "Document is not available for this property",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    )
                } else {
                    Red.getTitleDocument(
                        listing.unstructuredAddress,
                        listing.postalCode,
                        documents.source,
                        object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                val body = response.body()
                                if (response.isSuccessful && body != null) {
                                    downloadPDPFile(body)
                                } else {
                                    _binding?.newlistprogress2?.visibility = View.GONE
                                    Toast.makeText(
                                        getContext(),
                                        "Document is not available for this property",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                _binding?.newlistprogress2?.visibility = View.GONE
                                Toast.makeText(
                                    getContext(),
                                    "Document is not available for this property",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    )
                }
            }
        }
    }

    private fun downloadPDPFile(body: ResponseBody) {
        // The progress bar is hidden when the write callback runs, whatever result it reports.
        FileUtils.writeResponseBodyToDisk(requireContext(), body) { _ ->
            _binding?.newlistprogress2?.visibility = View.GONE
        }
    }

    private fun findIndicesAndUpdate(
        listingKey: String?,
        customerListingKey: Int?,
        isSaved: Boolean,
        position: Int
    ): List<Int>? {
        // Only events for the listing shown on this page change state. Events for other keys are
        // ignored. The result is always null.
        if (listingKey == listing.listingKey) {

            // A savedPropertyKey of 0 marks the listing as not saved. Saving requires a non-null
            // key.
            if (isSaved)
                listing.savedPropertyKey = customerListingKey!!.toLong()
            else
                listing.savedPropertyKey = 0L

            // The icon is refreshed before the preference write, so it reflects the new
            // savedPropertyKey even if the write fails.
            updateFavoriteIcon()
            // Keep the saved state available for the offline favorite icon
            getActivity()?.getSharedPreferences(
                "update_fav_icon_offline",
                Context.MODE_PRIVATE)?.edit()?.putInt("customer_listing_key", listing.savedPropertyKey.toInt())?.putString("listing_key", listingKey)?.commit()

        }
        return null
    }

    private fun findIndicesAndUpdateSimilarProperties(
        listingKey: String?,
        customerListingKey: Int?,
        isSaved: Boolean,
        position: Int
    ) {
        // nearByListingInfoList must be assigned before any similar-property favorite event.
        // Reading an unassigned lateinit throws.
        if (nearByListingInfoList.isNotEmpty()) {
            for ((index, searchResult) in nearByListingInfoList.withIndex()) {
                // Only the row at the reported position is touched. If position is out of range,
                // nothing changes.
                if (position == index) {
                    if (isSaved) {
                        nearByListingInfoList[index].customerListingID = customerListingKey!!
                        // When saving, listingKey must be a numeric string, or toInt() throws
                        // NumberFormatException.
                        nearByListingInfoList[index].listingId = listingKey!!.toInt()
                        // The model and the adapter are both updated so they agree before the row
                        // is redrawn.
                        viewSimilarPropertiesAdapter.updateCustomerListingId(
                            customerListingKey,
                            index
                        )
                        // The confirmation appears only on save, and it requires a non-null
                        // context.
                        showSuccessAlertPopup(
                            context!!,
                            isFavIconClicked = isSaved
                        )
                    } else {
                        // On unsave, 0 marks the row as not saved, and the listingId is left as it
                        // was.
                        nearByListingInfoList[index].customerListingID = 0
                        viewSimilarPropertiesAdapter.updateCustomerListingId(
                            0,
                            index
                        )
                    }
                    // Only the changed row is redrawn, not the whole list.
                    viewSimilarPropertiesAdapter.notifyItemChanged(index)
                    return
                }
            }
        } else {
            return
        }
    }

}
