/*
 * Handles the taps on a search results screen, choosing the behaviour by the action code given at
 * construction and acting directly on the activity's view model, fragment manager, binding and
 * location managers. Codes 0 to 3 swap the map and list fragments or show the suggestion or filter
 * dialogs. Code 4 removes the checked locations from the drop-down and refreshes results. Code 5
 * and any other code fill that drop-down with checkboxes built from saved-search locations or
 * recently selected ones, each carrying its location as the tag that code 4 reads back to decide
 * what to remove.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchSuggestionDialogFragment
import com.rentalia.utils.DataPresentation
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation
import com.ixmemex.xomeservices.models.web.NamedLocation

class SearchResultClickListener(
    val activity: SearchResultActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (action) {
            // Switches between the map and the list of results
            0 -> {
                // The tapped view must be the toggle's TextView; its current label, not a stored
                // flag, decides which fragment is shown next.
                val listMap = view as TextView
                // Paging restarts and a refresh is requested before the swap, whichever way the
                // toggle goes; if the text matches neither string below, only these two calls take
                // effect.
                activity.viewModel.resetOffsetValue()
                activity.viewModel.updateNeedRefreshValue(true)
                when (listMap.text) {
                    // While the label reads map, a tap shows the map fragment and turns the label
                    // to list, so the next tap goes the other way.
                    activity.resources.getString(R.string.options_bar_map) -> {
                        listMap.text = activity.resources.getString(R.string.options_bar_list)
                        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                        // The fragment replaces whatever sits in the container taken from the
                        // binding; the !! throws if the binding or its container is null.
                        fragmentTransaction.replace(
                            activity.activitySearchResultBinding?.searchMapOrListFragment?.id!!,
                            activity.searchResultMapFragment,
                            "MAP_SEARCH_FRAGMENT"
                        ).commit()
                    }
                    activity.resources.getString(R.string.options_bar_list) -> {
                        listMap.text = activity.resources.getString(R.string.options_bar_map)
                        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                        fragmentTransaction.replace(
                            activity.activitySearchResultBinding?.searchMapOrListFragment?.id!!,
                            activity.searchResultCardListFragment,
                            "LIST_SEARCH_FRAGMENT"
                        ).commit()
                    }
                }
            }
            // Opens the search suggestion dialog
            1 -> {
                activity.activitySearchResultBinding?.searchSuggestionList?.root?.visibility =
                    View.GONE
                // A dialog already registered under the tag is reused; a fresh instance is made
                // only when none is found.
                val searchSuggestionDialogFragment =
                    (activity.supportFragmentManager.findFragmentByTag("SEARCH_SUGGESTION_FRAGMENT")
                        ?: SearchSuggestionDialogFragment.newInstance(true))
                // Showing only when not added keeps repeated taps from stacking dialogs; the cast
                // assumes whatever sits under this tag is a suggestion dialog.
                if (!searchSuggestionDialogFragment.isAdded) {
                    (searchSuggestionDialogFragment as SearchSuggestionDialogFragment).setListener(activity.searchSuggestionListener)
                    searchSuggestionDialogFragment.show(
                        activity.supportFragmentManager,
                        "SEARCH_SUGGESTION_FRAGMENT"
                    )
                }
            }
            // Opens the search suggestion dialog from a saved search
            2 -> {
                // Same steps as action 1 under the same tag, so both actions share one suggestion
                // dialog.
                activity.activitySearchResultBinding?.searchSuggestionList?.root?.visibility =
                    View.GONE
                val searchSuggestionDialogFragment =
                    (activity.supportFragmentManager.findFragmentByTag("SEARCH_SUGGESTION_FRAGMENT")
                        ?: SearchSuggestionDialogFragment.newInstance(true))
                if (!searchSuggestionDialogFragment.isAdded) {
                    (searchSuggestionDialogFragment as SearchSuggestionDialogFragment).setListener(activity.searchSuggestionListener)
                    searchSuggestionDialogFragment.show(
                        activity.supportFragmentManager,
                        "SEARCH_SUGGESTION_FRAGMENT"
                    )
                }
            }

            // Opens the filter dialog
            3 -> {
                // Same find-or-create and show-once steps as the suggestion dialog, under its own
                // tag.
                val filterFragment =
                    (activity.supportFragmentManager.findFragmentByTag("FILTER_FRAGMENT")
                        ?: FilterFragment.newInstance(false))
                if (!filterFragment.isAdded) {
                    (filterFragment as FilterFragment).setFilterSelectionListener(activity.filterSelectionListener)
                    filterFragment.show(activity.supportFragmentManager, "FILTER_FRAGMENT")
                }
            }
            // Removes the checked locations from the search
            4 -> {
                // Only direct CheckBox children of the drop-down are examined; other child views
                // are skipped.
                val dropDownHolder = activity.findViewById<LinearLayout>(R.id.search_suggestion_drop_down)!!
                var refreshSearchList = false
                for (i in 0 until dropDownHolder.childCount) {
                    val view = dropDownHolder.getChildAt(i)
                    if (view is CheckBox) {
                        val checkBox = view
                        if (checkBox.isChecked) {
                            // The tag set when the checkbox was built decides the store: a
                            // NamedLocation leaves the recent-locations manager and the chip group
                            // is rebuilt, while a SearchLocation leaves the saved-search model.
                            checkBox.tag.let { tag ->
                                if (tag is NamedLocation) {
                                    activity.recentLocationSearchesManager.removeUserDeselectedLocation(
                                        tag
                                    )
                                    activity.setupSearchBarChipGroup()
                                } else if (tag is SearchLocation) {
                                    val searchLocationList = activity.viewModel.postCardListRequestModelForSavedSearch?.locations
                                    // The labelled run ends the loop right after removeAt, so at
                                    // most one entry per checkbox is removed and iteration never
                                    // continues over the changed list; an entry matches when its
                                    // first element equals the tag.
                                    run removeMatch@{
                                        searchLocationList?.forEachIndexed { index, selectedLocation ->
                                            if(selectedLocation[0] == tag){
                                                searchLocationList.removeAt(index)
                                                return@removeMatch
                                            }
                                        }
                                    }
                                    // The possibly shortened list is written back to the view
                                    // model and redrawn as chips; the !! throws when the
                                    // saved-search model has no locations.
                                    activity.viewModel.updateLocationInSavedSearchModel(searchLocationList!!)
                                    activity.showSearchLocationChips(searchLocationList)
                                }
                            }
                            // Any checked box sets the flag, even one whose tag is of neither
                            // type.
                            refreshSearchList = true
                        }
                    }
                }
                // The drop-down closes in every case; results reload only when at least one box
                // was checked.
                activity.activitySearchResultBinding?.searchSuggestionList?.root?.visibility =
                    View.GONE
                if (refreshSearchList) {
                    activity.viewModel.resetOffsetValue()
                    activity.viewModel.updateNeedRefreshValue(true)
                    activity.refreshSearchResults()
                }
            }
            // Lists the saved search locations as checkboxes
            5 -> {
                val searchLocationList = activity.viewModel.postCardListRequestModelForSavedSearch?.locations
                val dropDownHolder = activity.findViewById<LinearLayout>(R.id.search_suggestion_drop_down)!!
                dropDownHolder?.removeAllViews()
                // With fewer than two saved locations the drop-down stays empty and is not made
                // visible.
                if (searchLocationList != null && searchLocationList.size > 1) {
                    activity.activitySearchResultBinding?.searchSuggestionList?.root?.visibility = View.VISIBLE
                    // Counting down from size - 2 leaves out the last entry and lists the rest
                    // from the end: with four locations the boxes show indexes 2, 1, 0.
                    for (i in searchLocationList.size - 2 downTo 0) {
                        val checkBox =
                            CheckBox(
                                ContextThemeWrapper(
                                    activity,
                                    R.style.FilterCheckboxStyle
                                )
                            )
                        checkBox.setOnCheckedChangeListener(
                            SearchResultCheckedChangeListener(activity, 1)
                        )
                        // Each saved location is a list whose first element gives the label and
                        // the tag, the same element action 4 compares against.
                        checkBox.text =
                            searchLocationList[i][0].name
                        checkBox.tag = searchLocationList[i][0]
                        dropDownHolder?.addView(checkBox)
                    }
                }
            }
            // Lists the recently selected locations as checkboxes
            else -> {
                // Any action code outside 0 to 5 lands here.
                val recentSearchLocations = activity.recentLocationSearchesManager.userSelectedLocations

                val dropDownHolder = activity.findViewById<LinearLayout>(R.id.search_suggestion_drop_down)!!
                dropDownHolder.removeAllViews()

                if (recentSearchLocations != null && recentSearchLocations.size > 1) {
                    activity.activitySearchResultBinding?.searchSuggestionList?.root?.visibility = View.VISIBLE
                    // Same range rule as action 5: with three recent locations the boxes show
                    // indexes 1 and 0, and the last one is left out.
                    for (i in recentSearchLocations.size - 2 downTo 0) {
                        val checkBox =
                            CheckBox(
                                ContextThemeWrapper(
                                    activity,
                                    R.style.FilterCheckboxStyle
                                )
                            )
                        checkBox.setOnCheckedChangeListener(
                            SearchResultCheckedChangeListener(
                                activity,
                                0
                            )
                        )
                        checkBox.text = DataPresentation.getLabel(recentSearchLocations[i])
                        // The tag keeps the location itself so action 4 can identify it when the
                        // box is checked.
                        checkBox.tag = recentSearchLocations[i]
                        activity.activitySearchResultBinding?.searchSuggestionList?.searchSuggestionDropDown?.addView(
                            checkBox
                        )
                    }
                }
            }
        }
    }
}
