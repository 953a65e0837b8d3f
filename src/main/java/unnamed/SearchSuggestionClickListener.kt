/*
 * Handles clicks in a search suggestion dialog by branching on a fixed action code and working
 * through the dialog fragment's binding and recent-location manager. The else branch fills the
 * drop-down with one CheckBox per earlier user-selected location, tagging each with its
 * NamedLocation, and branch 0 reads those tags back to remove the checked ones. Branches 0 and 1
 * hide the same drop-down container.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import com.rentalia.R
import com.rentalia.ui.searchresult.ui.fragment.SearchSuggestionDialogFragment
import com.ixmemex.xomeservices.models.web.NamedLocation

// action: 0 clears the checked locations, 1 closes the drop-down,
// 2 clears the selection and dismisses, anything else shows the recent locations list
class SearchSuggestionClickListener(private val searchSuggestionFragment: SearchSuggestionDialogFragment, private val action: Int):
    View.OnClickListener {

    override fun onClick(v: View?) {
        searchSuggestionFragment.apply {
            when (action) {
                0 -> {
                    // The bound uses !!, so this throws if the binding or drop-down is null; with
                    // no children the range is empty and only the hide below runs.
                    for (i in 0..<binding?.searchSuggestionClearList?.searchSuggestionDropDown!!.childCount) {
                        binding?.searchSuggestionClearList?.searchSuggestionDropDown?.getChildAt(i).let {
                            if (it is CheckBox && it.isChecked) {
                                recentLocationSearchesManager.removeUserDeselectedLocation(it.tag as NamedLocation)
                                // Chips are refreshed once per removed location, defaulting to
                                // true when the key is absent; !! throws only if arguments is
                                // null.
                                if (arguments?.getBoolean("shouldShowSuggestionChips", true)!!)
                                    updateSuggestionChips()
                            }
                        }
                    }
                    binding?.searchSuggestionClearList?.root?.visibility = View.GONE

                }
                1 -> {
                    // Makes the clicked view focusable again, undoing the else branch's
                    // unfocusable search field when that field is the clicked view.
                    v?.apply {
                        requestFocus()
                        isFocusableInTouchMode = true
                        isFocusable = true
                    }
                    binding?.searchSuggestionClearList?.root?.visibility = View.GONE
                }
                2 -> {
                    selectedListener?.onSearchSuggestionSelected(null)
                    dismiss()
                }
                else -> {
                    // Clears focus and makes the field unfocusable while the list is shown.
                    binding?.searchSuggestionSearchBar?.etSuggest?.clearFocus()
                    binding?.searchSuggestionSearchBar?.etSuggest?.isFocusableInTouchMode = false
                    binding?.searchSuggestionSearchBar?.etSuggest?.isFocusable = false

                    val locations = recentLocationSearchesManager.userSelectedLocations
                    binding?.searchSuggestionClearList?.searchSuggestionDropDown?.removeAllViews()

                    // With three locations, indices 1 then 0 become checkboxes; with one or none,
                    // the emptied drop-down stays hidden.
                    if (locations != null && locations.size > 1) {
                        binding?.searchSuggestionClearList?.root?.visibility = View.VISIBLE

                        // newest first, skipping the last selected location
                        for (i in locations.size - 2 downTo 0) {
                            // The theme wrapper gives each box the filter checkbox style.
                            CheckBox(ContextThemeWrapper(activity, R.style.FilterCheckboxStyle)).apply {
                                text = locations[i].name
                                tag = locations[i]
                                binding?.searchSuggestionClearList?.searchSuggestionDropDown?.addView(this)
                            }
                        }
                    }
                }
            }

        }
    }
}
