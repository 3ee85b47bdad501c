// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker (see maps/MapView.kt).
package com.google.android.gms.maps.model

/**
 * A marker on a GoogleMap (added with addMarker, gone on GoogleMap.clear()).
 */
class Marker internal constructor(options: MarkerOptions) {
    val position: LatLng = requireNotNull(options.position) { "no position in MarkerOptions" }
    val title: String? = options.title
    val snippet: String? = options.snippet
    internal val icon: BitmapDescriptor? = options.icon
}
