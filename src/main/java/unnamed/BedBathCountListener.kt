/*
 * Turns a checked compound button into a bedroom or bathroom count on the fragment. The
 * constructor's index picks both the kind of count and its value. Each checked event writes that
 * value twice: to the fragment's own count field and to the same count on its preference response
 * model, so the two stay in step.
 */
package unnamed

import android.widget.CompoundButton
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentThird

public class BedBathCountListener(
    private val fragment: PreferenceSlideFragmentThird,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Only a check writes anything; unchecking leaves both values as they were, so when several
     * buttons share these fields the most recently checked one decides the stored count.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Indices do not map to counts in order: 0 sets zero bathrooms, while 1 and 2 set five and
        // six bedrooms.
        when (index) {
            0 -> {
                if (isChecked) {
                    fragment.noOfBath = 0
                    fragment.propertyPreferenceResponseModel.numberBathRooms = 0
                }
            }
            1 -> {
                if (isChecked) {
                    fragment.noOfBeds = 5
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 5
                }
            }
            2 -> {
                if (isChecked) {
                    fragment.noOfBeds = 6
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 6
                }
            }
            // Indices 3 to 6 give a bathroom count of index minus two, e.g. index 5 stores 3
            // bathrooms.
            3 -> {
                if (isChecked) {
                    fragment.noOfBath = 1
                    fragment.propertyPreferenceResponseModel.numberBathRooms = 1
                }
            }
            4 -> {
                if (isChecked) {
                    fragment.noOfBath = 2
                    fragment.propertyPreferenceResponseModel.numberBathRooms = 2
                }
            }
            5 -> {
                if (isChecked) {
                    fragment.noOfBath = 3
                    fragment.propertyPreferenceResponseModel.numberBathRooms = 3
                }
            }
            6 -> {
                if (isChecked) {
                    fragment.noOfBath = 4
                    fragment.propertyPreferenceResponseModel.numberBathRooms = 4
                }
            }
            // Indices 7 to 10 give a bedroom count of index minus seven, e.g. index 9 stores 2
            // bedrooms.
            7 -> {
                if (isChecked) {
                    fragment.noOfBeds = 0
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 0
                }
            }
            8 -> {
                if (isChecked) {
                    fragment.noOfBeds = 1
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 1
                }
            }
            9 -> {
                if (isChecked) {
                    fragment.noOfBeds = 2
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 2
                }
            }
            10 -> {
                if (isChecked) {
                    fragment.noOfBeds = 3
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 3
                }
            }
            else -> {
                // Every index not listed above, including negatives and 11 or more, lands here and
                // stores four bedrooms.
                if (isChecked) {
                    fragment.noOfBeds = 4
                    fragment.propertyPreferenceResponseModel.numberBedRooms = 4
                }
            }
        }
    }
}
