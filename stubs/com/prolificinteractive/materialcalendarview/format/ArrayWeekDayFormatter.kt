// Stand-in for material-calendarview 2.x's format.ArrayWeekDayFormatter
// (see ../MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview.format

import java.time.DayOfWeek

/**
 * Weekday labels from Monday to Sunday, exactly 7 or it throws.
 */
class ArrayWeekDayFormatter(weekDayLabels: Array<out CharSequence>?) : WeekDayFormatter {
    private val etiquetas: Array<out CharSequence> = requireNotNull(weekDayLabels) { "Cannot be null" }

    init {
        require(etiquetas.size == 7) { "Array must contain exactly 7 elements" }
    }

    override fun format(dayOfWeek: DayOfWeek): CharSequence = etiquetas[dayOfWeek.value - 1]
}
