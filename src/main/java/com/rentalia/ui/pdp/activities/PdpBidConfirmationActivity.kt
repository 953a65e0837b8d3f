/*
 * Confirms a bid on an auction listing. It reads the listing and the chosen bid from the launching
 * intent, shows the current bid, increment, buyer's premium, earnest money deposit and total, and
 * recalculates them as the user edits the bid. To keep the figures live it either binds a polling
 * AuctionService or opens a SocketHandler connection, choosing the socket when AuctionUtils
 * reports the auction ends within two hours. The GetAuctionsResponse methods handle polled data
 * and the SocketResponse methods handle socket pushes; both write into the shared listing's
 * biddingWidgetInfo before refreshing views and restarting the one-second update timer. onStop
 * tears the service, socket and timer down and onRestart builds them again, while clicks,
 * observers and delayed runnables are delegated to helper objects that receive this activity plus
 * an integer code.
 */
package com.rentalia.ui.pdp.activities

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.ActivityPdpBidConfirmationBinding
import com.rentalia.databinding.PdpContactAgentListPopupBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.pdp.di.DaggerNewListComponent
import com.rentalia.ui.pdp.di.DaggerPDPBidComponent
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.FirstLookUtils
import com.rentalia.utils.underline
import com.rentalia.views.Pattern.PatternedTextWatcher
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.ListedByAgentEnum
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.SocketResponse
import dagger.hilt.android.EntryPointAccessors
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import unnamed.BidConfirmationObserver
import unnamed.CountdownMinutes
import unnamed.DialogClickHandler
import unnamed.DialogDismissClickListener
import unnamed.PdpBidConfirmationClickListener
import unnamed.PdpBidConfirmationResetRunnable
import unnamed.UtilityHelpers
import unnamed.ViewClickDispatcher

class PdpBidConfirmationActivity : SuperActivity() {
    /**
     * Created by doBindBiddingService with the ids to poll; stopBiddingService unbinds through it,
     * so it must be set whenever isServiceBound is true.
     */
    var biddingServiceConnection: BidConfirmationServiceConnection? = null
    /**
     * When non-null, stopBiddingService calls stopBidPolling on it before unbinding and stopping
     * the service.
     */
    var auctionBinder: AuctionService.AuctionBinder? = null
    /**
     * Built in onCreate; every startService, bindService and stopService call in this class uses
     * this same Intent, so the stop reaches the service that was started.
     */
    lateinit var auctionService: Intent
    /**
     * Set only after bindService and cleared after stopService, so repeated stopBiddingService
     * calls unbind at most once per bind.
     */
    var isServiceBound = false
    /**
     * Replaced by a new SocketHandler on every establishSocketConnection call; onStop destroys its
     * connection but keeps the reference.
     */
    var socketHandler: SocketHandler? = null
    /**
     * Holds the single live Timer; startUpdateTimer cancels the previous one before storing a new
     * one, and onStop cancels and clears it.
     */
    private var updateTimer: Timer? = null
    /**
     * True while the socket path is in use; set before the socket is opened in onCreate and
     * onRestart, cleared in onStop.
     */
    var isSocketActive = false
    var hasPendingBidUpdate = false

    /**
     * Created in onCreate from the injected factory once injectDependencies has run.
     */
    lateinit var pdpBiddingConfirmationViewModel: PDPBiddingConfirmationViewModel
    lateinit var newListDetailViewModel: NewListDetailViewModel
    /**
     * Nullable, so every view access goes through safe calls and is skipped if the binding is
     * absent.
     */
    var binding: ActivityPdpBidConfirmationBinding? = null



    /**
     * Filled by injectDependencies; must be set before onCreate asks ViewModelProvider for the
     * view model.
     */
    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory
    @Inject
    lateinit var pdpBiddingConfirmationViewModelFactory: PDPBiddingConfirmationViewModelFactory
    /**
     * Replaced by each infoBalloonDetails call with a newly built balloon.
     */
    var infoBallon: Balloon? = null
    // The contact dialog's agent picture, which the agent photo fills once it arrives
    lateinit var agentImage: ImageView
    /**
     * Deserialized from the intent in onCreate; many methods dereference it with !!, so they throw
     * if called before it is set.
     */
    var listing: Listing? = null
    /**
     * True for short sale, non-bank owned and commercial listings, where the buyer is sent to the
     * listing agent for fee details.
     */
    var lsitingAgentInfo = false
    var isFromFavorites = false
    /**
     * Whole-dollar digits with no symbol or separators; the fraction is truncated, so an
     * unformatted 250000.75 is stored as "250000".
     */
    var bidValue: String = ""
    val handler = Handler()

    /**
     * Set in onCreate only for listings that show the buyer-fees list; the query chosen depends on
     * whether saleTransType is 1.
     */
    var seeListUrl: String = ""
    var pendingBidText = ""

    /**
     * Refreshes the countdown when a polled auction reports a changed end date
     */
    fun isAnyPropertyEndDateIsModified(response: GetAuctionsResponse?) {
        // Does nothing unless the response, its auction list and the listing are all present.
        if (response != null && response.auctions != null && listing != null) {
            val auctions = response.auctions
            if (response.auctions.size > 0) {
                for (i in 0 until auctions.size) {
                    // Auctions are matched to this listing by asset id, ignoring case; every
                    // matching entry in the list is processed.
                    if (response.auctions[i].assetId.equals(listing!!.biddingWidgetInfo.asset.id, true)) {
                        // Both end dates are normalised to the same UTC pattern before a
                        // case-insensitive compare, so only a real change in the end moment does
                        // any work.
                        if (!AuctionUtils.formatDateFromOneFormattoUTC(
                                response.auctions[i].endDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                            ).equals(
                                AuctionUtils.formatDateFromOneFormattoUTC(
                                    listing!!.biddingWidgetInfo.formattedDateForCountDown,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                ), true
                            )
                        ) {
                            // Records the device time at the moment the new server timestamp is
                            // stored, pairing the two for later countdown arithmetic.
                            listing!!.setLocaleTime(Date().time)
                            listing!!.biddingWidgetInfo.setFormattedCurrentServerTimestamp(
                                AuctionUtils.formatDateFromOneFormattoUTC(
                                    response.auctions[i].currentServerTimestamp,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                )
                            )
                            // The old end date is read before it is overwritten further down, so
                            // this order of steps is required for the comparison.
                            val currentTimer = AuctionUtils.getDaysHoursMinutesFromString(
                                listing!!.biddingWidgetInfo.formattedDateForCountDown,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                            )
                            val updatedTimer = AuctionUtils.getDaysHoursMinutesFromString(
                                response.auctions[i].endDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS"
                            )
                            if (currentTimer != null && updatedTimer != null) {
                                // The same nested calls, with 1440 minutes per day and 60 minutes
                                // per hour, are applied to both countdowns, so the two values
                                // compare like for like.
                                val currentMinutes = CountdownMinutes.addMinutes(
                                    currentTimer,
                                    CountdownMinutes.addHoursInMinutes(
                                        currentTimer, 60, CountdownMinutes.daysInMinutes(currentTimer, 1440)
                                    )
                                )
                                // A larger value for the new end date means the auction was
                                // extended; only then is the clock tinted and pulsed.
                                if (CountdownMinutes.addMinutes(
                                        updatedTimer,
                                        CountdownMinutes.addHoursInMinutes(
                                            updatedTimer, 60, CountdownMinutes.daysInMinutes(updatedTimer, 1440)
                                        )
                                    ) > currentMinutes
                                ) {
                                    // The runnable posted after 5000 ms on the main looper gets
                                    // code 3 here, while the socket path posts code 1 for the same
                                    // highlight.
                                    binding?.clockIcon?.setColorFilter(
                                        ContextCompat.getColor(this, R.color.auction_ends_2_hrs)
                                    )
                                    val animation = AnimationUtils.loadAnimation(this, R.anim.pulseview)
                                    binding?.clockIcon?.startAnimation(animation)
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        PdpBidConfirmationResetRunnable(this, 3), 5000L
                                    )
                                }
                            }
                            // The new end date is stored only after the comparison above, because
                            // that comparison reads the previous value.
                            listing!!.biddingWidgetInfo.setFormattedDateForCountDown(
                                AuctionUtils.formatDateFromOneFormattoUTC(
                                    response.auctions[i].endDate,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                                )
                            )
                            // Restarts the one-second timer so that later ticks count down to the
                            // new end date.
                            startUpdateTimer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes the countdown and bid increment when the socket reports an auction update
     */
    fun isAnyPropertyEndDateIsModifiedFromSocketResponse(response: SocketResponse) {
        // Only UPDATE_AUCTION messages whose id matches the listing's auction id (ignoring case)
        // are applied; this path matches on auction id, not asset id.
        if (response.action.equals("UPDATE_AUCTION", true)) {
            if (response.id.equals(listing!!.biddingWidgetInfo.auctionId, true)) {
                // As on the polling path, the device time is captured alongside the server
                // timestamp stored below.
                listing!!.setLocaleTime(Date().time)
                val currentTimer = AuctionUtils.getDaysHoursMinutesFromString(
                    listing!!.biddingWidgetInfo.formattedDateForCountDown,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                val updatedTimer = AuctionUtils.getDaysHoursMinutesFromString(
                    response.endDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                // If either date fails to parse, the highlight is skipped but the new dates are
                // still stored.
                if (currentTimer != null && updatedTimer != null) {
                    val currentMinutes = CountdownMinutes.addMinutes(
                        currentTimer,
                        CountdownMinutes.addHoursInMinutes(
                            currentTimer, 60, CountdownMinutes.daysInMinutes(currentTimer, 1440)
                        )
                    )
                    if (CountdownMinutes.addMinutes(
                            updatedTimer,
                            CountdownMinutes.addHoursInMinutes(
                                updatedTimer, 60, CountdownMinutes.daysInMinutes(updatedTimer, 1440)
                            )
                        ) > currentMinutes
                    ) {
                        binding?.clockIcon?.setColorFilter(ContextCompat.getColor(this, R.color.auction_ends_2_hrs))
                        val animation = AnimationUtils.loadAnimation(this, R.anim.pulseview)
                        binding?.clockIcon?.startAnimation(animation)
                        Handler(Looper.getMainLooper()).postDelayed(PdpBidConfirmationResetRunnable(this, 1), 5000L)
                    }
                }
                listing!!.biddingWidgetInfo.setFormattedDateForCountDown(
                    AuctionUtils.formatDateFromOneFormattoUTC(response.endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                )
                // The actual and the current server timestamps both take the message timestamp.
                listing!!.biddingWidgetInfo.setActualServerTimeStamp(
                    AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                )
                listing!!.biddingWidgetInfo.setFormattedCurrentServerTimestamp(
                    AuctionUtils.formatDateFromOneFormattoUTC(response.timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                )
                // The increment is nextBidAmount minus the bid amount; for example, with 105000
                // and 100000 it shows "$5,000" and a total of 100000 + 5000 = $105,000.
                if (response.bid?.amount != null) {
                    try {
                        binding?.layoutIncrement?.visibility = View.VISIBLE
                        binding?.txtBidLabel?.text = "Bid Increment"
                        // DecimalFormat "#,###" adds thousands separators and drops the fraction,
                        // so 5000.0 becomes "5,000".
                        val bidIncrement = DecimalFormat("#,###").format(
                            (response.nextBidAmount - response.bid.amount).toString().toDouble()
                        )
                        binding?.txtbidIncrement?.text = "$" + bidIncrement
                        listing?.biddingWidgetInfo?.setBidIncrement("$" + bidIncrement)
                        val bidIncrementValue = AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(listing?.biddingWidgetInfo?.bidIncrement.toString())
                        )
                        val bidAmountValue = AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(response.bid.amount.toString())
                        )
                        binding?.txtTotalPrice?.text =
                            "$" + AuctionUtils.currencyFormat((bidIncrementValue + bidAmountValue!!).toString())
                        listing?.biddingWidgetInfo?.setNextBidAmount(
                            AuctionUtils.getCurrenyFormattedString(response.nextBidAmount)
                        )
                        // The suggested next bid is written into the field only when the user is
                        // not editing it, so the user's own entry is not overwritten.
                        if (!binding?.txtMyBid?.hasFocus()!!) {
                            binding?.txtMyBid?.setText(listing?.biddingWidgetInfo?.nextBidAmount)
                        }
                    } catch (exception: Exception) {
                        // A parsing or formatting failure is only logged, which can leave the
                        // increment and total views partly updated.
                        exception.printStackTrace()
                    }
                }
                // Restarts the countdown timer so it uses the end date just stored.
                startUpdateTimer()
            }
        }
    }

    /**
     * Updates the bid views with the values received from bid polling
     */
    fun updateViewAfterBidPolling(response: GetAuctionsResponse?) {
        // Does nothing unless the response, its auction list and the listing are all present.
        if (response != null && response.auctions != null && listing != null) {
            val auctions = response.auctions
            if (response.auctions.size > 0) {
                for (i in 0 until auctions.size) {
                    // Polled auctions are matched to this listing by asset id, ignoring case.
                    if (response.auctions[i].assetId.equals(listing!!.biddingWidgetInfo.asset.id, true)) {
                        val auction = response.auctions[i]
                        val currentListing = listing
                        // An entry is skipped when the highest-bidder flag, the formatted current
                        // bid and the increment all equal the stored values, so an unchanged poll
                        // does not redraw or blink.
                        if (currentListing == null ||
                            auction.getIsHighestBidder() == currentListing.biddingWidgetInfo.isHighestBidder &&
                            auction.formattedCurrentBid.equals(currentListing.biddingWidgetInfo.bidAmount, true)
                        ) {
                            // Nothing changed for this auction
                            if (response.auctions[i].formattedBidIncrement == listing!!.biddingWidgetInfo.bidIncrement) {
                                continue
                            }
                        }
                        // The label reads "Starting Bid" until the auction reports a bid has been
                        // placed, then "Current Bid".
                        if (response.auctions[i].getIsStartingBid()) {
                            listing!!.biddingWidgetInfo.setBidType("Starting Bid")
                        } else {
                            listing!!.biddingWidgetInfo.setBidType("Current Bid")
                        }
                        listing!!.biddingWidgetInfo.setHighestBidder(response.auctions[i].getIsHighestBidder())
                        listing!!.biddingWidgetInfo.setBidAmount(response.auctions[i].formattedCurrentBid)
                        binding?.txtCurrentBid?.text = listing!!.biddingWidgetInfo.bidAmount
                        listing!!.biddingWidgetInfo.setNextBidAmount(response.auctions[i].formattedNextBid)
                        // Focus check as on the socket path: the field is not overwritten while
                        // the user is typing.
                        if (!binding?.txtMyBid?.hasFocus()!!) {
                            binding?.txtMyBid?.setText(listing!!.biddingWidgetInfo.nextBidAmount)
                        }
                        // The stored increment is compared before it is replaced two lines below;
                        // a change blinks the increment text and posts the delayed runnable with
                        // code 2.
                        if (listing!!.biddingWidgetInfo.bidIncrement != response.auctions[i].formattedBidIncrement) {
                            binding?.txtbidIncrement?.setTextColor(ContextCompat.getColor(this, R.color.dark_blue))
                            val animation = AnimationUtils.loadAnimation(this, R.anim.blink_anim)
                            binding?.txtbidIncrement?.startAnimation(animation)
                            Handler(Looper.getMainLooper()).postDelayed(PdpBidConfirmationResetRunnable(this, 2), 5000L)
                        }
                        listing!!.biddingWidgetInfo.setFormattedBidIncrement(response.auctions[i].formattedBidIncrement)
                        binding?.txtbidIncrement?.text = listing!!.biddingWidgetInfo.bidIncrement
                        // The total is the current bid plus the increment; for example, "$100,000"
                        // and "$5,000" display as $105,000.
                        val bidIncrementValue = AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(listing?.biddingWidgetInfo?.bidIncrement.toString())
                        )
                        val bidAmountValue = AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(listing?.biddingWidgetInfo?.bidAmount.toString())
                        )
                        binding?.txtTotalPrice?.text =
                            "$" + AuctionUtils.currencyFormat((bidAmountValue!! + bidIncrementValue).toString())
                    }
                }
            }
        }
    }

    /**
     * Updates the bid views with a bid received over the socket
     */
    fun updateViewFromSocketResponse(response: SocketResponse) {
        // Only CREATE_BID messages for this listing's auction id are applied; other actions and
        // other auctions are ignored.
        if (response.action.equals("CREATE_BID", true)) {
            if (response.id.equals(listing!!.biddingWidgetInfo.auctionId, true)) {
                // The user is highest bidder only when the bid is not an auctioneer bid and its
                // rwUserId equals the listing's userId (ignoring case); an auctioneer bid or a
                // missing user id clears the flag.
                if (!response.bid.isAuctioneerBid && response.bid.rwUserId != null) {
                    listing!!.biddingWidgetInfo.setHighestBidder(
                        response.bid.rwUserId.equals(listing!!.biddingWidgetInfo.userId, true)
                    )
                } else {
                    listing!!.biddingWidgetInfo.setHighestBidder(false)
                }
                // Without an amount the previously stored bid amount stays and is redisplayed.
                if (response.bid?.amount != null) {
                    listing!!.biddingWidgetInfo.setBidAmount(AuctionUtils.getCurrenyFormattedString(response.bid.amount))
                }
                binding?.txtCurrentBid?.text = listing!!.biddingWidgetInfo.bidAmount
                listing!!.biddingWidgetInfo.setNextBidAmount(
                    AuctionUtils.getCurrenyFormattedString(response.nextBidAmount)
                )
                // The suggested next bid replaces the field text only when the field is not
                // focused.
                if (!binding?.txtMyBid?.hasFocus()!!) {
                    binding?.txtMyBid?.setText(listing!!.biddingWidgetInfo.nextBidAmount)
                }
                if (response.bid?.amount != null) {
                    // The stored increment is compared with nextBidAmount minus the bid amount
                    // before it is overwritten; if they differ, the increment blinks and the
                    // delayed runnable with code 0 is posted.
                    if (AuctionUtils.getUnFormattedCurrencyValue(listing!!.biddingWidgetInfo.bidIncrement) !=
                        response.nextBidAmount - response.bid.amount
                    ) {
                        binding?.txtbidIncrement?.setTextColor(ContextCompat.getColor(this, R.color.dark_blue))
                        val animation = AnimationUtils.loadAnimation(this, R.anim.blink_anim)
                        binding?.txtbidIncrement?.startAnimation(animation)
                        Handler(Looper.getMainLooper()).postDelayed(PdpBidConfirmationResetRunnable(this, 0), 5000L)
                    }
                }
                if (response.bid?.amount != null) {
                    try {
                        binding?.layoutIncrement?.visibility = View.VISIBLE
                        // The raw difference is stored first, then formatted and stored again as
                        // dollar text, so bidIncrement ends up in the same "$5,000" form the
                        // polling path uses; for example, 5000 gives "5,000" and then "$5,000".
                        listing?.biddingWidgetInfo?.setBidIncrement(
                            (response.nextBidAmount - response.bid.amount).toString()
                        )
                        binding?.txtBidLabel?.text = "Bid Increment"
                        val bidIncrement = DecimalFormat("#,###").format(
                            listing?.biddingWidgetInfo?.bidIncrement?.toDouble()
                        )
                        binding?.txtbidIncrement?.text = "$" + bidIncrement
                        listing?.biddingWidgetInfo?.setBidIncrement(binding?.txtbidIncrement?.text.toString())
                        val bidIncrementValue = AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(listing!!.biddingWidgetInfo.bidIncrement.toString())
                        )
                        val bidAmountValue = AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(listing!!.biddingWidgetInfo.bidAmount.toString())
                        )
                        // The total is the formatted increment plus the current bid amount, each
                        // stripped of the dollar sign and separators before adding.
                        binding?.txtTotalPrice?.text =
                            "$" + AuctionUtils.currencyFormat((bidIncrementValue + bidAmountValue!!).toString())
                    } catch (exception: Exception) {
                        // A failure is only logged, so the views may keep the values set before
                        // the exception.
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Shows the listing agent and broker contact details in a dialog
     */
    fun contactListDetails(){
        // A new dialog is built on every call, and agentImage is repointed to that dialog's
        // picture view.
        val alertDialog = AlertDialog.Builder(this).create()
        val contactListBinding = PdpContactAgentListPopupBinding.inflate(layoutInflater)
        alertDialog.setView(contactListBinding.root)
        agentImage = contactListBinding.personImg

        // Each enum value fills its own field once; values without a branch leave their views as
        // inflated.
        for (listedBy in ListedByAgentEnum.values()) {
            if (listedBy == ListedByAgentEnum.NAME) {
                contactListBinding.txtAgentName?.text = listing!!.biddingWidgetInfo.asset.attributes.listingAgentFullName
            } else if (listedBy == ListedByAgentEnum.PHONE) {
                val agentPhone =
                    listing?.biddingWidgetInfo?.asset?.attributes?.listingAgentPhone
                // A null or blank phone hides the whole phone row through its parent LinearLayout.
                if (agentPhone != null && !agentPhone.isBlank()) {
                    // The pattern watcher is attached before the text is set, so the number shown
                    // is formatted by it.
                    contactListBinding.txtPhoneNo?.addTextChangedListener(PatternedTextWatcher("+1 (###) ### ####"))

                    contactListBinding.txtPhoneNo?.text =
                        listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone
                    contactListBinding.txtPhoneNo?.let {
                        // Code 0 on the click listener handles taps on the phone number.
                        it.setOnClickListener(PdpBidConfirmationClickListener(this, 0))
                    }
                } else {
                    (contactListBinding.txtPhoneNo?.parent as LinearLayout).visibility = View.GONE
                }
            } else if (listedBy == ListedByAgentEnum.LICENSE_NUMBER) {
                contactListBinding.txtLicense?.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentLicense
            } else if (listedBy == ListedByAgentEnum.Listing_Agent_Email) {
                contactListBinding.txtEmail?.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail
                contactListBinding.txtEmail?.let {
                    // Code 1 on the click listener handles taps on the email address.
                    it.setOnClickListener(PdpBidConfirmationClickListener(this, 1))
                }
            }

            /**
             * Broker Layout
             */
            if (listing!!.listOfficeName.isNullOrEmpty()) {
                // Without an office name the brokerage label, name and license row are all hidden;
                // the license is shown only when a name exists and the license number is
                // non-empty.
                contactListBinding.txtLabelBrokerage?.visibility = View.GONE
                contactListBinding.txtBrokerName?.visibility = View.GONE
                contactListBinding.layoutBrokerLicense?.visibility = View.GONE

            } else {
                contactListBinding.txtLabelBrokerage?.visibility = View.VISIBLE
                contactListBinding.txtBrokerName?.visibility = View.VISIBLE
                contactListBinding.layoutBrokerLicense?.visibility = View.VISIBLE
                contactListBinding.txtBrokerName?.text = listing!!.listOfficeName

                if (listing!!.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber.isNullOrEmpty()) {
                    contactListBinding.txtLabelLicense?.visibility = View.GONE
                    contactListBinding.txtBrokerLicense?.visibility = View.GONE
                } else {
                    contactListBinding.txtLabelLicense?.visibility = View.VISIBLE
                    contactListBinding.txtBrokerLicense?.visibility = View.VISIBLE
                    contactListBinding.txtBrokerLicense?.text =
                        listing!!.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber
                }
            }

            /**
             * Managing Broker Layout
             */
            if (listing!!.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName.isNullOrEmpty()) {
                // The managing broker rows are hidden when no managing broker name is present.
                contactListBinding.txtManagerBrokerName?.visibility = View.GONE
                contactListBinding.txtLabelManagingBroker?.visibility = View.GONE
                contactListBinding.layoutManagingBroker?.visibility = View.GONE

            } else {
                contactListBinding.txtManagerBrokerName?.visibility = View.VISIBLE
                contactListBinding.txtLabelManagingBroker?.visibility = View.VISIBLE
                contactListBinding.layoutManagingBroker?.visibility = View.VISIBLE

                contactListBinding.txtManagerBrokerName?.text =
                    listing!!.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName
                contactListBinding.txtManagerBrokerName?.text =
                    listing!!.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerLicenseNumber
            }
        }

        /**
         * Close Dialog button click event
         */
        contactListBinding.closeImg?.setOnClickListener(DialogDismissClickListener(alertDialog,2))

        // Outside taps do not close the dialog; the close image, wired to the dismiss listener
        // with code 2, does.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Starts background bidding service that will make API calls to check for bid changes.
     *
     * @param listList
     */
    fun doBindBiddingService(listList: ArrayList<String>?) {
        // A null or empty id list stops any bound service instead of starting one.
        if (listList != null && listList.size > 0) {
            biddingServiceConnection = BidConfirmationServiceConnection(this, listList)
            // 15000 is passed under "bid_polling_time" for the service to read.
            auctionService.putExtra("bid_polling_time", 15000)
            startService(auctionService)
            // The service is both started and bound, so it keeps running until stopService is
            // called, not just until it is unbound.
            bindService(auctionService, biddingServiceConnection!!, BIND_AUTO_CREATE)
            isServiceBound = true
        } else {
            stopBiddingService()
        }
    }

    /**
     * Builds the balloon without showing it; the caller shows infoBallon where needed.
     */
    fun infoBalloonDetails(textData: String) {
        val builder: Balloon.Builder = UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(applicationContext)
                .setArrowSize(15)
                .setArrowOrientation(ArrowOrientation.TOP), ArrowPositionRules.ALIGN_ANCHOR, Int.MIN_VALUE,
            Int.MIN_VALUE, 5
        )
        infoBallon = builder.setArrowElevation(5)
            .setElevation(5)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextSize(14.0f)
            .setCornerRadius(2.0f)
            .setText(textData)
            .setTextTypeface(ResourcesCompat.getFont(applicationContext, R.font.museo_300)!!)
            .setTextColor(resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(ContextCompat.getColor(applicationContext, R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            .build()
    }

    /**
     * Safe to call when nothing is bound, because the flag check makes it a no-op.
     */
    fun stopBiddingService() {
        if (isServiceBound) {
            if (auctionBinder != null) {
                // Polling is stopped through the binder before unbinding, while the connection is
                // still live.
                auctionBinder!!.stopBidPolling()
            }
            unbindService(biddingServiceConnection!!)
            // stopService is needed as well as unbindService because doBindBiddingService also
            // started the service.
            stopService(auctionService)
            isServiceBound = false
        }
    }

    /**
     * Creates Socket connection which listens for real time bid updates
     *
     * @param listList
     */
    fun establishSocketConnection(listList: ArrayList<String>?) {
        // One handler subscribes to every id in listList, which must be non-null. Responses are
        // routed to BidConfirmationSocketListener.
        socketHandler = SocketHandler(this)
        // The list must be non-null; !! throws otherwise.
        for (listingId in listList!!) {
            socketHandler?.setListingIdToListen(listingId)
        }
        // The listener is attached before connectToSocket is called.
        socketHandler?.setSocketHandlerListener (BidConfirmationSocketListener(this))
        socketHandler?.connectToSocket()
    }

    /**
     * Two components inject into this activity, each built from the application's ServiceComponent
     * entry point and the application object cast to the app's Application subclass; the cast
     * throws if the application is of another type.
     */
    fun injectDependencies() {
        DaggerPDPBidComponent
            .factory()
            .create(
                EntryPointAccessors.fromApplication(
                    this.applicationContext,
                    ServiceComponent::class.java
                ),
                this.applicationContext as XomeApplication
            )
            .inject(this)

        DaggerNewListComponent
            .factory()
            .create(
                EntryPointAccessors.fromApplication(
                    this.applicationContext,
                    ServiceComponent::class.java
                ),
                this.applicationContext as XomeApplication
            )
            .inject(this)
    }

    /**
     * The dialog cannot be cancelled by back or outside taps; only the OK button, handled with
     * code 0, closes it.
     */
    fun showOutbidDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Sorry, you have been outbid. Please try again.")
            .setCancelable(false)
            .setPositiveButton("OK", DialogClickHandler(this,0))
        val alert = builder.create()
        alert.show()
    }

    /**
     * Ticks every second after a 1 s delay. Each call replaces the previously scheduled Timer.
     */
    fun startUpdateTimer() {
        // Cancelling first keeps at most one timer ticking at a time.
        updateTimer?.cancel()
        val timer = Timer()
        updateTimer = timer
        // java.util.Timer runs its tasks on its own background thread, so UpdateTimerTask runs off
        // the main thread.
        timer.schedule(UpdateTimerTask(this), 1000, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdpBidConfirmationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        // Injection must happen before the ViewModelProvider calls below, which read the lateinit
        // factories.
        injectDependencies()
        intent.extras!!.getBoolean(NewListingDetailFragment.HAS_AUCTION_STARTED)
        intent.extras!!.getBoolean(NewListingDetailFragment.HAS_AUCTION_RUNNING)
        intent.extras!!.getBoolean(NewListingDetailFragment.IsLiveEvent)
        intent.extras!!.getBoolean(NewListingDetailFragment.showMakeOffer)
        intent.extras!!.getInt(NewListingDetailFragment.biddingStatus)
        intent.extras!!.getString(NewListingDetailFragment.nextBidAmt)
        intent.extras!!.getString(NewListingDetailFragment.BINPRICE)
        // BID_VALUE is required; a missing extra throws at the !!.
        bidValue =
            intent.extras!!.getString(NewListingDetailFragment.BID_VALUE)!!
        val value = AuctionUtils.getUnFormattedCurrencyValue(bidValue).toDouble()
        // Truncates to whole dollars; for example, an unformatted 250000.99 becomes "250000".
        bidValue = java.math.BigDecimal(value).toBigInteger().toString()
        // The listing extra is required; a missing or wrong-typed value makes the cast throw.
        listing =
            intent.extras!!.getSerializable(NewListingDetailFragment.LISTING) as Listing
        isFromFavorites = intent.extras!!.getBoolean("isFromFav")
        injectDependencies()
        newListDetailViewModel = ViewModelProvider(this, newListingDetailViewModelFactory).get(
            NewListDetailViewModel::class.java
        )
        // The observer with code 2 receives the agent photo response for as long as this
        // activity's lifecycle is active.
        newListDetailViewModel.getListingAgentPhotoResponse().observe(this, listingAgentPhotoObserver)

        pdpBiddingConfirmationViewModel = ViewModelProvider(
            this, pdpBiddingConfirmationViewModelFactory
        )
            .get(PDPBiddingConfirmationViewModel::class.java)
        // Favorites routing and loading state go to the observers created with codes 1 and 0.
        pdpBiddingConfirmationViewModel.favoritesRouter.observe(this, favoritesObserver)
        pdpBiddingConfirmationViewModel.isLoading.observe(this, loadingObserver)
        // The text watcher is attached further down, so this setText does not trigger it;
        // updateData is called explicitly on the next lines instead.
        binding?.txtMyBid?.setText("$" + AuctionUtils.currencyFormat(bidValue))
        MetricEventLogger.googleEvent("auction_initiate_bid")
        updateData(bidValue)
        binding?.txtAddressDetails?.setText(AuctionUtils.getPDPAddressANDPIN(listing))
        /**
         * Buyers Premium
         */
        val buyersText = AuctionUtils.getBuyersText(this)
        // The buyer's premium label is hidden when AuctionUtils returns no text.
        if (buyersText.isNullOrEmpty()) {
            binding?.labelBuyersPremium?.visibility = View.GONE
        } else {
            binding?.labelBuyersPremium?.visibility = View.VISIBLE
            binding?.labelBuyersPremium?.setTypeface(ResourcesCompat.getFont(this, R.font.museosans_500))
            binding?.labelBuyersPremium?.text = AuctionUtils.getBuyersText(
                this
            )
        }
        /**
         * Bid Increment
         */
        val biddingWidgetInfo = listing?.biddingWidgetInfo
        // The increment row is shown only for listings without contract info whose widget info
        // passes showBidIncrement.
        if (AuctionUtils.showBidIncrement(biddingWidgetInfo) && biddingWidgetInfo!!.contractInfo  == null) {
            binding?.layoutIncrement?.visibility = View.VISIBLE
            binding?.txtBidLabel?.text = "Bid Increment"
            binding?.txtbidIncrement?.text = biddingWidgetInfo.formattedBidIncrement
        } else {
            binding?.layoutIncrement?.visibility = View.GONE
        }
        /**
         * Starting Bid or Current Bid
         */
        if (listing!!.biddingWidgetInfo.contractInfo == null) {
            // Without contract info, the current bid row is shown when a bid type exists,
            // biddingStatus is not 1 and the listing is not marked "Sold"; otherwise the row keeps
            // its layout visibility.
            if (listing!!.biddingWidgetInfo.bidType != null && listing!!.biddingWidgetInfo.biddingStatus != 1 &&
                !(listing!!.biddingWidgetInfo.liveEventStatus != null && listing!!.biddingWidgetInfo.liveEventStatus == "Sold")
            ) {
                binding?.layoutCurrentBid?.visibility = View.VISIBLE
                binding?.startingBidLabel?.text = listing!!.biddingWidgetInfo.bidType
                binding?.txtCurrentBid?.text = listing!!.biddingWidgetInfo.bidAmount
            }
        } else  {
            // With contract info, the row needs an offer price display string and a status other
            // than "Sold".
            if (listing!!.biddingWidgetInfo.contractInfo.offerPriceDisplayStr != null
                && !(listing!!.biddingWidgetInfo.liveEventStatus != null && listing!!.biddingWidgetInfo.liveEventStatus == "Sold")
            ) {
                binding?.layoutCurrentBid?.visibility = View.VISIBLE
                binding?.startingBidLabel?.text = listing!!.biddingWidgetInfo.bidType
                binding?.txtCurrentBid?.text = listing!!.biddingWidgetInfo.bidAmount
            }
        }

        /**
         * Earnest Money Deposit
         */
        val emdText = AuctionUtils.getEMDText(this)
        // The earnest money label is hidden when AuctionUtils returns no text.
        if (emdText.isNullOrEmpty()) {
            binding?.earnestMoneyLabel?.visibility = View.GONE
        } else {
            binding?.earnestMoneyLabel?.visibility = View.VISIBLE
            binding?.earnestMoneyLabel?.text = AuctionUtils.getEMDText(this)
            binding?.earnestMoneyLabel?.setTypeface(ResourcesCompat.getFont(this, R.font.museosans_500))
        }

        binding?.listItemTxtBid?.underline()

        /* Short sales, non-bank owned and commercial listings point the buyer to the listing agent */
        if (listing!!.auctionSaleTransactionTypeDisplayString.equals("Short Sale")) {
            // Short sale, non-bank owned and commercial listings show the contact-agent text and
            // leave seeListUrl unset.
            lsitingAgentInfo = true
            binding?.listItemTxtBid?.text =
                "Contact the listing agent for typical buyer fees"
        } else if (listing!!.auctionSaleTransactionTypeDisplayString.equals("Non-Bank Owned")) {
            lsitingAgentInfo = true
            binding?.listItemTxtBid?.text =
                "Contact the listing agent for typical buyer fees"
        } else if (listing!!.isCommercial) {
            lsitingAgentInfo = true
            binding?.listItemTxtBid?.text =
                "Contact the listing agent for typical buyer fees"
        } else {
            lsitingAgentInfo = false
            binding?.listItemTxtBid?.text = "See a list of items buyer typically pays."
            // saleTransType 1 selects one fee document query; every other type selects the other
            // one.
            if (listing!!.biddingWidgetInfo.saleTransType == 1){
                seeListUrl = XomeApplication.getAppConfig().environment.websiteUrl +
                    "/auctions/auction/viewdownloadfile.ashx?name=reo"
            } else {
                seeListUrl = XomeApplication.getAppConfig().environment.websiteUrl +
                    "/auctions/auction/viewdownloadfile.ashx?name=cwcot"
            }
        }

        // LinkMovementMethod makes links in the HTML first-look text tappable; the HTML is applied
        // only when the text is non-empty.
        if (listing?.biddingWidgetInfo?.isFirstLookPhase == true){
            binding?.bidFirstLookProgramSection?.visibility = View.VISIBLE
            binding?.bidFirstLookProgramInfo?.movementMethod = LinkMovementMethod()
            if (!listing!!.firstLookText.isNullOrEmpty())
                binding?.bidFirstLookProgramInfo?.text =
                    Html.fromHtml(listing!!.firstLookText)
        }else {
            binding?.bidFirstLookProgramSection?.visibility = View.GONE
        }

        if (listing?.biddingWidgetInfo?.isFirstLookPhase == true){
            // The attestation sentence is set only during the first-look phase and only when a
            // buyer type is stored.
            if (!FirstLookUtils.getBuyerType(this).isNullOrEmpty()){
                binding?.txtAttestation?.text="By placing a bid, you are attesting that you qualify as \""+ FirstLookUtils.getBuyerType(this)+"\""
            }
        }

        /*  Bidconfirmation close button event  */
        binding?.closeImg?.setOnClickListener(PdpBidConfirmationClickListener(this,2))
        // The close image, terms and buyer-fee link use click codes 2, 3 and 4 of the shared click
        // listener.
        binding?.txtTerms?.setOnClickListener(PdpBidConfirmationClickListener(this,3))

        binding?.listItemTxtBid?.underline()
        binding?.listItemTxtBid?.setOnClickListener(PdpBidConfirmationClickListener(this,4))

        // The total-purchase confirmation text is shown only for saleTransType 1, 4 or 5.
        if (listing!!.biddingWidgetInfo.saleTransType == 1 || listing!!.biddingWidgetInfo.saleTransType == 4 || listing!!.biddingWidgetInfo.saleTransType == 5)
            binding?.txtTotalPurchaseConf?.visibility = View.VISIBLE
        else
            binding?.txtTotalPurchaseConf?.visibility = View.GONE

        /*   Tooltip shown for the auction time info    */
        val balloon = Balloon.Builder(applicationContext)
            .setLayout(R.layout.custom_tooltip_layout)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setArrowElevation(5)
            .setHeight(185)
            .setMargin(5)
            .setCornerRadius(2f)
            .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setElevation(5)
            .build()


        // Code 22 on the dispatcher handles taps on the time info row and is given the tooltip
        // balloon built above.
        binding?.timeInfoLayout?.setOnClickListener(ViewClickDispatcher(22,balloon,this))

        if (listing != null)
            // Starts the one-second ticks as soon as the screen is set up.
            startUpdateTimer()

        // The buyer's premium and bid increment info rows use click codes 5 and 6.
        binding?.buyerPreLout?.setOnClickListener(PdpBidConfirmationClickListener(this,5))
        binding?.bidIncrementInfoLout?.setOnClickListener(PdpBidConfirmationClickListener(this,6))

        if (listing!!.auctionSaleTransactionTypeDisplayString.equals("Short Sale")) {
            binding?.listItemTxtBid?.text = "Contact the listing agent for typical buyer fees"
        } else if (listing!!.auctionSaleTransactionTypeDisplayString.equals("Non-Bank Owned")) {
            binding?.listItemTxtBid?.text = "Contact the listing agent for typical buyer fees"
        } else if (listing!!.isCommercial) {
            binding?.listItemTxtBid?.text = "Contact the listing agent for typical buyer fees"
        } else {
            binding?.listItemTxtBid?.text = "See a list of items buyer typically pays."
            seeListUrl = if (listing!!.biddingWidgetInfo.saleTransType == 1) {
                XomeApplication.getAppConfig().environment.websiteUrl +
                    "/auctions/auction/viewdownloadfile.ashx?name=reo"
            } else {
                XomeApplication.getAppConfig().environment.websiteUrl +
                    "/auctions/auction/viewdownloadfile.ashx?name=cwcot"
            }
        }

        // The earnest money info row uses click code 7.
        binding?.earnMnyDepLout?.setOnClickListener(PdpBidConfirmationClickListener(this,7))

        /**
         * Listener added for EditText to update the relevant details while entering text call
         */
        binding?.txtMyBid?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Empty text is ignored, so clearing the field leaves the previous totals shown.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    // The watcher removes itself before reformatting, because setText would
                    // otherwise call afterTextChanged again without end.
                    binding?.txtMyBid?.removeTextChangedListener(this)
                    // The pattern "$###,###,###" groups digits and drops the fraction; for
                    // example, typing 1234567 shows "$1,234,567".
                    binding?.txtMyBid?.setText(
                        DecimalFormat("$###,###,###").format(
                            AuctionUtils.getUnFormattedCurrencyValue(
                                s.toString()
                            )
                                .toDouble()
                        )
                    )
                    // Moves the cursor to the end, since replacing the text would otherwise reset
                    // its position.
                    binding?.txtMyBid?.setSelection(binding?.txtMyBid?.text?.length!!)
                    // Recalculates premium, total and deposit from the unformatted number of what
                    // was typed.
                    updateData(
                        AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(
                                s.toString()
                            )
                        )
                            .toString()
                    )
                    // Re-attaches the watcher so the next edit is formatted too.
                    binding?.txtMyBid?.addTextChangedListener(this)
                }
            }
        })

        // The attestation text before placing a bid uses click code 8.
        binding?.attestPlaceBidTxt?.setOnClickListener(PdpBidConfirmationClickListener(this,8))


        // Created before any bind; the earlier stopBiddingService calls do not touch it while
        // nothing is bound.
        auctionService = Intent(this, AuctionService::class.java)

        /**
         * Based on whether auction is within 2 hours, either starts a polling service or socket
         * connection to check for bid changes
         */
        listing?.let {
            // Live tracking is set up only while the auction has not ended; an ended auction just
            // stops any service.
            if (!it.biddingWidgetInfo.isHasAuctionEnded && it.biddingWidgetInfo.assetStatus == "" ||
                !it.biddingWidgetInfo.isHasAuctionEnded) {
                // Within two hours of the end the socket is used, keyed by auction id; otherwise
                // the polling service is bound, keyed by listing id. Any existing binding is
                // stopped first in both cases.
                if (AuctionUtils.isAuctionEndsInTwoHours(it)) {
                    stopBiddingService()
                    isSocketActive = true
                    establishSocketConnection(arrayListOf(it.biddingWidgetInfo.auctionId))
                } else {
                    stopBiddingService()
                    doBindBiddingService(arrayListOf(it.listingId))
                }
            } else
                stopBiddingService()
        }

    }

    /**
     * Stops polling, closes the socket and cancels the timer so nothing updates the views while
     * the screen is not visible.
     */
    override fun onStop() {
        stopBiddingService()
        socketHandler?.let {
            isSocketActive = false
            it.destroySocketConnection()
        }
        updateTimer?.cancel()
        // Clearing the reference lets onRestart start a fresh timer.
        updateTimer = null

        super.onStop()
    }

    /**
     * Re-creates the live feed on the same two-hour rule as onCreate, building a new SocketHandler
     * for the socket path.
     */
    override fun onRestart() {
        super.onRestart()
        listing?.let {
            if (!it.biddingWidgetInfo.isHasAuctionEnded) {
                if (AuctionUtils.isAuctionEndsInTwoHours(it)) {
                    isSocketActive = true
                    establishSocketConnection(arrayListOf(it.biddingWidgetInfo.auctionId))
                } else {
                    doBindBiddingService(arrayListOf(it.listingId))
                }
            }
            // The timer restarts even when the auction has ended, as long as a listing exists.
            startUpdateTimer()
        }
    }

    /**
     * The buyer's premium is computed from the current bid field text, while the total and deposit
     * use the value argument.
     */
    fun updateData(value: String) {
        val listing = listing
        binding?.txtbuyerPremium?.text = "$" + AuctionUtils.currencyFormat(
            AuctionUtils.getBuyersPremium(
                listing,
                AuctionUtils.getUnFormattedCurrencyValue(
                    AuctionUtils.removeDollarFromString(
                        binding?.txtMyBid?.text.toString()
                    )
                )
                    .toDouble()
            )
                .toString()
        )
        // Keeps bidValue as whole-dollar digits; BigDecimal truncation turns "250000.5" into
        // "250000".
        bidValue = java.math.BigDecimal(value).toBigInteger().toString()
        // The premium is read back from its own formatted view and truncated to whole dollars, so
        // $5,000.60 counts as 5000.
        val buyersPreminum: Int = AuctionUtils.getUnFormattedCurrencyValue(
            AuctionUtils.removeDollarFromString(binding?.txtbuyerPremium?.text.toString())
        )
            .toDouble().toInt()
        if (value.isNotEmpty()) {
            // Total is bid plus premium; for example, 100000 and 5000 give "$105,000".
            val buyersPreminumString = AuctionUtils.addDecimal(
                AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(value)).toString(),
                buyersPreminum.toString()
            )
            binding?.txtTotalPrice?.text =
                "$" + AuctionUtils.currencyFormat(buyersPreminumString)
            // The earnest money deposit is derived from that total; a failure is only logged and
            // leaves the previous deposit text.
            try {
                binding?.txtEarnestDeposit?.text = "$" + AuctionUtils.currencyFormat(
                    AuctionUtils.getEarnestMoneyDeposit(
                        listing,
                        AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(
                                buyersPreminumString
                            )
                        )
                            .toDouble()
                    ).toString()
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    companion object {
        val BIDDING_RES_OBJ = "BIDDING_RES"
    }

    /**
     * Observers for the loading, favorites and listing agent photo states of the view models
     */
    val loadingObserver = BidConfirmationObserver(this, 0)

    /**
     * Property initialisers run at construction, so this observer exists before onCreate registers
     * it on favoritesRouter with code 1.
     */
    val favoritesObserver = BidConfirmationObserver(this, 1)

    /**
     * Registered in onCreate on the agent photo response; code 2 selects the photo handling that
     * fills agentImage.
     */
    val listingAgentPhotoObserver = BidConfirmationObserver(this, 2)
}
