/*
 * Shows the facility that the list screen stored in Globals.facility: its image, an open or closed
 * dot, texts in the saved language, and its occupancy. The views are filled in onResume rather
 * than onCreate. Returning to this screen, or reusing it through single-top, therefore redraws it
 * from whatever the global holds at that moment. The occupancy appears three ways: as a band icon,
 * as a percentage, and as a count of users against capacity.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.bumptech.glide.Glide
import java.util.Locale

class AurretikDetalle : AppCompatActivity() {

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
        setContentView(R.layout.activity_aurretik_detalle)

        this.toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.aurretik)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onResume() {
        super.onResume()

        // The global is read on each resume, so a facility chosen later in the list replaces the
        // one shown before.
        val instalacion = Globals.facility

        // Glide loads instalacion.image and centre-crops it to fill the image view.
        Glide.with(this).load(instalacion.image).centerCrop().into(findViewById<ImageView>(R.id.a_aurretik_detalle_iv))

        // Como en la lista (InstalacionesAdapter): punto verde abierta, rojo cerrada
        val punto_iv = findViewById<ImageView>(R.id.a_aurretik_detalle_dot_iv)
        if (instalacion.open) {
            Glide.with(this).load(R.drawable.dot_green).into(punto_iv)
        } else {
            Glide.with(this).load(R.drawable.dot_red).into(punto_iv)
        }

        // Los textos en el idioma guardado; cualquier valor distinto de "es" es euskera
        val idioma = PreferenceManager.getDefaultSharedPreferences(this).getString("idioma", "es").toString()
        val titulo_tv = findViewById<TextView>(R.id.a_aurretik_detalle_titulo_tv)
        val descripcion_tv = findViewById<TextView>(R.id.a_aurretik_detalle_descripcion_tv)
        val temporada_tv = findViewById<TextView>(R.id.a_aurretik_detalle_temporada_tv)
        val informacion_tv = findViewById<TextView>(R.id.a_aurretik_detalle_informacion_tv)
        // All four texts switch together on the same test, so the screen never mixes fields from
        // the two languages.
        if (idioma == "es") {
            titulo_tv.text = instalacion.title_es
            descripcion_tv.text = instalacion.description_es
            temporada_tv.text = instalacion.season_es
            informacion_tv.text = instalacion.information_es
        } else {
            titulo_tv.text = instalacion.title_eu
            descripcion_tv.text = instalacion.description_eu
            temporada_tv.text = instalacion.season_eu
            informacion_tv.text = instalacion.information_eu
        }

        // Las mismas tres bandas de ocupación que la lista
        val ocupacion_iv = findViewById<ImageView>(R.id.a_aurretik_detalle_ocupacion_iv)
        // The three tests split the range with no gap or overlap. For example, 74 gives
        // ocupacion_baja, 75 to 89 give ocupacion_media, and 90 or more give ocupacion_alta.
        if (instalacion.occupancy_percentage <= 74) {
            Glide.with(this).load(R.drawable.ocupacion_baja).into(ocupacion_iv)
        }
        if (instalacion.occupancy_percentage > 74 && instalacion.occupancy_percentage <= 89) {
            Glide.with(this).load(R.drawable.ocupacion_media).into(ocupacion_iv)
        }
        if (instalacion.occupancy_percentage > 89) {
            Glide.with(this).load(R.drawable.ocupacion_alta).into(ocupacion_iv)
        }
        // The percentage is shown as the number followed by a percent sign; for example, 37
        // becomes "37%".
        findViewById<TextView>(R.id.a_aurretik_detalle_ocupacion_tv).text = instalacion.occupancy_percentage.toString() + "%"
        // usuarios_de is a format string that receives the current occupancy and the current
        // capacity, both as strings, as its two arguments.
        findViewById<TextView>(R.id.a_aurretik_detalle_aforo_tv).text =
            getString(R.string.usuarios_de, instalacion.current_occupancy.toString(), instalacion.current_capacity.toString())
    }

    /**
     * The up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
