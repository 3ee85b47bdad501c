/*
 * Shows the list of incidences and keeps it up to date. Each time the fragment resumes, it reads
 * the sort order and a bit-flag filter from the default shared preferences, shows the label for
 * the chosen order, and asks APIClient for the matching incidences while a centred spinner is
 * shown. A successful reply is stored in Globals.incidencias and bound to an IncidenciasAdapter,
 * with a count line above the list. A failure shows a toast and the empty view, and reports the
 * error through DebugMode. Items, the report button, the order row and the filter menu open other
 * activities, passing data only through Globals fields set just before launch.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.Activities.IncidenciaDetalle
import com.garsarix.udalazabaltzen.Activities.IncidenciasFiltro
import com.garsarix.udalazabaltzen.Activities.IncidenciasOrdenarPicker
import com.garsarix.udalazabaltzen.Activities.Wizard
import com.garsarix.udalazabaltzen.Adapters.IncidenciasAdapter
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.ImageHolder
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.ModelPost.IncidencePost
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode

import org.json.JSONObject

import retrofit2.Response

class Kalezaindu_lista : Fragment() {
    companion object {
        fun newInstance() = Kalezaindu_lista()
    }

    /**
     * The views are looked up in onViewCreated and the filter flags are filled in
     * descargarIncidencias, so each field is null until then and is used with !! only afterwards.
     */
    var incidenciasAdapter: IncidenciasAdapter ?= null
    var listview: ListView?= null
    var relativeLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var informacion_incidencias: LinearLayout? = null
    var solo_mias: Boolean? = null
    var en_proceso: Boolean? = null
    var resueltas: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_kalezaindu_lista, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Activity = requireActivity()
        // These lookups search the whole activity window, not just this fragment's view, so the
        // ids must be unique across the activity.
        relativeLayout = activity.findViewById(R.id.f_kalezaindu_lista_rl)
        informacion_incidencias = activity.findViewById(R.id.f_kalezaindu_lista_ll)
        val ordenar_incidencias : LinearLayout = activity.findViewById(R.id.f_kalezaindu_lista_ordenar_ll)
        listview = activity.findViewById(R.id.f_kalezaindu_lista_lv)

        // The ListView shows this view by itself whenever its adapter has no items.
        listview!!.emptyView = activity.findViewById(R.id.vs_vacia_incidencias)

        ordenar_incidencias.setOnClickListener {
            val intent = Intent(activity, IncidenciasOrdenarPicker::class.java)
            // With SINGLE_TOP, launching a screen that is already on top reuses it instead of
            // stacking a second copy; every launch in this fragment uses the flag.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        val reportar_incidencias : Button = requireView().findViewById(R.id.f_kalezaindu_lista_reportar_bt)
        // Boton de reportar incidencia
        reportar_incidencias.setOnClickListener {

            // Abrir el wizard
            val intent = Intent(activity, Wizard::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)

            // Start init of static object
            Globals.nuevaIncidencia = IncidencePost()
            Globals.imageArrayList = arrayListOf()
            Globals.placeholder = BitmapFactory.decodeResource(requireActivity().resources, com.garsarix.udalazabaltzen.R.drawable.ic_image_placeholder)
            Globals.imageArrayList.add(ImageHolder(true, Globals.placeholder))
            Globals.imageArrayList.add(ImageHolder(true, Globals.placeholder))
            Globals.imageArrayList.add(ImageHolder(true, Globals.placeholder))
            Globals.imageArrayList.add(ImageHolder(true, Globals.placeholder))
            Globals.imageArrayList.add(ImageHolder(true, Globals.placeholder))
            Globals.imageArrayList.add(ImageHolder(true, Globals.placeholder))
            Globals.categoryPicker = null
            // End init of static object
        }
    }

    override fun onResume() {
        super.onResume()
        val textviewOrdenar = requireActivity().findViewById<TextView>(R.id.f_kalezaindu_lista_ordenar_tv)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A sort value other than the three handled below leaves the label as it was; the raw
        // value is still sent to the server.
        val order = prefs.getString("sort", "created").toString()

        if (order == "created"){
            textviewOrdenar.text = getString(R.string.ultimas_creadas)
        }

        if (order == "updated"){
            textviewOrdenar.text = getString(R.string.ultimas_actualizadas)
        }

        if (order == "alphabetically"){
            textviewOrdenar.text = getString(R.string.alfabeticamente)
        }

        // Downloading on every resume means any change to the stored sort or filter preferences
        // made while another screen was on top takes effect on return.
        descargarIncidencias()
    }

    private fun descargarIncidencias() {
        // Inicializar las incidencias que el usuario ha elegido mostrar préviamente en
        // el menú de configuración de preferencias
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val incidencias_mostrar = prefs.getInt("incidencias_mostrar", BuildConfig.DEFAULT_INCIDENCIAS_MOSTRAR)
        val ordenar_por = prefs.getString("sort", "created")

        // Cada bit de la preferencia activa un filtro
        solo_mias = (incidencias_mostrar and Constants.FILTRO_TODAS_MIAS) == Constants.FILTRO_TODAS_MIAS
        en_proceso = (incidencias_mostrar and Constants.FILTRO_EN_PROCESO) == Constants.FILTRO_EN_PROCESO
        resueltas = (incidencias_mostrar and Constants.FILTRO_RESUELTAS) == Constants.FILTRO_RESUELTAS

        // Inicializar el progress bar y mostrar al usuario la carga, en lugar del anterior
        relativeLayout!!.removeView(progressBar)
        progressBar =  ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
        // The size is 100 by 100 in pixels, centred in the relative layout, which acts as the
        // loading overlay until the reply arrives.
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)
        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE

        // Proceder con las llamadas al servidor
        val client = APIClient(activity)
        client.fetchIncidences(solo_mias!!, en_proceso!!, resueltas!!, ordenar_por!!, object: APIClientInterfaces._Incidences {
            override fun onFetched(response: Response<Incidence.RootArray>?, error: Throwable?) {
                // Only a reply with no error and HTTP 200 counts as success; any other status,
                // even another 2xx, takes the failure branch.
                if(error == null && response!!.code() == 200){
                    // The list is stored globally before binding, so other screens can read the
                    // same downloaded incidences.
                    Globals.incidencias = response.body()!!.data
                    cargarLista(response.body())
                    relativeLayout!!.visibility = View.GONE
                } else {
                    // The overlay is hidden before the attachment check, so the spinner never
                    // stays up after a failed call.
                    relativeLayout!!.visibility = View.GONE
                    // As in cargarLista: once the fragment is detached there is nothing to show.
                    if (!isAdded) return
                    Toast.makeText(context, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
                    listview!!.emptyView = requireActivity().findViewById(R.id.vs_vacia_incidencias)
                    informacion_incidencias!!.visibility = View.GONE
                    if (error != null) DebugMode.sendError(context, error.message)
                    try {
                        if (response != null) {
                            // The error body is read as JSON only to report it; a missing or
                            // non-JSON body throws, and the empty catch below drops it.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            DebugMode.sendError(context, jObjError.toString())
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    private fun cargarLista(incidencias: Incidence.RootArray?) {
        // The reply can arrive after the fragment is detached, and requireActivity below would
        // then throw, so the method returns first.
        if(!isAdded) return
        try {
            incidenciasAdapter = IncidenciasAdapter(requireActivity(), R.layout.list_item_incidencia, incidencias!!.data)
            listview!!.adapter = incidenciasAdapter
            listview!!.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
                val incidencia = adapterView.adapter.getItem(i) as Incidence
                // The tapped incidence is handed to IncidenciaDetalle through this global, set
                // before the launch so it is ready when that screen starts.
                Globals.incidencia = incidencia


                // Abrir la activity detalle incidencia
                val intent = Intent(activity, IncidenciaDetalle::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
        val numeroIncidencias: TextView =
            requireActivity().findViewById(R.id.f_kalezaindu_lista_numero_incidencias_tv)
        // Comprobar el tamaño de la lista
        if(incidencias!!.data.isNotEmpty()) {
            informacion_incidencias!!.visibility = View.VISIBLE
            // With exactly one incidence the count says kz_una_incidencia, as the layout starts
            // with.
            if(incidencias.data.size > 1)
                numeroIncidencias.text = incidencias.data.size.toString() + " " + resources.getString(
                    R.string.incidencias
                )
            else numeroIncidencias.text = getString(R.string.kz_una_incidencia)
        } else {
            informacion_incidencias!!.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared first, so only this fragment's items appear, without duplicates or
        // items left by other menus.
        menu.clear()
        requireActivity().menuInflater.inflate(R.menu.menu_kalezaindu_lista, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.menu_kz_lista_filtro -> {
                val intent = Intent(activity, IncidenciasFiltro::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                return true
            }
            R.id.menu_kz_lista_mapa -> {
                // Mostrar el mapa de incidencias
                val fragment = Kalezaindu_mapa.newInstance()
                // The replace is not added to the back stack, so Back from the map does not return
                // to this list.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.a_kalezaindu_fragment_container, fragment).commit()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
