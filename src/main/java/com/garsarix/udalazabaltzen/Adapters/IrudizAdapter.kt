/*
 * Turns each postcard into a list row with a list image loaded by Glide, and uses the postcard's
 * nombre and descripcion as title and description. getView inflates a new row from the layout
 * resource on each call. getCount reports the size of the list given to the constructor.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.Postcard
import com.garsarix.udalazabaltzen.R
import com.bumptech.glide.Glide

class IrudizAdapter(context: Context, var resource: Int, var list: List<Postcard>) :
    ArrayAdapter<Postcard>(context, resource, list) {

    var vi: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var postal: Postcard? = null
        // An empty list leaves postal null, so the freshly inflated row is returned without
        // content.
        if (list.isNotEmpty()) {
            postal = list[position]
        }
        var view = LayoutInflater.from(context).inflate(resource, null)
        if (postal != null) {
            val postal_iv = view.findViewById<ImageView>(R.id.list_item_irudiz_titulo_background_iv)
            // irudiz_placeholder shows while imagenListado loads, and it stays in place if the
            // load fails.
            Glide.with(context)
                .load(postal.imagenListado)
                .placeholder(R.drawable.irudiz_placeholder)
                .error(R.drawable.irudiz_placeholder)
                .into(postal_iv)

            val titulo_tv = view.findViewById<TextView>(R.id.list_item_irudiz_titulo_tv)
            val descripcion_tv = view.findViewById<TextView>(R.id.list_item_irudiz_descripcion_tv)

            titulo_tv.text = postal.nombre
            descripcion_tv.text = postal.descripcion

        }
        return view
    }

    override fun getItem(position: Int): Postcard? {
        return super.getItem(position)
    }

    /**
     * Returns zero for an empty list and list.size otherwise, so both branches equal list.size.
     */
    override fun getCount(): Int {
        return if (list.isEmpty()) {
            0
        } else {
            list.size
        }
    }
}
