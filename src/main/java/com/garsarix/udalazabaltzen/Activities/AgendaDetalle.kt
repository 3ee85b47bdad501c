/*
 * Shows the event that the agenda list left in Globals.evento: its title, a from–to date range, an
 * image and HTML content in a WebView. Every view is filled in onResume, so each time the screen
 * comes back to the foreground it shows whatever Globals.evento holds then. Links tapped inside
 * the HTML never navigate the WebView; they go to gestionContenido, which opens them in another
 * app or through a PDF viewer page.
 */
package com.garsarix.udalazabaltzen.Activities

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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

class AgendaDetalle : AppCompatActivity() {

    lateinit var toolbar: Toolbar

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    /**
     * Same override as in Agenda: only API levels 21 to 25 apply the "idioma" preference, with
     * "es" as the fallback.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25) {

            val settings: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val locale = Locale(settings.getString("idioma", "es").toString())
            overrideConfiguration.setLocale(locale)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agenda_detalle)
        toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.agenda)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        val tituloEvento: TextView = findViewById(R.id.a_agenda_detalle_titulo_tv)
        val fechaEvento: TextView = findViewById(R.id.a_agenda_detalle_fecha_tv)
        val webView: WebView = findViewById(R.id.a_agenda_detalle_wb)
        val img: ImageView = findViewById(R.id.a_agenda_detalle_iv)
        tituloEvento.text = Globals.evento.title
        // getDatefromString yields a Date whose time is in milliseconds, and dividing by 1000
        // passes seconds to getMidDateTime; for example, 1,700,000 ms becomes 1,700. Both ends go
        // through the same conversion and are joined with a dash.
        fechaEvento.text = ("${DateConversion.getMidDateTime(this,
                DateConversion.getDatefromString(this, Globals.evento.from_date)!!.time / 1000)
        } - ${DateConversion.getMidDateTime(this,
            DateConversion.getDatefromString(this, Globals.evento.to_date)!!.time / 1000)}")
        // The placeholder stays until Glide has loaded the image, which is cropped to fill the
        // view.
        Glide.with(this)
            .load(Globals.evento.image)
            .centerCrop()
            .placeholder(R.drawable.actualidad_detalle_placeholder)
            .into(img)
        // The HTML is loaded only when content is non-null, with no base URL and no history URL.
        if (Globals.evento.content != null) webView.loadDataWithBaseURL(null,
            Globals.evento.content!!, "text/html", "UTF-8",
            null
        )
        // Both overloads are overridden: the String form serves older API levels and the
        // WebResourceRequest form serves API 24 and later. Each returns true, so the WebView never
        // loads the link itself.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                gestionContenido(Uri.parse(url))
                return true
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url: Uri = request.url
                gestionContenido(url)
                return true
            }
        }
    }

    private fun gestionContenido(url: Uri) {
        val oUrl = url.toString()
        try {
            // The test runs on the raw URL text and is case-sensitive, so a link ending in "PDF"
            // or carrying a query after the file name takes the other branch.
            if (oUrl.endsWith("pdf")) {
                // PDFs are opened through the Google Docs viewer, the link encoded as its url
                startActivity(
                    Intent(
                    Intent.ACTION_VIEW,
                        Uri.parse("https://docs.google.com/gview?embedded=true&url=${Uri.encode(oUrl)}")
                ))
            } else {
                // Other links are handed to whatever app handles the URI. If none does, the user
                // is told.
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught, so this toast covers both the PDF viewer
            // link and plain links.
            Toast.makeText(this, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
        }
    }

    // FLECHA VOLVER
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow does the same as back; returning true marks it handled.
        onBackPressed()
        return true
    }
}
