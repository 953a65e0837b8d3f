package com.rentalia.ui.pdp.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ScrollView
import android.widget.Toast
import com.ixrelia.app.common.utility.AppPreference
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.red.Listing
import unnamed.ListingDetailObserver
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap?>, AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {
    private var preferences: SharedPreferences? = null
    private var loadingDialog: Dialog? = null
    private var signalRClient: SignalRClient? = null
    private var youTubePlayer: YouTubePlayer? = null
    private var secondarySignalRClient: SignalRClient? = null
    private var firstLookProgramDialog: FirstLookProgramDialogFragment? = null

    private lateinit var newListDetailViewModel: NewListDetailViewModel
    private lateinit var favoriteManager: FavoriteManager
    private lateinit var appPreference: AppPreference
    private var binding: ActivityNewListingDetails2Binding? = null
    private var context: Context? = null
    private var googleMap: GoogleMap? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var items: List<Any?>? = null
    private var listing: Listing? = Listing()
    private val listingDetailObserver = ListingDetailObserver(this, 12)
    private var socketHandler: SocketHandler? = null
    private var socketConnected = false
    private var listKey: String? = null
    private var fullscreenPending = false

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        // A restored player is not reused; in that case, and when there is no listing, the
        // listener's player is cleared instead.
        if (!wasRestored && listing != null) {
            youTubePlayer = player
            (this as YoutubeActivityListener).setYoutubePlayer(youTubePlayer)
            youTubePlayer!!.setPlaybackEventListener(this)
            val compiledPattern = Pattern
                .compile("http(?:s)?://(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\n]+)")
            val matcher = compiledPattern.matcher(listing!!.biddingWidgetInfo!!.asset!!.attributes!!.marketingVideoURL)
            val videoId: String = if (matcher.find()) matcher.group(1) else "" //This is video id
            // Only entering fullscreen changes anything here: the pager and navigation view are
            // hidden.
            youTubePlayer!!.setOnFullscreenListener { fullscreen: Boolean ->
                if (fullscreen) {
                    (requireContext() as BaseActivity).binding.adorViewPager.visibility =
                        View.GONE
                    (requireContext() as BaseActivity).binding.navigationView.visibility =
                        View.GONE
                }
            }
            youTubePlayer!!.cueVideo(videoId)
        } else {
            (this as YoutubeActivityListener).setYoutubePlayer(null)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        // requireContext() throws once detached, so no toast is shown after the fragment has left
        // its activity.
        if (isAdded) {
            // Recoverable errors prompt an update; any other reason is shown as its text.
            if (errorReason!!.isUserRecoverableError)
                Toast.makeText(requireContext(), "Please update the youtube app", Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(requireContext(), errorReason.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onLoginStateChanged(apiAuthManager: ApiAuthManager?) {
        // Tracking is reset with -1 before the details are fetched again for the new login state;
        // listKey must already be set.
        updateListingTracking(-1)
        newListDetailViewModel.getNewListDetail(listKey!!)
    }

    override fun onApplyNowClicked(siteUrl: String) {
        // The lending-partner click is tracked before the browser takes over.
        newListDetailViewModel.postTrackLendingPartner()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl))
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1006) {
            val isEventRegistrationRequired = preferences?.getBoolean("isEventRegistrationRequired", false)
            val isConfirmOfferNavigationPending = preferences
                ?.getBoolean("isConfirmOfferNavigationPending", false)
            val isConfirmOfferStickyNavigationPending = preferences
                ?.getBoolean("isConfirmOfferStickyNavigationPending", false)
            val isBidConfirmationNavigationPending = preferences
                ?.getBoolean("isBidConfirmationNavigationPending", false)
            val isBidConfirmationStickyNavigationPending = preferences
                ?.getBoolean("isBidConfirmationStickyNavigationPending", false)
            val bidAmount = preferences?.getString("bidAmount", "")
            // The pending navigation resumes only when registration returned RESULT_OK and
            // isEventRegistrationRequired is still set. The order of precedence is confirm offer,
            // sticky confirm offer, bid confirmation, then sticky bid confirmation.
            if (resultCode == Activity.RESULT_OK) {
                // After a successful registration, continue with the navigation that was pending
                if (isEventRegistrationRequired!!) {
                    preferences?.edit()?.putBoolean("isEventRegistrationRequired", false)?.apply()
                    listing!!.biddingWidgetInfo!!.isRegistered = true
                    // The page returns to the top before the resumed navigation starts.
                    binding?.layoutRoot?.fullScroll(ScrollView.FOCUS_UP)
                    if (isConfirmOfferNavigationPending!!) {
                        // All four pending flags are cleared before navigating, so only one
                        // navigation runs and none replays on a later result.
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        confirmOfferIntent()
                    } else if (isConfirmOfferStickyNavigationPending!!) {
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        navigateToConfirmOffer()
                    } else if (isBidConfirmationNavigationPending!!) {
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        // The saved bid amount is put back into the matching input before the
                        // confirmation runs.
                        binding?.nonTimerStickyLout?.edtBidNow?.setText(bidAmount)
                        confirmBid()
                    } else if (isBidConfirmationStickyNavigationPending!!) {
                        preferences?.edit()?.putBoolean("isBidConfirmationStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isConfirmOfferStickyNavigationPending", false)?.apply()
                        preferences?.edit()?.putBoolean("isBidConfirmationNavigationPending", false)?.apply()
                        binding?.timerStickyLout?.bidNowEditTxt?.setText(bidAmount)
                        confirmBidSticky()
                    }
                }
            }
        }
        // This check is independent of request 1006. The first-look dialog is reset only while it
        // is still attached.
        if (requestCode == 3030) {
            firstLookProgramDialog?.let { dialogFragment ->
                if (dialogFragment.isAdded) dialogFragment.resetDialog()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape while playing switches to fullscreen at once; otherwise fullscreenPending
        // records the request. Portrait changes nothing, and the flag is not cleared here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (youTubePlayer != null && youTubePlayer!!.isPlaying) {
                youTubePlayer!!.setFullscreen(true)
                return
            }
            fullscreenPending = true
        }
    }

    interface YoutubeActivityListener {
        fun setYoutubePlayer(youtubePlayer: YouTubePlayer?)
        fun setFullScreen(fullScreen: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This context is held only between onAttach and onDetach.
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityNewListingDetails2Binding.inflate(inflater, container, false)
        // This preferences file shares its name with one of its keys. It holds the
        // pending-navigation flags and bidAmount written before registration, and onDestroy clears
        // all of it.
        preferences = requireActivity().getSharedPreferences("isEventRegistrationRequired", 0)
        signalRClient = SignalRClient()
        secondarySignalRClient = SignalRClient()
        return binding!!.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        this.googleMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15.5f)
        )
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(latitude, longitude))
        googleMap.addMarker(markerOptions)
        val settings = this.googleMap?.uiSettings
        settings?.isZoomControlsEnabled = true
        settings?.isTiltGesturesEnabled = false
        settings?.isMyLocationButtonEnabled = false
        settings?.isRotateGesturesEnabled = false
        settings?.isScrollGesturesEnabled = true
        settings?.isMapToolbarEnabled = true
        this.googleMap!!.setOnMapClickListener {
            // %f prints six decimals; e.g. 40.5, -74.2 gives
            // "geo:latitude=40.500000,longitude=-74.200000?z=14".
            val uri = String.format(
                "geo:latitude=%f,longitude=%f?z=14", latitude,
                longitude
            )
            val gmmIntentUri = Uri.parse(uri)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // If no installed app resolves the geo intent, the same point opens as a web map at
            // zoom 14.
            if (mapIntent.resolveActivity(requireActivity().applicationContext.packageManager) != null) {
                startActivity(mapIntent)
            } else {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps?z=14&q=$latitude,$longitude")
                )
                startActivity(browserIntent)
            }
        }
    }

    override fun onPause() {
        if (listing != null && listing?.biddingWidgetInfo != null) {
            // Happens when someone registers when offline
            val context = activity
            if (context != null) {
                val editor = context.getSharedPreferences("update_register_offline", 0)
                editor?.edit()?.putBoolean("isRegistered", listing!!.biddingWidgetInfo!!.isRegistered)?.commit()
            }
        }
        // Teardown runs only when the fragment is not the visible page. It removes the favorite
        // listener, resets tracking with -1, closes the socket and stops both services.
        if (!userVisibleHint) {
            favoriteManager.removeFavoriteChangeSearchListener(similarPropertiesFavoriteChangeListener)
            updateListingTracking(-1)
            if (socketHandler != null) {
                socketConnected = false
                socketHandler!!.destroySocketConnection()
            }
            stopBiddingService()
            unbindAndStopForeClosureService()
        }
        super.onPause()
    }

    override fun onDestroy() {
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this)
        appPreference.saveAPICallDone("APICalled", false)
        // Clearing here keeps pending-navigation flags from carrying over to another listing.
        preferences?.edit()?.clear()?.apply()
        if (loadingDialog?.isShowing ?: false) loadingDialog?.dismiss()
        signalRClient?.stopConnection()
        secondarySignalRClient?.stopConnection()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    override fun onFailure(call: Call<Bitmap?>, t: Throwable) {
        // When the share image fails to load, the local image is deleted and the share dialog
        // still opens.
        deleteShareImage()
        showSharePropertyDialog(listing!!.listingKey)
    }
}
