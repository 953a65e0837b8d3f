/*
 * Routes clicks on the property-preference screen to one of many behaviours, chosen by an integer
 * code fixed when the listener is built. Each branch reads and writes the fragment's binding views
 * and its preferenceResponseModel, and many steps force-unwrap the binding, so a click after the
 * binding is gone throws. Location editing takes two clicks: one code fills a checkbox drop-down
 * whose boxes carry Locations tags, and another drops the checked ones from the model and rebuilds
 * the chip group. Other codes open search suggestions, turn on edit mode, save a price range,
 * confirm deletion in a dialog, page the view pager, or serialize the current filters into a
 * search request for the search result activity.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.databinding.CustomAlertDialogBinding
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.propertypreferences.ui.activity.WizardActivity
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchSuggestionDialogFragment
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.AuctionStatus
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.ResidentialPropertyType
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation

/**
 * One instance is built per view and per code, and the same fragment is shared by all of them.
 * Codes 0 and 7, 1 and 8, 2 and 9, 5 and 13, and 10 and 11 each run identical branches.
 */
class PropertyPreferenceClickHandler(
    val fragment: PropertyPreferenceFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Uncaught exceptions from a branch propagate to the view's click dispatch. Only the
     * price-range save and the search-request build catch their own exceptions.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> showSearchSuggestions()
            1 -> {
                // Hides the drop-down before opening suggestions so the checkbox panel is not left
                // showing under the dialog.
                fragment.binding?.searchSuggestionList?.root?.visibility = View.GONE
                showSearchSuggestions()
            }
            2 -> removeSelectedLocations()
            3 -> {
                // Acts as a toggle. If the panel is hidden it is rebuilt from the model and shown,
                // and if it is visible it is hidden.
                if (fragment.binding?.searchSuggestionList?.root?.visibility == View.GONE) {
                    val rootView = fragment.view
                    var allLocation = fragment.preferenceResponseModel?.locations
                    var dropDown: LinearLayout? = rootView?.findViewById(R.id.search_suggestion_drop_down)
                    // Clears old boxes first, so repeated toggles never stack duplicates. With
                    // zero or one location the panel stays hidden and empty.
                    dropDown?.removeAllViews()
                    if (allLocation != null && allLocation.size > 1) {
                        fragment.binding?.searchSuggestionList?.root?.visibility = View.VISIBLE
                        // Starts at the second-to-last index and walks down to zero, so the last
                        // location gets no box. For example, four locations produce boxes for
                        // indices 2, 1 and 0, in that order.
                        for (index in allLocation.size - 2 downTo 0) {
                            val chkBox = CheckBox(
                                ContextThemeWrapper(
                                    fragment.requireContext(),
                                    R.style.FilterCheckboxStyle
                                )
                            )
                            chkBox.setOnCheckedChangeListener(
                                HideKeyboardCheckedChangeListener(rootView)
                            )
                            chkBox.text = allLocation[index].value
                            // The tag carries the Locations object itself, which
                            // removeSelectedLocations reads back to know what to drop.
                            chkBox.tag = allLocation[index]
                            dropDown?.addView(chkBox)
                        }
                    }
                } else {
                    fragment.binding?.searchSuggestionList?.root?.visibility = View.GONE
                }
            }
            4 -> enableEditMode()
            5 -> resetBedAndBathFilters()
            // Opens the wizard without finishing the current activity, unlike codes 14 and 15.
            6 -> fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    WizardActivity::class.java
                )
            )
            7 -> showSearchSuggestions()
            8 -> {
                fragment.binding?.searchSuggestionList?.root?.visibility = View.GONE
                showSearchSuggestions()
            }
            9 -> removeSelectedLocations()
            10 -> fragment.onFilterClicked(view)
            11 -> fragment.onFilterClicked(view)
            12 -> applyPriceRange(view)
            13 -> resetBedAndBathFilters()
            14 -> {
                // Any failure here, such as an empty price field, missing locations or non-numeric
                // radio text, is caught and printed. In that case no activity is started and the
                // screen stays as it was.
                try {
                    val cardListPostDataModel = PostCardListRequestModel()
                    val binding = fragment.binding
                    val minPrice = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            binding?.etMinPrice?.text.toString()
                        )
                    )
                    val maxPrice = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            binding?.etMaxPrice?.text.toString()
                        )
                    )
                    // A null parsed price throws here and aborts the whole request. Fractions are
                    // truncated by toInt, so 1500.75 becomes 1500.
                    cardListPostDataModel.minPrice = minPrice!!.toInt()
                    cardListPostDataModel.maxPrice = maxPrice!!.toInt()
                    val assetTypeSet = fragment.srpFilterState.assetTypeSet
                    val groupCriteria = ArrayList<String>()
                    // Walks the enum in declaration order and keeps each value whose assetType is
                    // selected. The request's list order therefore follows the enum, not the order
                    // the user picked.
                    for (type in GroupCriteria.values()) {
                        if (assetTypeSet.contains(type.assetType)) groupCriteria.add(type.assetTypeValue)
                    }
                    cardListPostDataModel.groupCriteria = groupCriteria.joinToString(",")
                    val propertyTypeSet = fragment.srpFilterState.propertyTypeSet
                    val multipleListingTypeIds = ArrayList<Int>()
                    for (type in PropertyType.values()) {
                        if (propertyTypeSet.contains(type.propertyType)) multipleListingTypeIds.add(
                            type.propertyTypeValue
                        )
                    }
                    cardListPostDataModel.multipleListingTypeIds = multipleListingTypeIds
                    // When listing type id 1 is among the selections, every residential type value
                    // is sent. The HashSet drops duplicate values and gives no fixed order to the
                    // joined string.
                    if (multipleListingTypeIds.contains(1)) {
                        val residentialPropertyType = HashSet<String>()
                        for (type in ResidentialPropertyType.values()) {
                            residentialPropertyType.add(type.residentialTypeValue)
                        }
                        cardListPostDataModel.propertyTypeIds =
                            residentialPropertyType.joinToString(",")
                    }
                    // RadioGroup reports -1 when nothing is checked, so minBedrooms is left at its
                    // default then.
                    val selectedBedId = binding?.bedGroupRadioBtn?.checkedRadioButtonId!!
                    if (selectedBedId != -1) {
                        if (binding?.root != null) {
                            val bedRadioBtn =
                                fragment.requireView().findViewById<RadioButton>(selectedBedId)
                            // The checked button is also stored on the fragment, so this click
                            // changes fragment state even though it does no saving.
                            fragment.radioBed = bedRadioBtn as RadioButton
                            // The label is parsed as a number after stripping "+". For example,
                            // "3+" gives 3 and "Any" gives 0, while any other label that is not a
                            // number throws and aborts the request.
                            if (fragment.radioBed.text.toString() == "Any")
                                cardListPostDataModel.minBedrooms = 0
                            else cardListPostDataModel.minBedrooms =
                                fragment.radioBed.text.toString().replace("+", "").toInt()
                        }
                    }
                    // Same rule as the bedroom group: -1 means no bath radio is checked, and
                    // minBaths is then left unset.
                    val selectedRadioId = binding?.radioGroupBath?.checkedRadioButtonId!!
                    if (selectedRadioId != -1) {
                        if (binding?.root != null) {
                            val radioBtn =
                                fragment.requireView().findViewById<RadioButton>(selectedRadioId)
                            fragment.radioBath = radioBtn as RadioButton
                            if (fragment.radioBath.text.toString() == "Any")
                                cardListPostDataModel.minBaths = 0
                            else cardListPostDataModel.minBaths =
                                fragment.radioBath.text.toString().replace("+", "").toInt()
                        }
                    }
                    // Both boxes checked gives 0, only occupied gives 1, and only vacant gives 2.
                    // With neither checked, occupancyStatus keeps the model's default.
                    val isOccupied = binding?.chkBoxOccupied?.isChecked!!
                    val isVacant = binding?.chkBoxVacant?.isChecked!!
                    if (isOccupied && isVacant) cardListPostDataModel.occupancyStatus = 0
                    else if (isOccupied)
                        cardListPostDataModel.occupancyStatus = 1
                    else if (isVacant)
                        cardListPostDataModel.occupancyStatus = 2
                    //set location
                    var searchLoc = ArrayList<ArrayList<SearchLocation>>()
                    // Each saved location is wrapped in its own one-element inner list, so three
                    // locations give three inner lists. A null model or location list throws and
                    // is caught below.
                    for (l in fragment.preferenceResponseModel?.locations!!) {
                        val searchLocation = SearchLocation(l.name, l.type, l.value, false)
                        searchLoc.add(arrayListOf(searchLocation))
                    }
                    cardListPostDataModel.locations = searchLoc
                    // The list is freshly created, so it holds exactly one FetchTypes entry.
                    val fetchTypesList = ArrayList<FetchTypes>()
                    fetchTypesList.clear()
                    fetchTypesList.add(FetchTypes("Auction", 0, 50))
                    cardListPostDataModel.fetchTypes = fetchTypesList
                    cardListPostDataModel.viewType = "hybrid"
                    cardListPostDataModel.searchType = "map"
                    cardListPostDataModel.requestUrl = ""
                    cardListPostDataModel.sortID = 44
                    // The three status values are joined with commas, in the order active, coming
                    // soon, then auction ending.
                    cardListPostDataModel.status =
                        "${AuctionStatus.ACTIVE.auctionStatusValue}," +
                                "${AuctionStatus.COMING_SOON.auctionStatusValue}," +
                                AuctionStatus.AUCTION_ENDING.auctionStatusValue
                    val intent =
                        Intent(fragment.requireContext(), SearchResultActivity::class.java)
                    val gsonObj = Gson()
                    // The request travels as a JSON string in the "savedSearchKey" extra. The
                    // receiving activity must deserialize it into the same model type.
                    val stringObj = gsonObj.toJson(cardListPostDataModel)
                    intent.putExtra("savedSearchKey", stringObj)
                    fragment.startActivity(intent)
                    // The current activity is finished right after the launch, so back navigation
                    // skips this screen.
                    fragment.requireActivity().finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            15 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        XomeDashboardActivity::class.java
                    )
                )
                // The dashboard launch also finishes this activity, so it replaces the current
                // screen.
                fragment.requireActivity().finish()
            }
            16 -> {
                // Swaps the two delete buttons before the dialog opens, so the orange one is what
                // shows behind it.
                fragment.binding?.btnDeleteOrange?.visibility = View.VISIBLE
                fragment.binding?.btnDelete?.visibility = View.GONE
                val dialogue = Dialog(fragment.requireActivity())
                val alertDialogData = CustomAlertDialogBinding.inflate(
                    LayoutInflater.from(
                        fragment.context
                    )
                )
                dialogue.setContentView(alertDialogData.root)
                // The window layout is set after setContentView, making the dialog full width and
                // only as tall as its content.
                dialogue.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only outside touches are blocked here. The dialog's three buttons each receive a
                // DeletePreferenceClickListener with their own code: 0, 1 and 2.
                dialogue.setCanceledOnTouchOutside(false)
                alertDialogData.btnDeleteDialog?.setOnClickListener(
                    DeletePreferenceClickListener(
                        fragment,
                        dialogue,
                        0
                    )
                )
                alertDialogData.closeImg?.setOnClickListener(
                    DeletePreferenceClickListener(
                        fragment,
                        dialogue,
                        1
                    )
                )
                alertDialogData.btnCancelDialog.setOnClickListener(
                    DeletePreferenceClickListener(
                        fragment,
                        dialogue,
                        2
                    )
                )
                dialogue.show()
            }
            17 -> {
                // Moves the pager forward one page with a smooth scroll. A null binding throws at
                // the force-unwrap.
                fragment.binding?.viewpager?.setCurrentItem(
                    fragment.binding?.viewpager?.currentItem!! + 1,
                    true
                )
            }
            else -> {
                // Every code not matched above, including negative ones, moves the pager back one
                // page.
                fragment.binding?.viewpager?.setCurrentItem(
                    fragment.binding?.viewpager?.currentItem!! - 1,
                    true
                )
            }
        }
    }

    //Showing SearchSuggestions
    private fun showSearchSuggestions() {
        // Looks the dialog up by tag first, so a fragment that is already registered is reused
        // rather than duplicated.
        var searchSuggestionDialogFragment: Fragment? =
            fragment.fragmentManager?.findFragmentByTag(
                "SEARCH_SUGGESTION_FRAGMENT"
            )
        if (searchSuggestionDialogFragment == null)
            searchSuggestionDialogFragment =
                SearchSuggestionDialogFragment.newInstance(false)
        // The dialog is shown only if it is not already added, which guards against double taps
        // opening two copies. A fragment under this tag that is not a
        // SearchSuggestionDialogFragment would fail the cast below.
        if (!searchSuggestionDialogFragment!!.isAdded) {
            (searchSuggestionDialogFragment as SearchSuggestionDialogFragment).setListenerForLocation(fragment.searchSuggestionSelectedListener)
            searchSuggestionDialogFragment.show(
                fragment.requireFragmentManager(),
                "SEARCH_SUGGESTION_FRAGMENT"
            )
        }
    }

    private fun removeSelectedLocations() {
        // Throws if the binding or the drop-down is missing. The boxes stay in the drop-down, and
        // only the model and the chips change.
        var totalLocationSelected = fragment.binding?.searchSuggestionList?.searchSuggestionDropDown?.childCount!!
        for (i in 0 until totalLocationSelected) {
            val child = fragment.binding?.searchSuggestionList?.searchSuggestionDropDown?.getChildAt(i)
            if (child is CheckBox) {
                if (child.isChecked) {
                    val selectedLocation = child.tag
                    if (selectedLocation is Locations) {
                        // Only the first element equal to the tagged object is dropped.
                        fragment.preferenceResponseModel?.let { it.locations = it.locations - selectedLocation }
                        // The chip group is rebuilt after every single removal, so several checked
                        // boxes trigger several rebuilds.
                        fragment.setupSearchBarChipGroup()
                    }
                }
            }
        }
        // The panel is hidden even when nothing was checked, so this also acts as a close button.
        fragment.binding?.searchSuggestionList?.root?.visibility = View.GONE
    }

    private fun enableEditMode() {
        val propertyPreferenceFragment = fragment
        // commit() schedules the detach and re-attach to run later, so the view edits below apply
        // to the current binding before that transaction runs.
        propertyPreferenceFragment.requireActivity().supportFragmentManager?.beginTransaction()
            ?.detach(propertyPreferenceFragment)
            ?.attach(propertyPreferenceFragment)
            ?.commit()
        // These lines unlock every filter input: the two type pickers, the price fields, each bed
        // and bath radio, the occupancy boxes and the search icon.
        fragment.binding?.assetTypeTVPref?.isClickable = true
        fragment.binding?.propertyTypeTVPref?.isClickable = true
        fragment.binding?.ivEditActiveIcon?.visibility = View.VISIBLE
        fragment.binding?.ivEditIcon?.visibility = View.GONE
        fragment.binding?.llUpdateCancel?.visibility = View.VISIBLE
        fragment.binding?.etMinPrice?.isFocusableInTouchMode = true
        fragment.binding?.etMaxPrice?.isFocusableInTouchMode = true
        fragment.binding?.etMinPrice?.isEnabled = true
        fragment.binding?.etMaxPrice?.isEnabled = true
        fragment.binding?.radioBtnAny?.isClickable = true
        fragment.binding?.radioBtnOnePlus?.isClickable = true
        fragment.binding?.radioBtnTwoPlus?.isClickable = true
        fragment.binding?.radioBtnThreePlus?.isClickable = true
        fragment.binding?.radioBtnFourPlus?.isClickable = true
        fragment.binding?.radioBtnFivePlus?.isClickable = true
        fragment.binding?.radioBtnSixPlus?.isClickable = true
        fragment.binding?.bedGroupRadioBtn?.isClickable = true
        fragment.binding?.radioBathBtnAny?.isClickable = true
        fragment.binding?.radioBtnBathOnePlus?.isClickable = true
        fragment.binding?.radioBtnBathTwoPlus?.isClickable = true
        fragment.binding?.radioBtnBathThreePlus?.isClickable = true
        fragment.binding?.radioBtnBathFourPlus?.isClickable = true
        fragment.binding?.chkBoxOccupied?.isClickable = true
        fragment.binding?.chkBoxVacant?.isClickable = true
        fragment.binding?.locationSearchBar?.searchBarIcon?.isClickable = true
        // Gives the editable controls the primary colour to mark them active.
        fragment.binding?.etMinPrice?.backgroundTintList = ColorStateList.valueOf(
            fragment.resources.getColor(R.color.primary_color)
        )
        fragment.binding?.etMaxPrice?.backgroundTintList = ColorStateList.valueOf(
            fragment.resources.getColor(R.color.primary_color)
        )
        fragment.binding?.propertyTypeTVPref?.backgroundTintList = ColorStateList.valueOf(
            fragment.resources.getColor(R.color.primary_color)
        )
        fragment.binding?.assetTypeTVPref?.backgroundTintList = ColorStateList.valueOf(
            fragment.resources.getColor(R.color.primary_color)
        )
        fragment.binding?.locationSearchBarLayout?.backgroundTintList = ColorStateList.valueOf(
            fragment.resources.getColor(R.color.primary_color)
        )
        fragment.binding?.propertyTypeTVPref?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_down_color,
            0
        )
        fragment.binding?.assetTypeTVPref?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_down_color,
            0
        )
        fragment.binding?.locationSearchBar?.searchBarIcon?.setColorFilter(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.primary_color
            )
        )
        // The two force-unwraps throw if the binding or either checkbox is null.
        CompoundButtonCompat.setButtonTintList(
            fragment.binding?.chkBoxVacant!!, ColorStateList.valueOf(
                (fragment.resources.getColor(R.color.primary_color))
            )
        )
        CompoundButtonCompat.setButtonTintList(
            fragment.binding?.chkBoxOccupied!!, ColorStateList.valueOf(
                (fragment.resources.getColor(R.color.primary_color))
            )
        )
        // Finds the first checked bed radio, from Any up to 6+, and gives it the flat selector.
        // When none is checked, the Any button gets it.
        when {
            fragment.binding?.radioBtnAny?.isChecked!! -> fragment.binding?.radioBtnAny?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnOnePlus?.isChecked!! -> fragment.binding?.radioBtnOnePlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnTwoPlus?.isChecked!! -> fragment.binding?.radioBtnTwoPlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnThreePlus?.isChecked!! -> fragment.binding?.radioBtnThreePlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnFourPlus?.isChecked!! -> fragment.binding?.radioBtnFourPlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnFivePlus?.isChecked!! -> fragment.binding?.radioBtnFivePlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnSixPlus?.isChecked!! -> fragment.binding?.radioBtnSixPlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            else -> fragment.binding?.radioBtnAny?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
        }
        when {
            fragment.binding?.radioBathBtnAny?.isChecked!! -> fragment.binding?.radioBathBtnAny?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnBathOnePlus?.isChecked!! -> fragment.binding?.radioBtnBathOnePlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnBathTwoPlus?.isChecked!! -> fragment.binding?.radioBtnBathTwoPlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnBathThreePlus?.isChecked!! -> fragment.binding?.radioBtnBathThreePlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            fragment.binding?.radioBtnBathFourPlus?.isChecked!! -> fragment.binding?.radioBtnBathFourPlus?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
            else -> fragment.binding?.radioBathBtnAny?.let {
                UtilityHelpers.setRadioDrawable(fragment, R.drawable.radio_flat_selector, it)
            }
        }
        fragment.setupSearchBarChipGroup()
        // the binding's root must be present at this point
        fragment.binding?.root!!
        // These three listeners are set after setClickListeners. setOnClickListener replaces any
        // listener already on a view, so these codes 7, 8 and 9 are the ones that stay.
        fragment.setClickListeners()
        fragment.binding?.root!!
        fragment.binding?.locationSearchBar?.searchBarIcon?.setOnClickListener(
            PropertyPreferenceClickHandler(
                fragment,
                7
            )
        )
        fragment.binding?.locationSearchBar?.searchBarChipGroup?.setOnClickListener(
            PropertyPreferenceClickHandler(
                fragment,
                8
            )
        )
        fragment.binding?.searchSuggestionList?.searchSuggestionClearAllButton?.setOnClickListener(
            PropertyPreferenceClickHandler(
                fragment,
                9
            )
        )
    }

    /**
     * Calls inActiveColorChangeDetails first, then passes the checked radio's position to
     * inActiveRadioButton.
     */
    private fun resetBedAndBathFilters(){
        fragment.inActiveColorChangeDetails()
        // Bed positions run from 0 (Any) to 6 (6+). When no box is checked the value is 0, the
        // same as Any.
        if (fragment.binding?.radioBtnAny?.isChecked!!)
            fragment.inActiveRadioButton(0, "bed")
        else if (fragment.binding?.radioBtnOnePlus?.isChecked!!)
            fragment.inActiveRadioButton(1, "bed")
        else if (fragment.binding?.radioBtnTwoPlus?.isChecked!!)
            fragment.inActiveRadioButton(2, "bed")
        else if (fragment.binding?.radioBtnThreePlus?.isChecked!!)
            fragment.inActiveRadioButton(3, "bed")
        else if (fragment.binding?.radioBtnFourPlus?.isChecked!!)
            fragment.inActiveRadioButton(4, "bed")
        else if (fragment.binding?.radioBtnFivePlus?.isChecked!!)
            fragment.inActiveRadioButton(5, "bed")
        else if (fragment.binding?.radioBtnSixPlus?.isChecked!!)
            fragment.inActiveRadioButton(6, "bed")
        else fragment.inActiveRadioButton(0, "bed")

        // Bath positions run from 0 (Any) to 4 (4+). When no box is checked the value is 0.
        if (fragment.binding?.radioBathBtnAny?.isChecked!!)
            fragment.inActiveRadioButton(0, "bath")
        else if (fragment.binding?.radioBtnBathOnePlus?.isChecked!!)
            fragment.inActiveRadioButton(1, "bath")
        else if (fragment.binding?.radioBtnBathTwoPlus?.isChecked!!)
            fragment.inActiveRadioButton(2, "bath")
        else if (fragment.binding?.radioBtnBathThreePlus?.isChecked!!)
            fragment.inActiveRadioButton(3, "bath")
        else if (fragment.binding?.radioBtnBathFourPlus?.isChecked!!)
            fragment.inActiveRadioButton(4, "bath")
        else fragment.inActiveRadioButton(0, "bath")
    }
    private fun applyPriceRange(view: View){
        // Each field has its dollar sign stripped, then its formatting removed, before it is
        // compared. Either result may be null.
        var minPrice =
            AuctionUtils.getUnFormattedCurrencyValue(
                AuctionUtils.removeDollarFromString(fragment.binding?.etMinPrice?.text.toString())
            )
        var maxPrice =
            AuctionUtils.getUnFormattedCurrencyValue(
                AuctionUtils.removeDollarFromString(fragment.binding?.etMaxPrice?.text.toString())
            )

        try {
            // A zero on either side counts as unset, as the tab's own check says, so the range
            // is saved then or when min is strictly below max. Equal or reversed values alert.
            if (minPrice == 0.0 || maxPrice == 0.0 || minPrice!! < (maxPrice!!)) {
                fragment.binding?.tvAlertPriceMsz?.visibility = View.GONE
                // Values are truncated to whole numbers before they are stored in the model, and
                // savePreferences then gets the clicked view.
                fragment.preferenceResponseModel?.minPrice = minPrice.toInt()
                fragment.preferenceResponseModel?.maxPrice = maxPrice.toInt()
                fragment.savePreferences(view)
                fragment.binding?.llUpdateCancel?.visibility = View.GONE
            } else if (minPrice != 0.0 && maxPrice != 0.0) {
                fragment.binding?.tvAlertPriceMsz?.visibility = View.VISIBLE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Runs after the try, so the bed and bath radios are reset even when saving failed or the
        // alert was shown.
        resetBedAndBathFilters()
    }
}
