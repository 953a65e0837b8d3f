/*
 * Shows market trends. All the work happens in onCreateView, which reads a serializable
 * MarketTrends and an address string from the arguments. It writes a heading with the bold
 * current-market-conditions label followed by the address, and fills a two-column grid with the
 * trend entries when there are any.
 */
package com.rentalia.ui.pdp.areaanalytics.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.ui.pdp.areaanalytics.adapters.PdpMorketTrendsAdapter
import com.ixmemex.xomeservices.models.red.MarketTrends

class MarketTrendsFragment : AreaAnalyticsBaseFragment() {
    // A view that represents the root
    var root: LinearLayout? = null

    // Container to display all the current Market Conditions
    var currentMarketCondition: TextView? = null
    var marketTrendRecyclerView: RecyclerView? = null
    var marketTrendsResponse: MarketTrends? = null
    var completeAddress: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_market_trends_section, container, false)
        root = view.findViewById(R.id.root)
        currentMarketCondition = view.findViewById(R.id.currentMarketCondition)
        marketTrendRecyclerView = view.findViewById(R.id.marketTrendRecyclerView)
        // The cast yields null when the key is absent, but throws ClassCastException if another
        // type is stored under it.
        marketTrendsResponse = arguments?.getSerializable("marketTrendsResponse") as MarketTrends?
        completeAddress = arguments?.getString("completeAddress")
        // A missing address is rendered by the string template as the word null after the bold
        // label.
        currentMarketCondition?.text = Html.fromHtml(
            "<b>${resources.getString(R.string.current_market_conditions)}</b> for $completeAddress"
        )
        if (marketTrendsResponse != null) {
            // With an empty list the RecyclerView gets no layout manager or adapter and shows
            // nothing.
            if (marketTrendsResponse!!.dataMarketTrends.size > 0) {
                val marketTrendAdapter: PdpMorketTrendsAdapter =
                    PdpMorketTrendsAdapter(context, marketTrendsResponse?.dataMarketTrends)
                // Two spans per row, so for example five trends fill three rows, the last holding
                // one item.
                val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 2)
                marketTrendRecyclerView?.layoutManager = mLayoutManager
                marketTrendRecyclerView?.itemAnimator = DefaultItemAnimator()
                marketTrendRecyclerView?.adapter = marketTrendAdapter
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        root?.requestLayout()
    }
}
