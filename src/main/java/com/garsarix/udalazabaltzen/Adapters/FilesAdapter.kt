/*
 * Adapts a list of files for a list view, showing only each file's text in one label. Each row is
 * inflated fresh from resource, and getCount reports the size of the list passed in.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.File
import com.garsarix.udalazabaltzen.R

class FilesAdapter (context : Context,
                         var resource : Int,
                         var list : List<File>)
    : ArrayAdapter<File>(context, resource, list) {

    var vi : LayoutInflater

    init {
        vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // position is read only when the list has entries; with an empty list the row keeps the
        // layout's default text.
        val item : File? = if(list.isNotEmpty()) list[position] else null
        val view : View = LayoutInflater.from(context).inflate(resource, null)

        if(item != null){

            val fileName = view.findViewById<TextView>(R.id.list_item_file_tv)
            fileName.setText(item.text)
        }
        return view
    }

    override fun getItem(position: Int): File? {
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
