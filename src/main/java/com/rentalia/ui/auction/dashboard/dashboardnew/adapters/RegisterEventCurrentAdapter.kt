/*
 * Lists current auction calendar events, each with a name and a date range, and passes row taps to
 * the listener given by the caller.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents

class RegisterEventCurrentAdapter(
    val response: List<AuctionCalendarEvents.Events>,
    val listener: RegEventOnClickListener
) : RecyclerView.Adapter<RegisterEventCurrentAdapter.MyViewHolder>() {
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.register_event_current_list, parent, false)
        return MyViewHolder(view)
    }
    
    override fun getItemCount(): Int {
        return response.size;
    }
    
    
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val events = response.get(position)
        holder.nameTxt.setText(events.name)
        // Two DateUtil-formatted dates fill the event_date string resource, then ", " and the
        // first four characters of auctionEnd are appended. substring throws if auctionEnd has
        // fewer than four characters.
        holder.dateTxt.setText(
            String.format(
                holder.dateTxt.context.resources.getString(R.string.event_date),
                DateUtil.getFormattedAuctionDate(events.marketingStart),
                DateUtil.getFormattedAuctionDate(events.auctionEnd)
            ) + ", ${events.auctionEnd.substring(0, 4)}"
        )
        
        // The listener receives the whole list and the position captured at bind time, and picks
        // out the tapped item itself.
        holder.itemView.rootView.setOnClickListener {
            listener.eventClick(response, position)
        }
    }
    
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTxt = itemView.findViewById<TextView>(R.id.nameTxt)
        var dateTxt = itemView.findViewById<TextView>(R.id.dateTxt)
    }
    
    /**
     * This is the callback the caller supplies. eventClick gets the full list and the index of the
     * tapped row.
     */
    interface RegEventOnClickListener {
        fun eventClick(response: List<AuctionCalendarEvents.Events>, position: Int);
    }
    
}
