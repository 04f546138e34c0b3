/*
 * Stand-in for com.github.kizitonwose:CalendarView, which no registry here serves: the holder a
 * binder makes for one day cell or month header view.
 */
package com.kizitonwose.calendarview.ui;

import android.view.View;

public abstract class ViewContainer {

    private final View mView;

    public ViewContainer(View view) {
        mView = view;
    }

    public View getView() {
        return mView;
    }
}
