package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.udalazabaltzen.Model.ImageHolder
import com.garsarix.udalazabaltzen.R

/**
 * Imágenes elegidas en el resumen del wizard (paso 5), sin acciones.
 */
class WizardImagesResumenAdapter() : RecyclerView.Adapter<WizardImagesResumenAdapter.ViewHolder>() {

    /**
     * With the default empty list, getItemCount is 0 and nothing binds, so the lateinit context is
     * not read before the initialisation method runs.
     */
    var images: List<ImageHolder> = ArrayList()
    lateinit var context: Context

    /**
     * Método de inicialización (no constructor); se guarda la misma lista, que el fragment
     * rellena en cada onResume.
     */
    fun WizardImagesResumenAdapter(images: List<ImageHolder>, context: Context) {
        this.images = images
        this.context = context
    }

    /**
     * This holder has no click handling, so the images in the summary cannot be acted on.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val layout: LinearLayout = view.findViewById(R.id.item_image_ll)
        val icon: ImageView = view.findViewById(R.id.item_image_iv)

        // Celdas cuadradas de medio ancho de pantalla
        fun bind(image: ImageHolder, context: Context) {
            // The cells are square and half the screen width. For example, 1080 pixels gives 540
            // by 540, and 1081 rounds down to 540.
            val width = context.resources.displayMetrics.widthPixels
            layout.layoutParams = ViewGroup.LayoutParams(width / 2, width / 2)
            icon.setImageBitmap(image.image)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(images[position], context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = images.size
}
