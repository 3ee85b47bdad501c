package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Category
import com.garsarix.udalazabaltzen.R

/**
 * Clase CategoryAdapter:
 *    Permite a la aplicación tener un adaptador que cargue categorías en una lista.
 */
class CategoryAdapter(
    context: Context,
    var resource: Int,
    var list: List<Category>
) :
    ArrayAdapter<Category>(context, resource, list) {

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
        var categoria: Category? = if (list.isNotEmpty()) list[position] else null

        // SE INFIELA EL LAYOUT XML DE CATEGORIA
        val view = LayoutInflater.from(context).inflate(resource, null)

        // SE RELLENAN LOS VALORES DE CATEGORIA
        if (categoria != null) {
            // DEFINICIÓN DE COMPONENTES DE LAYOUT
            val tvTitulo: TextView = view.findViewById(R.id.list_item_category_tv)
            // The background container is only recoloured for the category already chosen in the
            // new incident.
            val llFondo: LinearLayout = view.findViewById(R.id.list_item_category_ll)

            // DEFINICIÓN DE LOS CAMPOS TEXTVIEW
            tvTitulo.text = categoria.name

            // SI ES UNA NUEVA INCIDENCIA, LA CATEGORÍA PRESELECCIONADA SE MOSTRARÁ SOMBREADA
            if (Globals.nuevaIncidencia.category == categoria.id){
                // Only the matching row is shaded. Every other row keeps the layout's background
                // because each row is freshly inflated.
                llFondo.setBackgroundColor(context.getColor(R.color.colorBlurredActionable))
            }
        }
        return view
    }

    /**
     * Función getItem:
     *    Devuelve el elemento de la lista en la posición indicada.
     */
    override fun getItem(position: Int): Category? {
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
