package com.garsarix.udalazabaltzen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.garsarix.udalazabaltzen.backend.Backend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The host's part of a start (Robolectric is the app's host here): starts the backend stand-in on
 * a free port, points the app at it, launches the launcher activity as Android would, follows the
 * activities the app starts, then prints the one that shows and the texts on its screen.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun arrancar() {
        // Port 0 lets the system pick a free port; url carries the real one.
        val backend = Backend(0).start()
        // Both set before any activity is built, so the app's first calls already reach the
        // backend.
        System.setProperty("udalazabaltzen.server", backend.url)
        System.setProperty("udalazabaltzen.directions", backend.url)
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var actividad: Activity? = null
            // Counts steps in a row with no new activity. Twenty of them, 2 s of looper time, end
            // the loop. Every activity started resets the count.
            var quieto = 0
            // the main looper runs in steps of 100 ms (the app's delays) while the network answers;
            // each activity started is created and shown, as Android would
            while (quieto < 20) {
                if (intent != null) {
                    @Suppress("UNCHECKED_CAST")
                    val clase = Class.forName(intent.component!!.className) as Class<Activity>
                    actividad = Robolectric.buildActivity(clase, intent).setup().get()
                    quieto = 0
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // idleFor only moves the looper's clock. The sleep gives the backend's threads
                // real time to answer.
                Thread.sleep(50)
                // nextStartedActivity consumes the intent. One without a component, such as an
                // implicit view or share, gives null and counts as a quiet step.
                intent = shadowOf(actividad).nextStartedActivity?.takeIf { it.component != null }
                if (intent == null) quieto++
            }
            // Never null here: the first pass always builds the launcher activity.
            println("Activity: " + actividad!!.javaClass.name)
            imprimir(actividad.window.decorView)
        } finally {
            backend.stop()
        }
    }

    private fun imprimir(v: View) {
        // Hidden views and all their children are left out.
        if (v.visibility != View.VISIBLE) return
        when (v) {
            is WebView -> shadowOf(v).lastLoadDataWithBaseURL?.let {
                // A WebView's text is only known from the data last passed to loadDataWithBaseURL.
                // It is reduced to plain text with whitespace collapsed to single spaces.
                println("  WebView: " + Html.fromHtml(it.data, Html.FROM_HTML_MODE_COMPACT).toString().replace(Regex("\\s+"), " ").trim())
            }
            is TextView -> if (v.text.isNotBlank()) println("  " + v.javaClass.simpleName + ": " + v.text)
            is ViewGroup -> (0 until v.childCount).forEach { imprimir(v.getChildAt(it)) }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs only arrancar and prints each failure's trace to stderr. The exit status is 0
            // on success, else 1.
            val resultado = JUnitCore().run(Request.method(Start::class.java, "arrancar"))
            resultado.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (resultado.wasSuccessful()) 0 else 1)
        }
    }
}
