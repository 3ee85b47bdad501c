/*
 * Drives the news list and its detail screen under Robolectric, in Spanish, against the server run
 * by BackendRule. The first test follows a row into ActualidadDetalle, then feeds the body's links
 * to the detail WebView's client and reads the intents it starts. The second points the app at
 * failing addresses and checks the toast, the hidden list and the inflated empty view. Downloads
 * finish asynchronously, so each check waits through backend.esperar.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.net.ServerSocket
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class ActualidadTest {

    @get:Rule
    val backend = BackendRule()

    /** Starts the list as the home tile does (MainItemsAdapter: SINGLE_TOP). */
    private fun abrirActualidad(): Actualidad {
        val intent = Intent(RuntimeEnvironment.getApplication(), Actualidad::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // setup() takes the activity through create, start and resume before returning it, so the
        // test sees it as a shown screen.
        return Robolectric.buildActivity(Actualidad::class.java, intent).setup().get()
    }

    @Test
    fun listaDeNoticiasHastaElDetalleConSusEnlaces() {
        val actualidad = abrirActualidad()
        val lv = actualidad.findViewById<ListView>(R.id.a_actualidad_lv)
        backend.esperar { lv.adapter != null }
        assertEquals(View.GONE, actualidad.findViewById<RelativeLayout>(R.id.a_actualidad_rl).visibility)
        assertEquals(3, lv.adapter.count)
        val fila = lv.adapter.getView(0, null, lv)
        assertEquals("Abre la nueva biblioteca", fila.findViewById<TextView>(R.id.list_item_noticia_titulo_tv).text.toString())
        // The first item is dated yesterday, so the expected text is built the way the screen
        // shows it: the medium date format applied to that day's midnight in the device zone.
        val ayer = DateFormat.getMediumDateFormat(actualidad)
            .format(Date.from(LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()))
        assertEquals(ayer, fila.findViewById<TextView>(R.id.list_item_noticia_fecha_tv).text.toString())

        lv.performItemClick(fila, 0, 0)
        // Robolectric records the started intent instead of launching it; the test reads it back
        // and builds the detail screen from it.
        val siguiente = shadowOf(actualidad).nextStartedActivity
        assertEquals(ActualidadDetalle::class.java.name, siguiente.component!!.className)

        val detalle = Robolectric.buildActivity(ActualidadDetalle::class.java, siguiente).setup().get()
        assertEquals("Abre la nueva biblioteca", detalle.findViewById<TextView>(R.id.a_actualidad_detalle_titulo_tv).text.toString())
        assertEquals(ayer, detalle.findViewById<TextView>(R.id.a_actualidad_detalle_fecha_tv).text.toString())
        // the image the stand-in serves replaces the placeholder
        val iv = detalle.findViewById<ImageView>(R.id.a_actualidad_detalle_iv)
        // Waits until the image view holds something other than the placeholder resource, which
        // means the downloaded image was set.
        backend.esperar { iv.drawable != null && shadowOf(iv.drawable).createdFromResId != R.drawable.actualidad_detalle_placeholder }
        val wv = detalle.findViewById<WebView>(R.id.a_actualidad_detalle_wb)
        val html = shadowOf(wv).lastLoadDataWithBaseURL.data
        assertTrue(html, html.startsWith("<p>La biblioteca municipal abre sus puertas."))

        // the body's links: a page opens outside, a PDF through the viewer
        val enlaces = Regex("href=\"([^\"]+)\"").findAll(html).map { it.groupValues[1] }.toList()
        // Both links point at the test backend, one page and one PDF, in the order they appear in
        // the body.
        assertEquals(listOf("${backend.url}web", "${backend.url}files/horario.pdf"), enlaces)
        val abiertos = enlaces.map { url ->
            val peticion = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // true means the client handled the link itself and did not let the WebView load it.
            assertTrue(shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, peticion))
            shadowOf(detalle).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); it.data.toString() }
        }
        // The page opens as given, while the PDF goes through the document viewer with its own URL
        // percent-encoded as a query parameter.
        assertEquals(listOf(enlaces[0], "https://docs.google.com/gview?embedded=true&url=${Uri.encode(enlaces[1])}"), abiertos)

        // a link that no app opens is told, not a crash
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // This goes through the String overload; checkActivities makes an intent that no activity
        // takes throw, and the client has to turn that into the generic problem toast.
        assertTrue(shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, "mailto:biblioteca@example.org"))
        assertEquals(detalle.getString(R.string.problema_intentalo_mas_tarde), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unErrorMuestraElAvisoYLaVistaVacia() {
        // Binding port 0 picks a free port, and use closes the socket at once, leaving a local
        // port with nothing listening for the second round.
        val cerrado = ServerSocket(0).use { it.localPort }
        // an error answer of the stand-in (no such resource), then no server at all
        for (servidor in listOf("${backend.url}nada/", "http://127.0.0.1:$cerrado/")) {
            System.setProperty("udalazabaltzen.server", servidor)
            // Clearing toasts each round keeps the first round's message from passing the second
            // round's check.
            ShadowToast.reset()
            val actualidad = abrirActualidad()
            val rl = actualidad.findViewById<RelativeLayout>(R.id.a_actualidad_rl)
            backend.esperar { rl.visibility == View.GONE }
            assertEquals(actualidad.getString(R.string.problema_intentalo_mas_tarde), ShadowToast.getTextOfLatestToast())
            val lv = actualidad.findViewById<ListView>(R.id.a_actualidad_lv)
            assertEquals(View.GONE, lv.visibility)
            // the ViewStub has given way to list_vacia_actualidad
            assertNull(actualidad.findViewById<View>(R.id.vs_vacia_actualidad))
            // single() fails if the empty text appears zero or several times, so the empty layout
            // must have been inflated exactly once.
            val vacia = ArrayList<View>().also { actualidad.window.decorView.findViewsWithText(it, actualidad.getString(R.string.no_hay_noticias), View.FIND_VIEWS_WITH_TEXT) }
            assertTrue(vacia.single().isShown)
        }
    }
}
