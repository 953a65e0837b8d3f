package unnamed

import android.view.View
import android.widget.EditText
import com.ixmemex.xmdynamicform.model.FormField

class FormFieldFocusListener(
    val formField: FormField,
    val variant: Int
) : View.OnFocusChangeListener {

    // Stores the typed text into the form field once the input loses focus.
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only variant 0 stores the raw text. Variant 1 and every other value trim the leading and
        // then the trailing whitespace.
        when (this.variant) {
            0 -> {
                if (!hasFocus) {
                    // If the view is not an EditText, toString on the null text gives the string
                    // "null", and that is what gets stored.
                    val editText = view as? EditText
                    formField.enteredValue = editText?.text.toString()
                }
            }
            1 -> {
                if (!hasFocus) {
                    val editText = view as? EditText
                    formField.enteredValue = editText?.text.toString().trimStart().toString().trimEnd().toString()
                }
            }
            else -> {
                if (!hasFocus) {
                    val editText = view as? EditText
                    formField.enteredValue = editText?.text.toString().trimStart().toString().trimEnd().toString()
                }
            }
        }
    }
}
