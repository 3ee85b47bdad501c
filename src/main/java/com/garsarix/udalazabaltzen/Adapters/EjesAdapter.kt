/*
 * Fills list rows with Axis entries, each showing the axis title and description, a nested list of
 * its actions and a progress figure. The progress text, its color and its image all come from the
 * percentage of the shared Globals.plan rather than from the Axis, so every row shows the same
 * figure. The list given at construction is stored in the list field for getView and getCount, and
 * is also passed to ArrayAdapter for getItem. Globals.plan must be set before any row is drawn,
 * since each read of it uses !!.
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

import androidx.core.content.ContextCompat

import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Axis
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyListView
import com.bumptech.glide.Glide

class EjesAdapter(
    context: Context,
    resource: Int,
    list: MutableList<Axis>
) :
    ArrayAdapter<Axis>(context, resource, list) {
    var list: MutableList<Axis>
    var resource = 0
    var vi: LayoutInflater
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val ejes: Axis? =
            if (!list.isEmpty()) list[position] else null
        // A new row is inflated on each call with no parent and convertView is not reused, so the
        // actions block visibility set below starts from the layout's default every time.
        val v: View = LayoutInflater.from(context).inflate(resource, null)
        if (ejes != null) {
            var titulo = v.findViewById<TextView>(R.id.list_item_eje_titulo_tv)
            var descripcion = v.findViewById<TextView>(R.id.list_item_eje_descripcion_tv)
            titulo.setText(ejes.title)
            descripcion.setText(ejes.description)
            var acciones = v.findViewById<LinearLayout>(R.id.list_item_eje_acciones_ll)
            // Axes with no actions leave the actions block as the layout defines it and get no
            // nested adapter.
            if(!ejes.actions.isEmpty()) {

                acciones.setVisibility(View.VISIBLE)
                // Each row gets its own AccionesAdapter over the axis's action list, shown in a
                // MyListView.
                var listView = v.findViewById<MyListView>(R.id.list_item_eje_acciones_lv)
                listView.adapter =
                    AccionesAdapter(context, R.layout.list_item_accion_border, ejes.actions)
            }
            //Porcentaje del plan para este eje
            var pct_texto = v.findViewById<TextView>(R.id.list_item_eje_porcentaje_tv)
            // Shown with a percent sign; for example, a plan percentage of 42 appears as "42%".
            pct_texto.setText(""+Globals.plan!!.percentage+"%")
            //Elegir color dependiendo del valor
            if (Globals.plan!!.percentage < 33) {
                // The three checks split whole percentages into red below 33, orange from 33 to 65
                // and green from 66 up, so 50 turns orange and 66 turns green.
                pct_texto.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorProgressRed
                    )
                )
            }
            if (33 <= Globals.plan!!.percentage && Globals.plan!!.percentage <= 65) {
                pct_texto.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorProgressOrange
                    )
                )
            }
            if (Globals.plan!!.percentage >= 66) {
                pct_texto.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorProgressGreen
                    )
                )
            }
            var progress_image = v.findViewById<ImageView>(R.id.list_item_eje_progress_iv)
            //Cargar la imagen en glide
            when (Globals.plan!!.percentage) {
                // The when takes the first branch whose range holds the value, checked top to
                // bottom. For example, 45 falls in 41..50 and loads ic_axis_progress_50. A value
                // below 0 or above 100 matches no branch and leaves the image view as inflated.
                0 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_0)
                    .into(progress_image)
                in 1..10 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_10)
                    .into(progress_image)
                in 11..20 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_20)
                    .into(progress_image)
                in 20..25 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_25)
                    .into(progress_image)
                in 26..30 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_30)
                    .into(progress_image)
                in 31..40 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_40)
                    .into(progress_image)
                in 41..50 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_50)
                    .into(progress_image)
                in 51..60 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_60)
                    .into(progress_image)
                in 61..70 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_70)
                    .into(progress_image)
                in 71..75 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_75)
                    .into(progress_image)
                in 76..80 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_80)
                    .into(progress_image)
                in 81..90 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_90)
                    .into(progress_image)
                in 90..100 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_100)
                    .into(progress_image)
            }
        }
        return v
    }

    override fun getItem(position: Int): Axis? {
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
