package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Keeps an embedded score page from scrolling: moves are consumed, while taps still reach the
 * page.
 */
class WebViewTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_MOVE
    }
}
