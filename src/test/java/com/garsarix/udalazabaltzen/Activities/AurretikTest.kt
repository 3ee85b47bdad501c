/*
 * Opens the facilities list, waits until its first row is laid out, taps it and follows the
 * started Intent into the detail screen. The tapped item travels through Globals.facility, and the
 * detail is built from the very Intent the list started. That detail must then show the six fields
 * of the same facility.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Facility
import com.garsarix.udalazabaltzen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AurretikTest {

    /**
     * Provides esperar, which the test hands conditions that only hold once loaded data has
     * reached the views.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listOfFacilitiesThenTheTappedOnesDetail() {
        val app = RuntimeEnvironment.getApplication()
        val lista = Robolectric.buildActivity(Aurretik::class.java, Intent(app, Aurretik::class.java)).setup().get()
        val lv = lista.findViewById<ListView>(R.id.a_aurretik_lv)
        // childCount > 0 is needed as well as adapter data, because getChildAt(0) below reads a
        // laid-out row.
        backend.esperar { lv.adapter != null && lv.adapter.count > 0 && lv.childCount > 0 }
        val instalacion = lv.adapter.getItem(0) as Facility
        assertEquals("Piscina", lv.getChildAt(0).findViewById<TextView>(R.id.list_item_aurretik_titulo_tv).text.toString())

        lv.performItemClick(lv.getChildAt(0), 0, 0)
        // assertSame, not assertEquals: the click must store the adapter's own object, not an
        // equal copy.
        assertSame(instalacion, Globals.facility)
        val intent = shadowOf(lista).nextStartedActivity
        assertEquals(AurretikDetalle::class.java.name, intent.component!!.className)

        val detalle = Robolectric.buildActivity(AurretikDetalle::class.java, intent).setup().get()
        val textos = listOf(R.id.a_aurretik_detalle_titulo_tv, R.id.a_aurretik_detalle_descripcion_tv, R.id.a_aurretik_detalle_ocupacion_tv,
            R.id.a_aurretik_detalle_aforo_tv, R.id.a_aurretik_detalle_temporada_tv, R.id.a_aurretik_detalle_informacion_tv)
            .map { detalle.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Piscina", "Piscina cubierta", "40%", "40 usuarios de 100", "Todo el año", "De 7:00 a 22:00"), textos)
    }
}
