/*
 * Shows each Plan as a one-text row holding its title, inflating a new row from the constructor's
 * layout resource on every getView call.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.Plan
import com.garsarix.udalazabaltzen.R

/**
 * Adaptador para la lista de planes
 */
class PlansAdapter(
    context: Context,
    var resource: Int,
    var list: List<Plan>
) :
    ArrayAdapter<Plan>(context, resource, list) {

    var vi: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    /**
     * list[position] is indexed directly, so position must be below getCount, which the list view
     * keeps when it asks for rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View?
        val p: Plan? = if (list.isNotEmpty()) {
            list[position]
        } else {
            null
        }
        v = LayoutInflater.from(context).inflate(resource, null)
        if (p != null) {
            val textView = v.findViewById<TextView>(R.id.list_item_plan_tv)

            textView.text = p.title

        }
        return v
    }

    override fun getItem(position: Int): Plan? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        return if (list.isEmpty()) 0 else list.size
    }
}
