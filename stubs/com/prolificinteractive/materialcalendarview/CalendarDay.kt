// Stand-in for material-calendarview 2.x's com.prolificinteractive.materialcalendarview.CalendarDay
// (see MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview

import java.time.LocalDate

/**
 * A day of the calendar; months are 1-based (1 = January), as in 2.x. Equal when year, month and
 * day are.
 */
class CalendarDay private constructor(val date: LocalDate) {
    val year: Int get() = date.year
    val month: Int get() = date.monthValue

    override fun equals(other: Any?): Boolean = other is CalendarDay && other.date == date
    override fun hashCode(): Int = date.hashCode()

    companion object {
        @JvmStatic
        fun today(): CalendarDay = CalendarDay(LocalDate.now())

        /** Throws java.time.DateTimeException for a day that does not exist. */
        @JvmStatic
        fun from(year: Int, month: Int, day: Int): CalendarDay = CalendarDay(LocalDate.of(year, month, day))
    }
}
