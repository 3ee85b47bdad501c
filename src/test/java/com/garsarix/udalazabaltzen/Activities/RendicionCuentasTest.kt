/*
 * Walks the accountability screens: the plans list, split into current and past plans, and a
 * plan's detail with three tabs. It then covers the plan's image viewer, its axes and actions, and
 * an action's data, map and milestones. Plans and actions reach their detail screens through
 * Globals.plan and Globals.action, set either by a tap or by the test itself. The helpers idle the
 * main looper before reading rows, pick a row by its text and switch tabs, so each read sees what
 * the last click produced. Two more tests check the hidden budget breakdown, the map released on
 * destroy and the colour bands of a percentage.
 */
package com.garsarix.udalazabaltzen.Activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Action
import com.garsarix.udalazabaltzen.Model.Plan
import com.garsarix.udalazabaltzen.R
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class RendicionCuentasTest {

    @get:Rule
    val backend = BackendRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity the previous screen started, checked by class and then opened with that Intent. */
    private fun <T : Activity> abierta(desde: Activity, clase: Class<T>): T {
        val intent = shadowOf(desde).nextStartedActivity
        assertEquals(clase.name, intent.component!!.className)
        return Robolectric.buildActivity(clase, intent).setup().get()
    }

    /** The rows shown in a list: the text of [id] in each child that has it. */
    private fun textos(lista: ViewGroup, id: Int): List<String> {
        idle()
        // mapNotNull drops children that lack the text view, such as a list's header and footer
        // rows.
        return (0 until lista.childCount).mapNotNull { lista.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * first throws when no row has that text, failing the test at the lookup.
     */
    private fun fila(lista: ViewGroup, id: Int, texto: String): View =
        (0 until lista.childCount).map { lista.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text == texto }

    /**
     * Selecting a tab builds its page, and the idle lets that run before the next read.
     */
    private fun pestana(activity: Activity, tabs: Int, n: Int) {
        activity.findViewById<TabLayout>(tabs).getTabAt(n)!!.select()
        idle()
    }

    @Test
    fun planOpensItsTabsAndAnActionItsDataMapAndMilestones() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RendicionCuentas::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val planes = Robolectric.buildActivity(RendicionCuentas::class.java, intent).setup().get()
        val vigentes = planes.findViewById<ListView>(R.id.a_rendicion_cuentas_vigentes_lv)
        val noVigentes = planes.findViewById<ListView>(R.id.a_rendicion_cuentas_no_vigentes_lv)
        // Waits until a row is laid out in the current-plans list; textos idles each time the
        // condition is checked.
        backend.esperar { textos(vigentes, R.id.list_item_plan_tv).isNotEmpty() }
        assertEquals(listOf("Plan de legislatura 2023-2027"), textos(vigentes, R.id.list_item_plan_tv))
        assertEquals(listOf("Plan de legislatura 2019-2023"), textos(noVigentes, R.id.list_item_plan_tv))
        // The loading overlay is hidden once both lists are filled.
        assertEquals(View.GONE, planes.findViewById<View>(R.id.a_rendicion_cuentas_rl).visibility)

        vigentes.performItemClick(vigentes.getChildAt(0), 0, 0)
        val plan = abierta(planes, RendicionCuentasDetalle::class.java)
        val tabs = plan.findViewById<TabLayout>(R.id.a_rendicion_cuentas_detalle_tabs)
        assertEquals(listOf("Datos del plan", "Ejes y acciones", "Estado"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Plan de legislatura 2023-2027", plan.findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_titulo_tv).text.toString())
        assertEquals("Vigente", plan.findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_estado_tv).text.toString())
        // One file and one link, each listed by its title.
        assertEquals(listOf("Documento del plan"), textos(plan.findViewById(R.id.f_rendicion_cuentas_detalle_datos_plan_files_lv), R.id.list_item_file_tv))
        assertEquals(listOf("Web del plan"), textos(plan.findViewById(R.id.f_rendicion_cuentas_detalle_datos_plan_links_lv), R.id.list_item_link_tv))

        plan.findViewById<ImageView>(R.id.f_rendicion_cuentas_detalle_datos_plan_image_iv).performClick()
        val imagen = abierta(plan, ImagenDetalle::class.java)
        // The image URL is the backend's base URL plus the plan's image path, stored in
        // Globals.image for the viewer.
        assertEquals(backend.url + "images/plan1.png", Globals.image)
        val foto = imagen.findViewById<PhotoView>(R.id.photo_view)
        // The viewer loads the picture asynchronously, so the wait is on the drawable.
        backend.esperar { foto.drawable != null }

        pestana(plan, R.id.a_rendicion_cuentas_detalle_tabs, 1)
        assertEquals(listOf("Eje 1: Movilidad", "Eje 2: Cultura"), textos(plan.findViewById(R.id.f_rendicion_cuentas_detalle_ejes_rv), R.id.list_item_eje_titulo_tv))
        val acciones = plan.findViewById<ListView>(R.id.f_rendicion_cuentas_detalle_ejes_acciones_lv)
        // The three actions of both axes are shown in one list.
        assertEquals(listOf("Carril bici", "Calmado de tráfico", "Programa cultural"), textos(acciones, R.id.list_item_accion_tv))
        // the list's header and footer rows open nothing
        acciones.performItemClick(acciones.getChildAt(0), 0, 0)
        // Children 0 and 4 are the header and footer around the three action rows.
        acciones.performItemClick(acciones.getChildAt(4), 4, 0)
        assertNull(shadowOf(plan).nextStartedActivity)
        pestana(plan, R.id.a_rendicion_cuentas_detalle_tabs, 2)
        // The Estado tab shows the share of finished actions.
        assertEquals("20%", plan.findViewById<TextView>(R.id.f_estado_acciones_finalizadas_porcentaje_tv).text.toString())

        // The row is found by its text and clicked itself, not through the list.
        fila(acciones, R.id.list_item_accion_tv, "Carril bici").performClick()
        val accion = abierta(plan, AccionDetalle::class.java)
        assertEquals("Carril bici", accion.findViewById<TextView>(R.id.f_acciones_detalle_datos_titulo_tv).text.toString())
        // The budget is shown as a whole number followed by €.
        assertEquals("150000€", accion.findViewById<TextView>(R.id.f_acciones_detalle_datos_presupuesto_tv).text.toString())
        assertEquals(listOf("Centro", "Estación"), textos(accion.findViewById(R.id.f_acciones_detalle_datos_zonas_lv), R.id.list_item_string_tv))
        val mapa = accion.findViewById<MapView>(R.id.f_acciones_detalle_datos_map)
        // Exactly one marker child on the action's map.
        assertEquals(1, (0 until mapa.childCount).count { mapa.getChildAt(it).tag is Marker })

        pestana(accion, R.id.a_accion_detalle_tabs, 1)
        val hitos = accion.findViewById<ListView>(R.id.f_acciones_detalle_hitos_lv)
        assertEquals(listOf("Redacción del proyecto", "Obra"), textos(hitos, R.id.list_item_hito_titulo_tv))
        // States are read in the same row order as the titles.
        assertEquals(listOf("Completado", "Iniciado"), textos(hitos, R.id.list_item_hito_estado_tv))
    }

    @Test
    fun anActionWithoutBudgetBreakdownHidesItAndItsClosedScreenReleasesTheMap() {
        // A null budged_breakdown must hide the breakdown row; show_in_map with coordinates gives
        // the map something to show before it is released.
        Globals.action = Action(title = "Acción", description = "", budged_breakdown = null, files = listOf(),
            links = listOf(), sectoral_themes = listOf(), zones = listOf(), ods = listOf(),
            show_in_map = true, latitude = 43.1765, longitude = -2.6334)
        // Built without an Intent; the screen reads Globals.action.
        val c = Robolectric.buildActivity(AccionDetalle::class.java).setup()
        idle()
        assertEquals(View.GONE, c.get().findViewById<View>(R.id.f_acciones_detalle_datos_ver_desglose_ll).visibility)

        val mapa = c.get().findViewById<MapView>(R.id.f_acciones_detalle_datos_map)
        c.pause().stop().destroy()
        var entregado = false
        mapa.getMapAsync { entregado = true }
        idle()
        // After destroy, the map view does not hand a map to a callback added later.
        assertFalse(entregado)
    }

    @Test
    fun percentageOfAPlanOrActionIsRedBelow33OrangeTo65AndGreenFrom66() {
        // Each band is checked at both ends: 32/33 and 65/66 are the switch points, with 0 and 100
        // as the extremes.
        val colores = listOf(0 to R.color.colorProgressRed, 32 to R.color.colorProgressRed,
            33 to R.color.colorProgressOrange, 65 to R.color.colorProgressOrange,
            66 to R.color.colorProgressGreen, 100 to R.color.colorProgressGreen)
        for ((porcentaje, color) in colores) {
            val esperado = ContextCompat.getColor(RuntimeEnvironment.getApplication(), color)
            Globals.plan = Plan(title = "Plan", description = "", percentage = porcentaje)
            // A fresh plan screen for each value, reading the Globals.plan set just above.
            val plan = Robolectric.buildActivity(RendicionCuentasDetalle::class.java).setup().get()
            val textoPlan = plan.findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_porcentaje_tv)
            assertEquals("$porcentaje%", textoPlan.text.toString())
            assertEquals("plan $porcentaje", esperado, textoPlan.currentTextColor)

            // The same percentage on an action, with empty lists for every collection field.
            Globals.action = Action(title = "Acción", description = "", presentation = 2, percentage = porcentaje,
                budged_breakdown = listOf(), files = listOf(), links = listOf(), sectoral_themes = listOf(),
                zones = listOf(), ods = listOf())
            val accion = Robolectric.buildActivity(AccionDetalle::class.java).setup().get()
            val textoAccion = accion.findViewById<TextView>(R.id.f_acciones_detalle_datos_porcentaje_tv)
            assertEquals("$porcentaje%", textoAccion.text.toString())
            // The message names the failing value, for example "action 65".
            assertEquals("action $porcentaje", esperado, textoAccion.currentTextColor)
        }
    }
}
