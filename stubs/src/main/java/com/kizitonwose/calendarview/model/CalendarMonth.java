/*
 * Stand-in for com.github.kizitonwose:CalendarView, which no registry here serves: one month page
 * of the calendar.
 */
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

public final class CalendarMonth {

    private final YearMonth mYearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        mYearMonth = yearMonth;
    }

    public YearMonth getYearMonth() {
        return mYearMonth;
    }

    public int getYear() {
        return mYearMonth.getYear();
    }

    /**
     * 1 for January to 12 for December.
     */
    public int getMonth() {
        return mYearMonth.getMonthValue();
    }
}
