package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.Model.Capacity
import com.garsarix.udalazabaltzen.R
import com.bumptech.glide.Glide

/**
 * Clase AforoAdapter:
 *    Permite a la aplicación tener un adaptador que cargue elementos de aforo en una lista.
 */
class AforoAdapter(
    context: Context,
    var resource: Int,
    var list: List<Capacity>
) :
    ArrayAdapter<Capacity>(context, resource, list) {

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
        var aforo: Capacity? = if (list.isNotEmpty()) list[position] else null

        // SE INFIELA EL LAYOUT XML DE AFORO
        val view = LayoutInflater.from(context).inflate(resource, null)

        // SE RELLENAN LOS VALORES DE AFORO
        if (aforo != null) {
            // DEFINICIÓN DE COMPONENTES DE LAYOUT
            val ivImagen: ImageView = view.findViewById(R.id.list_item_aforo_imagen_iv)
            // Only filled while the place is open. Its image depends on persons_in_graphic; a
            // closed place gets the empty group icon.
            var ivAforo: ImageView = view.findViewById(R.id.list_item_aforo_aforo_iv)

            // CARGA DE IMAGEN
            Glide.with(context).load(aforo.image)
                .centerCrop()
                .placeholder(R.drawable.aforo_placeholder)
                .error(R.drawable.aforo_placeholder)
                .into(ivImagen)

            // DEFINICIÓN DE COMPONENTES DE LAYOUT
            val tvTitulo: TextView = view.findViewById(R.id.list_item_aforo_titulo_tv)
            // The views are looked up on every call because getView builds a new row each time.
            val tvDescripcion: TextView = view.findViewById(R.id.list_item_aforo_descripcion_tv)
            val tvUsuarios: TextView = view.findViewById(R.id.list_item_aforo_usuarios_de_tv)
            val tvPorcentaje: TextView = view.findViewById(R.id.list_item_aforo_porcentaje_tv)
            val llCerrado: LinearLayout = view.findViewById(R.id.list_item_aforo_cerrado_ll)
            val llAforo: LinearLayout = view.findViewById(R.id.list_item_aforo_aforo_actual_ll)

            // DEFINICIÓN DEL CONTENIDO EN FUNCIÓN DE SI ESTÁ ABIERTO O CERRADO
            if (aforo.open){ // SI ESTA ABIERTO
                // Open: the closed banner is hidden, and the current occupancy block and the
                // "users of" line are shown.
                llCerrado.visibility = View.GONE
                llAforo.visibility = View.VISIBLE
                tvUsuarios.visibility = View.VISIBLE
            } else{// SI ESTA CERRADO
                // Closed: only the closed banner stays visible. Occupancy numbers are still
                // written to the hidden views below.
                llCerrado.visibility = View.VISIBLE
                llAforo.visibility = View.GONE
                tvUsuarios.visibility = View.GONE
            }

            // SE CARGAN LAS PREFERENCIAS
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Defaults to "es" when the key is missing. A stored null becomes the text "null" and
            // falls to the Basque branch below.
            val idioma = prefs.getString("idioma", "es").toString()

            // Según el idioma se pondrá un valor u otro en los textviews.
            if (idioma == "es") {
                // Only the exact value "es" shows Spanish texts.
                tvTitulo.text = aforo.title_es
                tvDescripcion.text = aforo.description_es
            } else {
                // Any value other than "es" shows the Basque texts, including unknown languages.
                tvTitulo.text = aforo.title_eu
                tvDescripcion.text = aforo.description_eu
            }

            // Se muestran el resto de elementos de aforo.
            tvPorcentaje.text = aforo.occupancy_percentage.toString() + "%"
            // The usuarios_de format receives current occupancy first and capacity second, e.g. 12
            // and 50. The string resource must keep its placeholders in that order.
            tvUsuarios.text = context.getString(
                R.string.usuarios_de,
                aforo.current_occupancy,
                aforo.current_capacity)

            // SE CARGA LA IMAGEN
            if (aforo.open){
                // Only values 0 to 20 map to a drawable. Any other value leaves the image the
                // layout defines, since the row is always freshly inflated.
                if (aforo.persons_in_graphic == 0) {
                    ivAforo.setImageResource(R.drawable.ic_group_0)
                }
                if (aforo.persons_in_graphic == 1) {
                    ivAforo.setImageResource(R.drawable.ic_group_1)
                }
                if (aforo.persons_in_graphic == 2) {
                    ivAforo.setImageResource(R.drawable.ic_group_2)
                }
                if (aforo.persons_in_graphic == 3) {
                    ivAforo.setImageResource(R.drawable.ic_group_3)
                }
                if (aforo.persons_in_graphic == 4) {
                    ivAforo.setImageResource(R.drawable.ic_group_4)
                }
                if (aforo.persons_in_graphic == 5) {
                    ivAforo.setImageResource(R.drawable.ic_group_5)
                }
                if (aforo.persons_in_graphic == 6) {
                    ivAforo.setImageResource(R.drawable.ic_group_6)
                }
                if (aforo.persons_in_graphic == 7) {
                    ivAforo.setImageResource(R.drawable.ic_group_7)
                }
                if (aforo.persons_in_graphic == 8) {
                    ivAforo.setImageResource(R.drawable.ic_group_8)
                }
                if (aforo.persons_in_graphic == 9) {
                    ivAforo.setImageResource(R.drawable.ic_group_9)
                }
                if (aforo.persons_in_graphic == 10) {
                    ivAforo.setImageResource(R.drawable.ic_group_10)
                }
                if (aforo.persons_in_graphic == 11) {
                    ivAforo.setImageResource(R.drawable.ic_group_11)
                }
                if (aforo.persons_in_graphic == 12) {
                    ivAforo.setImageResource(R.drawable.ic_group_12)
                }
                if (aforo.persons_in_graphic == 13) {
                    ivAforo.setImageResource(R.drawable.ic_group_13)
                }
                if (aforo.persons_in_graphic == 14) {
                    ivAforo.setImageResource(R.drawable.ic_group_14)
                }
                if (aforo.persons_in_graphic == 15) {
                    ivAforo.setImageResource(R.drawable.ic_group_15)
                }
                if (aforo.persons_in_graphic == 16) {
                    ivAforo.setImageResource(R.drawable.ic_group_16)
                }
                if (aforo.persons_in_graphic == 17) {
                    ivAforo.setImageResource(R.drawable.ic_group_17)
                }
                if (aforo.persons_in_graphic == 18) {
                    ivAforo.setImageResource(R.drawable.ic_group_18)
                }
                if (aforo.persons_in_graphic == 19) {
                    ivAforo.setImageResource(R.drawable.ic_group_19)
                }
                if (aforo.persons_in_graphic == 20) {
                    ivAforo.setImageResource(R.drawable.ic_group_20)
                }
            } else {
                // A closed place always shows the empty group, whatever persons_in_graphic holds.
                ivAforo.setImageResource(R.drawable.ic_group_0)
            }

        }
        // With an empty list the row is returned with only its layout defaults.
        return view
    }

    /**
     * Función getItem:
     *    Devuelve el elemento de la lista en la posición indicada.
     */
    override fun getItem(position: Int): Capacity? {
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
