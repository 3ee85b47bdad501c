// Stand-in for material-calendarview 2.x's format.MonthArrayTitleFormatter
// (see ../MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview.format

import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * "<month label> <year>", the labels from January on; fewer than 12 throws.
 */
class MonthArrayTitleFormatter(monthLabels: Array<out CharSequence>?) : TitleFormatter {
    private val etiquetas: Array<out CharSequence> =
        requireNotNull(monthLabels) { "Label array cannot be null" }

    init {
        require(etiquetas.size >= 12) { "Label array is too short" }
    }

    override fun format(day: CalendarDay): CharSequence = "${etiquetas[day.month - 1]} ${day.year}"
}
