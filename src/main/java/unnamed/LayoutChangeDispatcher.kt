package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.concurrent.atomic.AtomicInteger
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

/**
 * kind=0 and kind=1 (CarouselLayoutManager): posts a refresh when the view bounds changed.
 * Other kinds (MessageLogView): scrolls the message list to follow a change of the view's bottom edge.
 */
class LayoutChangeDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Kinds 0 and 1 run the same code; other kinds expect target to be a MessageLogView.
        when (kind) {
            0 -> {
                val manager = target as CarouselLayoutManager
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Posted rather than run inline, so the refresh runs after the current layout
                    // pass finishes.
                    view.post(DispatchRunnable(manager, 8))
                }
            }
            1 -> {
                val manager = target as CarouselLayoutManager
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(DispatchRunnable(manager, 8))
                }
            }
            else -> {
                val messageLogView = target as MessageLogView
                if (!messageLogView.y) {
                    // Positive when the bottom edge moved up. Example: bottom 1000 to 700 gives
                    // 300.
                    val delta = oldBottom - bottom
                    // An unchanged bottom edge scrolls nothing.
                    if (Math.abs(delta) > 0) {
                        val recyclerView: RecyclerView = messageLogView.r
                        // Bottom moved down or stayed, for example 700 to 1000 gives -300. If x
                        // holds 120, only 120 is scrolled.
                        if (delta <= 0) {
                            val offset: AtomicInteger = messageLogView.x
                            // Scroll only by the stored offset when it is smaller than the change
                            if (Math.abs(offset.get()) < Math.abs(delta)) {
                                recyclerView.scrollBy(0, offset.get())
                                return
                            }
                        }
                        // Always scrolls forward by the size of the change, whichever way the edge
                        // moved.
                        recyclerView.scrollBy(0, Math.abs(delta))
                    }
                }
            }
        }
    }
}
