/*
 * Displays a list of search options as tappable rows and highlights the one whose id matches the
 * current selection. Each bind sets the row label and picks a selected or unselected background
 * colour. A tap stores the tapped item's id, rebinds every row so the highlight moves, then passes
 * the whole list and the tapped position to the listener.
 */
package com.rentalia.ui.searchresult.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.ui.searchresult.listener.SortByBottomSheetItemClickListener
import com.rentalia.ui.searchresult.model.SearchOptionModel

class SavedSearchFilterBottmSheetAdapter(private val context: Context,
                                         savedSearchbottomSheetItemList: List<SearchOptionModel>,
                                         sortByBottomSheetItemClickListener: SortByBottomSheetItemClickListener,
                                         selectedItem: Int) : RecyclerView.Adapter<SavedSearchFilterBottmSheetAdapter.ViewHolder>() {

    val items = savedSearchbottomSheetItemList
    val clickListener: SortByBottomSheetItemClickListener = sortByBottomSheetItemClickListener
    /**
     * Holds an item id, not a list position, and changes on every tap.
     */
    var selectedItemId = selectedItem

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_list_bottom_sheet_row_layout, parent, false)
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.savedSearchFilterText.text = items[position].label
        val itemId = items[position].id
        // For example, with selectedItemId 7, only the row whose item id is 7 gets the selected
        // colour.
        val colorId =
            if (itemId == selectedItemId) R.color.selected_text else R.color.unselected
        if (selectedItemId == position)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, colorId))
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, colorId))
        holder.itemView.setOnClickListener {
            // Mark the tapped option as selected and report it
            selectedItemId = items[position].id
            // The id is updated first, so this full rebind repaints the old and new rows with
            // their new colours.
            notifyDataSetChanged()
            clickListener.onItemClickListener(items, position)
        }
    }

    companion object

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The label view is looked up once per holder.
         */
        var savedSearchFilterText: TextView = view.findViewById(R.id.tv_sorted_row_item)!!

    }
}
