/*
 * Shows a list of Assets as RecyclerView rows, each with the address, the checkout due status, the
 * days left until expiry and a formatted expiry time. onCreateViewHolder inflates the
 * checkout-form child-item layout, and ViewHolder finds each row's views once. onBindViewHolder
 * then reads the Assets at that position and sets the text, visibility and colour of each view.
 * The due status decides whether the row shows the complete-checkout label or the status label.
 * Taps on the address, the status and the complete-checkout labels each go to a
 * ChildSublistClickListener built from this adapter and the row position.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.ui.NavigationCallbacks
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.ExpandSubItemClickListener
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.FragmentNavigationListener
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Assets
import unnamed.ChildSublistClickListener

/**
 * The context is only used here to look up colours, and assestsList is the single data source, so
 * an empty list shows no rows.
 */
class ChildSublistItemAdapter(
    var context: Context,
    var assestsList: List<Assets>,
    val expandSubItemClickListener: ExpandSubItemClickListener,
    val navigationCallbacks: NavigationCallbacks,
    val listener: FragmentNavigationListener,
    val status:String
) : RecyclerView.Adapter<ChildSublistItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return assestsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.checkout_form_expand_child_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The due-days and time labels are written when their values are non-null and cleared otherwise.
        if (assestsList[position].checkOutFormExpiringDays != null) {
            holder.tvDueTime.setText(assestsList[position].checkOutFormExpiringDays)
        } else {
            holder.tvDueTime.text = ""
        }

        if (assestsList[position].checkOutFormExpiringTime != null) {
            // Builds the suffix that follows the due-days text: a comma, a space, "on", a space,
            // then the date that DateUtil.getcheckoutDate returns for the raw expiry time.
            holder.tvTime.setText(
                "," + " " + "on" + " " + DateUtil.getcheckoutDate(
                    assestsList[position].checkOutFormExpiringTime
                )
            )
        } else {
            holder.tvTime.text = ""
        }

        holder.assetsTextView.text = assestsList[position].address
        holder.assetsStatusTextView.text = assestsList[position].checkoutFormDueStatus

        // Every branch below sets the visibility of both the status label and the
        // complete-checkout label, so a recycled row never keeps the state of the asset it showed
        // before.
        if (assestsList[position].checkoutFormDueStatus != null) {
            holder.assetsStatusTextView.visibility = View.VISIBLE
            // Overdue and Due are handled the same way: the complete-checkout label takes the
            // place of the status label. The status colour is not set here because that label is
            // hidden.
            if (assestsList[position].checkoutFormDueStatus == "Overdue") {
                holder.tv_complete_checkout.visibility = View.VISIBLE
                holder.assetsStatusTextView.visibility = View.GONE

            } else if (assestsList[position].checkoutFormDueStatus == "Due") {
                holder.tv_complete_checkout.visibility = View.VISIBLE
                holder.assetsStatusTextView.visibility = View.GONE
            } else {
                // Any other non-null status keeps the status label visible and colours it with the
                // color_dark_grey_expire resource. No checkout action is shown.
                holder.tv_complete_checkout.visibility = View.GONE
                holder.assetsStatusTextView.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dark_grey_expire
                    )
                )
            }

        } else {
            // A null status is handled like the catch-all case above, with the label visible but
            // holding the null text set earlier.
            holder.assetsStatusTextView.visibility = View.VISIBLE
            holder.tv_complete_checkout.visibility = View.GONE
            holder.assetsStatusTextView.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_dark_grey_expire
                )
            )
        }

        // The three listeners differ only in their last argument: 0 for the address, 1 for the
        // status and 2 for the complete-checkout label.
        holder.assetsTextView.setOnClickListener(ChildSublistClickListener(this, position, 0))

        holder.assetsStatusTextView.setOnClickListener(ChildSublistClickListener(this, position, 1))

        holder.tv_complete_checkout.setOnClickListener(ChildSublistClickListener(this, position, 2))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var assetsTextView: TextView = itemView.findViewById(R.id.tv_assests_list_row_item)
        var assetsStatusTextView: TextView = itemView.findViewById(R.id.tv_assests_list_status)
        var llchildViewHolder: CardView =
            itemView.findViewById(R.id.ll_overview_expandable_sub_list)
        var tv_complete_checkout: TextView = itemView.findViewById(R.id.tv_complete_checkout)
        var tvTime: TextView = itemView.findViewById(R.id.tvTime)
        var tvDueTime: TextView = itemView.findViewById(R.id.tvDueTime)

        var lastTappedCell: Int? = null
    }
}
