/*
 * Callbacks the calendar presenter uses to redraw single days, scroll to a month and toggle the
 * all-dates title.
 */
package ru.selvatra.android.presentation.mvp.main.news

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

import ru.selvatra.android.presentation.mvp.base.BaseView

interface ICalendarView: BaseView {

    fun updateDateState(date: LocalDate)

    fun scrollToMonth(month: YearMonth)

    fun setAllDatesTitleActive()

    fun setAllDatesTitlePassive()
}
