// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings (see MapView.kt).
package com.google.android.gms.maps

/**
 * The map's controls and gestures, on by default as in the library.
 */
class UiSettings internal constructor() {
    var isZoomControlsEnabled = true
    var isMyLocationButtonEnabled = true

    /** Accepted as the callers give it: the stand-in's map has no pan, zoom, tilt or rotate gestures. */
    fun setAllGesturesEnabled(@Suppress("UNUSED_PARAMETER") enabled: Boolean) {}
}
