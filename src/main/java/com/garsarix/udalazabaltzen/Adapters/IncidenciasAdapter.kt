/*
 * Adapts incidences for a list view, filling a row with title, description, category name,
 * creation time and a dot coloured by the incidence state. Each row is inflated anew from
 * resource; getCount and getView read the list passed in, while getItem goes through the
 * superclass.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import java.util.Date

class IncidenciasAdapter (context : Context,
                         var resource : Int,
                         var list : List<Incidence>)
    : ArrayAdapter<Incidence>(context, resource, list) {

    var vi : LayoutInflater

    init {
        vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item : Incidence? = if(list.isNotEmpty()) list[position] else null
        val view : View = LayoutInflater.from(context).inflate(resource, null)

        if(item != null){
            val punto = view.findViewById<ImageView>(R.id.list_item_incidencia_punto_iv)
            val titulo = view.findViewById<TextView>(R.id.list_item_incidencia_titulo_tv)
            val fecha = view.findViewById<TextView>(R.id.list_item_incidencia_fecha_tv)
            val categoria = view.findViewById<TextView>(R.id.list_item_incidencia_categoria_tv)
            val descripcion = view.findViewById<TextView>(R.id.list_item_incidencia_descripcion_tv)

            titulo.text = item.title
            descripcion.text = item.description
            // An incidence without a category leaves the label empty.
            categoria.text = item.category?.name
            // created_at must be present and parse as ISO 8601 UTC, since either non-null
            // assertion throws otherwise.
            val created_at: Date = DateConversion.fromISO8601UTC(context, item.created_at!!)!!
            // Dividing by 1000 turns milliseconds into the seconds getMidDateTime takes, so 2500
            // ms becomes 2 s.
            fecha.text = DateConversion.getMidDateTime(context, created_at.time / 1000)
            // Set on every row before the when below, which only tints this drawable.
            punto.setImageDrawable(context!!.getDrawable(R.drawable.ic_punto))

            // Tints the dot with the colour of the incidence state
            when (item.state) {
                APIClient.ESTADO_ABIERTA -> punto.setColorFilter(context!!.getColor(R.color.colorOpened))
                APIClient.ESTADO_EN_PROCESO -> punto.setColorFilter(context!!.getColor(R.color.colorProcesing))
                APIClient.ESTADO_RECHAZADA -> punto.setColorFilter(context!!.getColor(R.color.colorRejected))
                APIClient.ESTADO_RESUELTA -> punto.setColorFilter(context!!.getColor(R.color.colorSolved))
                APIClient.ESTADO_UNIFICADA -> punto.setColorFilter(context!!.getColor(R.color.colorUnified))
                // ESTADO_TRAMITADA shares colorSolved with ESTADO_RESUELTA; a state matching none
                // of these six constants leaves the dot untinted.
                APIClient.ESTADO_TRAMITADA -> punto.setColorFilter(context!!.getColor(R.color.colorSolved))
            }
        }
        return view
    }

    override fun getItem(position: Int): Incidence? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        var count = 0

        if(list.isEmpty())
            count = 0
        else
            count = list.size

        return count
    }
}
