/*
 * Observes one stream of results for a listing detail page and applies each value to the
 * NewListingDetailFragment it was built with, while the fixed position field picks which stream
 * this instance handles. Data responses are stored on the fragment, flags switch views on or off,
 * and live auction socket messages update the listing's bidding widget info and then copy it into
 * the bid fields. A new Listing triggers the full page setup: view refresh, pending navigation,
 * auctioneer lookup, foreclosure polling, the choice of bidding connection, and a one-time
 * tracking post. All branches share the fragment's listing, which must be assigned before the code
 * that reads it runs.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.google.maps.android.Source
import com.google.maps.android.Status
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.listingdetail.ListingDetailPagerFragment
import com.rentalia.ui.pdp.activities.ListingDetailCallbacks
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import com.rentalia.ui.pdp.activities.ForeclosureServiceConnection
import com.rentalia.ui.pdp.activities.AuctioneerInfoCallback
import com.rentalia.ui.pdp.activities.Section
import com.rentalia.ui.pdp.model.PDPTimerModelInt
import com.rentalia.ui.pdp.model.SimilarPropertiesResponse
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.models.PushNotificationInfo
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse
import com.ixmemex.xomeservices.models.red.ComparableHomesResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.MarketTrends
import com.ixmemex.xomeservices.models.red.MedianSalesResponse
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.RentalValuationResponse
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse
import com.ixmemex.xomeservices.models.red.SocketResponse
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse
import com.ixmemex.xomeservices.services.ForeClosurePollingService
import java.text.DecimalFormat
import java.util.Date
import kotlin.collections.arrayListOf

/**
 * Bridges LiveData results to the fragment, with position choosing the branch in onChanged; one
 * instance serves one position for its whole life, so a separate observer is needed for each
 * stream.
 */
class ListingDetailObserver(
    @JvmField val fragment: NewListingDetailFragment,
    @JvmField val position: Int
) : Observer<Any?> {
    /**
     * Applies a live auction message to the listing's bidding widget info and then mirrors the
     * stored values into the sticky and non-sticky layouts. Only CREATE_BID and UPDATE_AUCTION
     * actions are handled. Each needs the message id to match the listing's auction id, ignoring
     * case, so messages for other auctions leave the page untouched. The value must be a
     * SocketResponse, or the cast throws.
     */
    private fun handleSocketResponse(value: Any?) {
        val response = value as SocketResponse
        // A new bid on this auction: recompute highest-bidder status, amounts, buy-it-now and
        // reserve state in this order, so the views refreshed below read the values just stored.
        if (response.getAction().equals("CREATE_BID", ignoreCase = true) && fragment.listing.getBiddingWidgetInfo().getAuctionId().equals(response.getId(), ignoreCase = true)) {
            // The viewer is the highest bidder only when the bid is a user bid whose user id
            // matches the widget's user id. Auctioneer bids and bids without a user id clear the
            // flag.
            if (response.getBid() != null && !response.getBid().isAuctioneerBid && response.getBid().getRwUserId() != null) {
                fragment.listing.getBiddingWidgetInfo().setHighestBidder(response.getBid().getRwUserId().equals(fragment.listing.getBiddingWidgetInfo().getUserId(), ignoreCase = true))
            } else {
                fragment.listing.getBiddingWidgetInfo().setHighestBidder(false)
            }
            fragment.listing.getBiddingWidgetInfo().isHighestBidder()
            fragment.updateHighestBidderText()
            if (response.getBid() != null) {
                response.getBid().getAmount()
                // The raw bid amount is stored as a currency-formatted string, and that string is
                // what both sticky layouts and the bid amount text show.
                fragment.listing.getBiddingWidgetInfo().setBidAmount(AuctionUtils.getCurrenyFormattedString(response.getBid().getAmount()))
            }
            fragment.binding?.nonTimerStickyLout?.startBidValueTxt?.setText(fragment.listing.getBiddingWidgetInfo().getBidAmount())
            fragment.binding?.timerStickyLout?.stickystartBidValueTxt?.setText(fragment.listing.getBiddingWidgetInfo().getBidAmount())
            // When the opening bid is flagged as zero and the formatted amount is exactly "$0",
            // the page shows the tbd string resource instead of a zero amount.
            if (fragment.listing.getBiddingWidgetInfo().isFCLTOpeningBidZero() && fragment.listing.getBiddingWidgetInfo().getBidAmount().compareTo("\$0") == 0) {
                fragment.binding!!.txtBidAmt.text = fragment.fragmentContext?.getString(R.string.tbd)
            } else {
                fragment.binding!!.txtBidAmt.text = fragment.listing.getBiddingWidgetInfo().getBidAmount()
            }
            fragment.listing.getBiddingWidgetInfo().setNextBidAmount(AuctionUtils.getCurrenyFormattedString(response.getNextBidAmount()))
            if (fragment.isAdded) {
                // The bid entry field is not overwritten while it has focus, so a user typing a
                // bid keeps their text. If the binding or layout is null, the forced non-null
                // check throws.
                if (!fragment.binding?.nonTimerStickyLout?.edtBidNow?.hasFocus()!!) {
                    fragment.binding?.nonTimerStickyLout?.edtBidNow?.setText(fragment.listing.getBiddingWidgetInfo().getNextBidAmount())
                }
            }
            fragment.binding?.timerStickyLout?.bidNowEditTxt?.setText(fragment.listing.getBiddingWidgetInfo().getNextBidAmount())
            // The buy-it-now amount is used for both binAmount and binPrice, then
            // updateBuyItNowView reads them.
            fragment.listing.getBiddingWidgetInfo().setShowBuyItNow(response.getAllowBin())
            fragment.listing.getBiddingWidgetInfo().setBinAmount(AuctionUtils.getCurrenyFormattedString(response.getBinAmount()))
            fragment.listing.getBiddingWidgetInfo().setBinPrice(AuctionUtils.getCurrenyFormattedString(response.getBinAmount()))
            fragment.updateBuyItNowView()
            fragment.listing.getBiddingWidgetInfo().setShowReserveMet(response.getReserveMet())
            fragment.listing.getBiddingWidgetInfo().setSellerApprovedBid(response.isSellerAcceptsBid())
            if (fragment.isAdded && response.getBid() != null) {
                response.getBid().getAmount()
                // This compares the increment stored before this message with the new one, next
                // bid minus current bid. It must run before the increment is overwritten below, or
                // it would always match. For example, a stored "$2,500" against next 55,000 minus
                // bid 50,000 = 5,000 differs, so the value blinks.
                if (AuctionUtils.getUnFormattedCurrencyValue(fragment.listing.getBiddingWidgetInfo().getBidIncrement()) != response.getNextBidAmount() - response.getBid().getAmount()) {
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.let { FeatureConfigLookup.applyTextColor(fragment, R.color.dark_blue, it) }
                    var anim = AnimationUtils.loadAnimation(fragment.fragmentContext, R.anim.blink_anim)
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.startAnimation(anim)
                    // The fragment task keyed 11 runs on the main looper five seconds after the
                    // blink starts.
                    Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(fragment, 11), 5000L)
                }
            }
            if (response.getBid() != null) {
                response.getBid().getAmount()
                try {
                    // Ohio foreclosure listings do not have the increment row made visible here,
                    // although its values are still updated.
                    if (!fragment.listing.isOhioFCLT()) {
                        fragment.binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.VISIBLE
                    }
                    // The increment is first stored as the raw difference and then parsed back as
                    // a double for formatting. For example, 52,500 − 50,000 gives 2500, which
                    // "#,###" formats as "2,500" and the view shows as "$2,500". That display
                    // string is then written back as the stored increment, which is the form the
                    // comparison above unformats.
                    fragment.listing.getBiddingWidgetInfo().setBidIncrement((response.getNextBidAmount() - response.getBid().getAmount()).toString() + "")
                    fragment.binding?.nonTimerStickyLout?.txtBidIncrement?.text = "Bid Increment"
                    val bidIncrement = fragment.listing.getBiddingWidgetInfo()?.getBidIncrement()?.toDouble()
                    val formattedIncrement = DecimalFormat("#,###").format(bidIncrement)
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.text = "\$$formattedIncrement"
                    fragment.listing.getBiddingWidgetInfo().setBidIncrement(fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.text.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            fragment.updateReserveStatus(response.getReserveMet(), response.isSellerAcceptsBid())
        }
        // An auction update: refresh the countdown end date and server timestamps, and flag an
        // extension if the new end lies later than the old one.
        if (response.getAction().equals("UPDATE_AUCTION", true) && fragment.listing.getBiddingWidgetInfo().getAuctionId().equals(response.getId(), true)) {
            // Stores the device's current time on the listing before the timestamps are replaced.
            fragment.listing.setLocaleTime(Date().time)
            // Both timers are parsed from the same millisecond pattern. If either parse yields
            // null, the extension check is skipped but the new dates are still stored.
            val existingTimer: PDPTimerModelInt? = AuctionUtils.getDaysHoursMinutesFromString(fragment.listing.getBiddingWidgetInfo().getFormattedDateForCountDown(), "yyyy-MM-dd'T'HH:mm:ss.SSS")
            val newTimer: PDPTimerModelInt? = AuctionUtils.getDaysHoursMinutesFromString(response.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")
            if (existingTimer != null && newTimer != null) {
                // Each timer is folded into one minute count through the CountdownMinutes helpers,
                // passing 1440 and 60 (minutes per day and per hour). This lets the old and new
                // end dates be compared as plain numbers.
                val existingTimeInMins = CountdownMinutes.addMinutes(existingTimer, CountdownMinutes.addHoursInMinutes(existingTimer, 60, CountdownMinutes.daysInMinutes(existingTimer, 1440)))
                val newTimeInMins = CountdownMinutes.addMinutes(newTimer, CountdownMinutes.addHoursInMinutes(newTimer, 60, CountdownMinutes.daysInMinutes(newTimer, 1440)))
                // the end date moved later: highlight and pulse both clock icons
                if (newTimeInMins > existingTimeInMins && fragment.isAdded) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.auction_ends_2_hrs))
                    var animation = AnimationUtils.loadAnimation(fragment.fragmentContext, R.anim.pulseview)
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.startAnimation(animation)
                    // Each icon's pulse has its own delayed fragment task, keyed 6 and 7, posted
                    // five seconds out.
                    Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(fragment, 6), 5000L)
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.auction_ends_2_hrs))
                    animation = AnimationUtils.loadAnimation(fragment.fragmentContext, R.anim.pulseview)
                    fragment.binding?.timerStickyLout?.stickyClockIcon?.startAnimation(animation)
                    Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(fragment, 7), 5000L)
                }
            }
            // The new end date replaces the countdown target only after the comparison above has
            // read the old one.
            fragment.listing.getBiddingWidgetInfo().setFormattedDateForCountDown(
                AuctionUtils.formatDateFromOneFormattoUTC(response.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS"))
            // The same message timestamp, converted to UTC, fills both the actual and the
            // formatted current server timestamps.
            fragment.listing.getBiddingWidgetInfo().setActualServerTimeStamp(AuctionUtils.formatDateFromOneFormattoUTC(response.getTimestamp(), "yyyy-MM-dd'T'HH:mm:ss.SSS"))
            fragment.listing.getBiddingWidgetInfo().setFormattedCurrentServerTimestamp(
                AuctionUtils.formatDateFromOneFormattoUTC(response.getTimestamp(), "yyyy-MM-dd'T'HH:mm:ss.SSS"))
            if (fragment.isAdded && response.getBid() != null) {
                response.getBid().getAmount()
                // Same increment check as for CREATE_BID. It runs before the increment below is
                // replaced, and this path's blink uses the task keyed 8.
                if (AuctionUtils.getUnFormattedCurrencyValue(fragment.listing.getBiddingWidgetInfo().getBidIncrement())
                    != response.getNextBidAmount() - response.getBid().getAmount()) {
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.let { FeatureConfigLookup.applyTextColor(fragment, R.color.dark_blue, it) }
                    val anim = AnimationUtils.loadAnimation(fragment.fragmentContext, R.anim.blink_anim)
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.startAnimation(anim)
                    Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(fragment, 8), 5000L)
                }
            }
            // Unlike the CREATE_BID path, this one shows the increment row for every listing and
            // also refreshes the next bid amount inside the try, so a parse failure skips those
            // field updates as well.
            if (response.getBid() != null) {
                response.getBid().getAmount()
                try {
                    fragment.binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.VISIBLE
                    fragment.listing.getBiddingWidgetInfo().setBidIncrement((response.getNextBidAmount() - response.getBid().getAmount()).toString() + "")
                    fragment.binding?.nonTimerStickyLout?.txtBidIncrement?.text = "Bid Increment"
                    val bidIncrement = fragment.listing.getBiddingWidgetInfo()?.getBidIncrement()?.toDouble()
                    val formattedIncrement = DecimalFormat("#,###").format(bidIncrement)
                    fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.text = "\$$formattedIncrement"
                    fragment.listing.getBiddingWidgetInfo().setBidIncrement(fragment.binding?.nonTimerStickyLout?.txtBidIncValue?.text.toString())
                    fragment.listing.getBiddingWidgetInfo().setNextBidAmount(AuctionUtils.getCurrenyFormattedString(response.getNextBidAmount()))
                    if (fragment.isAdded) {
                        if (!fragment.binding?.nonTimerStickyLout?.edtBidNow?.hasFocus()!!) {
                            fragment.binding?.nonTimerStickyLout?.edtBidNow?.setText(fragment.listing.getBiddingWidgetInfo().getNextBidAmount())
                        }
                    }
                    fragment.binding?.timerStickyLout?.bidNowEditTxt?.setText(fragment.listing.getBiddingWidgetInfo().getNextBidAmount())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Dispatches on position. Positions 0 to 17 have their own handling, and any other position is
     * treated as a listing agent photo. Positions cast to non-null types, such as 0, 2, 3, 11 and
     * 13, expect a non-null value, since a null there makes the cast throw.
     */
    override fun onChanged(value: Any?) {
        when (position) {
            0 -> fragment.xomeValueEstimateResponse = value as XomeValueEstimateResponse
            1 -> fragment.walkScoreResponse = value as PdpWalkScoreResponse?
            2 -> fragment.xomeRentalValueEstimateResponse = value as RentalValuationResponse
            3 -> fragment.priceHistory = value as PriceHistoryResponse
            4 -> fragment.taxHistoryResponse = value as TaxHistoryResponse?
            5 -> fragment.areaStatistics = value as AreaStatisticsResponse?
            6 -> fragment.marketTrendsResponse = value as MarketTrends?
            7 -> fragment.comparableHomeResponse = value as ComparableHomesResponse?
            8 -> fragment.medianSalesResponse = value as MedianSalesResponse?
            9 -> fragment.monthsOfSupplyResponse = value as MonthsOfSupplyResponse?
            10 -> fragment.neighbourResponse = value as SchoolsAndNeighborResponse?
            11 -> {
                val similarPropertiesResponse = value as SimilarPropertiesResponse
                // The similar-properties section, Section(1029), is rendered only when there are
                // at least two nearby listings. With zero or one, nothing happens.
                if (similarPropertiesResponse.nearByListingInfo != null && similarPropertiesResponse.nearByListingInfo!!.size >= 2) {
                    fragment.renderSection(Section(1029), fragment.listing)
                }
            }

            // Street view is shown only for a non-null Status equal to OK. Any other status, or
            // null, hides it.
            12 -> fragment.binding!!.streetViewLayout.visibility = if (value != null && (value as Status?) === Status.OK) View.VISIBLE else View.GONE
            // The progress indicator follows the Boolean, where true shows it and false hides it.
            13 -> fragment.binding!!.newlistprogress2.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            14 -> handleSocketResponse(value)
            15 -> {
                // A newly loaded listing: this replaces the fragment's listing and rebuilds the
                // page around it.
                val listing = value as Listing?
                if (listing != null) {
                    fragment.binding?.layoutRoot?.fullScroll(View.FOCUS_UP)
                    // The listing must be assigned before the background task keyed 9 starts and
                    // before every later call here, since they read fragment.listing rather than
                    // the local value.
                    fragment.listing = listing
                    Thread(NewListingDetailTask(fragment, 9)).start()
                    fragment.newListDetailViewModel.canShowStreetView(fragment.resources.getString(R.string.map, Source.DEFAULT))

                    if (fragment.listing.getBiddingWidgetInfo().isOneMoreBid()) {
                        fragment.binding?.rlActNowCl?.visibility = View.VISIBLE
                        // When the one-more-bid flag is set, the act-now layout is shown and the
                        // fragment task keyed 10 is run on the UI thread. Otherwise the layout is
                        // hidden and the page scrolls to the top again.
                        fragment.activity?.runOnUiThread(NewListingDetailTask(fragment, 10))
                    } else {
                        fragment.binding?.rlActNowCl?.visibility = View.GONE
                        fragment.binding?.layoutRoot?.fullScroll(View.FOCUS_UP)
                    }
                    if (fragment.signalRClient != null) {
                        // Rebinds the socket client's listener for the current listing when a
                        // client already exists.
                        fragment.signalRClient!!.setOnSignalRClientListner(ListingDetailCallbacks(fragment, 3))
                    }
                    // the names the "Listing Information" rows are kept by, and the rows the page adds there
                    fragment.populateFieldDataList()
                    fragment.populateListingInfo()
                    if (!fragment.listing.isCommercial()) {
                        // Pool data is filled only for non-commercial listings.
                        fragment.populatePoolData()
                    }
                    if (fragment.isAdded) {
                        // Pending navigation runs only one step per listing load, and the first
                        // matching case wins. When event registration is required, none of the
                        // pending flags are consumed. Each flag is cleared before its action runs,
                        // so the navigation fires only once even if the listing reloads. The
                        // forced non-null checks require preferences to be present while the
                        // fragment is added.
                        if (fragment.preferences?.getBoolean("isEventRegistrationRequired", false)!!) {
                        } else if (fragment.returnToDashboardAfterLogin) {
                            fragment.returnToDashboardAfterLogin = false
                            // The dashboard opens only if the user is still authenticated, but the
                            // return flag is cleared either way.
                            if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                                fragment.startActivity(Intent(fragment.requireActivity().applicationContext, XomeDashboardActivity::class.java))
                            }
                        } else if (fragment.preferences?.getBoolean("isEstimatedCostNavigationPending", false)!!) {
                            fragment.preferences?.edit()?.putBoolean("isEstimatedCostNavigationPending", false)?.apply()
                            fragment.ownItNowIntent()
                        } else if (fragment.preferences?.getBoolean("isConfirmOfferNavigationPending", false)!!) {
                            fragment.preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                            fragment.confirmOfferIntent()
                        } else if (fragment.preferences?.getBoolean("isConfirmOfferStickyNavigationPending", false)!!) {
                            fragment.preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                            fragment.navigateToConfirmOffer()
                        } else if (fragment.preferences?.getBoolean("isBidConfirmationNavigationPending", false)!!) {
                            fragment.preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                            fragment.confirmBid()
                        } else if (fragment.preferences?.getBoolean("isBidConfirmationStickyNavigationPending", false)!!) {
                            fragment.preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                            fragment.confirmBidSticky()
                        }
                        // Cleared again for every path, so a stale return-to-dashboard request
                        // never carries into the next listing.
                        fragment.returnToDashboardAfterLogin = false
                        (fragment.parentFragment as ListingDetailPagerFragment).fragmentListingDetailPagerBinding.toolbar.share.setOnClickListener(ListingDetailClickListener(fragment, 9))
                        fragment.areaAnalyticsApiCall(listing)
                        fragment.latitude = fragment.listing.getLatitude()
                        fragment.longitude = fragment.listing.getLongitude()
                        // The map is requested asynchronously with the fragment as the callback,
                        // after latitude and longitude are stored for it to read.
                        fragment.mapFragment?.getMapAsync(fragment)
                        fragment.updateUI(listing)
                        fragment.updateFavoriteIcon()

                        // True only when every link down to the transaction type is non-null and
                        // the type contains "FORECLOSURE_TRUSTEE". Any missing link yields false
                        // rather than throwing.
                        val isGPS = fragment.listing.getBiddingWidgetInfo() != null
                                && fragment.listing.getBiddingWidgetInfo().getAsset() != null
                                && fragment.listing.getBiddingWidgetInfo().getAsset().getAttributes() != null
                                && fragment.listing.getBiddingWidgetInfo().getAsset().getAttributes().getTransactionType() != null
                                && fragment.listing.getBiddingWidgetInfo().getAsset().getAttributes().getTransactionType()
                            .contains("FORECLOSURE_TRUSTEE")

                        // Auctioneer info is fetched for the listing's state or province, and
                        // AuctioneerInfoCallback receives this listing when the call completes.
                        NewAuctionApi.Api.getAuctionInfo(
                            fragment.listing.getStateOrProvince(),
                            isGPS
                        ).enqueue(AuctioneerInfoCallback(fragment, listing))

                        fragment.auctionServiceIntent = Intent(fragment.requireActivity(), AuctionService::class.java)
                        fragment.foreClosureIntent = Intent(fragment.requireActivity(), ForeClosurePollingService::class.java)
                        // Any existing foreclosure service is unbound and stopped first, so
                        // switching listings never leaves a second connection bound. The service
                        // is then started and bound only while the app is in the foreground.
                        // Failures are swallowed, leaving isServiceBound false.
                        if (fragment.listing.getBiddingWidgetInfo().isFCLTPollingEnabled()) {
                            fragment.unbindAndStopForeClosureService()
                            val listingIds = arrayListOf(fragment.listing.getListingId())
                            if (!listingIds.isEmpty()) {
                                fragment.doBindServiceConnection = ForeclosureServiceConnection(fragment, listingIds)
                                try {
                                    if ((fragment.requireActivity().application as XomeApplication).isAppInForeground()) {
                                        fragment.requireActivity().startService(fragment.foreClosureIntent)
                                        fragment.requireActivity().bindService(fragment.foreClosureIntent, fragment.doBindServiceConnection!!, 0)
                                        fragment.isServiceBound = true
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            fragment.unbindAndStopForeClosureService()
                        }
                        // Because the second alternative alone covers the first, this branch is
                        // taken whenever the auction has not ended.
                        if (!fragment.listing.getBiddingWidgetInfo().isHasAuctionEnded() && fragment.listing.getBiddingWidgetInfo().getAssetStatus() == ""
                            || !fragment.listing.getBiddingWidgetInfo().isHasAuctionEnded()) {
                            // Auctions ending within two hours use a socket keyed by the auction
                            // id, and started auctions use the bidding service keyed by the
                            // listing id. Every path first stops the bidding service so only one
                            // update source stays active.
                            if (AuctionUtils.isAuctionEndsInTwoHours(fragment.listing)) {
                                fragment.stopBiddingService()
                                fragment.auctionIdsSent = true
                                val listingIds = ArrayList<String>()
                                listingIds.add(fragment.listing.getBiddingWidgetInfo().getAuctionId())
                                fragment.establishSocketConnection(listingIds)
                            } else if (fragment.listing.getBiddingWidgetInfo().isHasAuctionStarted()) {
                                fragment.stopBiddingService()
                                val listingIds = ArrayList<String>()
                                listingIds.add(fragment.listing.getListingId())
                                fragment.startBiddingService(listingIds)
                            } else {
                                fragment.stopBiddingService()
                            }
                        } else {
                            fragment.stopBiddingService()
                        }
                    }
                    // The stored push session id and device token default to empty strings when
                    // absent.
                    val pushsessionid = PreferenceManager
                        .getDefaultSharedPreferences(fragment.requireContext())
                        .getString("pushnotification_sessionid", "")

                    val pushSourceToken = PreferenceManager
                        .getDefaultSharedPreferences(fragment.requireContext())
                        .getString("Token", "")
                    // The tracking post is sent once, guarded by the saved "APICalled" flag and a
                    // non-null listing key. Signed-in users send their contact key, and everyone
                    // else sends null in its place.
                    if (XomeServiceRegistry.getAuthManager() != null && XomeServiceRegistry.getAuthManager().currentUser != null
                        && XomeServiceRegistry.getAuthManager().currentUser.contactKey != null) {
                        if (!fragment.appPreference.getAPICallDone("APICalled") && fragment.listing.getListingKey() != null) {
                            val pushNotificationInfo = PushNotificationInfo(XomeServiceRegistry.getAuthManager().currentUser.contactKey, pushSourceToken, pushsessionid, "PDP", fragment.listing.getListingKey(), "")
                            fragment.newListDetailViewModel.postTrackingUser(pushNotificationInfo)
                            fragment.appPreference.saveAPICallDone("APICalled", true)
                        }
                    } else {
                        if (!fragment.appPreference.getAPICallDone("APICalled") && fragment.listing.getListingKey() != null) {
                            val pushNotificationInfo = PushNotificationInfo(null, pushSourceToken, pushsessionid, "PDP", fragment.listing.getListingKey(), "")
                            fragment.newListDetailViewModel.postTrackingUser(pushNotificationInfo)
                            fragment.appPreference.saveAPICallDone("APICalled", true)
                        }
                    }
                }
            }

            16 -> {
                // A non-null auctioneer response is stored, and the page is redrawn with the
                // current listing so it can be shown. Null is ignored.
                val auctioneerInfo = value as AuctioneerInfoResponse?
                if (auctioneerInfo != null) {
                    fragment.auctioneerInfo = auctioneerInfo
                    fragment.updateUI(fragment.listing)
                }
            }

            17 -> if (value != null) {
                // A String value opens the account-terminated dialog with that text. An account
                // status whose button-disabled flag is set turns off the bid, offer and own-it-now
                // controls in both layouts, dims them to half opacity and shows the suspended
                // banner. Other values are ignored.
                if (value is String) fragment.createAccountTerminatedDialog(value)
                else if (value is AccountStatusResponse && value.isButtonDisabled()) {
                    fragment.binding?.nonTimerStickyLout?.edtPreauction?.isEnabled = false
                    fragment.binding?.nonTimerStickyLout?.bidNowTxt?.isEnabled = false
                    fragment.binding?.nonTimerStickyLout?.bidNowTxt?.alpha = 0.5f
                    fragment.binding?.nonTimerStickyLout?.edtBidNow?.isEnabled = false
                    fragment.binding?.nonTimerStickyLout?.submitOwnItNowTxt?.isEnabled = false
                    fragment.binding?.nonTimerStickyLout?.submitOwnItNowTxt?.alpha = 0.5f
                    fragment.binding?.nonTimerStickyLout?.txtOwnItNow?.isEnabled = false
                    fragment.binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.isEnabled = false
                    fragment.binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.alpha = 0.5f
                    fragment.binding?.timerStickyLout?.bidNowEditTxt?.isEnabled = false
                    fragment.binding?.timerStickyLout?.stickyBidNowTxt?.isEnabled = false
                    fragment.binding?.timerStickyLout?.offerEditTxt?.isEnabled = false
                    fragment.binding?.timerStickyLout?.stickyofferTxt?.isEnabled = false
                    fragment.binding?.timerStickyLout?.stickyofferTxt?.alpha = 0.5f
                    fragment.binding?.timerStickyLout?.stickyBidNowTxt?.alpha = 0.5f
                    fragment.binding?.nonTimerStickyLout?.rlSuspended?.visibility = View.VISIBLE
                    fragment.view?.findViewById<Button>(R.id.eventRegisterBtn)?.alpha = 0.5f
                }
            }

            else -> {
                // The agent photo arrives as Base64 image data. If the data is malformed, decoding
                // throws and the exception is logged. If the bytes are not a decodable image, the
                // bitmap is null and the image view is cleared.
                val imageResponse : ListingAgentPhotoResponse? = value as ListingAgentPhotoResponse?
                if (imageResponse != null) {
                    try {
                        val imageAsBytes: ByteArray? = Base64.decode(imageResponse!!.imageData, Base64.DEFAULT)
                        val byteToBitmap : Bitmap? = imageAsBytes?.let { BitmapFactory.decodeByteArray(imageAsBytes, 0, it.size) }
                        fragment.personImage?.setImageBitmap(byteToBitmap)
                    } catch (e: Exception) {
                        Log.d("Exception", e.toString())
                    }
                }
            }
        }
    }
}
