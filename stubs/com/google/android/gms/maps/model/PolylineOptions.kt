// Stand-in for Google Maps' com.google.android.gms.maps.model.PolylineOptions (see maps/MapView.kt).
package com.google.android.gms.maps.model

import android.graphics.Color

/**
 * The points and look of a line for GoogleMap.addPolyline: setters chain, getters read back.
 */
class PolylineOptions {
    private val puntos = ArrayList<LatLng>()
    val points: List<LatLng> get() = puntos
    var width: Float = 10f
        private set
    var color: Int = Color.BLACK
        private set

    fun add(point: LatLng): PolylineOptions = apply { puntos.add(point) }
    fun width(width: Float): PolylineOptions = apply { this.width = width }
    fun color(color: Int): PolylineOptions = apply { this.color = color }

    /** Accepted as the callers give it: the stand-in draws straight segments between the points. */
    fun geodesic(@Suppress("UNUSED_PARAMETER") geodesic: Boolean): PolylineOptions = this
}
