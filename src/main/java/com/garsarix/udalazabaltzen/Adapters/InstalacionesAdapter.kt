/*
 * Turns each facility into a list row showing a themed background image, an open or closed dot, a
 * title and description in the stored language, and an occupancy icon. getView inflates a new row
 * on every call. It also reads the language from the default shared preferences on every call, so
 * a changed setting shows on the next redraw. getCount and getItem work on the same list that is
 * passed to ArrayAdapter.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Model.Facility
import com.garsarix.udalazabaltzen.R
import com.bumptech.glide.Glide

class InstalacionesAdapter(context: Context, var resource: Int, var list: List<Facility>) :
    ArrayAdapter<Facility>(context, resource, list) {

    var vi: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var instalacion : Facility? = null
        // With an empty list the facility stays null, and a blank inflated row is returned.
        if (list.isNotEmpty()){
            instalacion = list[position]
        }
        // A fresh row is inflated on each call; convertView is not reused.
        var view = LayoutInflater.from(context).inflate(resource, null)
        if (instalacion != null) {


            val instalacion_iv = view.findViewById<ImageView>(R.id.list_item_aurretik_titulo_background_iv)
            Glide.with(context).load(instalacion.theme.listBackgroundImage.image).into(instalacion_iv)

            var punto_iv = view.findViewById<ImageView>(R.id.list_item_aurretik_dot_iv)
            if (instalacion.open){
                Glide.with(context).load(R.drawable.dot_green).into(punto_iv)
            }else{
                Glide.with(context).load(R.drawable.dot_red).into(punto_iv)
            }

            val titulo_tv = view.findViewById<TextView>(R.id.list_item_aurretik_titulo_tv)
            val descripcion_tv = view.findViewById<TextView>(R.id.list_item_aurretik_descripcion_tv)
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for text it cannot parse, so letterColor must be in such a form.
            titulo_tv.setTextColor(Color.parseColor(instalacion.theme.letterColor))
            descripcion_tv.setTextColor(Color.parseColor(instalacion.theme.letterColor))
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // Defaults to "es" when the key is unset; any other stored value selects the _eu title
            // and description.
            val idioma = sharedPreferences.getString("idioma", "es").toString()

            if (idioma == "es" ) {
                titulo_tv.text = instalacion.title_es
                descripcion_tv.text = instalacion.description_es
            }else{
                titulo_tv.text = instalacion.title_eu
                descripcion_tv.text = instalacion.description_eu
            }

            val ocupacion = view.findViewById<ImageView>(R.id.list_item_aurretik_ocupacion_iv)

            // There are three bands: up to 74 loads ocupacion_baja, above 74 up to 89 loads
            // ocupacion_media, and above 89 loads ocupacion_alta. For example, 80 fails the first
            // and third tests and loads ocupacion_media.
            if (instalacion.occupancy_percentage <= 74){
                Glide.with(context).load(R.drawable.ocupacion_baja).into(ocupacion)
            }
            if (instalacion.occupancy_percentage > 74 && instalacion.occupancy_percentage <= 89){
                Glide.with(context).load(R.drawable.ocupacion_media).into(ocupacion)
            }
            if (instalacion.occupancy_percentage > 89){
                Glide.with(context).load(R.drawable.ocupacion_alta).into(ocupacion)
            }

        }
        return view
    }

    override fun getItem(position: Int): Facility? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        return if (list.isEmpty()) {
            0
        } else {
            list.size
        }
    }
}
