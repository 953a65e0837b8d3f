/*
 * Renders a property's tax history as a titled panel. setDetails takes one TaxHistoryResponse and,
 * in turn, writes the header from the address parts, rebuilds the table of yearly rows and fills a
 * linked disclaimer. init looks up four child views once from the inflated layout, and every later
 * method reaches them through these nullable fields. setTableView is public and rebuilds the table
 * from scratch on each call, so it can be called again with a narrowed list, such as one from the
 * companion's filterEventsSinceYear. The companion's change-text helpers colour a percentage cell
 * by the sign of the change.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.TaxHistoryEvent
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse

import java.text.DecimalFormat
import java.util.ArrayList

import unnamed.HistoryFilterListener

class TaxHistorySectionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var rootLayout: View? = null
    var tax_history: TextView? = null
    var tax_history_powered_by_xome_disclaimer_text_view: TextView? = null

    var common_filter_items: RadioGroup? = null
    var frame_tax_history_table: FrameLayout? = null

    init {
        // Inflating with attachToRoot true adds the layout under this view and returns this view
        // itself, so rootLayout is this and the lookups below search its newly added children.
        rootLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_tax_history, this, true);
        tax_history = rootLayout?.findViewById(R.id.tax_history)
        tax_history_powered_by_xome_disclaimer_text_view =
            rootLayout?.findViewById(R.id.tax_history_powered_by_xome_disclaimer_text_view)
        common_filter_items = rootLayout?.findViewById(R.id.common_filter_items)
        frame_tax_history_table = rootLayout?.findViewById(R.id.frame_tax_history_table)

    }

    /**
     * Joins only the non-null, non-empty street, city and state with a bare comma, e.g. parts A,
     * B, C give "A,B,C" and A with an empty city and state B gives "A,B"; if all three are empty
     * the text ends right after "for ".
     */
    private fun setHeaderText(response: TaxHistoryResponse) {

        val strings = arrayListOf<String>()
        var address = response.streetAddress
        var city = response.city
        var state = response.state

        if (address != null && address.isNotEmpty()) {
            strings.add(address)
        }
        if (city != null && city.isNotEmpty()) {
            strings.add(city)
        }
        if (state != null && state.isNotEmpty()) {
            strings.add(state)
        }
        tax_history?.apply {
            // Only the title string is bold; the joined address follows as plain text, and the
            // result replaces any earlier header text.
            text =
                Html.fromHtml("<b>${resources.getString(R.string.tax_history)}</b> for ${strings.joinToString(",")}")
        }
    }

    /**
     * Substitutes the given base URL into the disclaimer string resource's format placeholder,
     * parses the result as HTML in legacy mode, then sets LinkMovementMethod so link spans in the
     * parsed text respond to taps instead of being only styled text.
     */
    private fun setPoweredByXomeDisclaimer(serverBaseUrl: String) {
        val poweredDisclaimerText = context
            .getString(R.string.powered_by_xome_disclaimer)
            .format(serverBaseUrl)

        tax_history_powered_by_xome_disclaimer_text_view?.text =
            HtmlCompat.fromHtml(poweredDisclaimerText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The !! requires the disclaimer view to exist in the inflated layout; without it this
        // throws before the movement method is set.
        Utility.stripUnderlines(tax_history_powered_by_xome_disclaimer_text_view!!)
        tax_history_powered_by_xome_disclaimer_text_view?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fills the whole section from one response: the filter group's listener is installed first,
     * receiving this view and the full response, and then the header, table and disclaimer are all
     * drawn from that same response.
     */
    fun setDetails(response: TaxHistoryResponse) {
        var events = response.events

        common_filter_items?.setOnCheckedChangeListener(
            HistoryFilterListener(
                1,
                this,
                response
            )
        )


        setHeaderText(response)
        setTableView(events)
        setPoweredByXomeDisclaimer("https://www.homes.example")

    }

    /**
     * Discards any table already in the frame and builds a new one: a vertical container holding
     * one header row and then one row per event in list order, added to the frame only after every
     * row exists.
     */
    fun setTableView(events: List<TaxHistoryEvent>) {
        frame_tax_history_table?.removeAllViews()
        frame_tax_history_table?.also { frame ->

            val layout = LinearLayout(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                orientation = LinearLayout.VERTICAL
            }

            //header
            LayoutInflater.from(layout.context).inflate(
                R.layout.tax_history_header_item,
                layout,
                false
            ).run {
                val year: TextView = findViewById(R.id.tax_history_year)
                val property: TextView = findViewById(R.id.tax_history_property_tax)
                val propertyChange: TextView = findViewById(R.id.tax_history_property_change)
                val assessment: TextView = findViewById(R.id.tax_history_assessment)
                val assessmentChange: TextView = findViewById(R.id.tax_history_assessment_change)
                val noRecord:TextView=findViewById(R.id.no_record_txtvw)

                year.text = year.context.getString(R.string.tax_history_header_year)
                property.text = property.context.getString(R.string.tax_history_header_property)
                propertyChange.text = propertyChange.context.getString(R.string.tax_history_header_change)
                assessment.text = assessment.context.getString(R.string.tax_history_header_assessment)
                assessmentChange.text = assessmentChange.context.getString(R.string.tax_history_header_change)
                setBackgroundColor(layout.resources.getColor(R.color.white1));
                // An empty list still gets the header row, with its no-record text made visible
                // and no data rows after it.
                if (events.isEmpty())
                    noRecord.visibility=View.VISIBLE

                layout.addView(this)
            }

            events.forEachIndexed { index, event ->

                //add events to view
                LayoutInflater.from(layout.context)
                    .inflate(R.layout.tax_history_item, layout, false)
                    .run {

                    val year: TextView = findViewById(R.id.tax_history_year)
                    val property: TextView = findViewById(R.id.tax_history_property_tax)
                    val assessment: TextView = findViewById(R.id.tax_history_assessment)
                    val propertyChange: TextView = findViewById(R.id.tax_history_property_change)
                    val assessmentChange: TextView = findViewById(R.id.tax_history_assessment_change)

                    year.text = event.year.toString()

                    // A paid amount of exactly 0.0 leaves the cell blank, while the assessment
                    // below is always formatted, so a zero assessment shows "$0"; paid 2500.4
                    // shows "$2,500" because the pattern has no fraction digits.
                    val propertyFormatted = if (event.paid != 0.0) {
                        DecimalFormat(
                            DECIMAL_FORMAT
                        ).format(event.paid)
                    } else ""

                    property.text = propertyFormatted
                    val assessmentFormatted = DecimalFormat(
                        DECIMAL_FORMAT
                    ).format(event.assessment)

                    assessment.text = assessmentFormatted

                    // The sign of paidChange picks the helper: negative gets the low-tax text,
                    // positive the high-tax text, and zero or NaN, for which both comparisons are
                    // false, clears the cell.
                    when {
                        event.paidChange < 0 -> {
                            setLowTaxText(propertyChange, event.paidChange)
                        }
                        event.paidChange > 0 -> {
                            setHighTaxText(propertyChange, event.paidChange)
                        }
                        else -> {
                            propertyChange.text = ""
                        }
                    }

                    when {
                        event.assessmentChange < 0 -> {
                            setLowTaxText(assessmentChange, event.assessmentChange)
                        }
                        event.assessmentChange > 0 -> {
                            setHighTaxText(assessmentChange, event.assessmentChange)
                        }
                        else -> {
                            assessmentChange.text = ""
                        }
                    }

                    // Odd indices get the same white1 background as the header, so rows 1, 3, 5
                    // and so on alternate with rows 0, 2, 4, which keep the row layout's own
                    // background.
                    if (index % 2 != 0) {
                        setBackgroundColor(layout.resources.getColor(R.color.white1));
                    }
                    layout.addView(this)
                }
            }

            frame.addView(layout)
        }

    }

    companion object {
        /**
         * DecimalFormat pattern with a literal dollar prefix, comma grouping every three digits
         * and no fraction part, so 1234567.0 formats as "$1,234,567".
         */
        const val DECIMAL_FORMAT = "$###,###,###"

        /**
         * Returns a new list of the events whose year is at least the current system year minus
         * targetYear, in input order; with targetYear 5 and current year Y, every event from Y-5
         * onward is kept. The input list is only read, and an empty input gives an empty list.
         */
        fun filterEventsSinceYear(
            events: MutableList<TaxHistoryEvent>,
            targetYear: Int
        ): ArrayList<TaxHistoryEvent> {
            val filteredEvents = arrayListOf<TaxHistoryEvent>()
            events.forEach {
                if (it.year >= DateUtil.getCurrentSystemYear() - targetYear) {
                    filteredEvents.add(it)
                }
            }
            return filteredEvents
        }

        /**
         * Puts the change into the high-tax string resource as Double.toString text (3.5 becomes
         * "3.5"), so it is shown unrounded, then appends a percent sign and colours the view with
         * the red-named colour.
         */
        fun setHighTaxText(view: TextView, taxImpact: Double) {
            var tax = view.context.getString(R.string.tax_history_high_tax)
                .format(taxImpact.toString())
            view.text = "$tax%"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.apptentive_brand_red))
        }

        /**
         * Same steps as setHighTaxText, but with the low-tax resource and the green colour; the
         * negative value is passed as is, so -2.0 goes into the format as "-2.0".
         */
        fun setLowTaxText(view: TextView, taxImpact: Double) {
            var tax = view.context.getString(R.string.tax_history_low_tax)
                .format(taxImpact.toString())
            view.text = "$tax%"
            view.setTextColor(ContextCompat.getColor(view.context, R.color.area_analytics_green))
        }

    }

}
