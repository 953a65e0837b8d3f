/*
 * Routes several observed results of the auction calendar search screen into one handler, where
 * the constructor index picks the branch that casts and applies each value. Index 0 renders search
 * results, 1 acts on navigation routes, 2 handles a listings download, 3 toggles the progress
 * views, and any other index stores a property preference status. Every branch writes straight
 * into the activity's public fields, binding views, adapter and view model. Those members must
 * therefore be set up before the first value arrives. Each instance should be attached only to the
 * stream whose value type matches its index, because every branch casts the value unchecked.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.savedsearch.SaveSearchDialogFragment
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.rentalia.ui.searchresult.viewmodel.SearchResultsPageRouter
import com.ixmemex.xomeservices.models.DonwloadListings
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel

/**
 * Consolidated observer for [AuctionCalenderSearchEventDetailsActivity].
 * The index passed to the constructor selects which observed result is handled.
 */
class AuctionCalendarSearchObserver(val activity: AuctionCalenderSearchEventDetailsActivity, val methodToDo: Int) : Observer<Any?> {
    /**
     * The value's type is not checked: each branch casts it to the type its index expects.
     */
    override fun onChanged(value: Any?) {
        when (methodToDo) {
            // Search observer
            0 -> {
                // A null result skips the whole branch, so the views keep whatever the last result
                // showed.
                val responseModel = value as SearchResultPropertyModel?
                responseModel?.let {
                    activity.searchResultData = responseModel.data
                    // The search id reaches the view model only when it is both non-null and
                    // non-empty.
                    responseModel.data.searchId?.let{ searchId ->
                        if(searchId.isNotEmpty())
                            activity.viewModel.setSearchId(searchId)
                    }

                    // Each result installs a fresh layout manager and replaces the previous one.
                    val layoutManager = LinearLayoutManager(activity)
                    activity.binding?.rvSearchResultCardList?.layoutManager = layoutManager
                    // Searches with results.
                    if (responseModel.totalRecords != 0) {
                        activity.binding?.auctionPropertiesListCount?.visibility = View.VISIBLE
                        // For example, totalRecords of 12 shows "Showing 12 Auction Properties"; a
                        // total of zero hides the label instead.
                        activity.binding?.auctionPropertiesListCount?.text =
                            "Showing ${responseModel.totalRecords} Auction Properties"
                    } else {
                        activity.binding?.auctionPropertiesListCount?.visibility = View.GONE
                    }
                    // The applied-filter count is read on every result but only used when no
                    // listings come back, to decide whether the back-to-events button shows.
                    val savedFilters = activity.appPreference.getSRPFilterStateFromPreferences()
                    val numberofFilterApllied = activity.filterCriteriaMapper.getFiltersAppliedCount(savedFilters)
                    // Three cases follow: a non-empty list shows the cards, an empty list shows
                    // the empty state, and a null list gets the same empty-state handling through
                    // the elvis branch.
                    responseModel.data.listings?.let { list ->
                        if (list.size > 0) {
                            activity.binding?.rvSearchResultCardList?.visibility = View.VISIBLE
                            activity.binding?.noPropertiesLayout?.root?.visibility = View.GONE
                            // The event title comes from the first listing's auction info. A null
                            // or empty name leaves the title text that was already on screen.
                            activity.eventName = list[0].auctionInfo.eventName
                            if (activity.eventName != null && activity.eventName!!.isNotEmpty()) {
                                activity.binding?.auctionEventTitleText?.text = activity.eventName
                            }
                            activity.cardListItemData = list
                            // The data is stored on the activity and passed to the adapter,
                            // listeners are attached, and the adapter is reattached before the
                            // notify call redraws the list.
                            activity.searchCardListCustomAdapter.setCardListData(activity.cardListItemData)
                            activity.searchCardListCustomAdapter.setListener(
                                activity.cardListSource,
                                activity.auctionStatusListener
                            )
                            activity.binding?.rvSearchResultCardList?.run { adapter = (activity.searchCardListCustomAdapter) }
                            activity.searchCardListCustomAdapter.notifyDataSetChanged()
                        } else {
                            // An empty list is pushed so that cards from an earlier result do not
                            // stay visible.
                            activity.searchCardListCustomAdapter.setCardListData(listOf())
                            activity.binding?.rvSearchResultCardList?.run { adapter = (activity.searchCardListCustomAdapter) }
                            activity.searchCardListCustomAdapter.notifyDataSetChanged()
                            activity.binding?.rvSearchResultCardList?.visibility = View.GONE
                            activity.binding?.noPropertiesLayout?.root?.visibility =View.VISIBLE
                            // HIding back to Events button if no event filters are applied
                            if (numberofFilterApllied == 0) activity.binding?.noPropertiesLayout?.backToEvents?.visibility = View.GONE else activity.binding?.noPropertiesLayout?.backToEvents?.visibility = View.VISIBLE
                        }
                    } ?:
                    // listings in response is null
                    run {
                        activity.searchCardListCustomAdapter.setCardListData(listOf())
                        activity.binding?.rvSearchResultCardList?.run { adapter = (activity.searchCardListCustomAdapter) }
                        activity.searchCardListCustomAdapter.notifyDataSetChanged()
                        activity.binding?.rvSearchResultCardList?.visibility = View.GONE
                        activity.binding?.noPropertiesLayout?.root?.visibility = View.VISIBLE
                        // HIding back to Events button if no event filters are applied
                        if (numberofFilterApllied == 0) activity.binding?.noPropertiesLayout?.backToEvents?.visibility = View.GONE else activity.binding?.noPropertiesLayout?.backToEvents?.visibility = View.VISIBLE
                    }
                }
            }
            // Router observer
            1 -> {
                // The value must be a non-null router; only the four route types below are acted
                // on.
                val route = value as SearchResultsPageRouter
                when (route) {
                    is SearchResultsPageRouter.OpenPropertyDetailPage -> {
                        val searchListingsIntent =
                            Intent(activity, ListingDetailActivity::class.java)
                        searchListingsIntent.putExtra(
                            "listing_key",
                            route.listingKey
                        )
                        // The search id extra is fixed at 4 for every detail page opened from
                        // here.
                        searchListingsIntent.putExtra("search_id", 4)
                        searchListingsIntent.putExtra(
                            "go_to_previous_activity",
                            true
                        )
                        // The activity's authentication flag is passed along so the detail screen
                        // receives the same setting.
                        searchListingsIntent.putExtra("authNeeded",activity.authCheckFromActivity)
                        activity.startActivity(searchListingsIntent)
                    }
                    is SearchResultsPageRouter.ShowAccountStatusErrorDialog -> {
                        activity.createAccountTerminatedDialog(route.accountStatusResponse)
                    }
                    is SearchResultsPageRouter.OpenEventRegistrationScreen->
                    {
                        // Registration goes ahead unless this flag is exactly true. A missing
                        // account status or a null flag both let navigation proceed.
                        val haserrorRegister = activity.viewModel.accountStatusResponseValue()?.isDisableAuctionTransaction
                        if (haserrorRegister != true) {
                            val bundle = Bundle()
                            bundle.putString("eventId", route.eventId)
                            bundle.putString("eventName", route.eventName)
                            // Navigation goes through the activity's feature callback by name,
                            // with the event id and name in the bundle.
                            activity.navigationCallbacks.navigateToFeature("xomeEventRegistration", bundle)
                        }
                    }
                    is SearchResultsPageRouter.OpenSaveSearchScreen -> {
                        // The saved search key is sent under the searchSessionId key, next to the
                        // search id and name.
                        val bundle = Bundle()
                        bundle.putString("searchSessionId", route.savedSearchKey)
                        bundle.putString("searchId", route.searchId)
                        bundle.putString("searchName", route.searchName)
                        val saveSearchDialog = SaveSearchDialogFragment.newInstance(bundle)
                        // The tag names the dialog inside the activity's fragment manager.
                        saveSearchDialog.show(activity.supportFragmentManager, "SAVE_SEARCH_FRAGMENT")
                    }
                }
            }
            // Download result observer
            2 -> {
                // A null download result shows a failure toast instead of opening the folder
                // picker.
                val downloadListings = value as DonwloadListings?
                downloadListings?.let {
                    // The result is kept on the activity before the picker opens, so it outlives
                    // this call.
                    activity.downloadListings = downloadListings
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // The document tree launcher must already be registered on the activity, or
                    // this line throws.
                    activity.documentTreeLauncher!!.launch(intent)
                } ?: Toast.makeText(activity, "File download unsuccessful", Toast.LENGTH_SHORT).show()
            }
            // loading observer
            3 -> {
                // The value must be a non-null Boolean; the container and the progress bar are
                // always shown or hidden together.
                val isLoading = value as Boolean

                if (isLoading) {
                    activity.binding?.llProgressBarFrameLayout?.visibility = View.VISIBLE
                    activity.binding?.pbSearchCardListProgressBar?.visibility = View.VISIBLE
                }

                else {
                    activity.binding?.llProgressBarFrameLayout?.visibility = View.GONE
                    activity.binding?.pbSearchCardListProgressBar?.visibility = View.GONE
                }
            }
            // property preference observer
            else -> {
                // A null preference response returns early, so the previously stored status stays
                // unchanged.
                val propertyPrefernce = value as PropertyPreferenceResponseModel? ?: return
                activity.propertyPreferenceStatus = propertyPrefernce.status
            }
        }
    }
}
