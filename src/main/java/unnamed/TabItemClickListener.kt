/*
 * Handles taps on a tab in the dynamic form grid. Each kind runs the same steps: mark the tab
 * selected in the holder, then tell the adapter's listener the holder's position. Nothing is
 * reported when that listener is null.
 */
package unnamed

import android.view.View

import com.ixmemex.xmdynamicform.model.Tabs
import com.ixmemex.xmdynamicform.ui.TabDynamicFormGridViewAdapter

class TabItemClickListener(val holder: TabDynamicFormGridViewAdapter.TabDynamicFormGridViewHolder, val tabItem: Tabs,
                           val adapter: TabDynamicFormGridViewAdapter, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                holder.updateSelection(tabItem)
                val onItemClickListener = adapter.onItemClickListener
                // getAdapterPosition is read at tap time, so the index matches the holder's
                // current place in the adapter.
                onItemClickListener?.onItemClick(holder.getAdapterPosition())
            }
            else -> {
                holder.updateSelection(tabItem)
                val onItemClickListener = adapter.onItemClickListener
                onItemClickListener?.onItemClick(holder.getAdapterPosition())
            }
        }
    }
}
