/*
 * Lists saved-search status groups in a RecyclerView, one row per GroupBystatus, showing its
 * display label next to its count. The list is fixed when the adapter is built, and no method here
 * replaces it.
 */
package com.rentalia.ui.savedsearch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.ixmemex.xomeservices.models.GroupBystatus

import unnamed.UtilityHelpers

class SaveSearchStatusAdapter(val response: List<GroupBystatus>):RecyclerView.Adapter<SaveSearchStatusAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return response.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = UtilityHelpers.inflateLayout(parent,"parent",R.layout.saved_search_status_list, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.item_name.text = response[position].displayStatus
        // Converting the count to a string is needed because setText with an Int would be read as
        // a string resource id.
        holder.item_count.text = response[position].count.toString()
    }

    /**
     * The row's two TextViews are looked up once per holder. The !! fails fast if the item layout
     * lacks either id.
     */
    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var item_name = itemView.findViewById<TextView>(R.id.item_name)!!
        var item_count = itemView.findViewById<TextView>(R.id.item_count)!!
    }
}
