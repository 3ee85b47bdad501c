// Stand-in for material-calendarview 2.x's format.WeekDayFormatter (see ../MaterialCalendarView.kt).
// The library's uses ThreeTenABP's DayOfWeek; this one java.time's.
package com.prolificinteractive.materialcalendarview.format

import java.time.DayOfWeek

/** The label over a weekday's column. */
fun interface WeekDayFormatter {
    fun format(dayOfWeek: DayOfWeek): CharSequence
}
