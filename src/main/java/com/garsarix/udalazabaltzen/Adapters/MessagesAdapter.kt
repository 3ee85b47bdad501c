/*
 * Fills list rows with each message's formatted date and text, inflating each row afresh. The date
 * string goes through DateConversion.fromISO8601UTC to milliseconds, is cut to seconds, and then
 * goes through DateConversion.getMidDateTime for display.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garsarix.udalazabaltzen.Model.Message
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion

class MessagesAdapter(context: Context, var resource: Int, var list: List<Message>) :
    ArrayAdapter<Message>(context, resource, list) {

    var vi: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var message: Message? = null
        // An empty list leaves message null, and a blank row is returned.
        if (list.isNotEmpty()) {
            message = list[position]
        }
        var view = LayoutInflater.from(context).inflate(resource, null)
        if (message != null) {
            val fecha_tv = view.findViewById<TextView>(R.id.list_item_message_fecha_tv)
            val descripcion_tv =
                view.findViewById<TextView>(R.id.list_item_message_description_tv)
            // The two !! operators throw NullPointerException when date is missing or when
            // fromISO8601UTC returns null.
            val date = message.date!!
            val millis = DateConversion.fromISO8601UTC(context, date)!!.time
            // Passes whole seconds: integer division drops the leftover milliseconds, so 5500
            // becomes 5.
            val formattedDate = DateConversion.getMidDateTime(context, millis / 1000)
            fecha_tv.text = formattedDate
            descripcion_tv.text = message.message
        }
        return view
    }

    override fun getItem(position: Int): Message? {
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
