/*
 * Checks MarkerUtils.configurarMarker on a map. A MapView is put into a bare activity and its
 * GoogleMap is fetched. For each incidence state, the returned options are added as a marker. The
 * marker's title, snippet and position are then compared, along with one pixel of its icon. An
 * unknown state or a null state must give null options.
 */
package com.garsarix.udalazabaltzen.Utils

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkerUtilsTest {

    @Test
    fun picksTheMarkerOfEachStateAndNoneForAnUnknownState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mapView = MapView(activity)
        activity.setContentView(mapView)
        mapView.onCreate(null)
        var mapa: GoogleMap? = null
        mapView.getMapAsync { mapa = it }
        // Idling the main looper runs any work posted to it, so that a posted getMapAsync callback
        // has set mapa before it is dereferenced below.
        shadowOf(Looper.getMainLooper()).idle()

        // ESTADO_RESUELTA and ESTADO_TRAMITADA both map to colorSolved, so two states are expected
        // to share one colour.
        val colores = mapOf(
            APIClient.ESTADO_ABIERTA to R.color.colorOpened, APIClient.ESTADO_EN_PROCESO to R.color.colorProcesing,
            APIClient.ESTADO_RECHAZADA to R.color.colorRejected, APIClient.ESTADO_RESUELTA to R.color.colorSolved,
            APIClient.ESTADO_UNIFICADA to R.color.colorUnified, APIClient.ESTADO_TRAMITADA to R.color.colorSolved
        )
        for ((estado, color) in colores) {
            val incidencia = Incidence(title = "Farola $estado", address = "Kalea 1", state = estado, latitude = 43.2, longitude = -2.6)
            val marker = mapa!!.addMarker(MarkerUtils.configurarMarker(activity, incidencia))
            assertEquals(listOf("Farola $estado", "Kalea 1", 43.2, -2.6),
                listOf(marker.title, marker.snippet, marker.position.latitude, marker.position.longitude))
            // The icon is found as the ImageView tagged with the marker inside the MapView. Its
            // pixel at (12,18) is taken as the marker's fill, compared with the state's colour
            // resource.
            val icono = (mapView.findViewWithTag<ImageView>(marker).drawable as BitmapDrawable).bitmap
            assertEquals("estado $estado", activity.getColor(color), icono.getPixel(12, 18))
        }
        assertNull(MarkerUtils.configurarMarker(activity, Incidence(state = 99)))
        assertNull(MarkerUtils.configurarMarker(activity, Incidence(state = null)))
    }
}
