/*
 * Routes three data streams of a post-auction fragment through one observer, picking the stream by
 * kind. Kind 0 passes a non-null response to the fragment's UI, but only while the fragment is
 * attached. Kind 1 shows or hides the progress view. Any other kind handles router events.
 * Favorite-icon events change the saved key on the matching listing, either in the fragment's
 * contract list or in the shared similar-listings list on DashboardFragment, then refresh that
 * list's adapter. Other events open the search screen, or store an export file and launch a folder
 * picker.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.DashboardFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse

// kind 0 observes the post-auction response, 1 the progress flag, otherwise the router events.
class PostAuctionObserver(
    val fragment: com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment,
    val kind: Int,
) : androidx.lifecycle.Observer<Any?> {
    /**
     * The value is untyped, so each branch casts it to the type its stream carries.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as PostAuctionResponse?
                if (response != null) {
                    if (fragment.isAdded) {
                        fragment.updateUI(response)
                    }
                }
            }
            // True makes the progress view VISIBLE. False makes it GONE rather than INVISIBLE, so
            // it gives up its layout space.
            1 -> {
                fragment.binding?.postprogress!!.setVisibility(if (value as Boolean) View.VISIBLE else View.GONE)
            }
            else -> {
                val router = value as BiddingRouter?
                if (router != null) {
                    if (router is BiddingRouter.OnFavoriteIconUpdate) {
                        val listingKey: String? = router.listingKey
                        val savedPropertyKey: Long? = router.savedPropertyKey
                        val saved = router.isSaved
                        // The contract list wins. The similar list is used only when there is no
                        // adapter or the contract list is null or empty.
                        if (fragment.adapter != null && fragment.postAuctionResponse.lstContracts != null && fragment.postAuctionResponse.lstContracts!!.size > 0) {
                            for (i in fragment.postAuctionResponse.lstContracts!!.indices) {
                                // The String key is compared as a number, so "1042" matches a
                                // listingId of 1042.
                                if (fragment.postAuctionResponse.lstContracts!![i].assetInfo.listingId == listingKey!!.toInt()) {
                                    if (saved) {
                                        fragment.postAuctionResponse.lstContracts!![i].assetInfo.savedPropertykey = savedPropertyKey
                                    } else {
                                        // Unsaving sets the key to null, which marks the listing
                                        // as not saved.
                                        fragment.postAuctionResponse.lstContracts!![i].assetInfo.savedPropertykey = null
                                    }
                                    fragment.adapter!!.notifyDataSetChanged()
                                    // lastSavedListingKey holds the listing the user just saved.
                                    // The popup shows only for a save of that same key, and
                                    // clearing the key stops a repeated event from showing it
                                    // again.
                                    if (saved && fragment.lastSavedListingKey != null && fragment.lastSavedListingKey == listingKey) {
                                        fragment.showSuccessAlertPopup(fragment.requireContext(), saved)
                                        fragment.lastSavedListingKey = null
                                    }
                                    // Only the first matching listing is updated.
                                    break
                                }
                            }
                        } else if (DashboardFragment.viewSimilarResponse != null) {
                            for (i in DashboardFragment.viewSimilarResponse!!.indices) {
                                val responseModel =
                                    DashboardFragment.viewSimilarResponse!![i]
                                if (responseModel.listingID == listingKey!!.toInt()) {
                                    if (saved) {
                                        // In this list, 0 stands for "not saved", and the Long key
                                        // is narrowed to an Int.
                                        responseModel.customerListingID = savedPropertyKey!!.toInt()
                                    } else {
                                        responseModel.customerListingID = 0
                                    }
                                    // Only row i is refreshed here, while the contract path
                                    // redraws the whole adapter.
                                    if (fragment.binding?.similarRecyclerView?.getAdapter() != null) {
                                        fragment.binding?.similarRecyclerView?.getAdapter()
                                            ?.notifyItemChanged(i)
                                    }
                                    if (saved && fragment.lastSavedListingKey != null && fragment.lastSavedListingKey == listingKey) {
                                        // This path checks that the fragment is attached before
                                        // calling requireContext, which throws when there is no
                                        // context.
                                        if (fragment.isAdded && fragment.getContext() != null) {
                                            fragment.showSuccessAlertPopup(
                                                fragment.requireContext(),
                                                saved
                                            )
                                        }
                                        fragment.lastSavedListingKey = null
                                    }
                                    break
                                }
                            }
                        }
                    } else if (router is BiddingRouter.OpenAllAuctionsSearchScreen) {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                SearchResultActivity::class.java
                            )
                        )
                    } else if (router is BiddingRouter.DownloadFavoritesExportFile) {
                        val file = router.file
                        if (file != null) {
                            // The file is stored on the fragment before the picker launches, so it
                            // is already in place when the launcher's result comes back.
                            fragment.responseBody = file
                            // ACTION_OPEN_DOCUMENT_TREE asks the user to pick a directory through
                            // the Storage Access Framework.
                            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                            fragment.activityResultLauncher!!.launch(intent)
                        }
                    }
                }
            }
        }
    }
}
