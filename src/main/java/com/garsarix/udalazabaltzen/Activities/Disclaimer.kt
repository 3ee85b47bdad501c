/*
 * Shows a disclaimer page in Spanish or Basque and records that the user accepted it before
 * opening MainActivity. The "idioma" key in the default shared preferences is the shared state:
 * the two toggle listeners write it, and changeDisclaimer reads it back. changeDisclaimer then
 * loads the matching HTML asset into the WebView, fills in its placeholders and relabels the
 * accept button. onCreate wires the views and listeners. onResume then selects the button for the
 * stored language and draws the first page.
 */
package com.garsarix.udalazabaltzen.Activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.MainActivity
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Splash
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl

import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlin.system.exitProcess

class Disclaimer : AppCompatActivity() {
    /**
     * Gets this activity's onCreate and onResumed calls so the locale helper follows the
     * lifecycle.
     */
    private val localeDelegate = LocaleHelperActivityDelegateImpl()

    internal lateinit var prefs: SharedPreferences

    /**
     * Language code last read from "idioma", defaulting to "es"; changeDisclaimer refreshes it and
     * onResume uses it to pick the selected button.
     */
    internal var idioma: String? = null
    internal var idiomaoriginal: String? = null

    var relativeLayout: RelativeLayout? = null

    var progressBar: ProgressBar? = null

    internal lateinit var webView: WebView
    internal lateinit var espanol_bt: Button
    internal lateinit var euskara_bt: Button
    internal lateinit var aceptar_bt: Button

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed through as is; any other context is wrapped by the locale
        // helper first.
        super.attachBaseContext(if (newBase == null) null else LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeDelegate.onCreate(this)
        setContentView(R.layout.activity_disclaimer)

        espanol_bt = findViewById(R.id.a_disclaimer_espanol_bt)
        euskara_bt = findViewById(R.id.a_disclaimer_euskara_bt)
        aceptar_bt = findViewById(R.id.a_disclaimer_aceptar_bt)
        webView = findViewById(R.id.a_disclaimer_wb)

        // Configuración webview
        webView.setBackgroundColor(0x00000000)
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()

        // Preferencias compartidas
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        idioma = prefs.getString("idioma", "es")
        idiomaoriginal = prefs.getString("idioma", "es")

        // One editor is shared by all three listeners, and each apply() commits whatever has been
        // put on it so far.
        val prefs2 = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = prefs2.edit()

        // Each click flips the selection: selecting stores "es", while deselecting stores "eu" and
        // selects the Basque button, so exactly one button ends up selected.
        espanol_bt.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                editor.putString("idioma", "es")
                // apply() has to come before changeDisclaimer, which rereads the preference; apply
                // updates the in-memory values at once, so the reread sees the new code.
                editor.apply()
                changeDisclaimer()
                euskara_bt.isSelected = false
            } else {
                editor.putString("idioma", "eu")
                editor.apply()
                changeDisclaimer()
                euskara_bt.isSelected = true
            }
        }

        // Mirror of the Spanish listener, with the two codes swapped.
        euskara_bt.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                editor.putString("idioma", "eu")
                editor.apply()
                changeDisclaimer()
                espanol_bt.isSelected = false
            } else {
                editor.putString("idioma", "es")
                editor.apply()
                changeDisclaimer()
                espanol_bt.isSelected = true
            }
        }

        aceptar_bt.setOnClickListener {
            // The same editor stores the accepted flag and the value 3 under "version" before
            // moving on.
            editor.putBoolean("disclaimer", true)
            editor.putInt("version", 3)
            editor.apply()

            // Abrir la ventana nueva
            intent = Intent(this, MainActivity::class.java)
            // With SINGLE_TOP, an existing MainActivity is reused only if it is already on top of
            // the task; finish() removes this screen so back does not return to it.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()

        }
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)

        // Any stored value other than "es" selects the Basque button.
        if (idioma == "es") {
            espanol_bt.isSelected = true
        } else {
            euskara_bt.isSelected = true
        }
        // Reloading on every resume keeps the page in the stored language.
        changeDisclaimer()
    }

    private fun changeDisclaimer() {
        // Any value other than "eu", including the default "es", falls through to the Spanish
        // branch.
        idioma = prefs.getString("idioma", "es")

        if(idioma == "eu") {
            val data: String
            val appName: String
            val ayto: String

            val input: InputStream
            var buffer = ByteArray(0)
            try {
                input = assets.open("disclaimer_eu.html")
                // The buffer is sized by available() and filled by a single read; on IOException
                // it stays zero-length and the WebView gets no content.
                buffer = ByteArray(input.available())
                input.read(buffer)
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            data = String(buffer)

            appName = resources.getString(R.string.app_name)
            ayto = "Iurretako"

            val mimeType = "text/html"
            val encoding = "UTF-8"

            // Fills both placeholders; for example, "{APPNAME} - {AYTO}" becomes the app_name
            // string followed by "Iurretako".
            val finalData = data.replace("{APPNAME}", appName).replace("{AYTO}", ayto)

            // Null base URL and history URL; the text is passed as UTF-8 HTML.
            webView.loadDataWithBaseURL(null,finalData,mimeType,encoding, null)

            // The label is looked up for an explicit locale, so it follows the chosen language
            // even if the activity's configuration has not changed.
            aceptar_bt.text = getLocaleStringResource(Locale("eu"), R.string.aceptar, this)
        } else {
            val data: String
            val appName: String
            val ayto: String

            val input: InputStream
            var buffer = ByteArray(0)
            try {
                input = assets.open("disclaimer_es.html")
                buffer = ByteArray(input.available())
                input.read(buffer)
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            data = String(buffer)

            appName = resources.getString(R.string.app_name)
            // Same steps as the Basque branch, using disclaimer_es.html and the Spanish town form.
            ayto = "Iurreta"

            val mimeType = "text/html"
            val encoding = "UTF-8"

            val finalData = data.replace("{APPNAME}", appName).replace("{AYTO}", ayto)

            webView.loadDataWithBaseURL(null,finalData,mimeType,encoding, null)

            aceptar_bt.text = getLocaleStringResource(Locale("es"), R.string.aceptar, this)
        }
    }

    override fun finish() {
        super.finish()

        //Animacion al finalizar la activity
        overridePendingTransition(0, R.anim.fade_out)
    }

    private fun restartApp() {
        //Reinicia la app tras 500 ms
        val mHandler = Handler()
        mHandler.postDelayed({
            val mStartActivity = Intent(this, Splash::class.java)
            val mPendingIntentId = 12341243
            val mPendingIntent =
                PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT)
            val mgr = getSystemService(ALARM_SERVICE) as AlarmManager
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
            exitProcess(0)
        },500)
    }

    /**
     * Copies the current configuration, sets the requested locale on the copy and resolves the
     * string through a context built from it. The activity's own configuration is left untouched,
     * so Locale("eu") with R.string.aceptar gives the Basque text.
     */
    fun getLocaleStringResource(requestedLocale: Locale?, resourceId: Int, context: Context): String? {
        val config = Configuration(context.resources.configuration)
        config.setLocale(requestedLocale)
        return context.createConfigurationContext(config).getText(resourceId).toString()
    }
}
