/*
 * Fills a list with an action's milestones. Each row shows the title, the description, the planned
 * and real start and end dates, and a status label. The numeric state picks one of five string
 * resources. Every row inflates its own view, and the status icon gets the same tint whatever the
 * state.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.ActionMilestone
import com.garsarix.udalazabaltzen.R

class ActionMilestonesAdapter (context: Context, resource: Int, list: List<ActionMilestone>) : ArrayAdapter<ActionMilestone>(context, resource, list){

    var list : List<ActionMilestone> = list
    var resource : Int = resource
    var vi : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): ActionMilestone? {
        return super.getItem(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var hito: ActionMilestone? = null
        if(list.isNotEmpty())
            hito = list[position]

        // A new view is inflated for each position, so no row carries over text from another
        // milestone.
        val view : View? = LayoutInflater.from(context).inflate(resource, null)

        if (hito != null) {
            val titulo : TextView = view?.findViewById(R.id.list_item_hito_titulo_tv) as TextView
            titulo.text = hito.title
            val descripcion : TextView = view?.findViewById(R.id.list_item_hito_descripcion_tv) as TextView
            descripcion.text = hito.description
            val fecha_inicio_prevista : TextView = view?.findViewById(R.id.list_item_hito_fecha_inicio_prevista_tv) as TextView
            val fecha_fin_prevista : TextView = view?.findViewById(R.id.list_item_hito_fecha_fin_prevista_tv) as TextView
            val fecha_inicio_real : TextView = view?.findViewById(R.id.list_item_hito_fecha_inicio_real_tv) as TextView
            val fecha_fin_real : TextView = view?.findViewById(R.id.list_item_hito_fecha_fin_real_tv) as TextView
            // The dates are shown as stored in the milestone, with no parsing or formatting here.
            fecha_inicio_prevista.text = hito.start_planned_date
            fecha_fin_prevista.text = hito.end_planned_date
            fecha_inicio_real.text = hito.start_real_date
            fecha_fin_real.text = hito.end_real_date

            val estado_imagen : ImageView = view?.findViewById(R.id.list_item_hito_estado_iv) as ImageView
            val estado_tv : TextView = view?.findViewById(R.id.list_item_hito_estado_tv) as TextView

            // The tint is the primary colour for every state; only the label text tells the states
            // apart.
            estado_imagen.setColorFilter(context.getColor(R.color.colorPrimary))

            // The state codes are 0 not started, 1 started, 2 completed, 3 in design and 4 in
            // advanced execution; for example, state 2 shows the "completado" string. Any other
            // value leaves the label as the layout defines it.
            if(hito.state == 0){
                //NO_INICIADO
                estado_tv.text = context.resources.getString(R.string.no_iniciado)
            }
            if(hito.state == 1){
                //INICIADO
                estado_tv.text = context.resources.getString(R.string.iniciado)
            }
            if(hito.state == 2){
                //COMPLETADO
                estado_tv.text = context.resources.getString(R.string.completado)
            }
            if(hito.state == 3){
                //EN_DISENO
                estado_tv.text = context.resources.getString(R.string.en_diseno)
            }
            if(hito.state == 4){
                //EN_EJECUCION_AVANZADA
                estado_tv.text = context.resources.getString(R.string.en_ejecucion_avanzada)
            }
        }

        return view!!
    }

    /**
     * Returns 0 for an empty list, so getView's list lookup is never reached.
     */
    override fun getCount(): Int {
        return if(list.isEmpty()) 0 else list.size
    }
}
