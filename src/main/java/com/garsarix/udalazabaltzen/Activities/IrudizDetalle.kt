/*
 * Shows the detail screen of the postcard held in Globals.postcard: its image, title and
 * description, a route button, and send and share buttons that only act once the device is within
 * a radius of the postcard's coordinates. onCreate marks the postcard locked through the shared
 * Globals.geofenceAction flag and asks for fine location permission if it is missing. onResume
 * binds the views and click handlers and, with permission, starts location updates through
 * myLocalization. Each location fix measures the distance to the postcard: inside the radius it
 * clears the flag, restores full alpha and stops updates, and otherwise it locks again. onPause
 * removes the listener, so updates only run while the screen is in front.
 */
package com.garsarix.udalazabaltzen.Activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.bumptech.glide.Glide
import java.util.Locale

class IrudizDetalle : AppCompatActivity() {
    var listview: ListView? = null
    lateinit var toolbar: Toolbar
    var relativeLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    lateinit var enviar_postal: LinearLayout
    lateinit var compartir_postal: LinearLayout
    /**
     * Kept as fields so that onPause and the next myLocalization call can remove the same listener
     * that was registered; both stay null until myLocalization first runs.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    companion object {
        /**
         * onRequestPermissionsResult matches this code to tell this location request apart from
         * any other permission result.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Only on API 21 to 25 is the locale forced from the "idioma" preference, with "es" when
        // it is unset; other versions pass the configuration on unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val idioma = sharedPreferences.getString("idioma", "es")
            overrideConfiguration.setLocale(Locale("${idioma}"))
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_irudiz_detalle)

        toolbar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString(R.string.irudiz))
        setSupportActionBar(toolbar)
        // The up arrow is handled in onSupportNavigateUp, which acts as back.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        enviar_postal = findViewById(R.id.a_irudiz_detalle_enviar_ll)
        compartir_postal = findViewById(R.id.a_irudiz_detalle_compartir_ll)

        // The half-transparent buttons show the postcard is locked until the user is inside the
        // geofence. The listener sets alpha back to 1. Each postcard starts locked.
        enviar_postal.alpha = .5f
        compartir_postal.alpha = .5f
        // true means locked; the flag is global, so other screens read the same value, and it is
        // reset here each time this screen is created.
        Globals.geofenceAction = true

        if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult; until permission is granted no
            // listener is registered.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        } else {
            // When permission is already granted, onResume calls myLocalization again right after
            // onCreate, which replaces this listener.
            myLocalization()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up returns to whatever screen is below in the back stack, not to a fixed parent.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()

        // Views are filled on every resume, so the screen shows whatever Globals.postcard holds at
        // that moment.
        val a_irudiz_detalle_iv: ImageView = findViewById(R.id.a_irudiz_detalle_iv)
        // The same placeholder drawable shows while the image loads and stays if the load fails.
        Glide.with(this)
            .load(Globals.postcard.imagenFicha)
            .error(R.drawable.irudiz_placeholder)
            .placeholder(R.drawable.irudiz_placeholder)
            .into(a_irudiz_detalle_iv)

        val a_irudiz_detalle_titulo_tv: TextView = findViewById(R.id.a_irudiz_detalle_titulo_tv)
        val a_irudiz_detalle_descripcion_tv: TextView = findViewById(R.id.a_irudiz_detalle_descripcion_tv)
        a_irudiz_detalle_titulo_tv.text = Globals.postcard.nombre
        a_irudiz_detalle_descripcion_tv.text = Globals.postcard.descripcion

        val a_irudiz_detalle_ver_ruta_ll: LinearLayout = findViewById(R.id.a_irudiz_detalle_ver_ruta_ll)
        a_irudiz_detalle_ver_ruta_ll.setOnClickListener {
            val intent = Intent(this, IrudizRuta::class.java)
            // SINGLE_TOP reuses the route screen if it is already on top instead of stacking a
            // second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        enviar_postal.setOnClickListener {
            // Taps while locked do nothing; the dimmed alpha is the only sign that the button is
            // inactive.
            if (!Globals.geofenceAction) {
                val intent = Intent(this, IrudizEnviar::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }

        compartir_postal.setOnClickListener {
            if (!Globals.geofenceAction) {
                // Shares the postcard's URL as plain text through the system chooser.
                ShareCompat.IntentBuilder(this)
                    .setType("text/plain")
                    .setChooserTitle(resources.getString(R.string.compartir_postal))
                    .setText(Globals.postcard.urlPostal)
                    .startChooser()
            }
        }

        // Calls myLocalization on every resume while permission is held. Each call removes the
        // previous listener and registers a new one; onPause removes it.
        if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            myLocalization()
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener field is left set, so the next myLocalization call removes it again before
        // registering a new one.
        locationListener?.let { locationManager?.removeUpdates(it) }
    }

    private fun myLocalization() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Removing the previous listener first keeps one listener registered, even when onCreate
        // and onResume call this back to back.
        locationListener?.let { locationManager!!.removeUpdates(it) }
        val geofenceRadius = Constants.GEOFENCE_RADIUS // Geofence radius in meters

        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // distanceBetween writes the distance in metres to results[0], and bearings to the
                // next slots when the array is long enough.
                val results = FloatArray(25)
                Location.distanceBetween(
                    Globals.postcard.latitude.toDouble(),
                    Globals.postcard.longitude.toDouble(),
                    location.latitude,
                    location.longitude,
                    results
                )
                Log.d("GEO", "onLocationChanged: ${results[0]}")
                // Unlocks when the distance is 0.1 to 200 m, whichever listener or screen cleared
                // geofenceAction before. Any other reading, under 0.1 m too, locks the buttons
                // again.
                if (results[0] in 0.1f..geofenceRadius) {
                    // Inside geofence
                    locationManager!!.removeUpdates(this)
                    Globals.geofenceAction = false
                    enviar_postal.alpha = 1f
                    compartir_postal.alpha = 1f
                } else {
                    // Outside geofence
                    Globals.geofenceAction = true
                    enviar_postal.alpha = .5f
                    compartir_postal.alpha = .5f
                }
            }

            // Provider and status callbacks are ignored; only position changes affect the lock.
            override fun onProviderDisabled(provider: String) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        }

        // Both GPS and network fixes go to one listener, so whichever provider reports inside the
        // radius first unlocks; 10000 ms and 25 m are the minimum time and distance between
        // updates.
        locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 25f, locationListener!!)
        locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 25f, locationListener!!)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result arrays are empty when the request is cancelled, hence the isNotEmpty check
        // before reading the first grant.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Check if permission is granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                myLocalization()
            }
        }
    }

}
