// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory (see MapView.kt).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    /** Centres the camera on latLng at the given zoom. */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
        CameraUpdate(CameraPosition(latLng, zoom))
}
