package com.rentalia.ui.pdp.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrelia.app.common.utility.AppPreference
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.views.ImageLoadCanceler
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.api.Image
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse
import com.ixmemex.xomeservices.models.red.ComparableHomesResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.MarketTrends
import com.ixmemex.xomeservices.models.red.MedianSalesResponse
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse
import com.ixmemex.xomeservices.models.red.PDPDocuments
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.RentalValuationResponse
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import java.util.Timer
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the listener for key feature taps, image downloads, account status, the suspended
 * dialog, the map, login state and the YouTube player.
 */
class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap?>, AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    var binding: ActivityNewListingDetails2Binding? = null
    /**
     * Starts as "PreAuction" until changed.
     */
    var isAuctionType: String? = "PreAuction"
    private var listing = Listing()

    var isAreaAnalyticsAvailable = false

    private lateinit var appPreference: AppPreference
    var xomeValueEstimateResponse: XomeValueEstimateResponse? = null
    var xomeRentalValueEstimateResponse: RentalValuationResponse? = null
    var neibourResponse: SchoolsAndNeighborResponse? = null
    var taxHistoryResponse: TaxHistoryResponse? = null
    var marketTrendsResponse: MarketTrends? = null
    var priceHistoryResponse: PriceHistoryResponse? = null
    var walkScoreResponse: PdpWalkScoreResponse? = null
    var comparableHomeResponse: ComparableHomesResponse? = null
    var medianSalesResponse: MedianSalesResponse? = null
    var monthsOfSupplyResponse: MonthsOfSupplyResponse? = null
    var areaStatisticsResponse: AreaStatisticsResponse? = null
    private var auctioneerInfo: AuctioneerInfoResponse? = null

    var infoTxt: String? = null
    var infoBallon: Balloon? = null
    var isClicked: Boolean = false

    var mapFragment: SupportMapFragment? = null

    private var items: MutableList<List<*>?>? = null

    lateinit var imageLoadCanceler: ImageLoadCanceler

    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory

    lateinit var response: PdpViewListResponse

    var tmr: Timer = Timer()

    private var keyFeatureList = ArrayList<PdpViewListResponse>()

    private var socketHandler: SocketHandler? = null

    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
        }
    }

    private var doBindServiceConnection: ServiceConnection? = null

    /**
     * Unbinds only when a connection exists, but stops the service whenever it is bound.
     * foreClosureIntent must be set before the service is marked bound.
     */
    fun unbindAndStopForeClosureService() {
        if (isServiceBound) {
            if (doBindServiceConnection != null) { // unbind current service
                requireActivity().unbindService(doBindServiceConnection!!)
            }
            // stop current service
            requireActivity().stopService(foreClosureIntent)
        }
        // Reset even when nothing was bound, so calling this again does nothing.
        isServiceBound = false
    }

    private lateinit var foreClosureIntent: Intent

    /**
     * Keep track of value of Bind service
     */
    private var isServiceBound = false

    override fun viewPropertiesOnClicked(item: Int) {
        val srpFilterState = appPreference.getSRPFilterStateFromPreferences()
        // Cleared first so the search shows only the one tapped feature, not filters left from
        // before.
        srpFilterState.featuredSet.clear()
        // Maps the tapped key feature's label to its search filter name. Some names differ from
        // the label, such as "Reduced Reserve" becoming "Show Reserve Reductions". A label with no
        // case here leaves the filter set empty.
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
        // Saved before the search screen starts, so it reads the updated filter state.
        appPreference.saveSRPFilterStateInPreferences(srpFilterState)
        val intent = Intent(requireActivity(), SearchResultActivity::class.java)
        intent.putExtra("isFromPDPKeyFeature", true)
        startActivity(intent)
        // Written after startActivity with apply(), which saves in the background.
        activity?.getSharedPreferences("isFromPDPKeyFeature", Context.MODE_PRIVATE)?.edit()
            ?.putBoolean("isfromProperty", true)?.apply()
    }

    fun downloadListingImage(listing: Listing) {
        // "mounted" is the value of Environment.MEDIA_MOUNTED. Without external storage, the
        // fragment's own listing is reloaded by its key instead of downloading the image.
        if ("mounted" == android.os.Environment.getExternalStorageState()) {
            showLoading()
            // The result comes back to this fragment through its Callback<Bitmap?> methods.
            Image.Api.getImage(listing.imageFilePath).enqueue(this)
        } else {
            loadListing(this.listing.listingKey)
        }
    }

    fun downloadPropFactReport(documents: PDPDocuments, accept: Boolean) {
        Red.getPropFactsDocument(
            documents.documentId,
            documents.source,
            listing.unstructuredAddress,
            listing.postalCode,
            if (accept) "accept" else "decline",
            listing.listingId,
            object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            }
        )
    }

    fun establishSocketConnection(listingIds: ArrayList<String>) {
        // When the fragment is not attached, no new handler is made. The calls below then use any
        // earlier handler, or do nothing if there is none.
        if (isAdded) {
            socketHandler = SocketHandler(requireContext())
        }
        // Listing ids are registered before connecting so each one is listened to from the start.
        for (listingId in listingIds) {
            socketHandler?.setListingIdToListen(listingId)
        }
        socketHandler?.setSocketHandlerListener(object : SocketHandler.SocketHandlerListener {
        })
        // Connects last, after the ids and listener are set.
        socketHandler?.connectToSocket()
    }

    fun showAuctioneerInfo() {
        // Requires auctioneerInfo, its data and xomeAuctionLicense to be non-null, and binding to
        // be set. The non-null assertions below throw otherwise.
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

        setTextValue(auctioneerName, auctioneerInfo?.data?.brokerName)
        setTextValue(licenseText, auctioneerInfo?.data?.brokerLicenseNumber)
        setTextValue(xomeLicenseText, auctioneerInfo?.data?.xomeLicenseNumber)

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

        // Each call adds another auctioneer card to this container.
        binding!!.recyclerViewFields.addView(view)

        // Expand or collapse the auctioneer details when the card is tapped
        auctioneerCardLayout.setOnClickListener {
            if (auctioneerDetailsLayout.visibility == View.VISIBLE) {
                auctioneerDetailsLayout.visibility = View.GONE
                // The arrow turns 0 degrees when collapsed and 180 degrees when expanded.
                auctioneerStatusImg.rotation = 0f
            } else {
                auctioneerDetailsLayout.visibility = View.VISIBLE
                auctioneerStatusImg.rotation = 180f
            }
        }
    }

    override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {}

    override fun onAccountSuspendedCancelClicked() {}

    override fun onBuffering(isBuffering: Boolean) {}

    override fun onSeekTo(newPositionMillis: Int) {}

    override fun onStopped() {}

    interface AuctionStatusListener {
        fun onAuctionEnded(mListing: Listing?)

        fun onAuctionEndingIn2Hours()

        fun onAuctionStarted(mListing: Listing?)
    }
}
