/*
 * A touch on an EditText's right padding area, where a right compound drawable sits, is treated as
 * a click on that drawable.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

// Both modes handle the touch the same way
class DrawableClickTouchListener(
    val onClicked: (EditText) -> Unit, val editText: EditText, val mode: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            // totalPaddingRight covers the right padding plus the drawable, so with a width of 400
            // and 60 of right padding, touches at x ≥ 340 count. The callback receives the stored
            // editText, not v.
            if (event.x >= (v.width - v.totalPaddingRight)) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked.invoke(editText)
                }
                // The touch is consumed for every action inside that area, so the follow-up
                // ACTION_UP still reaches this listener.
                return true
            }
        }
        return false
    }
}
