// Stand-in for material-calendarview 2.x's DayViewDecorator (see MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview

/** Decorates, through a DayViewFacade, the days for which shouldDecorate is true. */
interface DayViewDecorator {
    fun shouldDecorate(day: CalendarDay): Boolean
    fun decorate(view: DayViewFacade)
}
