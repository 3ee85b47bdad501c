/*
 * Lists the status updates of the incidence held in Globals.incidencia, one list_item_update row
 * per Update through UpdatesAdapter; the view is inflated first and the list is bound in
 * onViewCreated, reading Globals at that moment.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.garsarix.udalazabaltzen.Adapters.UpdatesAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R

/**
 * Fragment con las actualizaciones de estado de la incidencia de Globals.incidencia.
 */
class IncidenciaDetalleActualizaciones : Fragment() {

    /**
     * Both references stay null until onViewCreated assigns them.
     */
    var listview: ListView? = null
    var updatesAdapter: UpdatesAdapter? = null

    companion object {
        fun newInstance(): IncidenciaDetalleActualizaciones {
            return IncidenciaDetalleActualizaciones()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_incidencia_detalle_actualizaciones, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listview = view.findViewById(R.id.f_incidencia_detalle_actualizaciones_lv)
        // Sin actualizaciones se muestra la vista vacía
        listview!!.emptyView = view.findViewById(R.id.vs_vacia_incidencia_detalle_actualizaciones)
        // A null updates list is turned into an empty one, so an incidence with no history shows
        // the empty view rather than failing; the adapter gets the hosting activity as its
        // context.
        updatesAdapter = UpdatesAdapter(requireActivity(), R.layout.list_item_update, Globals.incidencia.updates ?: listOf())
        listview!!.adapter = updatesAdapter
    }
}
