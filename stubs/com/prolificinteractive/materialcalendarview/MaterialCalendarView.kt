// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview): only
// 1.4.3, with another API, is served. This package, .format and .spans hold the members the app
// calls, as a plain month grid.
package com.prolificinteractive.materialcalendarview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * One month at a time, starting at today's: a header with the arrows (previous and next month)
 * and the title, the weekday labels from the locale's first day of the week, and six weeks of
 * day cells, of which only the month's own days show. Each day cell is a CheckedTextView with the
 * day's number as text (decorators' spans over it), its CalendarDay as tag and as background the
 * decorators' selection drawable, whichever day is selected (without one, a circle while it is
 * the selected day); a click on it chooses the day: it becomes the selected date and the
 * OnDateSelectedListener is called.
 */
class MaterialCalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var mes: YearMonth = YearMonth.now()
    private var seleccion: CalendarDay? = null
    private var alElegir: OnDateSelectedListener? = null
    private val decoradores = ArrayList<DayViewDecorator>()
    private var formatoTitulo = TitleFormatter { day ->
        DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault()).format(day.date)
    }
    private var formatoSemana = WeekDayFormatter { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
    private var altoCelda = dp(44)
    private var anchoCelda = dp(44)

    private val izquierda = ImageView(context)
    private val derecha = ImageView(context)
    private val titulo = TextView(context)
    private val diasSemana = List(7) { TextView(context) }
    private val celdas = List(42) { CheckedTextView(context) }

    init {
        orientation = VERTICAL
        izquierda.setImageResource(android.R.drawable.ic_media_previous)
        izquierda.contentDescription = "Go to previous"
        // Months change only through these arrows. The library's calendar can also be swiped from
        // month to month.
        izquierda.setOnClickListener { mes = mes.minusMonths(1); dibujar() }
        derecha.setImageResource(android.R.drawable.ic_media_next)
        derecha.contentDescription = "Go to next"
        derecha.setOnClickListener { mes = mes.plusMonths(1); dibujar() }
        titulo.gravity = Gravity.CENTER
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(izquierda)
            addView(titulo, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(derecha)
        })
        addView(fila(diasSemana))
        for (semana in celdas.chunked(7)) addView(fila(semana))
        celdas.forEach { celda ->
            celda.gravity = Gravity.CENTER
            celda.setOnClickListener { (celda.tag as? CalendarDay)?.let { elegir(it) } }
        }
        dibujar()
    }

    var selectedDate: CalendarDay?
        get() = seleccion
        set(value) {
            seleccion = value
            dibujar()
        }

    fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
        alElegir = listener
    }

    fun addDecorator(decorator: DayViewDecorator) {
        decoradores.add(decorator)
        dibujar()
    }

    fun setLeftArrow(icon: Int) = izquierda.setImageResource(icon)

    fun setRightArrow(icon: Int) = derecha.setImageResource(icon)

    fun setWeekDayTextAppearance(resourceId: Int) = diasSemana.forEach { it.setTextAppearance(resourceId) }

    fun setDateTextAppearance(resourceId: Int) = celdas.forEach { it.setTextAppearance(resourceId) }

    fun setTitleFormatter(titleFormatter: TitleFormatter) {
        formatoTitulo = titleFormatter
        dibujar()
    }

    fun setWeekDayFormatter(formatter: WeekDayFormatter) {
        formatoSemana = formatter
        dibujar()
    }

    fun setTileHeightDp(tileHeightDp: Int) {
        altoCelda = dp(tileHeightDp)
        medidas()
    }

    fun setTileWidthDp(tileWidthDp: Int) {
        anchoCelda = dp(tileWidthDp)
        medidas()
    }

    private fun elegir(dia: CalendarDay) {
        seleccion = dia
        dibujar()
        alElegir?.onDateSelected(this, dia, true)
    }

    private fun fila(vistas: List<View>) = LinearLayout(context).apply {
        gravity = Gravity.CENTER_HORIZONTAL
        vistas.forEach { addView(it, LayoutParams(anchoCelda, altoCelda)) }
    }

    private fun medidas() {
        (diasSemana + celdas).forEach {
            it.layoutParams = it.layoutParams.apply { width = anchoCelda; height = altoCelda }
        }
    }

    private fun dibujar() {
        titulo.text = formatoTitulo.format(CalendarDay.from(mes.year, mes.monthValue, 1))
        val primero = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        diasSemana.forEachIndexed { i, vista -> vista.text = formatoSemana.format(primero.plus(i.toLong())) }
        val inicio = mes.atDay(1).minusDays(((mes.atDay(1).dayOfWeek.value - primero.value + 7) % 7).toLong())
        celdas.forEachIndexed { i, celda ->
            val fecha = inicio.plusDays(i.toLong())
            if (YearMonth.from(fecha) != mes) {
                celda.tag = null
                celda.text = ""
                celda.background = null
                celda.isChecked = false
                celda.visibility = View.INVISIBLE
                return@forEachIndexed
            }
            val dia = CalendarDay.from(fecha.year, fecha.monthValue, fecha.dayOfMonth)
            val fachada = DayViewFacade()
            decoradores.filter { it.shouldDecorate(dia) }.forEach { it.decorate(fachada) }
            val texto = SpannableString(fecha.dayOfMonth.toString())
            fachada.spans.forEach { texto.setSpan(it, 0, texto.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            celda.tag = dia
            celda.text = texto
            celda.background = copia(fachada.selectionDrawable)
                ?: StateListDrawable().apply { addState(intArrayOf(android.R.attr.state_checked), circulo()) }
            celda.isChecked = dia == seleccion
            celda.visibility = View.VISIBLE
        }
    }

    private fun copia(drawable: Drawable?): Drawable? = drawable?.constantState?.newDrawable() ?: drawable

    /** The default selection: a circle in the theme's accent colour. */
    private fun circulo(): Drawable {
        val valor = TypedValue()
        val color = if (context.theme.resolveAttribute(android.R.attr.colorAccent, valor, true)) valor.data
        else 0xFF9E9E9E.toInt()
        return GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(color) }
    }

    private fun dp(valor: Int) = (valor * resources.displayMetrics.density).toInt()
}
