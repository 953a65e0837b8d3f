/*
 * Handles clicks for several controls of the filter fragment, choosing what to do from the integer
 * action fixed when the listener is built. Action 0 looks at the clicked view's id to open an
 * option dialog or toggle the extra-filters panel. Action 1 resets the state, 2 fetches saved
 * searches, and 3 applies, stores or saves the search. Action 4, 5 and any other value show an
 * info balloon. Every branch reads and writes the fragment's public members, mainly srpFilterState
 * and its view binding, so the fragment's binding must exist before a click arrives.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ixrelia.app.common.utility.AppPreference
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.SavedSearch

/**
 * One instance is made per control and action chooses its branch. Values 0 to 5 have their own
 * branches, and any other integer falls through to the default tooltip branch at the end.
 */
class FilterClickListener(val filterFragment: FilterFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Filter option rows and the "more filters" toggle
            0 -> {
                // A null view gives a null id, which matches no branch, so the click does nothing.
                val viewId = v?.id  // Safe call to handle nullable value
                when (viewId) {
                    R.id.assetTypeTV -> {
                        // Each of the four option rows passes a title string, the array resource
                        // of choices and the fragment's current state object. Only the resource
                        // ids differ between the four rows.
                        filterFragment.showFilterDialog(
                            UtilityHelpers.getResourceString(filterFragment,R.string.asset_type, "getString(...)"),
                            R.array.asset_type_array,
                            filterFragment.srpFilterState
                        )
                    }

                    R.id.propertyTypeTV -> {
                        filterFragment.showFilterDialog(
                            UtilityHelpers.getResourceString(filterFragment,R.string.property_type, "getString(...)"),
                            R.array.property_type_array,
                            filterFragment.srpFilterState
                        )
                    }

                    R.id.auctionStatusTV -> {
                        filterFragment.showFilterDialog(
                            UtilityHelpers.getResourceString(filterFragment,R.string.auction_status, "getString(...)"),
                            R.array.auction_status_array,
                            filterFragment.srpFilterState
                        )
                    }

                    R.id.featuredTV -> {
                        filterFragment.showFilterDialog(
                            UtilityHelpers.getResourceString(filterFragment,R.string.featured, "getString(...)"),
                            R.array.featured_array,
                            filterFragment.srpFilterState
                        )
                    }

                    R.id.moreFiltersTV -> {
                        // The panel opens only from GONE. VISIBLE or INVISIBLE both fall to the
                        // second branch and become GONE, so the toggle never leaves the panel
                        // INVISIBLE.
                        var isMoreShow = filterFragment.binding.moreLinearLayout.visibility == View.GONE

                        if (isMoreShow) {
                            filterFragment.binding.moreLinearLayout.visibility = View.VISIBLE
                        } else if (!isMoreShow) {
                            filterFragment.binding.moreLinearLayout.visibility = View.GONE
                        }
                    }
                }
            }
            // Reset all filters
            1 -> {
                // A new state object replaces the reference on the fragment. Anything still
                // holding the old object keeps the old selections.
                filterFragment.srpFilterState = SRPFilterState()
                // Both lot spinners go back to their first entry, because the new state does not
                // reach them on its own.
                filterFragment.binding.lotMinSPR.setSelection(0)
                filterFragment.binding.lotMaxSPR.setSelection(0)
                // The label's count comes from the new state, so after a reset it shows the count
                // for a fresh SRPFilterState.
                filterFragment.binding.moreFiltersTV.text = filterFragment.spannableString(UtilityHelpers.getResourceString(filterFragment,R.string.more_filters, "getString(...)"), filterFragment.checkForMoreFilterCount(filterFragment.srpFilterState))
                // This runs after the state swap so that the views read the new object, not the
                // discarded one.
                filterFragment.refreshViews() // Updates UI
            }

            // Saved searches
            2 -> {
                // The fetch is only started here, and the dialog closes at once. The filter
                // listener is not told on this path.
                filterFragment.savedSearchManager.fetchSavedSearchListDetails() // Fetch saved searches
                filterFragment.dismiss()
            }

            // Apply filters
            3 -> {
                // The favourite path skips copying the typed fields, skips validation and the
                // metric event, and saves under the favourite-filter preference instead.
                if (filterFragment.isFavSave) {
                    AppPreference(filterFragment.requireContext()).saveFavoriteFilterStateInPreferences(filterFragment.srpFilterState)
                    filterFragment.filterSelectionListener?.onFilterSelected(filterFragment.srpFilterState)
                    filterFragment.dismiss()
                } else if (!filterFragment.isEditSearch) {
                    // Each typed value is checked in turn and copied into the state. The order
                    // is year from, year to, sq ft min, sq ft max, price
                    // max, price min. A field is copied only while its state value still reads 0,
                    // and the year fields only when exactly four characters are entered.
                    if (filterFragment.binding.yeatBuildFromET.text.length == 4 && filterFragment.srpFilterState.moreFilter.yearRange.getMin == 0) {
                        // For example, "195" is three characters and is skipped, while "1950" is
                        // copied as a string if the state's year minimum still reads 0. If an
                        // earlier selection already set 1960, the typed text is ignored.
                        filterFragment.srpFilterState.moreFilter.yearRange.min= filterFragment.binding.yeatBuildFromET.text.toString()
                    }
                    if (filterFragment.binding.yeatBuildToET.text.length == 4 && filterFragment.srpFilterState.moreFilter.yearRange.getMax == 0) {
                        filterFragment.srpFilterState.moreFilter.yearRange.max= filterFragment.binding.yeatBuildToET.text.toString()
                    }
                    if (filterFragment.binding.sqFtMinET.text.isNotEmpty() && filterFragment.srpFilterState.moreFilter.sqFtRange.getMin == 0) {
                        filterFragment.srpFilterState.moreFilter.sqFtRange.min = filterFragment.binding.sqFtMinET.text.toString()
                    }
                    if (filterFragment.binding.sqFtMaxET.text.isNotEmpty() && filterFragment.srpFilterState.moreFilter.sqFtRange.getMax == 0) {
                        filterFragment.srpFilterState.moreFilter.sqFtRange.max = filterFragment.binding.sqFtMaxET.text.toString()
                    }
                    if (filterFragment.binding.priceRangeMaxET.text.isNotEmpty() && filterFragment.srpFilterState.moreFilter.priceRange.getMax == 0) {
                        filterFragment.srpFilterState.moreFilter.priceRange.max = filterFragment.binding.priceRangeMaxET.text.toString()
                    }
                    if (filterFragment.binding.priceRangeMinET.text.isNotEmpty() && filterFragment.srpFilterState.moreFilter.priceRange.getMin == 0) {
                        filterFragment.srpFilterState.moreFilter.priceRange.min = filterFragment.binding.priceRangeMinET.text.toString()
                    }
                    // The ranges are checked in this order: square feet, then year, then price.
                    // The first invalid one clears its minimum text field, focuses it, asks for
                    // the keyboard and stops, so the dialog stays open and nothing is saved. Only
                    // the text field is cleared; the state range keeps the value copied above.
                    if (!filterFragment.srpFilterState.moreFilter.sqFtRange.isValid()) {
                        filterFragment.binding.sqFtMinET.setText("")  // Reset field
                        filterFragment.binding.sqFtMinET.requestFocus()  // Set focus
                        // SHOW_IMPLICIT asks for the soft keyboard on the field that was just
                        // focused, so the user can retype the minimum straight away.
                        val imm = filterFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.showSoftInput(filterFragment.binding.sqFtMinET, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        if (!filterFragment.srpFilterState.moreFilter.yearRange.isValid()) {
                            filterFragment.binding.yeatBuildFromET.setText("")  // Reset field
                            filterFragment.binding.yeatBuildFromET.requestFocus()  // Set focus
                            val imm = filterFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            imm!!.showSoftInput(filterFragment.binding.yeatBuildFromET, InputMethodManager.SHOW_IMPLICIT)
                        } else {
                            if (!filterFragment.srpFilterState.moreFilter.priceRange.isValid()) {
                                filterFragment.binding.priceRangeMinET.setText("")  // Reset field
                                filterFragment.binding.priceRangeMinET.requestFocus()  // Set focus
                                val imm = filterFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                                imm!!.showSoftInput(filterFragment.binding.priceRangeMinET, InputMethodManager.SHOW_IMPLICIT)
                            } else {
                                // This is reached only when all three ranges pass. The steps then
                                // run in order: persist the state, log the event, notify the
                                // listener and close the dialog.
                                AppPreference(filterFragment.requireContext()).saveSRPFilterStateInPreferences(filterFragment.srpFilterState)
                                MetricEventLogger.googleEvent("auctions_filter")
                                filterFragment.filterSelectionListener?.onFilterSelected(filterFragment.srpFilterState)
                                filterFragment.dismiss()
                            }
                        }
                    }
                } else {
                    // The edit-search path neither copies the typed fields nor validates them. The
                    // radio buttons choose between creating and updating. If neither is checked,
                    // nothing is saved, but the listener is still told and the dialog still
                    // closes.
                    if (filterFragment.binding.saveResultRadioBtn.isChecked) {
                        val savedSearch = SavedSearch()
                        savedSearch.setDescription("")
                        savedSearch.setName(filterFragment.binding.saveSearchName.text.toString())
                        savedSearch.originatedByAgent = false
                        savedSearch.doCcAgent = false
                        savedSearch.newListingsSinceLastRun = 0
                        // The criteria are built from the current state and the fragment's
                        // listingSearchGroup, which must be set before this runs.
                        savedSearch.setCriteria(filterFragment.filterCriteriaMapper.mapSRPFilterStateToSavedSearchCriteria(filterFragment.srpFilterState, filterFragment.listingSearchGroup!!))
                        filterFragment.savedSearchManager.createSaveSearch(savedSearch)
                    } else if (filterFragment.binding.wantToUpdateRadioBtn.isChecked) {
                        val savedSearch = SavedSearch()
                        savedSearch.setDescription("")
                        savedSearch.setName(filterFragment.binding.saveSearchName.text.toString())
                        savedSearch.originatedByAgent = false
                        savedSearch.doCcAgent = false
                        savedSearch.newListingsSinceLastRun = 0
                        savedSearch.setCriteria(filterFragment.filterCriteriaMapper.mapSRPFilterStateToSavedSearchCriteria(filterFragment.srpFilterState, filterFragment.listingSearchGroup!!))
                        // Update differs from create only in this step. It sets the existing
                        // search's key, and the same listingSearchID is passed to the update call.
                        savedSearch.setSavedSearchKey(filterFragment.listingSearchGroup?.listingSearchID)
                        filterFragment.savedSearchManager.updateSaveSearch(filterFragment.listingSearchGroup?.listingSearchID, savedSearch)
                    }
                    // This runs after either radio branch, or after neither, so the caller always
                    // gets the state on this path.
                    filterFragment.filterSelectionListener?.onFilterSelected(filterFragment.srpFilterState)
                    filterFragment.dismiss()
                }
            }


            // Vacant info tooltip
            4 -> {
                // infoTxt is stored on the fragment before infoBalloonDetails builds the balloon
                // from it. If infoBallon is still null afterwards, nothing is shown.
                filterFragment.infoTxt = filterFragment.requireContext().resources.getString(R.string.more_vacant_info)
                filterFragment.infoBalloonDetails(filterFragment.infoTxt!!)
                filterFragment.infoBallon?.showAtCenter(filterFragment.binding.vacantInfoImg)
            }

            // Occupied info tooltip
            5 -> {
                filterFragment.infoTxt = filterFragment.requireContext().resources.getString(R.string.more_occupied_info)
                filterFragment.infoBalloonDetails(filterFragment.infoTxt!!)
                filterFragment.infoBallon?.showAtCenter(filterFragment.binding.occupiedInfoImg)
            }

            else -> {
                // The default branch shows the feature-reported text, anchored on the occupied
                // info icon like action 5.
                filterFragment.infoTxt = filterFragment.requireContext().resources.getString(R.string.feature_reported_info)
                filterFragment.infoBalloonDetails(filterFragment.infoTxt!!)
                filterFragment.infoBallon?.showAtCenter(filterFragment.binding.occupiedInfoImg)
            }

        }
    }
}
