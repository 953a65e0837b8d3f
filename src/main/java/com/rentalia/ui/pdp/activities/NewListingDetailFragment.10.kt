package com.rentalia.ui.pdp.activities

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import retrofit2.Callback
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Timer
import unnamed.ListingDetailClickListener
import unnamed.niceTextColor

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>, AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback,
    LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    private var listing: Listing = Listing()

    private var binding: ActivityNewListingDetails2Binding? = null

    private var context: Context? = null
    private var bidDataPending = false
    private var priceHistory: PriceHistoryResponse? = null
    var refreshTimer = Timer()
    /**
     * Takes in the auction status displays appropriate views on the listing details widget.
     */
    fun applyAuctionState(listingAuctionStatus: Int) {
        // Expects listing.biddingWidgetInfo to be set: many reads below use it without a null
        // check, and the `!!` uses throw if it is null. getString, resources and requireContext
        // also throw if the fragment is not attached, even though every view access goes through
        // the nullable binding.
        val biddingInfo = listing.biddingWidgetInfo
        // Reset these four views first so that a repeated call does not leave them showing from an
        // earlier state. The branches below only turn on what they need.
        binding?.nonTimerStickyLout?.biddingIfWinnerText?.visibility = View.GONE
        binding?.nonTimerStickyLout?.thisPropertyTxt?.visibility = View.GONE
        binding?.nonTimerStickyLout?.estimatedCostLayout?.visibility = View.GONE
        binding?.nonTimerStickyLout?.postUnderTxt?.visibility = View.GONE
        // The status text is matched ignoring case. A null assetStatus fails the match, so only
        // status 2 enters this branch then.
        if (listingAuctionStatus == 2 || "Offer Under Review".equals(
                biddingInfo?.assetStatus,
                true
            )
        ) {
            // Ohio FCLT listings never show the highest bid or the review info, even once bidding
            // has started.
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

        // These helpers run before the live-event and status blocks below. Those blocks may set
        // the same views again, and the last assignment wins.
        updatePostAuctionView()

        updateReserveStatus(
            listing.biddingWidgetInfo.isShowReserveMet,
            listing.biddingWidgetInfo.isSellerApprovedBid
        )
        // This block sets highestBidTxt and reviewInfoLout again, overriding the status-based
        // choice made above.
        if (listing.biddingWidgetInfo.isLiveEvent) {
            // An unregistered user still sees the bid views once the auction has ended. Before
            // that, they see the registration line instead.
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

                    // The time range is used only when both times are present and differ.
                    // Otherwise the line falls back to the start time alone or to dates only.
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
                        // With a start time of 10:00 AM and an end time of 2:00 PM, this reads
                        // "<str_you_may_still> <date>,10:00 AM - <date>,2:00 PM". Both halves use
                        // auctionStartDate.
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
        // Statuses 2 and 3 share this branch. Parts that apply to one of them are gated by a
        // further check inside.
        when(listingAuctionStatus) {
            2, 3 ->{
                if (listingAuctionStatus == 3) {
                    // An auction closed by a pre-auction offer or a BIN is labelled cancelled
                    // rather than ended, and its bid views are hidden.
                    if (biddingInfo?.isAuctionEndedByPreAuctionOffer == true || biddingInfo?.isBINSubmitted == true) {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.text = "Auction Cancelled"
                        binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE

                    } else {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.text = "Auction Ended"
                    }
                    // The post-auction dashboard link appears only for the high bidder, the BIN
                    // performer, or an authenticated user with a pre-auction status. Everyone else
                    // gets it hidden in the else branch.
                    if (listing.biddingWidgetInfo.isUserHasHighBid || (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer) ||
                        (listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer && listing.biddingWidgetInfo.isUserHasPreAuctionStatus
                                && XomeServiceRegistry.getAuthManager().isAuthenticated)
                    ) {
                        binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                        // The branches are checked in order, and the first match wins: pre-auction
                        // offer (unless the end reason is BIN), then BIN with a user status, then
                        // BIN without one, then plain high bid.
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
                            // This is an exact, case-sensitive match. Any other status text,
                            // including one differing only in case, gets the faded tint and the
                            // rejected colour.
                            if (listing.biddingWidgetInfo.isPreAuctionUserStatus().equals("Offer Accepted")) {
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                    ContextCompat.getColor(requireContext(), R.color.clr_green)
                                )
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.let {
                                    niceTextColor(R.color.highest_bidder_color, it)
                                }
                            } else {
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                    ContextCompat.getColor(requireContext(), R.color.clr_faded)
                                )
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.let {
                                    niceTextColor(R.color.offer_rejected, it)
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
                                    niceTextColor(R.color.highest_bidder_color, it)
                                }
                            } else {
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.background?.setTint(
                                    ContextCompat.getColor(requireContext(), R.color.clr_faded)
                                )
                                binding?.nonTimerStickyLout?.offerSubmitTxt?.let {
                                    niceTextColor(R.color.offer_rejected, it)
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
                            // A BIN performer with no BIN status is always shown as accepted. Only
                            // the tint is set here; the text colour is left as it was.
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
                // The estimated-cost panel is shown for status 2 only when the event is not live.
                // Status 3 and live events hide it.
                if (listingAuctionStatus == 2 && !listing.biddingWidgetInfo.isLiveEvent) {
                    binding?.esbLayout?.root?.visibility = View.VISIBLE
                    // The buyer's premium is computed from bidAmount after the dollar sign is
                    // stripped.
                    binding?.esbLayout?.edtBuyersPremiumEsb?.text =
                        "$" + AuctionUtils.getBuyersPremium(
                            listing,
                            AuctionUtils.getUnFormattedCurrencyValue(
                                AuctionUtils.removeDollarFromString(
                                    listing.biddingWidgetInfo.bidAmount
                                )
                            )
                        )
                    val buyersPremium =
                        AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(
                                listing.biddingWidgetInfo.bidAmount
                            )
                        )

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

                // The pre-auction dashboard link needs the auction to be stopped and a non-empty
                // last-bid status. Null or "" hides it.
                val userStatus = listing.biddingWidgetInfo.isLastBidStatus()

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
                    // The reserve price is shown only when all of these hold: the display flag is
                    // set, the reserve is non-empty, the auction was ended by a pre-auction offer,
                    // and the user is authenticated with a pre-auction status. If any one fails,
                    // it is hidden.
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
                if (isBiddingAvailable()) {
                    // Cleared before refreshBiddingView so the refreshed view is not treated as
                    // still waiting for bid data.
                    bidDataPending = false
                    listing.biddingWidgetInfo.isHighestBidder
                    refreshBiddingView()
                }
                // "Sold" is compared case-sensitively, so a differently cased status still shows
                // the notice.
                if (listing.biddingWidgetInfo.isShowSubjectTo && !listing.biddingWidgetInfo.assetStatus.equals("Sold")) {
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.let {
                        niceTextColor(R.color.primary_color, it)
                    }
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.text =
                        resources.getString(R.string.this_property_is_being_sold)
                } else {
                    binding?.nonTimerStickyLout?.thisPropertyTxt?.visibility = View.GONE
                }
                if (!biddingInfo!!.isLiveEvent) {
                    biddingInfo.isAuctionRunning
                    // For non-live auctions, the countdown is visible only while the auction has
                    // not ended. That visibility later decides whether setTimer runs.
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
                    // A live event marked "Sold" shows that status in postUnderTxt. "Post Auction"
                    // is replaced by the bid type. Any other status is shown as it is.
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
            // Status 1 never shows the countdown. A non-live listing shows its starting price, or
            // "coming soon" until it has ended with an amount.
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
                            niceTextColor(R.color.black, it)
                        }

                        // This is an exact string comparison, so only "$0" shows TBD. An amount
                        // such as "$0.00" is shown as it is.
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
                        // The sticky layout always gets the raw amount, even when TBD is shown
                        // above.
                        binding?.timerStickyLout?.stickystartBidValueTxt?.text = startBidAmountStr
                    } else {
                        binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.GONE
                        binding?.nonTimerStickyLout?.startBidValueTxt?.let {
                            niceTextColor(R.color.orangeColor, it)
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
                       val buyersPremium =
                           AuctionUtils.getUnFormattedCurrencyValue(
                               AuctionUtils.removeDollarFromString(
                                   listing.biddingWidgetInfo.bidAmount
                               )
                           )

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
            // Status 4 is always labelled auc_cancelled. The dashboard link appears only if the
            // contract info allows a contract link, a revision or a download.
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
                // Any status other than 1 to 4 shows "coming soon" with no countdown.
                binding?.nonTimerStickyLout?.parentTimer?.visibility = View.GONE
                binding?.nonTimerStickyLout?.txtAuctionStatus?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtAuctionStatus?.text =
                    resources.getString(R.string.coming_soon)
            }
        }

        // Listeners are set again on every call. Codes 10 and 11 distinguish the pre- and
        // post-auction dashboard links for ListingDetailClickListener.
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

        val contractInfo = listing.biddingWidgetInfo?.contractInfo
        var checkContract = false
        // The pattern uses the default locale and has no time part, so parsed dates compare by
        // calendar day. parse throws ParseException if getSearchDate returns text in another form.
        val formatter: DateFormat =
            SimpleDateFormat("MM/dd/yyyy")
        if ((biddingInfo?.auctionStartDate != null && biddingInfo?.auctionEndDate != null)) {
            val date1 = formatter.parse(
                DateUtil.getSearchDate(biddingInfo?.auctionEndDate)
            )
            val date2 = formatter.parse(
                DateUtil.getSearchDate(biddingInfo?.auctionStartDate)
            )
            // True only when the end day is strictly before the start day. For example, start
            // 05/10/2024 and end 05/09/2024 gives true, while the same day gives false.
            checkContract = date1.before(date2)

        }
        if (contractInfo != null) {
            // This runs after the status switch, so it overrides whatever status text that switch
            // set. It applies only when contract info exists.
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

        // A cancelled java.util.Timer cannot schedule again, so it is replaced. Cancelling first
        // stops the previous task, so repeated calls do not stack tasks.
        refreshTimer.cancel()
        refreshTimer = Timer()
        // This must follow every visibility change above. setTimer runs only if the countdown
        // ended up visible.
        if (binding?.nonTimerStickyLout?.parentTimer?.visibility == View.VISIBLE) {
            setTimer(listing)
        }
        // The task is scheduled whatever the countdown's visibility. It first runs after 1000 ms
        // and then every 1000 ms, on the Timer's own background thread rather than the UI thread.
        refreshTimer.schedule(
            StickyTimerTask(
                this@NewListingDetailFragment, listing
            ), 1000, 1000
        )
    }

}
