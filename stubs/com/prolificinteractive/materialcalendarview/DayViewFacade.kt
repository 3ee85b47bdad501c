// Stand-in for material-calendarview 2.x's DayViewFacade (see MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview

import android.graphics.drawable.Drawable

/**
 * What decorators set on a day: the drawable that is its background as given (a state-list
 * drawable picks by the day's states), and spans over its number. Later decorators replace the
 * drawable and add to the spans.
 */
class DayViewFacade internal constructor() {
    internal var selectionDrawable: Drawable? = null
        private set
    internal val spans = ArrayList<Any>()

    fun setSelectionDrawable(drawable: Drawable) {
        selectionDrawable = drawable
    }

    fun addSpan(span: Any) {
        spans.add(span)
    }
}
