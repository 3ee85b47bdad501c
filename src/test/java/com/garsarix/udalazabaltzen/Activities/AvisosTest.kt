/*
 * Drives the alerts screen from its list to its detail and to the settings. The list loads three
 * alerts; a tap stores the first one in Globals.alert and opens AvisoDetalle, and the settings
 * menu item opens Ajustes in its alerts-only form. The abierta helper pops the next Intent the
 * source activity started, checks its target class and builds that activity from it. Each step
 * therefore depends on the previous click having started exactly that screen. Spanish resources
 * are forced so that the shown texts match.
 */
package com.garsarix.udalazabaltzen.Activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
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
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class AvisosTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the Intent as well, so callers can check its extras.
     */
    private fun <T : Activity> abierta(desde: Activity, clase: Class<T>): Pair<T, Intent> {
        val intent = shadowOf(desde).nextStartedActivity
        assertEquals(clase.name, intent.component!!.className)
        return Robolectric.buildActivity(clase, intent).setup().get() to intent
    }

    private fun texto(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun alertsListOpensTheDetailAndTheSubscriptionsAlone() {
        val app = RuntimeEnvironment.getApplication()
        val avisos = Robolectric.buildActivity(Avisos::class.java,
            Intent(app, Avisos::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
        val lista = avisos.findViewById<ListView>(R.id.a_avisos_lv)
        backend.esperar { lista.adapter != null }
        val adaptador = lista.adapter
        // Rows are built with getView rather than read from laid-out children, so all three titles
        // are checked whatever the list height.
        assertEquals(listOf("Corte de agua", "Aviso amarillo por viento", "Teatro en la casa de cultura"),
            (0 until adaptador.count).map { adaptador.getView(it, null, lista).findViewById<TextView>(R.id.list_item_alert_titulo_tv).text.toString() })
        // The loading overlay must be hidden once the list has its data.
        assertEquals(View.GONE, avisos.findViewById<View>(R.id.a_avisos_rl).visibility)

        lista.performItemClick(null, 0, 0)
        assertEquals("Corte de agua", Globals.alert.title)
        val (detalle, _) = abierta(avisos, AvisoDetalle::class.java)
        assertEquals("Corte de agua", texto(detalle, R.id.a_aviso_detalle_titulo_tv))
        assertEquals("General", texto(detalle, R.id.a_aviso_detalle_categoria_tv))
        assertEquals("Mañana de 9:00 a 12:00 en el centro.", texto(detalle, R.id.a_aviso_detalle_descripcion_tv))
        // Today's date is parsed and divided from milliseconds into seconds, the value
        // getMidDateTime is given here; the first alert's date is expected to be today.
        val hoy = DateConversion.getDatefromString(detalle, LocalDate.now().toString())!!.time / 1000
        assertEquals(DateConversion.getMidDateTime(detalle, hoy), texto(detalle, R.id.a_aviso_detalle_fecha_tv))
        assertEquals(R.drawable.ic_general,
            shadowOf(detalle.findViewById<ImageView>(R.id.a_aviso_detalle_categoria_iv).drawable).createdFromResId)

        shadowOf(avisos).clickMenuItem(R.id.menu_avisos_ajustes)
        val (ajustes, intent) = abierta(avisos, Ajustes::class.java)
        // The desdeavisos extra marks the settings screen as opened from alerts; with it, the
        // title, language and version sections are hidden.
        assertTrue(intent.getBooleanExtra("desdeavisos", false))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.a_ajustes_titulo_ll, R.id.a_ajustes_idioma_ll,
            R.id.a_ajustes_avisos_version_tv).map { ajustes.findViewById<View>(it).visibility })
        val categorias = ajustes.findViewById<LinearLayout>(R.id.a_ajustes_avisos_ll)
        // Six category rows appear only after the settings screen's own load finishes.
        backend.esperar { categorias.childCount == 6 }
    }
}
