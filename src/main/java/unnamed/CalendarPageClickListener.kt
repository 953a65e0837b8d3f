/*
 * Steps a date range calendar's month pager one page per tap: direction 0 goes back, any other
 * value goes forward, and the pager stays put at either end.
 */
package unnamed

import android.view.View

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView

class CalendarPageClickListener(val calendarView: DateRangeCalendarView,val direction:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(direction){
            0->{
                var previousPosition = calendarView.vpCalendar.currentItem - 1
                if (previousPosition > -1) {
                    calendarView.vpCalendar.currentItem = previousPosition
                }
            }
            else->{
                val nexPosition = calendarView.vpCalendar.currentItem + 1
                // Forward stops at the last visible month: with 12 months, item 11 gives 12, which
                // fails the check, so nothing changes.
                if (nexPosition < calendarView.mDateRangeCalendarManager.visibleMonthDataList.size) {
                    calendarView.vpCalendar.currentItem = nexPosition
                }
            }
        }
    }
}
