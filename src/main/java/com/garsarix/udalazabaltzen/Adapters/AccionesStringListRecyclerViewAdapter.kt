/*
 * Shows a plain list of strings in a RecyclerView, one list_item_string row per value, with the
 * text set when each row is bound.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.udalazabaltzen.R

class AccionesStringListRecyclerViewAdapter(
    private val context: Context,
    private val values: List<String>
) : RecyclerView.Adapter<AccionesStringListRecyclerViewAdapter.ViewHolder>() {

    private val onClickListener: View.OnClickListener = View.OnClickListener { v ->
        val item = v.tag as String
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_string, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks the holder non-recyclable, so RecyclerView will not reuse it for another position.
        holder.setIsRecyclable(false)
        val item = values[position]
        holder.titulo.text = item
    }

    /**
     * The row count always equals the number of strings passed in.
     */
    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titulo: TextView = view.findViewById(R.id.list_item_string_tv)
    }
}
