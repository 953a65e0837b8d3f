/*
 * Shows the screen that confirms a placed bid and keeps that auction's countdown live. onCreate
 * reads the bid response, the listing and the bid amount from the launching intent and fills in
 * the address, current bid, increment, buyer's premium and purchase price. A one-second Timer
 * posts each tick to uiHandler, redraws the countdown through AuctionUtils.setTimer and, depending
 * on the time left, switches between a bound AuctionService that polls and a SocketHandler
 * connection. Both update paths write a changed end date into the shared listing and restart the
 * timer, and the clock icon is tinted and pulsed at set moments. onStop releases the binding and
 * the socket, and onDestroy cancels the timer and any pending uiHandler posts.
 */
package com.rentalia.ui.pdp.activities

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.rentalia.R
import com.rentalia.databinding.ActivityPdpBidCongratulationsMessageBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.XomeLog
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.models.red.BidResponse
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ServerTimeResponse
import com.ixmemex.xomeservices.models.red.SocketResponse
import com.ixmemex.xomeservices.network.callbacks.BaseCallback
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import unnamed.ClockIconResetRunnable
import unnamed.PdpBidCongratulationsClickListener
import unnamed.ViewClickDispatcher
import unnamed.CountdownMinutes

/**
 * Fields are shared between onCreate, the timer ticks, the service callback and the socket
 * listener, and each path reads and writes listing and the connection flags.
 */
class PdpBidCongratulationsMessageActivity : SuperActivity() {

    /**
     * Set in onCreate, and every view access below goes through a safe call on it.
     */
    var binding : ActivityPdpBidCongratulationsMessageBinding? = null
    /**
     * Deserialized from the intent, then changed in place by both update paths (end date, server
     * timestamps, localeTime) and read again on every timer tick.
     */
    var listing: Listing? = null
    var infoLoutView: View? = null
    var infoTxt: String? = null
    /**
     * Becomes true once a "starts in" countdown reaches all zeros. After that, a tick whose state
     * text reads "time remaining" pulses the clock icon green.
     */
    var countdownEnded: Boolean = false
    /**
     * Assigned by infoLayoutKeyBalloonDetails, which builds the balloon but does not show it.
     */
    var infoBallon: Balloon? = null

    /** The content of the info balloon on show, inflated when it is opened. */
    var infoLayoutView: View? = null
    /**
     * Taken from the "isFromFav" extra, with false when the extra is absent.
     */
    var isFromFav: Boolean? = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Timer
     * ticks post here so that they touch views on that thread, and onDestroy clears every message
     * queued on it.
     */
    val uiHandler = Handler()
    /**
     * Holds the only Timer that should be ticking. startUpdateTimer cancels the old one before it
     * replaces it.
     */
    private var updateTimer: Timer? = null
    /**
     * Raw bid text from the intent. The dollar sign and formatting are stripped before it is
     * parsed as a number.
     */
    var yourBid: String = ""
    /**
     * Created in onCreate before any start or stop call. startBiddingService uses it to start and
     * bind the service, and stopBiddingService uses it only while a binding is recorded.
     */
    lateinit var auctionService: Intent

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Replaced by a new instance on every establishSocketConnection call. onStop and the timer's
     * polling branch destroy its connection.
     */
    var socketHandler: SocketHandler? = null
    /**
     * Set to true as soon as bindService is called, before onServiceConnected runs. It makes
     * stopBiddingService a no-op when nothing is bound, and it keeps the timer from starting a
     * second polling binding.
     */
    var biddingServiceBound = false
    var biddingServiceConnection: ServiceConnection? = null
    /**
     * Non-null only between onServiceConnected and a network failure, so stopBiddingService checks
     * it before it stops polling.
     */
    var auctionBinder: AuctionService.AuctionBinder? = null

    /**
     * Stops the one-second tick from opening a new socket on every pass. It is set before each
     * connect and cleared whenever the socket is destroyed.
     */
    var socketStarted = false

    /**
     * Set by DashboardSpan when the user must log in before the dashboard can open.
     */
    var dashboardNavigationPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdpBidCongratulationsMessageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.getRoot())
        // The !! and the cast throw unless the launcher put extras with a BidResponse under this
        // key. The same holds for the listing and the bid string read next.
        val response = intent.extras!!.getSerializable(
            PdpBidConfirmationActivity.BIDDING_RES_OBJ
        ) as BidResponse
        listing = intent.extras!!.getSerializable(NewListingDetailFragment.LISTING) as Listing

        // getString(...)!! throws a NullPointerException if the bid extra is missing.
        yourBid = intent.extras!!.getString(NewListingDetailFragment.YOURBID)!!
        isFromFav = intent.extras!!.getBoolean(
            "isFromFav",
            false
        )


        binding?.txtAddressDetailsConf?.setText(AuctionUtils.getPDPAddressANDPIN(listing))
        // The label shows bidType as is. The check below hides the increment row only on an exact,
        // case-sensitive match of the literal, and the !! throws if bidType is null.
        binding?.txtCurrBidLabel?.setText(listing!!.biddingWidgetInfo.bidType)
        if (listing?.biddingWidgetInfo?.bidType?.equals("Starting Bid ")!!) {
            binding?.layoIncrement?.visibility = View.GONE
        } else {
            binding?.layoIncrement?.visibility = View.VISIBLE
        }
        // bidAmount is shown as given, while the increment and the bid go through currencyFormat
        // with a "$" prefix.
        binding?.txtCurrentBid?.setText(listing!!.biddingWidgetInfo.bidAmount)
        binding?.txtBidIncrement?.setText( "$" + AuctionUtils.currencyFormat(response.auction.bidIncrement))
        binding?.txtYourBid?.setText("$" + AuctionUtils.currencyFormat(yourBid))

        //Buyers Premium
        val amt = AuctionUtils.removeDollarFromString(yourBid)
        // The bid text is stripped of "$" and formatting here so that it can become the Double
        // that getBuyersPremium takes.
        val unFormat = AuctionUtils.getUnFormattedCurrencyValue(amt)


        val buyersPremium =
            AuctionUtils.getBuyersPremium(listing, unFormat.toDouble())
        // The premium is turned into a Double and then into a decimal string before
        // currencyFormat, the same form the purchase price sum uses.
        binding?.txtBuyersPremium?.setText("$" +
            AuctionUtils.currencyFormat(
                buyersPremium.toDouble().toString()
            )
        )

        //Purchase Price
        val purchasePrice = AuctionUtils.addDecimal(
            AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(yourBid)).toString(),
            buyersPremium.toDouble().toString()
        )
        binding?.txtPurchasePrice?.setText("$" +
            AuctionUtils.currencyFormat(
                purchasePrice
            )
        )

        // The close image and the Done text share one listener class, told apart only by the
        // integer 0 or 1.
        binding?.closeImg?.setOnClickListener(
            PdpBidCongratulationsClickListener(
                this,
                0
            )
        )
        binding?.doneTxt?.setOnClickListener(
            PdpBidCongratulationsClickListener(
                this,
                1
            )
        )
        // Starts the countdown before an update source is chosen. The first tick runs one second
        // later and may itself start a socket or polling.
        startUpdateTimer()
        // The tooltip is built once with the application context and a fixed height of 185, then
        // handed to the info icon's click dispatcher.
        val timeSensitiveBalloon = Balloon.Builder(applicationContext)
            .setLayout(com.rentalia.R.layout.custom_tooltip_layout)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(
                ContextCompat.getColor(
                    applicationContext,
                    com.rentalia.R.color.white
                )
            )
            .setArrowElevation(5)
            .setHeight(185)
            .setMargin(5)
            .setCornerRadius(2f)
            .setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    com.rentalia.R.color.white
                )
            )
            .setElevation(5)
            .build()

        binding?.timeStartInfoImgConf
            ?.setOnClickListener(ViewClickDispatcher(23, timeSensitiveBalloon, this))

        binding?.messageReviewInfoLout?.setOnClickListener(
            PdpBidCongratulationsClickListener(this, 2)
        )

        // Must be assigned before startBiddingService runs below, because that method puts the
        // polling extra on this intent and starts and binds with it.
        auctionService = Intent(this, AuctionService::class.java)
        listing?.let {
            // For an ended auction only the stop call runs, so neither polling nor a socket is set
            // up for it.
            if ((it.biddingWidgetInfo.isHasAuctionEnded && it.biddingWidgetInfo.assetStatus == "") || it.biddingWidgetInfo.isHasAuctionEnded) {
                /*
                * If Auction has ended stop the bidding service if it has been started
                * */

                stopBiddingService()


            } else {
                // The listing decides the first update source. The timer can later switch sources
                // as the remaining time crosses two hours.
                if (AuctionUtils.isAuctionEndsInTwoHours(it)) {
                    /** Bidding service is stopped */
                    stopBiddingService()
                    // Set before connecting so that the first timer tick sees a socket as already
                    // started and does not open another one.
                    socketStarted = true
                    /*
                    * As the auction ends in 2 hours, we start
                    * bidding socket connection now
                    * */
                    establishSocketConnection(arrayListOf(it.biddingWidgetInfo.auctionId))
                } else {
                    // Start bidding service for
                    // observing current bidding amount
                    /**
                     * Bidding service is stopped
                     */
                    stopBiddingService()
                    /*
                        * As the auction does not end within 2 hours,
                        * Start a service to poll the price of the auction with the Bid Polling Time
                        * */
                    startBiddingService(arrayListOf(it.listingId))
                }
            }
        }


    }

    /**
     * Releases the polling binding and the socket whenever the screen leaves view. socketStarted
     * is cleared together with the socket, so a later tick is allowed to open a new one.
     */
    override fun onStop() {
        stopBiddingService()
        if(socketHandler != null){
            socketStarted = false
            socketHandler!!.destroySocketConnection()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling the Timer alone would still leave tick runnables queued on uiHandler. The
        // next call removes them so that none runs after destruction.
        updateTimer?.cancel()
        updateTimer = null
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /*
    * Starts the bid polling service for the given listings and binds to it
    * */
    fun startBiddingService(listingIDs: ArrayList<String>?) {
        // A null or empty list starts nothing and only releases any existing binding.
        if (listingIDs != null && listingIDs.size > 0) {
            // A new connection object is made on each call. stopBiddingService unbinds whichever
            // one was stored last.
            biddingServiceConnection = object : ServiceConnection {
                override fun onServiceConnected(
                    componentName: ComponentName,
                    service: IBinder
                ) {
                    // The cast throws if the binder does not come from AuctionService.
                    auctionBinder = service as AuctionService.AuctionBinder
                    // All ids go to the service as one comma-joined string. For example, ids "a"
                    // and "b" become "a,b".
                    auctionBinder!!.registerAuctionListing(TextUtils.join(",", listingIDs))

                    auctionBinder!!.registerNetworkCallback(object :
                        BaseCallback<GetAuctionsResponse>() {
                        override fun onResponse(response: GetAuctionsResponse?) {
                            var newDate: String? = ""
                            var currentDate: String? = ""
                            // Responses with no auctions, or arriving when no listing is set, are
                            // ignored.
                            if (response != null && listing != null && response.auctions != null) {
                                if (response.auctions.size > 0) {
                                    var i = 0
                                    val auctionsSize: Int = response.auctions.size
                                    // Walks every returned auction and acts on each one whose
                                    // assetId matches the listing's asset id, ignoring case.
                                    while (i < auctionsSize) {
                                        if (response.auctions[i].assetId
                                                .equals(listing!!.biddingWidgetInfo.asset.id, ignoreCase = true)
                                        ) {
                                            // The returned end date and the stored countdown date
                                            // are both normalized with the same pattern, then
                                            // compared ignoring case. The listing is updated only
                                            // when they differ, so a poll that repeats the same
                                            // end date changes nothing.
                                            currentDate = AuctionUtils.formatDateFromOneFormattoUTC(
                                                response.auctions[i].endDate,
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                            )

                                            newDate = AuctionUtils.formatDateFromOneFormattoUTC(
                                                listing!!.biddingWidgetInfo.formattedDateForCountDown,
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                            )
                                            if (!currentDate.equals(newDate, ignoreCase = true)) {
                                                // localeTime becomes the device's current epoch
                                                // milliseconds, recorded together with the server
                                                // timestamp of this poll.
                                                listing!!.localeTime = Date().time
                                                listing!!.biddingWidgetInfo.formattedCurrentServerTimestamp =
                                                    AuctionUtils.formatDateFromOneFormattoUTC(
                                                        response.auctions[i].currentServerTimestamp,
                                                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                                    )
                                                // Both end dates are parsed into day, hour and
                                                // minute parts before the stored date is
                                                // overwritten, so the comparison uses the old and
                                                // the new value.
                                                @SuppressLint("VisibleForTests") val existingTimer =
                                                    AuctionUtils.getDaysHoursMinutesFromString(
                                                        listing!!.biddingWidgetInfo.formattedDateForCountDown,
                                                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                                    )
                                                @SuppressLint("VisibleForTests") val updatedtimer =
                                                    AuctionUtils.getDaysHoursMinutesFromString(
                                                        response.auctions[i].endDate,
                                                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                                    )

                                                if (existingTimer != null && updatedtimer != null) {
                                                    // Each parsed value is folded into one number
                                                    // through the CountdownMinutes helpers, using
                                                    // factors of 24 * 60 = 1440 and 60. The two totals
                                                    // are then compared.
                                                    val existingTimerInMin =
                                                        CountdownMinutes.addMinutes(
                                                            existingTimer,
                                                            CountdownMinutes.addHoursInMinutes(
                                                                existingTimer,
                                                                60,
                                                                CountdownMinutes.daysInMinutes(
                                                                    existingTimer,
                                                                    24 * 60
                                                                )
                                                            )
                                                        )
                                                    val updatedtimerInMin =
                                                        CountdownMinutes.addMinutes(
                                                            updatedtimer,
                                                            CountdownMinutes.addHoursInMinutes(
                                                                updatedtimer, 60,
                                                                CountdownMinutes.daysInMinutes(
                                                                    updatedtimer,
                                                                    24 * 60
                                                                )
                                                            )
                                                        )
                                                    // Only a later end date, meaning an extended
                                                    // auction, tints the clock icon and pulses it. An
                                                    // earlier end date updates the countdown silently.
                                                    if (updatedtimerInMin > existingTimerInMin) {
                                                        binding?.clockIcon?.setColorFilter(
                                                            ContextCompat.getColor(
                                                                this@PdpBidCongratulationsMessageActivity,
                                                                R.color.auction_ends_2_hrs
                                                            )
                                                        )

                                                        val animation = AnimationUtils.loadAnimation(
                                                            this@PdpBidCongratulationsMessageActivity,
                                                            R.anim.pulseview
                                                        )
                                                        binding?.clockIcon?.startAnimation(animation)

                                                        // A reset runnable is posted on the main looper
                                                        // after 5000 ms with code 0. The socket path uses
                                                        // code 1 and the green highlight uses code 2.
                                                        val handler = Handler(Looper.getMainLooper())
                                                        handler.postDelayed(
                                                            ClockIconResetRunnable(
                                                                this@PdpBidCongratulationsMessageActivity,
                                                                0
                                                            ), 5000
                                                        ) // 5000 milliseconds = 5 seconds
                                                    }
                                                }
                                                // The new end date is stored only after the
                                                // comparison above, which needs the old value.
                                                listing!!.biddingWidgetInfo.formattedDateForCountDown =
                                                    AuctionUtils.formatDateFromOneFormattoUTC(
                                                        response.auctions[i].endDate,
                                                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                                    )
                                                // Restarts the one-second Timer so that the next
                                                // tick redraws from the updated end date.
                                                startUpdateTimer()
                                            }
                                        }
                                        i++
                                    }
                                }
                            }
                        }

                        // Clearing the binder makes stopBiddingService skip stopBidPolling, but it
                        // still unbinds and stops the service while biddingServiceBound is true.
                        override fun onFailure(t: Throwable) {
                            this@PdpBidCongratulationsMessageActivity.auctionBinder = null
                        }
                    })

                }

                // Nothing is cleared on disconnect, so auctionBinder and biddingServiceBound keep
                // their values.
                override fun onServiceDisconnected(componentName: ComponentName) {

                }
            }

            // The polling interval goes in as an extra before startService, so the service sees it
            // in its start intent. 15000 ms means one poll every 15 seconds.
            auctionService.putExtra(
                "bid_polling_time", 15000
            )
            startService(auctionService)
            // BIND_AUTO_CREATE would create the service even without the startService call above.
            // With both calls, stopBiddingService has to unbind and also stop it.
            bindService(auctionService, biddingServiceConnection!!, BIND_AUTO_CREATE)
            biddingServiceBound = true

        } else {
            stopBiddingService()
        }
    }

    /**
     * Wraps the given view in a balloon that sizes itself to its content (WRAP in both directions)
     * and keeps it in infoBallon for the caller to show.
     */
    fun infoLayoutKeyBalloonDetails(view: View) {

        infoBallon = Balloon.Builder(applicationContext)
            .setLayout(view)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(
                ContextCompat.getColor(
                    applicationContext,
                    com.rentalia.R.color.white
                )
            )
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setMargin(5)
            .setCornerRadius(2f)
            .setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    com.rentalia.R.color.white
                )
            )
            .setElevation(8)
            .setArrowElevation(5)
            .build()
    }

    /*
    * Stops the bidding service and unbinds the bidding service instance
    * */
    fun stopBiddingService() {
        // Only acts while a binding is recorded, which makes repeated calls harmless. This matters
        // because onCreate, onStop and the timer all call it.
        if (biddingServiceBound) {
            // The binder is null while the connection is still pending or after a network failure,
            // so polling is stopped only when it can be reached.
            if (auctionBinder != null) {
                auctionBinder!!.stopBidPolling()
            }

            // The connection is always set before bindService, so it is non-null whenever
            // biddingServiceBound is true.
            unbindService(biddingServiceConnection!!)
            stopService(auctionService)
            // Reset last, so a second call right after does nothing.
            biddingServiceBound = false
        }
    }

    fun establishSocketConnection(listingIDs: ArrayList<String>) {
        // A new handler replaces the stored one on each call, and the ids are registered on it
        // before it connects.
        socketHandler = SocketHandler(this)
        for (id in listingIDs) {
            socketHandler?.setListingIdToListen(id)
        }
        socketHandler?.setSocketHandlerListener(object :
            SocketHandler.onSocketHandlerListener {
            // Null socket payloads are dropped. The rest run on the UI thread because the handler
            // changes listing and views.
            override fun updateWidgetFromSocket(socketResponse: SocketResponse?) {
                if (socketResponse != null) {
                    runOnUiThread {
                        isAnyPropertyEndDateIsModifiedFromSocketResponse(socketResponse)
                    }
                }
            }

            // Server-time sync messages are ignored here.
            override fun syncTimer(serverTimeResponse: ServerTimeResponse?) {
            }
        })

        // The ids and the listener are both set before connecting.
        socketHandler?.connectToSocket()
    }

    /*
    * Applies an auction update received over the socket: when the end date was
    * extended the clock icon is highlighted, then the countdown is refreshed
    * */
    fun isAnyPropertyEndDateIsModifiedFromSocketResponse(response: SocketResponse) {
        // Only "UPDATE_AUCTION" actions, matched ignoring case, for this listing's auctionId are
        // applied. Unlike the polling path, the dates are not checked for equality first, so every
        // matching update rewrites the listing and restarts the timer.
        if (response.action.equals("UPDATE_AUCTION", ignoreCase = true)) {
            if (response.id.equals(listing!!.biddingWidgetInfo.auctionId, ignoreCase = true)) {
                listing!!.localeTime = Date().time
                val existingTimer = AuctionUtils.getDaysHoursMinutesFromString(
                    listing!!.biddingWidgetInfo.formattedDateForCountDown,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                // Both end dates are parsed into parts before the listing is overwritten, so the
                // comparison sees the old value and the new one.
                val updatedTimer = AuctionUtils.getDaysHoursMinutesFromString(
                    response.endDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                if (existingTimer != null && updatedTimer != null) {
                    val existingTimerInMin = CountdownMinutes.addMinutes(
                        existingTimer,
                        CountdownMinutes.addHoursInMinutes(existingTimer, 60, CountdownMinutes.daysInMinutes(existingTimer, 24 * 60))
                    )
                    val updatedTimerInMin = CountdownMinutes.addMinutes(
                        updatedTimer,
                        CountdownMinutes.addHoursInMinutes(updatedTimer, 60, CountdownMinutes.daysInMinutes(updatedTimer, 24 * 60))
                    )
                    // As in the polling path, only an extended end date tints and pulses the clock
                    // icon. The reset is posted after five seconds with code 1.
                    if (updatedTimerInMin > existingTimerInMin) {
                        binding?.clockIcon?.setColorFilter(
                            ContextCompat.getColor(this, R.color.auction_ends_2_hrs)
                        )
                        val animation = AnimationUtils.loadAnimation(this, R.anim.pulseview)
                        binding?.clockIcon?.startAnimation(animation)
                        Handler(Looper.getMainLooper()).postDelayed(
                            ClockIconResetRunnable(this, 1), 5000
                        ) // 5000 milliseconds = 5 seconds
                    }
                }
                // Both server timestamp fields take the socket's timestamp, while the countdown
                // end takes its endDate, all normalized with the same pattern.
                listing!!.biddingWidgetInfo.formattedDateForCountDown =
                    AuctionUtils.formatDateFromOneFormattoUTC(response.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                listing!!.biddingWidgetInfo.actualServerTimeStamp =
                    AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                listing!!.biddingWidgetInfo.formattedCurrentServerTimestamp =
                    AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                startUpdateTimer()
            }
        }
    }

    fun startUpdateTimer() {
        // Cancelling first makes sure that at most one Timer is ticking, since both update paths
        // call this again on each change.
        updateTimer?.cancel()
        val timer = Timer()
        updateTimer = timer
        // The first run comes after 1000 ms and then repeats every 1000 ms. The Timer thread only
        // posts, and the work runs on uiHandler's thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                uiHandler.post(object : Runnable {
                    override fun run() {
                        // The countdown is drawn only for an auction that has not ended, has
                        // biddingStatus 2 and is not a live event. Otherwise the tick does
                        // nothing.
                        if (!listing?.biddingWidgetInfo?.isHasAuctionEnded!! && listing != null && listing!!.biddingWidgetInfo != null &&
                            listing!!.biddingWidgetInfo.biddingStatus == 2
                            && !listing?.biddingWidgetInfo?.isLiveEvent!!
                        ) try {
                            // setTimer writes the day, hour, minute and second digits and the
                            // state text into the views. It returns the remaining parts that the
                            // checks below read.
                            val running = AuctionUtils.setTimer(
                                listing,
                                binding?.txtDays1,
                                binding?.txtHrs1,
                                binding?.txtMins1,
                                binding?.txtSecs1,
                                binding?.txtAuctionState,true
                            )
                            // Hides the day column and its separator once fewer than one day
                            // remains.
                            if (running?.days != null && running.days == 0L) {
                                binding?.timerDaysLayout?.visibility = View.GONE
                                binding?.timerDaysSeparator?.visibility = View.GONE
                            }
                            if (running != null) {
                                // when the timer reaches 00 00 00 00 the auction has ended
                                if (running.days != null && running.days == 0L &&
                                    running.hours != null && running.hours == 0L &&
                                    running.minutes != null && running.minutes == 0L &&
                                    running.seconds != null && running.seconds == 0L
                                ) { // "Auction Ended"
                                    // At 00:00:00:00 a snackbar is shown on the content view and
                                    // the activity finishes. The rest of this tick still runs.
                                    val view =
                                        this@PdpBidCongratulationsMessageActivity.findViewById<View>(
                                            android.R.id.content
                                        )
                                    val message = "Auction has ended"
                                    val msgTime = Snackbar.LENGTH_LONG
                                    val snackbar = Snackbar.make(view, message, msgTime)
                                    snackbar.show()

                                    this@PdpBidCongratulationsMessageActivity.finish()
                                }

                                /*
                                 * While the auction has not ended, use the socket connection
                                 * when less than 2 hours remain, else the bid polling service
                                 * */
                                if (!listing!!.biddingWidgetInfo.isHasAuctionEnded && listing!!.biddingWidgetInfo.assetStatus == "" || !listing!!.biddingWidgetInfo.isHasAuctionEnded) {
                                    /*
                                        * Start Bidding Socket connection
                                        * as less than 2 hours remain
                                        * */
                                    if (running.days != null && running.days == 0L &&
                                        running.hours!! < 2 && !socketStarted
                                    ) {
                                        socketStarted = true
                                        /*
                                    * As the auction ends in 2 hours,
                                    * we start the socket connection
                                    * */establishSocketConnection(
                                            arrayListOf(listing!!.biddingWidgetInfo.auctionId)
                                        )
                                    } else if (running.days != null && running.days == 0L &&
                                        running.hours!! < 2 &&
                                        socketHandler?.isSocketConnected()!!
                                    ) {
                                        // Stop Bidding Service if started as socket connection has already started

                                        /** Stop polling and destroy this bid polling instance */
                                        if (listing?.biddingWidgetInfo?.isHasAuctionStarted!!) {
                                            stopBiddingService()
                                        }
                                    } else {
                                        // With two or more hours left, or any days left, polling
                                        // starts when it is not bound. Any socket is torn down
                                        // first, so only one source is active.
                                        if (!biddingServiceBound) {
                                            if (socketHandler != null) {
                                                /** Disconnect Socket*/
                                                socketHandler!!.destroySocketConnection()
                                                socketStarted = false
                                            }
                                            stopBiddingService()
                                            /*
                                                * More than 2 hours remain,
                                                * Start Bidding Service to fetch latest bidding amount on the auction
                                                * */startBiddingService(arrayListOf(listing!!.listingId))
                                        }
                                    }
                                }
                            }
                            // Every later branch goes by the state text that setTimer wrote,
                            // compared with string resources. Changing those strings changes which
                            // branch runs.
                            val auctionState = binding?.txtAuctionState?.text.toString()
                            // The time-sensitive info icon is shown only while the state reads
                            // "time remaining".
                            if (auctionState == resources.getString(R.string.auction_time_remaining)) {
                                binding?.timeStartInfoImgConf?.visibility = View.VISIBLE
                            } else {
                                binding?.timeStartInfoImgConf?.visibility = View.GONE
                            }
                            if (!countdownEnded) {
                                if (auctionState == resources.getString(
                                        R.string.auction_starts_in
                                    )
                                ) {
                                    // Marks the moment a "starts in" countdown reaches zero, so
                                    // that the following ticks can flag the switch to "time
                                    // remaining".
                                    if (running.days!!.equals(0L) && running.hours!!.equals(
                                            0L
                                        ) &&
                                        running.minutes!!.equals(0L) && running.seconds!!.equals(
                                            0L
                                        )
                                    ) {
                                        countdownEnded = true
                                    }
                                }
                            } else {
                                if (countdownEnded == true) {
                                    if (auctionState == resources.getString(
                                            R.string.auction_time_remaining
                                        )
                                    ) {
                                        // Green tint and pulse once the auction has moved from
                                        // "starts in" to "time remaining". A reset with code 2 is
                                        // posted five seconds later.
                                        binding?.clockIcon?.setColorFilter(
                                            ContextCompat.getColor(
                                                this@PdpBidCongratulationsMessageActivity,
                                                R.color.area_analytics_green
                                            )
                                        )
                                        val animation = AnimationUtils.loadAnimation(
                                            this@PdpBidCongratulationsMessageActivity,
                                            R.anim.pulseview
                                        )
                                        binding?.clockIcon?.startAnimation(animation)
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed(
                                            ClockIconResetRunnable(
                                                this@PdpBidCongratulationsMessageActivity,
                                                2
                                            ), 5000
                                        ) // 5000 milliseconds = 5 seconds
                                    }
                                }
                            }

                            if (auctionState == resources.getString(
                                    R.string.auction_time_remaining
                                )
                            ) {
                                // Tints and pulses the icon at exactly 0:01:00:00.
                                if (running.days!!.equals(0L) && running.hours!!.equals(1L) &&
                                    running.minutes!!.equals(0L) && running.seconds!!.equals(
                                        0L
                                    )
                                ) {
                                    binding?.clockIcon?.setColorFilter(
                                        ContextCompat.getColor(
                                            this@PdpBidCongratulationsMessageActivity,
                                            R.color.account_banner_border
                                        )
                                    )
                                    val animation = AnimationUtils.loadAnimation(this@PdpBidCongratulationsMessageActivity, R.anim.pulseview)
                                    binding?.clockIcon?.startAnimation(animation)

                                }

                                // clear the highlight
                                if(running.days!!.equals(0L) && running.hours!!.equals(0L) && running.minutes!!.equals(
                                        59L
                                    ) && running.seconds!!.equals(55L)
                                ) {
                                    binding?.clockIcon?.clearAnimation()
                                    binding?.clockIcon?.setColorFilter(null)
                                }
                            }


                            // last two minutes
                            if (auctionState == resources.getString(
                                    R.string.auction_time_remaining
                                )
                            ) {
                                if (running.days!!.equals(0L) && running.hours!!.equals(0L)) {
                                    // Because && binds tighter than ||, this is true at exactly
                                    // 2:00 or at any minute value below 2. Examples: 2:00 and 1:30
                                    // are red, while 2:01 is not.
                                    if (running.minutes!! == 2L && running.seconds!! == 0L ||
                                        running.minutes!! < 2
                                    ) {
                                        binding?.clockIcon?.setColorFilter(
                                            ContextCompat.getColor(
                                                this@PdpBidCongratulationsMessageActivity,
                                                R.color.dream_red
                                            )
                                        )
                                        val animation = AnimationUtils.loadAnimation(
                                            this@PdpBidCongratulationsMessageActivity,
                                            R.anim.pulseview
                                        )
                                        binding?.clockIcon?.startAnimation(animation)

                                        // Returns from this tick's Runnable, skipping the zero
                                        // check below. The red pulse is reapplied on each tick in
                                        // the last two minutes.
                                        return
                                    }
                                }
                            }
                            // timer reached zero
                            if (auctionState == resources.getString(
                                    R.string.auction_time_remaining
                                )
                            ) {
                                if (running.days!!.equals(0L) && running.hours!!.equals(0L) &&
                                    running.minutes!!.equals(0L) && running.seconds!!.equals(0L)
                                ) {
                                    binding?.clockIcon?.setColorFilter(null)
                                }
                            }

                        } catch (e: java.lang.Exception) {
                            // Any exception thrown inside the try is logged with this tag, and the
                            // Timer keeps ticking.
                            XomeLog.e("NewListingDetailFragment", e.message)
                        }
                    }
                })
            }
        }, 1000, 1000)


    }

    /**
     * Clickable text span that opens the dashboard for a logged-in user and otherwise sends the
     * user to log in.
     */
    class DashboardSpan(private val activity: PdpBidCongratulationsMessageActivity) : ClickableSpan() {
        override fun onClick(view: View) {
            if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                activity.startActivity(Intent(activity.applicationContext, XomeDashboardActivity::class.java))
            } else {
                // The pending flag is set before navigating to "login", so that the dashboard
                // request is recorded on the activity while login runs.
                activity.dashboardNavigationPending = true
                activity.navigationCallbacks.navigateToFeature("login")
            }
        }
    }

}
