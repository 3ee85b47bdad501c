// Stand-in for material-calendarview 2.x's OnDateSelectedListener (see MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview

/** Called when the user chooses a day (selected is true) in a MaterialCalendarView. */
fun interface OnDateSelectedListener {
    fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean)
}
