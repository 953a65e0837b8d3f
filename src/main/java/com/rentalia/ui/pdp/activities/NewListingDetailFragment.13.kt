package com.rentalia.ui.pdp.activities

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.Listing
import retrofit2.Callback
import unnamed.StickyTimerScrollListener

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>, AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback,
    LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    var mContext: Context? = null
    var itemList: List<*>? = null
    var binding: ActivityNewListingDetails2Binding? = null
    var areaStatistics: AreaStatisticsResponse? = null
    /**
     * Starts as an empty Listing, so this is never null.
     */
    var listing: Listing = Listing()
    /**
     * Holds the bid amount last chosen in refreshBiddingViews, either the next bid or the user's
     * larger entry.
     */
    var bidAmountFallback = ""

    /**
     * Does nothing for non-auction listings. The starting price views are set twice, first near
     * the top and again further down, and the second pass wins.
     */
    fun refreshBiddingViews() {
        if (listing.isAuction) {
            binding?.layoutRoot?.visibility = View.VISIBLE
            if (listing.biddingWidgetInfo.contractInfo == null) {
                if (listing.biddingWidgetInfo.bidAmount != null && (listing.biddingWidgetInfo.liveEventStatus == null || listing.biddingWidgetInfo.liveEventStatus != "Sold")) {
                    binding?.nonTimerStickyLout?.startingPriceLout?.visibility = View.VISIBLE
                    // compareTo(...) == 0 is an exact string match, so only "$0" shows TBD;
                    // "$0.00" or "$0 " shows the raw amount.
                    if (listing.biddingWidgetInfo.isFCLTOpeningBidZero && listing.biddingWidgetInfo.bidAmount.compareTo("$0") == 0) {
                        binding?.nonTimerStickyLout?.startBidValueTxt?.text = mContext?.getString(R.string.tbd)
                    } else {
                        binding?.nonTimerStickyLout?.startBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                    }
                    // The sticky timer copy always gets the raw bidAmount, never the TBD text.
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
                // toUpperCase makes both codes case-insensitive, so "fhlm" and "occupied" also
                // match.
                if (attributes.sellerCode.toUpperCase() == "FHLM") {
                    if (attributes.occupancyStatus.toUpperCase() == "OCCUPIED") {
                        // Nothing in this method sets listed-by availability back to false, so a
                        // true from an earlier refresh stays.
                        attributes.setListedByAvailable(true)
                    }
                }
                // count() != 0 only rejects empty strings; a whitespace-only value counts as
                // present. All eleven fields are required.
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

            updateReservePrice()
            // Needs binding to be set, because the !! throws otherwise. A new listener replaces
            // the old one on every refresh.
            binding!!.layoutRoot.setOnScrollChangeListener(StickyTimerScrollListener(this))
            applyAuctionState(listing.biddingWidgetInfo.biddingStatus)
            val biddingWidgetInfo = listing.biddingWidgetInfo
            if (isBiddingAvailable()) {
                // Both bid controls are hidden first. Bidding that is available but not running
                // leaves them hidden.
                binding?.nonTimerStickyLout?.yourBidLout?.visibility = View.GONE
                binding?.timerStickyLout?.stickybidNowLout?.visibility = View.GONE
                if (biddingWidgetInfo != null && biddingWidgetInfo.isAuctionRunning){
                    binding?.nonTimerStickyLout?.yourBidLout?.visibility = View.VISIBLE
                    binding?.timerStickyLout?.stickybidNowLout?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.bidNowTxt?.setBackgroundColor(resources.getColor(R.color.primary_color))
                    biddingWidgetInfo.nextBidAmount?.let { updatedValue ->
                        if(!binding?.nonTimerStickyLout?.edtBidNow?.hasFocus()!! && (updatedValue.compareTo(binding?.nonTimerStickyLout?.edtBidNow?.text.toString()) > 0)){
                            binding?.nonTimerStickyLout?.edtBidNow?.setText(biddingWidgetInfo.nextBidAmount)
                        }
                        // Keeps whichever of the next bid and the typed text compares greater. The
                        // sticky timer text mirrors the same choice, so both layouts show one
                        // amount.
                        if(updatedValue.compareTo(binding?.nonTimerStickyLout?.edtBidNow?.text.toString()) > 0){
                            bidAmountFallback =  biddingWidgetInfo.nextBidAmount
                            binding?.timerStickyLout?.bidNowEditTxt?.text = listing.biddingWidgetInfo.nextBidAmount
                        }
                        else{
                            // The user's own entry becomes the fallback when it does not compare
                            // below the next bid.
                            bidAmountFallback = binding?.nonTimerStickyLout?.edtBidNow?.text.toString()
                            binding?.timerStickyLout?.bidNowEditTxt?.text = bidAmountFallback
                        }
                    }
                }
            } else {
                binding?.nonTimerStickyLout?.yourBidLout?.visibility = View.GONE
                binding?.timerStickyLout?.stickybidNowLout?.visibility = View.GONE
            }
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
                // A biddingStatus of 1 skips this branch, so the starting price views keep
                // whatever the first block set.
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
                    // This overwrites the formattedOfferAmount written in the first contract
                    // branch with bidAmount, so the later block decides what the starting price
                    // text shows.
                    binding?.nonTimerStickyLout?.startBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                    binding?.timerStickyLout?.stickystartBidValueTxt?.text = listing.biddingWidgetInfo.bidAmount
                    val offerPriceDisplayStr = listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr
                    // This is a case-sensitive substring test: an offerPriceDisplayStr of "Winning
                    // Bid Price" is labelled "Final Bid". Any other value is shown as the label
                    // itself.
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

            // The buy-it-now block below runs after these calls, so its visibility settings are
            // final for the views it touches.
            updatePreAuctionViews()
            updateBuyItNowView()

            //Handle views when the auction ended with a submitted BIN
            if (listing.biddingWidgetInfo.isAuctionEndReasonBin
                && XomeServiceRegistry.getAuthManager().isAuthenticated
                && listing.biddingWidgetInfo.isBINSubmitted) {
                val preAuctionStatus = listing.biddingWidgetInfo.isPreAuctionStatus()
                // Only runs when the pre-auction status string is null or empty.
                if (preAuctionStatus == null || preAuctionStatus.length == 0) {
                    val binStatus = listing.biddingWidgetInfo.isbIN_Status()
                    if (binStatus != null
                        && binStatus.length != 0
                        && listing.biddingWidgetInfo.isBINSubmitted
                        && ! listing.biddingWidgetInfo.isBinPerformer){
                        // not buyer aka 'I am not BIN performer'
                        if (listing.biddingWidgetInfo.assetStatus != null && listing.biddingWidgetInfo.assetStatus.length != 0){
                            // When you did not perform the buy-it-now, every post-auction prompt
                            // is hidden and only the asset status text remains.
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
}
