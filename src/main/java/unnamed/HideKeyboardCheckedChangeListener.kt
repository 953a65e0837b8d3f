package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton

/**
 * A check change on a location box, on or off, only clears the focus in view and hides the
 * keyboard; the checked state is read when the locations are removed.
 */
class HideKeyboardCheckedChangeListener(private val view: View?) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        view?.cleanFocusAndHideKeyboard()
    }
}

/**
 * Takes the focus from whichever child of this view holds it and closes the soft keyboard.
 */
fun View.cleanFocusAndHideKeyboard() {
    findFocus()?.clearFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
