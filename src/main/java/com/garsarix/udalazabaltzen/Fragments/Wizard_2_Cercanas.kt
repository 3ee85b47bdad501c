/*
 * Second wizard step: lists incidences already reported near the draft's location before the user
 * goes on. A receiver lives from view creation to view destruction, and each broadcast runs
 * descargarCercanas, which shows a spinner overlay, asks APIClient for incidences near the draft's
 * coordinates and, on HTTP 200, hands the result to cargarLista for the list view. Both next
 * buttons and the back arrow only move the Wizard activity's pager.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.garsarix.udalazabaltzen.Activities.Wizard
import com.garsarix.udalazabaltzen.Adapters.IncidenciasAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode

import org.json.JSONObject

import retrofit2.Response

/**
 * Paso 2 del wizard: las incidencias cercanas al punto elegido en el paso 1. Se cargan cada vez
 * que llega el broadcast "KEY" que Wizard envía al mostrar esta página.
 */
class Wizard_2_Cercanas : Fragment() {

    var listview: ListView? = null
    var relativeLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var incidenciasAdapter: IncidenciasAdapter? = null

    /**
     * Ignores the intent's content: every KEY broadcast reaching the activity starts a new
     * download.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            descargarCercanas()
        }
    }

    companion object {
        fun newInstance(): Wizard_2_Cercanas = Wizard_2_Cercanas()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wizard_2_cercanas, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listview = view.findViewById(R.id.f_wizard_2_lv)
        relativeLayout = view.findViewById(R.id.f_wizard_2_rl)
        listview!!.emptyView = view.findViewById(R.id.vs_vacia_wizard_2)

        view.findViewById<Button>(R.id.f_wizard_2_siguiente_bt).setOnClickListener {
            (activity as Wizard).nextPage()
        }
        view.findViewById<ImageButton>(R.id.f_wizard_2_siguiente_arrow_bt).setOnClickListener {
            (activity as Wizard).nextPage()
        }
        view.findViewById<ImageButton>(R.id.f_wizard_2_atras_bt).setOnClickListener {
            (activity as Wizard).previousPage()
        }

        // Registered on the activity for as long as this fragment's view exists and removed in
        // onDestroyView, so a recreated view registers exactly once again.
        requireActivity().registerReceiver(receiver, IntentFilter("KEY"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().unregisterReceiver(receiver)
    }

    private fun descargarCercanas() {
        // Each download adds a new large spinner, 100 by 100 pixels, centred in relativeLayout,
        // which acts as the loading overlay until the answer arrives.
        progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, params)
        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE

        // Uses the coordinates step 1 stored in the draft; the callback runs on the main thread,
        // as APIClient posts it there, so it may touch views directly.
        APIClient(activity).fetchIncidenciasCercanas(Globals.nuevaIncidencia.latitude, Globals.nuevaIncidencia.longitude, object : APIClientInterfaces._Incidences {
            override fun onFetched(response: Response<Incidence.RootArray>?, error: Throwable?) {
                relativeLayout!!.visibility = View.GONE
                // Only a response with no error and HTTP 200 fills the list; any other code or a
                // network failure shows a toast and reports the error message and, when the error
                // body parses as JSON, that JSON too, silently ignoring bodies that do not.
                if (error == null && response!!.code() == 200) {
                    cargarLista(response.body())
                } else {
                    Toast.makeText(context, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
                    if (error != null) DebugMode.sendError(context, error.message)
                    if (response != null) try {
                        DebugMode.sendError(context, JSONObject(response.errorBody()!!.string()).toString())
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    private fun cargarLista(incidencias: Incidence.RootArray?) {
        // The answer can arrive after the fragment is detached; returning here keeps
        // requireActivity from throwing.
        if (!isAdded) return
        try {
            // A null body fails on !! and is only printed, so the previous list stays on screen.
            incidenciasAdapter = IncidenciasAdapter(requireActivity(), R.layout.list_item_incidencia_cercana, incidencias!!.data)
            listview!!.adapter = incidenciasAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
