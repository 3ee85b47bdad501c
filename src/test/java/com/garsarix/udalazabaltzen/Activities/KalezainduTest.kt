/*
 * Covers the incidences feature in several parts. The map shows markers filtered by a stored
 * setting, and the list shows a count and a sort label. The filter and sort screens write
 * SharedPreferences, and the detail has a subscription bell and updates. The last tests cover a
 * failure that arrives after the screen closes. Settings are written to the default preferences
 * before a screen is built. The list only reflects a change after the controller is paused and
 * resumed, which reloads it. Spanish resources are forced so that labels such as the count and
 * sort name match.
 */
package com.garsarix.udalazabaltzen.Activities

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.garsarix.udalazabaltzen.Adapters.IncidenciasAdapter
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class KalezainduTest {
    @get:Rule
    val backend = BackendRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun permiso() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Returns the controller so tests can drive pause, resume and destroy.
     */
    private fun kalezaindu(): ActivityController<Kalezaindu> =
        Robolectric.buildActivity(Kalezaindu::class.java, Intent(app, Kalezaindu::class.java)).setup()

    /**
     * Markers appear as MapView children tagged with their Marker; as? skips the other children.
     */
    private fun marcadores(v: ViewGroup) = (0 until v.childCount).mapNotNull { v.getChildAt(it).tag as? Marker }

    private fun titulos(lv: ListView) = (0 until lv.adapter.count).map { (lv.adapter.getItem(it) as Incidence).title }

    @Test
    fun mapaMuestraMarcadoresFiltradosAbreElDetalleYCambiaElTipo() {
        // Only in-progress incidences are stored as the filter, so the map must show exactly two
        // markers.
        prefs.edit().putInt("incidencias_mostrar", Constants.FILTRO_EN_PROCESO).apply()
        val a = kalezaindu().get()
        val mapView = a.findViewById<MapView>(R.id.f_kalezaindu_mapa_map)
        backend.esperar { marcadores(mapView).size == 2 }
        assertEquals(setOf("Farola fundida", "Papelera rota"), marcadores(mapView).map { it.title }.toSet())

        // The marker's view is found by its tag and clicked, which opens an info window.
        mapView.findViewWithTag<View>(marcadores(mapView).first { it.title == "Papelera rota" }).performClick()
        // The info window is added as the last child of the map view.
        val ventana = mapView.getChildAt(mapView.childCount - 1)
        assertEquals("Limpieza", ventana.findViewById<TextView>(R.id.marker_categoria_tv).text.toString())
        ventana.performClick()
        assertEquals(IncidenciaDetalle::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The clicked marker's incidence is handed over in Globals.incidencia, here id 2.
        assertEquals(2, Globals.incidencia.id)

        a.findViewById<ImageView>(R.id.f_kalezaindu_mapa_layers_iv).performClick()
        val dialogo = ShadowAlertDialog.getLatestAlertDialog()
        // Item 2 of the map-type dialog is hybrid, as the checks below show.
        shadowOf(dialogo).clickOnItem(2)
        dialogo.dismiss()
        var mapa: GoogleMap? = null
        // The map is delivered asynchronously, so the wait checks its type once it has arrived.
        mapView.getMapAsync { mapa = it }
        backend.esperar { mapa?.mapType == GoogleMap.MAP_TYPE_HYBRID }
        // The choice is also stored under opciones_mapa.
        assertEquals(Constants.HIBRIDO, prefs.getInt("opciones_mapa", BuildConfig.DEFAULT_TIPO_MAPA))
    }

    @Test
    fun listaConNumeroYOrdenYLosFiltrosQueEligenSusPantallas() {
        prefs.edit().putInt("incidencias_mostrar", Constants.FILTRO_RESUELTAS).putString("sort", "alphabetically")
            .putString("device_identifier", "dispositivo-demo").apply()
        val c = kalezaindu()
        val a = c.get()
        // Switches from the map to the list view.
        shadowOf(a).clickMenuItem(R.id.menu_kz_mapa_lista)
        shadowOf(Looper.getMainLooper()).idle()
        val lv = a.findViewById<ListView>(R.id.f_kalezaindu_lista_lv)
        backend.esperar { lv.adapter?.count == 4 }
        assertEquals(listOf("Acera levantada", "Bache en la calzada", "Contenedor desbordado", "Farola apagada"), titulos(lv))
        // Plural for 4 here and singular for 1 further down: the count label picks its form by
        // number.
        assertEquals("4 incidencias", a.findViewById<TextView>(R.id.f_kalezaindu_lista_numero_incidencias_tv).text.toString())
        assertEquals("Alfabéticamente", a.findViewById<TextView>(R.id.f_kalezaindu_lista_ordenar_tv).text.toString())

        // Filter: the switches show bit 4 and each change rewrites the bitmask
        shadowOf(a).clickMenuItem(R.id.menu_kz_lista_filtro)
        val filtro = Robolectric.buildActivity(IncidenciasFiltro::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val sw = listOf(R.id.a_incidencias_filter_solo_mias_sw, R.id.a_incidencias_filter_en_proceso_sw, R.id.a_incidencias_filter_resueltas_sw)
            .map { filtro.findViewById<Switch>(it) }
        assertEquals(listOf(false, false, true), sw.map { it.isChecked })
        sw[1].performClick()
        // Turning in-progress on adds its bit to the stored 4, giving 6.
        assertEquals(6, prefs.getInt("incidencias_mostrar", 0))
        sw[2].performClick()
        // Turning resolved off leaves only the in-progress bit, which must equal
        // FILTRO_EN_PROCESO.
        assertEquals(Constants.FILTRO_EN_PROCESO, prefs.getInt("incidencias_mostrar", 0))

        // Sort: a tap on "updated" stores it and closes
        a.findViewById<LinearLayout>(R.id.f_kalezaindu_lista_ordenar_ll).performClick()
        val orden = Robolectric.buildActivity(IncidenciasOrdenarPicker::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val olv = orden.findViewById<ListView>(R.id.a_incidencias_ordenar_picker_lv)
        // Row 1 of the picker is updated.
        shadowOf(olv).performItemClick(1)
        assertEquals("updated", prefs.getString("sort", null))
        assertTrue(orden.isFinishing)

        // Pausing and resuming reloads the list with the filter and sort now stored.
        c.pause().resume()
        backend.esperar { lv.adapter?.count == 2 }
        // The two in-progress incidences, now in updated order.
        assertEquals(listOf("Papelera rota", "Farola fundida"), titulos(lv))
        assertEquals("Últimas actualizadas", a.findViewById<TextView>(R.id.f_kalezaindu_lista_ordenar_tv).text.toString())

        // Only mine in progress: a reload to one incidence relabels the count
        sw[0].performClick()
        // The filter screen from earlier is still alive, so its switch has already written the
        // preference before this reload.
        c.pause().resume()
        backend.esperar { lv.adapter?.count == 1 }
        assertEquals("1 incidencia", a.findViewById<TextView>(R.id.f_kalezaindu_lista_numero_incidencias_tv).text.toString())
    }

    @Test
    fun detalleConSuCampanaSusActualizacionesYLaUnificada() {
        var unificada: Incidence? = null
        // Fetched with APIClient directly; the callback keeps incidence 5, and the wait holds
        // until that callback has run.
        APIClient(app).fetchIncidences(false, false, true, "created", object : APIClientInterfaces._Incidences {
            override fun onFetched(response: Response<Incidence.RootArray>?, error: Throwable?) {
                unificada = response!!.body()!!.data.first { it.id == 5 }
            }
        })
        backend.esperar { unificada != null }
        // The detail reads its incidence from Globals, so it is set before the screen is built.
        Globals.incidencia = unificada!!
        val c = Robolectric.buildActivity(IncidenciaDetalle::class.java, Intent(app, IncidenciaDetalle::class.java)).setup()
        val a = c.get()
        fun texto(id: Int) = a.findViewById<TextView>(id).text.toString()
        assertEquals("Farola apagada", texto(R.id.f_incidencia_detalle_incidencia_titulo_tv))
        assertEquals("Unificada", texto(R.id.f_incidencia_detalle_incidencia_estado_tv))
        assertEquals("Alumbrado", texto(R.id.f_incidencia_detalle_incidencia_categoria_tv))

        val campana = a.findViewById<ImageView>(R.id.f_incidencia_detalle_incidencia_bell_iv)
        assertEquals(R.drawable.ic_bell, shadowOf(campana.drawable).createdFromResId)
        campana.performClick()
        // The filled bell and user_suscribed being true both show that the subscription took
        // effect.
        backend.esperar { shadowOf(campana.drawable).createdFromResId == R.drawable.ic_bell_filled }
        assertEquals(true, Globals.incidencia.user_suscribed)

        // Page 1 of the pager holds the updates; idling lets that page build.
        a.findViewById<ViewPager>(R.id.a_incidencia_detalle_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val updates = a.findViewById<ListView>(R.id.f_incidencia_detalle_actualizaciones_lv)
        assertEquals(2, updates.adapter.count)
        val fila = updates.adapter.getView(1, null, updates)
        // The second update row carries the unified state.
        assertEquals("Unificada", fila.findViewById<TextView>(R.id.list_item_update_estado_tv).text.toString())

        a.findViewById<LinearLayout>(R.id.f_incidencia_detalle_incidencia_seguir_ll).performClick()
        // Following the link reopens the detail for incidence 1, which is stored in Globals before
        // the start.
        assertEquals(IncidenciaDetalle::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(1, Globals.incidencia.id)

        // closed, the screen releases its map
        val mapView = a.findViewById<MapView>(R.id.f_incidencia_detalle_incidencia_map)
        // Full teardown; after it, the map view must not deliver a map to new callbacks.
        c.pause().stop().destroy()
        var entregado = false
        mapView.getMapAsync { entregado = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(entregado)
    }

    @Test
    fun unFalloQueLlegaConLaListaCerradaNoRompeNada() {
        val c = kalezaindu()
        shadowOf(c.get()).clickMenuItem(R.id.menu_kz_mapa_lista)
        shadowOf(Looper.getMainLooper()).idle()
        backend.esperar { c.get().findViewById<ListView>(R.id.f_kalezaindu_lista_lv).adapter != null }
        val cargando = c.get().findViewById<View>(R.id.f_kalezaindu_lista_rl)
        // Later requests are sent to port 1 on loopback, so the reload fails.
        System.setProperty("udalazabaltzen.server", "http://127.0.0.1:1/")
        // the reload on resume fails after the screen is closed: the overlay goes, nothing else
        c.pause().resume().pause().stop().destroy()
        // Right after the teardown, the reload is still pending and the overlay is showing.
        assertEquals(View.VISIBLE, cargando.visibility)
        // The failure callback still hides the overlay on the destroyed screen.
        backend.esperar { cargando.visibility == View.GONE }
    }

    @Test
    fun unaIncidenciaSinCategoriaSeListaSinElla() {
        // No category is passed, so the adapter gets an incidence without one.
        val sinCategoria = Incidence(1, "Banco roto", "Falta una tabla.", created_at = "2024-05-01T10:00:00Z", state = APIClient.ESTADO_ABIERTA)
        val fila = IncidenciasAdapter(app, R.layout.list_item_incidencia, listOf(sinCategoria)).getView(0, null, FrameLayout(app))
        assertEquals("Banco roto", fila.findViewById<TextView>(R.id.list_item_incidencia_titulo_tv).text.toString())
        // The category text stays empty rather than failing.
        assertEquals("", fila.findViewById<TextView>(R.id.list_item_incidencia_categoria_tv).text.toString())
    }
}
