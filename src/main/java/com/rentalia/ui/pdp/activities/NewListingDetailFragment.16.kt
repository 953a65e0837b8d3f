package com.rentalia.ui.pdp.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.FirstLookUtils
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import retrofit2.Callback
import unnamed.ListingDetailObserver

/**
 * Listing detail screen. It drives the bid confirmation flow from both bid entry points, first
 * passing through the First Look program choice and event registration when they are required.
 */
class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback,
    LoginLogoutListener,
    YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {

    var binding: ActivityNewListingDetails2Binding? = null

    val bidEventHandler = ListingDetailObserver(this, 12)

    var preferences: SharedPreferences? = null

    var listing = Listing()
    lateinit var priceHistory: PriceHistoryResponse

    lateinit var areaStatistics: AreaStatisticsResponse

    //Key features holder list
    lateinit var keyFeaturesLabelArray: MutableList<String>

    lateinit var firstLookProgramDialog: FirstLookProgramDialogFragment

    var bidAmountFallback = ""
    var referenceSource = ""

    fun confirmBid() {
        // Does nothing when the user is not authenticated. Neither a flag nor navigation happens.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            // Registered: go directly to confirmation page
            if (listing.biddingWidgetInfo.isRegistered) {

                // Clears the pending flag that the unregistered branch sets to true, so that
                // confirmation is not treated as still pending.
                preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()

                // Hide sticky error
                binding?.timerStickyLout?.stickyError?.visibility = View.GONE

                // In the First Look phase with no program chosen yet, the program dialog opens
                // instead of navigating. Its callback runs confirmBid again, which shows the
                // dialog again unless fLProgramType is no longer empty.
                if(listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.fLBuyerBidDetails != null && (listing.biddingWidgetInfo.fLBuyerBidDetails.fLProgramType.isNullOrEmpty())){

                    firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(listing.biddingWidgetInfo.firstLookExpiryDate,
                        true,
                        listing.listingKey,
                        listing.listingId,
                        listing.savedPropertyKey,
                        listing.biddingWidgetInfo.asset.getEligibleFirstLookPrograms(),
                        { confirmBid() })
                    firstLookProgramDialog.show(requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
                } else{

                    // The program is already chosen, so the buyer type and program are stored
                    // before leaving. This is skipped when the fragment has no activity.
                    if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.fLBuyerBidDetails != null && !(listing.biddingWidgetInfo.fLBuyerBidDetails.fLProgramType.isNullOrEmpty())) {
                        activity?.let { FirstLookUtils.saveBuyerType(listing.biddingWidgetInfo.fLBuyerBidDetails.fLBuyerType, listing.biddingWidgetInfo.fLBuyerBidDetails.fLProgramType, listing.biddingWidgetInfo.fLBuyerBidDetails.getShortFLProgramType(), it) }
                    }
                    // The confirmation screen receives the whole listing plus the bidding fields
                    // it needs, read from biddingWidgetInfo at the moment of the tap.
                    val intent = Intent(requireActivity(), PdpBidConfirmationActivity::class.java).apply {
                        putExtra(hasAuctionStartedExtra, listing.biddingWidgetInfo.isHasAuctionStarted)
                        putExtra(listingExtra, listing)
                        putExtra(liveEventExtra, listing.biddingWidgetInfo.isLiveEvent)
                        putExtra(showMakeOfferExtra, listing.biddingWidgetInfo.isShowMakeOffer)
                        putExtra(EXTRA_BIDDING_STATUS, listing.biddingWidgetInfo.biddingStatus)
                        putExtra(nextBidAmountExtra, listing.biddingWidgetInfo.nextBidAmount)
                        putExtra(BINPRICE, listing.biddingWidgetInfo.binPrice)
                        putExtra(BIDINCREMENT, listing.biddingWidgetInfo.bidIncrement)
                        putExtra(CURRENT_BID, listing.biddingWidgetInfo.bidAmount)
                        // If show buy it now is true, set the intent bid accordingly
                        if (listing.biddingWidgetInfo.isShowBuyItNow
                            &&
                            (listing.biddingWidgetInfo?.bidType?.equals("Starting Bid ")!! || listing.biddingWidgetInfo?.bidType?.equals(
                                "Current Bid ")!!)
                            && listing.biddingWidgetInfo.nextBidAmount < bidAmountFallback
                        ) {
                            // Reached only when bidType equals "Starting Bid " or "Current Bid "
                            // exactly, trailing space included, and nextBidAmount compares below
                            // bidAmountFallback.
                            putExtra(EXTRA_SELECTED_BID, bidAmountFallback)
                        } else {
                            // Sends whichever of nextBidAmount and bidAmountFallback compares
                            // higher. When the two are equal, nextBidAmount is sent.
                            if (listing.biddingWidgetInfo.nextBidAmount < bidAmountFallback)
                                putExtra(EXTRA_SELECTED_BID,
                                    bidAmountFallback) else putExtra(EXTRA_SELECTED_BID, listing.biddingWidgetInfo.nextBidAmount)
                        }
                    }
                    startActivity(intent)
                }

            }
            // Not registered: save the pending navigation and bid amount, then start registration
            else {
                // Both flags and the typed bid amount are persisted before registration starts, so
                // bid confirmation can resume afterwards. The amount comes from the non-timer
                // sticky field.
                preferences?.edit()?.putBoolean("isEventRegistrationRequired", true)?.putBoolean("isBidConfirmationNavigationPending", true)
                    ?.putString("bidAmount", binding?.nonTimerStickyLout?.edtBidNow?.text.toString())?.apply()
                startEventRegistration()
            }
        }
    }

    fun confirmBidSticky() {
        // Same rule as confirmBid: an unauthenticated user gets no flag, dialog or navigation.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {

            if (listing.biddingWidgetInfo.isRegistered) {

                // Delete flag
                preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()

                // Same First Look gate as confirmBid. The dialog callback runs confirmBidSticky
                // again, so the sticky flow resumes after a program is picked.
                if(listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.fLBuyerBidDetails != null && (listing.biddingWidgetInfo.fLBuyerBidDetails.fLProgramType.isNullOrEmpty())){

                    firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(listing.biddingWidgetInfo.firstLookExpiryDate,
                        true,
                        listing.listingKey,
                        listing.listingId,
                        listing.savedPropertyKey,
                        listing.biddingWidgetInfo.asset.getEligibleFirstLookPrograms(),
                        { confirmBidSticky() })
                    firstLookProgramDialog.show(requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
                } else{

                    if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.fLBuyerBidDetails != null && !(listing.biddingWidgetInfo.fLBuyerBidDetails.fLProgramType.isNullOrEmpty())) {
                        activity?.let { FirstLookUtils.saveBuyerType(listing.biddingWidgetInfo.fLBuyerBidDetails.fLBuyerType, listing.biddingWidgetInfo.fLBuyerBidDetails.fLProgramType, listing.biddingWidgetInfo.fLBuyerBidDetails.getShortFLProgramType(), it) }
                    }
                    val intent = Intent(requireActivity(), PdpBidConfirmationActivity::class.java).apply {
                        putExtra(hasAuctionStartedExtra, listing.biddingWidgetInfo.isHasAuctionStarted)
                        putExtra(listingExtra, listing)
                        putExtra(liveEventExtra, listing.biddingWidgetInfo.isLiveEvent)
                        putExtra(showMakeOfferExtra, listing.biddingWidgetInfo.isShowMakeOffer)
                        putExtra(EXTRA_BIDDING_STATUS, listing.biddingWidgetInfo.biddingStatus)
                        putExtra(nextBidAmountExtra, listing.biddingWidgetInfo.nextBidAmount)
                        putExtra(BINPRICE, listing.biddingWidgetInfo.binPrice)
                        putExtra(BIDINCREMENT, listing.biddingWidgetInfo.bidIncrement)
                        putExtra(CURRENT_BID, listing.biddingWidgetInfo.bidAmount)
                        // If show buy it now is true, set the intent bid accordingly
                        if (listing.biddingWidgetInfo.isShowBuyItNow
                            &&
                            (listing.biddingWidgetInfo?.bidType?.equals("Starting Bid ")!! || listing.biddingWidgetInfo?.bidType?.equals(
                                "Current Bid ")!!)
                            && listing.biddingWidgetInfo.nextBidAmount < referenceSource
                        ) {
                            // In the sticky flow, the buy-it-now branch compares against and sends
                            // referenceSource. The other branch still uses bidAmountFallback.
                            putExtra(EXTRA_SELECTED_BID, referenceSource)
                        } else {
                            if (listing.biddingWidgetInfo.nextBidAmount < bidAmountFallback)
                                putExtra(EXTRA_SELECTED_BID,
                                    bidAmountFallback) else putExtra(EXTRA_SELECTED_BID, listing.biddingWidgetInfo.nextBidAmount)
                        }
                    }
                    startActivity(intent)
                }


            } else {
                // Save place user was and bid amount
                preferences?.edit()?.putBoolean("isEventRegistrationRequired", true)?.putBoolean("isBidConfirmationStickyNavigationPending", true)
                    ?.putString("bidAmount", binding?.timerStickyLout?.stickyBidNowTxt?.text.toString())?.apply()
                // The sticky flag is stored separately from the non-sticky one, so each entry
                // point can be resumed on its own.
                startEventRegistration()
            }
        }
    }

    override fun onAccountTerminated(accountStatusResponse: String?) {
        // Logs out before the termination dialog is built, so the dialog appears with the session
        // already ended.
        XomeServiceRegistry.getAuthManager().logout("2.5.3")
        createAccountTerminatedDialog(accountStatusResponse)
    }

}
