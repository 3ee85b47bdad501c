package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.garsarix.udalazabaltzen.Model.BudgedBreakdown
import com.garsarix.udalazabaltzen.R

/**
 * Clase BudgedBreakdownAdapter:
 *    Permite a la aplicación tener un adaptador que cargue elementos del desglose de presupuesto en una lista.
 */
class BudgedBreakdownAdapter(
    context: Context,
    var resource: Int,
    var list: List<BudgedBreakdown>
) :
    ArrayAdapter<BudgedBreakdown>(context, resource, list) {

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
        var desglose: BudgedBreakdown? = if (list.isNotEmpty()) list[position] else null

        // SE INFIELA EL LAYOUT XML DE BUDGEDBREAKDOWN
        val view = LayoutInflater.from(context).inflate(resource, null)

        // SE RELLENAN LOS VALORES DE BUDGEDBREAKDOWN
        if (desglose != null) {
            // DEFINICIÓN DE COMPONENTES DE LAYOUT
            val tvTitulo: TextView = view.findViewById(R.id.list_item_budged_breakdown_titulo_tv)
            val tvPorcentaje: TextView = view.findViewById(R.id.list_item_budged_breakdown_porcentaje_tv)
            val tvImporte: TextView = view.findViewById(R.id.list_item_budged_breakdown_importe_tv)

            // DEFINICIÓN DE LOS CAMPOS TEXTVIEW
            tvTitulo.text = desglose.title
            // Uses the value's default toString with no locale formatting, e.g. 12.5 shows as
            // "12.5%".
            tvPorcentaje.text = desglose.percentage.toString() + "%"
            // The euro sign is appended after the raw value with no thousands separator, e.g.
            // 1500.0 shows as "1500.0€".
            tvImporte.text = desglose.import.toString() + "€"

        }
        return view
    }

    /**
     * Función getItem:
     *    Devuelve el elemento de la lista en la posición indicada.
     */
    override fun getItem(position: Int): BudgedBreakdown? {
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
