// Stand-in for material-calendarview 2.x's format.TitleFormatter (see ../MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview.format

import com.prolificinteractive.materialcalendarview.CalendarDay

/** The month title shown above the grid, for a day of that month. */
fun interface TitleFormatter {
    fun format(day: CalendarDay): CharSequence
}
