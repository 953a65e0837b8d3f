package com.rentalia.ui.pdp.activities

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.Listing
import retrofit2.Callback
import unnamed.FeatureConfigLookup
import unnamed.ListingDetailObserver

// Refreshes the listing detail views: the photo counter, the buy-it-now controls
// and the post-auction offer controls.
class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap>, AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    var listing: Listing = Listing()
    var bidAmountFallback = ""

    var preferences: SharedPreferences? = null

    var binding: ActivityNewListingDetails2Binding? = null

    val bidEventHandler = ListingDetailObserver(this, 12)

    /**
     * A null listing leaves the counter as it was.
     */
    fun updatePhotoCount(listing: Listing?) {
        if (listing != null) {
            val photos = listing.photos
            // The counter is hidden only when a photo list is present and empty.
            if (photos.isPresent && photos.get().isEmpty()) {
                binding?.parentCount?.visibility = View.GONE
            } else {
                binding?.parentCount?.visibility = View.VISIBLE
                // currentItem is zero-based, so the second page of 5 photos (currentItem 1) shows
                // as 2 of 5.
                val position = binding?.viewPagerListing?.currentItem!! + 1
                binding?.ivCount?.text = String.format(resources.getString(R.string.photo_count), position, photos.get().size)
            }
        }
    }

    fun updateBuyItNowView() {
        val biddingWidgetInfo = listing.biddingWidgetInfo
        // The four own-it-now views are always shown or hidden together.
        if (biddingWidgetInfo.isShowBuyItNow()) {
            binding?.nonTimerStickyLout?.ownItNowPriceLout?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.submitOwnItNowTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.txtLabelOwnItNow?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.txtOwnItNow?.visibility = View.VISIBLE
            // Both flags read as false when the key has never been written.
            val isBidConfirmationNavigationPending = preferences?.getBoolean("isBidConfirmationNavigationPending", false)
            val isBidConfirmationStickyNavigationPending = preferences?.getBoolean("isBidConfirmationStickyNavigationPending", false)
            // The bin amount is only stored while no bid confirmation navigation is pending
            if (!isBidConfirmationNavigationPending!! && !isBidConfirmationStickyNavigationPending!!) {
                // While either navigation is pending, the previous fallback amount is kept even
                // though the label below shows the new amount.
                bidAmountFallback = biddingWidgetInfo.binAmount
            }
            binding?.nonTimerStickyLout?.txtOwnItNow?.text = biddingWidgetInfo.binAmount
        } else {
            binding?.nonTimerStickyLout?.ownItNowPriceLout?.visibility = View.GONE
            binding?.nonTimerStickyLout?.submitOwnItNowTxt?.visibility = View.GONE
            binding?.nonTimerStickyLout?.txtLabelOwnItNow?.visibility = View.GONE
            binding?.nonTimerStickyLout?.txtOwnItNow?.visibility = View.GONE
        }
    }

    /**
     * Branches are tried in order and only the first match applies. The pre-auction offer branch
     * wins over both BIN branches, but it is skipped when the auction ended through BIN.
     */
    fun updatePostAuctionView() {
        if (listing.biddingWidgetInfo.isAuctionEndedByPreAuctionOffer && listing.biddingWidgetInfo.isUserHasPreAuctionStatus && !listing.biddingWidgetInfo.isAuctionEndReasonBin) {
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isPreAuctionUserStatus()
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text = getString(R.string.view_the_post_auction)
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.VISIBLE
            // Only the exact text "Offer Accepted" gets the highest bidder colour. Any other
            // status gets the rejected colour.
            if (listing.biddingWidgetInfo.isPreAuctionUserStatus().equals("Offer Accepted")) {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.highest_bidder_color, it) }
            } else {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.offer_rejected, it) }
            }
        } else if (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer && listing.biddingWidgetInfo.isUserHasBINStatus) {
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isPreAuctionUserStatus()
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text = getString(R.string.view_the_post_auction)
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.VISIBLE
            // The assignment above is replaced here, so this branch shows the BIN status rather
            // than the pre-auction status.
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isbIN_Status()
            if (listing.biddingWidgetInfo.isbIN_Status().equals("Offer Accepted")) {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.highest_bidder_color, it) }
            } else {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.let { FeatureConfigLookup.setTextColorRes(this, R.color.offer_rejected, it) }
            }
        } else if (listing.biddingWidgetInfo.isBINSubmitted && listing.biddingWidgetInfo.isBinPerformer && !listing.biddingWidgetInfo.isUserHasBINStatus) {
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = listing.biddingWidgetInfo.isPreAuctionUserStatus()
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.text = getString(R.string.view_the_post_auction)
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.VISIBLE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.VISIBLE
            // No colour is set in this branch, so offerSubmitTxt keeps whatever colour an earlier
            // refresh gave it.
            binding?.nonTimerStickyLout?.offerSubmitTxt?.text = "Offer Accepted"
        } else {
            // When no post-auction state applies, all three post-auction views are hidden.
            binding?.nonTimerStickyLout?.postAuctionOfferDashboardTxt?.visibility = View.GONE
            binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.GONE
            binding?.nonTimerStickyLout?.viewPostAuctionDashTxt?.visibility = View.GONE
        }
    }
}
