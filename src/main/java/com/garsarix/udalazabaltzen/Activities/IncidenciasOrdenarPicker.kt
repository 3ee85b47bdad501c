/*
 * Offers three sort orders in a list and stores the tapped one. onCreate builds an OrdenarAdapter
 * over the three Constants values. Its click listener writes the chosen value and closes the
 * screen, so the caller reads the new order when it resumes.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.Adapters.OrdenarAdapter
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper

import java.util.Locale

/**
 * Selector del orden de la lista de incidencias: guarda la clave elegida en la preferencia "sort"
 * y se cierra.
 */
class IncidenciasOrdenarPicker : AppCompatActivity() {

    var listview: ListView? = null
    var ordenarAdapter: OrdenarAdapter? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            overrideConfiguration.setLocale(Locale(preferences.getString("idioma", "es").toString()))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incidencias_ordenar_picker)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        listview = findViewById(R.id.a_incidencias_ordenar_picker_lv)
        // The empty view is attached before the adapter, so the list can show it whenever the
        // adapter has no rows.
        listview!!.emptyView = findViewById(R.id.a_incidencias_ordenar_picker_vs)

        // The rows appear in the order of this list.
        val ordenes = arrayListOf(Constants.ULTIMAS_CREDAS, Constants.ULTIMAS_ACTUALIZADAS, Constants.ALFABETICAMENTE)
        ordenarAdapter = OrdenarAdapter(this, R.layout.list_item_orden, ordenes)
        listview!!.adapter = ordenarAdapter
        // The item is read back from the adapter and cast to String, so the three constants must
        // be Strings.
        listview!!.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val orden = parent.adapter.getItem(position) as String
            // apply changes the in-memory value before finish runs, so the caller sees it as soon
            // as it resumes.
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                .putString("sort", orden).apply()
            finish()
        }
    }

    /**
     * The up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
