package com.rentalia.ui.pdp.activities

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.rentalia.utils.XomeLog
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.Listing
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    var binding: ActivityNewListingDetails2Binding? = null
    var listing = Listing()
    var listKey: String? = null
    var response: PdpViewListResponse? = null
    var refreshTimer: Timer? = Timer()
    var shareImageFile: File? = null
    var shareDirectory: File? = null
    var youTubePlayer: YouTubePlayer? = null
    var fullscreenPending = false
    lateinit var newListDetailViewModel: NewListDetailViewModel
    override fun onPaused() {
        // Every pause leaves fullscreen, so youTubePlayer must already be set when playback events
        // arrive.
        youTubePlayer!!.setFullscreen(false)
        XomeLog.e("YOUTUBE_TAG", "paused")
    }
    override fun onPlaying() {

            // Fullscreen is entered only on the second landscape playback event; the first one
            // just sets fullscreenPending, and nothing here resets it.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                if (fullscreenPending){
                    // Enter fullscreen if orientation is now landscape
                    youTubePlayer!!.setFullscreen(true)
                } else {
                    // The first landscape playback event only arms the flag
                    fullscreenPending = true
                }
            }
    }


    fun onRegisterClick() {
        val accountStatusValue = newListDetailViewModel.getAccountStatusResponse().value
        // A non-null value of any other type stops here with no navigation; null falls through to
        // event registration.
        if (accountStatusValue != null && accountStatusValue !is AccountStatusResponse) {
            return
        }
        if (accountStatusValue is AccountStatusResponse && accountStatusValue.isDisableAuctionTransaction
        ) {
            val accountStatusResponse = accountStatusValue
            // When auction transactions are disabled but web redirection is off, the click does
            // nothing.
            if (accountStatusResponse.isButtonRedirectionToWeb) {
                val intentToLaunch = Bundle()
                // The suffix is appended with no separator, so verificationUrl must already end
                // where it can take it.
                intentToLaunch.putString("url", accountStatusResponse.verificationUrl + "2.5.3")
                intentToLaunch.putString("title", "ACCOUNT VERIFICATION")
                intentToLaunch.putString("screenName", "account_verification")
                navigationCallbacks.navigateToFeature("openWebViewWithAuth", intentToLaunch)
            }
        } else {
            val intentToLaunch = Bundle()
            intentToLaunch.putString("eventId", listing.biddingWidgetInfo.eventId)
            intentToLaunch.putString("eventName", listing.biddingWidgetInfo.eventName)
            intentToLaunch.putString("eventType", listing.biddingWidgetInfo.liveEventStatus)
            intentToLaunch.putString(
                "eventStartDate",
                listing.biddingWidgetInfo.auctionStartDate
            )
            intentToLaunch.putString(
                "eventEndDate",
                listing.biddingWidgetInfo.auctionEndDate
            )
            intentToLaunch.putBoolean(
                "showBidDialog",
                true
            )
            navigationCallbacks.navigateToFeature(
                "xomeEventRegistration",
                intentToLaunch
            )
        }
    }
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 is handled; other codes get only the superclass handling.
        when (requestCode) {
            1001 -> {
                // An empty result array, as when the request is cancelled, is handled as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCalendar()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Request denied",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return
            }
        }
    }
    override fun onResponse(call: Call<Bitmap>, response: Response<Bitmap>) {
        val shareFile = File(shareDirectory, "shareImage.jpg")
        try {
            val outputStream = FileOutputStream(shareFile)
            // Quality 100 is the maximum JPEG quality, so the share image gets the least lossy
            // compression.
            response.body()!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            try {
                outputStream.close()
            } catch (e: IOException) {
                XomeLog.e("TAG", e.message)
            }
        } catch (e: IOException) {
            XomeLog.e("ListingDetailPagerFragment", e.message)
            // A failed write skips the share dialog and leaves shareImageFile unchanged.
            return
        }
        shareImageFile = File(shareDirectory!!.absolutePath + "/shareImage.jpg")
        showSharePropertyDialog(listing.listingKey)
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {

            val prefs: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // "ListKeyOpen" is read once and then cleared, so later resumes keep the current
            // listKey instead of reloading it.
            if (!prefs?.getString("ListKeyOpen", "").equals("")) {
                listKey = prefs?.getString("ListKeyOpen", "")
                prefs?.edit()?.putString("ListKeyOpen", "")?.apply()
            }
            updateListingTracking(-1)
            newListDetailViewModel.getAccountStatus()
          // listKey must be set, from the preference or beforehand, or these calls throw.
          newListDetailViewModel.getNewListDetail(listKey!!)
            newListDetailViewModel.fetchSimilarProperties(listKey!!)
            newListDetailViewModel.updateRecentlyViewProperty(listKey!!)
            XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this)
            binding?.timerStickyLout?.stickyError?.visibility = View.GONE
            // A cancelled java.util.Timer cannot schedule tasks again, so a fresh one replaces it
            // before startTimer runs.
            refreshTimer?.cancel()
            refreshTimer = Timer()
            // startTimer runs 10 ms later on the main thread, after the rest of onResume has
            // finished.
            Handler().postDelayed(
                { startTimer() },
                10
            )
        }
    }
    override fun onStop() {
        binding?.timerStickyLout?.root?.visibility = View.GONE
        binding?.viewBlock?.visibility = View.GONE
        stopListingTrackService()
        super.onStop()
    }
}
