/*
 * Lists document rows, one per PdpViewListResponse, binding each item's keyName into the row's
 * single text view and doing nothing else.
 */
package com.rentalia.ui.pdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.ui.pdp.model.PdpViewListResponse

class PdpDocumentsAdapter(
    val mContext: Context,
    val response: List<PdpViewListResponse>
) :
    RecyclerView.Adapter<PdpDocumentsAdapter.MyViewHolder>() {
    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        return response.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(R.layout.pdp_documents_list, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val modal = response[position]
        // A null keyName shows as "null" because of the string template.
        holder.documentTxt.setText("${modal.keyName}")

    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once when the row is inflated and reused each time the holder is recycled.
         */
        var documentTxt: TextView = itemView.findViewById(R.id.documentTxt)
    }
}
