/*
 * Feeds a recycler view with image tiles, each loaded by Glide into a square cell, and passes taps
 * to an optional onItemClick callback with the tapped image and its position. The class is built
 * with no arguments, so the method named like the class must be called first to set images and
 * context; onBindViewHolder reads context, which stays uninitialised until then and throws if
 * read.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.udalazabaltzen.Model.Image
import com.garsarix.udalazabaltzen.R
import com.bumptech.glide.Glide

class IncidenciaDetalleImagenesAdapter() : RecyclerView.Adapter<IncidenciaDetalleImagenesAdapter.ViewHolder>() {

    var images : List<Image> = ArrayList()
    lateinit var context : Context
    /**
     * Stays null until set; while null, taps do nothing.
     */
    var onItemClick: ((Image, Int) -> Unit)? = null

    fun IncidenciaDetalleImagenesAdapter(images : List<Image>, context: Context) {
        this.images = images
        this.context = context
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var width = 0
        var height = 0

        val layout: LinearLayout = view.findViewById(R.id.item_image_ll)
        val icon: ImageView = view.findViewById(R.id.item_image_iv)

        init {
            view.setOnClickListener{
                // adapterPosition is the holder's current position, so the callback gets the image
                // now shown in this cell.
                onItemClick?.invoke(images[adapterPosition], adapterPosition)
            }
        }

        // Shows the image as a square half the screen width wide
        fun bind(image: Image, context: Context) {
            val displayMetrics = context.resources.displayMetrics
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels

            // On a 1080-pixel-wide screen each cell is 540 by 540 pixels.
            layout.layoutParams  = ViewGroup.LayoutParams(width / 2 , width / 2)
            icon.contentDescription = image.alt

            Glide.with(context)
                .load(image.url)
                .centerCrop()
                .placeholder(R.drawable.ic_image_placeholder)
                .into(icon)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(images[position], context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image,parent,false)

        return ViewHolder(view)
    }

    override fun getItemCount() = images.size

}
