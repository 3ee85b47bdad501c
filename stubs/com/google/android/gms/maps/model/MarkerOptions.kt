// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions (see maps/MapView.kt).
package com.google.android.gms.maps.model

/**
 * What GoogleMap.addMarker needs for a marker: setters chain, getters read back.
 */
class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
    fun title(title: String?): MarkerOptions = apply { this.title = title }
    fun snippet(snippet: String?): MarkerOptions = apply { this.snippet = snippet }
    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
}
