/*
 * Binds Noticia items to list rows for an ArrayAdapter, inflating a fresh row for each getView
 * call. Each row shows the title, a publish date reformatted through DateConversion, and an image
 * that Glide loads asynchronously with a placeholder shown until it arrives. The same list is
 * passed to the base ArrayAdapter, so getItem and getView read the same data.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.Noticia
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import com.bumptech.glide.Glide

/**
 * Adaptador para lista de noticias
 */
class NoticiasAdapter(
    context: Context,
    var resource: Int,
    var list: List<Noticia>
) :
    ArrayAdapter<Noticia>(context, resource, list) {

    var vi: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    /**
     * Ignores convertView and inflates a new row every time. Because of this, no text or image
     * from an earlier item can remain in this row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View?
        val p: Noticia? = if (list.isNotEmpty()) {
            list[position]
        } else {
            null
        }
        v = LayoutInflater.from(context).inflate(resource, null)
        if (p != null) {
            val tituloTv: TextView = v.findViewById<TextView>(R.id.list_item_noticia_titulo_tv)
            val fechaTv: TextView = v.findViewById<TextView>(R.id.list_item_noticia_fecha_tv)
            val imageView: ImageView = v.findViewById<ImageView>(R.id.list_item_noticia_iv)

            tituloTv.text = p.title
            // When a publish date is present it must parse, because the !! on the parsed value
            // throws if parsing yields null. The time in milliseconds is divided by 1000 to get
            // seconds, so 5000 ms becomes 5.
            if (p.publish_date != null) {
                val fecha = DateConversion.getDatefromString(context, p.publish_date!!)
                fechaTv.text = DateConversion.getMidDateTime(context, (fecha!!.time / 1000))
            } else {
                // Rows without a publish date show a dash rather than the layout's default text.
                fechaTv.text = " -"
            }
            // Glide center-crops the image and shows the placeholder drawable in the ImageView
            // until the load finishes.
            Glide.with(context)
                .load(p.image)
                .centerCrop()
                .placeholder(R.drawable.actualidad_placeholder)
                .into(imageView)
        }
        return v
    }

    override fun getItem(position: Int): Noticia? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        return if (list.isEmpty()) 0 else list.size
    }
}
