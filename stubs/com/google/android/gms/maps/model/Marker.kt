// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (see maps/MapView.kt).
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

/**
 * A marker on a GoogleMap (added with addMarker, gone on remove() or GoogleMap.clear()).
 * showInfoWindow() builds its window through the map's InfoWindowAdapter, as a tap on it does.
 */
class Marker internal constructor(private val mapa: GoogleMap, options: MarkerOptions) {
    val id: String = "m" + siguiente++
    val position: LatLng = requireNotNull(options.position) { "no position in MarkerOptions" }
    val title: String? = options.title
    val snippet: String? = options.snippet
    internal val icon: BitmapDescriptor? = options.icon

    val isInfoWindowShown: Boolean get() = mapa.ventanaDe === this

    fun showInfoWindow() = mapa.mostrarVentana(this)

    fun hideInfoWindow() {
        if (isInfoWindowShown) mapa.mostrarVentana(null)
    }

    fun remove() = mapa.quitar(this)

    private companion object {
        var siguiente = 0
    }
}
