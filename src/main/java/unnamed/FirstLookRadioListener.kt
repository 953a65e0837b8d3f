/*
 * Radio-group listener for the first-look program dialog. When a button is checked and the
 * fragment is not clearing radios, it clears the other two groups and runs the fragment's onCheck
 * with the checked button and the next button. It then stores that program's display texts, and
 * option picks which group's texts apply.
 */
package unnamed

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment

class FirstLookRadioListener(
    @JvmField val fragment: FirstLookProgramDialogFragment,
    @JvmField val option: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Skips the callback while the fragment's clearingRadio flag is set, and when the group
        // reports NO_ID, which RadioGroup passes once its check is cleared.
        if (!fragment.clearingRadio && checkedId != View.NO_ID) {
            when (option) {
                0 -> {
                    // Option 0 clears the HUD and seller groups and keeps the California choice;
                    // each !! throws if the binding is null.
                    fragment.clearRadioCheck(fragment.firstLookOptionBinding?.hudRadioGroup!!, fragment.firstLookOptionBinding?.sellerRadioGroup!!)
                    with(fragment) { (group.findViewById<View>(checkedId) as RadioButton).onCheck(fragment.firstLookOptionBinding?.firstLookProgramDialogNextButton!!) }
                    fragment.defaultOptionText = "California First Look Program"
                    fragment.emptyOptionText = "California"
                }
                1 -> {
                    fragment.clearRadioCheck(fragment.firstLookOptionBinding?.caRadioGroup!!, fragment.firstLookOptionBinding?.sellerRadioGroup!!)
                    with(fragment) { (group.findViewById<View>(checkedId) as RadioButton).onCheck(fragment.firstLookOptionBinding?.firstLookProgramDialogNextButton!!) }
                    fragment.defaultOptionText = "HUD First Look Program"
                    fragment.emptyOptionText = "HUD"
                }
                else -> {
                    fragment.clearRadioCheck(fragment.firstLookOptionBinding?.hudRadioGroup!!, fragment.firstLookOptionBinding?.caRadioGroup!!)
                    with(fragment) { (group.findViewById<View>(checkedId) as RadioButton).onCheck(fragment.firstLookOptionBinding?.firstLookProgramDialogNextButton!!) }
                    fragment.defaultOptionText = "Seller Select First Look Program"
                    fragment.emptyOptionText = "Seller Select"
                }
            }
        }
    }

}
