/*
 * Exercises the settings screen against BackendRule. It covers the alert-category subscriptions
 * shown as switches and changed on the server, the hidden debug entry behind the version text, the
 * two language buttons, and the debug toast for a failed download. ajustes() opens the screen and
 * waits for all six category rows, and interruptores maps each switch by its label in row order.
 * Globals.debugMode is static, so sinDebug turns it off after each test.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.MainActivity
import com.garsarix.udalazabaltzen.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class AjustesTest {

    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun sinDebug() {
        Globals.debugMode = false
    }

    /** Ajustes as the home opens it, with its alert categories loaded. */
    private fun ajustes(): ActivityController<Ajustes> {
        val ajustes = Robolectric.buildActivity(Ajustes::class.java,
            Intent(app, Ajustes::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup()
        // The seed has six alert categories, so six rows mean the download has finished.
        backend.esperar { interruptores(ajustes.get()).size == 6 }
        return ajustes
    }

    private fun interruptores(ajustes: Ajustes): Map<String, SwitchCompat> {
        val filas = ajustes.findViewById<LinearLayout>(R.id.a_ajustes_avisos_ll)
        // Each row is a LinearLayout whose child at index 1 is the switch; associateBy keeps row
        // order, and with duplicate labels the last row would win.
        return (0 until filas.childCount).map { (filas.getChildAt(it) as LinearLayout).getChildAt(1) as SwitchCompat }
            .associateBy { it.text.toString() }
    }

    private fun texto(ajustes: Ajustes, id: Int) = ajustes.findViewById<TextView>(id).text.toString()

    @Test
    fun subscriptionsShowAndASwitchPostsItsChange_tenTapsOnTheVersionOpenDebugMode() {
        // commit writes synchronously, so both identifiers are stored before the screens open.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("device_identifier", "dispositivo-1").putString("push_identifier", "token-1").commit()
        val ajustes = ajustes().get()
        assertEquals(View.GONE, ajustes.findViewById<View>(R.id.a_ajustes_rl).visibility)
        val antes = interruptores(ajustes)
        assertEquals(listOf("Cultura", "Deportes", "General", "Eventos", "Meteorología", "Emergencias"), antes.keys.toList())
        // Eventos is the only unsubscribed category in the seed.
        assertEquals(listOf(true, true, true, false, true, true), antes.values.map { it.isChecked })

        antes.getValue("Eventos").performClick()
        // The rows are rebuilt after the server answers, so a different switch object for Eventos
        // shows that the change was posted and the list reloaded.
        backend.esperar { interruptores(ajustes).getValue("Eventos") !== antes.getValue("Eventos") }
        assertTrue(interruptores(ajustes).getValue("Eventos").isChecked)
        // the server kept it: a new screen shows it subscribed
        assertTrue(interruptores(ajustes().get()).getValue("Eventos").isChecked)

        val version = ajustes.findViewById<TextView>(R.id.a_ajustes_avisos_version_tv)
        assertEquals("3.5.3", version.text.toString())
        // Nine taps must start nothing; the tenth opens DeveloperInfo.
        repeat(9) { version.performClick() }
        assertEquals(null, shadowOf(ajustes).nextStartedActivity)
        version.performClick()
        val intent = shadowOf(ajustes).nextStartedActivity
        assertEquals(DeveloperInfo::class.java.name, intent.component!!.className)

        val info = Robolectric.buildActivity(DeveloperInfo::class.java, intent).setup().get()
        assertEquals("dispositivo-1", info.findViewById<TextView>(R.id.a_developer_info_device_tv).text.toString())
        assertEquals("token-1", info.findViewById<TextView>(R.id.a_developer_info_push_tv).text.toString())
        // The debug button sets the global flag that DebugMode.sendError checks.
        info.findViewById<Button>(R.id.a_developer_info_debug_bt).performClick()
        assertTrue(Globals.debugMode)
        assertEquals("Activado modo DEBUG. Válido hasta terminar la aplicación", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageButtonsStoreTheChoiceRelabelTitleAndHeadingAndRebuildTheHome() {
        val c = ajustes()
        val ajustes = c.get()
        val espanol = ajustes.findViewById<Button>(R.id.a_ajustes_espanol_bt)
        val euskara = ajustes.findViewById<Button>(R.id.a_ajustes_euskara_bt)
        assertTrue(espanol.isSelected)

        euskara.performClick()
        // The choice is stored at once under idioma, and the other button loses its selection at
        // once.
        assertEquals("eu", PreferenceManager.getDefaultSharedPreferences(app).getString("idioma", null))
        assertFalse(espanol.isSelected)
        // Advancing the main looper half a second runs the posted and delayed work that relabels
        // the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("Ezarpenak", texto(ajustes, R.id.a_ajustes_titulo_tv))
        assertEquals("Jakinarazpenak eta abisuak", texto(ajustes, R.id.a_ajustes_notificaciones_avisos_tv))
        // The switches are awaited until their labels come back in Basque.
        backend.esperar { interruptores(ajustes).containsKey("Kultura") }
        // back from another screen, only the chosen language shows selected
        c.pause().resume()
        assertTrue(euskara.isSelected)
        assertFalse(espanol.isSelected)

        // tapping the selected one again goes back to the other language
        euskara.performClick()
        assertTrue(espanol.isSelected)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("Ajustes", texto(ajustes, R.id.a_ajustes_titulo_tv))
        assertEquals("Notificaciones y avisos", texto(ajustes, R.id.a_ajustes_notificaciones_avisos_tv))

        euskara.performClick()
        // After a language change, back starts MainActivity with CLEAR_TOP, so the home is rebuilt
        // and not just resumed.
        ajustes.onBackPressed()
        val home = shadowOf(ajustes).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun aFailedSubscriptionChangeRevertsTheSwitch() {
        val ajustes = ajustes().get()
        // Stopping the server after the rows have loaded makes only the subscription post fail.
        backend.backend.stop()
        val cultura = interruptores(ajustes).getValue("Cultura")
        cultura.performClick()
        // The switch flips at once and is turned back only after the failure, with exactly one
        // toast.
        assertFalse(cultura.isChecked)
        backend.esperar { cultura.isChecked }
        assertEquals("Error de conexión", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun debugModeShowsTheErrorOfAFailedDownload() {
        // The server is stopped before the screen opens, so the first download fails.
        backend.backend.stop()
        val intent = Intent(app, Avisos::class.java)
        val lista = Robolectric.buildActivity(Avisos::class.java, intent).setup().get().findViewById<ListView>(R.id.a_avisos_lv)
        // The empty view being set marks the end of the failed load.
        backend.esperar { lista.emptyView != null }
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Ha ocurrido un problema, inténtalo más tarde", ShadowToast.getTextOfLatestToast())

        Globals.debugMode = true
        Robolectric.buildActivity(Avisos::class.java, intent).setup()
        // Counts add up across both screens: one toast from the first, then two from the second
        // with debug on, the generic one and the error text.
        backend.esperar { ShadowToast.shownToastCount() == 3 }
        // The latest toast is the debug one, whose error text names the loopback host.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
    }
}
