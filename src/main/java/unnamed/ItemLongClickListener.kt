package unnamed

import android.view.View
import com.rentalia.utils.RecyclerViewAdapter

internal class ItemLongClickListener(
    private val adapter: RecyclerViewAdapter,
    private val model: Any,
    private val viewHolder: RecyclerViewAdapter.ItemViewHolder
) : View.OnLongClickListener {
    /**
     * Returning true consumes the long click, so no ordinary click follows.
     */
    override fun onLongClick(view: View): Boolean {
        adapter.callBack.onItemLongClick(model, viewHolder.adapterPosition)
        return true
    }
}
