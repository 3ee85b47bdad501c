/*
 * Covers app start. The splash sends the user to the terms or the home depending on stored
 * preferences. The terms screen switches language and records acceptance. The home shows nine
 * tiles fetched from the local server, and each tile opens its section. lanzar builds the splash
 * from the launcher intent and advances the main looper by 500 ms to get what it starts. tiles
 * waits until all nine view holders are laid out, and the last test stops the server and checks
 * the home rebuilds the same tiles from what it stored.
 */
package com.garsarix.udalazabaltzen

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.udalazabaltzen.Activities.Actualidad
import com.garsarix.udalazabaltzen.Activities.Agenda
import com.garsarix.udalazabaltzen.Activities.Ajustes
import com.garsarix.udalazabaltzen.Activities.Aurretik
import com.garsarix.udalazabaltzen.Activities.Avisos
import com.garsarix.udalazabaltzen.Activities.DatosInteres
import com.garsarix.udalazabaltzen.Activities.Disclaimer
import com.garsarix.udalazabaltzen.Activities.Irudiz
import com.garsarix.udalazabaltzen.Activities.Kalezaindu
import com.garsarix.udalazabaltzen.Activities.RendicionCuentas
import com.garsarix.udalazabaltzen.Activities.SobreNosotros
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.RealmHomeElement
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class LaunchTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Getters, so each use fetches the current application and its preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Splash started from the launcher; returns the Intent it starts after its 500 ms. */
    private fun lanzar(): Intent {
        // The launcher intent comes from the manifest, so checking its class confirms Splash is
        // the entry point.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splash::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(Splash::class.java, intent).setup().get()
        // Nothing starts before the delay, and idleFor then runs the delayed step.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * Reads the titles of the home elements stored in the default Realm.
     */
    private fun secciones() = Realm.getDefaultInstance().where(RealmHomeElement::class.java).findAll().map { it.getTitle() }

    /**
     * The terms are loaded through loadDataWithBaseURL, and the WebView shadow keeps the last data
     * passed.
     */
    private fun html(terminos: Activity) = shadowOf(terminos.findViewById<WebView>(R.id.a_disclaimer_wb)).lastLoadDataWithBaseURL.data

    private fun tiles(home: Activity): List<RecyclerView.ViewHolder> {
        val rv = home.findViewById<RecyclerView>(R.id.a_main_rv)
        // itemCount can reach 9 before layout binds position 8, so both are awaited.
        backend.esperar { rv.adapter!!.itemCount == 9 && rv.findViewHolderForAdapterPosition(8) != null }
        return (0 until 9).map { rv.findViewHolderForAdapterPosition(it)!! }
    }

    private fun titulos(home: Activity) = tiles(home).map { it.itemView.findViewById<TextView>(R.id.item_main_title_tv).text.toString() }

    @Test
    fun firstRunRecordsTheDeviceAndTheConfigurationThenShowsTheTerms() {
        assertEquals(Disclaimer::class.java.name, lanzar().component!!.className)
        assertEquals(36, prefs.getString("device_identifier", null)!!.length)
        assertEquals(3, prefs.getInt("version", 0))
        assertEquals(1, prefs.getInt("notificaciones", 0))
        assertEquals("production", prefs.getString("ClientRuntimeEnvironment", null))
        assertEquals("ANDROID", app.getSystemService(NotificationManager::class.java).getNotificationChannel("android_id").name)
        // The configuration arrives asynchronously, so the test waits for nine stored sections,
        // with Kalezaindu first.
        backend.esperar { secciones().size == 9 }
        assertEquals("Kalezaindu", secciones()[0])
        assertEquals(43.176408, Globals.coordinates!!.latitude, 1e-9)
    }

    @Test
    fun acceptedTermsOpenTheHomeAndVersion2OrUnacceptedTermsShowTheTermsAgain() {
        // A device that accepted version 3 terms. commit makes the values visible to the next
        // splash at once.
        prefs.edit().putString("device_identifier", "d1").putBoolean("disclaimer", true).putInt("version", 3).commit()
        assertEquals(MainActivity::class.java.name, lanzar().component!!.className)
        // Lowering the stored version to 2 shows the terms again, while device_identifier d1 is
        // kept rather than replaced.
        prefs.edit().putInt("version", 2).commit()
        assertEquals(Disclaimer::class.java.name, lanzar().component!!.className)
        assertEquals("d1", prefs.getString("device_identifier", null))
        // terms not yet accepted on a later launch: the terms again
        prefs.edit().putInt("version", 3).putBoolean("disclaimer", false).commit()
        assertEquals(Disclaimer::class.java.name, lanzar().component!!.className)
    }

    @Test
    fun termsShowInBothLanguagesAndAcceptingThemOpensTheHome() {
        val terminos = Robolectric.buildActivity(Disclaimer::class.java,
            Intent(app, Disclaimer::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
        val aceptar = terminos.findViewById<Button>(R.id.a_disclaimer_aceptar_bt)
        val espanol = terminos.findViewById<Button>(R.id.a_disclaimer_espanol_bt)
        assertTrue(html(terminos).contains("Ayuntamiento es la aplicación del Ayuntamiento de Iurreta"))
        assertEquals("Aceptar", aceptar.text.toString())
        assertTrue(espanol.isSelected)

        terminos.findViewById<Button>(R.id.a_disclaimer_euskara_bt).performClick()
        assertEquals("eu", prefs.getString("idioma", null))
        assertTrue(html(terminos).contains("Iurretako Udalaren aplikazioa"))
        // No '{' may remain in the loaded Basque HTML.
        assertFalse(html(terminos).contains("{"))
        assertEquals("Onartu", aceptar.text.toString())
        assertFalse(espanol.isSelected)

        espanol.performClick()
        assertEquals("es", prefs.getString("idioma", null))
        assertTrue(html(terminos).contains("Condiciones de uso"))

        aceptar.performClick()
        assertTrue(prefs.getBoolean("disclaimer", false))
        assertEquals(3, prefs.getInt("version", 0))
        assertEquals(MainActivity::class.java.name, shadowOf(terminos).nextStartedActivity.component!!.className)
        assertTrue(terminos.isFinishing)
    }

    @Test
    fun homeShowsTheConfiguredTilesAgainFromTheStoreAndEachOpensItsSection() {
        val intent = Intent(app, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val esperados = listOf("Kalezaindu", "Actualidad", "Avisos", "Agenda", "Aurretik", "Irudiz",
            "Datos de interés", "Rendición de cuentas", "Web municipal")
        assertEquals(esperados, titulos(home))

        // Each tile is clicked in order and its started intent collected, so abiertas lines up
        // with the titles.
        val abiertas = tiles(home).map {
            it.itemView.performClick()
            shadowOf(home).nextStartedActivity
        }
        assertEquals(listOf(Kalezaindu::class.java, Actualidad::class.java, Avisos::class.java, Agenda::class.java,
            Aurretik::class.java, Irudiz::class.java, DatosInteres::class.java, RendicionCuentas::class.java).map { it.name },
            abiertas.take(8).map { it.component!!.className })
        // The ninth tile opens a VIEW intent for the server's web path instead of an activity.
        assertEquals(Intent.ACTION_VIEW, abiertas[8].action)
        assertEquals(Uri.parse(backend.url + "web"), abiertas[8].data)

        home.findViewById<ImageButton>(R.id.a_main_sobre_nosotros_bt).performClick()
        assertEquals(SobreNosotros::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<ImageButton>(R.id.a_main_ajustes_bt).performClick()
        assertEquals(Ajustes::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // with the server gone, the home shows the tiles it stored
        backend.backend.stop()
        // tiles still works with the server down, since esperar only drains the looper and polls.
        assertEquals(esperados, titulos(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()))
    }
}
