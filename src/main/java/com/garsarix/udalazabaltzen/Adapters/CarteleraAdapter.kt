package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.garsarix.udalazabaltzen.Model.Pelicula
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import com.bumptech.glide.Glide

/**
 * Clase CarteleraAdapter:
 *    Permite a la aplicación tener un adaptador que cargue películas de la cartelera en una lista.
 */
class CarteleraAdapter(
    context: Context,
    var resource: Int,
    var list: List<Pelicula>
) :
    ArrayAdapter<Pelicula>(context, resource, list) {

    /*********************************************************************************************************************************************
     * DEFINICIÓN DE FUNCIONES
     *********************************************************************************************************************************************/
    var vi: LayoutInflater

    /**
     * Kept as a property for use outside getView; getView itself inflates through
     * LayoutInflater.from(context).
     */
    init {
        vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Función getView:
     *    Devuelve un elemento de la lista para mostrar por pantalla.
     *    Se devuelve una vista y se establecen sus valores a los valores cargados en la lista.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // REALIZAMOS UNA COPIA DEL ITEM DE LA LISTA A UTILIZAR (EN CASO DE QUE LA LISTA TENGA ELEMENTOS)
        var pelicula: Pelicula? = if (list.isNotEmpty()) list[position] else null

        // SE INFIELA EL LAYOUT XML DE CARTELERA
        val view = LayoutInflater.from(context).inflate(resource, null)

        // SE RELLENAN LOS VALORES DE CARTELERA
        if (pelicula != null) {
            // DEFINICIÓN DE COMPONENTES DE LAYOUT
            val tvTitulo: TextView = view.findViewById(R.id.list_item_cartelera_titulo_tv)
            val tvFecha: TextView = view.findViewById(R.id.list_item_cartelera_fecha_tv)
            val ivImagen: ImageView = view.findViewById(R.id.list_item_cartelera_iv)

            // DEFINICIÓN DE LOS CAMPOS TEXTVIEW
            tvTitulo.text = pelicula.title
            // publish_date must be present and parseable as ISO 8601 UTC, or the !! throws. The
            // result is divided by 1000 because getMidDateTime takes seconds, not milliseconds.
            tvFecha.text = context.getString(R.string.estreno) + ": " + DateConversion.getMidDateTime(context,
                DateConversion.fromISO8601UTC(context, pelicula.publish_date!!)!!.time/1000)

            // DEFINICIÓN DE LA IMAGEN
            Glide.with(context).load(pelicula.image)
                .centerCrop()
                .placeholder(R.drawable.actualidad_placeholder)
                .into(ivImagen)

        }
        return view
    }

    /**
     * Función getItem:
     *    Devuelve el elemento de la lista en la posición indicada.
     */
    override fun getItem(position: Int): Pelicula? {
        // Delegates to ArrayAdapter, which reads from the same list given to the constructor.
        return super.getItem(position)
    }

    /**
     * Función getCount:
     *    Devuelve el tamaño de la lista que se quiere mostrar por pantalla.
     */
    override fun getCount(): Int {
        // Same as list.size, which is already 0 for an empty list. It is read from the property,
        // not from the superclass.
        return if (list.isNotEmpty()) list.size // LISTA LLENA
        else 0 // LISTA VACÍA
    }
}
