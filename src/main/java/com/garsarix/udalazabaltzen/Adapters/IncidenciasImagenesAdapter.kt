/*
 * Adapts incidence images for a list view, loading each image URL through Glide into a cropped
 * image view with a placeholder. The flag chosen at construction fixes whether the adapter's own
 * list holds every image or only the first; getCount and getView read that list, while the
 * superclass keeps the full list it was given.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.garsarix.udalazabaltzen.Model.Image
import com.garsarix.udalazabaltzen.R
import com.bumptech.glide.Glide

class IncidenciasImagenesAdapter (context: Context,
                                var resource: Int,
                                list: List<Image>,
                                var flag: Boolean)
    : ArrayAdapter<Image>(context, resource, list) {

    var list: List<Image>
    var vi : LayoutInflater

    init {
        if(flag){
            this.list = list
            vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } else {
            // Without the flag only the first image is shown
            val lista: MutableList<Image> = ArrayList()

            // list[0] needs at least one image, or this throws IndexOutOfBoundsException; three
            // images with flag false give a count of 1.
            lista.add(list[0])

            this.list = lista
            vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item : Image? = if(list.isNotEmpty()) list[position] else null
        val view : View = LayoutInflater.from(context).inflate(resource, null)

        if(item != null){
            val image = view.findViewById<ImageView>(R.id.list_item_image_iv)
            image.contentDescription = item.alt

            Glide.with(context)
                .load(item.url)
                .centerCrop()
                .placeholder(R.drawable.actualidad_placeholder)
                .into(image)
        }
        return view}

    /**
     * Reads the superclass copy, which is the full list even when flag is false.
     */
    override fun getItem(position: Int): Image? {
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
