/*
 * Shows each link's text in one TextView of a row that is inflated afresh from the layout
 * resource. The row count comes from the list given to the constructor.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.Link
import com.garsarix.udalazabaltzen.R

class LinksAdapter(context: Context, var resource: Int, var list: List<Link>) :
    ArrayAdapter<Link>(context, resource, list) {

    var vi: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var link: Link? = null
        // With an empty list no text is set, and the blank row is returned.
        if (list.isNotEmpty()) {
            link = list[position]
        }
        var view = LayoutInflater.from(context).inflate(resource, null)
        if (link != null) {

            val link_tv = view.findViewById<TextView>(R.id.list_item_link_tv)
            link_tv.text = link.text
        }
        return view
    }

    override fun getItem(position: Int): Link? {
        return super.getItem(position)
    }

    /**
     * Returns list.size, which is 0 for an empty list.
     */
    override fun getCount(): Int {
        return if (list.isEmpty()) {
            0
        } else {
            list.size
        }
    }
}
