/*
 * Handles the keyboard's Done and Next actions for a dynamic-form text field.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.ui.FormAdapter

//Multiple Mode based on parameter
class MultiModeEditorActionListener (
                            val mode: Int,
                            val target: Any,
                            val callback: Any
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Mode 0 needs a FormField target and a FormAdapter callback; other modes do nothing.
        when(mode){
            0 -> {
                // These casts throw a ClassCastException if the target or callback is of another
                // type.
                val formField = target as(FormField)
                val adapter = callback as(FormAdapter)
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On Done, the adapter's most recently typed text is copied into the field's
                    // value.
                    formField.enteredValue = adapter.recentlyTypedText
                }
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // On Next, focus moves to the next focusable view forward. When there is none,
                    // focusSearch returns null and nothing happens.
                    textView?.focusSearch(View.FOCUS_FORWARD)?.requestFocus(View.FOCUS_FORWARD)
                }
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return  false
    }
}
