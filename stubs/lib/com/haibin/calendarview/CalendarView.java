// Stand-in for com.haibin.calendarview 3.x: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A month calendar: the platform's month grid, with a line under it listing the marked days.
 * Picking a day reports it (month 1-12) to the select listener, and a new year to the year listener.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final TextView schemeText;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private int shownYear = getCurYear();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        android.widget.CalendarView grid = new android.widget.CalendarView(context);
        grid.setOnDateChangeListener((view, year, month, day) -> {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month + 1);
            calendar.setDay(day);
            if (year != shownYear) {
                shownYear = year;
                if (yearListener != null) {
                    yearListener.onYearChange(year);
                }
            }
            if (selectListener != null) {
                selectListener.onCalendarSelect(calendar, true);
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        schemeText = new TextView(context);
        schemeText.setPadding(24, 8, 24, 8);
        addView(schemeText);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Replaces the marked days and lists them, in date order, under the grid. */
    public void setSchemeDate(Map<String, Calendar> map) {
        StringBuilder sb = new StringBuilder();
        for (Calendar c : new TreeMap<>(map == null ? new HashMap<String, Calendar>() : map).values()) {
            sb.append(sb.length() == 0 ? "有日志：" : "、")
                    .append(String.format(java.util.Locale.US, "%d-%02d-%02d",
                            c.getYear(), c.getMonth(), c.getDay()));
        }
        schemeText.setText(sb);
    }
}
