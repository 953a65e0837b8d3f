package com.rentalia.ui.pdp.activities

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.AuctionService
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.FirstLookUtils
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.Listing

import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.time.LocalDate
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import retrofit2.Callback

import unnamed.DeferredTask
import unnamed.FavoritesClickListener

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener
{

    // True only between a successful bind in startBiddingService and stopBiddingService or a
    // disconnect.
    var isBiddingServiceBound = false
    var biddingServiceConnection: BiddingServiceConnection? = null
    var auctionBinder: AuctionService.AuctionBinder? = null
    lateinit var auctionServiceIntent: Intent

    var binding: ActivityNewListingDetails2Binding? = null
    var serviceIntent: Intent? = null
    var listingTrackConnection: ListingTrackServiceConnection? = null

    var isServiceBound2: Boolean = false
    var listing: Listing = Listing()
    var preferences: SharedPreferences? = null
    var loadingDialog: Dialog? = null
    var firstLookProgramDialog: FirstLookProgramDialogFragment? = null

    var bidAmountText = ""

    var shareImageFile: File? = null
    var shareDirectory: File? = null

    var areaStatistics: AreaStatisticsResponse? = null;

    companion object {
        lateinit var nextBidAmountExtra: String
        lateinit var listingExtra: String
        lateinit var hasAuctionStartedExtra: String
        lateinit var showMakeOfferExtra: String
        lateinit var liveEventExtra: String
        lateinit var TAG2: String
        lateinit var BINPRICE: String
        lateinit var PREAUCTION_VALUE: String

    }

    open class ListingTrackServiceConnection() :
        ServiceConnection {
        var service: ListingTrackService? = null
        override fun onServiceConnected(className: ComponentName, iService: IBinder) {
            service = (iService as ListingTrackService.Binder).service
        }
        override fun onServiceDisconnected(className: ComponentName) {
        }
    }

    open class BiddingServiceConnection(
        listingsPagerFragment: NewListingDetailFragment,
        listings: ArrayList<String>?
    ) : ServiceConnection {/***
     * Binding Service to connect with bids service
     */
        var parentFragment = WeakReference(listingsPagerFragment)
        lateinit var listings: ArrayList<String>
        init {
            // Throws if the list is null. startBiddingService only builds a connection with a
            // non-null, non-empty list.
            this.listings = listings!!
        }
        override fun onServiceConnected(className: ComponentName, iService: IBinder) {
            // The fragment is held weakly so a live binding does not keep it in memory. Each
            // callback dereferences it with !!, so it throws if the fragment has already been
            // collected.
            parentFragment.get()!!.auctionBinder = iService as AuctionService.AuctionBinder
            parentFragment.get()!!.auctionBinder!!.startBidPolling(listings)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            parentFragment.get()!!.auctionBinder!!.stopBidPolling()
            parentFragment.get()!!.auctionBinder = null
            parentFragment.get()!!.isBiddingServiceBound = false
        }
    }

    private class UpdateTimerTask(newListingDetailFragment: NewListingDetailFragment) :
        TimerTask() {
        val parentFragment = WeakReference(newListingDetailFragment)
        override fun run() {
            // Cancels only this task, and only once the fragment has been collected. The weak
            // reference stops the timer from keeping the fragment alive.
            if (parentFragment.get() == null) {
                this.cancel()
            }
        }
    }

    private class ConfirmOfferStickyFirstLookListener(parentFragment: NewListingDetailFragment) :
        FirstLookListener() {
        val fragmentWeakReference = WeakReference(parentFragment)
        override fun onFLResponse(
            setWarning: Boolean,
            flStartDate: LocalDate?,
            flExpiryDate: LocalDate?,
            selectedFLProgramType: String?,
            fLBuyerType: String?,
            shortFLProgramType: String?,
            waiveFee: BigDecimal?
        ) {
            if (fragmentWeakReference.get() != null) {
                // The dialog must have been created in navigateToConfirmOffer before this listener
                // fires, because it is dereferenced with !!.
                fragmentWeakReference.get()!!.firstLookProgramDialog!!.dismissDialog()
                fragmentWeakReference.get()!!.navigateToConfirmOffer()
            }
        }

        override fun onFLEditFormOpen() {
        }

        override fun onFLFormCancel() {
        }
    }
    /**
     * To navigate confirm offer page after return or active user event registration.
     */
    fun navigateToConfirmOffer() {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            if (listing.biddingWidgetInfo.isRegistered) {
                if (listing.auctionSaleTransactionTypeDisplayString == resources.getString(R.string.foreclosure_asset) &&
                    listing.biddingWidgetInfo.isFirstLookPhase ||
                    listing.biddingWidgetInfo.isFirstLookPhase || listing.biddingWidgetInfo.isRegistered
                ) {
                    // Clears the pending flag that the unregistered branch sets. Registering first
                    // and then returning resumes this navigation only once.
                    preferences?.edit()
                        ?.putBoolean("isConfirmOfferStickyNavigationPending", false)
                        ?.apply()
                    binding?.timerStickyLout?.stickyError?.visibility = View.GONE
                    // In the first-look phase, if offer details exist but no program type has been
                    // chosen, the program dialog is shown and navigation stops here.
                    // ConfirmOfferStickyFirstLookListener continues it after a choice.
                    if ((listing.auctionSaleTransactionTypeDisplayString == resources.getString(
                                R.string.foreclosure_asset
                            ) &&
                                listing.biddingWidgetInfo.isFirstLookPhase || listing.biddingWidgetInfo.isFirstLookPhase) && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null
                        &&listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty()
                    ) {
                        firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(
                            listing.biddingWidgetInfo.firstLookExpiryDate,
                            true, listing.listingKey, listing.listingId, listing.savedPropertyKey,
                            listing.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                            ConfirmOfferStickyFirstLookListener(this)
                        )
                        firstLookProgramDialog!!.show(
                            requireFragmentManager(),
                            "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                        )
                        return
                    }
                    // A program type has already been chosen, so the buyer type is saved before
                    // the confirm-offer screen opens.
                    if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null && !listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty()) {
                        if (activity != null) {
                            FirstLookUtils.saveBuyerType(
                                listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLBuyerType(),
                                listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType(),
                                listing.biddingWidgetInfo.getfLBuyerOfferDetails().shortFLProgramType,
                                requireActivity()
                            )
                        }
                    }
                    // The extra keys are lateinit companion values. Reading one before it is
                    // assigned throws UninitializedPropertyAccessException.
                    val intent = Intent(requireActivity(),PdpConfirmOfferActivity::class.java)
                    intent.putExtra(
                        hasAuctionStartedExtra,
                        listing.biddingWidgetInfo.isHasAuctionStarted
                    )
                    intent.putExtra(listingExtra, listing)
                    intent.putExtra(liveEventExtra, listing.biddingWidgetInfo.isLiveEvent)
                    intent.putExtra(showMakeOfferExtra, listing.biddingWidgetInfo.isShowMakeOffer)
                    intent.putExtra(TAG2, listing.biddingWidgetInfo.biddingStatus)
                    intent.putExtra(nextBidAmountExtra, listing.biddingWidgetInfo.nextBidAmount)
                    // Kotlin's toString on a null receiver yields the text "null", so that string
                    // is sent if the binding or field is missing.
                    intent.putExtra(BINPRICE, binding?.timerStickyLout?.bidNowEditTxt?.text.toString())
                    intent.putExtra(PREAUCTION_VALUE, bidAmountText)
                    startActivity(intent)
                }
            } else {
                preferences?.edit()?.putBoolean("isEventRegistrationRequired",true)
                    ?.putBoolean("isConfirmOfferStickyNavigationPending", true)
                    ?.apply()
                onRegisterClick()
            }
        }
    }

    fun deleteShareImage() {
        activity?.let { activity->
            shareDirectory = ContextWrapper(activity).getExternalFilesDir(null)
            // Resolves to <external files dir>/shareImage.jpg. If getExternalFilesDir returns
            // null, the path becomes "null/shareImage.jpg".
            shareImageFile = File(shareDirectory.toString() + "/" + "shareImage" + ".jpg")
            if (shareImageFile!!.exists()) {
                shareImageFile!!.delete()
            }
        }?: return
    }
    // Removes at most one trailing slash: "a/b/" becomes "a/b" and "a//" becomes "a/". Null and ""
    // are returned unchanged.
    fun removeLastpos(str: String?) : String? {
        var str = str
        if (str != null) {
            if(str.isNotEmpty()){
                if (str.last() == '/'){
                    str =str.substring(0,str.length-1)
                }
            }
        }
        return str
    }
    fun startBiddingService(listings: ArrayList<String>?) {
        // A null or empty list stops any running bid polling instead of starting it.
        if (listings != null && listings.size > 0) {
            biddingServiceConnection = this.let { BiddingServiceConnection(it,listings) }
            // Put on the intent before startService and bindService so the service receives it.
            auctionServiceIntent.putExtra("bid_polling_time", 15000)
            try {
                if ((requireActivity().application as XomeApplication).isAppInForeground && XomeServiceRegistry.getAuthManager().isAuthenticated) {
                    // The service is started as well as bound, so it keeps running after unbind
                    // until stopService is called.
                    requireActivity().startService(auctionServiceIntent)
                    requireActivity().bindService(
                        auctionServiceIntent,
                        biddingServiceConnection!!,
                        Context.BIND_AUTO_CREATE
                    )
                    // Set only after both calls return. If the app is in the background, the user
                    // is signed out, or either call throws, nothing is bound and the flag stays
                    // false.
                    isBiddingServiceBound = true
                }
            } catch (e: Exception) {
            }
        } else {
            stopBiddingService()
        }
    }
    fun setTimer(listing: Listing?) {

        val timer = Timer()
        // First run after 1000 ms, then every 1000 ms.
        timer.schedule(UpdateTimerTask(this), 1000, 1000)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.loadView(isVisibleToUser)

        if (!isVisibleToUser) {
            // Reports -1 and stops the tracking service whenever the page stops being visible to
            // the user.
            updateListingTracking(-1)
            stopListingTrackService()
        }

    }

    fun setupTabLayout() {
        val mInflater = layoutInflater
        val view = mInflater.inflate(R.layout.pdp_area_analytics_layout,null)
        val viewPager= view.findViewById<View>(R.id.viewpager) as ViewPager2
        val tabLayout = view.findViewById<View>(R.id.areaAnalyticsTabs) as TabLayout

        // The pager and tabs are handed to a task posted on the main thread 3000 ms later. The
        // section is attached now but stays hidden.
        val runnable = DeferredTask(5,this,viewPager,tabLayout,view)
        Handler(Looper.getMainLooper()).postDelayed(runnable,3000)

        view.visibility = View.GONE
        binding!!.recyclerViewFields.addView(view)
    }
    fun showSuccessAlertPopup(context: Context, isFavIconClicked: Boolean){
        try {
            loadingDialog?.setCancelable(false)
            loadingDialog?.setContentView(R.layout.show_success_pop_up_layout)

            // If loadingDialog is null, these casts throw. The catch below swallows the exception
            // and no popup appears.
            val tvFavorites = loadingDialog?.findViewById<TextView>(R.id.tv_favorites) as TextView
            val closeImageView = loadingDialog?.findViewById<ImageView>(R.id.close_image_view) as ImageView

            if (isFavIconClicked!!){
                tvFavorites.setOnClickListener(FavoritesClickListener(context, 0))
                closeImageView.setOnClickListener(NewListingDetailClickListener(this,3))
                loadingDialog?.show()
                val window = loadingDialog?.window
                window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)

                val timer = Timer()
                // Auto-dismisses after 3000 ms. The task runs on the Timer's own thread, and
                // cancel ends that thread after this single run.
                timer.schedule(object : TimerTask() {
                    override fun run(){
                        loadingDialog?.dismiss()
                        timer.cancel()
                    }
                },3000)
            }else{
                loadingDialog?.dismiss()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    fun stopBiddingService() {
        // The flag prevents a second unbind, since unbindService throws IllegalArgumentException
        // for a connection that is not bound. When it is true, biddingServiceConnection is
        // non-null because it was assigned before the bind.
        if (isBiddingServiceBound) {
            auctionBinder?.stopBidPolling()
            requireActivity().unbindService(biddingServiceConnection!!)
            requireActivity().stopService(auctionServiceIntent)
            isBiddingServiceBound = false
        }
    }
    fun stopListingTrackService() {
        // Without an activity nothing is unbound or stopped, but the flag is still cleared.
        if (isServiceBound2 && activity != null) {
            if (listingTrackConnection != null)
                requireActivity().unbindService(listingTrackConnection!!)
            requireActivity().stopService(serviceIntent)
        }
        isServiceBound2 = false
    }
    fun updateFavoriteIcon() {
        // A non-zero savedPropertyKey marks the listing as saved. The tag "1"/"0" mirrors the icon
        // shown.
        if (listing.savedPropertyKey !=0L) {
            binding!!.heartIcon.setImageResource(R.drawable.icon_white_heart)
            binding!!.heartIcon.tag = "1"
        } else {
            binding!!.heartIcon.setImageResource(R.drawable.icon_empty_heart)
            binding!!.heartIcon.tag = "0"
        }
    }
}
