package com.rentalia.ui.pdp.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.AuctionUtils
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
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>, AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {

    var listing: Listing = Listing()
    /**
     * Set only in populateListingInfo; reading it before a row has been built throws.
     */
    lateinit var fieldDataListingInfo: FieldDataList

    var walkScoreResponse: PdpWalkScoreResponse? = null
    var areaStatistics: AreaStatisticsResponse? = null

    fun dialPhoneNumber(phoneNumber: String) {
        // If no app handles the dial intent the exception is swallowed and nothing happens.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun sendEmail(email: String) {
        try {
            // SENDTO with a bare "mailto:" lets only email apps respond; the recipient goes in
            // EXTRA_EMAIL.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.setData(Uri.parse("mailto:"))
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun ownItNowIntent() {

        // Nothing happens for a signed-out user.
        if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            // A first look buyer without a chosen program has to pick one first
            if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null &&
                listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty()
            ) {
                // The dialog gets openEstimatedCostActivity as its callback, so the cost screen
                // opens only after a program is chosen. Without bid details the cost screen opens
                // at once.
                FirstLookProgramDialogFragment.newInstance(
                    listing.biddingWidgetInfo.firstLookExpiryDate,
                    true,
                    listing.listingKey,
                    listing.listingId,
                    listing.savedPropertyKey,
                    listing.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                    { openEstimatedCostActivity() }
                ).show(requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
            } else {
                openEstimatedCostActivity()
            }
        }
    }

    /**
     * Unlike dialPhoneNumber, this does not catch ActivityNotFoundException, so the caller gets it
     * when no dialer exists.
     */
    fun dialPhone(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.setData(Uri.parse("tel:" + phoneNumber))
        startActivity(callIntent)
    }

    /**
     * Appends rows to the first section only when it is named "Listing Information". Rows are
     * added, never replaced, so each call adds another set. Any exception (an empty list, a null
     * field) is caught below; rows added before it stay.
     */
    fun populateListingInfo() {
        try {
            if (listing.fieldDataList.get().items[0].name == "Listing Information") {
                if (listing.garageYn) {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Garage:".ofEmptyable())
                        setValue(
                            ("Yes - " + AuctionUtils.setFormat(listing.garageSpaces.toString()) + " Space").ofEmptyable()
                        )
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // Occupancy Status
                listing.biddingWidgetInfo?.asset?.attributes?.occupancyStatus?.let {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Occupancy Status:".ofEmptyable())
                        setValue(it.ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // County
                listing.biddingWidgetInfo?.asset?.attributes?.county?.let {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("County:".ofEmptyable())
                        setValue(it.ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // Property
                listing.biddingWidgetInfo?.asset?.displayId?.let {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Property #:".ofEmptyable())
                        setValue(it.ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // PUBLIC RECORDS INFO
                if (listing.publicRecordsFCLTInfo != null) {
                    // A new instance per row is needed; reusing the previous one would change a
                    // row already in the list.
                    fieldDataListingInfo = FieldDataList()
                    val legalUnitNameStringBuilder = StringBuilder()
                    val legalUnitValueStringBuilder = StringBuilder()
                    if (listing.publicRecordsFCLTInfo?.legalUnit != null) {
                        legalUnitNameStringBuilder.append("Unit").append("/")
                        legalUnitValueStringBuilder.append("Unit").append(" ")
                            .append(listing.publicRecordsFCLTInfo?.legalUnit)
                    }
                    if (listing.publicRecordsFCLTInfo?.legalLotNumber != null) {
                        legalUnitNameStringBuilder.append("Lot").append("/")
                        legalUnitValueStringBuilder.append(" Lot").append(" ")
                            .append(listing.publicRecordsFCLTInfo?.legalLotNumber)
                    }
                    if (listing.publicRecordsFCLTInfo?.blockNumber != null) {
                        legalUnitNameStringBuilder.append("Block").append("/")
                        legalUnitValueStringBuilder.append(" Blk").append(" ")
                            .append(listing.publicRecordsFCLTInfo?.blockNumber)
                    }
                    if (listing.publicRecordsFCLTInfo?.subdivision != null) {
                        legalUnitNameStringBuilder.append("\nSubdivision")
                        legalUnitValueStringBuilder.append("\n")
                            .append(listing.publicRecordsFCLTInfo?.subdivision)
                    }

                    // Example: unit "4" and lot "12" only give the name "Unit/Lot/" and the value
                    // "Unit 4 Lot 12". With a subdivision the name ends in "Subdivision", so no
                    // trim happens. With all four fields null, an empty row is still added.
                    if (legalUnitNameStringBuilder.toString().endsWith("/")) {
                        fieldDataListingInfo.setName(
                            removeLastpos(legalUnitNameStringBuilder.toString())!!.ofEmptyable()
                        )
                    } else {
                        fieldDataListingInfo.setName(legalUnitNameStringBuilder.toString().ofEmptyable())
                    }
                    if (legalUnitValueStringBuilder.toString()
                            .endsWith("/")
                    ) fieldDataListingInfo.setValue(
                        removeLastpos(legalUnitValueStringBuilder.toString())!!.ofEmptyable()
                    )
                    else fieldDataListingInfo.setValue(legalUnitValueStringBuilder.toString().ofEmptyable())

                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // FCLRT Number
                if (!listing.biddingWidgetInfo.asset.attributes.getfCLRTNumber().isNullOrEmpty()) {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Foreclosure ID:".ofEmptyable())
                        setValue(listing.biddingWidgetInfo.asset.attributes.getfCLRTNumber().ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                }
                // Commercial PropertyType,PropertySubType,propertyWebAddress
                if (listing.isCommercial) {
                    fieldDataListingInfo = FieldDataList().apply {
                        setName("Property Type :".ofEmptyable())
                        // Missing parts become empty strings rather than "null", so a type
                        // "Office" with no subtype shows "Office,".
                        var propertyType = ""
                        if (!listing.biddingWidgetInfo.asset.attributes.propertyType.isNullOrEmpty()) {
                            propertyType = listing.biddingWidgetInfo.asset.attributes.propertyType
                        }
                        var propertySubType = ""
                        if (!listing.biddingWidgetInfo.asset.attributes.propertySubType.isNullOrEmpty()) {
                            propertySubType =
                                listing.biddingWidgetInfo.asset.attributes.propertySubType
                        }
                        setValue(("$propertyType,$propertySubType").ofEmptyable())
                    }
                    listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                    // The web address row is only shown for commercial listings.
                    if (!listing.biddingWidgetInfo.asset.attributes.propertyWebAddress.isNullOrEmpty()) {
                        fieldDataListingInfo = FieldDataList().apply {
                            setName("Web Address:".ofEmptyable())
                            setValue(
                                listing.biddingWidgetInfo.asset.attributes.propertyWebAddress.ofEmptyable()
                            )
                        }
                        listing.fieldDataList.get().items[0].items.add(fieldDataListingInfo)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sharePropertyURL(propertyLink: String) {
        try {
            val sharePropertyDialogFragment: DialogFragment = SharePropertyDetailDialogFragment.newInstance(
                propertyLink,
                "https://",
                { }
            )
            // requireFragmentManager throws when the fragment is detached, so the dialog is only
            // shown while it is added.
            if (isAdded) {
                sharePropertyDialogFragment.show(requireFragmentManager(), "SHARE_PROPERTY_DETAIL_FRAGMENT")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val TAG2 = NewListingDetailFragment::class.java.simpleName
    }
}
