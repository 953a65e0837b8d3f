/*
 * Draws a months-of-supply section: a combined chart with a curved supply line and, when the
 * switch is on, grouped for-sale and sold bars, plus a heading, a linked disclaimer and period
 * radio buttons. setDetails stores the response, styles the chart and axes, draws the two-year
 * view, and only then registers listeners. After that, each radio or switch change calls
 * updateChart. updateChart picks the period from the checked button, calls setData to refill or
 * rebuild the data sets, and then adds or removes the bar sets according to the switch. The
 * response, the data sets and combinedData are shared fields, so setDetails must run before
 * updateChart, which dereferences response with !!.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyEvent
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

/**
 * Inflates its layout into itself in field initializers, so every child view below is looked up
 * once, at construction.
 */
class MonthsOfSupplySectionView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Filter codes passed to setData, getRequestedPointsLabel and MonthsOfSupplyLabelFormatter
         * to tell the periods apart.
         */
        internal const val  ALL = 3
        internal const val  TWO_YEARS = 2
        internal const val  ONE_YEAR = 1
        /**
         * Keeps one fixed decimal place, e.g. 23.4343 becomes "23.4", before the formatter
         * truncates to a whole number.
         */
        internal const val DECIMAL_FORMAT = "#####0.0"
    }

    /**
     * Set by setDetails; updateChart and setData read it for events and axis labels.
     */
    private var response: MonthsOfSupplyResponse? = null
    /**
     * The sets are kept in fields so updateChart can regroup the bars or strip them without
     * rebuilding the line.
     */
    private var lineChartSet: LineDataSet? = null
    private var lineChartData: LineData? = null
    private var forSaleBarSet: BarDataSet? = null
    private var soldBarSet: BarDataSet? = null
    private var barChartData: BarData? = null
    /**
     * A single instance reused for every draw; line data and bar data are put into it separately,
     * so it holds the line alone until bars are added.
     */
    private val combinedData = CombinedData()
    private val rootView = LayoutInflater.from(context).inflate(R.layout.layout_months_of_supply_section, this, true)
    private val disclaimerText: TextView? = rootView?.findViewById<TextView>(R.id.months_of_supply_disclaimer_text)
    private val headingText: TextView? = rootView?.findViewById<TextView>(R.id.monthsOfSupplyHeading)
    private val filterGroup: RadioGroup? = rootView?.findViewById<RadioGroup>(R.id.months_of_supply_filter_items)
    private val allFilterButton: RadioButton? = rootView?.findViewById<RadioButton>(R.id.months_of_supply_filter_all_label)
    private val twoYearFilterButton: RadioButton? = rootView?.findViewById<RadioButton>(R.id.months_of_supply_filter_2y_label)
    private val oneYearFilterButton: RadioButton? = rootView?.findViewById<RadioButton>(R.id.months_of_supply_filter_1y_label)
    val chartTypeSwitch: Switch? = rootView?.findViewById<Switch>(R.id.months_of_supply_chart_type_switch)
    val legendsLayout: ConstraintLayout? = rootView?.findViewById<ConstraintLayout>(R.id.months_of_supply_graph_legends_layout)
    val chart: CombinedChart? = rootView?.findViewById<CombinedChart>(R.id.months_of_supply_graph)




    /**
     * Builds the curved, filled, circle-marked line set and wraps it in lineChartData with value
     * text hidden; only setData's fresh-build branch calls it.
     */
    private fun setUpLineChartData(lineChartEntries : MutableList<Entry>) {

        val set = LineDataSet(lineChartEntries, "Line Chart Data").apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }
        lineChartSet = set
        set.setCubicIntensity(0.2f)
        set.setDrawFilled(true)
        set.setDrawCircles(true)
        set.setLineWidth(1.0f)
        set.setCircleRadius(3.0f)
        set.setCircleColor(Color.BLACK)
        set.setColor(ContextCompat.getColor(context, R.color.pdp_dark_grey_textcolor))
        set.setFillColor(ContextCompat.getColor(context, R.color.pdp_divider_color))
        set.setFillAlpha(100)
        set.setDrawHorizontalHighlightIndicator(true)
        // The fill boundary is the chart's current data maximum, so the shading runs from the line
        // up to the top of the data rather than down to zero; this needs chart data to exist when
        // drawing.
        set.setFillFormatter { _, _ -> chart!!.data.yMax }

        // Set up line chart data
        lineChartData = LineData(set).apply {
            setValueTextSize(9.0f)
        }
        lineChartData!!.setDrawValues(false)
    }

    fun updateChart() {
        // Branches are tried in order; if no button is checked, setData is skipped and the
        // existing sets stay as they are.
        when {
            allFilterButton!!.isChecked -> {
                // Passing events.size as the month count requests the whole history.
                setData(ALL, response!!.getMonthsOfSupplyForMonths(response!!.events.size))
            }
            twoYearFilterButton!!.isChecked -> {
                setData(TWO_YEARS, response!!.getMonthsOfSupplyForMonths(24))
            }
            oneYearFilterButton!!.isChecked -> {
                setData(ONE_YEAR, response!!.getMonthsOfSupplyForMonths(12))
            }
        }

        // Switch on means bars are shown against the right axis; off means only the supply line
        // remains.
        when (chartTypeSwitch!!.isChecked) {
            true -> {

                chart?.axisRight?.isEnabled = true

                if (forSaleBarSet != null && soldBarSet != null) {
                    barChartData = BarData(forSaleBarSet, soldBarSet).apply {
                        setValueTextSize(9.0f)
                        setDrawValues(false)
                        barWidth = 0.2f
                    }

                    val groupSpace = 0.1f
                    val barSpace = 0f
                    // Example of grouping: group width is (0.2 bar + 0.1 space) × 2 sets + this
                    // value, so 0.92 per step for one year and 0.96 otherwise.
                    val barWidth = when (oneYearFilterButton!!.isChecked) {
                        true -> {
                            0.32f
                        }
                        else -> {
                            0.36f
                        }
                    }

                    // groupBars takes (fromX, groupSpace, barSpace), so barWidth is passed as the
                    // group gap and 0.1 as the space between bars. It rewrites each bar entry's x
                    // so that group i starts at i × group width.
                    barChartData!!.groupBars(0f, barWidth, barSpace +groupSpace)
                    combinedData.setData(barChartData)
                    chart?.data = combinedData
                }
            }
            else -> {

                // Hiding the right axis and emptying and removing both bar sets leaves only the
                // line in the chart data.
                chart?.axisRight?.isEnabled = false

                if (forSaleBarSet != null) {
                    forSaleBarSet!!.clear()
                    chart?.data?.removeDataSet(forSaleBarSet)
                }

                if (soldBarSet != null) {
                    soldBarSet!!.clear()
                    chart?.data?.removeDataSet(soldBarSet)
                }
            }
        }

        // Data recomputes its min and max, the chart recalculates axes from it, and invalidate
        // schedules the redraw.
        if (chart?.data != null) {
            chart.data?.notifyDataChanged() // let the data know a dataSet changed
            chart.notifyDataSetChanged() // let the chart know it's data changed
            chart.invalidate()
        }
    }

    /**
     * Maps events to entries by list position; an empty list returns without touching the chart,
     * so the previous drawing stays.
     */
    fun setData(filter: Int, mapData: List<MonthsOfSupplyEvent>){

        if (mapData.isNotEmpty()){

            val supplyValues = ArrayList<Entry>()
            val forSaleValues = ArrayList<BarEntry>()
            val soldValues = ArrayList<BarEntry>()
            // Null when response is unset; the ALL branch below then fails on !!.
            val labels = response?.getRequestedPointsLabel(filter, mapData)

            when (filter){

                ONE_YEAR, TWO_YEARS -> {
                    // One and two years get one label per point; with true the count is forced, so
                    // labels are spaced evenly across the axis.
                    chart?.xAxis?.setLabelCount(mapData.size, true)

                }

                else -> {
                    chart?.xAxis?.setLabelCount(labels!!.size+1,true)
                }
            }

            chart?.xAxis?.valueFormatter = MonthsOfSupplyLabelFormatter(filter, labels)

            var i = 0

            // Populate line chart data lists
            for (event in mapData) {
                // x is the event's index, e.g. the third event gets x = 2, so line points sit on
                // whole-number positions.
                supplyValues.add(Entry (i.toFloat(), (event.availableSupply).toFloat()))
                i++
            }

            i = 0

            // Populate bar chart data lists
            for (event in mapData) {
                // Bars share the line's index x until groupBars shifts them.
                forSaleValues.add(BarEntry(i.toFloat(), (event.active).toFloat()))
                soldValues.add(BarEntry(i.toFloat(), (event.sold).toFloat()))
                i++
            }


            // Reuse the chart's existing data sets if present, otherwise create new ones
            if (chart?.data != null && chart.data.dataSetCount > 0 && chart.data.getDataSetByIndex(1) != null) {
                lineChartSet = chart.data.getDataSetByIndex(0) as LineDataSet
                lineChartSet!!.values = supplyValues

                forSaleBarSet =  chart.data.getDataSetByIndex(1) as BarDataSet
                forSaleBarSet!!.values = forSaleValues

                soldBarSet =  chart.data.getDataSetByIndex(2) as BarDataSet
                soldBarSet!!.values = soldValues

                chart.data.setHighlightEnabled(true)
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
            } else {

                // Set up line chart data
                setUpLineChartData(supplyValues)

                // create bar data set
                forSaleBarSet =  BarDataSet(forSaleValues, "Bar Chart Data For Sale")
                soldBarSet = BarDataSet(soldValues, "Bar Chart Data Sold")

                // Bars use the right axis, so listing counts scale independently of the supply
                // values on the left.
                forSaleBarSet!!.axisDependency = YAxis.AxisDependency.RIGHT
                soldBarSet!!.axisDependency = YAxis.AxisDependency.RIGHT

                forSaleBarSet!!.color = ContextCompat.getColor(context, R.color.months_of_supply_sale_blue)
                soldBarSet!!.color = ContextCompat.getColor(context, R.color.months_of_supply_sold_red)

                barChartData = BarData(forSaleBarSet, soldBarSet).apply {
                    setValueTextSize(9.0f)
                    setDrawValues(false)
                    barWidth = 0.2f
                }

                val groupSpace = 0.1f
                val barSpace = 0f
                // Fixed at 0.32 here; updateChart regroups with 0.36 for the longer periods.
                val barWidth = 0.32f

                barChartData!!.groupBars(0f, barWidth, barSpace +groupSpace)

                // Only the line goes into the chart here; bars join when updateChart sees the
                // switch on.
                combinedData.setData(lineChartData)
                chart?.data = combinedData
                chart?.data?.setHighlightEnabled(true)

            }

            chart?.invalidate()
        }
    }

    /**
     * Entry point; it must be called once before the listeners it installs can call updateChart.
     */
    fun setDetails(monthsOfSupply: MonthsOfSupplyResponse) {

        response = monthsOfSupply

        // The heading is replaced only when a zip is present: a bold label followed by "in" and
        // the zip.
        if (monthsOfSupply.zip !=null) {
            headingText?.apply {
                text = Html.fromHtml("<B>${resources.getString(R.string.label_months_of_supply)}</B> in ${response?.zip}")
            }
        }

        // Fills the disclaimer resource with a licensing link and today's date, then makes the
        // link clickable without underlines.
        disclaimerText?.text = HtmlCompat.fromHtml(String.format(context.getString(R.string.price_history_disclaimer), "https://www.listings.example/licensing",DateUtil.getTodayDate()), 0)

        Utility.stripUnderlines(disclaimerText!!)
        disclaimerText?.movementMethod = LinkMovementMethod.getInstance()

        chart?.description?.isEnabled = false

        // All touch input is off, so the drag, scale and highlight settings below have no effect
        // on gestures.
        chart?.setTouchEnabled(false)

        chart?.isDragEnabled = true
        chart?.isScaleEnabled = true
        chart?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        chart?.setGridBackgroundColor(ContextCompat.getColor(context, R.color.white))
        chart?.setPinchZoom(false)
        chart?.setDrawGridBackground(true)
        chart?.setMaxHighlightDistance(300.0f)

        val xAxis = chart?.xAxis

        xAxis?.textColor = ContextCompat.getColor(context, R.color.z_black)
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.setDrawGridLines(true)
        xAxis?.axisLineColor = Color.BLACK
        xAxis?.setAvoidFirstLastClipping(false)

        val axisLeft = chart?.axisLeft
        axisLeft?.textColor = ContextCompat.getColor(context, R.color.z_black)
        axisLeft?.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisLeft?.setDrawGridLines(true)
        axisLeft?.setDrawZeroLine(true)
        axisLeft?.axisLineColor = Color.BLACK
        // Both axes start at zero, so supply and bar counts are never drawn from a negative
        // baseline.
        axisLeft?.axisMinimum = 0f
        // Asks for about four labels without forcing the count, so the library may round to tidier
        // steps.
        axisLeft?.setLabelCount(4, false)
        axisLeft?.valueFormatter = YAxisValueFormatter()

        val axisRight : YAxis? = chart?.axisRight
        axisRight?.textColor = ContextCompat.getColor(context, R.color.z_black)
        axisRight?.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisRight?.setDrawGridLines(false)
        axisRight?.setDrawZeroLine(true)
        axisRight?.axisLineColor = Color.BLACK
        axisRight?.axisMinimum = 0f
        // The right axis starts hidden; updateChart enables it when the switch is on.
        chart?.axisRight?.isEnabled = false
        axisRight?.valueFormatter = YAxisValueFormatter()

        val legend = chart?.legend

        legend?.isEnabled = false

        // A 3000 ms animation on both axes.
        chart?.animateXY(3000, 3000)
        chart?.invalidate()
        // don't forget to refresh the drawing

        setData(TWO_YEARS, response!!.getMonthsOfSupplyForMonths(24))

        // Both controls share one handler, because updateChart rereads every control's state on
        // each change.
        filterGroup?.setOnCheckedChangeListener { _, _ -> updateChart() }

        chartTypeSwitch?.setOnCheckedChangeListener { _, _ -> updateChart() }

    }

    /**
     * Used for both y axes; each label is rounded to one decimal and then truncated to a whole
     * number.
     */
    inner class YAxisValueFormatter : ValueFormatter() {
        private val decimalFormat = DecimalFormat(DECIMAL_FORMAT, DecimalFormatSymbols(Locale.ROOT))

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {

            var result = 0.0
            val strDecimal = decimalFormat.format(value)
            try {
                result = strDecimal.toDouble()
            } catch (e: Exception) {
                //do nothing
            }
            return result.toInt().toString()
        }

        override fun getPointLabel(entry: Entry?): String {
            // Same round-then-truncate as axis labels, but without a fallback if parsing fails.
            val strDecimal = decimalFormat.format(entry?.y) // e.g. entry.getY() - 23.4343
            return strDecimal.toDouble().toInt().toString()
        }
        override fun getBarLabel(barEntry: BarEntry?): String {
            val strDecimal = decimalFormat.format(barEntry?.y) // e.g. entry.getY() - 23.4343
            return strDecimal.toDouble().toInt().toString()
        }
    }

}
