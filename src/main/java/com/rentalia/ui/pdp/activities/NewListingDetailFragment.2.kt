package com.rentalia.ui.pdp.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.FirstLookUtils
import com.rentalia.utils.WebsiteUrlFormatter
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import java.io.File
import java.util.Date
import retrofit2.Callback
import unnamed.ListingDetailRunnable

class NewListingDetailFragment : SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {

    companion object {
        /**
         * These are used as intent extra keys. Reading one before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var EXTRA_BIDDING_STATUS: String
        lateinit var liveEventExtra: String
        lateinit var listingExtra: String
        lateinit var showMakeOfferExtra: String
        lateinit var BINPRICE: String
        lateinit var CURRENT_BID: String
        lateinit var PREAUCTION_VALUE: String
        lateinit var EXTRA_SELECTED_BID: String
        lateinit var hasAuctionStartedExtra: String
        lateinit var nextBidAmountExtra: String
        lateinit var BIDINCREMENT: String

        /**
         * Carries no zone designator, so the zone has to be fixed by the formatting helpers.
         */
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    }

    var binding: ActivityNewListingDetails2Binding? = null
    private var shareImageFile: File? = null

    private var context: Context? = null
    private var listing: Listing = Listing()
    private var valueEstimate: XomeValueEstimateResponse? = null
    private var priceHistory: PriceHistoryResponse? = null
    private var areaStatistics: AreaStatisticsResponse? = null
    private var items: List<*>? = null


    private var bidAmountFallback: String = ""

    private var auctionStarts: Boolean = false

    // Syncs the countdown with the server's end date and pulses the clock icons when the auction was extended.
    private fun isAnyPropertyEndDateIsModified(response: GetAuctionsResponse?) {
        // A null or empty response leaves the listing and the icons unchanged.
        if (response != null && response.auctions != null) {
            val auctions = response.auctions
            if (response.auctions.size > 0) {
                for (i in 0 until auctions.size) {
                    val auction = response.auctions[i]
                    // Only the auction for this listing's asset counts (ids compared ignoring
                    // case). Both dates are normalised to the same UTC format so that formatting
                    // differences alone don't count as a change.
                    if (auction.assetId.equals(listing.biddingWidgetInfo.asset.id, ignoreCase = true) &&
                        !AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT).equals(
                            AuctionUtils.formatDateFromOneFormattoUTC(
                                listing.biddingWidgetInfo.formattedDateForCountDown, SERVER_DATE_FORMAT
                            ), ignoreCase = true
                        )
                    ) {
                        // Records the device time next to the fresh server timestamp, so the
                        // countdown is measured from this sync.
                        listing.setLocaleTime(Date().time)
                        listing.biddingWidgetInfo.setFormattedCurrentServerTimestamp(
                            AuctionUtils.formatDateFromOneFormattoUTC(auction.currentServerTimestamp, SERVER_DATE_FORMAT)
                        )
                        val currentEndTime = AuctionUtils.getDaysHoursMinutesFromString(
                            listing.biddingWidgetInfo.formattedDateForCountDown, SERVER_DATE_FORMAT
                        )
                        val newEndTime = AuctionUtils.getDaysHoursMinutesFromString(auction.endDate, SERVER_DATE_FORMAT)
                        if (currentEndTime != null && newEndTime != null) {
                            // Flattens the countdown to minutes; for example, 1 day 2 h 5 min is
                            // 1440 + 120 + 5 = 1565. The icons pulse only when the new end is
                            // later, so an auction that was extended pulses and a shortened one
                            // only updates.
                            val currentMinutes = currentEndTime.days * 1440 + currentEndTime.hours * 60 + currentEndTime.minutes
                            if (newEndTime.days * 1440 + newEndTime.hours * 60 + newEndTime.minutes > currentMinutes) {
                                // requireContext throws once the fragment is detached, so the tint
                                // is applied only while it is added.
                                if (isAdded) {
                                    binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(
                                        ContextCompat.getColor(requireContext(), R.color.auction_ends_2_hrs)
                                    )
                                }
                                // Skips the pulse while the context field is null.
                                context?.let { ctx ->
                                    val animation: Animation = AnimationUtils.loadAnimation(ctx, R.anim.pulseview)
                                    binding?.nonTimerStickyLout?.auctionClockIcon?.startAnimation(animation)
                                    Handler(Looper.getMainLooper()).postDelayed(ListingDetailRunnable(this, 2), 5000L)
                                }
                                if (isAdded) {
                                    binding?.timerStickyLout?.stickyClockIcon?.setColorFilter(
                                        ContextCompat.getColor(requireContext(), R.color.auction_ends_2_hrs)
                                    )
                                }
                                context?.let { ctx ->
                                    val animation: Animation = AnimationUtils.loadAnimation(ctx, R.anim.pulseview)
                                    binding?.timerStickyLout?.stickyClockIcon?.startAnimation(animation)
                                    Handler(Looper.getMainLooper()).postDelayed(ListingDetailRunnable(this, 3), 5000L)
                                }
                            }
                        }
                        // The new end date is stored only after the comparison above. Moving this
                        // earlier would make both end times equal and the pulse would never run.
                        listing.biddingWidgetInfo.formattedDateForCountDown =
                            AuctionUtils.formatDateFromOneFormattoUTC(auction.endDate, SERVER_DATE_FORMAT)
                    }
                }
            }
        }
    }

    private fun navigateToBidConfirmationScreen(selectedBid: String) {
        // The First Look buyer type is saved only during the First Look phase with a non-empty
        // program type, and only while an activity is attached.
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
        intent.putExtra(hasAuctionStartedExtra, listing.biddingWidgetInfo.isHasAuctionStarted)
        intent.putExtra(listingExtra, listing)
        intent.putExtra(liveEventExtra, listing.biddingWidgetInfo.isLiveEvent)
        intent.putExtra(showMakeOfferExtra, listing.biddingWidgetInfo.isShowMakeOffer)
        intent.putExtra(EXTRA_BIDDING_STATUS, listing.biddingWidgetInfo!!.biddingStatus)
        intent.putExtra(nextBidAmountExtra, listing.biddingWidgetInfo!!.nextBidAmount)
        intent.putExtra(BINPRICE, listing.biddingWidgetInfo!!.binPrice)
        intent.putExtra(BIDINCREMENT, listing.biddingWidgetInfo!!.bidIncrement)
        intent.putExtra(CURRENT_BID, listing.biddingWidgetInfo!!.bidAmount)
        // With Buy It Now, a chosen bid above the next bid amount is sent as is, and the fallback
        // below is skipped.
        if (listing.biddingWidgetInfo.isShowBuyItNow) {
            val isStartingBid = listing.biddingWidgetInfo?.bidType?.equals("Starting Bid ")
            if (isStartingBid!! || listing.biddingWidgetInfo?.bidType.equals("Current Bid ")) {
                if (listing.biddingWidgetInfo.nextBidAmount < selectedBid) {
                    intent.putExtra(EXTRA_SELECTED_BID, selectedBid)
                    startActivity(intent)
                    return
                }
            }
        }
        // Otherwise the fallback is sent when it exceeds the next bid amount, and the next bid
        // amount is sent when it doesn't.
        if (listing.biddingWidgetInfo.nextBidAmount < bidAmountFallback) {
            intent.putExtra(EXTRA_SELECTED_BID, bidAmountFallback)
        } else {
            intent.putExtra(EXTRA_SELECTED_BID, listing.biddingWidgetInfo.nextBidAmount)
        }
        startActivity(intent)
    }

    private fun navigateToPDPConfirmationScreen(binPrice: String?, preAuctionValue: String?) {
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
        intent.putExtra(hasAuctionStartedExtra, listing.biddingWidgetInfo.isHasAuctionStarted)
        intent.putExtra(listingExtra, listing)
        intent.putExtra(liveEventExtra, listing.biddingWidgetInfo.isLiveEvent)
        intent.putExtra(showMakeOfferExtra, listing.biddingWidgetInfo.isShowMakeOffer)
        intent.putExtra(EXTRA_BIDDING_STATUS, listing.biddingWidgetInfo!!.biddingStatus)
        intent.putExtra(nextBidAmountExtra, listing.biddingWidgetInfo!!.nextBidAmount)
        // The BIN price and pre-auction value come from the caller, not from the widget info.
        intent.putExtra(BINPRICE, binPrice)
        intent.putExtra(PREAUCTION_VALUE, preAuctionValue)
        // The offer result comes back under request code 3030.
        startActivityForResult(intent, 3030)
    }

    // Builds a share intent per target app; Facebook gets only the link, SMS and Twitter the short text.
    private fun shareMessage() {
        val res: Resources = resources
        val urlForListing = WebsiteUrlFormatter.getUrlForListing(listing)
        val subject: String
        val body: String
        val shortBody: String
        // Without an unstructured address, the subject and both bodies are empty strings.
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
        val packageManager: PackageManager = requireActivity().packageManager
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, body)
        // One explicit intent per app that handles a plain-text send, so each app can get its own
        // text.
        val resolveInfos: List<ResolveInfo> = packageManager.queryIntentActivities(shareIntent, 0)
        val targetIntents = ArrayList<Intent>()
        for (info in resolveInfos) {
            val packageName = info.activityInfo.packageName
            val targetIntent = Intent()
            targetIntent.component = ComponentName(packageName, info.activityInfo.name)
            targetIntent.action = Intent.ACTION_SEND
            targetIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            targetIntent.setPackage(packageName)
            // Packages are matched by substring. Facebook targets get only the listing URL and
            // never the image.
            if (packageName!!.contains("facebook")) {
                targetIntent.putExtra(Intent.EXTRA_TEXT, urlForListing)
                targetIntent.type = "text/plain"
            } else {
                // Messaging and Twitter targets get the short text, also under "sms_body" for
                // messaging apps that read that key.
                if (!packageName.contains("mms") && !packageName.contains("twitter")) {
                    targetIntent.putExtra(Intent.EXTRA_TEXT, body)
                } else {
                    targetIntent.putExtra(Intent.EXTRA_TEXT, shortBody)
                    targetIntent.putExtra("sms_body", shortBody)
                }
                // The image is attached only when the file exists and the listing has photos. The
                // authority must match the FileProvider declared as "<applicationId>.provider".
                if (shareImageFile!!.exists() && listing.photosCount != 0) {
                    val authority = requireActivity().applicationContext.packageName + ".provider"
                    targetIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(requireContext(), authority, shareImageFile!!)
                    )
                    // Lets the receiving app open the content URI without any storage permission
                    // of its own.
                    targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    targetIntent.type = "image/*"
                } else {
                    targetIntent.type = "text/plain"
                }
            }
            targetIntents.add(targetIntent)
        }
        val chooserTitle: String = res.getString(R.string.dialog_share_header)
        // Above API 28 the chooser is built from the generic intent and the per-app intents are
        // added as initial targets. On 28 and lower, the first per-app intent becomes the chooser
        // target and is removed from the list so it isn't offered twice.
        val chooserIntent: Intent = if (Build.VERSION.SDK_INT > 28) {
            Intent.createChooser(shareIntent, chooserTitle)!!
        } else {
            Intent.createChooser(targetIntents.removeAt(0), chooserTitle)!!
        }
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toTypedArray<Parcelable>())
        startActivity(chooserIntent)
        // Runs on the looper of the calling thread one second after the chooser is launched.
        Handler().postDelayed(ListingDetailRunnable(this, 0), 1000L)
    }

    private fun unRegisterReceiver() {
        // Unregistering a receiver that isn't registered throws IllegalArgumentException, so this
        // must match one earlier registration.
        activity?.unregisterReceiver(broadcastReceiver)
    }
}
