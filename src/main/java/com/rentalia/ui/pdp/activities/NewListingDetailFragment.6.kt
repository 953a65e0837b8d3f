package com.rentalia.ui.pdp.activities

import android.graphics.Bitmap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.utils.ofEmptyable
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.FieldDataList
import com.ixmemex.xomeservices.models.red.Listing
import retrofit2.Callback

/**
 * Details fragment for one listing; it also registers itself as the callback for image loading,
 * account status, account-suspended dialog cancel, map readiness, login/logout and YouTube player
 * events.
 */
class NewListingDetailFragment : SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap?>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback,
    LoginLogoutListener,
    YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {

    @JvmField
    var listing: Listing = Listing()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var areaStatistics: AreaStatisticsResponse
    @JvmField
    val fieldDataList: ArrayList<FieldDataList> = ArrayList()
    /**
     * Scratch holder for the row being built. Each row gets a fresh FieldDataList before it is
     * added, so the list never holds the same object twice.
     */
    lateinit var fieldDataNew: FieldDataList

    // Fills the field-data rows of the details screen, for commercial and residential listings.
    fun populateFieldDataList() {
        // Both branches clear the list first, so calling this again rebuilds the rows instead of
        // appending duplicates. Rows keep the order in which they are added.
        if (listing.isCommercial) {
            fieldDataList.clear()
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Property Type :".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            var county = listing.getBiddingWidgetInfo().getAsset().getAttributes().getCounty()
            // The County row is added only for a non-null, non-empty county.
            if (county != null && !county.isEmpty()) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setName("County:".ofEmptyable())
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            // The Title row depends only on the asset being non-null.
            if (listing.getBiddingWidgetInfo().getAsset() != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataNew.setName("Title:".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Gross Sq. Ft.:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Rentable Sq. Ft:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            listing.getYearBuilt()
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Year Built:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Property #:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Web Address:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // The !! operators throw NullPointerException if the bidding widget, asset or
            // attributes is null. Here that throws instead of skipping the row.
            var occupancyStatus = listing.getBiddingWidgetInfo()!!.getAsset()!!.getAttributes()!!
                .getOccupancyStatus()
            if (occupancyStatus != null && !occupancyStatus.isEmpty()) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setName("Occupancy Status:".ofEmptyable())
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("BOMA:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("MLS #".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Start Date".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("End Date".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Amount".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Total Rooms:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Units #:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Lot Size:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Lot Size Range:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Square Feet:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setName("Stories:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // Builds the legal-description label from whichever of unit, lot, block and
            // subdivision are non-null. Unit, lot and subdivision give "Unit/Lot/\nSubdivision",
            // which does not end with "/" and is used as is. Unit and lot alone give "Unit/Lot/",
            // which goes through removeLastpos.
            if (listing.publicRecordsFCLTInfo != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                val builder = StringBuilder()
                if (listing.publicRecordsFCLTInfo.legalUnit != null) {
                    builder.append("Unit/")
                }
                if (listing.publicRecordsFCLTInfo.legalLotNumber != null) {
                    builder.append("Lot/")
                }
                if (listing.publicRecordsFCLTInfo.blockNumber != null) {
                    builder.append("Block/")
                }
                if (listing.publicRecordsFCLTInfo.subdivision != null) {
                    builder.append("\nSubdivision")
                }
                if (builder.toString().endsWith("/")) {
                    // The !! throws if removeLastpos returns null.
                    fieldDataNew.setName(removeLastpos(builder.toString())!!.ofEmptyable())
                } else {
                    fieldDataNew.setName(builder.toString().ofEmptyable())
                }
                fieldDataList.add(fieldDataNew)
            }
        } else {
            // Residential listings get a separate row set, in a separate order, from commercial
            // ones.
            fieldDataList.clear()
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Property Type:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Bedrooms:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Bathrooms:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Occupancy Status:".ofEmptyable())
            fieldDataNew.setValue("Occupied".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setName("Square Feet:".ofEmptyable())
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Year Built:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Lot Size:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Stories:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("County:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            if (listing.getBiddingWidgetInfo().getAsset() != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataNew.setName("Title:".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Title".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Property #:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Parking:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Pool:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Association Fee:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew =
                FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("MLS #".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // The Foreclosure ID row appears only when the bidding widget's flag allows it.
            if (listing.getBiddingWidgetInfo()
                    .isShowForeClosureId()
            ) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                fieldDataNew.setName("Foreclosure ID:".ofEmptyable())
                fieldDataList.add(fieldDataNew)
            }
            // The redemption rows (start date, end date, amount) are considered only when the sale
            // trans type equals 5. Any other value adds none of them.
            if (listing.getBiddingWidgetInfo()
                    .getSaleTransType() == 5
            ) {
                // Safe calls turn a null asset or null attributes into null, which skips the row
                // instead of throwing.
                val redemptionStartDate = listing.getBiddingWidgetInfo()
                    .getAsset()?.getAttributes()?.getRedemptionStartDate()
                if (redemptionStartDate != null && !redemptionStartDate.isEmpty()) {
                    fieldDataNew = FieldDataList()
                    fieldDataNew.setValue("Property Type".ofEmptyable())
                    fieldDataNew.setName("Start Date".ofEmptyable())
                    fieldDataList.add(fieldDataNew)
                }
                val redemptionEndDate = listing.getBiddingWidgetInfo()
                    .getAsset()?.getAttributes()?.getRedemptionEndDate()
                if (redemptionEndDate != null && !redemptionEndDate.isEmpty()) {
                    fieldDataNew = FieldDataList()
                    fieldDataNew.setValue("Property Type".ofEmptyable())
                    fieldDataNew.setName("End Date".ofEmptyable())
                    fieldDataList.add(fieldDataNew)
                }
                val redemptionAmount = listing.getBiddingWidgetInfo()
                    .getAsset()?.getAttributes()?.getRedemptionAmount()
                if (redemptionAmount != null && !redemptionAmount.isEmpty()) {
                    // String.toInt accepts only integer text. "1500" gives 1500. "1500.50" or
                    // "1,500" throws NumberFormatException.
                    val amount = listing.getBiddingWidgetInfo()
                        .getAsset()?.getAttributes()?.getRedemptionAmount()?.toInt()
                    // Only a positive amount adds a row. "0" or "-10" adds nothing.
                    if (amount!! > 0) {
                        fieldDataNew = FieldDataList()
                        fieldDataNew.setValue("Property Type".ofEmptyable())
                        fieldDataNew.setName("Amount".ofEmptyable())
                        fieldDataList.add(fieldDataNew)
                    }
                }
            }
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Property Type".ofEmptyable())
            fieldDataNew.setName("Units #:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            fieldDataNew = FieldDataList()
            fieldDataNew.setValue("Association".ofEmptyable())
            fieldDataNew.setName("Garage:".ofEmptyable())
            fieldDataList.add(fieldDataNew)
            // Same legal-description label as the commercial branch. When subdivision is null and
            // any of unit, lot or block is set, the trailing "/" routes the label through
            // removeLastpos.
            if (listing.publicRecordsFCLTInfo != null) {
                fieldDataNew =
                    FieldDataList()
                fieldDataNew.setValue("Property Type".ofEmptyable())
                val builder = StringBuilder()
                if (listing.publicRecordsFCLTInfo.legalUnit != null) {
                    builder.append("Unit/")
                }
                if (listing.publicRecordsFCLTInfo.legalLotNumber != null) {
                    builder.append("Lot/")
                }
                if (listing.publicRecordsFCLTInfo.blockNumber != null) {
                    builder.append("Block/")
                }
                if (listing.publicRecordsFCLTInfo.subdivision != null) {
                    builder.append("\nSubdivision")
                }
                if (builder.toString().endsWith("/")) {
                    fieldDataNew.setName(removeLastpos(builder.toString())!!.ofEmptyable())
                } else {
                    fieldDataNew.setName(builder.toString().ofEmptyable())
                }
                fieldDataList.add(fieldDataNew)
            }
        }
    }
}
