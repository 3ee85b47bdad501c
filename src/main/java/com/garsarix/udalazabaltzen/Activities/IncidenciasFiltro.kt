/*
 * Edits the integer mask kept under "incidencias_mostrar" through three switches, one for each
 * flag constant. onCreate reads the saved mask, or BuildConfig.DEFAULT_INCIDENCIAS_MOSTRAR when
 * none is saved. It ticks each switch whose flag is set, and only then registers the listeners.
 * Any later toggle rebuilds the whole mask from all three switches and saves it immediately, so
 * the screen has no save step.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper

import java.util.Locale

/**
 * Filtro de incidencias: cada switch es un bit de la preferencia "incidencias_mostrar"
 * (1 solo mías, 2 en proceso, 4 resueltas), que el mapa y la lista leen en onResume.
 */
class IncidenciasFiltro : AppCompatActivity() {

    lateinit var soloMias: Switch
    lateinit var enProceso: Switch
    lateinit var resueltas: Switch

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // LOLLIPOP to N_MR1 is API 21 to 25, the same range the other screens use for the saved
        // locale; with no saved "idioma", "es" is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            overrideConfiguration.setLocale(Locale(preferences.getString("idioma", "es").toString()))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incidencias_filtro)

        // No toolbar is set here, so these calls act on the theme's action bar and do nothing when
        // there is none.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        soloMias = findViewById(R.id.a_incidencias_filter_solo_mias_sw)
        enProceso = findViewById(R.id.a_incidencias_filter_en_proceso_sw)
        resueltas = findViewById(R.id.a_incidencias_filter_resueltas_sw)

        // Los switches muestran los bits guardados (6 por defecto: en proceso y resueltas)
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val mostrar = prefs.getInt("incidencias_mostrar", BuildConfig.DEFAULT_INCIDENCIAS_MOSTRAR)
        // A switch starts on when the bitwise AND of the mask with its flag is nonzero.
        soloMias.isChecked = (mostrar and Constants.FILTRO_TODAS_MIAS) != 0
        enProceso.isChecked = (mostrar and Constants.FILTRO_EN_PROCESO) != 0
        resueltas.isChecked = (mostrar and Constants.FILTRO_RESUELTAS) != 0

        // Listeners are registered after the initial isChecked values are set, so restoring the
        // state does not trigger saves.
        soloMias.setOnCheckedChangeListener { _, _ -> guardarFiltro() }
        enProceso.setOnCheckedChangeListener { _, _ -> guardarFiltro() }
        resueltas.setOnCheckedChangeListener { _, _ -> guardarFiltro() }
    }

    /**
     * Guarda la suma de los bits de los switches activos.
     */
    private fun guardarFiltro() {
        // Starting at 0 means that all switches off saves a mask of 0.
        var mostrar = 0
        if (soloMias.isChecked) mostrar += Constants.FILTRO_TODAS_MIAS
        if (enProceso.isChecked) mostrar += Constants.FILTRO_EN_PROCESO
        if (resueltas.isChecked) mostrar += Constants.FILTRO_RESUELTAS
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // screens that read the key in onResume see the new mask.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
            .putInt("incidencias_mostrar", mostrar).apply()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
