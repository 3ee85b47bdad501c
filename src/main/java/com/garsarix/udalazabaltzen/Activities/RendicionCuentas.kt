/*
 * Downloads plans from the API and shows them in two lists, one fed from the response's vigent
 * entries and one from its novigent entries, with a spinner overlay in the RelativeLayout while
 * the request runs. onCreate binds the views and toolbar, then calls descargarPlanes. Its callback
 * either hands a 200 body to cargarLista or hides the overlay, shows a toast and reports the
 * error. Tapping a row stores the chosen Plan in Globals.plan and opens RendicionCuentasDetalle,
 * which reads it from there.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Adapters.PlansAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Plan
import com.garsarix.udalazabaltzen.Model.RendicionCuentasModel.RootObject
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import org.json.JSONObject
import retrofit2.Response
import java.util.Locale

class RendicionCuentas : AppCompatActivity() {
    /**
     * Container for the loading overlay: descargarPlanes adds the spinner to it, and it is hidden
     * once the lists load or the request fails.
     */
    var relativeLayout: RelativeLayout? = null
    var listview: ListView? = null
    var listviewnovigente: ListView? = null
    var plansvigentAdapter: PlansAdapter? = null
    var plansnovigentAdapter: PlansAdapter? = null
    lateinit var toolbar: Toolbar

    var progressBar: ProgressBar? = null


    override fun attachBaseContext(base: Context) {
        val wrapped: Context =
            MyContextWrapper.wrap(base)
        super.attachBaseContext(wrapped)
    }


    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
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
        setContentView(R.layout.activity_rendicion_cuentas)

        relativeLayout = findViewById(R.id.a_rendicion_cuentas_rl)
        listview = findViewById(R.id.a_rendicion_cuentas_vigentes_lv)
         listviewnovigente = findViewById(R.id.a_rendicion_cuentas_no_vigentes_lv)

        toolbar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString(R.string.rendicion_de_cuentas))
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        descargarPlanes()
    }

    private fun descargarPlanes() {
        // A new 100x100 px spinner, centered in the overlay, is created on each call; only
        // onCreate calls this, so there is one per activity instance.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)

        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE

        val apiClient = APIClient(applicationContext)
        apiClient.fetchPlans(object : APIClientInterfaces._RendicionCuentas {
            override fun onFetched(response: Response<RootObject?>?, error: Throwable?) {
                // Only a call with no error and status 200 reaches cargarLista, and the return
                // there skips the reporting below, so successful loads send nothing.
                if(error == null){
                    if(response!!.code() == 200){
                        cargarLista(response.body())
                        return
                    } else {
                        relativeLayout!!.visibility = View.GONE

                        Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    relativeLayout!!.visibility = View.GONE
                    Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()

                }

                // Both reports run for any failure: the throwable's message is sent when the call
                // errored, and the error body is sent when a response arrived with a non-200 code.
                if(error != null){
                    DebugMode.sendError(applicationContext, error.message)
                }
                if(response != null) {
                    // The error body is parsed as JSON before it is sent; an absent body or
                    // non-JSON text throws and is swallowed, so nothing is reported for it.
                    try {
                        val sJSON =
                            response!!.errorBody()!!.string()!!
                        val jObj = JSONObject(sJSON)
                        DebugMode.sendError(applicationContext, jObj.toString())
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Expects a non-null body, since planes!! throws otherwise. Each list gets its own
     * PlansAdapter on the same row layout, plus an empty view that ListView shows while that
     * adapter has no items.
     */
    private fun cargarLista(planes: RootObject?) {
        var context: Context = RendicionCuentas@this

        plansvigentAdapter = PlansAdapter(context, R.layout.list_item_plan, planes!!.data.vigent)
        listview!!.emptyView = findViewById(R.id.vs_vacia_rendicion_cuentas_vigentes)
        listview!!.adapter = plansvigentAdapter
        listview!!.onItemClickListener = OnItemClickListener { adapterView, view, i, l ->
            abrirPlanVigente(
                adapterView,
                i
            )
        }

        plansnovigentAdapter = PlansAdapter(context, R.layout.list_item_plan, planes.data.novigent)
        listviewnovigente!!.emptyView = findViewById(R.id.vs_vacia_rendicion_cuentas_no_vigentes)
        listviewnovigente!!.adapter = plansnovigentAdapter
        relativeLayout!!.visibility = View.GONE
        listviewnovigente!!.onItemClickListener = OnItemClickListener { adapterView, view, i, l ->
            abrirPlanNoVigente(
                adapterView,
                i
            )
        }
        // Mostrar u ocultar vistas dependiendo si hay o no planes.
        val contenedor_vigentes = findViewById<LinearLayout>(R.id.a_rendicion_cuentas_vigentes_ll)
        val contenedor_no_vigentes =
            findViewById<LinearLayout>(R.id.a_rendicion_cuentas_no_vigentes_ll)
        val titulo_vigentes = findViewById<LinearLayout>(R.id.a_rendicion_cuentas_vigentes_title_ll)
        // Example: vigent with 0 items and novigent with 3 hides only the first container. With
        // both empty, the first container is shown again without its title, so its empty view is
        // the only message and the second container stays hidden.
        if (planes.data.vigent.isEmpty()) {
            contenedor_vigentes.visibility = View.GONE
        }
        if (planes.data.novigent.isEmpty()) {
            contenedor_no_vigentes.visibility = View.GONE
        }
        if (planes.data.novigent.isEmpty() && planes.data.vigent.isEmpty()) {
            contenedor_vigentes.visibility = View.VISIBLE
            titulo_vigentes.visibility = View.GONE
        }
    }

    /**
     * Globals.plan is set before startActivity because RendicionCuentasDetalle reads it in
     * onCreate. SINGLE_TOP keeps a detail screen that is already at the top of the task from being
     * launched again.
     */
    private fun abrirPlanVigente(parent: AdapterView<*>, position: Int) {
        val plan = parent.adapter.getItem(position) as Plan
        Globals.plan = plan
        val PlanDetalle = Intent(this@RendicionCuentas, RendicionCuentasDetalle::class.java)
        PlanDetalle.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(PlanDetalle)
    }

    /**
     * Does the same as abrirPlanVigente for the novigent list; the item comes from whichever
     * adapter the clicked ListView holds.
     */
    private fun abrirPlanNoVigente(parent: AdapterView<*>, position: Int) {
        val plan = parent.adapter.getItem(position) as Plan
        Globals.plan = plan
        val PlanDetalle = Intent(this@RendicionCuentas, RendicionCuentasDetalle::class.java)
        PlanDetalle.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(PlanDetalle)
    }

    /**
     * Up returns via onBackPressed, and true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
