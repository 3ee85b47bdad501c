/*
 * Fills list rows with DatoInteres entries. Each row is inflated from the layout resource given at
 * construction, gets the entry's title and text_value, and gets an icon chosen by the entry's type
 * string. The list passed in is kept in the list field, which getView and getCount read. It is
 * also handed to ArrayAdapter, which getItem reads through super.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garsarix.udalazabaltzen.Model.DatoInteres
import com.garsarix.udalazabaltzen.R

class DatosInteresAdapter(
    context: Context,
    resource: Int,
    list: List<DatoInteres>
) :
    ArrayAdapter<DatoInteres>(context, resource, list) {
    var list: List<DatoInteres>
    var resource = 0
    var vi: LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // An empty list gives null here, so the row is returned with its layout defaults. With a
        // non-empty list, position must be within bounds.
        val datoInteres: DatoInteres? =
            if (!list.isEmpty()) list[position] else null
        // Each call inflates a new row with no parent, so convertView is not reused.
        val v: View = LayoutInflater.from(context).inflate(resource, null)
        if (datoInteres != null) {
            var titulo = v.findViewById<TextView>(R.id.list_item_dato_interes_titulo_tv)
            var texto = v.findViewById<TextView>(R.id.list_item_dato_interes_texto_tv)
            var icono = v.findViewById<ImageView>(R.id.list_item_dato_interes_icono_iv)
            var llIcono = v.findViewById<LinearLayout>(R.id.list_item_dato_interes_icono_ll)
            titulo.setText(datoInteres.title)
            texto.setText(datoInteres.text_value)
            // A null type hides both the icon and its container; a type other than phone, address
            // or email keeps them visible with no image set.
            if (datoInteres.type == null) {
                //Si el tipo no viene rellena es porque no había icono para cargar
                icono.setVisibility(View.GONE)
                llIcono.setVisibility(View.GONE)
            } else {
                //Selecciona el icono
                if (datoInteres.type == "phone") {
                    // Types are matched as exact, case-sensitive strings; for example, "phone"
                    // sets ic_telefono.
                    icono.setImageDrawable(context.getDrawable(R.drawable.ic_telefono))
                }
                if (datoInteres.type == "address") {
                    icono.setImageDrawable(context.getDrawable(R.drawable.ic_direction))
                }
                if (datoInteres.type == "email") {
                    icono.setImageDrawable(context.getDrawable(R.drawable.ic_mail))
                }
            }
        }
        return v
    }

    override fun getItem(position: Int): DatoInteres? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        // Gives 0 for an empty list, otherwise the list's size.
        return if (list.isEmpty()) 0 else list.size
    }

    init {
        this.list = list
        this.resource = resource
        vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
