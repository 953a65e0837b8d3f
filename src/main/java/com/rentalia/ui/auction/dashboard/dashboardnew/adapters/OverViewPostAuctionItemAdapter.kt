/*
 * Binds one status group per row, showing its display label and, for a set of known labels, a
 * bracketed count in a label-specific colour. Rows are inflated from overview_card_row_item_new.
 * Each row's click goes to an AdapterItemClickListener built from this adapter, the position and
 * the constant 4, while the CardViewItemItemClickListener passed in is kept as a public property.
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
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.CardViewItemItemClickListener
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.GroupsByStatus

class OverViewPostAuctionItemAdapter(
    val groupbystatusList: List<GroupsByStatus>,
    val cardViewItemItemClickListener: CardViewItemItemClickListener,
) :
    RecyclerView.Adapter<OverViewPostAuctionItemAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return groupbystatusList.size
    }

    /**
     * Holds the count and status TextViews of one row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var countText: TextView = itemView.findViewById(R.id.tv_count)
        var statusText: TextView = itemView.findViewById(R.id.tv_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.overview_card_row_item_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.statusText.text = groupbystatusList[position].displayStatus
        // Matching is exact and case-sensitive; a label that matches no branch gets no count text
        // or colour set in this bind.
        if (groupbystatusList[position].displayStatus.equals("Checkout Form & Seller Review",false)) {
            // The count is wrapped in brackets, so a count of 3 shows as (3).
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#000000"))

        } else if (groupbystatusList[position].displayStatus.equals("Contracts", false)) {
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#3474AC"))
        } else if (groupbystatusList[position].displayStatus.equals("Submit Earnest Money Deposit", false)) {
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#3474AC"))
        }else if (groupbystatusList[position].displayStatus.equals("Closing", false)) {
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#CC0000"))
        }else if (groupbystatusList[position].displayStatus.equals("Sold in the past 7 days",false) || groupbystatusList[position].status.equals("SOLD",false) ) {
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#088800"))
        }
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position, 4))

    }
}
