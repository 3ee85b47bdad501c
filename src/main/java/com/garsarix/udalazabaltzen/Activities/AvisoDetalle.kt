/*
 * Shows the alert that the list screen stored in Globals.alert: its title, date, category name and
 * icon, and description. Every view is filled once, in onCreate. The category icon comes from a
 * fixed map of icon keys to drawables. A key outside that map yields null from the else branch,
 * which leaves the icon view as the layout defines it.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper

class AvisoDetalle : AppCompatActivity() {

    lateinit var toolbar: Toolbar

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aviso_detalle)

        this.toolbar = findViewById(R.id.tool_bar)
        toolbar.title = getString(R.string.avisos)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val aviso = Globals.alert
        findViewById<TextView>(R.id.a_aviso_detalle_titulo_tv).text = aviso.title
        // The date string is parsed to a Date. Its millisecond time is divided by 1000 into the
        // seconds that getMidDateTime takes; for example, 1500000 ms becomes 1500 s.
        findViewById<TextView>(R.id.a_aviso_detalle_fecha_tv).text = DateConversion.getMidDateTime(this,
            DateConversion.getDatefromString(this, aviso.date)!!.time / 1000)
        findViewById<TextView>(R.id.a_aviso_detalle_categoria_tv).text = aviso.category!!.name
        findViewById<TextView>(R.id.a_aviso_detalle_descripcion_tv).text = aviso.description
        // Los mismos iconos por categoría que la lista (AlertsAdapter)
        when (aviso.category!!.icon) {
            "cultura" -> R.drawable.ic_cultura
            "deportes" -> R.drawable.ic_deportes
            "general" -> R.drawable.ic_general
            "eventos" -> R.drawable.ic_eventos
            "meteo" -> R.drawable.ic_meteorologia
            "emergencias" -> R.drawable.ic_emergencias
            else -> null
        }?.let { findViewById<ImageView>(R.id.a_aviso_detalle_categoria_iv).setImageResource(it) }
    }

    /**
     * The up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
