/*
 * Adapts a list of events for a list view, showing each event's title and formatted date, and lets
 * a filter narrow the rows by text found in the event date. The mutable list drives getCount,
 * getView and getFilterItem, while original keeps the list passed in so each filter run and clear
 * start from it. Filter results replace list and then notify the view, so list changes only
 * through publishResults or clear.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.Event
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import java.util.Date

class EventsAdapter(context :Context,
                    var resource: Int,
                    var list: List<Event>)
    : ArrayAdapter<Event>(context, resource,  list), Filterable {

    var vi : LayoutInflater
    /**
     * Captured once from the constructor list; filtering always searches this copy, so successive
     * queries do not narrow each other's results.
     */
    var original = list
    var vacia = emptyList<Event>()

    init {
        vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var item : Event? = if(list.isNotEmpty()) list[position] else null
        var view :View = LayoutInflater.from(context).inflate(resource, null)

        if(item != null){
            val titulo = view.findViewById<TextView>(R.id.list_item_event_titulo_tv)
            val fecha = view.findViewById<TextView>(R.id.list_item_event_fecha_tv)

            titulo.text = item.title
            // item.date must parse, because the non-null assertion throws when getDatefromString
            // returns null.
            var fechaFormatted: Date = DateConversion.getDatefromString(context, item.date)!!
            // Dividing by 1000 turns milliseconds into the seconds getMidDateTime takes, so 2500
            // ms becomes 2 s.
            fecha.text = DateConversion.getMidDateTime(context, fechaFormatted.time / 1000)
        }
        return view}

    /**
     * Reads the list the superclass was built with, not the filtered one; getFilterItem gives the
     * row at the same position in the filtered list.
     */
    override fun getItem(position: Int): Event? {
        return super.getItem(position)
    }

    fun getFilterItem(position: Int): Event {
        return list[position]
    }

    override fun getCount(): Int {
        var count = 0

        if(list.isEmpty())
            count = 0
        else
            count = list.size

        return count
    }

    override fun getFilter(): Filter {
        return object : Filter(){

            // Keeps the events whose date contains the query; an empty query gives no events
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val query: String? = charSequence?.toString()

                var filterResults = FilterResults()

                if (query == null || query.length == 0)
                    filterResults.values = vacia
                else
                    filterResults.values = original.filter {
                        // A query of "05" keeps every event whose date string has those two
                        // characters anywhere in it.
                        it.date.contains(query)
                    }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                list = filterResults.values as List<Event>
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Points list back at original without calling notifyDataSetChanged or the superclass clear,
     * so the superclass items stay and a redraw needs a separate notify call.
     */
    override fun clear() {
        list = original
    }

}
