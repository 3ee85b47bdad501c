// Stand-in for material-calendarview 2.x's DayViewFacade (see MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview

import android.graphics.drawable.Drawable

/**
 * What decorators set on a day: the drawable shown while it is selected, and spans over its
 * number. Later decorators replace the drawable and add to the spans.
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
