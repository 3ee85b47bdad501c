// Stand-in for Google Maps' com.google.android.gms.maps.model.Polyline (see maps/MapView.kt).
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

/**
 * A line drawn on a GoogleMap (added with addPolyline, gone on remove() or GoogleMap.clear()).
 */
class Polyline internal constructor(private val mapa: GoogleMap, options: PolylineOptions) {
    val points: List<LatLng> = ArrayList(options.points)
    val width: Float = options.width
    val color: Int = options.color
    val isGeodesic: Boolean = options.isGeodesic

    fun remove() = mapa.quitar(this)
}
