/*
 * Shows one row per GroupsByStatus item, each with a header and a section that expands or
 * collapses. onCreateViewHolder inflates the row and stores the context. onBindViewHolder sets the
 * header, copies the item's assets into a field, shows or hides the section from the item's expand
 * flag, and attaches a click handler that flips that flag. The flags live on the list items, not
 * the holders, so each row keeps its state when views are recycled.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.GroupsByStatus

class OverViewSignContractCustomAdapter(groupbystatusList: List<GroupsByStatus>) : RecyclerView.Adapter<OverViewSignContractCustomAdapter.ViewHolder>() {


    /**
     * Held by reference, and the item count follows its size.
     */
    private var groupsByStatus = groupbystatusList
    /**
     * Overwritten on every bind, so it holds the assets of whichever row was bound last.
     */
    var assets: List<*>? = null
    /**
     * Assigned only in onCreateViewHolder, so reading it before any row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return groupsByStatus.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headerText: TextView = itemView.findViewById(R.id.tv_header_sign_contract_text)
        var signContractExpandedView: LinearLayout = itemView.findViewById(R.id.ll_sign_contract_expanded_view)
        var cardLayout: LinearLayout = itemView.findViewById(R.id.cv_sign_contract_card_layout)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.over_view_sign_contract_single_row_item, parent, false)
        context = parent.context
        return ViewHolder(view!!)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val displayStatus = groupsByStatus[position].displayStatus
        // The match is exact and case-sensitive, so "contracts" or a null status shows the
        // fallback text.
        if (displayStatus != null && displayStatus.equals("Contracts")) {
            holder.headerText.text = groupsByStatus[position].displayStatus
        } else {
            holder.headerText.text = "No Data Found"
        }
        assets = groupsByStatus[position].assets
        // Visibility follows the stored flag. Binding does not change the flag, so a rebind keeps
        // the current state.
        holder.signContractExpandedView.visibility = if (groupsByStatus[position].expand) View.VISIBLE else View.GONE

        holder.cardLayout.setOnClickListener {
            // A click flips the flag and rebinds the row, and that bind applies the flipped flag.
            // adapterPosition targets the row this holder currently shows.
            val clickedPosition = holder.adapterPosition
            // NO_POSITION means the holder is no longer bound to a valid row, so no flag is
            // changed.
            if (clickedPosition != RecyclerView.NO_POSITION) {
                groupsByStatus[clickedPosition].expand = !groupsByStatus[clickedPosition].expand
            }
            notifyItemChanged(holder.adapterPosition)
        }
    }


}
