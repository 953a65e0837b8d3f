// Stand-in for the calendar date-range picker library (com.archit.calendardaterangepicker; no
// registry serves it): a month grid where the first tap picks the start day and the second the
// end day, reported through CalendarListener.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateRangeCalendarView extends LinearLayout {
    private static final int SELECTED = Color.rgb(0x1E, 0x6F, 0xB8);
    private static final int IN_RANGE = Color.rgb(0xC6, 0xDD, 0xF2);

    private final Calendar month = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private CalendarListener listener;
    private TextView title;
    private GridLayout days;

    public DateRangeCalendarView(Context context) {
        super(context);
        build();
    }

    /**
     * The AttributeSet only reaches LinearLayout here, so the library's own XML styling attributes
     * for the calendar, such as its colours and fonts, have no effect in this stub.
     */
    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build();
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build();
    }

    private void build() {
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(getContext());
        previous.setText("<");
        previous.setOnClickListener(v -> showMonth(-1));
        title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        Button next = new Button(getContext());
        next.setText(">");
        next.setOnClickListener(v -> showMonth(1));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);
        days = new GridLayout(getContext());
        days.setColumnCount(7);
        addView(days);
        render();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /** Clears the chosen days. */
    public void resetAllSelectedViews() {
        start = null;
        end = null;
        render();
    }

    /** Shows the range as chosen, on the start day's month; the listener is not told. */
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        start = day(startDate);
        end = day(endDate);
        month.setTimeInMillis(start.getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    private void showMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        render();
    }

    /** A first tap, or a tap once a range is complete or before the start, begins a new range. */
    void onDayClicked(Calendar day) {
        if (start == null || end != null || day.before(start)) {
            start = day;
            end = null;
            render();
            if (listener != null) {
                listener.onFirstDateSelected((Calendar) start.clone());
            }
        } else {
            end = day;
            render();
            if (listener != null) {
                listener.onDateRangeSelected((Calendar) start.clone(), (Calendar) end.clone());
            }
        }
    }

    private void render() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        days.removeAllViews();
        String[] names = {"S", "M", "T", "W", "T", "F", "S"};
        for (String name : names) {
            days.addView(cell(name));
        }
        Calendar cursor = (Calendar) month.clone();
        for (int i = Calendar.SUNDAY; i < cursor.get(Calendar.DAY_OF_WEEK); i++) {
            days.addView(cell(""));
        }
        int last = cursor.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= last; d++) {
            cursor.set(Calendar.DAY_OF_MONTH, d);
            Calendar day = day(cursor);
            TextView view = cell(String.valueOf(d));
            if (day.equals(start) || day.equals(end)) {
                view.setBackgroundColor(SELECTED);
                view.setTextColor(Color.WHITE);
            } else if (start != null && end != null && day.after(start) && day.before(end)) {
                view.setBackgroundColor(IN_RANGE);
            }
            view.setOnClickListener(v -> onDayClicked(day));
            days.addView(view);
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.height = (int) (40 * getResources().getDisplayMetrics().density);
        view.setLayoutParams(params);
        return view;
    }

    private static Calendar day(Calendar source) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return day;
    }
}
