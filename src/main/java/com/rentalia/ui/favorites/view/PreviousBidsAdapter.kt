/*
 * Shows a list of previous bids as RecyclerView rows, each with its posted date, its amount as a
 * dollar figure and a bid-again button. onCreateViewHolder inflates a row and MyViewHolder looks
 * up its views once. onBindViewHolder then fills those views from the response entry at the row's
 * position. The button is visible only when isBidAgain and isBidAmountReduced are both true. Its
 * click is wired through AdapterItemClickListener with this adapter, the position and the code 9.
 */
package com.rentalia.ui.favorites.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AdapterItemClickListener

class PreviousBidsAdapter (val mContext: Context?,
                           val response: List<PreviousOffersAndBidsResponse>,
                           val listener: PreviousBidOnclickListener,
                           val isBidAgain : Boolean,
                           var isBidAmountReduced : Boolean) : RecyclerView.Adapter<PreviousBidsAdapter.MyViewHolder>() {

    /**
     * The row count follows the list passed in, so each position in onBindViewHolder indexes
     * straight into response.
     */
    override fun getItemCount(): Int = response.size

    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.previous_bids_list, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder (holder: MyViewHolder, position: Int) {
        // If parsing fails, the date view is cleared so a recycled holder shows no other row's
        // date.
        try {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd")
            val targetFormat = SimpleDateFormat("MM/dd/yyyy")
            val date: Date = originalFormat.parse(response[position].postedDate)
            val formattedDate = targetFormat.format(date)
            holder.date_txt.text = formattedDate
        } catch (e : ParseException ){
            println("Parse Exception : $e")
            holder.date_txt.text = ""
        }
        // The amount passes through setFormat and then currencyFormat before the dollar sign is
        // prepended; a null amount reaches setFormat as the text "null".
        holder.amount_txt.text = "$" + AuctionUtils.currencyFormat((AuctionUtils.setFormat("${response[position].amount}")))
        // isBidAmountReduced is read at bind time, so a change to it only shows on rows bound
        // afterwards. Both branches set visibility, so a recycled holder never keeps another row's
        // state.
        if (isBidAgain && isBidAmountReduced){
            holder.bidNowBtn.visibility = View.VISIBLE
        } else {
            holder.bidNowBtn.visibility = View.GONE
        }
        // A new listener is attached on every bind, so a click carries the position this holder
        // currently shows.
        holder.bidNowBtn.setOnClickListener(AdapterItemClickListener(this, position, 9))
    }

    class MyViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation fail at once if the inflated layout lacks any of these ids.
         */
        var date_txt = itemView.findViewById<TextView>(R.id.date_txt)!!
        var amount_txt = itemView.findViewById<TextView>(R.id.amount_txt)!!
        var bidNowBtn = itemView.findViewById<TextView>(R.id.bidNowBtn)!!
    }

    interface PreviousBidOnclickListener {
        fun bidOnclick (response: List<PreviousOffersAndBidsResponse>, position: Int)
    }

}
