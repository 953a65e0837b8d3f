/*
 * Runs the given callback when a touch lifts over the EditText's right-hand compound drawable, and
 * consumes that touch; both mode branches do the same, and other touches return false so the view
 * handles them.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class DrawableRightTouchListener(val editText: EditText, val setClickListener: () -> Unit, val mode: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 of compoundDrawables is the right drawable, so in a 600 px field
                    // with a 48 px icon, a lift at x ≥ 552 counts as a tap on it.
                    if (event.x >= editText.width - editText.compoundDrawables[2].bounds.width()) {
                        setClickListener()
                        return true
                    }
                }
                return false
            }
            else -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.x >= editText.width - editText.compoundDrawables[2].bounds.width()) {
                        setClickListener()
                        return true
                    }
                }
                return false
            }
        }
    }
}
