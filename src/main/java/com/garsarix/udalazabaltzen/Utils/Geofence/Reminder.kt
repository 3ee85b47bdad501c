/*
 * Holds a geofence reminder's position, radius and message, using a random UUID string as the
 * default id.
 */
package com.garsarix.udalazabaltzen.Utils.Geofence

import com.google.android.gms.maps.model.LatLng

import java.util.UUID

data class Reminder (
    val id: String  = UUID.randomUUID().toString(),
    var latLng: LatLng?,
    var radius: Double?,
    var message: String?
)
