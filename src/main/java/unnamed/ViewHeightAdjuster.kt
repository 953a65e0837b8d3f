/*
 * On every global layout pass, reads the visible window frame. If its height differs from the last
 * height stored in the shared IntRef, it sets the view's height to heightRatio of it; for example,
 * 2000 px at 0.5 gives 1000.
 */
package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver

import kotlin.jvm.internal.Ref

class ViewHeightAdjuster(
    private val view: ViewGroup?,
    private val previousHeight: Ref.IntRef,
    private val heightRatio: Double,
    private val widthLimit: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        view?.rootView?.getWindowVisibleDisplayFrame(r)

        val screenHeight = r.bottom - r.top
        // compare the heights
        if (screenHeight != previousHeight.element) {
            previousHeight.element = screenHeight
            view?.let { viewContainer ->
                val layoutParams = viewContainer.layoutParams
                layoutParams.height = (screenHeight * heightRatio).toInt()
                layoutParams.width =
                    if (layoutParams.width <= widthLimit) ViewGroup.LayoutParams.MATCH_PARENT else widthLimit
                viewContainer.layoutParams = layoutParams
            }
        }
    }
}
