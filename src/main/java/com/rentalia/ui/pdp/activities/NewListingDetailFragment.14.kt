package com.rentalia.ui.pdp.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.rentalia.utils.DateUtil
import com.rentalia.utils.FileUtils
import com.rentalia.views.ImageLoadCanceler
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.FieldDataList
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.XomeValueEstimateRequest
import com.ixmemex.xomeservices.models.red.pdp.ComparableRequest
import com.ixmemex.xomeservices.models.red.pdp.PdpPriceTaxRequest
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import javax.inject.Inject
import retrofit2.Callback
import unnamed.ListingDetailObserver

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {

    lateinit var newListDetailViewModel: NewListDetailViewModel

    lateinit var imageLoadCanceler: ImageLoadCanceler
    var attachedContext: Context? = null

    var isBuyItNow = false
    /**
     * Set by getBidAmt; "0.0" when no amount applies.
     */
    var bidAmountFallback = ""

    lateinit var infoBalloon: Balloon

    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory

    var walkScoreResponse: PdpWalkScoreResponse? = null
    lateinit var response: PdpViewListResponse
    var listing: Listing = Listing()

    fun addCalendarEvent() {
        // READ_CALENDAR is needed before looking for an existing event on the calendar.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_DENIED
        ) {
            val permissions = arrayOf(
                Manifest.permission.READ_CALENDAR
            )
            // 1001 identifies this request when the permission result comes back.
            requestPermissions(permissions, 1001)
        } else {
            checkCalendar()
        }
    }

    fun areaAnalyticsApiCall(listing: Listing) {
        val env = XomeApplication.getEnv()
        val xomeValueEstimateRequest = XomeValueEstimateRequest()
        xomeValueEstimateRequest.streetAddress = listing.unstructuredAddress
        xomeValueEstimateRequest.zip = listing.postalCode
        val pdpPriceTaxRequest = PdpPriceTaxRequest()
        pdpPriceTaxRequest.streetAddress = listing.unstructuredAddress
        pdpPriceTaxRequest.zip = listing.postalCode
        val comparableRequest = ComparableRequest()
        comparableRequest.listedOrSold = 0
        // At most 10 comparable homes are requested.
        comparableRequest.maxRecordsToDisplay = 10
        comparableRequest.streetAddress = listing.unstructuredAddress
        comparableRequest.zip = listing.postalCode

        newListDetailViewModel.fetchXomeValueEstimate(
            env.get("redRetailApiAuthKey"),
            xomeValueEstimateRequest
        )

        newListDetailViewModel.fetchRentalValuation(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        newListDetailViewModel.fetchPricetax(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )


        newListDetailViewModel.fetchTaxHistory(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        newListDetailViewModel.fetchAreaStat(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        newListDetailViewModel.fetchMarketTrends(
            listing.postalCode
        )

        newListDetailViewModel.fetchComparableHome(
            env.get("redRetailApiAuthKey"),
            comparableRequest
        )


        // Median sale and supply are requested per zip code only
        pdpPriceTaxRequest.streetAddress = null
        pdpPriceTaxRequest.zip = listing.postalCode
        newListDetailViewModel.fetchMedianSale(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )
        newListDetailViewModel.fetchSupplySale(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        // The same request object is shared by these calls, so the street address is put back
        // after the zip-only calls and fetchSchool gets the full address, as the earlier calls
        // did.
        pdpPriceTaxRequest.streetAddress = listing.unstructuredAddress
        pdpPriceTaxRequest.zip = listing.postalCode
        newListDetailViewModel.fetchSchool(
            env.get("redRetailApiAuthKey"),
            pdpPriceTaxRequest
        )

        // A coordinate of exactly 0.0 is treated as missing and sent as null, so a listing truly
        // at latitude or longitude zero is also sent as null.
        newListDetailViewModel.fetchSchoolAndNeighborhood(
            if (listing.latitude == 0.0) null else listing.latitude,
            if (listing.longitude == 0.0) null else listing.longitude,
            listing.stateOrProvince,
            listing.city
        )

        // Observers are registered after the fetches; LiveData hands a new observer its latest
        // value, so results that arrive first are still delivered. Each call adds one more
        // observer to every LiveData here.
        newListDetailViewModel.xomeValueEstimate.observe(
            this,
            ListingDetailObserver(
                this,
                0
            )
        )

        newListDetailViewModel.xomeRentalValueEstimate.observe(
            this, ListingDetailObserver(
                this,
                2
            )
        )

        newListDetailViewModel.priceHistoryList.observe(
            this,
            ListingDetailObserver(
                this,
                3
            )
        )
        newListDetailViewModel.taxHistoryList.observe(
            this,
            ListingDetailObserver(
                this,
                4
            )
        )

        newListDetailViewModel.areaStatList.observe(
            this,
            ListingDetailObserver(
                this,
                5
            )
        )

        newListDetailViewModel.marketTrendsList.observe(
            this,
            ListingDetailObserver(
                this,
                6
            )
        )

        newListDetailViewModel.comparableHomeList.observe(
            this,
            ListingDetailObserver(
                this,
                7
            )
        )

        newListDetailViewModel.medianSaleList.observe(
            this,
            ListingDetailObserver(
                this,
                8
            )
        )
        newListDetailViewModel.supplyList.observe(
            this,
            ListingDetailObserver(
                this,
                9
            )
        )

        newListDetailViewModel.schoolList.observe(
            this,
            ListingDetailObserver(
                this,
                10
            )
        )

        newListDetailViewModel.schoolAndNeighborhoodList.observe(
            this,
            ListingDetailObserver(
                this,
                1
            )
        )

    }

    /**- Add to calender click to invoke calendar **/
    fun checkCalendar() {
        // Both auction dates are needed for the duplicate check and the event times; otherwise
        // only the generic toast is shown.
        if (!listing.biddingWidgetInfo.auctionStartDate.isNullOrEmpty() &&
            !listing.biddingWidgetInfo.auctionEndDate.isNullOrEmpty()
        ) {
            // An existing event is matched by event name plus start and end times in milliseconds.
            if (!FileUtils.eventExistsOnCalendar(
                    requireContext(),
                    listing.biddingWidgetInfo.eventName,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionStartDate).time,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionEndDate).time
                )
            ) {
                // The event is not written here; the calendar app opens prefilled and the user
                // saves it.
                val intent =
                    Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                intent.type = "vnd.android.cursor.item/event"
                intent.putExtra(
                    CalendarContract.Events.CALENDAR_ID,
                    listing.biddingWidgetInfo.eventId
                )
                intent.putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionStartDate).time
                )

                intent.putExtra(
                    CalendarContract.Events.RRULE,
                    "FREQ=MONTHLY;INTERVAL=3;UNTIL=" + DateUtil.convertDate(listing.biddingWidgetInfo.auctionEndDate).time
                )
                intent.putExtra(CalendarContract.Events.ALL_DAY, true)
                intent.putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    DateUtil.convertDate(listing.biddingWidgetInfo.auctionEndDate).time
                )
                intent.putExtra(CalendarContract.Events.TITLE, listing.biddingWidgetInfo.eventName)
                intent.putExtra(
                    CalendarContract.Events.AVAILABILITY,
                    CalendarContract.Events.AVAILABILITY_FREE
                )
                startActivity(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    "You already added this event to your calendar ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(requireContext(), "Something went wrong..", Toast.LENGTH_SHORT).show()
        }
    }

    fun contactListDetails() {
        // The popup can only be closed by the close image or back, since outside touches are
        // ignored.
        val diaListDetails: AlertDialog = AlertDialog.Builder(requireContext()).create()
        val view = layoutInflater.inflate(R.layout.pdp_contact_agent_list_popup, null)
        diaListDetails.setView(view)

        val close: ImageView = view.findViewById<ImageView>(R.id.closeImg)

        close.setOnClickListener {
            diaListDetails.dismiss()
        }

        diaListDetails.setCanceledOnTouchOutside(false)
        diaListDetails.show()
    }

    /**
     * requireFragmentManager throws when the fragment is not attached, so nothing is shown unless
     * isAdded.
     */
    fun createAccountTerminatedDialog(message: String?) {
        if (isAdded) {
            val fragmentTransaction = requireFragmentManager().beginTransaction()
            val prev = requireFragmentManager().findFragmentByTag("dialog")
            // Any dialog already under the "dialog" tag is removed first, so only one is shown at
            // a time.
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            fragmentTransaction.addToBackStack(null)
            val args: Bundle = Bundle()
            val newFragment: Fragment = ErrorAlertDialog(this)
            args.putString("message", message)
            args.putString("buttonText", getString(R.string.string_ok))
            newFragment.setArguments(args)
            fragmentTransaction.add(newFragment, "dialog")
            // Allows the commit after state is saved; the dialog may then be lost if the screen is
            // restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Keeps the items of local that also appear in server, by equals, in local's order; duplicates
     * in local are kept. Example: local [A, B, A], server [A] gives [A, A]. Empty server gives an
     * empty list.
     */
    fun filterByServer(
        server: List<FieldDataList>,
        local: List<FieldDataList>
    ): List<FieldDataList> {
        val newFilterList: MutableList<FieldDataList> = java.util.ArrayList()
        for (extFil: FieldDataList in local) {
            if (server.contains(extFil)) newFilterList.add(extFil)
        }
        return newFilterList
    }

    /**
     * Priority: next bid of a running auction, then bidAmount, then buy-it-now amount, then "0.0".
     * isBuyItNow is cleared first, so it is true only when the buy-it-now branch wins.
     */
    fun getBidAmt() {
        isBuyItNow = false

        if (isBiddingAvailable() && listing.biddingWidgetInfo.isAuctionRunning) {
            bidAmountFallback = listing.biddingWidgetInfo.nextBidAmount
        } else if (!listing.biddingWidgetInfo.bidAmount.isNullOrEmpty()) {
            bidAmountFallback = listing.biddingWidgetInfo.bidAmount
        } else if (listing.biddingWidgetInfo.isShowBuyItNow) {
            isBuyItNow = true
            bidAmountFallback = listing.biddingWidgetInfo.binAmount
        } else {
            bidAmountFallback = "0.0"
        }
    }

    fun getStartingBid(): String? {

        // A null isLiveEvent counts as not live.
        if (listing.biddingWidgetInfo.isLiveEvent == true) {
            // Status 1 gives "Coming Soon" in both branches; status 4 gives "Auction Cancelled"
            // only for live events.
            if (listing.biddingWidgetInfo.biddingStatus == 1) return "Coming Soon"
            if (listing.biddingWidgetInfo.biddingStatus == 4) return "Auction Cancelled"
            if (listing.biddingWidgetInfo.bidAmount != null) {
                // Exact string match, so "$0.00" or "0" does not count as zero.
                if (listing.biddingWidgetInfo.bidAmount!!.compareTo("$0") == 0
                    && listing.biddingWidgetInfo.isFCLTOpeningBidZero
                ) {
                    // Returns null when attachedContext is null.
                    return attachedContext?.getString(R.string.tbd)
                } else return listing.biddingWidgetInfo.bidAmount
            } else return "FCLT"
        } else {
            // for non fclt bidding active
            if (listing.biddingWidgetInfo.biddingStatus == 1) return "Coming Soon"
            // Same TBD rule as the live branch, with the null check done by the safe call.
            if (listing.biddingWidgetInfo.isFCLTOpeningBidZero && listing.biddingWidgetInfo.bidAmount?.compareTo("$0") == 0) {
                return attachedContext?.getString(R.string.tbd)
            } else
                if (listing.biddingWidgetInfo.bidAmount != null)
                    return listing.biddingWidgetInfo.bidAmount
                else return "Non FCLT"
        }

    }

    fun infoBalloonDetails(textData: String) {
        // Text is treated as HTML, so markup in textData is rendered.
        infoBalloon = Balloon.Builder(requireActivity().applicationContext)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setPadding(5)
            .setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextIsHtml(true)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(R.font.museo_300)
            .setTextColor(resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.post_auction_checkout_label
                )
            )
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .build()

    }

    /**
     * Fixed height of 210; infoLayoutKeyBalloonDetails wraps its content instead.
     */
    fun infoLayoutBalloonDetails(view: View) {
        infoBalloon = Balloon.Builder(requireActivity().applicationContext)
            .setLayout(view)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setHeight(210)
            .setMargin(5)
            .setCornerRadius(2f)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setElevation(8)
            .setArrowElevation(5)
            .build()
    }

    fun infoLayoutKeyBalloonDetails(view: View) {
        infoBalloon = Balloon.Builder(requireActivity().applicationContext)
            .setLayout(view)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setMargin(5)
            .setCornerRadius(2f)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext,
                    R.color.white
                )
            )
            .setElevation(8)
            .setArrowElevation(5)
            .build()
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val TAG: String = NewListingDetailFragment::class.java.simpleName
    }

}
