// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptorFactory
// (see maps/MapView.kt).
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    /** The library's hue of the default (red) marker. */
    private const val HUE_RED = 0.0f

    @JvmStatic
    fun fromBitmap(image: Bitmap?): BitmapDescriptor = BitmapDescriptor(image, HUE_RED)

    /** The default pin in the given hue, 0 to 360. */
    @JvmStatic
    fun defaultMarker(hue: Float): BitmapDescriptor {
        require(hue >= 0f && hue < 360f) { "Hue must be in [0, 360)" }
        return BitmapDescriptor(null, hue)
    }
}
