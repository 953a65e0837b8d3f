/*
 * Handles the two buttons of an AwesomeTimePickerDialog: kind 0 calls a.onCancel() and any other
 * kind calls a.onTimeSelected with d and e. Both then dismiss the dialog.
 */
package unnamed

import android.view.View
import com.archit.calendardaterangepicker.timepicker.AwesomeTimePickerDialog

class TimePickerButtonListener(
    private val dialog: AwesomeTimePickerDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.a.onCancel()
                dialog.dismiss()
            }
            else -> {
                dialog.a.onTimeSelected(dialog.d, dialog.e)
                dialog.dismiss()
            }
        }
    }
}
