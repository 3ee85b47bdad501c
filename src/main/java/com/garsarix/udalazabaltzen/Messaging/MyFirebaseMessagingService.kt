/*
 * Handles Firebase Cloud Messaging callbacks. It saves refreshed push tokens to default shared
 * preferences and to Globals. It turns incoming notification payloads into a local notification
 * that opens MainActivity. A payload's click action is stored under "tipoalerta" in preferences
 * rather than in the intent, so whatever reads that key later acts on it. Data-only messages,
 * whose notification is null, produce nothing.
 */
package com.garsarix.udalazabaltzen.Messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.MainActivity
import com.garsarix.udalazabaltzen.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Persists the token under "push_identifier" so it outlives the process, and mirrors it in
     * Globals.token for in-process readers.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FIREBASE", "Refreshed token: $token")
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val editor = sharedPref.edit()
        editor.putString("push_identifier",token)
        editor.apply()
        Globals.token= token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only notification payloads are handled. The two branches are equivalent, because the
        // second passes null exactly when clickAction is null.
        if (remoteMessage.notification != null ) {
            if (remoteMessage.notification?.clickAction != null)  {
                sendNotification(remoteMessage.notification?.title,remoteMessage.notification?.body,remoteMessage.notification?.clickAction)
            } else {
                sendNotification(remoteMessage.notification?.title,remoteMessage.notification?.body,null)
            }
        }
    }

    fun sendNotification(title: String?, messageBody: String?, click_action: String?) {
        val context: Context = this
        var intent = Intent(context, MainActivity::class.java)
        // Both branches build the same intent. The click action reaches MainActivity only through
        // preferences: an action "x" leaves tipoalerta = "x" until it is overwritten.
        when(click_action){
            null -> {
                intent = Intent(context, MainActivity::class.java)
            }
            else ->{
                intent = Intent(context, MainActivity::class.java)
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                val editor = sharedPref.edit()
                editor.putString("tipoalerta", click_action)
                editor.apply()
            }
        }
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
        // stacking them under a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            context, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        val defaultSoundUri = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Auto-cancel removes the notification once the user taps it.
        val notificationBuilder = NotificationCompat.Builder(context, "android_id")
            .setSmallIcon(R.drawable.notification)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A fixed ID of 0 means each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }
}
