/*
 * Writes each hour and minute the TimePicker reports into the dialog's d and e fields, replacing
 * the earlier values.
 */
package unnamed

import android.widget.TimePicker

import com.archit.calendardaterangepicker.timepicker.AwesomeTimePickerDialog

class TimePickerListener(private val dialog: AwesomeTimePickerDialog) : TimePicker.OnTimeChangedListener {

    override fun onTimeChanged(view : TimePicker, hour : Int, minute : Int) {
        dialog.d = hour
        dialog.e = minute
    }
}
