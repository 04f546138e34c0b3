/*
 * Stand-in for com.github.kizitonwose:CalendarView, which no registry here serves: which month a
 * day cell belongs to, the one shown or a neighbour filling out its first or last week.
 */
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
