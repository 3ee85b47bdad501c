// Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition (see maps/MapView.kt).
package com.google.android.gms.maps.model

/**
 * Where the camera looks: its target and zoom.
 */
class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
