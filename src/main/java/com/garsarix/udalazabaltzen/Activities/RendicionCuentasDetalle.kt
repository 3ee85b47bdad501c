/*
 * Shows the plan stored in Globals.plan as a tabbed ViewPager, with the same toolbar and locale
 * setup as the list screen. onCreate decides the tab count from the plan, fills a
 * ViewPagerRendicionCuentasDetalleAdapter with three fragments and their titles, and links a
 * TabLayout to the pager. It depends on the caller setting Globals.plan before launching it.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.garsarix.udalazabaltzen.Adapters.ViewPagerRendicionCuentasDetalleAdapter
import com.garsarix.udalazabaltzen.Fragments.RendicionCuentasDetalleDatosPlan
import com.garsarix.udalazabaltzen.Fragments.RendicionCuentasDetalleEjesAcciones
import com.garsarix.udalazabaltzen.Fragments.RendicionCuentasDetalleEstado
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class RendicionCuentasDetalle : AppCompatActivity() {
    var adapter: ViewPagerRendicionCuentasDetalleAdapter? = null
    var tabs: TabLayout? = null
    var pager: ViewPager? = null
    lateinit var toolbar: Toolbar

    override fun attachBaseContext(base: Context) {
        val wrapped: Context =
            MyContextWrapper.wrap(base)
        super.attachBaseContext(wrapped)
    }


    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Only API 21 to 25 get the stored "idioma" locale, defaulting to "es"; other levels leave
        // the configuration untouched here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
        ) {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            overrideConfiguration.setLocale(
                Locale(
                    sharedPreferences.getString(
                        "idioma",
                        "es"
                    ).toString()
                )
            )
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rendicion_cuentas_detalle)

        toolbar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString(R.string.rendicion_de_cuentas))
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // Globals.plan!! throws if no plan was stored. Example: show_plan_progress true gives
        // num_tabs 3, and false gives 2. The count goes to the adapter, but all three fragments
        // below are still added in this order, so with a count of 2 the fragment past it is the
        // last one, RendicionCuentasDetalleEstado.
        val num_tabs = if (Globals.plan!!.show_plan_progress) 3 else 2
        adapter = ViewPagerRendicionCuentasDetalleAdapter(supportFragmentManager, num_tabs)
        adapter!!.addFragment(
            RendicionCuentasDetalleDatosPlan.newInstance(),
            resources.getString(R.string.datos_del_plan)
        )
        adapter!!.addFragment(
            RendicionCuentasDetalleEjesAcciones.newInstance(),
            resources.getString(R.string.ejes_y_acciones)
        )
        adapter!!.addFragment(
            RendicionCuentasDetalleEstado.newInstance(),
            resources.getString(R.string.estado_rendicion)
        )

        // The adapter must be set on the pager before setupWithViewPager, since TabLayout builds
        // its tabs from the pager's adapter and its page titles.
        pager = findViewById(R.id.a_rendicion_cuentas_detalle_pager)
        pager!!.setAdapter(adapter)
        tabs = findViewById(R.id.a_rendicion_cuentas_detalle_tabs)
        tabs!!.setupWithViewPager(pager)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
