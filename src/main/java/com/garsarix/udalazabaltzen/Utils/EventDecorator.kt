package com.garsarix.udalazabaltzen.Utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

/**
 * Pone un punto del color dado debajo de cada uno de los días dados (los días con eventos).
 */
class EventDecorator(private val color: Int, dates: Collection<CalendarDay>) : DayViewDecorator {
    /**
     * Copied into a set so each calendar cell is a constant-time lookup; later changes to the
     * caller's collection do not reach it, and repeated days count once.
     */
    private val dias: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean = dias.contains(day)

    override fun decorate(view: DayViewFacade) {
        // Dot radius of 5 px, in the color given to the constructor.
        view.addSpan(DotSpan(5f, color))
    }
}
