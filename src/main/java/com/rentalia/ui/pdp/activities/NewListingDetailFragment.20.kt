package com.rentalia.ui.pdp.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.FirstLookUtils
import com.rentalia.utils.ofEmptyable
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.FieldDataList
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import retrofit2.Callback

class NewListingDetailFragment : SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap?>,
    AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {
    var preferences: SharedPreferences? = null

    var firstLookProgramDialog: FirstLookProgramDialogFragment? = null

    var items: List<FieldDataList>? = null

    var walkScoreResponse: PdpWalkScoreResponse? = null

    var binding: ActivityNewListingDetails2Binding? = null

    var areaStatistics: AreaStatisticsResponse? = null
    lateinit var fieldDataListingInfo: FieldDataList
    lateinit var fieldDataListingPool: FieldDataList
    val featureItems = ArrayList<FieldDataList>()

    var listing = Listing()

    var poolHandled: Boolean? = false
    var bidText = ""

    fun confirmOfferIntent() {
        // Unauthenticated users get no effect at all: no navigation, no preference writes.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            if (listing.biddingWidgetInfo.isRegistered || listing.biddingWidgetInfo.isFirstLookPhase) {
                if ((listing.auctionSaleTransactionTypeDisplayString == resources.getString(
                        R.string.foreclosure_asset
                    ) && listing.biddingWidgetInfo.isFirstLookPhase) || listing.biddingWidgetInfo.isFirstLookPhase || listing.biddingWidgetInfo.isRegistered
                ) {
                    binding?.nonTimerStickyLout?.txtError?.visibility = View.GONE
                    // Clears the pending flag written before registration, because navigation to
                    // the offer screen is now happening.
                    preferences?.edit()?.putBoolean("isConfirmOfferNavigationPending", false)
                        ?.apply()
                    // A first-look listing whose buyer offer details have no program type yet gets
                    // the program picker. The dialog calls this method again after a choice, so
                    // the next pass reaches the offer screen.
                    if (((listing.auctionSaleTransactionTypeDisplayString == resources.getString(
                            R.string.foreclosure_asset
                        ) && listing.biddingWidgetInfo.isFirstLookPhase) || listing.biddingWidgetInfo.isFirstLookPhase) && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null && (listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty())
                    ) {
                        firstLookProgramDialog = FirstLookProgramDialogFragment.newInstance(
                            listing.biddingWidgetInfo.firstLookExpiryDate,
                            true,
                            listing.listingKey,
                            listing.listingId,
                            listing.savedPropertyKey,
                            listing.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                            { confirmOfferIntent() }
                        )
                        firstLookProgramDialog?.show(
                            requireFragmentManager(),
                            "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                        )
                    } else {
                        // The program type is already known, so the buyer type is stored before
                        // the offer screen opens. This is skipped when the fragment has no
                        // activity.
                        if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null && !listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty()) {
                            activity?.let {
                                FirstLookUtils.saveBuyerType(
                                    listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLBuyerType(),
                                    listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType(),
                                    listing.biddingWidgetInfo.getfLBuyerOfferDetails().shortFLProgramType,
                                    it
                                );
                            }
                        }
                        val intent = Intent(
                            requireActivity(),
                            PdpConfirmOfferActivity::class.java
                        )
                        intent.putExtra(
                            hasAuctionStartedExtra, listing.biddingWidgetInfo.isHasAuctionStarted
                        )
                        intent.putExtra(listingExtra, listing)
                        intent.putExtra(
                            liveEventExtra, listing.biddingWidgetInfo.isLiveEvent
                        )
                        intent.putExtra(
                            showMakeOfferExtra, listing.biddingWidgetInfo.isShowMakeOffer
                        )
                        intent.putExtra(TAG2, listing.biddingWidgetInfo.biddingStatus)
                        intent.putExtra(
                            nextBidAmountExtra,
                            listing.biddingWidgetInfo.nextBidAmount
                        )
                        // When the binding or the field is null, the call on the nullable text
                        // yields the string "null", not an empty value.
                        intent.putExtra(BINPRICE, binding?.nonTimerStickyLout?.edtBidNow?.text.toString())
                        intent.putExtra(PREAUCTION_VALUE, bidText)
                        startActivity(intent)
                    }
                }
            } else {
                // Records that the offer flow is waiting on event registration. The pending flag
                // is cleared only once a later call gets past the registration check.
                preferences?.edit()?.putBoolean("isEventRegistrationRequired", true)
                    ?.putBoolean("isConfirmOfferNavigationPending", true)?.apply()

                onRegisterClick()
            }
        }
    }

    // Adds a "Pool" entry to the "Exterior / Lot Features" group, creating the group when it is missing.
    @RequiresApi(Build.VERSION_CODES.N)
    fun populatePoolData() {
        // The shared list is emptied first so a new group never carries rows from an earlier call.
        featureItems.clear()
        try {
            // With more than two groups, only the group at index 2 is checked. For example, with
            // three groups and items[2] named "Exterior / Lot Features" and pool = 1, a "Pool:
            // Yes" row is added there. Commercial listings and an empty list get nothing.
            if (listing.fieldDataList.get().items.size > 2 && !listing.isCommercial) {
                if (listing.fieldDataList.get().items[2].name == "Exterior / Lot Features") {
                    // This must stay non-null, or the NullPointerException is caught below and no
                    // pool row is added.
                    if (!poolHandled!!) {
                        poolHandled = true

                        val pool =
                            if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                        fieldDataListingInfo = FieldDataList()
                        fieldDataListingInfo.name = "Pool".ofEmptyable()
                        fieldDataListingInfo.value = pool.ofEmptyable()
                        listing.fieldDataList.get().items[2].items.add(fieldDataListingInfo)
                        // Returning here leaves the shared list empty and adds no separate group.
                        return

                    }
                }

                // This is reached when the group at index 2 is not the exterior group, or when it
                // is but a pool row was already added.
                val pool =
                    if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                poolHandled = true
                fieldDataListingPool = FieldDataList()
                fieldDataListingPool.name = "Pool".ofEmptyable()
                fieldDataListingPool.value = pool.ofEmptyable()
                featureItems.add(fieldDataListingPool)
                fieldDataListingInfo = FieldDataList()
                fieldDataListingInfo.name = "Exterior / Lot Features".ofEmptyable()
                fieldDataListingInfo.items = featureItems
                listing.fieldDataList.get().items.add(fieldDataListingInfo)
            } else if (listing.fieldDataList.get().items.size >= 1 && !listing.isCommercial) {
                // With one or two groups, the last group is checked. For example, a single group
                // leaves index 0 as the candidate.
                if (listing.fieldDataList.get().items[listing.fieldDataList.get().items.size - 1].name == "Exterior / Lot Features") {
                    if (!poolHandled!!) {
                        poolHandled = true

                        val pool =
                            if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                        fieldDataListingInfo = FieldDataList()
                        fieldDataListingInfo.name = "Pool".ofEmptyable()
                        fieldDataListingInfo.value = pool.ofEmptyable()
                        listing.fieldDataList.get().items[listing.fieldDataList.get().items.size - 1].items.add(
                            fieldDataListingInfo
                        )
                        return
                    }
                }
                val pool =
                    if (listing.biddingWidgetInfo.asset.attributes.pool == 0) "No" else "Yes"
                poolHandled = true
                fieldDataListingPool = FieldDataList()
                fieldDataListingPool.name = "Pool".ofEmptyable()
                fieldDataListingPool.value = pool.ofEmptyable()
                featureItems.add(fieldDataListingPool)
                fieldDataListingInfo = FieldDataList()
                fieldDataListingInfo.name = "Exterior / Lot Features".ofEmptyable()
                fieldDataListingInfo.items = featureItems
                listing.fieldDataList.get().items.add(fieldDataListingInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Each key must be assigned before confirmOfferIntent runs. Reading an unassigned lateinit
         * throws UninitializedPropertyAccessException.
         */
        lateinit var hasAuctionStartedExtra: String
        lateinit var PREAUCTION_VALUE: String
        lateinit var TAG: String
        lateinit var liveEventExtra: String
        lateinit var showMakeOfferExtra: String
        lateinit var TAG2: String
        lateinit var nextBidAmountExtra: String
        lateinit var BINPRICE: String
        lateinit var listingExtra: String
    }
}
