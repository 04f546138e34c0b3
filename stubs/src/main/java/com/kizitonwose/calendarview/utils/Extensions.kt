/*
 * Stand-in for com.github.kizitonwose:CalendarView, which no registry here serves: the month a
 * date falls in.
 */
package com.kizitonwose.calendarview.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
