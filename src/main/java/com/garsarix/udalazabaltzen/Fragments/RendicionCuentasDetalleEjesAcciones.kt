/*
 * Shows the axes and actions of the plan in Globals.plan: the axes go in a RecyclerView with
 * vertical spacing, and the actions go in a list with a header and footer whose rows open
 * AccionDetalle. onViewCreated chooses between showing the two lists and showing a single empty
 * message. cargarLista and cargarListaAcciones then fill each list and show its own empty
 * placeholder. Tapping an action stores it in Globals.action before starting the detail activity.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.udalazabaltzen.Activities.AccionDetalle
import com.garsarix.udalazabaltzen.Adapters.AccionesAdapter
import com.garsarix.udalazabaltzen.Adapters.EjesRecyclerViewAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Action
import com.garsarix.udalazabaltzen.Model.Axis
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyListView

/**
 * A simple [Fragment] subclass.
 * Use the [RendicionCuentasDetalleEjesAcciones.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class RendicionCuentasDetalleEjesAcciones : Fragment(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rendicion_cuentas_detalle_ejes_acciones, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ejes = Globals.plan!!.axis
        val acciones = Globals.plan!!.actions

        // Si ejes o acciones tienen datos, los cargo y ya. En caso contrario, los oculto y muestro un mensaje
        if (ejes.isEmpty() && acciones.isEmpty()) {
            // The whole container is replaced by one message only when both lists are empty; if
            // just one is empty, both loaders still run and that list shows its own placeholder.
            val recyclerEjesAcciones = requireView().findViewById<LinearLayout>(R.id.f_rendicion_cuentas_detalle_ejes_acciones_ll)
            recyclerEjesAcciones.visibility = View.GONE
            val mensaje = requireView().findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_ejes_acciones_vacio_tv)
            mensaje.visibility = View.VISIBLE
        }
        else {
            cargarLista(ejes)
            cargarListaAcciones(acciones)
        }
    }

    private fun cargarLista(ejes: List<Axis>) {
        val ejesRecyclerViewAdapter = EjesRecyclerViewAdapter(requireContext(), ejes)
        val ejesRv = requireView().findViewById<RecyclerView>(R.id.f_rendicion_cuentas_detalle_ejes_rv)
        ejesRv.adapter = ejesRecyclerViewAdapter
        // Adds 50 pixels below every axis except the last one; see VerticalSpaceItemDecoration.
        ejesRv.addItemDecoration(VerticalSpaceItemDecoration(50))
        // A grid with one span lays the axes out as a single vertical column.
        ejesRv.layoutManager = GridLayoutManager(activity, 1)

        // The axes placeholder is shown by hand, since RecyclerView has no empty view of its own.
        if (ejes.isNullOrEmpty())
        {
            val vacia = requireView().findViewById<LinearLayout>(R.id.vs_vacia_rendicion_cuentas_detalle_ejes)
            vacia.visibility = View.VISIBLE
        }
    }

    private fun cargarListaAcciones(acciones: List<Action>) {
        try {
            // Cargo las diferentes acciones del plan seleccionado
            val accionesAdapter =
                AccionesAdapter(requireContext(), R.layout.list_item_accion, acciones)
            val accionesLv = (requireActivity().findViewById<MyListView>(R.id.f_rendicion_cuentas_detalle_ejes_acciones_lv))
            // The ListView shows this view in its place whenever the adapter holds no actions.
            accionesLv.emptyView = requireActivity().findViewById(R.id.vs_vacia_rendicion_cuentas_detalle_acciones)

            val header = layoutInflater.inflate(R.layout.list_header, null)
            val footer = layoutInflater.inflate(R.layout.list_footer, null)

            // The header and footer are added before the adapter is set, which older ListView
            // versions require. They shift positions by one, so position 0 in the click listener
            // is the header.
            accionesLv.addHeaderView(header)
            accionesLv.addFooterView(footer)
            accionesLv.adapter = accionesAdapter
            accionesLv.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                // The header and footer rows have no action and open nothing.
                val accion = parent.adapter.getItem(position) as? Action ?: return@OnItemClickListener
                // The chosen action goes through Globals.action, not intent extras, so it must be
                // stored before AccionDetalle starts.
                Globals.action = accion
                val intent = Intent(requireContext(), AccionDetalle::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a fixed gap, in pixels, under each item except the last. With three items, positions 0
     * and 1 get a bottom offset of 50 and position 2 gets none.
     */
    class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Assumes parent.adapter is already set when layout runs, as the double bang requires.
            if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
                outRect.bottom = verticalSpaceHeight
            }
        }
    }

    companion object {
        fun newInstance(): RendicionCuentasDetalleEjesAcciones {
            return RendicionCuentasDetalleEjesAcciones()
        }
    }
}
