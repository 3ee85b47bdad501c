/*
 * Shows a detail screen with two tabs, holding the AccionesDetalleDatos and AccionesDetalleHitos
 * fragments, in a ViewPager linked to a TabLayout under a toolbar with an up button. The base
 * context goes through MyContextWrapper.wrap. On API 21 to 25, the language saved under "idioma"
 * (default "es") is set on the override configuration before the superclass applies it.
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
import com.garsarix.udalazabaltzen.Adapters.ViewPagerRendicionCuentasDetalleAdapter
import com.garsarix.udalazabaltzen.Fragments.AccionesDetalleDatos
import com.garsarix.udalazabaltzen.Fragments.AccionesDetalleHitos
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class AccionDetalle : AppCompatActivity() {

    var pager: ViewPager? = null
    lateinit var toolbar: Toolbar
    var tabs: TabLayout? = null

    var adapter: ViewPagerRendicionCuentasDetalleAdapter? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(base))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // The range is inclusive, so API 21 and API 25 both take the stored language; on any other
        // level the configuration passes through unchanged.
        if (Build.VERSION.SDK_INT in 21..25) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            overrideConfiguration.setLocale(Locale(prefs.getString("idioma", "es").toString()))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accion_detalle)

        this.toolbar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString(R.string.rendicion_de_cuentas))
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        adapter = ViewPagerRendicionCuentasDetalleAdapter(supportFragmentManager, 2)

        // Fragments are added in order, so AccionesDetalleDatos takes page 0 and
        // AccionesDetalleHitos page 1, each with its title from the string resources.
        adapter!!.addFragment(AccionesDetalleDatos.newInstance(), resources.getString(R.string.datos_de_la_accion))
        adapter!!.addFragment(AccionesDetalleHitos.newInstance(), resources.getString(R.string.hitos))

        pager = findViewById(R.id.a_accion_detalle_pager)
        // The pager gets its adapter, with both pages already added, before the tabs are linked to
        // it.
        pager!!.adapter = adapter

        tabs = findViewById(R.id.a_accion_detalle_tabs)
        tabs!!.setupWithViewPager(pager)
    }

    /**
     * Up in the toolbar acts as the back button; returning true reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
