/*
 * Enlarges a view's touch area: run takes its hit rectangle in parent coordinates, pushes each
 * side outward by its offset and installs the result as the parent's touch delegate.
 */
package unnamed

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class TouchAreaExpander(
    val targetView: View,
    val parent: View,
    val topOffset: Int,
    val leftOffset: Int,
    val rightOffset: Int,
    val bottomOffset: Int
) : Runnable {
    override fun run() {
        val rect = Rect()
        targetView.getHitRect(rect)
        rect.apply {
            // Offsets of 10 turn a 0,0 to 40,40 hit rect into -10,-10 to 50,50.
            top -= topOffset
            left -= leftOffset
            right += rightOffset
            bottom += bottomOffset
        }
        parent.touchDelegate = TouchDelegate(rect, targetView)
    }
}
