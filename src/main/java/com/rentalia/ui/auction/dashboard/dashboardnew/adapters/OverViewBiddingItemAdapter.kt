/*
 * Shows bidding groups as RecyclerView rows, one row for each GroupsByStatusBidding, each inflated
 * from the overview card layout. A row has a status label and a bracketed count. onBindViewHolder
 * writes the display status and then, for the three statuses it recognises, writes the count in a
 * fixed colour. ViewHolder looks up both labels once, when the row is created.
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
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.GroupsByStatusBidding

class OverViewBiddingItemAdapter(
        val groupbystatusList: List<GroupsByStatusBidding>,
        val cardViewItemItemClickListener: CardViewItemItemClickListener
    ) : RecyclerView.Adapter<OverViewBiddingItemAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return groupbystatusList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.overview_card_row_item_new, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.statusText.text = groupbystatusList[position].displayStatus

        // Only these three exact display statuses write the count, each with its own fixed colour.
        // Any other status shows no count.
        if (groupbystatusList[position].displayStatus == "Winning") {
            // The count is concatenated as it is, so a Winning group with count 4 shows "(4)".
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#088800"))
        } else if (groupbystatusList[position].displayStatus == "Outbid") {
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#CC0000"))
        } else if (groupbystatusList[position].displayStatus == "Back in Auction - Bid Again") {
            holder.countText.text = "(" + groupbystatusList[position].count + ")"
            holder.countText.setTextColor(Color.parseColor("#000000"))
        } else {
            // Clearing the text matters because rows are recycled, and a row would otherwise keep
            // the count of an earlier recognised status. The colour is left unchanged, which makes
            // no difference while the text is empty.
            holder.countText.text = ""
        }

        // The whole card is clickable, not only a label. The listener gets this adapter, the row
        // position and the fixed index 1.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position, 1))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var countText: TextView = itemView.findViewById(R.id.tv_count)
        var statusText: TextView = itemView.findViewById(R.id.tv_status)
    }

}
