/*
 * Shows the sort options for incidencias as list rows. Each option key becomes a localized label,
 * and the row whose key matches the value stored under "sort" in the default shared preferences is
 * highlighted. Keys are compared as plain strings, so the list must hold exactly the values that
 * are saved as the sort preference.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.R

/**
 * Adaptador para opciones de ordenación de incidencias
 */
class OrdenarAdapter(context: Context, resource: Int, list: ArrayList<String>) : ArrayAdapter<String>(
    context, resource, list
) {

    var resource: Int = resource

    var list: ArrayList<String> = list

    var vi: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View?
        val p: String? = if (list.isNotEmpty()) {
            list[position]
        } else {
            null
        }
        v = LayoutInflater.from(context).inflate(resource, null)
        if (p != null) {
            val tvOrden: TextView = v.findViewById<TextView>(R.id.list_item_orden_tv)
            val layout = v.findViewById<LinearLayout>(R.id.list_item_orden_ll)
            // Only "created", "updated" and "alphabetically" get a label. Any other key keeps the
            // text defined in the layout.
            when (p) {
                "created" -> {
                    tvOrden.text = context.getString(R.string.ultimas_creadas)
                }
                "updated" -> {
                    tvOrden.text = context.getString(R.string.ultimas_actualizadas)
                }
                "alphabetically" -> {
                    tvOrden.text = context.getString(R.string.alfabeticamente)
                }
            }
            // The preferences are read again for every row, so the highlight follows the current
            // "sort" value whenever the list redraws.
            val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // When no value is stored, the default "created" applies, so on first use the
            // "created" row is highlighted. Other rows need no reset because each row is newly
            // inflated with the layout's default background.
            if (sharedPreferences.getString("sort", "created").toString() == p) {
                layout.setBackgroundColor(context.getColor(R.color.colorSecondary))
            }
        }
        return v
    }

    override fun getItem(position: Int): String? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        return if (list.isEmpty()) 0 else list.size
    }
}
