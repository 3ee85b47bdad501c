/*
 * Turns a geofencing status code into a message for the user, taken from the app's string
 * resources.
 */
package com.garsarix.udalazabaltzen.Utils.Geofence

import android.content.Context

import com.garsarix.udalazabaltzen.R
import com.google.android.gms.location.GeofenceStatusCodes

/**
 * Texto legible de un código de error de geovallas (GeofenceStatusCodes).
 */
object GeofenceErrorMessages {
    fun getErrorString(context: Context, errorCode: Int): String {
        val resources = context.resources
        // Only the three codes below get their own text; any other value, a success code included,
        // falls to the generic message, which receives the number as its format argument.
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> resources.getString(R.string.geofence_no_disponible)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> resources.getString(R.string.geofence_demasiadas)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> resources.getString(R.string.geofence_demasiados_intents)
            else -> resources.getString(R.string.geofence_error_desconocido, errorCode)
        }
    }
}
