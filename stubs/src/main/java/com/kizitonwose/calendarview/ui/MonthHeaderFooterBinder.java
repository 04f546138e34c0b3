/*
 * Stand-in for com.github.kizitonwose:CalendarView, which no registry here serves: makes a holder
 * for each month header view and fills it with its month.
 */
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarMonth;

public interface MonthHeaderFooterBinder<T extends ViewContainer> {

    T create(View view);

    void bind(T container, CalendarMonth month);
}
