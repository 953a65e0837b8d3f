/*
 * Forwards a long press on a row to the adapter's callback with the row's model and position, and
 * consumes the event.
 */
package unnamed

import android.view.View
import com.rentalia.utils.RecyclerViewAdapter
import com.rentalia.utils.RecyclerViewCallBack

internal class ItemLongClickListener(
    private val adapter: RecyclerViewAdapter,
    private val model: Any,
    private val viewHolder: RecyclerViewAdapter.ItemViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        (adapter.callBack as RecyclerViewCallBack<*, Any>).onItemLongClick(model, viewHolder.adapterPosition)
        // Returning true marks the long press as handled.
        return true
    }
}
