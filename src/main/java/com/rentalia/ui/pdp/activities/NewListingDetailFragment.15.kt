package com.rentalia.ui.pdp.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.NewAuctionApi
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.StartTrackingModel
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.services.ListingTrackingService
import retrofit2.Callback

class NewListingDetailFragment :
    SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap?>,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback,
    LoginLogoutListener,
    YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener,AccountStatusManager.AccountStatusListener {

    private var infoBalloon: Balloon? = null
    private var balloonText: String? = null
    private var response: PdpViewListResponse? = null
    /**
     * The field starts as an empty Listing(), so it is never null before data arrives.
     */
    private var listing: Listing = Listing()
    private var listKey: String? = null
    private var source:String=""
    private var bidAmountFallback:String=""
    private var referenceSource:String=""
    private lateinit var newListDetailViewModel: NewListDetailViewModel

    /**
     * unstructuredAddress and buyItNowUrl must be non-null, and the companion keys must be
     * assigned. Otherwise this throws before startActivity.
     */
    fun openEstimatedCostActivity() {
        val intent = Intent(requireActivity(), PdpSeeEstimatedCostActivity::class.java)
        intent.putExtra(
            EXTRA_ADDRESS,
            listing.unstructuredAddress!!
        )
        intent.putExtra(EXTRA_BIN_AMOUNT,
            if (listing.biddingWidgetInfo.asset != null && listing.biddingWidgetInfo.asset.attributes != null) listing.biddingWidgetInfo.asset.attributes.binAmount
            else null
        )
        intent.putExtra(BUYERS_PREMIUM, listing.biddingWidgetInfo.buyersPremium)
        intent.putExtra(listingExtra, listing)
        intent.putExtra(BUYERS_PREMIUM_INFO, listing.biddingWidgetInfo!!.buyersPremiumText)
        intent.putExtra(EXTRA_EARNEST_MONEY_DEPOSIT, listing.biddingWidgetInfo!!.earnestMoneyDeposit)
        intent.putExtra(EARNESTMONEY_DEPOSIT, listing.biddingWidgetInfo!!.earnestMoneyDepositText)
        intent.putExtra(nextBidAmountExtra, listing.biddingWidgetInfo!!.nextBidAmount)
        intent.putExtra(EXTRA_BIN_PRICE, bidAmountFallback)
        intent.putExtra(EXTRA_BIN_PRICE, referenceSource)
        intent.putExtra(EXTRA_SOURCE, source)
        intent.putExtra(EXTRA_BUY_IT_NOW_URL,listing.biddingWidgetInfo.buyItNowUrl!!)
        intent.putExtra("fromActivity", "submitOwnItNow")
        startActivity(intent)
    }

    // Shows an info balloon describing the tapped key feature
    override fun keyOnClick(position: Int, response: List<PdpViewListResponse?>?, view: View) {
        // This is an exact, case-sensitive match against display text. A null response, item or
        // keyName compares unequal, so nothing is shown. An index outside the list throws.
        if (response?.get(position)?.keyName.equals(
                "Financing Available"
            )
        ) {
            // It is inflated without a parent, so root layout params in the XML are not applied.
            val view1 = LayoutInflater.from(requireContext()).inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = view1?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = view1?.findViewById<ImageView>(R.id.keyInfoImg)
            if (imgContainer != null) {
                imgContainer.visibility = View.GONE
            }
            val text = resources.getString(R.string.financing_available_txt)
            val spannableString = SpannableString.valueOf(text)
            infoTxt?.setText(spannableString)

            infoLayoutKeyBalloonDetails(view1!!)
            // If infoBalloon is null, the tap shows nothing.
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Cash Only"
            )
        ) {
            val text = resources.getString(R.string.cash_only_txt)
            // balloonText holds the last plain text shown; the layout-based branches leave it
            // unchanged.
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "No Buyer's Premium"
            )
        ) {
            val text = resources.getString(R.string.buyer_premium_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Reported Vacant"
            )
        ) {
            val text = resources.getString(R.string.reported_vacant_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Cash Flow Asset"
            )
        ) {
            val text = resources.getString(R.string.cash_flow_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Interior Access"
            )
        ) {
            val text = resources.getString(R.string.feature_interior_info)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Reduced Reserve"
            )
        ) {
            val text = resources.getString(R.string.reduced_reserve_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Broker Co-Op"
            )
        ) {
            val text = resources.getString(R.string.broker_co_txt)
            balloonText = text
            infoBalloonDetails(text!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Buyer Incentive"
            )
        ) {
            val view1 =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = view1?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = view1?.findViewById<ImageView>(R.id.keyInfoImg)
            imgContainer?.setImageResource(R.drawable.ic_icon_dollar)
            // This text comes from the listing rather than a resource, so biddingWidgetInfo must
            // be non-null here.
            infoTxt?.setText(listing.biddingWidgetInfo!!.fullIncentiveText)


            infoLayoutKeyBalloonDetails(view1!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "Express Closing"
            )
        ) {
            val view1 =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = view1?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = view1?.findViewById<ImageView>(R.id.keyInfoImg)
            imgContainer?.setImageResource(R.drawable.ic_express_closing)
            infoTxt?.setText(resources.getString( R.string.express_closing_txt))

            infoLayoutKeyBalloonDetails(view1!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName?.toLowerCase().equals(
                resources.getString(R.string.kiavi_text)
            )
        ) {
            val view1 = LayoutInflater.from(requireContext()).inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = view1?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = view1?.findViewById<ImageView>(R.id.keyInfoImg)
            infoTxt?.setText(resources.getString(R.string.kiavi_info_text))
            imgContainer?.setImageDrawable(null)

            infoLayoutKeyBalloonDetails(view1!!)
            infoBalloon?.showAtCenter(view)
        } else if (response?.get(position)?.keyName.equals(
                "First Look"
            )
        ) {
            val view1 =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.custom_key_feature_info, null)
            val infoTxt = view1?.findViewById<TextView>(R.id.keyInfoTxt)
            val imgContainer = view1?.findViewById<ImageView>(R.id.keyInfoImg)
            imgContainer?.setImageDrawable(null)
            infoTxt?.setText(resources.getString(R.string.feature_first_look_info))

            infoLayoutKeyBalloonDetails(view1!!)
            infoBalloon?.showAtCenter(view)
        }
    }


    // Removes tracking (-1), starts tracking (0) or binds the tracking service (1) for the current listing.
    fun updateListingTracking(typeOfUpdating: Int) {
        // With no listing key nothing is sent, removed or bound; every branch below relies on this
        // key.
        val listingKey = listing.listingKey ?: return

        // The fallback is the literal text "null", not a Kotlin null, so the model always gets a
        // non-null id.
        val listingId = listing.listingId ?: "null"
        val model = if (listing.listingKey != null) {
            // The String key is parsed here, before the when runs, so a non-numeric key throws
            // NumberFormatException whatever typeOfUpdating is.
            val listingKey = listing.listingKey.toInt()
            StartTrackingModel(
                listingKey,
                "listingdetail",
                listingId,
                ""
            )
        } else {
            StartTrackingModel(
                0, "listingdetail",
                listingId,
                ""
            )
        }

        // Any value other than -1, 0 or 1 does nothing.
        when (typeOfUpdating) {
            -1 -> {
                val call = NewAuctionApi.Api.removeTrackListing(listingKey, "")
                call.enqueue(RemoveTrackingCallback())
            }
            0 -> {
                Red.startListingTrack(model, StartTrackingCallback(this))
            }
            1 -> {
                if (activity != null) {
                    // This is called before serviceIntent and listingTrackConnection are replaced,
                    // while the fields still hold the previous intent and connection.
                    stopListingTrackService()
                    serviceIntent = Intent(requireActivity(), ListingTrackingService::class.java)
                    listingTrackConnection =
                        DoBindListingTrackServiceConnection(this, listingKey)
                    // Newer Android versions refuse startService from the background. When the app
                    // is not in the foreground, nothing is started or bound and isServiceBound2 is
                    // left as it was.
                    if ((requireActivity().application as XomeApplication).isAppInForeground) {
                        // Starting the service before binding keeps it alive after the connection
                        // is unbound, until it is stopped explicitly.
                        requireActivity().startService(serviceIntent)
                        requireActivity().bindService(
                            serviceIntent!!,
                            listingTrackConnection!!,
                            Context.BIND_AUTO_CREATE
                        )
                        // This is set only once bindService has been issued.
                        isServiceBound2 = true
                    }
                }
            }
        }
    }

    // This function is used to call respective viewmodel API to load data
    fun loadView(isVisibleToUser: Boolean) {
        // Every call below uses the fragment's context or activity, so nothing runs while the
        // fragment is detached.
        if (isAdded) {
            if (isVisibleToUser) {
                updateListingTracking(-1)
                newListDetailViewModel.getAccountStatus()
                // listKey must be set before a visible load; a null key throws here, after
                // tracking removal and the account status call have already started.
                newListDetailViewModel.getNewListDetail(listKey!!)
                newListDetailViewModel.fetchSimilarProperties(listKey!!)
                newListDetailViewModel.updateRecentlyViewProperty(listKey!!)
                // The listener is added on every visible load, not once.
                XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this)
            }
        }
    }

    /**
     * These keys are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var EXTRA_ADDRESS: String
        lateinit var EXTRA_BIN_AMOUNT: String

        lateinit var BUYERS_PREMIUM: String
        lateinit var listingExtra: String

        lateinit var BUYERS_PREMIUM_INFO: String
        lateinit var EARNESTMONEY_DEPOSIT: String
        lateinit var EXTRA_EARNEST_MONEY_DEPOSIT: String
        lateinit var nextBidAmountExtra: String
        lateinit var EXTRA_BIN_PRICE: String
        lateinit var EXTRA_BUY_IT_NOW_URL: String
        lateinit var EXTRA_SOURCE: String
    }

    var listingTrackConnection: DoBindListingTrackServiceConnection? = null
    private var isServiceBound2 = false
    private var serviceIntent: Intent? = null

    fun isLiveEventInSupportedState(): Boolean {
        // Only a live event counts, and only in CA or NC, ignoring case. For example, "ca" gives
        // true, while a live event in "TX" gives false.
        return if (listing?.biddingWidgetInfo != null && listing.biddingWidgetInfo.isLiveEvent) {
            listing.stateOrProvince.equals("CA", true) || listing.stateOrProvince.equals(
                "NC",
                true
            )
        } else {
            false
        }
    }

}
