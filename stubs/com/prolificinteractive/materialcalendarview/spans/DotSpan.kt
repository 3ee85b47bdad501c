// Stand-in for material-calendarview 2.x's spans.DotSpan (see ../MaterialCalendarView.kt).
package com.prolificinteractive.materialcalendarview.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * Draws a dot of the given radius and colour under the text (0 keeps the text's colour).
 */
class DotSpan(private val radius: Float, private val color: Int) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        val anterior = paint.color
        if (color != 0) paint.color = color
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint)
        paint.color = anterior
    }
}
