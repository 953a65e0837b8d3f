/*
 * Turns chart x positions into axis labels from a supplied list, picking which positions get
 * labels from the filter type and leaving the others blank.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.round

class MonthsOfSupplyLabelFormatter(
        private val filterType: Int,
        private val labels: List<String>?
) : ValueFormatter() {

    override fun getFormattedValue(valueOriginal: Float): String {
        val value = valueOriginal/12
        val result = round(value).toInt()

        var index = result

        // Filter 2 labels every third position (x=9 gives labels[3], x=10 gives blank) and filter
        // 1 every second; any other type uses rounded x/12, so x=40 gives index 3.
        when(filterType) {

            2 -> {
                if (valueOriginal.toInt() % 3 != 0) {
                    return ""
                }
                index = (valueOriginal / 3).toInt()
            }

            1 -> {
                if (valueOriginal.toInt() % 2 != 0) {
                    return ""
                }
                index = (valueOriginal / 2).toInt()
            }
        }

        if (labels!!.size > index && index >= 0){
            return labels[index]
        }
        return ""
    }
}
