// Stand-in for the calendar date-range picker library (com.archit.calendardaterangepicker; no
// registry serves it): a month grid where the first tap picks the start day and the second the
// end day, reported through CalendarListener.
package com.archit.calendardaterangepicker.customviews;

import java.util.Calendar;

public interface CalendarListener {
    void onFirstDateSelected(Calendar startDate);

    void onDateRangeSelected(Calendar startDate, Calendar endDate);
}
