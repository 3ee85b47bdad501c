// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor (see maps/MapView.kt).
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/**
 * A marker image: a bitmap, or the default pin in a hue. Opaque to the app, as in the library.
 */
class BitmapDescriptor internal constructor(
    internal val bitmap: Bitmap?,
    internal val hue: Float
)
