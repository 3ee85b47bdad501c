/*
 * Drives the Firebase messaging service under Robolectric with the Spanish locale and checks three
 * things. A new push token must be stored both in the default shared preferences under
 * push_identifier and in Globals.token. A data-only message must post nothing. A message with
 * notification keys must post exactly one notification. The same service instance and the same
 * NotificationManager shadow serve every step, so the final single() counts every notification
 * posted since the test began.
 */
package com.garsarix.udalazabaltzen.Messaging

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class MyFirebaseMessagingServiceTest {

    /**
     * Builds a RemoteMessage that holds only the given data pairs. The gcm.n. keys used below are
     * how a notification payload is carried inside this data map; plain keys give a data-only
     * message.
     */
    private fun mensaje(vararg datos: Pair<String, String>) =
        RemoteMessage.Builder("910@fcm.googleapis.com").setData(mapOf(*datos)).build()

    @Test
    fun aNewTokenIsStoredAndANotificationMessageShowsOnTheChannelOpeningTheHome() {
        val app = RuntimeEnvironment.getApplication()
        val servicio = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        servicio.onNewToken("token-nuevo")
        assertEquals("token-nuevo", PreferenceManager.getDefaultSharedPreferences(app).getString("push_identifier", null))
        assertEquals("token-nuevo", Globals.token)

        val notificaciones = shadowOf(app.getSystemService(NotificationManager::class.java))
        servicio.onMessageReceived(mensaje("clave" to "solo datos"))
        // Zero here means a message with only data keys must not post any notification.
        assertEquals(0, notificaciones.size())

        servicio.onMessageReceived(mensaje("gcm.n.e" to "1", "gcm.n.title" to "Corte de agua",
            "gcm.n.body" to "Mañana de 9:00 a 12:00", "gcm.n.click_action" to "general"))
        val n = notificaciones.allNotifications.single()
        assertEquals("android_id", n.channelId)
        assertEquals("Corte de agua", n.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Mañana de 9:00 a 12:00", n.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The shadow exposes the Intent behind the content PendingIntent, so tapping the
        // notification must open MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        assertEquals("general", PreferenceManager.getDefaultSharedPreferences(app).getString("tipoalerta", null))
    }
}
