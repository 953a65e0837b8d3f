package unnamed

import android.view.View
import android.widget.EditText
import com.ixmemex.xmdynamicform.model.FormField
import kotlin.text.c0
import kotlin.text.e0

class FormFieldFocusListener(
    val formField: FormField,
    val variant: Int
) : View.OnFocusChangeListener {

    // Stores the typed text into the form field once the input loses focus.
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only variant 0 stores the raw text. Variant 1 and every other value apply the same c0
        // and e0 steps.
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
                    formField.enteredValue = editText?.text.toString().c0().toString().e0().toString()
                }
            }
            else -> {
                if (!hasFocus) {
                    val editText = view as? EditText
                    formField.enteredValue = editText?.text.toString().c0().toString().e0().toString()
                }
            }
        }
    }
}
