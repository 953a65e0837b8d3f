/*
 * Turns LiveData emissions into UI and navigation work on a SearchResultCardListFragment. Each
 * observer is built with an integer eventType, and each value it receives is cast to the type that
 * eventType expects, so a value of the wrong type throws ClassCastException. The observer keeps no
 * state of its own. It reads and writes fields on the fragment, its viewModel, its binding and its
 * adapter, and reaches SearchResultActivity by casting fragment.activity. Router events open the
 * listing detail, event registration, account verification or save-search dialog; the other
 * streams drive the progress bars, the account banner, socket listening, a document-tree picker
 * and the paged card list.
 */
package com.rentalia.ui.searchresult.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.rentalia.R
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.savedsearch.SaveSearchDialogFragment
import com.rentalia.ui.searchresult.viewmodel.SearchResultsPageRouter
import com.rentalia.utils.DataPresentation
import com.ixmemex.xomeservices.models.DonwloadListings
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * A single class serves every stream. The fragment registers a separate instance for each
 * LiveData, and the constructor's eventType picks the branch in onChanged; any number other than 0
 * to 8 falls to the search-result branch.
 */
class SearchResultCardListObserver(
    private val fragment: SearchResultCardListFragment,
    private val eventType: Int
) : Observer<Any?> {
    /**
     * Runs on each emission. The value is typed Any? because one class handles several streams, so
     * each branch casts before use and a wrong or null value throws in the non-nullable casts
     * (cases 0 to 4 and 6 to 7).
     */
    override fun onChanged(value: Any?) {
        // eventType selects which of the fragment's observed streams this instance handles
        when (eventType) {

            0 -> {
                // This non-null cast throws on a null emission. Router subclasses not tested below
                // are ignored.
                val event = value as SearchResultsPageRouter
                if (event is SearchResultsPageRouter.OpenPropertyDetailPage) {
                    // The cast of fragment.activity to SearchResultActivity further down requires
                    // the fragment to be hosted by that activity; with any other host or none, the
                    // cast throws.
                    val intent = Intent(
                        fragment.activity, ListingDetailActivity::class.java
                    )
                    // Clears the reset flag on the view model before the screen is left. The
                    // save-search and account-error branches do the same.
                    fragment.viewModel.updateResetLocationAndFilter(isFilterReset = false)
                    val listingIds = ArrayList<String>()
                    // Collects the IDs of every card loaded so far, in adapter order, so the
                    // detail screen receives the whole list. For example, IDs 101, 102 and 103
                    // become the strings "101", "102" and "103".
                    for (listing in fragment.viewModel.cardListItemData) {
                        listingIds.add(listing.listingID.toString())
                    }
                    intent.putExtra("listing_key", event.listingKey)
                    intent.putExtra("go_to_previous_activity", true)
                    intent.putExtra(
                        "authNeeded",
                        (fragment.activity as SearchResultActivity).authCheckFromActivity
                    )
                    intent.putExtra("listingKeys", listingIds)
                    // indexOf returns -1 when the tapped key is not among the loaded IDs. In that
                    // case selectedPosition becomes -1 rather than a valid index. With listingKeys
                    // ["101","102","103"] and key "102", the position is 1.
                    if (listingIds.size != 0) {
                        fragment.selectedPosition = listingIds.indexOf(event.listingKey)
                    }
                    // Because this is started from the fragment with request code 2020, the result
                    // is delivered to the fragment's activity-result callback, not only the
                    // activity's.
                    fragment.startActivityForResult(intent, 2020)
                } else if (event is SearchResultsPageRouter.ShowAccountStatusErrorDialog) {
                    fragment.viewModel.updateResetLocationAndFilter(isFilterReset = false)
                    (fragment.activity as SearchResultActivity)
                        .createAccountTerminatedDialog(event.accountStatusResponse)
                } else if (event is SearchResultsPageRouter.OpenEventRegistrationScreen) {
                    // Reads the current account status from the view model. A null status counts
                    // as not disabled and leads to event registration.
                    val accountStatusResponse =
                        fragment.viewModel.accountStatusResponseValue()
                    // When auction transactions are disabled, the flow only navigates if
                    // isButtonRedirectionToWeb is set. Otherwise the tap does nothing at all.
                    if (accountStatusResponse != null && accountStatusResponse.isDisableAuctionTransaction) {
                        if (accountStatusResponse.isButtonRedirectionToWeb) {
                            val bundle = Bundle()
                            // The verification URL is built by string concatenation onto
                            // verificationUrl exactly as the response supplies it.
                            bundle.putString(
                                "url",
                                accountStatusResponse.verificationUrl + "2.5.3"
                            )
                            bundle.putString("title", "ACCOUNT VERIFICATION")
                            bundle.putString("screenName", "account_verification")
                            (fragment.activity as SearchResultActivity)
                                .navigationCallbacks
                                .navigateToFeature("openWebViewWithAuth", bundle)
                        }
                    } else {
                        // Normal path: the event's ID and name are handed to the
                        // "xomeEventRegistration" feature through the activity's navigation
                        // callbacks.
                        val bundle = Bundle()
                        bundle.putString("eventId", event.eventId)
                        bundle.putString("eventName", event.eventName)
                        (fragment.activity as SearchResultActivity)
                            .navigationCallbacks
                            .navigateToFeature("xomeEventRegistration", bundle)
                    }
                } else if (event is SearchResultsPageRouter.OpenSaveSearchScreen) {
                    fragment.viewModel.updateResetLocationAndFilter(isFilterReset = false)
                    val bundle = Bundle()
                    bundle.putString("searchSessionId", event.savedSearchKey)
                    bundle.putString("searchId", event.searchId)
                    bundle.putString("searchName", event.searchName)
                    // event.value must be non-null here. The !! throws before the dialog is
                    // created otherwise.
                    bundle.putBoolean("createUpdate", event.value!!)
                    val dialogFragment = SaveSearchDialogFragment.newInstance(bundle)
                    // requireFragmentManager throws IllegalStateException if the fragment is no
                    // longer attached when the event arrives.
                    dialogFragment.show(
                        fragment.requireFragmentManager(),
                        "SAVE_SEARCH_FRAGMENT"
                    )
                }
            }

            1 -> {
                // Non-null cast. A null account status emission throws instead of clearing the
                // banner.
                val accountStatusResponse = value as AccountStatusResponse
                // The banner is updated only when both the binding and its accountStatusView
                // exist, so an emission after the view is gone skips the banner. The adapter call
                // below still runs.
                if (fragment.accountStatusBinding != null && fragment.accountStatusBinding!!.accountStatusView != null)
                    fragment.accountStatusBinding!!.accountStatusView
                        .setBannerView(accountStatusResponse, fragment.activity as SearchResultActivity)
                // Passes isButtonDisabled to the adapter so the cards can reflect a suspended
                // account.
                fragment.searchCardListCustomAdapter.isSuspendedUser(
                    accountStatusResponse.isButtonDisabled
                )
            }

            2 -> {
                // true shows both the container and the spinner, and false hides both. Cases 4, 6
                // and 7 apply the same rule to their own streams.
                val visible = value as Boolean

                // Safe calls make this a no-op when fragmentBinding is null, for example after the
                // view is destroyed.
                fragment.fragmentBinding?.llProgressBarCardList?.visibility = if (visible) View.VISIBLE else View.GONE
                fragment.fragmentBinding?.searchCardListProgressBar?.visibility = if(visible) View.VISIBLE else View.GONE
            }

            3 -> {
                // Unchecked cast. The element type is not verified, so a list of another type
                // fails only when an element is used as a String.
                val listingIds = value as ArrayList<String>
                // An empty list leaves the existing socketHandler untouched and opens no
                // connection.
                if (listingIds.size > 0) {
                    // A new SocketHandler replaces whatever the fragment held before. Every
                    // listing ID is registered first, then the listener is attached, and
                    // connectToSocket is called last.
                    fragment.socketHandler = SocketHandler(fragment.requireContext())
                    for (listingId in listingIds) {
                        fragment.socketHandler?.setListingIdToListen(listingId)
                    }
                    fragment.socketHandler?.setSocketHandlerListener(
                        EstablishSocketConnectionListener(fragment)
                    )
                    fragment.socketHandler?.connectToSocket()
                }
            }

            4 -> {
                val loading: Boolean = value as Boolean
                fragment.fragmentBinding?.llProgressBarCardList?.visibility =
                    if (loading) View.VISIBLE else View.GONE
                fragment.fragmentBinding?.searchCardListProgressBar?.visibility =
                    if(loading) View.VISIBLE else View.GONE
            }

            8 -> {
                // Nullable cast. A null emission still hides the progress UI below but launches
                // nothing.
                val downloadListings = value as DonwloadListings?
                val llProgressBarCardList = fragment.fragmentBinding?.llProgressBarCardList
                // Both progress views are hidden on every emission, whether or not a picker is
                // launched.
                llProgressBarCardList?.visibility = View.GONE

                fragment.fragmentBinding?.searchCardListProgressBar?.visibility = View.GONE
                // The picker opens only for a non-null result while isFirstLoad is true. Clearing
                // isFirstLoad afterwards stops later emissions from opening it again.
                if(downloadListings != null && fragment.isFirstLoad){
                    // The listings are kept on the fragment before the document-tree picker is
                    // launched.
                    fragment.downloadListings = downloadListings
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    // activityResultLauncher must already be registered on the fragment, or the !!
                    // throws here.
                    fragment.activityResultLauncher!!.launch(intent)
                    fragment.isFirstLoad = false
                }
            }

            6 -> {
                val loading: Boolean = value as Boolean
                fragment.fragmentBinding?.llProgressBarCardList?.visibility =
                    if (loading) View.VISIBLE else View.GONE
                fragment.fragmentBinding?.searchCardListProgressBar?.visibility =
                    if(loading) View.VISIBLE else View.GONE
            }

            7 -> {
                val loading: Boolean = value as Boolean
                fragment.fragmentBinding?.llProgressBarCardList?.visibility =
                    if (loading) View.VISIBLE else View.GONE
                fragment.fragmentBinding?.searchCardListProgressBar?.visibility =
                    if(loading) View.VISIBLE else View.GONE
            }

            5 -> {
                // Only a non-null response updates matchedPropertiesMode. A null emission leaves
                // the previous mode in place.
                val matchedPropertiesResponse = value as PropertyPreferenceResponseModel?
                if (matchedPropertiesResponse != null) {
                    fragment.matchedPropertiesMode =
                        matchedPropertiesResponse.status
                }
            }

            else -> {
                // Search results: rebuilds the card list, count text and expand-search controls
                val searchResultPropertyModel = value as SearchResultPropertyModel?

                try {
                    // A page is applied only if it is non-empty and its first listing is not
                    // already in cardListItemData. For example, if the list already starts with
                    // listing A and the same page arrives again with A first, it is treated as
                    // already shown and falls to the else-if branch.
                    val listingsList = searchResultPropertyModel?.data?.listings
                    if (searchResultPropertyModel != null && listingsList != null &&
                        searchResultPropertyModel.data!!.listings.size > 0 &&
                        !fragment.viewModel.cardListItemData.contains(
                            searchResultPropertyModel.data!!.listings[0]
                        )
                    ) {
                        // Outside a saved search, the adapter is emptied and redrawn before the
                        // page is added, and the view model's need-refresh flag is set to true.
                        if (!fragment.viewModel.isSavedSearchOpened) {
                            fragment.fragmentBinding?.rvSearchResultCardList?.invalidate()
                            fragment.fragmentBinding?.rvSearchResultCardList?.layoutManager = fragment.layoutManager
                            fragment.searchCardListCustomAdapter.setCardListData(emptyList())
                            fragment.fragmentBinding?.rvSearchResultCardList?.adapter = fragment.searchCardListCustomAdapter
                            fragment.searchCardListCustomAdapter.notifyDataSetChanged()
                            fragment.viewModel.updateNeedRefreshValue(isSwitchChecked = true)
                        }

                        // Hands a mutable copy of this page's listings to the view model's polling
                        // routine.
                        fragment.viewModel.doForeClosurePolling(
                            searchResultPropertyModel.data?.listings?.toMutableList()
                        )

                        val searchId = searchResultPropertyModel.data?.searchId
                        // A null searchId throws here. The catch below stops the rest of the
                        // rebuild, and only the count text after the try is updated.
                        fragment.viewModel.setSearchId(searchId!!)

                        // The user's selected locations decide whether the expand-search controls
                        // are offered.
                        val selectedAreaList =
                            fragment.recentLocationSearchesManager.userSelectedLocations
                        fragment.searchResultData = searchResultPropertyModel.data

                        if (searchResultPropertyModel.totalRecords != 0) {
                            fragment.fragmentBinding?.auctionPropertiesListCountText?.setVisibility(View.VISIBLE)
                            fragment.fragmentBinding?.auctionPropertiesListCountText?.setText(
                                "Showing " +
                                        searchResultPropertyModel.totalRecords +
                                        " Auction Properties"
                            )
                        } else {
                            fragment.fragmentBinding?.auctionPropertiesListCountText?.setVisibility(View.GONE)
                        }

                        if (!searchResultPropertyModel.data!!.listings.isEmpty()) {
                            // If the server reports radius results, the controls are shown already
                            // checked for a non-address selection. A null radiusDistance combined
                            // with a zero radiusSearchResultCount throws into the catch.
                            if (searchResultPropertyModel.data!!.radiusSearchResultCount > 0 ||
                                searchResultPropertyModel.data!!.radiusDistance!! > 0
                            ) {
                                if (selectedAreaList != null && selectedAreaList.isNotEmpty()) {
                                    if (SearchResultCardListFragment.hasNonAddressLocation(selectedAreaList)) {
                                        fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.VISIBLE)
                                        fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.VISIBLE)
                                        // The text is the expand_search_text resource, a space,
                                        // the label of the first non-address location, and four
                                        // trailing spaces.
                                        var expandSearchText =
                                            fragment.resources.getString(R.string.expand_search_text)
                                        expandSearchText += " " + DataPresentation.getLabel(
                                            SearchResultCardListFragment.findNonAddressLocation(selectedAreaList)
                                        ) + "    "
                                        fragment.fragmentBinding?.expandSearchAreaText?.setText(
                                            expandSearchText
                                        )
                                        fragment.fragmentBinding?.expandSearchAreaCheckbox?.setChecked(true)
                                        fragment.viewModel.updateExpandSearchChecked(isSwitchChecked = true)
                                    } else {
                                        fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                                        fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                                        fragment.fragmentBinding?.expandSearchAreaCheckbox?.setChecked(false)
                                        fragment.viewModel.updateExpandSearchChecked(isSwitchChecked = false)
                                    }
                                } else {
                                    fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                                    fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                                    fragment.fragmentBinding?.expandSearchAreaCheckbox?.setChecked(false)
                                    fragment.viewModel.updateExpandSearchChecked(isSwitchChecked = false)
                                }
                            } else {
                                if (selectedAreaList != null && selectedAreaList.isNotEmpty()) {
                                    // Without radius results, the controls are offered unchecked
                                    // only when a non-address location is selected and
                                    // totalRecords is at most 10. For example, 8 records shows
                                    // them and 11 hides them.
                                    if (SearchResultCardListFragment.hasNonAddressLocation(selectedAreaList) &&
                                        searchResultPropertyModel.totalRecords <= 10
                                    ) {
                                        fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.VISIBLE)
                                        fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.VISIBLE)
                                        var expandSearchText =
                                            fragment.resources.getString(R.string.expand_search_text)
                                        expandSearchText += " " + DataPresentation.getLabel(
                                            SearchResultCardListFragment.findNonAddressLocation(selectedAreaList)
                                        ) + "    "
                                        fragment.fragmentBinding?.expandSearchAreaText?.setText(
                                            expandSearchText
                                        )
                                        fragment.fragmentBinding?.expandSearchAreaCheckbox?.setChecked(false)
                                        fragment.viewModel.updateExpandSearchChecked(isSwitchChecked = false)
                                    } else {
                                        fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                                        fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                                    }
                                } else {
                                    fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                                    fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                                }
                            }
                        } else {
                            fragment.fragmentBinding?.expandSearchAreaCheckbox?.setChecked(true)
                            fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                            fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                        }

                        if (searchResultPropertyModel.data!!.listings != null) {
                            // Clears the fragment's loading flag once a page has been applied.
                            fragment.loading = false
                            if (searchResultPropertyModel.data!!.listings.size > 0) {
                                fragment.fragmentBinding?.rvSearchResultCardList?.visibility = View.VISIBLE
                                fragment.fragmentBinding?.noPropertiesLayout?.root?.visibility = View.GONE

                                val cardListItemDataTemp =
                                    ArrayList<SearchResultPropertyModel.Listing>()
                                // A saved search replaces the accumulated list. Otherwise the new
                                // page is appended, which is how paging builds up
                                // cardListItemData.
                                if (fragment.viewModel.isSavedSearchOpened) {
                                    fragment.viewModel.cardListItemData.clear()
                                }

                                for (listing in searchResultPropertyModel.data!!.listings) {
                                    cardListItemDataTemp.add(listing)

                                    // Each listing gets its own coroutine on the IO dispatcher.
                                    // They are tied to the fragment's lifecycle and are cancelled
                                    // when the fragment is destroyed.
                                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                                        // Builds a SignalRConnectionStarter for the listing and
                                        // invokes it via its invoke operator inside the coroutine.
                                        SignalRConnectionStarter(fragment, listing)()
                                    }
                                }

                                fragment.viewModel.cardListItemData.addAll(cardListItemDataTemp)

                                // lastPageReached compares the accumulated count to the server
                                // total. For example, 20 cards of 45 gives false, and 45 of 45
                                // gives true.
                                fragment.lastPageReached =
                                    fragment.viewModel.cardListItemData.size >= searchResultPropertyModel.totalRecords

                                fragment.fragmentBinding?.rvSearchResultCardList?.invalidate()
                                fragment.fragmentBinding?.rvSearchResultCardList?.layoutManager = fragment.layoutManager
                                // The adapter receives the view model's accumulated list, not just
                                // this page, together with the card and auction listeners.
                                fragment.searchCardListCustomAdapter.setCardListData(fragment.viewModel.cardListItemData)
                                fragment.searchCardListCustomAdapter.setListener(
                                    fragment.listingCardActionListener,
                                    fragment.auctionStatusListener
                                )
                                fragment.fragmentBinding?.rvSearchResultCardList?.adapter = fragment.searchCardListCustomAdapter
                                // offset.value must be non-null, since both calls use !!. The list
                                // scrolls to that offset, and then notifyDataSetChanged redraws
                                // every card.
                                fragment.searchCardListCustomAdapter.notifyItemInserted(
                                    fragment.viewModel.offset.value!!
                                )
                                fragment.fragmentBinding?.rvSearchResultCardList?.scrollToPosition(
                                    fragment.viewModel.offset.value!!
                                )
                                fragment.searchCardListCustomAdapter.notifyDataSetChanged()
                            } else {
                                // Empty-page path: the adapter is emptied, the list is hidden, the
                                // no-properties layout is shown, and the expand-search controls
                                // are hidden.
                                fragment.fragmentBinding?.rvSearchResultCardList?.invalidate()
                                fragment.fragmentBinding?.rvSearchResultCardList?.layoutManager = fragment.layoutManager
                                fragment.searchCardListCustomAdapter.setCardListData(emptyList())
                                fragment.fragmentBinding?.rvSearchResultCardList?.adapter = fragment.searchCardListCustomAdapter
                                fragment.searchCardListCustomAdapter.notifyDataSetChanged()
                                fragment.fragmentBinding?.rvSearchResultCardList?.visibility = View.GONE
                                fragment.fragmentBinding?.noPropertiesLayout?.root?.visibility =
                                    View.VISIBLE
                                fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                                fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                                val selectedAreaListForLatLongCheck =
                                    fragment.recentLocationSearchesManager.userSelectedLocations
                                // When locations are selected and "search this area" was not used,
                                // skipNextRefresh is raised before the location permission check
                                // starts.
                                if (selectedAreaListForLatLongCheck != null &&
                                    selectedAreaListForLatLongCheck.isNotEmpty() &&
                                    !fragment.viewModel.isSearchThisAreaClicked
                                ) {
                                    fragment.skipNextRefresh = true
                                    fragment.checkLocationPermission()
                                }
                            }
                        } else {
                            // Same empty-result handling as above: clear the adapter, show the
                            // no-properties layout, and possibly raise skipNextRefresh and check
                            // location permission.
                            fragment.searchCardListCustomAdapter.setCardListData(emptyList())
                            fragment.fragmentBinding?.rvSearchResultCardList?.adapter = fragment.searchCardListCustomAdapter
                            fragment.searchCardListCustomAdapter.notifyDataSetChanged()
                            fragment.fragmentBinding?.rvSearchResultCardList?.visibility = View.GONE
                            fragment.fragmentBinding?.noPropertiesLayout?.root?.visibility = View.VISIBLE
                            fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                            fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                            val selectedAreaListForLatLongCheck =
                                fragment.recentLocationSearchesManager.userSelectedLocations
                            if (selectedAreaListForLatLongCheck != null &&
                                selectedAreaListForLatLongCheck.isNotEmpty() &&
                                !fragment.viewModel.isSearchThisAreaClicked
                            ) {
                                fragment.skipNextRefresh = true
                                fragment.checkLocationPermission()
                            }
                        }
                    } else if (searchResultPropertyModel != null) {
                        // Reached for a non-null model that failed the first test. data!! throws
                        // into the catch when data is null. A page whose first listing is already
                        // shown changes nothing here.
                        val listings = searchResultPropertyModel.data!!.listings
                        if (listings == null || listings.size == 0) {
                            fragment.searchCardListCustomAdapter.setCardListData(emptyList())
                            fragment.fragmentBinding?.rvSearchResultCardList?.adapter = fragment.searchCardListCustomAdapter
                            fragment.searchCardListCustomAdapter.notifyDataSetChanged()
                            fragment.fragmentBinding?.rvSearchResultCardList?.visibility = View.GONE
                            fragment.fragmentBinding?.noPropertiesLayout?.root?.visibility = View.VISIBLE
                            fragment.fragmentBinding?.expandSearchAreaCheckbox?.setVisibility(View.GONE)
                            fragment.fragmentBinding?.expandSearchAreaText?.setVisibility(View.GONE)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception inside the rebuild is only printed. The card list may be left
                    // partly updated, and execution continues to the count text below.
                    e.printStackTrace()
                }

                // Runs after the try, so the count text tracks totalRecords even when the rebuild
                // threw or was skipped. For example, 0 or a null model hides the text, and 37
                // shows "Showing 37 Auction Properties".
                if (searchResultPropertyModel != null && searchResultPropertyModel.totalRecords != 0) {
                    fragment.fragmentBinding?.auctionPropertiesListCountText?.setVisibility(View.VISIBLE)
                    fragment.fragmentBinding?.auctionPropertiesListCountText?.setText(
                        "Showing " +
                                searchResultPropertyModel.totalRecords +
                                " Auction Properties"
                    )
                } else {
                    fragment.fragmentBinding?.auctionPropertiesListCountText?.setVisibility(View.GONE)
                }
            }

        }
    }
}
