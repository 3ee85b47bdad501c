/*
 * Shows the milestones of the action currently stored in Globals.action as a list, one
 * list_item_hito row per milestone through ActionMilestonesAdapter; the layout is inflated in
 * onCreateView and the list is filled in onViewCreated.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garsarix.udalazabaltzen.Adapters.ActionMilestonesAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyListView

/**
 * Muestra los hitos de la acción seleccionada (Globals.action); sin hitos se ve la vista vacía.
 */
class AccionesDetalleHitos : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_acciones_detalle_hitos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hitosLv = view.findViewById<MyListView>(R.id.f_acciones_detalle_hitos_lv)
        hitosLv.emptyView = view.findViewById(R.id.vs_vacia_acciones_detalle_hitos)
        // Globals.action has to be set before this view is created, because it is dereferenced
        // with !!; a null milestones list is replaced by an empty one, which leaves the empty view
        // showing.
        hitosLv.adapter = ActionMilestonesAdapter(
            requireContext(),
            R.layout.list_item_hito,
            Globals.action!!.milestones ?: listOf()
        )
    }

    companion object {
        fun newInstance(): AccionesDetalleHitos {
            return AccionesDetalleHitos()
        }
    }
}
