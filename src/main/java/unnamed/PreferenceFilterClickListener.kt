/*
 * Handles clicks on a preference screen by running one of several behaviours, chosen by the
 * integer action fixed when the listener is built. All state lives on the fragment: its binding,
 * five toggle flags, five id strings, filterCommos and propertyPreferenceResponseModel. Action 0
 * opens or closes a dropdown of location checkboxes. Actions 1 and 2 show the search suggestion
 * dialog. Actions 3 to 7 show an info balloon. Actions 8 to 11, and any other value, toggle one of
 * five asset-type tiles and rebuild the joined ids stored on the model.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import com.rentalia.R
import com.rentalia.databinding.LayoutSearchSuggestionDropDownBinding
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFirst
import com.rentalia.ui.searchresult.ui.fragment.SearchSuggestionDialogFragment
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria

/**
 * Click listener class for filter on preference screen
 */
class PreferenceFilterClickListener (val fragment: PreferenceSlideFragmentFirst, val action: Int)
    : View.OnClickListener {
    /**
     * The clicked view v is ignored, so one listener instance behaves the same whichever view it
     * is attached to.
     */
    override fun onClick(v: View?) {
        // Branches are 0 for the dropdown, 1–2 for the dialog, 3–7 for info balloons and 8–11 for
        // tile toggles. Every other value, including negatives and 12 or more, falls into the last
        // branch and toggles the foreclosure tile.
        when(action) {
            // Any visibility other than GONE closes the dropdown, including INVISIBLE. If binding
            // is null, the comparison is false and the else branch runs, which then changes
            // nothing.
            0 -> {
                //If hidden then open drop down
                if (fragment.binding?.searchSuggestionList?.root?.visibility == View.GONE) {
                    // The fragment view is captured once, so every checkbox listener created below
                    // closes over the same view.
                    val fragmentView = fragment.view
                    val preferenceList: List<Locations>? = fragment.propertyPreferenceResponseModel.locations

                    //Dropdown view already attached to the screen
                    val bindingDropView: LayoutSearchSuggestionDropDownBinding? = fragment.binding?.searchSuggestionList
                    val dropDownLl = bindingDropView?.searchSuggestionDropDown
                    // Old checkboxes are cleared before each rebuild, so reopening the dropdown
                    // never duplicates entries. This happens even when the list turns out too
                    // short to show.
                    dropDownLl?.removeAllViews()

                    // The dropdown is shown only with two or more locations. With null, zero or
                    // one location it stays hidden, and its container has just been emptied.
                    if (preferenceList != null && preferenceList.size > 1) {

                        fragment.binding?.searchSuggestionList?.root?.visibility = View.VISIBLE

                        // Counting down from size-2 skips the last location and lists the rest in
                        // reverse. For example, locations [A, B, C, D] give checkboxes C, B, A.
                        for (i in preferenceList.size-2 downTo 0) {
                            // Wrapping the context applies FilterCheckboxStyle to a checkbox
                            // created in code rather than inflated from a layout.
                            val item = CheckBox(ContextThemeWrapper(fragment.requireContext(), R.style.FilterCheckboxStyle))
                            // The checked value is ignored: any change clears focus and hides the
                            // keyboard. If the fragment had no view when the dropdown opened, this
                            // does nothing.
                            item.setOnCheckedChangeListener { _, _ ->

                                fragmentView?.cleanFocusAndHideKeyboard()
                            }
                            item.text = preferenceList[i].value
                            // The tag keeps the whole Locations object on the checkbox, while the
                            // text shows only its value.
                            item.tag = preferenceList[i]
                            dropDownLl?.addView(item)
                        }
                    }
                }
                else {
                    fragment.binding?.searchSuggestionList?.root?.visibility = View.GONE
                }

            }
            // An existing fragment under the tag is reused; otherwise a new dialog is created with
            // false. The cast below requires whatever sits under that tag to be a
            // SearchSuggestionDialogFragment.
            1 -> {
                //Showing suggestion listing here
                val searchSug = fragment.fragmentManager
                        ?.findFragmentByTag("SEARCH_SUGGESTION_FRAGMENT") ?: SearchSuggestionDialogFragment.newInstance(
                        false)


                // Skipping an added fragment prevents showing the dialog twice. The lookup uses
                // the nullable fragmentManager, but show uses requireFragmentManager, which throws
                // when the fragment is not attached.
                if (!searchSug.isAdded) {
                    (searchSug as SearchSuggestionDialogFragment).apply {
                        // The location listener is set again before each show, so the dialog
                        // always reports back to this fragment's searchSuggestionSelectedListener.
                        setListenerForLocation(fragment.searchSuggestionSelectedListener)
                        show(fragment.requireFragmentManager(), "SEARCH_SUGGESTION_FRAGMENT")
                    }
                }
            }
            // Same as action 1, except the location dropdown is closed first so it does not stay
            // open under the dialog.
            2 -> {
                //Set location
                fragment.binding?.searchSuggestionList?.root?.visibility = View.GONE
                val searchSug = fragment.fragmentManager
                        ?.findFragmentByTag("SEARCH_SUGGESTION_FRAGMENT") ?: SearchSuggestionDialogFragment.newInstance(
                        false)
                if (!searchSug.isAdded) {
                    (searchSug as SearchSuggestionDialogFragment).apply {
                        setListenerForLocation(fragment.searchSuggestionSelectedListener)
                        show(fragment.requireFragmentManager(), "SEARCH_SUGGESTION_FRAGMENT")
                    }
                }
            }
            3 -> {

                // Actions 3 to 7 share one pattern: store the text in infoTxt, build the balloon
                // from it, then centre it on the matching info icon. The binding must be non-null
                // here because of the !! on the icon. If infoBalloon is still null after
                // infoBalloonDetails, nothing is shown.
                fragment.infoTxt = fragment.requireContext().resources.getString(R.string.bank_owned_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.bankOwnedInfoImg!!)
            }

            4 -> {

                fragment.infoTxt = fragment.requireContext().resources.getString(R.string.chance_foreclosur_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.chanceInfoImg!!)
            }

            5 -> {

                fragment.infoTxt = fragment.requireContext().resources.getString(R.string.short_sale_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.shortSaleInfoImg!!)
            }

            6 -> {

                fragment.infoTxt = fragment.requireContext().resources.getString(R.string.non_bank_owned_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.nonBankInfoImg!!)
            }

            7 -> {

                fragment.infoTxt = fragment.requireContext().resources.getString(R.string.foreclosure_trustee_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.foreclosureInfoImg!!)
            }
            8 -> {
                // The flag is read before it is flipped, so true means this click selects the
                // tile. For example, a true flag gives orange styling, sets the id and leaves the
                // flag false, so the next click clears the tile.
                if (fragment.clickedBankOwned) {
                    fragment.binding?.llBankOwned?.background = fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.binding?.imageViewActiveBankOwned?.visibility = View.VISIBLE
                    fragment.binding?.tvBankOwned?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.binding?.imageViewBankOwned?.visibility = View.GONE
                    // While selected, the tile contributes its GroupCriteria assetTypeValue; when
                    // cleared, an empty string.
                    fragment.bankOwnerId = GroupCriteria.BANK_OWNED.assetTypeValue

                } else {
                    fragment.binding?.imageViewBankOwned?.visibility = View.VISIBLE
                    fragment.binding?.imageViewActiveBankOwned?.visibility = View.GONE
                    fragment.binding?.tvBankOwned?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.binding?.llBankOwned?.background = fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.bankOwnerId = ""
                }
                // Flipping after the styling keeps the flag in step with the next click, not the
                // current one.
                fragment.clickedBankOwned = !fragment.clickedBankOwned
                // All five ids are joined in fixed order on every toggle, so the result covers
                // every tile, not only the one clicked.
                fragment.filterCommos = "${fragment.bankOwnerId},${fragment.cwcotId},${fragment.shortSaleId},${fragment.nonBankId},${fragment.forecloserId}"
                // This pattern removes leading and trailing commas and whitespace. For example,
                // with only the second and fourth ids set to a and b, ",a,,b," becomes "a,,b".
                // With no ids set, ",,,," becomes empty.
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                // Runs of a comma followed by optional whitespace collapse into a single comma, so
                // "a,,b" becomes "a,b".
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "(\\,\\s*)+", fragment.filterCommos, ",")
                // The model's assetTypeIds always receives the cleaned list of all selected tiles,
                // or an empty string when none is selected.
                fragment.propertyPreferenceResponseModel.assetTypeIds = fragment.filterCommos
            }
            9 -> {
                // Same toggle pattern as action 8, applied to the cwcot tile and cwcotId.
                if (fragment.clickedBankCwcot) {
                    fragment.binding?.llBankCwcot?.background = fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.binding?.imageViewActiveStateCwcot?.visibility = View.VISIBLE
                    fragment.binding?.imageViewBankCwcot?.visibility = View.GONE
                    fragment.binding?.tvBankCwcot?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.cwcotId = GroupCriteria.CWCOT.assetTypeValue

                } else {
                    fragment.binding?.llBankCwcot?.background = fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.binding?.imageViewBankCwcot?.visibility = View.VISIBLE
                    fragment.binding?.imageViewActiveStateCwcot?.visibility = View.GONE
                    fragment.binding?.tvBankCwcot?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.cwcotId = ""
                }
                fragment.clickedBankCwcot = !fragment.clickedBankCwcot
                fragment.filterCommos = "${fragment.bankOwnerId},${fragment.cwcotId},${fragment.shortSaleId},${fragment.nonBankId},${fragment.forecloserId}"
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "(\\,\\s*)+", fragment.filterCommos, ",")
                fragment.propertyPreferenceResponseModel.assetTypeIds = fragment.filterCommos
            }
            10 -> {
                // Same toggle pattern, applied to the short-sale tile and shortSaleId.
                if (fragment.clickedShortSale) {
                    fragment.binding?.llShortSale?.background = fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.binding?.imageViewActiveShortSale?.visibility = View.VISIBLE
                    fragment.binding?.tvShortSale?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.binding?.imageViewShortSale?.visibility = View.GONE
                    fragment.shortSaleId = GroupCriteria.SHORT_SALE.assetTypeValue

                } else {
                    fragment.binding?.llShortSale?.background = fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.binding?.imageViewActiveShortSale?.visibility = View.GONE
                    fragment.binding?.imageViewShortSale?.visibility = View.VISIBLE
                    fragment.binding?.tvShortSale?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.shortSaleId = ""
                }
                fragment.clickedShortSale = !fragment.clickedShortSale
                fragment.filterCommos = "${fragment.bankOwnerId},${fragment.cwcotId},${fragment.shortSaleId},${fragment.nonBankId},${fragment.forecloserId}"
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "(\\,\\s*)+", fragment.filterCommos, ",")
                fragment.propertyPreferenceResponseModel.assetTypeIds = fragment.filterCommos
            }
            11 -> {

                // Same toggle pattern, applied to the non-bank-owned tile and nonBankId.
                if (fragment.clickedNonBankOwned) {
                    fragment.binding?.llNonBankedOwned?.background = fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.binding?.tvNonBankOwned?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.binding?.imageViewActiveNonBankOwned?.visibility = View.VISIBLE
                    fragment.binding?.imageViewNonBankOwned?.visibility = View.GONE
                    fragment.nonBankId = GroupCriteria.NON_BANK_OWNED.assetTypeValue

                } else {
                    fragment.binding?.llNonBankedOwned?.background = fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.binding?.tvNonBankOwned?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.binding?.imageViewNonBankOwned?.visibility = View.VISIBLE
                    fragment.binding?.imageViewActiveNonBankOwned?.visibility = View.GONE
                    fragment.nonBankId = ""
                }
                fragment.clickedNonBankOwned = !fragment.clickedNonBankOwned
                fragment.filterCommos = "${fragment.bankOwnerId},${fragment.cwcotId},${fragment.shortSaleId},${fragment.nonBankId},${fragment.forecloserId}"
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "(\\,\\s*)+", fragment.filterCommos, ",")
                fragment.propertyPreferenceResponseModel.assetTypeIds = fragment.filterCommos
            }
            else -> {
                // Reached for every action not matched above, this toggles the foreclosure tile
                // and forecloserId with the same read-then-flip flag rule.
                if (fragment.clickedForecloser) {
                    fragment.binding?.llForecloserTrustee?.background = fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.binding?.imageViewAciveForecloserTrustee?.visibility = View.VISIBLE
                    fragment.binding?.imageViewForecloserTrustee?.visibility = View.GONE
                    fragment.binding?.tvForecloserTrustee?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.forecloserId = GroupCriteria.FORECLOSURE.assetTypeValue

                } else {
                    fragment.binding?.llForecloserTrustee?.background = fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.binding?.tvForecloserTrustee?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.binding?.imageViewAciveForecloserTrustee?.visibility = View.GONE
                    fragment.binding?.imageViewForecloserTrustee?.visibility = View.VISIBLE
                    fragment.forecloserId = ""
                }

                // As in the other toggles, the flag flips after styling and before the joined ids
                // are rebuilt. The rebuilt string therefore already includes this tile's new id.
                fragment.clickedForecloser = !fragment.clickedForecloser
                fragment.filterCommos = "${fragment.bankOwnerId},${fragment.cwcotId},${fragment.shortSaleId},${fragment.nonBankId},${fragment.forecloserId}"
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace(
                        "(\\,\\s*)+", fragment.filterCommos, ",")
                fragment.propertyPreferenceResponseModel.assetTypeIds = fragment.filterCommos
            }
        }
    }
}
