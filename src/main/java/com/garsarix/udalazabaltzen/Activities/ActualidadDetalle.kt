/*
 * Shows one news item read from Globals.noticia: its title, its publish date, an image loaded by
 * Glide with a placeholder and HTML content in a WebView. The views are filled in onResume rather
 * than onCreate, so the screen shows whatever Globals.noticia holds each time it comes to the
 * front. Links tapped in the content are never loaded by the WebView: both
 * shouldOverrideUrlLoading variants hand the URL to gestionContenido, which sends it to another
 * app.
 */
package com.garsarix.udalazabaltzen.Activities

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.bumptech.glide.Glide
import java.util.Locale

class ActualidadDetalle : AppCompatActivity() {

    lateinit var toolbar: Toolbar

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(base))
    }

    // En las versiones 21 a 25 se aplica el idioma guardado en las preferencias
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT in 21..25) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            overrideConfiguration.setLocale(Locale(prefs.getString("idioma", "es").toString()))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_actualidad_detalle)

        this.toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.actualidad)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onResume() {
        super.onResume()

        val titulo_tv = findViewById<TextView>(R.id.a_actualidad_detalle_titulo_tv)
        val fecha_tv = findViewById<TextView>(R.id.a_actualidad_detalle_fecha_tv)
        val imagen_iv = findViewById<ImageView>(R.id.a_actualidad_detalle_iv)
        val wv = findViewById<WebView>(R.id.a_actualidad_detalle_wb)

        titulo_tv.text = Globals.noticia.title

        // The date line is filled only when publish_date is set, and the !! expects
        // getDatefromString to return a date. getTime is in milliseconds, and the Long division
        // turns it into whole seconds, e.g. 90500 becomes 90.
        if (Globals.noticia.publish_date != null) {
            val fechaPublicacion = DateConversion.getDatefromString(this, Globals.noticia.publish_date!!)
            fecha_tv.text = DateConversion.getMidDateTime(this, fechaPublicacion!!.time / 1000)
        }

        // centerCrop fills the ImageView and crops what overflows; the placeholder drawable shows
        // until the image is loaded.
        Glide.with(this).load(Globals.noticia.image).centerCrop().placeholder(R.drawable.actualidad_detalle_placeholder).into(imagen_iv)

        if (Globals.noticia.content != null) {
            val data = Globals.noticia.content!!
            // The HTML is loaded as data with no base URL and no history URL; when content is
            // null, the WebView is left as it was.
            wv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }

        // The client is set after the content is loaded; it only has to be in place before the
        // user taps a link.
        wv.webViewClient = object : WebViewClient() {
            // Variant used below API 24; returning true keeps the WebView from loading the URL
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                gestionContenido(uri)
                return true
            }

            // From API 24 the WebView calls this request-based variant instead, with the same
            // outcome.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                gestionContenido(url)
                return true
            }
        }
    }

    private fun gestionContenido(uri: Uri) {
        val s = uri.toString()
        // Any URL ending in "pdf" is opened through the Google Docs viewer, encoded as its url
        // value; everything else goes to the system with ACTION_VIEW; with no app for it, the user
        // is told.
        try {
            // endsWith is case-sensitive and checks only the end of the whole string, so ".PDF" or
            // a URL with a query after "pdf" takes the ACTION_VIEW branch.
            if (s.endsWith("pdf")) {
                // Uri.encode escapes the whole URL, so its own ?, & and / stay inside the url
                // parameter.
                val uri2 = Uri.parse("https://docs.google.com/gview?embedded=true&url=${Uri.encode(s)}")
                startActivity(Intent(Intent.ACTION_VIEW, uri2))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Up in the toolbar acts as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
