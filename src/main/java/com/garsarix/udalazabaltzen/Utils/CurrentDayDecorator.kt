/*
 * Highlights one chosen day in a MaterialCalendarView. shouldDecorate matches days equal to myDay,
 * and decorate gives those days a selection drawable that is loaded once at construction.
 */
package com.garsarix.udalazabaltzen.Utils

import android.app.Activity
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.garsarix.udalazabaltzen.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CurrentDayDecorator(context: Activity?, currentDay: CalendarDay) : DayViewDecorator {

    /**
     * It is a var, so reassigning it changes which day later shouldDecorate calls match.
     */
    var myDay: CalendarDay
    private val drawable: Drawable?

    init {
        myDay =  currentDay
        // A null Activity throws NullPointerException here. The drawable is loaded once and reused
        // for every matching day.
        drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_ajustes)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == myDay
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(drawable!!)
    }

}
