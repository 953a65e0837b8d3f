/*
 * Handles taps on a preference slide. Each listener instance is built for one tappable view, and
 * its index picks the behaviour. Indexes 0 and 1 toggle the two occupancy options, and indexes 2
 * to 4 toggle the three property-type options. Each toggle flips the option's highlight, sets or
 * clears its id string on the fragment, and rebuilds a comma-separated id list that it writes into
 * the fragment's propertyPreferenceResponseModel. Indexes 5 to 8, and any other value, show an
 * info balloon anchored at the matching info image. The flags and id strings live on the fragment,
 * so all listeners built for one fragment share that state.
 */
package unnamed

import android.view.View
import com.rentalia.R
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentSecond
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.Occupancies
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType

/**
 * The index alone selects the branch in onClick. Any value outside 0 to 8 falls into the else
 * branch, so an unexpected index shows the land info balloon instead of failing.
 */
class PreferenceSlideClickListener(val fragment: PreferenceSlideFragmentSecond, val index: Int) :
    View.OnClickListener {

    /**
     * The clicked view is not used; everything is read from and written to the captured fragment.
     */
    override fun onClick(view: View?) {

        when (index) {
            0 -> {
                // A true occupiedUnselected means the option is not chosen yet, so this tap
                // selects it: orange text and border, and occupiedId becomes the Occupied enum
                // value as a string. The else branch restores the default colours and empties the
                // id.
                if (fragment.occupiedUnselected) {
                    fragment.preferenceSlideFragmentSecond.tvOccupied?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.preferenceSlideFragmentSecond.llOccupied?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.occupiedId = Occupancies.Occupied.occupanciesValue.toString()
                } else {
                    fragment.preferenceSlideFragmentSecond.tvOccupied?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.preferenceSlideFragmentSecond.llOccupied?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.occupiedId = ""
                }

                // The flag is flipped after the view update, so the next tap takes the other
                // branch. The flag must stay in step with what is drawn, or taps will highlight
                // and clear the wrong way round.
                fragment.occupiedUnselected = !fragment.occupiedUnselected
                // Both occupancy ids are joined even when one is empty. For example, an empty
                // occupiedId and a vacentId of "v" give ",v", which the next two replacements
                // tidy.
                fragment.filterCommos = fragment.occupiedId + "," + fragment.vacentId
                // Strips commas and whitespace from both ends. ",v" becomes "v", and with both ids
                // empty "," becomes "", so the model then gets an empty string.
                fragment.filterCommos = UtilityHelpers.regexReplace("^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                // Collapses each run of commas, with any following whitespace, into a single
                // comma. This matters for the three-part lists below, where an empty middle id
                // leaves two commas in a row.
                fragment.filterCommos = UtilityHelpers.regexReplace("(\\,\\s*)+", fragment.filterCommos, ",")
                // Overwrites occupancyTypeIds with a list built only from the two occupancy ids,
                // so it always mirrors both toggles together.
                fragment.propertyPreferenceResponseModel.occupancyTypeIds = fragment.filterCommos
            }

            1 -> {
                // Same toggle pattern as index 0, applied to the vacant option and vacentId.
                if (fragment.vacantUnselected) {
                    fragment.preferenceSlideFragmentSecond.llVacant?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.preferenceSlideFragmentSecond.tvVacant?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.vacentId = Occupancies.Vacant.occupanciesValue.toString()
                } else {
                    fragment.preferenceSlideFragmentSecond.llVacant?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.preferenceSlideFragmentSecond.tvVacant?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.vacentId = ""
                }

                fragment.vacantUnselected = !fragment.vacantUnselected

                // Rebuilds from both ids, as index 0 does, so a tap on either option leaves
                // occupancyTypeIds consistent with the pair.
                fragment.filterCommos = fragment.occupiedId + "," + fragment.vacentId
                fragment.filterCommos = UtilityHelpers.regexReplace("^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace("(\\,\\s*)+", fragment.filterCommos, ",")
                fragment.propertyPreferenceResponseModel.occupancyTypeIds = fragment.filterCommos
            }

            2 -> {
                // Property-type options also swap two icons. Selecting shows the active image and
                // hides the plain one with GONE, and deselecting reverses that, so exactly one
                // icon takes up space.
                if (fragment.residentialUnselected) {
                    fragment.preferenceSlideFragmentSecond.llResidential?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.preferenceSlideFragmentSecond.imageViewActiveResidential?.visibility = View.VISIBLE
                    fragment.preferenceSlideFragmentSecond.imageViewResidential?.visibility = View.GONE
                    fragment.preferenceSlideFragmentSecond.tvResidential?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.recidensialId =
                        PropertyType.RESIDENTIAL.propertyTypeValue.toString()
                } else {
                    fragment.preferenceSlideFragmentSecond.llResidential?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.preferenceSlideFragmentSecond.imageViewActiveResidential?.visibility = View.GONE
                    fragment.preferenceSlideFragmentSecond.imageViewResidential?.visibility = View.VISIBLE
                    fragment.preferenceSlideFragmentSecond.tvResidential?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.recidensialId = ""
                }

                fragment.residentialUnselected = !fragment.residentialUnselected

                // All three property-type ids are joined. For example, with only landId set to
                // "l", the join gives ",,l"; the leading trim turns that into "l".
                fragment.filterCommos =
                    fragment.recidensialId + "," + fragment.commersialId + "," + fragment.landId
                fragment.filterCommos = UtilityHelpers.regexReplace("^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace("(\\,\\s*)+", fragment.filterCommos, ",")
                // Writes to listingTypeIds, a separate field from occupancyTypeIds, so the two
                // groups never mix.
                fragment.propertyPreferenceResponseModel.listingTypeIds = fragment.filterCommos
            }

            3 -> {
                // Same pattern as index 2, for the commercial option and commersialId.
                if (fragment.commercialUnselected) {
                    fragment.preferenceSlideFragmentSecond.llCommercial?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.preferenceSlideFragmentSecond.imageViewActiveCommercial?.visibility = View.VISIBLE
                    fragment.preferenceSlideFragmentSecond.imageViewCommercial?.visibility = View.GONE
                    fragment.preferenceSlideFragmentSecond.tvCommercial?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.commersialId = PropertyType.COMMERCIAL.propertyTypeValue.toString()
                } else {
                    fragment.preferenceSlideFragmentSecond.llCommercial?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.preferenceSlideFragmentSecond.imageViewActiveCommercial?.visibility = View.GONE
                    fragment.preferenceSlideFragmentSecond.imageViewCommercial?.visibility = View.VISIBLE
                    fragment.preferenceSlideFragmentSecond.tvCommercial?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.commersialId = ""
                }

                fragment.commercialUnselected = !fragment.commercialUnselected

                // Rebuilds from all three ids. With residential "r" and land "l" set but
                // commercial empty, "r,,l" is collapsed to "r,l".
                fragment.filterCommos =
                    fragment.recidensialId + "," + fragment.commersialId + "," + fragment.landId
                fragment.filterCommos = UtilityHelpers.regexReplace("^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace("(\\,\\s*)+", fragment.filterCommos, ",")
                fragment.propertyPreferenceResponseModel.listingTypeIds = fragment.filterCommos
            }

            4 -> {
                // Same pattern as index 2, for the land option and landId.
                if (fragment.landUnselected) {
                    fragment.preferenceSlideFragmentSecond.llLand?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_orage_shape)
                    fragment.preferenceSlideFragmentSecond.imageViewActiveLand?.visibility = View.VISIBLE
                    fragment.preferenceSlideFragmentSecond.imageViewLand?.visibility = View.GONE
                    fragment.preferenceSlideFragmentSecond.tvLand?.setTextColor(fragment.resources.getColor(R.color.xome_orange))
                    fragment.landId =
                        PropertyType.LAND.propertyTypeValue.toString()
                } else {
                    fragment.preferenceSlideFragmentSecond.llLand?.background =
                        fragment.resources.getDrawable(R.drawable.reactangle_border_shape)
                    fragment.preferenceSlideFragmentSecond.imageViewActiveLand?.visibility = View.GONE
                    fragment.preferenceSlideFragmentSecond.imageViewLand?.visibility = View.VISIBLE
                    fragment.preferenceSlideFragmentSecond.tvLand?.setTextColor(fragment.resources.getColor(R.color.text_color))
                    fragment.landId = ""
                }

                fragment.landUnselected = !fragment.landUnselected

                // Same three-id rebuild, so any of the three taps yields the same listingTypeIds
                // for the same selections.
                fragment.filterCommos =
                    fragment.recidensialId + "," + fragment.commersialId + "," + fragment.landId
                fragment.filterCommos = UtilityHelpers.regexReplace("^(,|\\s)*|(,|\\s)*$", fragment.filterCommos, "")
                fragment.filterCommos = UtilityHelpers.regexReplace("(\\,\\s*)+", fragment.filterCommos, ",")
                fragment.propertyPreferenceResponseModel.listingTypeIds = fragment.filterCommos
            }

            5 -> {
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // text is kept in infoTxt, and the !! on the next line relies on this assignment,
                // since getString returns a non-null String.
                fragment.infoTxt = fragment.requireContext().resources.getString(R.string.more_occupied_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                // infoBalloonDetails runs first with the new text, and only then is the balloon
                // shown centred on the occupied info image. The safe call skips showing when
                // infoBallon is null.
                fragment.infoBallon?.showAtCenter(fragment.preferenceSlideFragmentSecond.occupiedInfoImg)
            }

            6 -> {
                // Same info flow as index 5, with the vacant text anchored at vacantInfoImg.
                fragment.infoTxt =
                    fragment.requireContext().resources.getString(R.string.wizard_vacant_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBallon?.showAtCenter(fragment.preferenceSlideFragmentSecond.vacantInfoImg)
            }

            7 -> {
                // Same info flow, with the residential text anchored at residentialInfoImg.
                fragment.infoTxt =
                    fragment.requireContext().resources.getString(R.string.property_residensial_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBallon?.showAtCenter(fragment.preferenceSlideFragmentSecond.residentialInfoImg)
            }

            8 -> {
                // Same info flow, with the commercial text anchored at commersialInfoImg.
                fragment.infoTxt =
                    fragment.requireContext().resources.getString(R.string.property_commersial_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBallon?.showAtCenter(fragment.preferenceSlideFragmentSecond.commersialInfoImg)
            }

            else -> {
                // Handles index 9 and every other value not matched above, showing the land text
                // at landInfoImg.
                fragment.infoTxt =
                    fragment.requireContext().resources.getString(R.string.wizard_land_info)
                fragment.infoBalloonDetails(fragment.infoTxt!!)
                fragment.infoBallon?.showAtCenter(fragment.preferenceSlideFragmentSecond.landInfoImg)
            }
        }
    }
}
