/*
 * Lists items downloaded from the server and opens a matching action for each tapped item, chosen
 * by its type string. The download, spinner overlay and error reporting follow the same sequence
 * as the category picker: onCreate binds views, descargarDatos fetches, and the callback either
 * fills the list via cargarLista or shows a toast and reports to DebugMode. A "phone" item may
 * need the CALL_PHONE permission. The tapped item is kept in datoI so that
 * onRequestPermissionsResult can still place the call after the user grants it.
 */
package com.garsarix.udalazabaltzen.Activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.Adapters.DatosInteresAdapter
import com.garsarix.udalazabaltzen.Model.DatoInteres
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper

import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class DatosInteres : AppCompatActivity() {

    var listview: ListView? = null
    var dataAdapter: DatosInteresAdapter? = null

    /**
     * Set on every tap; onRequestPermissionsResult reads it to dial the number once permission is
     * granted.
     */
    var datoI: DatoInteres? = null

    /**
     * Request code used when asking for CALL_PHONE; onRequestPermissionsResult only handles
     * results carrying this code and passes others to super.
     */
    val REQUEST_CALL = 5
    var progressBar: ProgressBar? = null
    var relativeLayout: RelativeLayout? = null
    lateinit var toolbar: Toolbar

    override fun attachBaseContext(newBase: Context?) {
        val context = MyContextWrapper.wrap(newBase)
        super.attachBaseContext(context)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {

        // Same locale override as elsewhere: API 21 to 25 only, taken from "idioma" with "es" as
        // the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val myLocale = Locale(preferences.getString("idioma", "es").toString())
            overrideConfiguration.setLocale(myLocale)
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_datos_interes)

        toolbar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString((R.string.datos_de_interes)))
        // The toolbar must be installed before supportActionBar is used below, otherwise it is
        // null and the ?. calls do nothing.
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        relativeLayout = findViewById(R.id.a_datos_interes_rl)
        listview = findViewById(R.id.a_datos_interes_lv)
        listview!!.emptyView = findViewById(R.id.vs_vacia_datos_interes)
        // Starts the download only after the container and list are bound, since descargarDatos
        // uses both with !!.
        descargarDatos()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed()
        return true
    }

    private fun descargarDatos() {
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)
        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE
        val apiClient = APIClient(applicationContext)
        apiClient.fetchDatosInteres(object : APIClientInterfaces._DatosInteres {
            override fun onFetched(response: Response<DatoInteres.RootArray>?, error: Throwable?) {
                // Only a response with no error and code 200 fills the list; any other status or a
                // thrown error goes to the failure branch.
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
                            // A missing or non-JSON error body throws here and is ignored, so only
                            // JSON bodies reach DebugMode.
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

    private fun cargarLista(dato: DatoInteres.RootArray?) {
        try {
            // A null body makes the !! throw inside the try, leaving no adapter and the empty view
            // visible.
            dataAdapter = DatosInteresAdapter(this@DatosInteres, R.layout.list_item_dato_interes, dato!!.data)
            listview!!.adapter = dataAdapter
            listview!!.emptyView = findViewById(R.id.vs_vacia_datos_interes)
            listview!!.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val clickItem = parent.adapter.getItem(position) as DatoInteres
                datoI = clickItem
                // The type checks are separate ifs compared case-sensitively, so "Web" matches
                // nothing and a tap on it only updates datoI.
                if (clickItem.type.equals("web")) {
                    // The item's value is used directly as the URI to view.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(clickItem.value))
                    startActivity(browserIntent)
                }
                if (clickItem.type.equals("phone")) {
                    // Asks for confirmation, showing the number as the message; the negative
                    // button only closes the dialog.
                    val dialogBuilder = AlertDialog.Builder(this@DatosInteres)
                    dialogBuilder.setTitle(R.string.deseas_llamar)
                    dialogBuilder.setMessage(clickItem.value)
                    dialogBuilder.setNegativeButton(R.string.no) { _, _ -> }
                    dialogBuilder.setPositiveButton(R.string.si) { _, _ ->
                        if (ContextCompat.checkSelfPermission(this@DatosInteres, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this@DatosInteres, arrayOf(android.Manifest.permission.CALL_PHONE),
                                    REQUEST_CALL)
                        } else {
                            // The value is appended to "tel:", so a value of 123 gives the URI
                            // tel:123.
                            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clickItem.value))
                            startActivity(intent)
                        }
                    }
                    dialogBuilder.show()
                }
                if (clickItem.type.equals("email")) {
                    // Builds a mailto URI addressed to the item's value, puts the app name in the
                    // subject, and lets the user pick the mail app through a chooser.
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", clickItem.value, null))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                    startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.app_name)))
                }
                if (clickItem.type.equals("address")) {
                    val intentViewMap = Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.google.com/maps/search/?api=1&query=" + clickItem.latitude + "," + clickItem.longitude))
                    startActivity(intentViewMap)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs after the CALL_PHONE request started from the phone dialog; datoI still holds the item
     * that was tapped.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CALL) {

            // An interrupted request delivers empty result arrays
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Builds the same tel: URI as the direct path, from the remembered item's value.
                val s = datoI!!.value
                val mCallIntent = Intent(Intent.ACTION_CALL)
                mCallIntent.data = Uri.parse("tel:$s")
                startActivity(mCallIntent)
            } else {
                // Shown both on denial and on an interrupted request with empty results.
                Toast.makeText(this, resources.getString(R.string.permiso_denegado), Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
