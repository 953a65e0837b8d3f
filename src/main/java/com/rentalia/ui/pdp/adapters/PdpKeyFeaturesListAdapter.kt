/*
 * Binds a list of key-feature entries into rows, each with a label, a tick icon and a
 * view-properties button, and routes taps to a listener. Rows whose model is checked get the
 * highlighted blue style, and other rows use the default style. An unchecked entry whose
 * lowercased key name matches the kiavi_text resource shows a partner logo and an apply-now label
 * instead. The button's click handler reads its current label to choose between onApplyNowClicked
 * and viewPropertiesOnClicked, so the label set during binding decides the action.
 */
package com.rentalia.ui.pdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.ui.pdp.model.PdpViewListResponse
import java.util.Locale

class PdpKeyFeaturesListAdapter(
    val mContext: Context,
    val response: List<PdpViewListResponse>,
    val listener: keyFeatureOnClickListener
) :
    RecyclerView.Adapter<PdpKeyFeaturesListAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        return response.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(R.layout.pdp_prperty_details_key_features_list, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Holders are recycled, so the logo, the label's visibility and the button text are reset
     * first; otherwise a row could keep the partner look of an earlier entry. A null keyName is
     * shown as the text "null".
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val modal = response[position]
        holder.keyTxt.setText("${modal.keyName}")
        holder.lendingPartnerImage.visibility = View.GONE
        holder.keyTxt.visibility = View.VISIBLE
        holder.viewPropertyTxt.text = holder.defaultViewPropertyTxt
        // This match is exact and case-sensitive, and it sets isChecked on the shared model
        // itself, so the entry stays checked on later binds too.
        if (holder.keyTxt.text.equals("Financing Available")) {
            modal.isChecked = true
        }
        if (modal.isChecked) {
            holder.itemView.rootView.setBackgroundResource(R.drawable.custom_edit_shadow_bg)
            holder.tickImg.setImageResource(R.drawable.tick_blue_ic)
            holder.viewPropertyLouy.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.lightBlueColor)
            holder.viewPropertyTxt.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            holder.rightArrowImg.setColorFilter(ContextCompat.getColor(mContext, R.color.white))
        } else {
            // keyName is lowercased before matching, so the kiavi_text resource must be lowercase
            // to match at all; this branch runs only for unchecked entries.
            when ("${modal.keyName}".lowercase(Locale.getDefault())) {
                mContext.resources.getString(R.string.kiavi_text) -> {
                    holder.keyTxt.visibility = View.GONE
                    holder.lendingPartnerImage.visibility = View.VISIBLE
                    holder.lendingPartnerImage.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_kiavi_logo))
                    holder.viewPropertyTxt.text =
                        mContext.resources.getString(R.string.kiavi_apply_now_text)
                }
            }
            holder.itemView.rootView.setBackgroundResource(R.drawable.custom_edit_bg)
            holder.tickImg.setImageResource(R.drawable.tick_orange_ic)
            holder.viewPropertyLouy.backgroundTintList = null
            holder.viewPropertyTxt.setTextColor(ContextCompat.getColor(mContext, R.color.luxury_text_color))
            holder.rightArrowImg.setColorFilter(ContextCompat.getColor(mContext, R.color.luxury_text_color))
        }

        // Passes the position captured at bind time, together with the whole list.
        holder.keyInfoLout.setOnClickListener {
            listener.keyOnClick(position, response, it)
        }
        holder.viewPropertyLouy.setOnClickListener {
            // Example: an unchecked entry named after the kiavi_text resource was bound with the
            // apply-now label, so tapping its button calls onApplyNowClicked with the key name;
            // any other row calls viewPropertiesOnClicked with its position.
            if (holder.viewPropertyTxt.text.equals(mContext.resources.getString(R.string.kiavi_apply_now_text))) {
                listener.onApplyNowClicked(modal.keyName.toString())
            } else {
                listener.viewPropertiesOnClicked(position)
            }
        }
    }

    interface keyFeatureOnClickListener {
        fun viewPropertiesOnClicked(position: Int)
        fun onApplyNowClicked(siteUrl: String)
        fun keyOnClick(position:Int,response: List<PdpViewListResponse>?,view:View)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var keyTxt: TextView = itemView.findViewById(R.id.keyTxt)
        var viewPropertyLouy: RelativeLayout = itemView.findViewById(R.id.viewPropertyLouy)
        var tickImg: ImageView = itemView.findViewById(R.id.tickImg)
        var lendingPartnerImage: ImageView = itemView.findViewById(R.id.lendingPartnerImage)
        var viewPropertyTxt: TextView = itemView.findViewById(R.id.viewPropertyTxt)
        /**
         * Captured once when the holder is created, before any bind changes the label, so
         * onBindViewHolder can restore the layout's original text.
         */
        val defaultViewPropertyTxt: CharSequence = viewPropertyTxt.text
        var rightArrowImg: ImageView = itemView.findViewById(R.id.rightArrowImg)
        var keyInfoLout: RelativeLayout = itemView.findViewById(R.id.keyInfoLout)
        var infoIc: ImageView = itemView.findViewById(R.id.infoIc)
    }
}
