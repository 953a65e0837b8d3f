/*
 * Wraps a list of supply events and derives trailing slices and text labels from it.
 * getMonthsOfSupplyForMonths trims the list to its last entries, and getRequestedPointsLabel turns
 * such a slice into month or year labels. Year labels come from formatDate, which parses
 * yyyy-MM-dd in GMT, followed by formatWith.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthsOfSupplyResponse(var events: List<MonthsOfSupplyEvent>):Parcelable {

    /**
     * Falls back to the current time when the string fails to parse, so a bad date yields this
     * year's label.
     */
    private fun formatDate(dateTimeStamp: String): Date {
        val dateFormat = "yyyy-MM-dd"
        val calendar = SimpleDateFormat(dateFormat, Locale.US)
        calendar.timeZone = TimeZone.getTimeZone("GMT")
        var date = Date()
        try {
            date = calendar.parse(dateTimeStamp)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    private fun formatWith(format: String, date: Date): String {
        val formatter = SimpleDateFormat(format, Locale.US)
        return formatter.format(date)
    }

    fun getHistoricalYearUsingDate(dateInfo: String): String {
        val date = formatDate(dateInfo)
        return formatWith("yyyy", date)
    }

    var zip: String? = null

    /**
     * Walks from the end and inserts at index 0, so the original order is kept: events a,b,c,d
     * with months 2 give c,d, and months 0 or less gives an empty list.
     */
    @Suppress("USELESS_CAST")
    fun getMonthsOfSupplyForMonths(months: Int): List<MonthsOfSupplyEvent> {
        val result: MutableList<MonthsOfSupplyEvent> = mutableListOf<MonthsOfSupplyEvent>()
        events?.let {list->
            with(list) {
                for (item in this.reversed()) {
                    if (result.size >= months) {
                        // stop once the latest months events are collected
                        return result
                    }

                    result.add(0, item)
                }
            }
        }
        return result
    }

    fun getRequestedPointsLabel(numberOfYears: Int, supplyPointsData: List<MonthsOfSupplyEvent>): List<String> {
        Calendar.getInstance().get(Calendar.YEAR)

        val label = ArrayList<String>()

        if (numberOfYears == ONE_YEAR || numberOfYears == TWO_YEARS) {
            supplyPointsData.forEach {
                val calendar = Calendar.getInstance()
                calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(it.date)
                val month = calendar.get(Calendar.MONTH)

                val date = calendar.time
                // Calendar.MONTH is zero-based, so one year keeps February, April and every other
                // month, and two years keep February, May, August and November.
                if (month % (numberOfYears + 1) == 1) {
                    val monthString = SimpleDateFormat("MMM").format(date)
                    label.add(monthString)
                }
            }
        } else {

            // Scans from the last event and adds each new year at the front until numberOfYears
            // distinct years are held. For example, events dated in ascending order across 2019 to
            // 2022 with numberOfYears 3 give 2020, 2021, 2022.
            supplyPointsData.reversed().forEach {
                val eventYear = getHistoricalYearUsingDate(it.date)
                if (!label.contains(eventYear) && label.size < numberOfYears) {
                    label.add(0, eventYear)
                }
            }

            return label
        }
        return label
    }


    companion object {
        private const val ONE_YEAR = 1
        private const val TWO_YEARS = 2
        private const val START_INDEX = 0
    }
}
