/*
 * A LinearLayout that inflates the market trends section layout into itself when it is constructed
 * and keeps the binding. setHeaderText writes a bold heading followed by the property's street,
 * city and state into the current market condition view.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.rentalia.R
import com.rentalia.databinding.LayoutMarketTrendsSectionBinding
import com.ixmemex.xomeservices.models.red.MarketTrendsResponse

class MarketTrendsSectionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var layoutMarketTrendsSectionBinding : LayoutMarketTrendsSectionBinding? = null

    init {
        // Inflated with this layout as parent, so the binding's root is attached here.
        layoutMarketTrendsSectionBinding = LayoutMarketTrendsSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setHeaderText(marketTrends: MarketTrendsResponse) {
        val currentMarketText = resources.getString(R.string.current_market_conditions)
        val address = marketTrends.streetAddress ?: ""
        val city = marketTrends.city ?: ""
        val state = marketTrends.state ?: ""
        // Missing parts become empty and the separators stay, so a street of "1 Main St", no city
        // and state "TX" gives "1 Main St,\n, TX".
        val fullAddress = "$address,\n$city, $state"

        // The safe calls leave the text unchanged if the binding is null.
        layoutMarketTrendsSectionBinding?.currentMarketCondition?.text = Html.fromHtml("<b>$currentMarketText</b> for $fullAddress")
    }

    companion object
}
