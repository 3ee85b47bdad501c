/*
 * Shows the details of one incident in two swipeable tabs, with a toolbar whose up arrow acts as
 * back. The locale comes from the "idioma" preference: the base context is wrapped by
 * MyContextWrapper, and on API 21–25 the override configuration also gets that locale. onCreate
 * builds the adapter with both fragments and binds it to the pager and tabs.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager

import com.garsarix.udalazabaltzen.Adapters.ViewPagerIncidenciasDetalleAdapter
import com.garsarix.udalazabaltzen.Fragments.IncidenciaDetalleActualizaciones
import com.garsarix.udalazabaltzen.Fragments.IncidenciaDetalleIncidencia
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.google.android.material.tabs.TabLayout

import java.util.Locale

class IncidenciaDetalle : AppCompatActivity() {

    var pager: ViewPager? = null
    var adapter: ViewPagerIncidenciasDetalleAdapter? = null
    var tabs: TabLayout? = null

    lateinit var toolbar: Toolbar

    override fun attachBaseContext(newBase: Context?) {
        // Every base context, null included, goes through MyContextWrapper.wrap before the
        // activity uses it.
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
        ) {
            // Is 21-25

            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            // Defaults to "es" when no language has been stored.
            val idioma = prefs.getString("idioma", "es").toString()

            val locale = Locale(idioma)
            overrideConfiguration.setLocale(locale)

        }
        // Runs on every API level; only the 21–25 range has its locale replaced first.
        super.applyOverrideConfiguration(overrideConfiguration) // Outside 21-25 send as is
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incidencia_detalle)

        toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.kalezaindu)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Leer el array de recursos como array de CharSequence
        val items = resources.getStringArray(R.array.IncidenciaDetalle)
        val titles = items.toList().toTypedArray<CharSequence>()

        // Initializar el ViewPager y el adapter
        adapter = ViewPagerIncidenciasDetalleAdapter(supportFragmentManager, 2)

        // Añadir fragmentos o actividades
        adapter!!.addFragment(IncidenciaDetalleIncidencia.newInstance(), resources.getString(R.string.incidencia))
        adapter!!.addFragment(IncidenciaDetalleActualizaciones.newInstance(), resources.getString(R.string.actualizaciones))

        // Enlazo el adapter
        pager = findViewById(R.id.a_incidencia_detalle_pager)
        pager!!.adapter = adapter

        // Bind the tabs to the ViewPager
        tabs = findViewById(R.id.a_incidencia_detalle_tabs)
        // The tabs are created from the pager's adapter, so it must be set on the pager before
        // this call.
        tabs!!.setupWithViewPager(pager)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow runs the same path as the back key.
        onBackPressed()
        return true
    }
}
