package com.rentalia.ui.pdp.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import retrofit2.Callback
import java.util.Date

/**
 * One instance receives the map-ready callback, the YouTube init and playback events, and the
 * Retrofit bitmap response or failure, so all of these share this fragment's state.
 */
public class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap?>, AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.PlaybackEventListener,
    YouTubePlayer.OnInitializedListener {
    public lateinit var exByeMediationManager: ExByeMediationManager

    // for livestream
    private var youtube_detailLayout: ConstraintLayout? = null
    private var textViewYoutubeHeading: TextView? = null
    private var textViewYoutubeRefresh: TextView? = null
    private var streamUrl: String? = null
    private var isLiveEvent = false

    /**
     * Captured once when the fragment object is created and never refreshed, so it is not the
     * current time later in the lifecycle.
     */
    val currentDate: Date = Date()
    var adapter: PdpKeyFeaturesListAdapter? = null

    private var pdpCarouselView: PdpCarouselView? = null

    private var fullResponse: FullAuctionPropertyEntity? = null

    private var getPdpResponse: InventoryByKeyDto? = null

    private var mHud: TimerView? = null
    private var rentaLiaData: RentaLiaData? = null
    /**
     * Returns the listener last passed to setOnExternalCancelListener, or null if none was set.
     * Reading it leaves the stored value unchanged.
     */
    fun getOnExternalCancelListener(): onExternalCancelListener? {
        return onExternalCancelListener.also {
            onExternalCancelListener = it
        }
    }

    fun setOnExternalCancelListener(onExternalCancelListener: onExternalCancelListener?) {
        this.onExternalCancelListener = onExternalCancelListener
    }

    private var onExternalCancelListener: onExternalCancelListener? = null
    private var isFullScreen = false

    var secondaryAddress: String? = null

    private var mapFragment: SupportMapFragment? = null
    var googleMap: GoogleMap? = null
    open fun NewListingDetailFragment() {}
    var scrollInterface: intentScroll? = null

    public var propertiesNotifyListener: PropertiesNotifyListener? = null
    var keyId: String? = null

    private var twentySixCall = 1
    var GETPROPERTY = 2
    var GETUSERINFORMATION = 3
    var FORGOTPASSWORD = 4
    private var calledFromBid = false
    private var maxFields = 7

    public var bidIsSelected = false
    private var isFromDeepLink = false
    private var bidLayout = true

    /*SAFE BIDS*/
    private val offsetToShowProgress = 0
    private val isLoading = false

    /**
     * Starts empty. Because it is a val, the same builder is kept for the fragment's life and only
     * its contents change.
     */
    private val ecb_terms = StringBuilder("")

    private var isConfigChange = false

    interface intentScroll {
        fun startScrollAnimation(toValue: Float)
    }

    /**
     * setYoutubePlayer accepts null, so implementers must handle a missing player.
     */
    interface YoutubeActivityListener {
        fun setYoutubePlayer(youtubePlayer: YouTubePlayer?)
        fun setFullScreen(fullScreen: Boolean)
    }

    // Keys for values passed between the listing screens
    companion object {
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

        val GO_TO_PREVIOUS_ACTIVITY: String = "goToPreviousActivity"

        val IS_FROM_DEEPLINK: String = "isFromDeeplink"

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

        /**
         * JvmStatic lets Java callers use this as a static method on the class.
         */
        @JvmStatic
        fun newInstance(listingKey: String?): NewListingDetailFragment {
            val fragment = NewListingDetailFragment()
            val bundle = Bundle()
            bundle.putString("listing_key", listingKey)
            // Arguments are kept across fragment recreation, while constructor parameters are not,
            // so the listing key travels in the bundle. A null key is stored as null under
            // "listing_key".
            fragment.arguments = bundle
            return fragment
        }
    }


    interface onDocumentDownload {
        fun onDocumentViewClicked(adapterPosition: Int)
        fun onDocumentSectionClick(adapterPosition: Int)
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
}
