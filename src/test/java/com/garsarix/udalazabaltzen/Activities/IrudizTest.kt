/*
 * Exercises the postcards feature: the list, and a detail whose send button unlocks only when a
 * GPS fix is near the postcard. It also covers the send form, the route screen and the polyline
 * decoding. Location is simulated through the LocationManager shadow with fixes from posicion. The
 * main looper is idled after each fix, so the screens' listeners run before the test reads alpha
 * or clicks. Postcards reach the detail and route screens through Globals.postcard, set either by
 * the list tap or directly by the test. Pausing and resuming a screen checks that its location
 * listeners are removed while it is away and come back on resume.
 */
package com.garsarix.udalazabaltzen.Activities

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Postcard
import com.garsarix.udalazabaltzen.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class IrudizTest {
    @get:Rule
    val backend = BackendRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Location permission and Globals.geofenceAction are set before each test, ahead of building
     * any screen.
     */
    @Before
    fun antes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Globals.geofenceAction = true
    }

    // a GPS fix; the screen asks for one every 10 s at most, so each fix comes [segundos] later
    private fun posicion(lat: Double, lng: Double, segundos: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 5f
        // Both clocks move together: at segundos = 11 the wall time is 11 000 ms later and the
        // elapsed time is 1011 s. The 1000 s offset keeps the elapsed time above zero even for the
        // first fix.
        time = 1_700_000_000_000 + segundos * 1000
        elapsedRealtimeNanos = (1000 + segundos) * 1_000_000_000
    }

    @Test
    fun deLaListaAUnaPostalEnviadaCercaDeElla() {
        val lista = Robolectric.buildActivity(Irudiz::class.java,
            Intent(app, Irudiz::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
        val lv = lista.findViewById<ListView>(R.id.a_irudiz_lv)
        // The adapter may still be null while loading; ?: 0 keeps the condition false instead of
        // throwing.
        backend.esperar { (lv.adapter?.count ?: 0) > 0 }
        val fila = lv.adapter.getView(0, null, lv)
        assertEquals("Iglesia", fila.findViewById<TextView>(R.id.list_item_irudiz_titulo_tv).text.toString())
        lv.performItemClick(fila, 0, 0)

        val aDetalle = shadowOf(lista).nextStartedActivity
        // The ?. chain turns a missing Intent into a failed equality instead of an exception.
        assertEquals(IrudizDetalle::class.java.name, aDetalle?.component?.className)
        // The controller is kept, not just the activity, so the test can pause and resume it
        // later.
        val pantalla = Robolectric.buildActivity(IrudizDetalle::class.java, aDetalle).setup()
        val detalle = pantalla.get()
        assertEquals("Iglesia", detalle.findViewById<TextView>(R.id.a_irudiz_detalle_titulo_tv).text.toString())
        val enviar = detalle.findViewById<LinearLayout>(R.id.a_irudiz_detalle_enviar_ll)
        val compartir = detalle.findViewById<LinearLayout>(R.id.a_irudiz_detalle_compartir_ll)
        val gps = shadowOf(detalle.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        // far from the postcard (about 1 km): still locked
        gps.simulateLocation(posicion(43.1855, -2.6334, 0))
        shadowOf(Looper.getMainLooper()).idle()
        enviar.performClick()
        // While locked, a click starts nothing and the button stays at half opacity.
        assertNull(shadowOf(detalle).nextStartedActivity)
        assertEquals(.5f, enviar.alpha)

        // about 55 m from the postcard (43.1765, -2.6334): send unlocks
        gps.simulateLocation(posicion(43.1770, -2.6334, 11))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, enviar.alpha)
        // Share unlocks together with send.
        assertEquals(1f, compartir.alpha)
        enviar.performClick()
        val aEnviar = shadowOf(detalle).nextStartedActivity
        assertEquals(IrudizEnviar::class.java.name, aEnviar?.component?.className)

        // away and back: no tracking while away, and a new fix still near keeps it unlocked
        pantalla.pause()
        // Pausing must unregister every location listener.
        assertTrue(gps.locationUpdateListeners.isEmpty())
        pantalla.resume()
        // A new fix 11 s after the last one, 0.0006° north of the postcard, about 67 m away.
        gps.simulateLocation(posicion(43.1771, -2.6334, 22))
        shadowOf(Looper.getMainLooper()).idle()
        enviar.performClick()
        assertEquals(IrudizEnviar::class.java.name, shadowOf(detalle).nextStartedActivity?.component?.className)

        // The form is built from the Intent started by the first unlocked click.
        val envio = Robolectric.buildActivity(IrudizEnviar::class.java, aEnviar).setup().get()
        envio.findViewById<EditText>(R.id.a_irudiz_enviar_remitente_et).setText("Ane")
        envio.findViewById<EditText>(R.id.a_irudiz_enviar_destinatario_et).setText("jon@example.org")
        envio.findViewById<EditText>(R.id.a_irudiz_enviar_mensaje_et).setText("Kaixo!")
        envio.findViewById<LinearLayout>(R.id.a_irudiz_enviar_ll).performClick()
        // Waits for the form to finish; the latest toast must then be the sent message.
        backend.esperar { envio.isFinishing }
        assertEquals(app.getString(R.string.tu_postal_ha_sido_enviada), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun elPrimerCampoVacioLlevaElError() {
        // The postcard is set directly because the form is built here without an Intent from the
        // detail.
        Globals.postcard = Postcard(1, "Iglesia")
        val envio = Robolectric.buildActivity(IrudizEnviar::class.java).setup().get()
        val remitente = envio.findViewById<EditText>(R.id.a_irudiz_enviar_remitente_et)
        val destinatario = envio.findViewById<EditText>(R.id.a_irudiz_enviar_destinatario_et)
        val mensaje = envio.findViewById<EditText>(R.id.a_irudiz_enviar_mensaje_et)
        remitente.setText("Ane")
        // Only spaces: a blank field must count as empty. The error goes on this field alone,
        // while the message field, also empty, gets none.
        destinatario.setText("   ")

        envio.findViewById<LinearLayout>(R.id.a_irudiz_enviar_ll).performClick()

        assertNull(remitente.error)
        assertEquals(app.getString(R.string.campo_requerido), destinatario.error?.toString())
        assertNull(mensaje.error)
        // nothing was sent: no spinner overlay, the screen stays
        assertEquals(View.GONE, envio.findViewById<View>(R.id.a_irudiz_enviar_rl).visibility)
        assertFalse(envio.isFinishing)
    }

    @Test
    fun decodePolyDaLosPuntosQueLaRutaDibuja() {
        // Google's encoded polyline of (43.13542,-2.63267), (43.13601,-2.63012), (43.13791,-2.62877)
        val puntos = IrudizRuta().decodePoly("k{gfGdeaOuB}N{JmG")
        // IrudizRuta draws each point swapped back, LatLng(longitude, latitude)
        assertEquals(
            listOf(LatLng(43.13542, -2.63267), LatLng(43.13601, -2.63012), LatLng(43.13791, -2.62877)),
            puntos.map { LatLng(it.longitude, it.latitude) })
    }

    @Test
    fun laRutaSeDibujaYCercaDeLaPostalOfreceEnviarla() {
        // The postcard is at 43.1765, -2.6334; the fix below is 0.0005° north of it, about 55 m
        // away.
        Globals.postcard = Postcard(1, "Iglesia", latitude = "43.176500", longitude = "-2.633400")
        val pantalla = Robolectric.buildActivity(IrudizRuta::class.java).setup()
        val ruta = pantalla.get()
        shadowOf(Looper.getMainLooper()).idle()
        val mapa = ruta.findViewById<MapView>(R.id.a_irudiz_ruta_map)
        // Lists the tags of the MapView's children, where the map's overlays show up as Polyline
        // and Marker objects.
        val enMapa = { (0 until mapa.childCount).map { mapa.getChildAt(it).tag } }

        val gps = shadowOf(ruta.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.simulateLocation(posicion(43.1770, -2.6334, 0))
        // The route comes back from the directions request, so the wait is on the polyline
        // appearing, not on the fix.
        backend.esperar { enMapa().any { it is Polyline } }

        val linea = enMapa().filterIsInstance<Polyline>().single()
        // The line runs from the fix to the postcard, in that order.
        assertEquals(listOf(LatLng(43.177, -2.6334), LatLng(43.1765, -2.6334)), linea.points)
        assertEquals(2, enMapa().filterIsInstance<Marker>().size)

        // Being near, the screen offers sending in a bottom sheet.
        val hoja = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(hoja.isShowing)
        hoja.findViewById<LinearLayout>(R.id.bottom_sheet_dialog_ruta_enviar_ll)!!.performClick()
        assertEquals(IrudizEnviar::class.java.name, shadowOf(ruta).nextStartedActivity?.component?.className)

        // away, no tracking; back, one listener again
        pantalla.pause()
        assertTrue(gps.locationUpdateListeners.isEmpty())
        pantalla.resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one GPS listener after resume, so resuming does not stack a second one.
        assertEquals(1, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
    }

    @Test
    fun sinRutaDelServicioLoDiceYSigueAbierta() {
        // Port 0 lets the system pick a free port, which is read back below from sinRutas.address.
        val sinRutas = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        sinRutas.createContext("/") { e ->
            val cuerpo = """{"routes": [], "status": "ZERO_RESULTS"}""".toByteArray()
            e.sendResponseHeaders(200, cuerpo.size.toLong())
            e.responseBody.use { it.write(cuerpo) }
        }
        sinRutas.start()
        try {
            // The directions lookup is pointed at this local server through a system property.
            System.setProperty("udalazabaltzen.directions", "http://127.0.0.1:${sinRutas.address.port}/")
            Globals.postcard = Postcard(1, "Iglesia", latitude = "43.176500", longitude = "-2.633400")
            val ruta = Robolectric.buildActivity(IrudizRuta::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(ruta.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .simulateLocation(posicion(43.1770, -2.6334, 0))
            // With no route, the screen shows the try-later toast instead of drawing a line or
            // closing.
            backend.esperar { ShadowToast.getTextOfLatestToast() == app.getString(R.string.problema_intentalo_mas_tarde) }
            assertFalse(ruta.isFinishing)
        } finally {
            // Stopped with no delay, even when an assertion above fails.
            sinRutas.stop(0)
        }
    }
}
