/*
 * A dialog lets the user type a location query and pick a suggestion, shown grouped by type above
 * a list of recent searches, and hands the chosen location to a registered listener. Each text
 * change re-registers searchSuggestionListener on the suggestion manager and starts a fetch. Each
 * non-null result is rebuilt by setupListData into a fresh adapter. Chips above the list mirror
 * the user-selected locations held by the recent-searches manager. Both services are obtained in
 * onViewCreated, so setupListData and updateSuggestionChips may only run after it.
 */
package com.rentalia.ui.searchresult.ui.fragment

import unnamed.FocusChangeHandler
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.rentalia.R
import com.rentalia.databinding.FragmentSearchSuggestionBinding
import com.rentalia.ui.SuperDialogFragment
import com.rentalia.ui.location.RecentLocationSearchesManager
import com.rentalia.ui.searchresult.adapter.SearchSuggestionAdapter
import com.rentalia.ui.searchresult.adapter.SearchSuggestionViewItem
import com.rentalia.utils.DataPresentation
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.SearchSuggestionManager
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.web.NamedLocation
import com.ixmemex.xomeservices.models.web.NamedLocationList

class SearchSuggestionDialogFragment : SuperDialogFragment() {

    /**
     * Assigned in onViewCreated, which is why onDestroyView checks isInitialized before using it.
     */
    private lateinit var searchSuggestionManager: SearchSuggestionManager
    private lateinit var searchSuggestionAdapter: SearchSuggestionAdapter
    lateinit var recentLocationSearchesManager: RecentLocationSearchesManager
    /**
     * Set in onCreateView; every later use goes through safe calls, so views are skipped silently
     * when it is null.
     */
    var binding: FragmentSearchSuggestionBinding? = null
    var selectedListener: SearchSuggestionSelectedListener? = null
    private var selectedLocationListener: SearchSuggestionSelectedLocationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchSuggestionBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    /**
     * Runs on every dismissal, including the dismiss() after a selection, so selectedListener gets
     * the chosen location and then a null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (selectedListener != null) {
            selectedListener!!.onSearchSuggestionSelected(null)
        }
    }

    override fun onDestroyView() {
        if (::searchSuggestionManager.isInitialized) {
            // Swaps in a no-op listener so results arriving after the view is gone never rebuild
            // the adapter or touch the binding.
            searchSuggestionManager.setListener(object : SearchSuggestionManager.SearchSuggestionListener {
                override fun onSearchSuggestionsFetched(namedLocationList: NamedLocationList?) {}
            })
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchSuggestionManager = XomeServiceRegistry.getService(SearchSuggestionManager::class.java)
        recentLocationSearchesManager = XomeServiceRegistry.getService(RecentLocationSearchesManager::class.java)

        binding?.searchSuggestionRecyclerview?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding?.searchSuggestionSearchBar?.etSuggest?.requestFocus()
        binding?.searchSuggestionSearchBar?.etSuggest?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-registered on every change because onDestroyView may have replaced it with
                // the no-op listener.
                searchSuggestionManager.setListener(searchSuggestionListener)
                // The whole current text is sent on each change, an empty string included once the
                // field is cleared.
                searchSuggestionManager.fetchSearchSuggestions(s.toString())
            }
        })

        // Requires arguments, as set by newInstance; a fragment created without them throws here.
        // A missing key defaults to showing chips.
        if (arguments!!.getBoolean(SHOULD_SHOW_SUGGESTION_CHIPS, true)) {
            updateSuggestionChips()
        }

        // Seeds the list before any typing. With no suggestion data, setupListData yields only the
        // Recent Searches section.
        val data = setupListData(NamedLocationList())
        searchSuggestionAdapter = SearchSuggestionAdapter()
        searchSuggestionAdapter.setData(data)
        searchSuggestionAdapter.setListener(searchSuggestionClickListener)
        binding?.searchSuggestionRecyclerview?.adapter = searchSuggestionAdapter
        searchSuggestionAdapter.notifyDataSetChanged()

        // Clearing the user-selected location and redrawing the chips keeps the chip group in step
        // with the manager.
        binding?.searchSuggestionClearList?.searchSuggestionClearAllButton?.setOnClickListener {
            recentLocationSearchesManager.clearUserSelectedLocation()
            updateSuggestionChips()
        }

        binding?.searchSuggestionSearchBar?.etSuggest?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(focusedView: View, hasFocus: Boolean) {
                // Putting the cursor at the end lets typing continue the existing query; the click
                // listener below does the same for taps on an already focused field.
                if (hasFocus) (focusedView as EditText).setSelection(focusedView.length())
                else FocusChangeHandler(this@SearchSuggestionDialogFragment, 4).onFocusChange(focusedView, false) // leaving it hides the clear-list card
            }
        }

        binding?.searchSuggestionSearchBar?.etSuggest?.setOnClickListener { clickedView -> (clickedView as EditText).setSelection(clickedView.length()) }

        // Dismissing this way also triggers onDismiss, so selectedListener receives null.
        binding?.searchSuggestionClose?.setOnClickListener { dismiss() }
    }

    /**
     * A null result leaves the current list untouched. A non-null one replaces the adapter with a
     * new instance instead of updating the old one.
     */
    private val searchSuggestionListener: SearchSuggestionManager.SearchSuggestionListener = object : SearchSuggestionManager.SearchSuggestionListener {
        override fun onSearchSuggestionsFetched(namedLocationList: NamedLocationList?) {
            if (namedLocationList != null) {
                val list = setupListData(namedLocationList)
                searchSuggestionAdapter = SearchSuggestionAdapter()
                searchSuggestionAdapter.setData(list)
                searchSuggestionAdapter.setListener(searchSuggestionClickListener)
                binding?.searchSuggestionRecyclerview?.adapter = searchSuggestionAdapter
                searchSuggestionAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Groups suggestions by a label, then appends recent searches. For ADDRESS entries the label
     * is the itemType display value for STREET or FULLADDRESS and an empty string for other item
     * types. All other types use type.apiValue. Example: [CITY a, ADDRESS/STREET b, CITY c] gives
     * header(CITY apiValue), a, c, header(STREET displayValue), b, then Recent Searches and its
     * entries. Entries in data must be non-null, because the !! below throws on null.
     */
    private fun setupListData(namedLocationList: NamedLocationList): ArrayList<SearchSuggestionViewItem> {
        var tempStr: String
        // Suggestions grouped under their type label, in the order the labels first appear
        val hashMap = LinkedHashMap<String, MutableList<NamedLocation>>()
        val arrayList = ArrayList<SearchSuggestionViewItem>()
        val data: List<NamedLocation?>? = namedLocationList.data
        if (data != null && data.size > 0) {
            for (namedLocation in data) {
                val type: NamedLocation.Type = namedLocation!!.type
                when (type) {
                    NamedLocation.Type.ADDRESS -> {
                        tempStr = if (namedLocation.itemType == NamedLocation.ItemType.STREET || namedLocation.itemType == NamedLocation.ItemType.FULLADDRESS) {
                            namedLocation.itemType.displayValue
                        } else {
                            ""
                        }
                    }
                    else -> {
                        tempStr = namedLocation.type.apiValue
                    }
                }
                // A later entry with a label already seen joins that earlier group, so groups are
                // never split.
                if (hashMap.containsKey(tempStr)) {
                    val list: List<NamedLocation>? = hashMap[tempStr]
                    if (list != null) {
                        (list as MutableList<NamedLocation>).add(namedLocation)
                    }
                } else {
                    hashMap[tempStr] = mutableListOf<NamedLocation>(namedLocation)
                }
            }
            // LinkedHashMap iterates in insertion order, so the section order follows the first
            // appearance of each label. An empty-string label still gets its own header.
            for (key in hashMap.keys) {
                val groupLocations: List<NamedLocation>? = hashMap[key]
                 if (groupLocations != null) {
                    if (groupLocations.isNotEmpty()) {
                        arrayList.add(SearchSuggestionViewItem.ItemHeader.Others(key))
                        for (location in groupLocations) {
                            arrayList.add(SearchSuggestionViewItem.ItemDetail(location))
                        }
                    }
                }
            }
        }

        // This section is always added, even when there are no recent searches, so the list holds
        // at least this header.
        arrayList.add(SearchSuggestionViewItem.ItemHeader.Others("Recent Searches"))
        for (recentSearch in recentLocationSearchesManager.recentLocationSearches) {
            // Each recent search must be non-null.
            arrayList.add(SearchSuggestionViewItem.ItemDetail(recentSearch!!.namedLocation))
        }
        return arrayList
    }

    /**
     * Clears the chip group and rebuilds it from userSelectedLocations. With 3 entries it shows a
     * "2 more" chip and then a closable chip for the last entry (index 2). With 1 entry only the
     * closable chip appears. With 0 entries or null the group stays empty.
     */
    fun updateSuggestionChips() {
        val userSelectedLocations = recentLocationSearchesManager.userSelectedLocations
        binding?.searchSuggestionChipGroup?.removeAllViews()

        if (userSelectedLocations != null) {
            if (userSelectedLocations.size > 1) {
                val chip = Chip(this.context)
                chip.text = "${userSelectedLocations.size - 1} more"
                chip.isCloseIconEnabled = false
                chip.setTextAppearance(this.context, R.style.ChipTextAppearanceOrange)
                // Tapping the count chip only closes the dialog.
                chip.setOnClickListener { dismiss() }
                binding?.searchSuggestionChipGroup?.addView(chip)
            }

            if (userSelectedLocations.size >= 1) {
                val namedLocationPrevious = userSelectedLocations[userSelectedLocations.size - 1]
                val chip = Chip(this.context)
                chip.text = DataPresentation.getLabel(namedLocationPrevious)
                chip.isCloseIconEnabled = true
                chip.setTextAppearance(this.context, R.style.ChipTextAppearance)
                binding?.searchSuggestionChipGroup?.addView(chip)
                // Closing the chip removes that location from the manager's list but does not
                // redraw, so the "more" chip keeps its old count until the next
                // updateSuggestionChips.
                chip.setOnCloseIconClickListener {
                    binding?.searchSuggestionChipGroup?.removeView(chip)
                    recentLocationSearchesManager.userSelectedLocations?.remove(namedLocationPrevious)
                }
            }
        }
    }

    /**
     * The two listeners are checked independently. If both are set, each receives the location and
     * dismiss() is called twice.
     */
    private val searchSuggestionClickListener: SearchSuggestionAdapter.SearchSuggestionClickListener =
        object : SearchSuggestionAdapter.SearchSuggestionClickListener {
            override fun onSearchSuggestionSelected(namedLocation: NamedLocation) {
                if (selectedListener != null) {
                    selectedListener!!.onSearchSuggestionSelected(namedLocation)
                    MetricEventLogger.googleEvent("android_search_location_selected")
                    dismiss()
                }
                if (selectedLocationListener != null) {
                    if (selectedLocationListener != null) {
                        selectedLocationListener!!.onSearchSuggestionSelectedLocation(namedLocation)
                    }
                    MetricEventLogger.googleEvent("android_search_location_selected")
                    dismiss()
                }
            }
        }

    interface SearchSuggestionSelectedListener {
        fun onSearchSuggestionSelected(namedLocation: NamedLocation?)
    }

    interface SearchSuggestionSelectedLocationListener {
        fun onSearchSuggestionSelectedLocation(namedLocation: NamedLocation?)
    }

    fun setListener(searchSuggestionSelectedListener: SearchSuggestionSelectedListener) {
        this.selectedListener = searchSuggestionSelectedListener
    }

    fun setListenerForLocation(searchSuggestionSelectedListener: SearchSuggestionSelectedLocationListener) {
        this.selectedLocationListener = searchSuggestionSelectedListener
    }

    companion object {
        const val SHOULD_SHOW_SUGGESTION_CHIPS = "shouldShowSuggestionChips"
        /**
         * Stores the chip flag in the arguments, which onViewCreated requires to be present.
         */
        fun newInstance(shouldShowSuggestionChips: Boolean): SearchSuggestionDialogFragment {
            val fragment = SearchSuggestionDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOULD_SHOW_SUGGESTION_CHIPS, shouldShowSuggestionChips)
            fragment.arguments = bundle
            return fragment
        }
    }
}
