// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate (see MapView.kt).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

/**
 * A camera move made by CameraUpdateFactory, applied by GoogleMap.moveCamera/animateCamera.
 */
class CameraUpdate internal constructor(internal val posicion: CameraPosition)
