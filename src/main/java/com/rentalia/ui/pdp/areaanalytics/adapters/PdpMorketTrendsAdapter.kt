/*
 * Binds a nullable list of market trend items to RecyclerView rows, each inflated from the market
 * trends item layout. Each holder looks up its title, score and icon views once and keeps the icon
 * drawable the layout starts with. Binding restores that drawable before it applies the item's
 * trend, so a reused row does not keep an arrow from an earlier item.
 */
package com.rentalia.ui.pdp.areaanalytics.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.ixmemex.xomeservices.models.red.MarketTrends

class PdpMorketTrendsAdapter(
    val context: Context?,
    val response: List<MarketTrends.Items>?
) : RecyclerView.Adapter<PdpMorketTrendsAdapter.MyViewHolder>() {
    override fun getItemCount(): Int {
        // The list must be non-null. A null list makes the !! throw here and on every bind.
        return response!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_market_trends_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val response = response!![position]

        // Holders are reused across positions, so the icon is reset before the trend is applied.
        holder.marketTrendImageView.setImageDrawable(holder.defaultTrendIcon)
        if (response.trend != null) {
            // Only "up" and "down" set an icon. "flat" only makes the view visible, and null or
            // any other value keeps the row's default icon.
            when (response.trend) {
                "up" -> holder.marketTrendImageView.setImageResource(R.drawable.icon_up)
                "down" -> holder.marketTrendImageView.setImageResource(R.drawable.icon_down)
                "flat" -> holder.marketTrendImageView.visibility = View.VISIBLE
            }
        }

        // If displayName is null, Kotlin string concatenation renders the word null in bold.
        holder.trendTitle.text = Html.fromHtml("<B>" + response.displayName + "</B>")
        holder.trendPrice.text = response.score.toString()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var trendTitle: TextView = itemView.findViewById(R.id.trendTitle)

        var trendPrice: TextView = itemView.findViewById(R.id.trendPrice)

        var marketTrendImageView: ImageView = itemView.findViewById(R.id.marketTrendImageView)

        /**
         * Read once, when the holder is created from the freshly inflated layout. It is the
         * layout's own icon, which each bind restores.
         */
        val defaultTrendIcon = marketTrendImageView.drawable

    }

}
