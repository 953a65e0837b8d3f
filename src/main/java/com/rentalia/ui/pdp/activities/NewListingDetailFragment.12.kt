package com.rentalia.ui.pdp.activities

import android.graphics.Bitmap
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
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
import java.util.Locale

class NewListingDetailFragment : SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback,
    LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    var bidDataPending: Boolean = false
    var listing: Listing? = Listing()
    var binding: ActivityNewListingDetails2Binding? = null

    // Shows or hides the pre-auction offer views and the first-look contact info
    fun updatePreAuctionViews() {
        val preAuctionOffers = listing?.biddingWidgetInfo?.preAuctionOffers
        // The !! makes listing and its biddingWidgetInfo a precondition here: if either is null,
        // or isShowMakeOffer is null, this throws before any view changes.
        if (listing?.biddingWidgetInfo?.isShowMakeOffer!!) {
            binding?.nonTimerStickyLout?.preAuctionOfferLout?.visibility = View.VISIBLE
            binding?.timerStickyLout?.stickySubmitPreOfferLout?.visibility = View.VISIBLE
            // Only set to true here and never cleared in this method, so a later hidden state
            // still leaves it true.
            bidDataPending = true
            binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.visibility = View.VISIBLE
            if (listing!!.biddingWidgetInfo.isFirstLookPhase) {
                binding?.nonTimerStickyLout?.txtContactInfo?.visibility = View.VISIBLE
                // Without LinkMovementMethod, links in the HTML contact text show but cannot be
                // tapped.
                binding?.nonTimerStickyLout?.txtContactInfo?.movementMethod =
                    LinkMovementMethod()
                binding?.nonTimerStickyLout?.txtContactInfo?.text =
                    Html.fromHtml(listing!!.firstLookContact)
            }
            // Only the first offer is shown. A null or empty list hides the increment layout and
            // the status text instead.
            if (preAuctionOffers != null && preAuctionOffers.size > 0) {
                binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtBidIncValue?.text =
                    preAuctionOffers.get(0).formattedAmount
                binding?.nonTimerStickyLout?.txtBidIncValue?.visibility = View.VISIBLE
                // offerStatus wins when it is non-null and non-empty; otherwise status is used.
                // Both are uppercased for display.
                binding?.nonTimerStickyLout?.offerSubmitTxt?.text =
                    if (preAuctionOffers.get(0).offerStatus != null && preAuctionOffers.get(
                            0
                        ).offerStatus != ""
                    ) preAuctionOffers.get(0).offerStatus.uppercase(Locale.getDefault()) else preAuctionOffers.get(0).status.uppercase(Locale.getDefault())
                // The color is chosen by lowercasing the text set just above. "offer submitted"
                // and any unmatched status both get offer_rejected.
                binding?.nonTimerStickyLout?.offerSubmitTxt?.setTextColor(
                    when (binding?.nonTimerStickyLout?.offerSubmitTxt?.text.toString()
                        .lowercase(Locale.getDefault())) {
                        "offer accepted" -> ContextCompat.getColor(
                            requireContext(),
                            R.color.highest_bidder_color
                        )
                        "offer submitted" -> ContextCompat.getColor(
                            requireContext(), R.color.offer_rejected
                        )
                        "offer rejected" -> ContextCompat.getColor(
                            requireContext(), R.color.bid_error_border_color
                        )
                        else -> ContextCompat.getColor(requireContext(), R.color.offer_rejected)
                    }
                )
            } else {
                binding?.nonTimerStickyLout?.bidIncrementLout?.visibility = View.GONE
                binding?.nonTimerStickyLout?.offerSubmitTxt?.visibility = View.GONE
            }
        } else {
            binding?.nonTimerStickyLout?.preAuctionOfferLout?.visibility = View.GONE
            binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.visibility = View.GONE
            binding?.timerStickyLout?.stickySubmitPreOfferLout?.visibility = View.GONE
            // The first-look contact is shown whether or not offers can be made, so both branches
            // set it the same way.
            if (listing!!.biddingWidgetInfo.isFirstLookPhase) {
                binding?.nonTimerStickyLout?.txtContactInfo?.visibility = View.VISIBLE
                binding?.nonTimerStickyLout?.txtContactInfo?.movementMethod =
                    LinkMovementMethod()
                binding?.nonTimerStickyLout?.txtContactInfo?.text =
                    Html.fromHtml(listing!!.firstLookContact)
            }
        }
    }

}
