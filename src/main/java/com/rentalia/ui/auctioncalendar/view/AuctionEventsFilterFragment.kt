/*
 * Shows a filter dialog where the user picks a date range and an event type for an event search.
 * The dialog edits a working copy of the search criteria and never changes the copy it was given.
 * newInstance puts the incoming criteria into the arguments. onCreate reads them back, lets saved
 * state take priority, and makes the working copy. onCreateView then fills the labels and the
 * calendar from that copy. After that, the calendar callbacks, updateDateRange and
 * onSortTypeChanged all write to the same criteria object.
 */
package com.rentalia.ui.auctioncalendar.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.rentalia.R
import com.rentalia.ui.SuperDialogFragment
import com.rentalia.ui.auction.EventSortDialogFragment
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.EventSearchCriteria
import com.ixmemex.xomeservices.models.red.EventType

import java.util.Calendar

import kotlin.jvm.JvmStatic

import unnamed.AuctionEventsFilterClickListener

class AuctionEventsFilterFragment : SuperDialogFragment(), EventSortDialogFragment.OnSortChangedListener {

    /**
     * Every view lookup in this class goes through rootView, so the lookups do nothing until
     * onCreateView has run.
     */
    var rootView: View? = null
    /**
     * Event type labels, indexed by the same positions used by setAuctionTypeFromPosition and
     * updateEventTypeText.
     */
    var eventTypes: Array<String>? = null
    private var initialCriteria: EventSearchCriteria? = null
    /**
     * The working copy that every edit in this dialog writes to.
     */
    var criteria: EventSearchCriteria? = null
    var calendarView: DateRangeCalendarView? = null
    var applyButton: Button? = null

    companion object {
        const val EVENT_SEARCH_CRITERIA_KEY = "event_search_criteria"
        const val EVENT_SEARCH_VALUE_FILTER = "event_search_value_filter"

        @JvmStatic
        fun newInstance(eventSearchCriteria: EventSearchCriteria?): AuctionEventsFilterFragment {
            val fragment = AuctionEventsFilterFragment()
            val args = Bundle()

            // A null criteria is stored as null, and onCreate then falls back to
            // EventSearchCriteria.newInstance().
            args.putSerializable(EVENT_SEARCH_CRITERIA_KEY, eventSearchCriteria)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read first so that a saved bundle checked afterwards can override them.
        arguments?.let {
            initialCriteria = it.getSerializable(EVENT_SEARCH_CRITERIA_KEY) as EventSearchCriteria?
        }
        // A saved bundle holding the criteria key replaces whatever the arguments supplied.
        if (savedInstanceState != null && savedInstanceState.containsKey(EVENT_SEARCH_CRITERIA_KEY)) {
            initialCriteria = savedInstanceState.getSerializable(EVENT_SEARCH_CRITERIA_KEY) as EventSearchCriteria?
        }

        try {
            // The copy keeps edits away from initialCriteria. With no initial criteria the filter
            // starts from the calendar's default search, so the dates and type picked are kept.
            criteria = initialCriteria?.clone() as EventSearchCriteria? ?: EventSearchCriteria.newInstance()
        } catch (e: Exception) {
            // criteria stays unset if the copy fails
        }
    }

    /**
     * Each clickable view gets its own listener instance, and the instances are told apart only by
     * the second argument, 0 to 3.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_event_filter, container, false)
        eventTypes = resources.getStringArray(R.array.filter_event_type)

        applyButton = rootView?.findViewById(R.id.apply)
        applyButton?.setOnClickListener(AuctionEventsFilterClickListener(this, 0))
        rootView?.findViewById<View>(R.id.event_type_layout)?.setOnClickListener(AuctionEventsFilterClickListener(this, 1))

        rootView?.findViewById<TextView>(R.id.dateRangeHeader)?.typeface = Typeface.DEFAULT_BOLD

        calendarView = rootView?.findViewById(R.id.calendar)
        calendarView?.setCalendarListener(object : CalendarListener {
            // Both ends are stored before the check below. If they format to the same string, for
            // example when the same day is tapped twice, the calendar is cleared and both labels
            // fall back to the placeholder. The apply button is still enabled in that case.
            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                val startCal = DateUtil.getFormattedAuctionEventDate(startDate)
                val endCal = DateUtil.getFormattedAuctionEventDate(endDate)
                updateDateRange(startCal, endCal)
                if (startCal.equals(endCal, true)) {
                    calendarView?.resetAllSelectedViews()
                    updateDateRange(null, null)
                }
                applyButton?.state(true)
            }

            // Only the start is known at this point, so the end is cleared and apply stays dimmed
            // until a second date arrives.
            override fun onFirstDateSelected(startDate: Calendar) {
                val startCal = DateUtil.getFormattedAuctionEventDate(startDate)
                updateDateRange(startCal, null)
                applyButton?.state(false)
            }

        })

        rootView?.findViewById<ImageView>(R.id.cancel_button)?.setOnClickListener(AuctionEventsFilterClickListener(this, 2))
        rootView?.findViewById<TextView>(R.id.clear_all_button)?.setOnClickListener(AuctionEventsFilterClickListener(this, 3))

        // The labels show the copied criteria before the calendar is touched. updateDateRange
        // writes the same values back into criteria, so nothing changes.
        updateEventTypeText()
        updateDateRange(criteria?.startDate, criteria?.endDate)

        //load initial date range selection
        val startDate = DateUtil.getFormattedDate(criteria?.startDate, "MM/dd/yyyy")
        val endDate = DateUtil.getFormattedDate(criteria?.endDate, "MM/dd/yyyy")
        // The calendar is preselected only when both stored strings parse as MM/dd/yyyy into a
        // Date. One missing or unparsable end leaves the calendar empty.
        if (startDate != null && endDate != null) {
            val calStart = Calendar.getInstance()!!
            calStart.time = startDate
            val calEnd = Calendar.getInstance()!!
            calEnd.time = endDate
            calendarView?.setSelectedDateRange(calStart, calEnd)
        }

        return rootView
    }

    /**
     * A null value clears that end in criteria and shows the MM/DD/YYYY placeholder in its label.
     */
    fun updateDateRange(startCal: String?, endCal: String?) {
        criteria?.startDate = startCal
        criteria?.endDate = endCal

        val startView = rootView?.findViewById<TextView>(R.id.start_date)
        val endView = rootView?.findViewById<TextView>(R.id.end_date)
        startView?.text = startCal ?: "MM/DD/YYYY"
        endView?.text = endCal ?: "MM/DD/YYYY"
        startView?.typeface = Typeface.DEFAULT_BOLD
        endView?.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Position 0 is stored as null, meaning no type filter. Any other position is mapped through
     * EventType. If that mapping gives null, the result is also null, the same as position 0.
     */
    fun setAuctionTypeFromPosition(position: Int) {
        if (position == 0) { //all
            criteria?.auctionType = null
        } else {
            criteria?.auctionType = EventType.getAuctionType(position)?.getValue()
        }
    }

    /**
     * The position comes from EventSortDialogFragment. The label is refreshed right after criteria
     * changes so the two stay in step.
     */
    override fun onSortTypeChanged(eventSortPosition: Int) {
        setAuctionTypeFromPosition(eventSortPosition)
        updateEventTypeText()
    }

    /**
     * A null auctionType shows label 0. Otherwise the label index is worked out from the stored
     * value by EventType.getEventTypePosition.
     */
    fun updateEventTypeText() {
        if (criteria?.auctionType == null) {
            rootView?.findViewById<TextView>(R.id.event_type_text)?.text = eventTypes?.get(0)
        } else {
            rootView?.findViewById<TextView>(R.id.event_type_text)?.let {
                it.text = eventTypes?.get(EventType.getEventTypePosition(criteria?.auctionType))
            }
        }
    }

    /**
     * A member extension, so it can only be used inside this fragment. Enabled buttons are fully
     * opaque, and disabled ones are drawn at 0.7 alpha.
     */
    fun Button.state(enable: Boolean) {
        isEnabled=enable
        if (enable)
            alpha=1.0f
        else
            alpha=0.7f
    }

    public interface FilterApplyListener {

        fun onApplyFilterSelectedListener(filterCriteria: EventSearchCriteria?, eventType: String?)
    }
}
