/*
 * Holds median sale events for one address and turns them into chart points with matching axis
 * labels. getRequestedPointsInMonths takes the last events of the list, and
 * getRequestedPointsLabel formats the dates of those points, parsed as GMT "yyyy-MM-dd", either
 * per month or as distinct years.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the constructor can be called with no arguments, and events
 * then starts as an empty list.
 */
@Parcelize
data class MedianSalesResponse(val city: String?=null,
                               val evaluatedOn: String = "",
                               val events: List<EventInfoMedian> = listOf(),
                               val state: String?=null,
                               val streetAddress: String?=null,
                               val zip: String = ""):Parcelable {
    // Parses a "yyyy-MM-dd" date in GMT; falls back to the current date when parsing fails
    private fun formatDate(dateTimeStamp : String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        var outputDate = Date()
        try {
            outputDate = format.parse(dateTimeStamp)
        }
        catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return outputDate
    }

    private fun formatWith(fatternFormat: String, dateTimeStamp: Date): String {
        return SimpleDateFormat(fatternFormat, Locale.US).format(dateTimeStamp)
    }

    /**
     * Returns a reversed copy, so the last element of events comes first and events itself stays
     * unchanged.
     */
    private fun getEventsData(): List<EventInfoMedian> {
        val eventsList = events
        return  eventsList.reversed()
    }

    fun getHistoricalValueMonthYearUsingDate(timestamp: String): String {
        return formatWith("MMM yy", formatDate(timestamp))
    }
    fun getHistoricalYearUsingDate(dateInfo: String): String {
        return formatWith("yyyy", formatDate(dateInfo))
    }

    /**
     * Returns the last requestedMonths events in their original order. With events [a, b, c, d]
     * and 2 requested, the reversed list yields d and then c, and inserting each at index 0 gives
     * [c, d]. A count of zero or less returns an empty list.
     */
    fun getRequestedPointsInMonths(requestedMonths: Int): List<EventInfoMedian> {
        val historyPoints: List<EventInfoMedian> = getEventsData()
        val requestedHistoryPoints: MutableList<EventInfoMedian> = ArrayList()

        for (historyPoint in historyPoints) {
            if (requestedHistoryPoints.size >= requestedMonths) {
                break
            }
            requestedHistoryPoints.add(0, historyPoint)
        }

        return requestedHistoryPoints
    }
    /**
     * For one or two years, every point gets its own "MMM yy" label in input order. Any other
     * count walks the points from last to first and keeps distinct years, prepending each one,
     * until numberOfYears are held. Points from 2019, 2020, 2020 and 2021 give [2019, 2020, 2021]
     * for 3 and [2020, 2021] for 2.
     */
    fun getRequestedPointsLabel(numberOfYears: Int, historyPointsData: List<EventInfoMedian>): List<String> {
        val historyYearPoints: MutableList<String> = ArrayList()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        when (numberOfYears) {
            ONE_YEAR -> {
                val sortedHistoryPoints: List<EventInfoMedian> = historyPointsData
                for (historyPoint in sortedHistoryPoints) {
                    val historicalYear = getHistoricalValueMonthYearUsingDate(historyPoint.date)
                    historyYearPoints += historicalYear
                }
            }

            TWO_YEAR -> {
                val sortedHistoryPoints: List<EventInfoMedian> = historyPointsData
                for (historyPoint in sortedHistoryPoints) {
                    val historicalYear = getHistoricalValueMonthYearUsingDate(historyPoint.date)
                    historyYearPoints += historicalYear
                }
            }

            else -> {
                val sortedHistoryPoints: List<EventInfoMedian> = historyPointsData.reversed()
                for (historyPoint in sortedHistoryPoints) {
                    val historicalYear = getHistoricalYearUsingDate(historyPoint.date)
                    if (!historyYearPoints.contains(historicalYear) && historyYearPoints.size < numberOfYears) {
                        historyYearPoints.add(0, historicalYear)
                    }
                }
            }
        }
        return historyYearPoints
    }
    /**
     * ONE_YEAR and TWO_YEAR select the per-month label branches.
     */
    companion object {
        private const val START_INDEX = 0
        private const val ONE_YEAR = 1
        private const val TWO_YEAR = 2
    }
}
