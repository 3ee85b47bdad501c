/*
 * Renders an incidencia's updates as a timeline. Each row gets a status label from that update's
 * own status_id, a date parsed from ISO 8601 UTC, and a timeline icon whose shape depends on the
 * row's position. The icon tint comes from the shared Globals.incidencia state, not from the row.
 * For that reason Globals.incidencia must be set before the list is shown, and all rows share one
 * color.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Update
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion

/**
 * Adaptador para la lista de actualizaciones de una incidencia
 */
class UpdatesAdapter(
    context: Context,
    var resource: Int,
    var list: List<Update>
) :
    ArrayAdapter<Update>(context, resource, list) {

    var vi: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View?
        val p: Update? = if (list.isNotEmpty()) {
            list[position]
        } else {
            null
        }
        v = LayoutInflater.from(context).inflate(resource, null)
        if (p != null) {
            val estadoTv = v.findViewById<TextView>(R.id.list_item_update_estado_tv)
            val fechaTv = v.findViewById<TextView>(R.id.list_item_update_fecha_tv)
            val imageView = v.findViewById<ImageView>(R.id.list_item_update_iv)

            // The first row gets the single-item icon when it is the only update and the start
            // icon otherwise. Rows between the first and last keep the layout's own drawable. With
            // three updates, row 0 shows start, row 1 the layout default, and row 2 end.
            if (position == 0) {
                if (list.size == 1) {
                    imageView.setImageDrawable(
                        context.getDrawable(R.drawable.ic_updates_first)
                    )
                } else {
                    imageView.setImageDrawable(
                        context.getDrawable(R.drawable.ic_updates_start_2)
                    )
                }
            }
            // With a single update, both checks match position 0 and both set the same single-item
            // icon, so the second check does not change the result.
            if (position == list.size - 1) {
                if (list.size == 1) {
                    imageView.setImageDrawable(
                        context.getDrawable(R.drawable.ic_updates_first)
                    )
                } else {
                    imageView.setImageDrawable(
                        context.getDrawable(R.drawable.ic_updates_end_2)
                    )
                }
            }
            // Tints by the incidencia's current state, not by this update's status_id.
            // ESTADO_TRAMITADA reuses the solved color, and a state that matches no branch leaves
            // the icon untinted.
            when (Globals.incidencia.state) {
                APIClient.ESTADO_ABIERTA -> {
                    imageView.setColorFilter(context.getColor(R.color.colorOpened))
                }
                APIClient.ESTADO_EN_PROCESO -> {
                    imageView.setColorFilter(context.getColor(R.color.colorProcesing))
                }
                APIClient.ESTADO_RECHAZADA -> {
                    imageView.setColorFilter(context.getColor(R.color.colorRejected))
                }
                APIClient.ESTADO_RESUELTA -> {
                    imageView.setColorFilter(context.getColor(R.color.colorSolved))
                }
                APIClient.ESTADO_UNIFICADA -> {
                    imageView.setColorFilter(context.getColor(R.color.colorUnified))
                }
                APIClient.ESTADO_TRAMITADA -> {
                    imageView.setColorFilter(context.getColor(R.color.colorSolved))
                }
            }
            // The label uses this update's own status. A status_id that matches no branch leaves
            // the layout's default text.
            when (p.status_id) {
                APIClient.ESTADO_ABIERTA -> {
                    estadoTv.text = context.resources.getString(R.string.abierta)
                }
                APIClient.ESTADO_EN_PROCESO -> {
                    estadoTv.text = context.resources.getString(R.string.en_proceso)
                }
                APIClient.ESTADO_RECHAZADA -> {
                    estadoTv.text = context.resources.getString(R.string.rechazada)
                }
                APIClient.ESTADO_RESUELTA -> {
                    estadoTv.text = context.resources.getString(R.string.resuelta)
                }
                APIClient.ESTADO_UNIFICADA -> {
                    estadoTv.text = context.resources.getString(R.string.unificada)
                }
                APIClient.ESTADO_TRAMITADA -> {
                    estadoTv.text = context.resources.getString(R.string.tramitada)
                }
            }
            // date must be non-null and must parse as ISO 8601 UTC, or one of the !! operators
            // throws. The time in milliseconds is converted to seconds by integer division before
            // formatting, so 1500 ms becomes 1.
            val fechaM = DateConversion.fromISO8601UTC(context, p.date!!)
            fechaTv.text = DateConversion.getMidDateTime(context, (fechaM!!.time / 1000))

        }
        return v
    }

    override fun getItem(position: Int): Update? {
        return super.getItem(position)
    }

    override fun getCount(): Int {
        return if (list.isEmpty()) 0 else list.size
    }
}
