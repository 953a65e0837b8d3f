package com.rentalia.ui.pdp.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.FCLTPollingResponse
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse
import com.ixmemex.xomeservices.models.red.Listing
import retrofit2.Callback
import unnamed.TextColorHelper

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener,
    YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    private var eventDetailView: View? = null
    private var binding: ActivityNewListingDetails2Binding? = null
    private var listing = Listing()
    /**
     * Inside this class, `context` means this field, not the fragment's own context, and the TBD
     * text and attachment check read it.
     */
    private var context: Context? = null
    private var response: PdpViewListResponse? = null
    private var items: MutableList<*>? = null
    private var areaStatistics: AreaStatisticsResponse? = null

    // Copies live event data from the polling result for this listing and refreshes the event views.
    private fun updateFCLTResponse(list: List<FCLTPollingResponse>?) {
        // A null or empty list changes neither the listing nor any view.
        if (list != null && list.size != 0) {
            for (pollingResponse in list) {
                val displayId = pollingResponse.displayId
                // Every polled entry whose displayId matches is applied, so if several match, the
                // last one wins.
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
            // A biddingStatus of 1 shows the coming-soon string in place of the polled status.
            if (listing.biddingWidgetInfo.biddingStatus != 1) {
                statusText?.text = listing.biddingWidgetInfo.liveEventStatus
            } else {
                statusText?.text = getString(R.string.coming_soon)
            }
            // Nulls become "" because Kotlin string concatenation would print a null as the text
            // "null".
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
            // This builds three lines. For example, "Hall A", "Springfield", "IL" and no
            // description give "Hall A\nSpringfield IL\n".
            eventAddressText?.text = location + "\n" + location1 + " " + location2 + "\n" + description
        }
    }

    // Applies the latest bid polling result for this listing's asset to the bidding widget and views.
    private fun updateViewAfterBidPolling(auctionsResponse: GetAuctionsResponse?) {
        if (auctionsResponse != null && auctionsResponse.auctions != null) {
            val auctions: ArrayList<GetAuctionsResponse.Auctions> = auctionsResponse.auctions
            if (auctionsResponse.auctions.size > 0) {
                val size = auctions.size
                for (i in 0 until size) {
                    // Asset ids are matched ignoring case, and every matching auction is applied
                    // in order.
                    if (auctionsResponse.auctions[i].assetId.equals(
                            listing.biddingWidgetInfo.asset.id, ignoreCase = true
                        )
                    ) {
                        val auction: GetAuctionsResponse.Auctions = auctionsResponse.auctions[i]
                        // The views are only redrawn when the highest-bidder flag, the current bid
                        // text (ignoring case) or the increment has changed, so an unchanged poll
                        // leaves every view and animation alone.
                        if (auction.getIsHighestBidder() != listing.biddingWidgetInfo.isHighestBidder ||
                            !auction.formattedCurrentBid.equals(listing.biddingWidgetInfo.bidAmount, ignoreCase = true) ||
                            auction.formattedBidIncrement != listing.biddingWidgetInfo.bidIncrement
                        ) {
                            // For Ohio FCLT listings, the bid label and bidType are never
                            // rewritten.
                            if (!listing.isOhioFCLT) {
                                if (auction.getIsStartingBid()) {
                                    listing.biddingWidgetInfo.bidType = "Starting Bid"
                                } else {
                                    listing.biddingWidgetInfo.bidType = "Current Bid"
                                }
                                // binding must be non-null here, because the `!!` throws
                                // otherwise.
                                binding!!.txtStartingBid.text = listing.biddingWidgetInfo.bidType + ":"
                            }
                            listing.biddingWidgetInfo.isHighestBidder = auction.getIsHighestBidder()
                            listing.biddingWidgetInfo.isHighestBidder
                            updateHighestBidderView()
                            listing.biddingWidgetInfo.bidAmount = auction.formattedCurrentBid
                            binding?.timerStickyLout?.stickystartBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                            // This is an exact string match. Only the text "$0" shows TBD, so a
                            // value like "$0.00" is shown as is.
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
                                // The `!!` holds because edtBidNow was checked as non-null just
                                // above.
                                if (!hasFocus!!) {
                                    binding?.nonTimerStickyLout?.edtBidNow?.setText(listing.biddingWidgetInfo.nextBidAmount)
                                }
                            }
                            binding?.timerStickyLout?.bidNowEditTxt?.text = listing.biddingWidgetInfo.nextBidAmount
                            // This compares against the increment still stored from the last poll.
                            // It must run before the new increment is saved below, or it would
                            // never see a change and the blink would not fire.
                            if (listing.biddingWidgetInfo.bidIncrement != auction.formattedBidIncrement) {
                                if (!listing.isOhioFCLT) {
                                    binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.VISIBLE
                                }
                                // requireContext throws when the fragment is detached, so the
                                // colour and blink only run while it is added.
                                if (isAdded && context != null) {
                                    binding?.nonTimerStickyLout?.txtBidIncValue?.let {
                                        TextColorHelper.applyTextColor(this, R.color.dark_blue, it)
                                    }
                                    val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink_anim)
                                    binding?.nonTimerStickyLout?.txtBidIncValue?.startAnimation(animation)
                                    // The blink is cleared after 5 seconds. If binding has been
                                    // cleared by then, the safe calls make this do nothing.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding?.nonTimerStickyLout?.txtBidIncValue?.clearAnimation()
                                    }, 5000L)
                                }
                            }
                            listing.biddingWidgetInfo.formattedBidIncrement = auction.formattedBidIncrement
                            binding?.nonTimerStickyLout?.txtBidIncValue?.text =
                                listing.biddingWidgetInfo.formattedBidIncrement
                            // binAmount feeds both the BIN amount and the BIN price.
                            listing.biddingWidgetInfo.setShowBuyItNow(auction.allowBin)
                            listing.biddingWidgetInfo.setBinAmount(auction.binAmount)
                            listing.biddingWidgetInfo.setBinPrice(auction.binAmount)
                            updateBuyItNowView()
                            listing.biddingWidgetInfo.setShowReserveMet(auction.reserveMet)
                            listing.biddingWidgetInfo.setSellerApprovedBid(auction.isSellerAcceptsBid)
                            updateReserveStatus(auction.reserveMet, auction.isSellerAcceptsBid)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var TAG2: String

        @JvmStatic
        fun startBlinking(textView: TextView) {
            // This fades alpha from 1 to 0 over 500 ms, then back again, so one full blink takes 1
            // s. It repeats with no end count, and the animator is not returned to the caller.
            val animator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f)
            animator.duration = 500
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.interpolator = LinearInterpolator()
            animator.start()
        }
    }
}
