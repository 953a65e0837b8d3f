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
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import retrofit2.Callback
import unnamed.FeatureConfigLookup
import unnamed.ListingDetailObserver

/**
 * Listing detail screen. Most methods read listing.biddingWidgetInfo with !!, so they throw if it
 * is null; set listing before calling them.
 */
class NewListingDetailFragment : SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap?>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback,
    LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {
    var fragmentContext: Context? = null

    var priceHistory: PriceHistoryResponse? = null

    var listing: Listing = Listing()
    var binding: ActivityNewListingDetails2Binding? = null

    val bidEventHandler = ListingDetailObserver(this, 12)

    /**
     * Shows or hides the reserve info row, then sets the reserve text to met or not met. Throws if
     * biddingWidgetInfo or isBkhubAsset is null.
     */
    fun updateReserveStatus(
        isLive: Boolean,
        isPreAuction: Boolean,
    ) {
        // check if this is auction event
        if (listing.biddingWidgetInfo!!.isLiveEvent) {
            binding?.nonTimerStickyLout?.reserveInfoLayout?.visibility = View.GONE
        } else {
            // A Bkhub asset whose biddingStatus is 1 hides the reserve row just as a live event
            // does.
            if (listing.isBkhubAsset!! &&
                listing
                    .biddingWidgetInfo!!
                    .biddingStatus == 1
            ) {
                binding?.nonTimerStickyLout?.reserveInfoLayout?.visibility = View.GONE
            } else {
                binding?.nonTimerStickyLout?.reserveInfoLayout?.visibility = View.VISIBLE
            }
        }


        // Pre-auction and live both count as reserve met; every other state shows "not met" with
        // the info icon.
        if (isPreAuction || isLive) {
            // getResources and requireActivity throw while the fragment is detached, so the text
            // is only updated when added.
            if (isAdded) {
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.let {
                    FeatureConfigLookup.applyTextColor(this, R.color.highest_bidder_color, it)
                }
                binding?.nonTimerStickyLout?.reserveInfoImg?.visibility = View.GONE
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.text =
                    this.getResources().getString(R.string.reserve_met)
            }
        } else {
            if (isAdded) {
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.let {
                    FeatureConfigLookup.applyTextColor(this, R.color.area_analytics_red, it)
                }
                binding?.nonTimerStickyLout?.reserveInfoImg?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.reserveNotMetTxt?.text = requireActivity().getString(R.string.reserve_not_met)
            }
        }
    }

    fun showRegistration() {
        // Throws if biddingWidgetInfo, event or isRegistered is null. An unregistered user at a
        // first-look event goes through AuthCondition.create; everyone else reaches
        // onRegisterClick directly.
        if (listing
                .biddingWidgetInfo
                ?.event
                ?.isFirstLookEvent!! && !listing.biddingWidgetInfo?.isRegistered!!
        ) {
            AuthCondition.create { onRegisterClick() }
            return
        }

        onRegisterClick()
    }

    // update reserve price section
    fun updateReservePrice() {
        // The reserve row appears only when the reserve is non-null, non-empty and
        // isDisplayReservePrice is set; otherwise it is hidden.
        if (listing
                .biddingWidgetInfo.reserve != null &&
            !listing
                .biddingWidgetInfo.reserve.equals("", ignoreCase = true) &&
            listing.biddingWidgetInfo.isDisplayReservePrice
        ) {
            binding?.nonTimerStickyLout?.reservePriceLout?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.txtReservePrice?.text = listing.biddingWidgetInfo.reserve
        } else {
            binding?.nonTimerStickyLout?.reservePriceLout?.visibility = View.GONE
        }
    }

    // check if bidding is available
    fun isBiddingAvailable(): Boolean =
        (listing.biddingWidgetInfo!!.isShowBidNow ||
                listing.biddingWidgetInfo.isShowEventRegistration ||
                listing.biddingWidgetInfo.isShowLoginToBid ||
                listing.biddingWidgetInfo.isHasEventAssociation) &&
            !listing.biddingWidgetInfo.isLiveEvent &&
            listing.biddingWidgetInfo.biddingStatus == 2

    // update the highest bidder / outbid text
    fun updateHighestBidderText() {
        // Without a context, or when bidding is unavailable or the auction is not running, the
        // text is left unchanged.
        if (fragmentContext != null && isBiddingAvailable() &&
            listing
                .biddingWidgetInfo.isAuctionRunning
        ) {
            if (listing.biddingWidgetInfo?.biddingStatus == 2) {
                // With no bids, the text keeps whatever it showed before; it is never hidden here.
                if (listing.biddingWidgetInfo.isHasAnyBid) {
                    if (listing.biddingWidgetInfo.isHighestBidder) {
                        // A highest bidder whose auction ended through BIN gets no message.
                        if (!listing.biddingWidgetInfo.isAuctionEndReasonBin) {
                            if (isAdded) {
                                binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility =
                                    View.VISIBLE
                                binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                                    FeatureConfigLookup.applyTextColor(this, R.color.highest_bidder_color, it)
                                }
                                binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                                    this.getResources().getString(R.string.you_are_the_highest_bidder)
                            }
                        }
                    } else {
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility =
                            View.VISIBLE
                        if (isAdded) {
                            binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                                FeatureConfigLookup.applyTextColor(this, R.color.area_analytics_red, it)
                            }
                        }
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                            this.getResources().getString(R.string.you_have_been_outbid)
                    }
                }
            } else if (fragmentContext != null &&
                listing.biddingWidgetInfo?.biddingStatus == 3 &&
                XomeServiceRegistry.getAuthManager().isAuthenticated &&
                listing.biddingWidgetInfo.isHasAnyBid &&
                !listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer &&
                !listing.biddingWidgetInfo.isBINSubmitted &&
                listing.biddingWidgetInfo.assetStatus != "Sold" &&
                isAdded
            ) {
                if (listing.biddingWidgetInfo.isHighestBidder) {
                    if (!listing.biddingWidgetInfo.isAuctionEndReasonBin) {
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility =
                            View.VISIBLE
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                            FeatureConfigLookup.applyTextColor(this, R.color.highest_bidder_color, it)
                        }
                        binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                            getResources().getString(R.string.you_are_the_highest_bidder)
                    }
                } else {
                    binding?.nonTimerStickyLout?.heighestBidderTxt?.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.heighestBidderTxt?.let {
                        FeatureConfigLookup.applyTextColor(this, R.color.area_analytics_red, it)
                    }
                    binding?.nonTimerStickyLout?.heighestBidderTxt?.text =
                        getResources().getString(R.string.you_have_been_outbid)
                }
            }
        }
    }
}
