package com.garsarix.udalazabaltzen.Adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.garsarix.udalazabaltzen.R

/**
 * Adaptador para listas de textos: cada fila del layout dado muestra un texto en list_item_string_tv.
 */
class StringsAdapter(context: Context, resource: Int, list: List<String>) :
    ArrayAdapter<String>(context, resource, R.id.list_item_string_tv, list)
