package com.garsarix.udalazabaltzen.Utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * ListView que se mide con todas sus filas, para que se vean enteras dentro de un ScrollView o de
 * otra lista.
 */
class MyListView(context: Context, attrs: AttributeSet) : ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted down to fit the
        // size field: 536870911. With AT_MOST, ListView measures and adds up all its rows.
        val expandir = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandir)
    }
}
