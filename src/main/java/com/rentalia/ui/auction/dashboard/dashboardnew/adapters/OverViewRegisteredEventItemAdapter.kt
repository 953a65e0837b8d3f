/*
 * Shows one row per registered-event status group, pairing the status label with its count in
 * green, and hands row taps to a click handler. Rows are inflated from overview_card_row_item_new
 * and bound straight from the list by position.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import unnamed.AdapterItemClickListener
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.OverviewRegisteredEvent
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.CardViewItemItemClickListener

/**
 * The list is read only by index, so it must not change size without the adapter being notified.
 */
class OverViewRegisteredEventItemAdapter(val groupbystatusList: List<OverviewRegisteredEvent>, val cardViewItemItemClickListener: CardViewItemItemClickListener) : RecyclerView.Adapter<OverViewRegisteredEventItemAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return groupbystatusList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countText: TextView = itemView.findViewById(R.id.tv_count)
        var statusText: TextView = itemView.findViewById(R.id.tv_status)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.overview_card_row_item_new, parent, false)
        return ViewHolder(view!!)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // A count of 5 is shown as "(5)".
        holder.countText.text = "(" + groupbystatusList[position].count + ")"
        holder.statusText.text = groupbystatusList[position].status
        holder.countText.setTextColor(Color.parseColor("#088800"))

        // The handler is built from this adapter, the bound position and the constant 6. What a
        // tap then does is decided by that handler.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position, 6))

    }


}
