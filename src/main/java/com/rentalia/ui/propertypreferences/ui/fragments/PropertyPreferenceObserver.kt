/*
 * Reacts to LiveData updates for a property-preferences screen and writes each result into the
 * PropertyPreferenceFragment it holds. The constructor's kind picks one of four branches in
 * onChanged, and the cast there must match the value type that LiveData emits. A recent-views list
 * rebuilds the ViewPager2 carousel, its arrows and its page dots, then starts another fetch on the
 * IO dispatcher. A saved-preferences model fills the price fields, type labels, occupancy boxes
 * and room radio buttons. Update and reset results go back through the fragment's populateViews,
 * and a reset also clears three id strings and reloads the preferences.
 */
package com.rentalia.ui.propertypreferences.ui.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.rentalia.R
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.Occupancies
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.PropertyPreferenceClickHandler

// kind selects the handled data: 0 = recently viewed properties, 1 = saved preferences,
// 2 = preference update result, anything else = preference reset result
class PropertyPreferenceObserver(val fragment: PropertyPreferenceFragment, val kind: Int) : Observer<Any?> {

    /**
     * Holds the page callback this observer last registered on the pager, so the next list can
     * unregister it before adding a new one; it stays null until the first non-null list reaches
     * an attached fragment.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Null responses are ignored in every branch, so clearing the LiveData to null changes nothing
     * on screen.
     */
    override fun onChanged(response: Any?) {
        if (kind == 0) {
            // Unchecked cast: null passes through, and a value that is not a list throws
            // ClassCastException here.
            val responseArrayList = response as ArrayList<RecentViewedPropertiesResponseModel>?
            if (responseArrayList != null) {
                // The list is stored before the isAdded check, so the fragment keeps it even when
                // no view work is done.
                fragment.recentViewedProperties = responseArrayList

                // View setup runs only while the fragment is attached, but addDot and the
                // follow-up fetch below run in either case.
                if (fragment.isAdded) {

                    // An empty list hides the whole recently viewed section, though the adapter is
                    // still built with that empty list.
                    if (responseArrayList.isEmpty()) {
                        fragment.binding?.recentViewedPropertiesLayout?.visibility = View.GONE
                    } else {
                        fragment.binding?.recentViewedPropertiesLayout?.visibility = View.VISIBLE
                    }

                    val cardListiener = fragment.cardActionListener()

                    fragment.binding?.similarPropertiesRightArrow?.visibility = View.VISIBLE
                    fragment.binding?.similarPropertiesLeftArrow?.visibility = View.VISIBLE
                    fragment.recentViewedProperties = responseArrayList

                    // A new adapter is built on every non-null list and passed the same listener,
                    // with the tag propertyPref, then bound to the pager.
                    fragment.cardListAdapter = PreferenceCardListAdapter(fragment.requireContext(),fragment.recentViewedProperties, cardListiener, "propertyPref")
                    fragment.cardListAdapter!!.setListener(cardListiener)
                    fragment.binding?.viewpager?.adapter = fragment.cardListAdapter
                    // The adapter also gets the list through setCardListData after binding, so it
                    // holds the current list either way.
                    fragment.cardListAdapter?.setCardListData(fragment.recentViewedProperties)
                    val displayMetrics = fragment.resources.displayMetrics
                    // Twenty dp, converted by the fragment's dpToPx with the current display
                    // metrics, becomes the margin between pages.
                    val offset = with(fragment) { 20.dpToPx(displayMetrics) }
                    fragment.binding?.viewpager?.setPageTransformer(MarginPageTransformer(offset))
                    fragment.binding?.viewpager?.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    // Both arrows use the same click handler type with the fragment, told apart
                    // only by the codes 17 and 18.
                    fragment.binding?.similarPropertiesRightArrow?.setOnClickListener(
                            PropertyPreferenceClickHandler(
                                    fragment,
                                    17
                            )
                    )
                    fragment.binding?.similarPropertiesLeftArrow?.setOnClickListener(
                            PropertyPreferenceClickHandler(
                                    fragment,
                                    18
                            )
                    )
                    // A new callback is registered each time a non-null list arrives, replacing
                    // the one this observer registered before.
                    pageChangeCallback?.let { fragment.binding?.viewpager?.unregisterOnPageChangeCallback(it) }
                    // The anonymous callback is saved in pageChangeCallback through also, which is
                    // what the unregister call above uses next time.
                    fragment.binding?.viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            var position = position
                            // The page index is reduced modulo the dot count to pick a dot, so
                            // with 5 dots, page 7 lights dot 2.
                            position %= fragment.dotCount
                            for (i in 0 until fragment. dotCount) {
                                // Every dot is set to the inactive drawable first, so exactly one
                                // dot is active once the loop and the next line finish.
                                fragment.dots.get(i).setImageDrawable(
                                    ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                        R.drawable.tabinactive
                                    ))
                            }
                            fragment.dots.get(position).setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.tabactive))
                            super.onPageSelected(position)
                        }

                        // Scrolling repeats the same highlight, so the dots follow the page under
                        // the drag, not just the settled page.
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            var position = position
                            position %=  fragment.dotCount
                            for (i in 0 until  fragment.dotCount) {
                                fragment. dots[i].setImageDrawable(
                                    ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                        R.drawable.tabinactive
                                    )
                                )
                            }
                            fragment.dots[position].setImageDrawable(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.tabactive
                                )
                            )
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        }
                    }.also { pageChangeCallback = it })
                }
                // The dot row is rebuilt after the adapter is set, on every non-null list.
                fragment. addDot()
                // The call runs on the IO dispatcher, tied to the fragment's lifecycle, so it is
                // cancelled when the fragment is destroyed. It starts on every non-null list.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.callRecentViewPropertyAPI()
                }
            }
        } else if (kind == 1) {
            // Saved preferences branch; any exception thrown partway through is printed, and the
            // view updates made before it stay in place.
            val savedPropertyPreferenceFilterResponse = response as PropertyPreferenceResponseModel?
            if (savedPropertyPreferenceFilterResponse != null) {
                // The progress bar and the no-preference text are hidden first; the status check
                // below may show the text again.
                fragment.binding?.prefProgrssBar?.visibility = View.GONE
                fragment.binding?.noPrefTxt?.visibility =View.GONE
                try {
                    // The model is stored on the fragment before the chip group is set up.
                    fragment.preferenceResponseModel = savedPropertyPreferenceFilterResponse
                    fragment.setupSearchBarChipGroup()
                    // A status of 3 or 0 shows the no-preference message; any other status keeps
                    // it hidden.
                    if (((savedPropertyPreferenceFilterResponse.status == 3) || (savedPropertyPreferenceFilterResponse.status == 0))) {
                        fragment.binding?.noPrefTxt?.visibility = View.VISIBLE
                    } else {
                        fragment.binding?.noPrefTxt?.visibility = View.GONE
                    }
                    // Zero is detected by comparing the value's text with "0"; such a price leaves
                    // the field empty, and any other value is shown through AuctionUtils' currency
                    // format as a Double.
                    if (savedPropertyPreferenceFilterResponse.minPrice.toString() != "0") {
                        fragment.binding?.etMinPrice?.setText(AuctionUtils.getCurrenyFormattedString(
                                savedPropertyPreferenceFilterResponse.minPrice.toDouble()
                        ))
                    } else {
                        fragment.binding?.etMinPrice?.setText("")
                    }
                    if (savedPropertyPreferenceFilterResponse.maxPrice.toString() != "0") {
                        fragment.binding?.etMaxPrice?.setText(AuctionUtils.getCurrenyFormattedString(
                                savedPropertyPreferenceFilterResponse.maxPrice.toDouble()
                        ))
                    } else {
                        fragment.binding?.etMaxPrice?.setText("")
                    }
                    // The fragment's filter state is rebuilt from this response through the
                    // filter-criteria helper.
                    fragment.srpFilterState = fragment.propertyPreferenceFilterCriteria.FilterCriteriaAssetsPreferencFilterState(
                            savedPropertyPreferenceFilterResponse
                    )
                    // A null or empty id string clears the asset type label.
                    if (((savedPropertyPreferenceFilterResponse.assetTypeIds != null)
                                    && (savedPropertyPreferenceFilterResponse.assetTypeIds != ""))
                    ) {
                        val types: Array<GroupCriteria> =
                            GroupCriteria.values()
                        val assetNames: MutableList<String> = ArrayList()
                        for (type in types) {
                            // Each GroupCriteria entry is kept when its numeric value, as text,
                            // appears anywhere in the id string; with ids "2,5" an entry valued 5
                            // is kept.
                            if (savedPropertyPreferenceFilterResponse.assetTypeIds?.contains(
                                            type.assetTypeValue.toString()
                                    )!!) {
                                assetNames.add(type.assetType)
                            }
                        }
                        // Names are joined with a comma and no space, in the enum's declaration
                        // order rather than the order of the ids.
                        fragment.binding?.assetTypeTVPref?.text = assetNames.joinToString(",")
                    } else {
                        fragment.binding?.assetTypeTVPref?.text = ""
                    }
                    if (((savedPropertyPreferenceFilterResponse.listingTypeIds != null)
                                    && (savedPropertyPreferenceFilterResponse.listingTypeIds != ""))
                   ) {
                        // Listing type ids go through the same substring match against the
                        // PropertyType entries.
                        val types =
                            PropertyType.values()
                        val propertyTypeNames: MutableList<String> = ArrayList()
                        for (type in types) {
                            if (savedPropertyPreferenceFilterResponse.listingTypeIds?.contains(
                                            type.propertyTypeValue.toString()
                                    )!!) {
                                propertyTypeNames.add(type.propertyType)
                            }
                        }
                        fragment.binding?.propertyTypeTVPref?.text = propertyTypeNames.joinToString(",")
                    } else {
                        fragment.binding?.propertyTypeTVPref?.text = ""
                    }
                    if (((savedPropertyPreferenceFilterResponse.occupancyTypeIds != null)
                                    && (savedPropertyPreferenceFilterResponse.occupancyTypeIds != ""))
                    ) {
                        // Both boxes are checked only when Occupied is directly followed by a
                        // comma and Vacant. Any other order falls to the single-value checks,
                        // which set each box from whether its value is present.
                        if (savedPropertyPreferenceFilterResponse.occupancyTypeIds!!.contains(
                                        (Occupancies.Occupied.occupanciesValue
                                                .toString()
                                                + "," +
                                                Occupancies.Vacant.occupanciesValue
                                                        .toString()))
                        ) {
                            fragment.binding?.chkBoxOccupied?.isChecked = true
                            fragment.binding?.chkBoxVacant?.isChecked = true
                        } else if (savedPropertyPreferenceFilterResponse.occupancyTypeIds!!.contains(
                                        Occupancies.Occupied.occupanciesValue
                                                .toString())) {
                            // Occupied is present, so its box is set; the Vacant box is set from
                            // its own presence check.
                            fragment.binding?.chkBoxOccupied?.isChecked = true
                            fragment.binding?.chkBoxVacant?.isChecked = savedPropertyPreferenceFilterResponse.occupancyTypeIds!!.contains(
                                        Occupancies.Vacant.occupanciesValue
                                                .toString())
                        } else if (savedPropertyPreferenceFilterResponse.occupancyTypeIds!!.contains(
                                        Occupancies.Vacant.occupanciesValue
                                                .toString())) {
                            // Only Vacant matched, so Occupied is cleared. When neither value is
                            // found, both boxes keep whatever state they had before.
                            fragment.binding?.chkBoxVacant?.isChecked = true
                            fragment.binding?.chkBoxOccupied?.isChecked = false
                        }
                    } else {
                        fragment. binding?.chkBoxOccupied?.isChecked = false
                        fragment. binding?.chkBoxVacant?.isChecked = false
                    }

                    // Bedroom counts 0 to 6 each select their matching radio button and pass the
                    // same number to inActiveRadioButton with "bed"; any other count, such as 9,
                    // falls back to Any with 0.
                    if (savedPropertyPreferenceFilterResponse.numberBedRooms == 0) {
                        fragment. binding?.radioBtnAny?.isChecked = true
                        fragment. inActiveRadioButton(0, "bed")
                    } else if (savedPropertyPreferenceFilterResponse.numberBedRooms == 1) {
                        fragment.binding?.radioBtnOnePlus?.isChecked = true
                        fragment. inActiveRadioButton(1, "bed")
                    } else if (savedPropertyPreferenceFilterResponse.numberBedRooms == 2) {
                        fragment.binding?.radioBtnTwoPlus?.isChecked = true
                        fragment. inActiveRadioButton(2, "bed")
                    } else if (savedPropertyPreferenceFilterResponse.numberBedRooms == 3) {
                        fragment. binding?.radioBtnThreePlus?.isChecked = true
                        fragment. inActiveRadioButton(3, "bed")
                    } else if (savedPropertyPreferenceFilterResponse.numberBedRooms == 4) {
                        fragment. binding?.radioBtnFourPlus?.isChecked = true
                        fragment. inActiveRadioButton(4, "bed")
                    } else if (savedPropertyPreferenceFilterResponse.numberBedRooms == 5) {
                        fragment.binding?.radioBtnFivePlus?.isChecked = true
                        fragment. inActiveRadioButton(5, "bed")
                    } else if (savedPropertyPreferenceFilterResponse.numberBedRooms == 6) {
                        fragment. binding?.radioBtnSixPlus?.isChecked = true
                        fragment. inActiveRadioButton(6, "bed")
                    } else {
                        fragment.binding?.radioBtnAny?.isChecked = true
                        fragment. inActiveRadioButton(0, "bed")
                    }

                    // Bathrooms follow the same pattern for 0 to 4 with "bath"; any other count,
                    // such as 5, selects Any with 0.
                    if (savedPropertyPreferenceFilterResponse.numberBathRooms == 0) {
                        fragment. binding?.radioBathBtnAny?.isChecked = true
                        fragment. inActiveRadioButton(0, "bath")
                    } else if (savedPropertyPreferenceFilterResponse.numberBathRooms == 1) {
                        fragment. binding?.radioBtnBathOnePlus?.isChecked = true
                        fragment. inActiveRadioButton(1, "bath")
                    } else if (savedPropertyPreferenceFilterResponse.numberBathRooms == 2) {
                        fragment. binding?.radioBtnBathTwoPlus?.isChecked = true
                        fragment. inActiveRadioButton(2, "bath")
                    } else if (savedPropertyPreferenceFilterResponse.numberBathRooms == 3) {
                        fragment.binding?.radioBtnBathThreePlus?.isChecked = true
                        fragment. inActiveRadioButton(3, "bath")
                    } else if (savedPropertyPreferenceFilterResponse.numberBathRooms == 4) {
                        fragment. binding?.radioBtnBathFourPlus?.isChecked = true
                        fragment. inActiveRadioButton(4, "bath")
                    } else {
                        fragment. binding?.radioBathBtnAny?.isChecked = true
                        fragment. inActiveRadioButton(0, "bath")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (kind == 2) {
            // Update result branch: the shadowing val narrows the response to the update model
            // before use.
            val response = response as UpdatePropertyPreferenceResponseModel?
            if (response != null) {
                // After populating, the screen leaves edit mode: the plain edit icon shows, the
                // active icon and the update/cancel row hide, and the fields return to their
                // inactive colors.
                fragment.populateViews(response)
                fragment.binding?.ivEditIcon?.visibility = View.VISIBLE
                fragment.binding?.ivEditActiveIcon?.visibility = View.GONE
                fragment.binding?.llUpdateCancel?.visibility = View.GONE
                fragment.inActiveColorChangeDetails()
            }
        } else {
            // Every kind other than 0, 1 and 2 lands here and is treated as a reset result of the
            // update model type.
            val savedPropertyPreferenceFilterResponse = response as UpdatePropertyPreferenceResponseModel?
            if (savedPropertyPreferenceFilterResponse != null) {
                fragment.binding?.prefProgrssBar?.visibility = View.GONE
                // The three id strings are set to empty before populateViews, so the type labels
                // and occupancy selections are drawn as cleared no matter what the response
                // carried.
                savedPropertyPreferenceFilterResponse.listingTypeIds = ""
                savedPropertyPreferenceFilterResponse.assetTypeIds = ""
                savedPropertyPreferenceFilterResponse.occupancyTypeIds = ""
                fragment. populateViews(savedPropertyPreferenceFilterResponse)
                // After the cleared model is shown, the saved preferences are requested again
                // through the fragment.
                fragment.loadPreferences()
            }
        }
    }
}
