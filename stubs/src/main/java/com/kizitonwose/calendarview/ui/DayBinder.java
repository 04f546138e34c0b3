/*
 * Stand-in for com.github.kizitonwose:CalendarView, which no registry here serves: makes a holder
 * for each day cell view and fills it with a day.
 */
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {

    T create(View view);

    void bind(T container, CalendarDay day);
}
