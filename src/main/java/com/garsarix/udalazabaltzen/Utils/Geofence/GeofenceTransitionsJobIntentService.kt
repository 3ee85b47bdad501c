/*
 * Handles geofencing intents as background work queued through enqueueWork and decodes each one
 * into a GeofencingEvent. When the event reports an error, a readable message is logged and
 * handling stops. Otherwise the event goes to handleEvent, which reads its transition type.
 */
package com.garsarix.udalazabaltzen.Utils.Geofence

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import com.google.android.gms.location.GeofencingEvent

class GeofenceTransitionsJobIntentService : JobIntentService() {
    companion object {
        /**
         * JobIntentService requires the same job ID on every enqueue for this service class.
         */
        private const val JOB_ID = 573
        private const val LOG_TAG = "GeoTrIntentService"
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, GeofenceTransitionsJobIntentService::class.java, JOB_ID, intent)
        }
    }
    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // The error code is turned into text by GeofenceErrorMessages, and no further handling
        // follows.
        if (geofencingEvent.hasError()) {
            val errorMessage = GeofenceErrorMessages
                .getErrorString(this, geofencingEvent.errorCode)
            Log.e(LOG_TAG, errorMessage)
            return
        }
        handleEvent(geofencingEvent)
    }
    private fun handleEvent(event: GeofencingEvent) {
        event.geofenceTransition
    }
}
