/*
 * Supplies one row per GroupsByStatus, inflated from over_view_exapand_single_row_item. Besides
 * inflating the row, onCreateViewHolder records the parent's context and builds a vertical
 * LinearLayout, which it stores in cardLinearLayout. It also builds a CardView with fixed radius,
 * colour, padding, margins and elevation. ViewHolder caches the header text and the two inner
 * layouts of the row.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.GroupsByStatus

class OverViewCheckoutExpandableCustomAdapter(
    private val groupbystatusList: List<GroupsByStatus>,
) : RecyclerView.Adapter<OverViewCheckoutExpandableCustomAdapter.ViewHolder>() {

    /**
     * This is assigned in onCreateViewHolder, and reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var itemList: List<*>? = null
    lateinit var cardLinearLayout: LinearLayout

    override fun getItemCount(): Int {
        return groupbystatusList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.over_view_exapand_single_row_item, parent, false)

        val flatListData = mutableListOf<Any>()

        // Use LinearLayout for the card content
        context = parent.context
        // Each created holder replaces this layout, so the field refers to the one built for the
        // most recently created row.
        cardLinearLayout = LinearLayout(context)
        cardLinearLayout.orientation = LinearLayout.VERTICAL

// Set layout parameters
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the 16 is not scaled for screen density.
        params.setMargins(16, 16, 16, 16) // Set margins

// Apply CardView styling
        val cardView = CardView(context)
        cardView.radius = 15f
        cardView.setCardBackgroundColor(Color.parseColor("#009688")) // Set background color
        // The content padding and the radius and elevation values are in pixels as well.
        cardView.setContentPadding(36, 36, 36, 36) // Set padding
        cardView.setLayoutParams(params)
        cardView.cardElevation = 30f

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Holds the row's header text, expanded_view and card_layout, which are found once per
     * inflated row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var headerText: TextView = itemView.findViewById(R.id.tv_header)
        var expandedViewlayout: LinearLayout = itemView.findViewById(R.id.expanded_view)
        var cardLayout: LinearLayout = itemView.findViewById(R.id.card_layout)

    }

}
