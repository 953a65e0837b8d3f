/*
 * Shows a line chart of median sale price per square foot for one zip code, inside a LinearLayout
 * that inflates its binding when constructed. setDetails stores the response, fills the heading
 * and disclaimer, and sets up the chart's axes and styling. It then wires the filter radio group
 * so each choice calls setData with a slice of points from the stored response. setData turns
 * those points into entries at x positions 0, 1, 2 and so on, and installs an x-axis formatter
 * that maps positions onto labels. It updates the existing data set, or builds a new one on first
 * load. setDetails must run before any filter change, since the listener and the stored response
 * come from it.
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
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.rentalia.R
import com.rentalia.databinding.LayoutMedianSalesViewBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.ixmemex.xomeservices.models.red.EventInfoMedian
import com.ixmemex.xomeservices.models.red.MedianSalesResponse
import java.text.DecimalFormat

class MedianSalesView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init and read with safe calls everywhere, so chart setup quietly does nothing if
     * it is null; only the disclaimer's !! would throw.
     */
    var layoutMedianSalesView: LayoutMedianSalesViewBinding? = null
    /**
     * Kept so the radio listener and setData can ask for points and labels after setDetails
     * returns; setData's label lookup uses !!, so it must be set by then.
     */
    var medianSales: MedianSalesResponse? = null

    init {
        // attachToParent is true, so the inflated layout becomes this view's child.
        layoutMedianSalesView = LayoutMedianSalesViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object

    /**
     * Formats values as whole dollars with thousands separators; the "$" is a literal in the
     * pattern, so 1234.6 shows as "$1,235".
     */
    class YAxisValueFormatter : ValueFormatter() {
        private val decimalFormat = DecimalFormat("$###,##0")

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return decimalFormat.format(value);
        }

        override fun getBarLabel(barEntry: BarEntry?): String {
            return decimalFormat.format(barEntry?.y);
        }

        override fun getPointLabel(entry: Entry?): String {
            return decimalFormat.format(entry?.y);
        }

    }

    /**
     * Puts baseUrl into the string resource's placeholder and parses the result as HTML. The
     * movement method set last makes the links respond to taps rather than only render.
     */
    private fun setPoweredByXomeDisclaimer(baseUrl: String) {
        val disclaimerContent = String.format(context.getString(R.string.powered_by_xome_disclaimer), baseUrl)

        layoutMedianSalesView?.poweredByXomeDisclaimerTextView?.text =
            HtmlCompat.fromHtml(disclaimerContent, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Remove the underline styling from the links
        Utility.stripUnderlines(layoutMedianSalesView?.poweredByXomeDisclaimerTextView!!)

        layoutMedianSalesView?.poweredByXomeDisclaimerTextView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Entry point: must be called before the radio group can load any data, because it both stores
     * the response and attaches the listener.
     */
    fun setDetails(medianSales: MedianSalesResponse) {
        this.medianSales = medianSales
        layoutMedianSalesView?.medianSalesHeading?.text =
            Html.fromHtml("<B>" + resources.getString(R.string.median_sales_price_per_sq_ft) + "</B> in " + this.medianSales?.zip)

        setPoweredByXomeDisclaimer("https://www.realty-portal.example/pages/disclosures")

        //Disable description
        layoutMedianSalesView?.medianSalesGraph?.description?.isEnabled = false

        // scaling can now only be done on x- and y-axis separately
        layoutMedianSalesView?.medianSalesGraph?.setPinchZoom(false)

        // disable touch gestures
        layoutMedianSalesView?.medianSalesGraph?.setTouchEnabled(false);

        // enable scaling and dragging
        layoutMedianSalesView?.medianSalesGraph?.isDragEnabled = true
        layoutMedianSalesView?.medianSalesGraph?.setScaleEnabled(true)

        layoutMedianSalesView?.medianSalesGraph?.setDrawGridBackground(true)

        layoutMedianSalesView?.medianSalesGraph?.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        layoutMedianSalesView?.medianSalesGraph?.setGridBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // The distance is in dp and limits how far from a point a touch may still highlight it.
        layoutMedianSalesView?.medianSalesGraph?.setMaxHighlightDistance(300.0f)

        val x = layoutMedianSalesView?.medianSalesGraph?.xAxis

        x?.textColor = ContextCompat.getColor(context, R.color.z_black)
        x?.position = XAxis.XAxisPosition.BOTTOM
        x?.setAvoidFirstLastClipping(false);
        x?.setDrawGridLines(true)
        x?.axisLineColor= Color.BLACK
        x?.resetAxisMinimum()
        // Matches the first entry's x position of 0, so the first point sits on the left edge.
        x?.axisMinimum=0F

        val y = layoutMedianSalesView?.medianSalesGraph?.axisLeft

        y?.textColor = ContextCompat.getColor(context, R.color.z_black)
        y?.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        y?.setDrawGridLines(true)
        y?.axisLineColor= Color.BLACK

        // Granularity 1 keeps y-axis labels at least one dollar apart. A minimum of 0 anchors the
        // axis at zero, which the fill formatter later reads.
        y?.granularity = 1F
        y?.axisMinimum=0F
        y?.valueFormatter=YAxisValueFormatter()

        val rightYaxis = layoutMedianSalesView?.medianSalesGraph?.axisRight
        rightYaxis?.isEnabled = false

        layoutMedianSalesView?.medianSalesGraph?.legend?.isEnabled = false

        // Animates both axes over 2000 ms. The chart has no data yet at this point; setData fills
        // it when the default filter is checked below.
        layoutMedianSalesView?.medianSalesGraph?.animateXY(2000,2000)
        layoutMedianSalesView?.medianSalesGraph?.invalidate()

        // Picks the key by comparing the button's visible text with string resources, so a button
        // matching none of them falls to key 3, which is 24 months. For example, text equal to the
        // 1y string gives key 1, then 12 months.
        layoutMedianSalesView?.medianSalesFilterItems?.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)
            val filterKey = when(radio.text.toString()) {
                context.getString(R.string.median_sales_filter_all) -> { 5 }
                context.getString(R.string.median_sales_filter_3y) -> { 0 }
                context.getString(R.string.median_sales_filter_1y) -> { 1 }
                context.getString(R.string.median_sales_filter_6m) -> { 6 }
                else -> { 3 }
            }
            // The key picks how many monthly points are shown
            val months = when (filterKey) { 5 -> Int.MAX_VALUE; 0 -> 36; 1 -> 12; 6 -> 6; else -> 24 }
            // orEmpty turns a null response or result into an empty list, which setData reports
            // with a toast instead of drawing.
            setData(filterKey, this.medianSales?.getRequestedPointsInMonths(months).orEmpty())
        }
        // Checking after the listener is set loads the default filter's data
        layoutMedianSalesView?.medianSalesFilterItems?.check(R.id.median_sales_filter_2y_label)
    }

    /**
     * Draws the given points; filterKey is used only to fetch matching axis labels from the stored
     * response.
     */
    fun setData(filterKey: Int, medianSales: List<EventInfoMedian>) {
        if (medianSales.isEmpty()) {
            Toast.makeText(context, "Error occurred", Toast.LENGTH_SHORT).show()
        } else {
            val values = ArrayList<Entry>()
            // Labels come from the stored response, not from the list passed in, so their count
            // can differ from the number of points.
            val labels = this.medianSales?.getRequestedPointsLabel(filterKey, medianSales)!!

            // Shows at most 6 x labels; 4 labels give a count of 4. Passing false lets the library
            // place them rather than forcing exact positions.
            if (labels.size < 6) {
                layoutMedianSalesView?.medianSalesGraph?.xAxis?.setLabelCount(labels.size, false);
            } else {
                layoutMedianSalesView?.medianSalesGraph?.xAxis?.setLabelCount(6, false);
            }

            layoutMedianSalesView?.medianSalesGraph?.xAxis?.setCenterAxisLabels(false)

            // Add values to a graph
            var i = 0
            // x is the point's position in the list, not its date; the date rides along as the
            // entry's data object.
            for (median in medianSales) {
                values.add(Entry(i.toFloat(), median.pricePerSqFt.toFloat(), median.date))
                i += 1
            }

            layoutMedianSalesView?.medianSalesGraph?.xAxis?.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // mAxisRange is max minus min, which with a minimum of 0 is the last index, so
                    // this is the label's fraction along the axis.
                    val sectorSize = (value / axis!!.mAxisRange)

                    // Maps that fraction onto the label list. Example: 12 points give a range of
                    // 11, and 6 labels are shown; a label at 5.5 gives 0.5, and 6 × 0.5 picks
                    // labels[3]. At the axis end the fraction is 1, which gives index labels.size and so an
                    // empty label.
                    if(labels.size > (labels.size * sectorSize).toInt() && (labels.size * sectorSize).toInt() >= 0) {
                        return labels[(labels.size * sectorSize).toInt()]
                    }

                    return ""
                }
            }

            val medianSaleGraphSet = layoutMedianSalesView?.medianSalesGraph?.data

            // On later filter changes the existing set is reused, so styling from first load is
            // kept. Both notify calls are needed so the data and the chart recompute their bounds
            // for the new values.
            if (medianSaleGraphSet != null && layoutMedianSalesView?.medianSalesGraph?.data?.dataSetCount!! > 0) {
                (layoutMedianSalesView?.medianSalesGraph?.data?.getDataSetByIndex(0) as LineDataSet).values = values

                layoutMedianSalesView?.medianSalesGraph?.data?.isHighlightEnabled = true
                layoutMedianSalesView?.medianSalesGraph?.data?.notifyDataChanged()
                layoutMedianSalesView?.medianSalesGraph?.notifyDataSetChanged()

            } else {
                // First load only: builds and styles the single data set.
                val set1 = LineDataSet(values, "Median Sales Graph")
                set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                set1.cubicIntensity = 0.2f
                set1.setDrawFilled(true)
                set1.setDrawCircles(true)
                set1.lineWidth = 1.8f
                set1.circleRadius = 3f
                set1.setCircleColor(Color.BLACK)
                // Customizing the line
                set1.highLightColor = Color.rgb(244, 117, 117)
                set1.color = ContextCompat.getColor(context, R.color.graph_stroke_outline)
                set1.fillColor = ContextCompat.getColor(context, R.color.graph_fill_transparant)
                set1.fillAlpha = 80

                set1.setDrawHorizontalHighlightIndicator(true)
                // Fill down to the left axis minimum
                set1.fillFormatter = IFillFormatter { _, _ ->
                    layoutMedianSalesView?.medianSalesGraph?.axisLeft?.axisMinimum!!
                }

                val data = LineData(set1)
                data.setValueTextSize(9f)
                // Point values are hidden, so the text size above has no visible effect while
                // drawing stays off.
                data.setDrawValues(false)

                layoutMedianSalesView?.medianSalesGraph?.data = data
                layoutMedianSalesView?.medianSalesGraph?.data?.isHighlightEnabled = true

            }

            layoutMedianSalesView?.medianSalesGraph?.invalidate()
        }

        // Runs on both branches, so the chart is also redrawn when the list was empty.
        layoutMedianSalesView?.medianSalesGraph?.invalidate();
    }
}
