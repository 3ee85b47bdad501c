// Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition (see maps/MapView.kt).
package com.google.android.gms.maps.model

/**
 * Where the camera looks: its target and zoom (tilt and bearing are kept, never used here).
 */
class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
    @JvmField val tilt: Float,
    @JvmField val bearing: Float
) {
    override fun equals(other: Any?): Boolean = other is CameraPosition && other.target == target &&
        other.zoom == zoom && other.tilt == tilt && other.bearing == bearing

    override fun hashCode(): Int = target.hashCode() * 31 + zoom.hashCode()

    override fun toString(): String = "CameraPosition{target=$target, zoom=$zoom}"
}
