/*
 * Shows pre-auction offer counts grouped by status, with one card per PreAuctionGroupByStatus in
 * the list given at construction. onCreateViewHolder inflates each card through view binding.
 * onBindViewHolder binds again to the holder's own view and fills in the status label and a count
 * in parentheses, coloured by status. Clicks go to an AdapterItemClickListener built from this
 * adapter, the position and 5.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import unnamed.AdapterItemClickListener
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.databinding.OverviewCardRowItemNewBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.CardViewItemItemClickListener
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionGroupByStatus

class OverViewPreAuctionOffersItemAdapter(
    val preAuctionGroupByStatusList: List<PreAuctionGroupByStatus>,
    val cardViewItemItemClickListener: CardViewItemItemClickListener,
    private val context: Context?,
) :
    RecyclerView.Adapter<OverViewPreAuctionOffersItemAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and null until the first holder is made. onBindViewHolder binds
     * each holder's own view instead.
     */
    var overviewCardRowItemNewBinding: OverviewCardRowItemNewBinding? = null

    /**
     * Holds only the root view; binding lookups are redone on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun getItemCount(): Int {

        return preAuctionGroupByStatusList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding to holder.itemView ties each row to its own views, unlike the field, which
        // points only at the last card inflated.
        val overviewCardRowItemNewBinding: OverviewCardRowItemNewBinding? = OverviewCardRowItemNewBinding.bind(holder.itemView)
        overviewCardRowItemNewBinding?.tvStatus?.text = preAuctionGroupByStatusList[position].displayStatus
        // The match is exact and case-sensitive, and statuses matching no branch leave tvCount as
        // it already was.
        if (preAuctionGroupByStatusList[position].displayStatus.equals("Submitted",false))
        {
            // A count of 4 becomes "(4)" in green.
            overviewCardRowItemNewBinding?.tvCount?.text = "(" + preAuctionGroupByStatusList[position].count + ")"
            overviewCardRowItemNewBinding?.tvCount?.setTextColor(Color.parseColor("#088800"))
        }
        else if  (preAuctionGroupByStatusList[position].displayStatus.equals("Rejected", false))
        {
            overviewCardRowItemNewBinding?.tvCount?.text = "(" + preAuctionGroupByStatusList[position].count + ")"
            overviewCardRowItemNewBinding?.tvCount?.setTextColor(Color.parseColor("#CC0000"))
        }
        else if  (preAuctionGroupByStatusList[position].displayStatus.equals("Back in Auction - Offer Again", false)) {
            // This status sets the count text but not its colour, so the view keeps the colour it
            // already had.
            overviewCardRowItemNewBinding?.tvCount?.text = "(" + preAuctionGroupByStatusList[position].count + ")"
        }
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, position, 5))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with no parent, so the card's root layout params are not resolved against the
        // RecyclerView.
        overviewCardRowItemNewBinding = OverviewCardRowItemNewBinding.inflate(LayoutInflater.from(context))

        // inflate always returns a binding with a root, so the !! only unwraps the nullable field.
        val view: View = overviewCardRowItemNewBinding?.root!!
        return ViewHolder(view)
    }
}
