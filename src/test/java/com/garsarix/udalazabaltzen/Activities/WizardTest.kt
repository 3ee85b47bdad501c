/*
 * Tests the five-page report wizard under Robolectric against the local server from BackendRule,
 * with Spanish resources. Before every test, fine location is granted and a device identifier is
 * stored. The long test goes from the map's report button through place, nearby incidences,
 * category picker, texts, one image and the summary, then sends the report and finds it in the
 * list of own incidences. The shorter tests start directly on a page through wizardEnPagina, which
 * resets the draft kept in Globals, because that state outlives each activity. Network answers
 * arrive on the main looper, so the checks wait with backend.esperar instead of idling once.
 */
package com.garsarix.udalazabaltzen.Activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Category
import com.garsarix.udalazabaltzen.Model.ImageHolder
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.ModelPost.IncidencePost
import com.garsarix.udalazabaltzen.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import java.awt.image.BufferedImage
import java.io.File
import java.util.Collections
import java.util.Locale
import javax.imageio.ImageIO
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class WizardTest {
    @get:Rule
    val backend = BackendRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun permiso() {
        // Granted on the application shadow, so location access is already permitted for every
        // activity built in the test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        prefs.edit().putString("device_identifier", "probador").apply()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks, then drains the main looper, so a page change or started intent is finished before
     * the next assertion.
     */
    private fun Activity.pulsar(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Zero-based page index, so the summary is 4 and the data page is 2.
     */
    private fun Activity.pagina() = findViewById<ViewPager>(R.id.a_wizard_viewPager).currentItem

    private fun Activity.texto(id: Int) = findViewById<TextView>(id).text.toString()

    /** The draft as the report buttons of the map and the list leave it, on the given page. */
    private fun wizardEnPagina(pagina: Int): ActivityController<Wizard> {
        Globals.nuevaIncidencia = IncidencePost()
        Globals.placeholder = BitmapFactory.decodeResource(app.resources, R.drawable.ic_image_placeholder)
        Globals.imageArrayList = MutableList(6) { ImageHolder(true, Globals.placeholder) }
        Globals.categoryPicker = null
        val c = Robolectric.buildActivity(Wizard::class.java).setup()
        c.get().findViewById<ViewPager>(R.id.a_wizard_viewPager).currentItem = pagina
        idle()
        return c
    }

    /** A 40x20 JPEG whose EXIF says it must be turned 90 degrees. */
    private fun fotoGirada(): Uri {
        val f = File.createTempFile("foto", ".jpg")
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", f)
        ExifInterface(f).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        return Uri.fromFile(f)
    }

    @Test
    fun elWizardEnviaLaIncidenciaYLaListaLaMuestra() {
        // The wizard is reached as in the app: the map's report button queues an intent, and that
        // intent builds the Wizard.
        val mapa = Robolectric.buildActivity(Kalezaindu::class.java, Intent(app, Kalezaindu::class.java)).setup().get()
        mapa.pulsar(R.id.f_kalezaindu_mapa_reportar_bt)
        val c = Robolectric.buildActivity(Wizard::class.java, shadowOf(mapa).nextStartedActivity).setup()
        val a = c.get()

        // 1: the map centre and the typed place
        a.findViewById<MapView>(R.id.f_wizard_1_map).getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(43.17665, -2.6337), 16f)) }
        // getMapAsync delivers the map through the main looper, so the camera moves only during
        // this idle, before Next reads the centre.
        idle()
        a.findViewById<EditText>(R.id.f_wizard_1_lugar_et).setText("Junto a la farola")
        a.pulsar(R.id.f_wizard_1_siguiente_bt)
        assertEquals(43.17665, Globals.nuevaIncidencia.latitude, 1e-9)
        assertEquals("Junto a la farola", Globals.nuevaIncidencia.address)

        // 2: the nearby incidences, nearest first
        val cercanas = a.findViewById<ListView>(R.id.f_wizard_2_lv)
        // Waits for the server's two nearby incidences. Item 0 being Farola fundida checks the
        // nearest-first order.
        backend.esperar { cercanas.adapter?.count == 2 }
        assertEquals("Farola fundida", (cercanas.adapter.getItem(0) as Incidence).title)
        a.pulsar(R.id.f_wizard_2_siguiente_bt)

        // 3: category from CatergoryPicker, title and description
        a.pulsar(R.id.f_wizard_3_categoria_ll)
        // The picker is a separate activity built from the intent the wizard started. It lists the
        // three categories the server returns.
        val picker = Robolectric.buildActivity(CatergoryPicker::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val categorias = picker.findViewById<ListView>(R.id.a_category_picker_lv)
        backend.esperar { categorias.adapter?.count == 3 }
        // Picks position 1, and the picker must finish at once. The later tests set
        // Globals.categoryPicker directly to stand in for this choice.
        shadowOf(categorias).performItemClick(1)
        assertTrue(picker.isFinishing)
        // Pausing and resuming the wizard plays the return from the picker, after which the
        // category label must read Limpieza.
        c.pause().resume()
        assertEquals("Limpieza", a.texto(R.id.f_wizard_3_categoria_tv))
        a.findViewById<EditText>(R.id.f_wizard_3_titulo_et).setText("Banco roto")
        a.findViewById<EditText>(R.id.f_wizard_3_descripcion_et).setText("Falta una tabla del banco.")
        a.pulsar(R.id.f_wizard_3_siguiente_bt)

        // 4: one image from the chooser, turned by its EXIF orientation
        a.pulsar(R.id.f_wizard_4_anadir_imagen_ll)
        // The recorded request keeps its code, so receiveResult can answer that same request with
        // the file URI.
        val eleccion = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, eleccion.intent.action)
        shadowOf(a).receiveResult(eleccion.intent, Activity.RESULT_OK, Intent().setData(fotoGirada()))
        idle()
        val foto = Globals.imageArrayList[0]
        assertFalse(foto.empty)
        // The 40x20 source with ROTATE_90 must come back 20 wide and 40 high, which shows the EXIF
        // turn was applied.
        assertEquals(listOf(20, 40), listOf(foto.image!!.width, foto.image!!.height))
        a.pulsar(R.id.f_wizard_4_siguiente_bt)
        // One of the six slots is filled, and the draft then holds exactly one image.
        assertEquals(1, Globals.nuevaIncidencia.images!!.size)

        // 5: summary and send
        assertEquals(4, a.pagina())
        assertEquals("Banco roto", a.texto(R.id.f_wizard_5_title_tv))
        assertEquals("Limpieza", a.texto(R.id.lf_wizard_5_categoria_tv))
        assertEquals("Junto a la farola", a.texto(R.id.lf_wizard_5_location_tv))
        assertEquals(1, a.findViewById<RecyclerView>(R.id.f_wizard_5_rv).adapter!!.itemCount)
        a.pulsar(R.id.f_wizard_5_siguiente_bt)
        // The send goes over the network, so the test waits until the wizard finishes.
        backend.esperar { a.isFinishing }
        assertEquals("Incidencia enviada correctamente", ShadowToast.getTextOfLatestToast())

        // The list of mine now shows it
        prefs.edit().putInt("incidencias_mostrar", Constants.FILTRO_TODAS_MIAS).apply()
        val k = Robolectric.buildActivity(Kalezaindu::class.java, Intent(app, Kalezaindu::class.java)).setup().get()
        shadowOf(k).clickMenuItem(R.id.menu_kz_mapa_lista)
        idle()
        val lista = k.findViewById<ListView>(R.id.f_kalezaindu_lista_lv)
        backend.esperar { lista.adapter?.count == 1 }
        val nueva = lista.adapter.getItem(0) as Incidence
        assertEquals(listOf("Banco roto", "Limpieza", "Junto a la farola"), listOf(nueva.title, nueva.category!!.name, nueva.address))
        assertEquals(1, nueva.images!!.size)
        // With one item the count label uses the singular form.
        assertEquals("1 incidencia", k.texto(R.id.f_kalezaindu_lista_numero_incidencias_tv))
    }

    @Test
    @Config(shadows = [GeocoderQueAnotaElHilo::class])
    fun laDireccionDeLosDatosYDelResumenSeBuscaFueraDelHiloPrincipal() {
        // hilos lives in a companion object and outlasts each test, so it is cleared to keep
        // earlier lookups out.
        GeocoderQueAnotaElHilo.hilos.clear()
        val a = wizardEnPagina(2).get()
        // The text joins the shadow's street, number and town.
        backend.esperar { a.texto(R.id.f_wizard_3_direccion_tv) == "Kalea 5, Iurreta" }
        Globals.categoryPicker = Category("2", "Limpieza")
        a.findViewById<ViewPager>(R.id.a_wizard_viewPager).currentItem = 4
        idle()
        backend.esperar { a.texto(R.id.lf_wizard_5_address_tv) == "Kalea 5, Iurreta" }
        // At least two lookups are expected, one for the data page and one for the summary, and
        // none may run on the main thread.
        assertTrue(GeocoderQueAnotaElHilo.hilos.size >= 2)
        assertTrue(GeocoderQueAnotaElHilo.hilos.none { it == Looper.getMainLooper().thread })
    }

    @Test
    fun losDatosPidenCategoriaYDespuesDescripcion() {
        // Starts on the data page with no category and empty fields, so each press shows the next
        // check in turn.
        val a = wizardEnPagina(2).get()
        a.pulsar(R.id.f_wizard_3_siguiente_bt)
        assertEquals("Selecciona una categoría", ShadowToast.getTextOfLatestToast())
        assertEquals(2, a.pagina())

        Globals.categoryPicker = Category("2", "Limpieza")
        a.pulsar(R.id.f_wizard_3_siguiente_bt)
        // With a category set, the missing description is flagged through EditText.error. The step
        // at 268 advances with no title typed.
        assertEquals("Campo requerido", a.findViewById<EditText>(R.id.f_wizard_3_descripcion_et).error.toString())
        assertEquals(2, a.pagina())

        a.findViewById<EditText>(R.id.f_wizard_3_descripcion_et).setText("Falta una tabla.")
        a.pulsar(R.id.f_wizard_3_siguiente_bt)
        assertEquals(3, a.pagina())
    }

    @Test
    fun unEnvioRechazadoAvisaYConservaElBorrador() {
        // Reaches the summary by page index, so no button checks run. The draft has a category and
        // a description but no title.
        val c = wizardEnPagina(0)
        Globals.categoryPicker = Category("2", "Limpieza")
        Globals.nuevaIncidencia.category = "2"
        Globals.nuevaIncidencia.description = "Sin título"
        val a = c.get()
        a.findViewById<ViewPager>(R.id.a_wizard_viewPager).currentItem = 4
        idle()
        a.pulsar(R.id.f_wizard_5_siguiente_bt)
        // The send is expected to be rejected, and the test waits for the error toast. The wizard
        // must stay open and the draft must keep its text.
        backend.esperar { ShadowToast.getTextOfLatestToast() == "Ha ocurrido un problema, inténtalo más tarde" }
        assertFalse(a.isFinishing)
        assertEquals("Sin título", Globals.nuevaIncidencia.description)
        assertEquals(View.GONE, a.findViewById<View>(R.id.f_wizard_5_siguiente_rl).visibility)
    }
}

/** A geocoder that notes the thread of each lookup and answers one street. */
@Implements(Geocoder::class)
class GeocoderQueAnotaElHilo {
    /**
     * Runs in place of Geocoder.getFromLocation. It records the calling thread, ignores the
     * coordinates and maxResults, and returns one Spanish address every time.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        hilos.add(Thread.currentThread())
        return listOf(Address(Locale("es")).apply { thoroughfare = "Kalea"; featureName = "5"; locality = "Iurreta" })
    }

    companion object {
        /**
         * Synchronized because lookups add from background threads while the test reads on the
         * main thread.
         */
        val hilos: MutableList<Thread> = Collections.synchronizedList(ArrayList())
    }
}
