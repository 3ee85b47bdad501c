/*
 * Lets the user pick a category downloaded from the server and passes the choice back through
 * shared Globals state, not through a result Intent. onCreate binds the views and then calls
 * descargarCategorias, which shows a spinner overlay and starts an asynchronous fetch. Its
 * callback either hands the response body to cargarLista or hides the overlay, shows a toast and
 * forwards error details to DebugMode. A tap on a list row writes the chosen Category into Globals
 * and finishes the activity, so the caller reads the selection from Globals afterwards.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.Adapters.CategoryAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Category
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper

import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class CatergoryPicker : AppCompatActivity() {

    /**
     * Assigned in onCreate before any use; reading it earlier would throw because it is lateinit.
     */
    lateinit var title: TextView
    var listview: ListView? = null
    var categoryAdapter: CategoryAdapter? = null
    var progressBar: ProgressBar? = null
    /**
     * Overlay container that hosts the spinner; its visibility, not the spinner's, is what hides
     * the loading state.
     */
    var relativeLayout: RelativeLayout? = null

    /**
     * The base context goes through MyContextWrapper before the activity resolves any resources
     * from it.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = MyContextWrapper.wrap(newBase)
        super.attachBaseContext(context)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {

        // Applies only on API levels 21 through 25 inclusive; on API 28, for example, the
        // configuration passes through unchanged. The locale comes from the "idioma" preference,
        // with "es" when the key is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val myLocale = Locale(preferences.getString("idioma", "es").toString())
            overrideConfiguration.setLocale(myLocale)
        }

        // Called on every path so the configuration is always applied, whether or not the locale
        // was set.
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catergory_picker)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Must be looked up before descargarCategorias runs, because that method dereferences it
        // with !!.
        relativeLayout = findViewById(R.id.a_caterory_picker_rl)

        listview = findViewById(R.id.a_category_picker_lv)
        // ListView shows this view whenever the adapter is missing or empty, so the placeholder is
        // visible until a non-empty list arrives.
        listview!!.emptyView = findViewById(R.id.a_category_picker_vs)
        title = findViewById(R.id.a_caterory_picker_title_tv)
        title.setText(resources.getString(R.string.categorias))
        // Called last because the download needs relativeLayout and listview already bound.
        descargarCategorias()
    }

    private fun descargarCategorias() {
        // Each call builds a new large spinner and adds it centered in the overlay at 100 by 100
        // pixels.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)
        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE
        val apiClient = APIClient(applicationContext)
        apiClient.fetchCategorias(object : APIClientInterfaces._Categorias {
            override fun onFetched(response: Response<Category.RootArray>?, error: Throwable?) {
                // Success requires both no transport error and HTTP 200; a 404 response, for
                // example, takes the else branch. The overlay is hidden only after the list is
                // filled.
                if (error == null && response!!.code() == 200) {
                    cargarLista(response.body())
                    relativeLayout!!.visibility = View.GONE
                } else {
                    relativeLayout!!.visibility = View.GONE
                    Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
                    if (error != null) {
                        DebugMode.sendError(applicationContext, error.message)
                    }
                    if (response != null) {
                        try {
                            // Only error bodies that parse as JSON are reported; a missing or
                            // non-JSON body throws and is silently skipped.
                            val errorBodyText = response.errorBody()!!.string()
                            val jsonErrorBody = JSONObject(errorBodyText)
                            DebugMode.sendError(applicationContext, jsonErrorBody.toString())
                        } catch (ignored: Exception) {
                        }

                    }
                }
            }
        })
    }

    /**
     * If the body is null, the !! throws inside the try, no adapter is set, and the empty view
     * stays on screen.
     */
    private fun cargarLista(categorias: Category.RootArray?) {
        try {
            categoryAdapter = CategoryAdapter(this@CatergoryPicker, R.layout.list_item_category, categorias!!.data)

            listview!!.adapter = categoryAdapter
            listview!!.emptyView = findViewById(R.id.a_category_picker_vs)
            listview!!.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val clickItem = parent.adapter.getItem(position) as Category
                // Both Globals fields are written before finish so the caller sees the selection
                // when it resumes.
                Globals.categoryPicker = clickItem
                Globals.nuevaIncidencia.category = clickItem.id
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
