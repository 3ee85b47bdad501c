/*
 * Starts the app: it configures the local Realm database, registers a notification channel, reads
 * the saved settings and, after a 500 ms delay, opens either the disclaimer screen or the home
 * screen. Three saved values decide the route: whether a device identifier exists, the stored
 * version, and whether the disclaimer was accepted. Each of the three branches also calls
 * descargarConfiguracion, whose asynchronous callback replaces all stored sections and then closes
 * the Realm instance opened in onCreate, so that instance can outlive the splash screen.
 */
package com.garsarix.udalazabaltzen

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Activities.Disclaimer
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.RealmHomeElement
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.Utils.setIdioma
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import io.realm.Realm
import io.realm.RealmConfiguration
import retrofit2.Response
import java.util.UUID

class Splash : AppCompatActivity() {
    internal lateinit var prefs: SharedPreferences
    /**
     * Saved language code; it is "es" when none is stored.
     */
    internal var idioma: String? = null
    internal var device_identifier: String? = null
    /**
     * A missing preference becomes the text "null", because toString() on a null String? returns
     * that.
     */
    internal lateinit var push_identifier: String
    /**
     * Defaults to 3 when the key is absent, so such a device follows the version 3 path.
     */
    internal var version: Int = 0
    internal var disclaimer: Boolean? = false
    lateinit var mRealm: Realm

    private val localeDelegate = LocaleHelperActivityDelegateImpl()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeDelegate.onCreate(this)
        setContentView(R.layout.activity_splash)

        // Sets the default configuration on every launch; MainActivity reuses it through
        // Realm.getDefaultInstance and builds its own copy only when none is set.
        Realm.init(this);
        val config = RealmConfiguration.Builder()
            .name("uz.realm")
            .schemaVersion(1)
            .deleteRealmIfMigrationNeeded()
            .build();
        Realm.setDefaultConfiguration(config);
        // Not closed in onDestroy; descargarConfiguracion closes it once the download callback
        // runs.
        mRealm = Realm.getDefaultInstance()

        notificationChannels()

        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        idioma = prefs.getString("idioma", "es").toString()
        device_identifier = prefs.getString("device_identifier", null)
        push_identifier = (prefs.getString("push_identifier", null) as String?).toString()
        version = prefs.getInt("version", 3)
        disclaimer = prefs.getBoolean("disclaimer", false)

        val editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        editor.putString("ClientRuntimeEnvironment", "production")

        // A missing device identifier marks a first launch: a random UUID is stored together with
        // notificaciones = 1 and version = 3, so the next launch takes the version 3 path.
        if (device_identifier == null) {
            device_identifier = UUID.randomUUID().toString()
            editor.putString("device_identifier", device_identifier)
            editor.putInt("notificaciones", 1)
            editor.putInt("version", 3)
            editor.apply()

            descargarConfiguracion()
            // After 500 ms the disclaimer opens and finish() removes the splash from the back
            // stack, while the download continues on its own.
            Handler().postDelayed({
                val intent = Intent(this@Splash, Disclaimer::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }, 500)
        } else if (version == 2) {
            // Version 2 always leads to the disclaimer, after the saved language has been applied.
            setIdioma(idioma.toString(), getApplicationContext())
            descargarConfiguracion()
            Handler().postDelayed({
                val intent = Intent(this@Splash, Disclaimer::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }, 500)
        } else if (version == 3) {
            descargarConfiguracion()
            // With version 3, an accepted disclaimer goes straight to MainActivity; otherwise the
            // disclaimer is shown again.
            if (disclaimer == true) {
                setIdioma(idioma.toString(), getApplicationContext())
                Handler().postDelayed({
                    val intent = Intent(this@Splash, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    finish()
                }, 500)
            } else {
                setIdioma(idioma.toString(), getApplicationContext())
                Handler().postDelayed({
                    val intent = Intent(this@Splash, Disclaimer::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    finish()
                }, 500)
            }
        }
    }

    private fun descargarConfiguracion() {
        APIClient(applicationContext).fetchConfiguration(object: APIClientInterfaces._Configuration{
            override fun onFetched(response: Response<RealmHomeElement.RootObject>?, error: Throwable?) {
                if (error == null) {
                    // Any error or non-200 status skips the write, so MainActivity keeps showing
                    // the previous sections.
                    if (response!!.code() == 200) {
                        if (!mRealm.isClosed) {
                            mRealm!!.beginTransaction();
                            // Deleting all sections inside the same transaction as the copy leaves
                            // the database holding exactly the downloaded list, whereas
                            // MainActivity merges without deleting.
                            mRealm!!.delete(RealmHomeElement::class.java)
                            mRealm!!.copyToRealmOrUpdate(response.body()!!.data!!.sections!!);
                            mRealm!!.commitTransaction();
                            // Released right after the commit; the isClosed test on the final
                            // close keeps it from being closed a second time.
                            mRealm!!.close()
                        }
                        // Coordinates are updated only when the response includes them.
                        if (response.body()!!.data!!.default_coordenates != null) {
                            Globals.coordinates = response.body()!!.data!!.default_coordenates!!
                        }
                    }
                }
                // A failed download leaves the instance open until here.
                if (!mRealm.isClosed) mRealm.close()
            }
        })
    }

    private fun notificationChannels() {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelID = "android_id";
            val channelName = "ANDROID";
            val importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose ID already exists does not add a second one, so running
            // this on every launch does not duplicate it.
            val channel = NotificationChannel(channelID, channelName, importance);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.lightColor = Color.GREEN;
            // VISIBILITY_PRIVATE hides notification content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE;
            val notifManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager;
            notifManager.createNotificationChannel(channel);
        }
    }
}
