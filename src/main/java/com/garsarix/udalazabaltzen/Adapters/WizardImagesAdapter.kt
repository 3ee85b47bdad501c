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
 * Huecos de imagen del wizard (paso 4): la imagen elegida o el placeholder, y el icono de quitar
 * en los huecos llenos.
 */
class WizardImagesAdapter() : RecyclerView.Adapter<WizardImagesAdapter.ViewHolder>() {

    /**
     * With the default empty list, getItemCount is 0 and nothing binds, so the lateinit context is
     * not read before the initialisation method runs.
     */
    var images: List<ImageHolder> = ArrayList()
    lateinit var context: Context
    private var alPulsar: ((View, Int) -> Unit)? = null

    /**
     * Método de inicialización (no constructor); se guarda la misma lista, que el fragment
     * modifica antes de notifyDataSetChanged.
     */
    fun WizardImagesAdapter(images: List<ImageHolder>, context: Context) {
        this.images = images
        this.context = context
    }

    fun setOnItemClick(listener: (View, Int) -> Unit) {
        alPulsar = listener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val layout: LinearLayout = view.findViewById(R.id.item_wizard_image_ll)
        val icon: ImageView = view.findViewById(R.id.item_wizard_image_iv)
        val delete: ImageView = view.findViewById(R.id.item_wizard_image_delete_iv)

        init {
            view.setOnClickListener {
                // adapterPosition can be NO_POSITION, which is -1, while an item is being removed
                // or laid out, and the listener receives that value as it is.
                alPulsar?.invoke(it, adapterPosition)
            }
        }

        // Celdas cuadradas de medio ancho de pantalla
        fun bind(image: ImageHolder, context: Context) {
            // The cells are square and half the screen width. For example, 1080 pixels gives 540
            // by 540, and 1081 rounds down to 540.
            val width = context.resources.displayMetrics.widthPixels
            // These layout params replace the inflated ones on every bind.
            layout.layoutParams = ViewGroup.LayoutParams(width / 2, width / 2)
            icon.setImageBitmap(image.image)
            // Empty placeholder slots hide the remove icon, and filled slots show it.
            delete.visibility = if (image.empty) View.GONE else View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(images[position], context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wizard_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = images.size
}
