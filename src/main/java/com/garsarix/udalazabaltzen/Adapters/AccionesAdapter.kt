/*
 * Fills a list with action titles, inflating one row per action. Tapping a row puts that action in
 * the shared Globals.action field and starts AccionDetalle with an intent that carries no extras.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garsarix.udalazabaltzen.Activities.AccionDetalle
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Action
import com.garsarix.udalazabaltzen.R

class AccionesAdapter (context: Context, resource: Int, list: List<Action>) : ArrayAdapter<Action>(context, resource, list){

    var list : List<Action> = list
    var resource : Int = resource
    var vi : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): Action? {
        return super.getItem(position)
    }

    /**
     * A fresh row is inflated on every call, so each click listener captures the action for its
     * own position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var accion: Action? = null
        if(list.isNotEmpty())
            accion = list[position]

        val view : View? = LayoutInflater.from(context).inflate(resource, null)

        if (accion != null) {
            val titulo = view?.findViewById(R.id.list_item_accion_tv) as TextView
            titulo.text = accion.title

            view.setOnClickListener {
                Globals.action = accion
                val intent = Intent(context, AccionDetalle::class.java)
                // SINGLE_TOP reuses AccionDetalle when it is already on top instead of stacking a
                // second copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            }
        }

        return view!!
    }

    /**
     * Returns 0 for an empty list, so getView is never asked for a row.
     */
    override fun getCount(): Int {
        return if(list.isEmpty()) 0 else list.size
    }
}
