/*
 * Checks InstalacionesAdapter rows: the occupancy image colour for each percentage band, and the
 * Basque title and description when idioma is eu. Rows come straight from getView with a
 * FrameLayout parent and no activity.
 */
package com.garsarix.udalazabaltzen.Adapters

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Model.Facility
import com.garsarix.udalazabaltzen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstalacionesAdapterTest {

    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Titles carry the occupancy number, so the rows can be told apart.
     */
    private fun instalacion(ocupacion: Int) = Facility(title_es = "Piscina $ocupacion", description_es = "Abierta",
        title_eu = "Igerilekua $ocupacion", description_eu = "Irekita", occupancy_percentage = ocupacion)

    // Color of the image Glide finally puts in the view (the occupancy PNGs are solid colours)
    private fun color(iv: ImageView): String {
        val fin = System.currentTimeMillis() + 10000
        while (iv.drawable == null && System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return Integer.toHexString((iv.drawable as BitmapDrawable).bitmap.getPixel(2, 2))
    }

    @Test
    fun occupancyBandsSplitAt75And90() {
        // 74 sits just under the first split, and 75 and 90 sit exactly on a split. So the
        // expected colours show that 75 already counts as the middle band and 90 as the top band.
        val adapter = InstalacionesAdapter(ctx, R.layout.list_item_aurretik, listOf(74, 75, 90).map { instalacion(it) })
        val colores = (0..2).map { color(adapter.getView(it, null, FrameLayout(ctx)).findViewById(R.id.list_item_aurretik_ocupacion_iv)) }
        // baja (green), media (orange), alta (red)
        assertEquals(listOf("ff43a047", "fffb8c00", "ffd32f2f"), colores)
    }

    @Test
    fun basqueTextsWhenIdiomaIsEu() {
        // commit writes synchronously, so the adapter created on the next line already sees eu.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("idioma", "eu").commit()
        val fila = InstalacionesAdapter(ctx, R.layout.list_item_aurretik, listOf(instalacion(10))).getView(0, null, FrameLayout(ctx))
        assertEquals("Igerilekua 10", fila.findViewById<TextView>(R.id.list_item_aurretik_titulo_tv).text.toString())
        assertEquals("Irekita", fila.findViewById<TextView>(R.id.list_item_aurretik_descripcion_tv).text.toString())
    }
}
