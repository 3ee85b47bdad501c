/*
 * Lists the alerts returned by the API, opens the detail of a tapped one, and offers a menu entry
 * into Ajustes. onCreate binds the toolbar and views, then descargarAvisos covers the list with a
 * spinner and starts the fetch. The callback passes a 200 body to cargarLista, or else shows the
 * empty view and an error toast and reports the cause through DebugMode. AvisoDetalle reads the
 * chosen alert from Globals.alert, which cargarLista's click listener writes before starting it.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Adapters.AlertsAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Alert
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import org.json.JSONObject
import retrofit2.Response
import java.util.Locale

class Avisos : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    var alertsAdapter: AlertsAdapter? = null
    var listview: ListView? = null
    /**
     * Overlay hosting the spinner; it is shown while the request runs and hidden on both outcomes.
     */
    var relativeLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(base))
    }

    // En las versiones 21 a 25 se aplica el idioma guardado en las preferencias
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT in 21..25) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            // The saved "idioma", or "es" when none is saved, is set before super applies the
            // configuration.
            overrideConfiguration.setLocale(Locale(prefs.getString("idioma", "es").toString()))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_avisos)

        this.toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.avisos)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        relativeLayout = findViewById(R.id.a_avisos_rl)
        listview = findViewById(R.id.a_avisos_lv)

        // This call comes last because the callback uses relativeLayout and listview through !!.
        descargarAvisos()
    }

    private fun descargarAvisos() {
        // The spinner is created in code and added to the overlay as a 100 x 100 pixel view
        // centred in it.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)

        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE

        APIClient(applicationContext).fetchAvisos(object : APIClientInterfaces._Avisos {
            override fun onFetched(response: Response<Alert.RootArray>?, error: Throwable?) {
                if (error == null) {
                    // Success needs both a null error and a status of exactly 200; a 401 or a 503,
                    // for example, falls through to the failure path.
                    if (response!!.code() == 200) {
                        cargarLista(response.body())
                        relativeLayout!!.visibility = View.GONE
                        return
                    }
                }

                relativeLayout!!.visibility = View.GONE
                // No adapter is set on this path, so the empty view is what the list shows after a
                // failure.
                listview!!.emptyView = findViewById(R.id.vs_vacia_avisos)
                Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()

                // Modo debug
                error?.run {
                    DebugMode.sendError(applicationContext, error.message)
                }
                // For a non-200 response the error body is parsed as JSON and sent to DebugMode; a
                // null or unparsable body ends in the empty catch and nothing is sent.
                response?.run {
                    try {
                        val obj = JSONObject(this.errorBody()!!.string())
                        DebugMode.sendError(applicationContext, obj.toString())
                    } catch (ex: Exception) {
                    }
                }
            }
        })
    }

    private fun cargarLista(avisos: Alert.RootArray?) {
        try {
            // A null body or null data throws here and is caught below.
            alertsAdapter = AlertsAdapter(this, R.layout.list_item_alert, avisos!!.data)

            listview!!.adapter = alertsAdapter
            listview!!.emptyView = findViewById(R.id.vs_vacia_avisos)

            // El aviso elegido pasa al detalle a través de Globals.alert
            listview!!.setOnItemClickListener { adapterView, view, position, l ->
                Globals.alert = adapterView.adapter.getItem(position) as Alert
                // FLAG_ACTIVITY_SINGLE_TOP stops a second AvisoDetalle from being stacked on one
                // that is already on top.
                startActivity(Intent(this, AvisoDetalle::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A body without its list shows the empty view and the error toast, as a failure does.
            listview!!.emptyView = findViewById(R.id.vs_vacia_avisos)
            Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_avisos, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    // Las suscripciones a los avisos se gestionan en Ajustes
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only menu_avisos_ajustes is handled here; any other item goes to super.
        if (item.itemId == R.id.menu_avisos_ajustes) {
            // The boolean extra "desdeavisos" is passed as true for Ajustes to read.
            startActivity(Intent(this, Ajustes::class.java).putExtra("desdeavisos", true))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
