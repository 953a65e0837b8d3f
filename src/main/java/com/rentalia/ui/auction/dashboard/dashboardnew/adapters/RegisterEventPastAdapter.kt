/*
 * Lists past event registrations paid by credit card. Each row can expand to show the processing
 * date, card number, amount and property address. A row's open state is the isChecked field of its
 * response item: binding reads it to choose the arrow icon and the section visibility, and a tap
 * flips it and rebinds that row.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.EventRegisterCreditCardResponse

import java.text.SimpleDateFormat
import java.util.Date

class RegisterEventPastAdapter(
    val response: List<EventRegisterCreditCardResponse>
) : RecyclerView.Adapter<RegisterEventPastAdapter.MyViewHolder>() {
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.register_event_past_list, parent, false)
        return MyViewHolder(view)
    }
    
    override fun getItemCount(): Int {
        return response.size;
    }
    
    
    /**
     * This local val hides the list property, so the list itself is reached through this.response.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val response = this.response.get(position)
        
        // An expanded row shows angle_down and the card section. A collapsed row shows angle_up
        // and hides the section.
        if (response.isChecked) {
            holder.imgStatus.setImageResource(R.drawable.angle_down);
            holder.creditCardLout.visibility = View.VISIBLE
        } else {
            holder.imgStatus.setImageResource(R.drawable.angle_up);
            holder.creditCardLout.visibility = View.GONE
        }
        
        holder.nameTxt.setText(response.eventName)
        // If eventEndDate is null, the safe call yields null and the template appends the text
        // "null". A non-null value shorter than four characters makes substring throw.
        holder.dateTxt.setText(
            String.format(
                holder.dateTxt.context.resources.getString(R.string.event_date),
                DateUtil.getFormattedAuctionDate(response.eventStartDate),
                DateUtil.getFormattedAuctionDate(response.eventEndDate)
            ) + ", ${response.eventEndDate?.substring(0, 4)}"
        )
        
        // A failure here is only logged, so the recycled view keeps whatever processing-date text
        // it held before.
        try {
            val date = Date(response.transactionDate)
            // The date is formatted as month/day/year using the device's default locale and time
            // zone.
            val df = SimpleDateFormat("MM/dd/yyyy")
            holder.dateProcesstxt.text = df.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The number is cut into 12-character pieces joined by hyphens, so a 16-character value
        // becomes its first 12 characters, a hyphen, then the last 4. A null number sets the text
        // to null.
        holder.creditNumberTxt.text =
            response.creditCardNumber?.chunked(12)?.joinToString("-")
        holder.creditAmountTxt.text = (response.amount)
        holder.propertyAddresstxt.text = (response.propertyAddress)
        holder.itemView.rootView.setOnClickListener {
            // Toggle the expanded credit card section of this row
            this.response[position].isChecked = !this.response[position].isChecked
            // Rebinding the row runs the isChecked branch above again with the flipped value.
            notifyItemChanged(position)
        }
    }
    
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTxt = itemView.findViewById<TextView>(R.id.nameTxt)
        var dateTxt = itemView.findViewById<TextView>(R.id.dateTxt)
        var creditCardLout = itemView.findViewById<LinearLayout>(R.id.creditCardLout)
        var imgStatus = itemView.findViewById<ImageView>(R.id.imgStatus)
        var dateProcesstxt = itemView.findViewById<TextView>(R.id.dateProcesstxt)
        var creditNumberTxt = itemView.findViewById<TextView>(R.id.creditNumberTxt)
        var creditAmountTxt = itemView.findViewById<TextView>(R.id.creditAmountTxt)
        var propertyAddresstxt = itemView.findViewById<TextView>(R.id.propertyAddresstxt)
    }
    
}
