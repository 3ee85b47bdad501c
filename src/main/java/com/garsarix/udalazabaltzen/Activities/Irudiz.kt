/*
 * Lists the postcards returned by the API and opens IrudizDetalle for the tapped one. onCreate
 * binds the toolbar, overlay and list before calling descargarPostales. Its callback sends a 200
 * body to cargarLista; any other outcome goes to the empty view, an error toast and DebugMode. The
 * chosen postcard is handed over through Globals.postcard, which is written just before
 * startActivity.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Adapters.IrudizAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Postcard
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import org.json.JSONObject
import retrofit2.Response
import java.util.Locale

class Irudiz : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    var irudizAdapter: IrudizAdapter? = null
    var listview: ListView? = null
    /**
     * Overlay hosting the spinner while the request runs.
     */
    var relativeLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null

    /**
     * Resources of this activity are resolved through the context that MyContextWrapper.wrap
     * returns.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(base))
    }

    // En las versiones 21 a 25 se aplica el idioma guardado en las preferencias
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT in 21..25) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            // Falls back to "es" when no "idioma" is stored; the locale is set before super
            // applies the configuration.
            overrideConfiguration.setLocale(Locale(prefs.getString("idioma", "es").toString()))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_irudiz)

        this.toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.irudiz)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        relativeLayout = findViewById(R.id.a_irudiz_rl)
        listview = findViewById(R.id.a_irudiz_lv)

        // This call comes after the view lookups above, since the callback dereferences
        // relativeLayout and listview with !!.
        descargarPostales()
    }

    /**
     * Shows a large spinner centred in the overlay layout, then requests the postcards. The
     * overlay is hidden on every outcome.
     */
    private fun descargarPostales() {
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        // The spinner is 100 x 100 pixels, centred in the overlay.
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)

        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE

        APIClient(applicationContext).fetchPostales(object : APIClientInterfaces._Postales {
            override fun onFetched(response: Response<Postcard.RootArray>?, error: Throwable?) {
                // A thrown error skips the status check and goes straight to the failure path.
                if (error == null) {
                    val status = response!!.code()

                    // Only 200 counts as success; a 204 or a 500, for instance, is handled as a
                    // failure.
                    if (status == 200) {
                        cargarLista(response.body())
                        relativeLayout!!.visibility = View.GONE
                        return
                    }
                }

                relativeLayout!!.visibility = View.GONE
                // The list has no adapter at this point, so the empty view is what it shows.
                listview!!.emptyView = findViewById(R.id.vs_vacia_irudiz)
                Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()

                // Modo debug
                error?.run {
                    DebugMode.sendError(applicationContext, error.message)
                }

                // A non-200 response has its error body parsed as JSON and reported; a null or
                // non-JSON body is discarded by the empty catch.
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

    /***************************************
     *  POSTALES
     ***************************************/

    private fun cargarLista(postales: Postcard.RootArray?) {
        try {
            // A null body or a null data list throws and lands in the catch below.
            irudizAdapter = IrudizAdapter(this, R.layout.list_item_irudiz, postales!!.data)

            listview!!.adapter = irudizAdapter
            listview!!.emptyView = findViewById(R.id.vs_vacia_irudiz)

            // The tapped row's item is taken from the adapter at that position and must be a
            // Postcard.
            listview!!.setOnItemClickListener { adapterView, view, position, l ->
                val postal = adapterView.adapter.getItem(position) as Postcard
                // Guardo la postal en una variable global
                Globals.postcard = postal
                // Me redirijo a la vista del detalle de la postal
                startActivity(Intent(this, IrudizDetalle::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A body without its list shows the empty view and the error toast, as a failure does.
            listview!!.emptyView = findViewById(R.id.vs_vacia_irudiz)
            Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The up arrow behaves like the back button and returns to the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
