/*
 * Checks the agenda screen under Robolectric. The calendar marks the days that have events, today
 * starts selected with its own mark, the list shows the chosen day's events, a row opens
 * AgendaDetalle, and a failed download hides the spinner and shows a toast. The helpers read state
 * straight from the views: celda walks the calendar month by month, conPunto looks for the dot
 * span, titulos builds every list row, and vaciaVisible looks for the shown empty text.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class AgendaTest {

    @get:Rule
    val backend = BackendRule()

    // The seed: two events today (the server's initial day), one in three days, none tomorrow.
    private val hoy = LocalDate.now()
    /**
     * Tracks the month the calendar shows. Each test gets a new instance, so it starts at the
     * current month, as a freshly opened screen does, and celda keeps it in step with every arrow
     * click.
     */
    private var mesVisible = YearMonth.now()

    private fun abrir(): Agenda {
        val intent = Intent(RuntimeEnvironment.getApplication(), Agenda::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        return Robolectric.buildActivity(Agenda::class.java, intent).setup().get()
    }

    /** The day's cell, going to its month with the calendar's arrows as a user would. */
    private fun celda(agenda: Agenda, fecha: LocalDate): TextView {
        val cal = agenda.findViewById<MaterialCalendarView>(R.id.a_agenda_cal)
        // Only months are compared. For example, from the 30th of a 30-day month, today plus three
        // is the 3rd of the next month and takes one forward click.
        while (mesVisible != YearMonth.from(fecha)) {
            val atras = mesVisible > YearMonth.from(fecha)
            val flechas = ArrayList<View>()
            // The arrows are found by their content descriptions, and single() fails unless
            // exactly one matches.
            cal.findViewsWithText(flechas, if (atras) "Go to previous" else "Go to next", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            flechas.single().performClick()
            mesVisible = if (atras) mesVisible.minusMonths(1) else mesVisible.plusMonths(1)
        }
        // Each day cell is tagged with its CalendarDay, so the lookup needs the same year, month
        // and day.
        return cal.findViewWithTag(CalendarDay.from(fecha.year, fecha.monthValue, fecha.dayOfMonth))
    }

    private fun conPunto(celda: TextView) =
        (celda.text as? Spanned)?.getSpans(0, celda.text.length, DotSpan::class.java)?.isNotEmpty() == true

    /** The titles of the rows the list shows. */
    private fun titulos(agenda: Agenda): List<String> {
        val lista = agenda.findViewById<ListView>(R.id.a_agenda_lv)
        // Before the first download sets an adapter there are no rows, so esperar can poll this
        // before the answer arrives.
        val adapter = lista.adapter ?: return emptyList()
        return (0 until adapter.count).map {
            adapter.getView(it, null, lista).findViewById<TextView>(R.id.list_item_event_titulo_tv).text.toString()
        }
    }

    private fun vaciaVisible(agenda: Agenda): Boolean {
        val vistas = ArrayList<View>()
        agenda.window.decorView.findViewsWithText(vistas, agenda.getString(R.string.no_hay_eventos), View.FIND_VIEWS_WITH_TEXT)
        return vistas.any { it.isShown }
    }

    @Test
    fun showsEventDaysAndTodayOpensTheInitialDaysEventsAndTheirDetail() {
        val agenda = abrir()
        backend.esperar { titulos(agenda).size == 2 }
        assertEquals(listOf("Concierto en la plaza", "Cuentacuentos"), titulos(agenda))

        val hoyCelda = celda(agenda, hoy)
        // The cell must be Checkable and checked, because the calendar opens with today selected.
        assertTrue(hoyCelda is android.widget.Checkable && hoyCelda.isChecked)
        // Today is marked with CurrentDayDecorator's drawable
        val marca = ContextCompat.getDrawable(agenda, R.drawable.ic_ajustes) as BitmapDrawable
        // current gives the drawable the background shows in the present state; sameAs compares
        // the bitmaps pixel by pixel.
        val dibujo = hoyCelda.background.current
        assertTrue(dibujo is BitmapDrawable && dibujo.bitmap.sameAs(marca.bitmap))
        assertTrue(conPunto(hoyCelda))
        assertTrue(!conPunto(celda(agenda, hoy.plusDays(1))))
        assertTrue(conPunto(celda(agenda, hoy.plusDays(3))))

        val lista = agenda.findViewById<ListView>(R.id.a_agenda_lv)
        // Row 1 is the second of today's events.
        lista.performItemClick(lista.adapter.getView(1, null, lista), 1, 1)
        val siguiente = shadowOf(agenda).nextStartedActivity
        assertEquals(AgendaDetalle::class.java.name, siguiente.component!!.className)
        // The chosen event is handed over through Globals.evento, not the intent, so the detail
        // screen depends on this shared field.
        assertEquals("Cuentacuentos", Globals.evento.title)

        val detalle = Robolectric.buildActivity(AgendaDetalle::class.java, siguiente).setup().get()
        assertEquals("Cuentacuentos", detalle.findViewById<TextView>(R.id.a_agenda_detalle_titulo_tv).text.toString())
        assertTrue(detalle.findViewById<TextView>(R.id.a_agenda_detalle_fecha_tv).text.contains(hoy.year.toString()))
        // a link in the event that no app opens is told, not a crash
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val wv = detalle.findViewById<WebView>(R.id.a_agenda_detalle_wb)
        // With unresolvable intents made to throw, the client must still return true and show the
        // generic toast.
        assertTrue(shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, "tel:900000000"))
        assertEquals(detalle.getString(R.string.problema_intentalo_mas_tarde), ShadowToast.getTextOfLatestToast())

        // Another day chosen: today is no longer selected but keeps its mark
        celda(agenda, hoy.plusDays(3)).performClick()
        // The list reloads for the chosen day, so the test waits for the new titles.
        backend.esperar { titulos(agenda) == listOf("Feria de artesanía") }
        val hoyTrasElegir = celda(agenda, hoy)
        assertTrue(!(hoyTrasElegir as android.widget.Checkable).isChecked)
        // Selection has moved away, yet the background must still be the mark.
        assertTrue((hoyTrasElegir.background.current as? BitmapDrawable)?.bitmap?.sameAs(marca.bitmap) == true)
    }

    @Test
    fun choosingADayShowsOnlyItsEventsAndADayWithoutEventsShowsNone() {
        val agenda = abrir()
        backend.esperar { titulos(agenda).size == 2 }
        assertTrue(!vaciaVisible(agenda))

        celda(agenda, hoy.plusDays(3)).performClick()
        backend.esperar { titulos(agenda) == listOf("Feria de artesanía") }

        celda(agenda, hoy.plusDays(1)).performClick()
        // Tomorrow has no events, so the list empties and the empty text must show.
        backend.esperar { titulos(agenda).isEmpty() }
        assertTrue(vaciaVisible(agenda))
    }

    @Test
    fun aServerFailureHidesTheSpinnerAndSaysSo() {
        // Nothing is expected to answer on port 1 of the loopback address, so the download fails.
        System.setProperty("udalazabaltzen.server", "http://127.0.0.1:1/")
        val agenda = abrir()
        backend.esperar { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(agenda.getString(R.string.problema_intentalo_mas_tarde), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, agenda.findViewById<View>(R.id.a_agenda_rl).visibility)
    }
}
