package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.garsarix.udalazabaltzen.Model.Alert
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion

/**
 * Clase AlertsAdapter:
 *    Permite a la aplicación tener un adaptador que cargue alertas en una lista.
 */
class AlertsAdapter(
    context: Context,
    var resource: Int,
    var list: List<Alert>
) :
    ArrayAdapter<Alert>(context, resource, list) {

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
        var alerta: Alert? = if (list.isNotEmpty()) list[position] else null

        // SE INFIELA EL LAYOUT XML DE ALERTA
        val view = LayoutInflater.from(context).inflate(resource, null)

        // SE RELLENAN LOS VALORES DE LA ALERTA
        if (alerta != null) {
            // DEFINICIÓN DE COMPONENTES DE LAYOUT
            val tvTitulo: TextView = view.findViewById(R.id.list_item_alert_titulo_tv)
            val tvFecha: TextView = view.findViewById(R.id.list_item_alert_fecha_tv)
            val ivCategoria: ImageView = view.findViewById(R.id.list_item_alert_categoria_iv)
            val tvCategoria: TextView = view.findViewById(R.id.list_item_alert_categoria_tv)
            val tvDescripcion: TextView = view.findViewById(R.id.list_item_alert_descripcion_tv)

            // DEFINICIÓN DE LOS CAMPOS TEXTVIEW
            tvTitulo.text = alerta.title
            tvDescripcion.text = alerta.description
            // Every alert must carry a category; a null category throws here and the row is never
            // built.
            tvCategoria.text = alerta.category!!.name
            // The parsed date is in milliseconds and getMidDateTime takes seconds. For example,
            // 1,700,000,000,000 ms becomes 1,700,000,000 s.
            tvFecha.text = DateConversion.getMidDateTime(context,
                DateConversion.getDatefromString(context, alerta.date)!!.time/1000)
            // The icon keys are compared exactly and case-sensitively. An unknown key keeps the
            // layout's default image.
            if(alerta.category!!.icon == "cultura"){
                ivCategoria.setImageResource(R.drawable.ic_cultura)
            }
            if(alerta.category!!.icon == "deportes"){
                ivCategoria.setImageResource(R.drawable.ic_deportes)
            }
            if(alerta.category!!.icon == "general"){
                ivCategoria.setImageResource(R.drawable.ic_general)
            }
            if(alerta.category!!.icon == "eventos"){
                ivCategoria.setImageResource(R.drawable.ic_eventos)
            }
            if(alerta.category!!.icon == "meteo"){
                ivCategoria.setImageResource(R.drawable.ic_meteorologia)
            }
            if(alerta.category!!.icon == "emergencias"){
                ivCategoria.setImageResource(R.drawable.ic_emergencias)
            }
        }
            return view
    }

    /**
     * Función getItem:
     *    Devuelve el elemento de la lista en la posición indicada.
     */
    override fun getItem(position: Int): Alert? {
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
