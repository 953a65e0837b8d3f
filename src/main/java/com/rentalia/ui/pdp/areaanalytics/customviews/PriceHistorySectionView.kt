/*
 * Shows a property's price history: setDetails writes a bold heading with the joined street, city
 * and state, builds an event table inside price_history_table, and fills in a linked disclaimer.
 * setTableView rebuilds the table from scratch each time it runs: first a labelled header row,
 * then one row per EventInfo. setDetails also installs a RadioGroup listener that sends each
 * filter choice to the companion's onFilterSelected. That method passes either the full event list
 * or a year-filtered copy from filterList back to setTableView. Filtering does nothing until
 * setDetails has run, because setDetails installs the listener and captures the list.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.EventInfo
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse

import java.util.Locale

class PriceHistorySectionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the result of inflating with attachToRoot set to true, which is this view itself, so
     * the lookups in init search its own children.
     */
    var rootLayout: View? = null
    var common_filter_items: RadioGroup? = null
    var price_history: TextView? = null
    var price_history_disclaimer: TextView? = null
    var price_history_table: FrameLayout? = null


    /**
     * Child views are looked up once, right after inflation; the fields stay null if the layout
     * lacks an id.
     */
    init {
        rootLayout = LayoutInflater.from(context)
            .inflate(R.layout.layout_price_history_section, this, true)
        common_filter_items = rootLayout?.findViewById(R.id.common_filter_items)
        price_history = rootLayout?.findViewById(R.id.price_history)
        price_history_disclaimer = rootLayout?.findViewById(R.id.price_history_disclaimer)
        price_history_table = rootLayout?.findViewById(R.id.price_history_table)

    }

    private fun setHeaderText(priceHistory: PriceHistoryResponse) {
        val address = priceHistory.streetAddress
        val city = priceHistory.city
        val state = priceHistory.state

        // Null or empty parts are skipped and the rest are joined with a bare comma, so "A", "B",
        // "C" gives "A,B,C"; with every part missing, the heading ends with " for ".
        val list = mutableListOf<String>()

        if (!address.isNullOrEmpty()) {
            list.add(address)
        }
        if (!city.isNullOrEmpty()) {
            list.add(city)
        }
        if (!state.isNullOrEmpty()) {
            list.add(state)
        }

        val for_text = " for "
        this.price_history?.text = Html.fromHtml(
            "<b>" + resources.getString(R.string.price_history) + "</b>" + for_text + list.joinToString(
                separator = ","
            )
        )
    }

    private fun setTableView(list: List<EventInfo>) {
        // Clearing first makes a refilter replace the old table instead of stacking a second one
        // under it.
        price_history_table?.removeAllViews()
        // apply returns the frame itself, so the view invalidated at the end is
        // price_history_table.
        val view = price_history_table?.apply {
            val layout = LinearLayout(this@PriceHistorySectionView.context)
            layout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.orientation = LinearLayout.VERTICAL
            // The header row is inflated with attachToRoot false and added by hand, so it always
            // comes before the event rows.
            val view = LayoutInflater.from(layout.context)
                .inflate(R.layout.layout_price_history_header_item, layout, false)
            val price_history_event_text =
                view.findViewById<TextView>(R.id.price_history_event_text)
            val price_history_date_text = view.findViewById<TextView>(R.id.price_history_date_text)
            val price_history_price_text =
                view.findViewById<TextView>(R.id.price_history_price_text)
            val price_history_diff_text = view.findViewById<TextView>(R.id.price_history_diff_text)
            val price_history_source_text =
                view.findViewById<TextView>(R.id.price_history_source_text)
            val no_record_txtvw =
                view.findViewById<TextView>(R.id.no_record_txtvw)
            price_history_event_text.text =
                price_history_event_text.context.getString(R.string.price_history_event_label)
            price_history_date_text.text =
                price_history_date_text.context.getString(R.string.price_history_date_label)
            price_history_price_text.text =
                price_history_price_text.context.getString(R.string.price_history_price_label)
            price_history_diff_text.text =
                price_history_diff_text.context.getString(R.string.price_history_diff_label)
            price_history_source_text.text =
                price_history_source_text.context.getString(R.string.price_history_source_label)

            view.setBackgroundColor(layout.resources.getColor(R.color.white1))
            // The no-record message shows only for an empty list; the header row is still added
            // above it.
            if (list.isNullOrEmpty())
                no_record_txtvw.visibility = View.VISIBLE
            layout.addView(view)
            // Each event gets a freshly inflated row; any field that is null keeps the text from
            // the row layout.
            list.forEachIndexed { index, item ->
                val view =
                    LayoutInflater.from(layout.context)
                        .inflate(R.layout.layout_price_history_item, layout, false)
                val price_history_event_text =
                    view.findViewById<TextView>(R.id.price_history_event_text)
                val sold_radio =
                    view.findViewById<RadioButton>(R.id.sold_radio)
                val price_history_date_text =
                    view.findViewById<TextView>(R.id.price_history_date_text)
                val price_history_price_text =
                    view.findViewById<TextView>(R.id.price_history_price_text)
                val price_history_diff_text = view.findViewById<TextView>(R.id.price_history_diff_text)
                val price_history_source_text =
                    view.findViewById<TextView>(R.id.price_history_source_text)

                item.event?.let {
                    price_history_event_text.text = it
                }
                // The sold marker matches "sold" in any letter case; INVISIBLE, unlike GONE, keeps
                // the marker's layout space.
                item.event?.let {
                    sold_radio.visibility = if (it.equals("sold", true)) View.VISIBLE else View.INVISIBLE
                }
                item.recordedOn?.let {
                    price_history_date_text.text = DateUtil.modifyDateFormatFromDate(it)
                }
                item.price?.let {
                    // The price is truncated to a whole number and grouped by thousands, so
                    // 1234567.8 shows as "$1,234,567".
                    price_history_price_text.text = "$" + String.format("%,d", it.toDouble().toInt())
                }
                // The changed percent is written to the row's own diff cell
                item.changedPercent?. let {
                    // A change of exactly zero leaves the diff cell at its layout default instead
                    // of showing "0.0%".
                    if(it != 0.0)
                        price_history_diff_text.text = "$it%"
                }
                item.source?.let {
                    // The source is uppercased with the default locale and compared with the MLS
                    // label; any other non-null source shows the public-record label.
                    if (it.uppercase(Locale.getDefault()) == layout.context.getString(R.string.price_history_mls_label)){
                        price_history_source_text.text =
                            layout.context.getString(R.string.price_history_mls_label)}
                    else
                        price_history_source_text.text =
                            layout.context.getString(R.string.price_history_public_record_label)
                }

                // Odd-indexed rows get the white1 background, the same colour as the header; even
                // rows keep the layout's background.
                if (index % 2 != 0) {
                    view
                        .setBackgroundColor(layout.resources.getColor(R.color.white1))
                }
                layout.addView(view)
            }

            // The whole table goes into the frame as one vertical child column.
            this.addView(layout)
        }

        view?.invalidate()
    }

    /**
     * Keeps events whose recorded year is no earlier than the current year minus requestedYear.
     * With current year Y and requestedYear 2, years Y-2 through Y are kept. Events with a null
     * recordedOn are always dropped. The input order is preserved.
     */
    fun filterList(items: List<EventInfo>, requestedYear: Int): List<EventInfo> {
        val result = mutableListOf<EventInfo>()
        items.onEach { item ->
            item.recordedOn?.let {
                val tempYear = DateUtil.getHistoricalYearUsingDate(it).toInt()
                val desiredYear = DateUtil.getCurrentSystemYear() - requestedYear
                if (tempYear >= desiredYear) {
                    result.add(item)
                }
            }

        }
        return result
    }

    fun setDetails(priceHistory: PriceHistoryResponse) {
        val list = priceHistory.events

        // The listener captures this call's event list, so later filter taps always work on the
        // most recent setDetails data.
        common_filter_items?.setOnCheckedChangeListener { _, checkedId ->
            onFilterSelected(list, this, checkedId)
        }
        list?.let {
            setTableView(it)
        }

        // The heading and disclaimer are set even when events is null and no table is built.
        setHeaderText(priceHistory)
        val prich_history_disclosure_url = "https://www.listings.example/licensing"
        val todayDate = DateUtil.getTodayDate()
        val st: String = context.getString(R.string.price_history_disclaimer)
        // The disclaimer string gets two arguments, the licensing URL and today's date from
        // DateUtil, in that order.
        val text = st.format(prich_history_disclosure_url, todayDate)
        price_history_disclaimer?.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        price_history_disclaimer!!.apply {
            Utility.stripUnderlines(this)
            // LinkMovementMethod makes the links in the HTML disclaimer respond to taps.
            this.movementMethod = LinkMovementMethod.getInstance()

        }


    }

    companion object {
        /**
         * Maps the checked radio id to a table: 1y and 2y go through filterList with 1 or 2, and
         * "all" shows the unfiltered list. Any other id, or a null list, leaves the table
         * unchanged.
         */
        fun onFilterSelected(list: List<EventInfo>?, view: PriceHistorySectionView, id: Int) {
            when (id) {
                R.id.common_filter_1y_label -> {
                    list?.let {
                        val result = view.filterList(it, 1)
                        result?.let {
                            view.setTableView(it)
                        }
                    }
                }
                R.id.common_filter_all_label -> {
                    list?.let {
                        view.setTableView(it)
                    }
                }
                R.id.common_filter_2y_label -> {
                    list?.let {
                        val result = view.filterList(it, 2)
                        result?.let {
                            view.setTableView(it)
                        }
                    }
                }
            }
        }
    }
}
