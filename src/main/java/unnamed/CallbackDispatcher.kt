/*
 * Routes chart, document-picker, bid-result and live bid-update callbacks to one of several
 * screens or view models. The instance is built with a target object and a caseId, and each
 * callback method branches on caseId and casts target to the type that branch expects. A
 * caseId/target pair that does not match throws ClassCastException at the cast. No state is kept
 * here beyond those two fields; each branch reads and writes fields on its target.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel.BiddingListViewModel
import com.rentalia.ui.favorites.AuctionSavedPropertiesFragment
import com.rentalia.ui.favorites.model.FavoritesRouter
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.pdp.activities.NewListDetailViewModel
import com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel
import com.rentalia.ui.pdp.areaanalytics.customviews.MedianSalesView
import com.rentalia.ui.pdp.areaanalytics.customviews.MonthsOfSupplySectionView
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.models.red.BidResponse
import java.util.Objects

// Shared callback object; caseId selects which target and behaviour a call belongs to.
class CallbackDispatcher(
    val target: Any, val caseId: Int
) : ActivityResultCallback<Any?>, AuctionBiddingManager.PostBidOfferListener,
    SignalRClient.onSignalRClientListner, IFillFormatter {
    /**
     * Gives the chart the y value the line fill extends to: the left axis minimum, so the area is
     * shaded down to the bottom of the axis. Case 26 reads the median sales graph; every other id
     * reads the months-of-supply chart.
     */
    override fun getFillLinePosition(set: ILineDataSet, provider: LineDataProvider): Float {
        when (this.caseId) {
            26 -> {
                val medianSalesView = this.target as MedianSalesView
                // The trailing !! throws NullPointerException if the layout, graph or axis is
                // missing, so the chart must be laid out before it is drawn with this formatter.
                return medianSalesView.layoutMedianSalesView?.medianSalesGraph?.axisLeft?.axisMinimum!!
            }

            else -> {
                val monthsOfSupplySectionView = this.target as MonthsOfSupplySectionView
                return monthsOfSupplySectionView.chart?.axisLeft?.axisMinimum!!
            }
        }
    }

    /**
     * Each case handles a document picked for saving. Any code other than Activity.RESULT_OK,
     * including cancel, writes nothing.
     */
    override fun onActivityResult(result: Any?) {
        // Ids 18, 19, 20 and 23 have their own branches; every other id falls to the calendar
        // event details activity.
        when (this.caseId) {
            18 -> {
                var biddingListFragment = this.target as BiddingListFragment
                var activityResult = result as ActivityResult
                // requireNonNull throws if the result carries no Intent, before data!! is reached.
                // The read and write grants are taken as persistable so the chosen Uri stays
                // usable later.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The picked Uri is stored on the fragment before writeToDisk is called, so
                    // the write step sees this choice rather than an earlier one.
                    biddingListFragment.downloadUri =
                        activityResult.data.let {
                            Objects.requireNonNull(
                                it
                            )
                        }?.getData()
                    // This reads the same Uri again. A null Uri skips the permission grant, but
                    // writeToDisk still runs.
                    val uri: Uri? = activityResult.data!!.data
                    uri?.let {
                        biddingListFragment.mContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                    }
                    // The body written is the one the fragment held before the picker was opened.
                    biddingListFragment.writeToDisk(biddingListFragment.downloadResponseBody)
                }
            }

            19 -> {
                var preAuctionOffersListFragment = this.target as PreAuctionOffersListFragment
                var activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Same steps as case 18, but the body comes from downloadBody.
                    preAuctionOffersListFragment.downloadUri =
                        activityResult.data.let {
                            Objects.requireNonNull(
                                it
                            )
                        }?.getData()
                    val uri: Uri? = activityResult.data!!.data
                    uri?.let {
                        preAuctionOffersListFragment.mContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                    }
                    preAuctionOffersListFragment.writeToDisk(preAuctionOffersListFragment.downloadBody)
                }
            }

            20 -> {
                var postAuctionsFragment = this.target as PostAuctionsFragment
                var activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Same steps as case 18, stored in documentUri and writing responseBody.
                    postAuctionsFragment.documentUri = activityResult.data.let {
                        Objects.requireNonNull(
                            it
                        )
                    }?.getData()
                    val uri: Uri? = activityResult.data!!.data
                    uri?.let {
                        postAuctionsFragment.mContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                    }
                    postAuctionsFragment.writeToDisk(postAuctionsFragment.responseBody)
                }
            }

            // For an activity target, the grant goes through the application context's content
            // resolver.
            23 -> {
                var favortiesActivity = this.target as FavoritesActivity
                var activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    favortiesActivity.downloadUri =
                        activityResult.data.let { Objects.requireNonNull(it) }?.getData()
                    val uri: Uri? = activityResult.data!!.data
                    uri?.let {
                        favortiesActivity.applicationContext.getContentResolver()
                            .takePersistableUriPermission(
                                it, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                    }
                    favortiesActivity.writeToDisk(favortiesActivity.downloadResponseBody)
                }
            }

            else -> {
                var auctionCalenderSearchEventDetailsActivity =
                    this.target as AuctionCalenderSearchEventDetailsActivity
                var activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // This branch does not store the Uri on the target. It only takes the
                    // persistable grant, then writes downloadResponseBody.
                    activityResult.data.let { Objects.requireNonNull(it) }
                        ?.getData()?.let {
                            auctionCalenderSearchEventDetailsActivity.applicationContext.getContentResolver()
                                .takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }
                    auctionCalenderSearchEventDetailsActivity.writeToDisk(
                        auctionCalenderSearchEventDetailsActivity.downloadResponseBody
                    )
                }
            }
        }
    }

    /**
     * Each branch publishes the bid outcome to its view model's LiveData with setValue, which must
     * be called on the main thread.
     */
    override fun onBidAmountPosted(bidResponse: BidResponse?) {
        when (this.caseId) {
            // Cases 21 and 24 unwrap bidResponse with !!, so a null response throws here instead
            // of being ignored.
            21 -> {
                val biddingListViewModel = this.target as BiddingListViewModel
                biddingListViewModel.biddingRouter.setValue(
                    BiddingRouter.ShowBidSuccessOrFailureToastMessage(bidResponse!!)
                )
            }

            // Here the message goes to the favorites router event rather than the bidding router.
            24 -> {
                val newListDetailViewModel = this.target as NewListDetailViewModel
                newListDetailViewModel.favoritesRouterEvent.setValue(
                    FavoritesRouter.ShowBidSuccessOrFailureToastMessage(bidResponse!!)
                )
            }

            else -> {
                // The default branch skips a null response entirely, so neither the loading flag
                // nor the router changes.
                val pDPBiddingConfirmationViewModel = this.target as PDPBiddingConfirmationViewModel
                if (bidResponse != null) {
                    (pDPBiddingConfirmationViewModel.isLoading as MutableLiveData<Boolean>).value = false
                    pDPBiddingConfirmationViewModel.favoritesRouter.value =
                        FavoritesRouter.ShowBidSuccessOrFailureToastMessage(bidResponse)
                }
            }
        }
    }

    /**
     * Handles a live update for one listing. Case 22 passes it to the saved-properties fragment;
     * every other id updates the recently viewed list in place.
     */
    override fun updateAsset(listingNumber: String, oneMoreBid: Boolean) {
        when (this.caseId) {
            22 -> {
                val auctionSavedPropertiesFragment = this.target as AuctionSavedPropertiesFragment
                // Passes the fragment explicitly, since updateBiddingStatus is called on the class
                // and not on the instance.
                AuctionSavedPropertiesFragment.updateBiddingStatus(
                    auctionSavedPropertiesFragment,
                    listingNumber,
                    oneMoreBid
                )
            }

            else -> {
                val propertyPreferenceFragment = this.target as PropertyPreferenceFragment
                // The size is read once, so the loop covers the list as it stood when the update
                // arrived.
                val size = propertyPreferenceFragment.recentViewedProperties.size
                // Only entries whose listingNumber matches are changed. For example, an update for
                // listing "A" with oneMoreBid true sets the SignalR flag on "A"'s entry and leaves
                // other entries unchanged.
                for (i in 0 until size) {
                    val property = propertyPreferenceFragment.recentViewedProperties[i]
                    if (listingNumber == property.listingNumber && oneMoreBid) {
                        property.auctionInfo?.isOneMoreBidSignalR = true
                    } else if (listingNumber == property.listingNumber && !oneMoreBid) {
                        // A false update clears both flags, whereas a true update sets only
                        // isOneMoreBidSignalR and leaves isOneMoreBid as it was.
                        property.auctionInfo.isOneMoreBidSignalR = false
                        property.auctionInfo.isOneMoreBid = false
                    }
                    // A runnable is posted for every index, matched or not, with the index and the
                    // constant 4. runOnUiThread runs it at once if already on the main thread and
                    // otherwise queues it there.
                    propertyPreferenceFragment.requireActivity()
                        .runOnUiThread(FragmentItemRunnable(propertyPreferenceFragment, i, 4))
                }
            }
        }
    }
}
