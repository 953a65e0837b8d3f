/*
 * Serves as an overlay touch listener: a touch whose raw screen point lies inside the anchor's
 * visible area goes to the anchor's root view and counts as consumed; any other touch stays
 * unconsumed.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.functions.Function2

class BalloonTouchHandler(val anchorView: View) : Function2<View, MotionEvent, Boolean> {

    override fun invoke(overlayView: View, event: MotionEvent): Boolean {
        overlayView.performClick()

        val anchorViewRect = Rect()
        // Global coordinates are screen-based, matching rawX and rawY.
        anchorView.getGlobalVisibleRect(anchorViewRect)

        // forward touches that land on the anchor to the anchor's window
        return if (anchorViewRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            anchorView.rootView.dispatchTouchEvent(event)
            true
        } else {
            false
        }
    }
}
