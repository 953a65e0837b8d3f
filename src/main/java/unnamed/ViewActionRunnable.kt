/*
 * Performs one view action chosen by actionType. The actions are a layout request, focus with the
 * keyboard, an accessibility focus event, or that event followed by touch focus. Any other value
 * shows the soft keyboard.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import com.google.android.material.internal.ViewUtils

class ViewActionRunnable(
    val view: View,
    val actionType: Int
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> view.requestLayout()
            1 -> {
                ViewUtils.requestFocusAndShowKeyboard(view, false)
            }
            2 -> {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            3 -> {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                view.requestFocusFromTouch()
            }
            else -> {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the
                // system may decline to show the keyboard.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
