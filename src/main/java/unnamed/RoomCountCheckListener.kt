package unnamed

import android.widget.RadioGroup

import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentThird

/**
 * Shared by the bedroom and bathroom radio groups; listenerSource decides which count a check
 * writes.
 */
class RoomCountCheckListener(
    val fragment: PreferenceSlideFragmentThird,
    val listenerSource: Int
) : RadioGroup.OnCheckedChangeListener {

    /**
     * @param group     the group in which the checked radio button has changed
     * @param checkedId the unique identifier of the newly checked radio button
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Every pick in either group, "Any" too, hides the keyboard.
        group?.let { fragment.hideKeyboard(it) }
        // Only NUM_BEDROOM_CHECK_LISTENER selects bedrooms; every other value falls to the
        // bathroom branch.
        when (listenerSource) {
            NUM_BEDROOM_CHECK_LISTENER -> {
                // Bedroom picks also clear focus from the max price field; bathroom picks do not.
                // The stored value is the "N plus" minimum, from 1 to 6. An id that matches no
                // button leaves the count unchanged.
                if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnOnePlus?.id) {
                    fragment.preferenceSlideFragmentThird?.etMaxPrice?.clearFocus()
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 1
                } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnTwoPlus?.id) {
                    fragment.preferenceSlideFragmentThird?.etMaxPrice?.clearFocus()
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 2
                } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnThreePlus?.id) {
                    fragment.preferenceSlideFragmentThird?.etMaxPrice?.clearFocus()
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 3
                } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnFourPlus?.id) {
                    fragment.preferenceSlideFragmentThird?.etMaxPrice?.clearFocus()
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 4
                } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnFivePlus?.id) {
                    fragment.preferenceSlideFragmentThird?.etMaxPrice?.clearFocus()
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 5
                } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnSixPlus?.id) {
                    fragment.preferenceSlideFragmentThird?.etMaxPrice?.clearFocus()
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 6
                }
            }
            // any other source handles the bathroom count
            else -> if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnBathOnePlus?.id) {
                // Bathroom minimums run from 1 to 4. An unmatched id leaves numberBathRooms as it
                // was.
                fragment.propertyPreferenceResponseModel.numberBathRooms = 1
            } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnBathTwoPlus?.id) {
                fragment.propertyPreferenceResponseModel.numberBathRooms = 2
            } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnBathThreePlus?.id) {
                fragment.propertyPreferenceResponseModel.numberBathRooms = 3
            } else if (checkedId == fragment.preferenceSlideFragmentThird?.radioBtnBathFourPlus?.id) {
                fragment.propertyPreferenceResponseModel.numberBathRooms = 4
            }
        }
    }

    companion object {
        /**
         * Pass this for the bedroom group and any other value for the bathroom group.
         */
        const val NUM_BEDROOM_CHECK_LISTENER = 0
    }

}
