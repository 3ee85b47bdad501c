/*
 * Downloads the news list through APIClient and shows it in a ListView; tapping an item stores
 * that Noticia in Globals.noticia and opens ActualidadDetalle. onCreate sets up the toolbar and
 * finds the views, then descargarNoticias puts a centred progress bar in an overlay layout and
 * starts the fetch. The callback hides the overlay whatever the outcome. A status 200 goes to
 * cargarLista; any other outcome shows the empty view and a toast, and sends the error details it
 * has to DebugMode.sendError.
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
import com.garsarix.udalazabaltzen.Adapters.NoticiasAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Noticia
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import org.json.JSONObject
import retrofit2.Response
import java.util.Locale

class Actualidad : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    var noticiasAdapter: NoticiasAdapter? = null
    var listview: ListView? = null
    /**
     * Overlay that holds the progress bar while the download runs; it is set to GONE once the
     * callback returns, on success or failure.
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
            overrideConfiguration.setLocale(Locale(prefs.getString("idioma", "es").toString()))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_actualidad)

        this.toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.actualidad)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        relativeLayout = findViewById(R.id.a_actualidad_rl)
        listview = findViewById(R.id.a_actualidad_lv)

        descargarNoticias()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun descargarNoticias() {
        // The bar is built in code, sized 100 by 100 pixels and centred in the overlay; onCreate
        // is the only caller here.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)

        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE

        // The callback gets either a response or a throwable; a null error is taken to mean a
        // response is present, and the !! below depends on that.
        APIClient(applicationContext).fetchNoticias(object : APIClientInterfaces._Noticias {
            override fun onFetched(response: Response<Noticia.RootArray>?, error: Throwable?) {
                if (error == null) {
                    val status = response!!.code()

                    // Only 200 counts as success: a 404 or 500 arrives with no error yet falls
                    // through to the failure path below.
                    if (status == 200) {
                        cargarLista(response.body())
                        relativeLayout!!.visibility = View.GONE
                        return
                    }
                }

                // Failure path, reached on a thrown error or any status but 200; the list has no
                // adapter, so it shows the empty view.
                relativeLayout!!.visibility = View.GONE
                listview!!.emptyView = findViewById(R.id.vs_vacia_actualidad)
                Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()

                // Modo debug
                error?.run {
                    DebugMode.sendError(applicationContext, error.message)
                }

                response?.run {
                    // The error body is parsed as JSON and sent in its compact form; a missing
                    // body (the !!) or text that is not JSON ends in the empty catch and nothing
                    // is sent.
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
     *  ACTUALIDAD
     ***************************************/

    private fun cargarLista(noticias: Noticia.RootArray?) {
        try {
            // A null body makes the !! throw; the catch below shows the empty view instead.
            noticiasAdapter = NoticiasAdapter(this, R.layout.list_item_noticia, noticias!!.data)

            listview!!.adapter = noticiasAdapter
            listview!!.emptyView = findViewById(R.id.vs_vacia_actualidad)

            // The item comes from the adapter at the tapped position; ActualidadDetalle reads it
            // back from Globals.noticia in its onResume, so it is stored before startActivity.
            // SINGLE_TOP keeps a second copy of the detail screen from being stacked when it is
            // already on top.
            listview!!.setOnItemClickListener { adapterView, view, position, l ->
                val noticia = adapterView.adapter.getItem(position) as Noticia
                // Guardo la noticia en una variable global
                Globals.noticia = noticia
                // Me redirijo a la vista del detalle de la noticia
                startActivity(Intent(this, ActualidadDetalle::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A body without its list shows the empty view and the error toast, as a failure does.
            listview!!.emptyView = findViewById(R.id.vs_vacia_actualidad)
            Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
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
