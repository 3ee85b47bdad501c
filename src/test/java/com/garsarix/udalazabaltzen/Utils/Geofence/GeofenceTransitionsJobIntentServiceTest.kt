/*
 * Hands intents straight to the service's protected onHandleWork, called by reflection, and
 * collects the error lines logged under the tag GeoTrIntentService. A known geofence error code
 * must log its Spanish message. An unknown code must log a generic message carrying the number. A
 * transition event must log no error. Each delivery builds a fresh service. The log is not cleared
 * between deliveries in one test, so the expected list is in delivery order.
 */
package com.garsarix.udalazabaltzen.Utils.Geofence

import android.content.Intent
import android.util.Log
import com.google.android.gms.location.GeofenceStatusCodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class GeofenceTransitionsJobIntentServiceTest {

    /** The work the system hands over for an event (onHandleWork is what JobIntentService runs). */
    private fun entregar(evento: Intent) {
        val servicio = Robolectric.buildService(GeofenceTransitionsJobIntentService::class.java).create().get()
        // onHandleWork is protected, so it is reached through reflection with access enabled.
        GeofenceTransitionsJobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(servicio, evento)
    }

    private fun errores() = ShadowLog.getLogsForTag("GeoTrIntentService").filter { it.type == Log.ERROR }.map { it.msg }

    @Test
    fun anErrorEventIsLoggedWithItsMessage() {
        entregar(Intent().putExtra("gms_error_code", GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE))
        // 4242 is not a GeofenceStatusCodes value, so it must fall through to the unknown-error
        // message with the number in brackets.
        entregar(Intent().putExtra("gms_error_code", 4242))
        assertEquals(listOf("El servicio de geovallas no está disponible ahora.", "Error de geovalla desconocido (4242)."), errores())
    }

    @Test
    fun aTransitionEventLogsNoError() {
        entregar(Intent().putExtra("com.google.android.location.intent.extra.transition", 1))
        assertEquals(listOf<String>(), errores())
    }
}
