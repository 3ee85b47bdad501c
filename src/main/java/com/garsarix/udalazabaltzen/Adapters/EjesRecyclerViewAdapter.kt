/*
 * Binds Axis entries to RecyclerView rows built from list_item_eje. onCreateViewHolder inflates
 * the row and ViewHolder looks up its views once. onBindViewHolder then fills the title,
 * description and nested actions, and uses the axis's own presentation and percentage to decide
 * which progress display to show. Holders are marked non-recyclable on each bind, so visibility
 * changes made for one axis are not carried into another axis's row. The item count is the size of
 * the values list, which the adapter does not modify.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.udalazabaltzen.Model.Axis
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyListView
import com.bumptech.glide.Glide

class EjesRecyclerViewAdapter(
    private val context: Context,
    private val values: List<Axis>
) : RecyclerView.Adapter<EjesRecyclerViewAdapter.ViewHolder>() {

    private val onClickListener: View.OnClickListener = View.OnClickListener { v ->
        val item = v.tag as Axis
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against parent without attaching lets the row take the parent's layout params,
        // while RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_eje, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding only hides views or makes the actions block visible, and never resets them. If a
        // holder were reused, one axis's visibility state would carry into another row; turning
        // recycling off avoids that.
        holder.setIsRecyclable(false)
        val item = values[position]
        holder.titulo.text = item.title
        holder.descripcion.text = item.description
        if(!item.actions.isEmpty()) {
            holder.accioneslayout.visibility = View.VISIBLE
            holder.listview.adapter = AccionesAdapter(context, R.layout.list_item_accion_border, item.actions)
        }
        //Configura el tipo de visualización de progreso de este eje
        //0 - no mostrar monitorización
        //1 - progress graphic
        //2 - percentage
        if(item.presentation == 0){//No mostrar monitorización
            // Presentation 0 hides only the chart and leaves the percentage text unset.
            holder.chart.visibility = View.GONE
        }
        if(item.presentation == 1){//graphic
            holder.porcentaje_ll.visibility = View.GONE
        }
        if(item.presentation == 2){//percentage
            // For example, a percentage of 42 is shown as "42%".
            holder.porcentaje.setText(""+item.percentage+"%")
        }
        // Presentations 1 and 2 both color the text and load the progress image, even though 1 has
        // hidden the text block. Any other value, including 0, skips this step.
        if(item.presentation == 1 || item.presentation == 2) {
            //Elegir color dependiendo del valor
            if (item.percentage < 33) {
                // Whole percentages split into red below 33, orange from 33 to 65 and green from
                // 66 up; for example, 33 is orange.
                holder.porcentaje.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorProgressRed
                    )
                )
            }
            if (33 <= item.percentage && item.percentage <= 65) {
                holder.porcentaje.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorProgressOrange
                    )
                )
            }
            if (item.percentage >= 66) {
                holder.porcentaje.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorProgressGreen
                    )
                )
            }
            //Cargar la imagen en glide
            when (item.percentage) {
                // These ranges do not overlap and cover 0 to 100, with single values for 25, 50,
                // 75 and 100. For example, 33 loads ic_axis_progress_30 and 45 loads
                // ic_axis_progress_40, while a value outside 0..100 loads nothing.
                0 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_0)
                    .into(holder.progress_image)
                in 1..10 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_10)
                    .into(holder.progress_image)
                in 11..24 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_20)
                    .into(holder.progress_image)
                25 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_25)
                    .into(holder.progress_image)
                in 26..33 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_30)
                    .into(holder.progress_image)
                in 34..49 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_40)
                    .into(holder.progress_image)
                50 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_50)
                    .into(holder.progress_image)
                in 51..65 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_60)
                    .into(holder.progress_image)
                in 66..74 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_70)
                    .into(holder.progress_image)
                75 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_75)
                    .into(holder.progress_image)
                in 76..85 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_80)
                    .into(holder.progress_image)
                in 86..99 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_90)
                    .into(holder.progress_image)
                100 -> Glide.with(context)
                    .load(R.drawable.ic_axis_progress_100)
                    .into(holder.progress_image)
            }
        }
    }

    override fun getItemCount(): Int = values.size

    /**
     * Looks up every row view once at creation, so binding does not search the layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titulo: TextView = view.findViewById(R.id.list_item_eje_titulo_tv)
        val chart: RelativeLayout = view.findViewById(R.id.list_item_eje_chart_rl)
        val porcentaje_ll: LinearLayout = view.findViewById(R.id.list_item_eje_porcentaje_ll)
        val descripcion: TextView = view.findViewById(R.id.list_item_eje_descripcion_tv)
        val porcentaje: TextView = view.findViewById(R.id.list_item_eje_porcentaje_tv)
        val accioneslayout: LinearLayout = view.findViewById(R.id.list_item_eje_acciones_ll)
        val progress_image: ImageView = view.findViewById(R.id.list_item_eje_progress_iv)
        val listview: MyListView = view.findViewById(R.id.list_item_eje_acciones_lv)
    }
}
