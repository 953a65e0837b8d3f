package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The arrows beside a horizontal card carousel: direction 0 scrolls one card back, any other value
 * one card forward.
 */
class CarouselArrowClickListener(private val recyclerView: RecyclerView, private val direction: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val target = if (direction == 0) {
            layoutManager.findFirstVisibleItemPosition() - 1
        } else {
            layoutManager.findLastVisibleItemPosition() + 1
        }
        val count = recyclerView.adapter?.itemCount ?: 0
        if (target in 0 until count) {
            recyclerView.smoothScrollToPosition(target)
        }
    }
}
