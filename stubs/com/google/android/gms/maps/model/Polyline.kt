// Stand-in for Google Maps' com.google.android.gms.maps.model.Polyline (see maps/MapView.kt).
package com.google.android.gms.maps.model

/**
 * A line drawn on a GoogleMap (added with addPolyline, gone on GoogleMap.clear()).
 */
class Polyline internal constructor(options: PolylineOptions) {
    val points: List<LatLng> = ArrayList(options.points)
    val width: Float = options.width
    val color: Int = options.color
}
