/*
 * Shows a map that tracks the device and draws a driving route from the current position to the
 * coordinates held in Globals.postcard. Creating the activity asks for fine location permission.
 * Each resume requests the map again, and onMapReady, or a granted permission, starts
 * myLocalization, which registers one listener for GPS and network updates. Every fix, plus the
 * initial last-known one, is stored in miLatitud and miLongitud and passed to ruta, which fetches
 * directions, decodes the encoded polyline with decodePoly and redraws the line and two pins. A
 * fix inside the geofence radius opens a bottom sheet leading to IrudizEnviar, and
 * Globals.geofenceAction keeps it from reappearing until the user leaves the radius.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap

import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.Transient
import kotlin.math.pow

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class IrudizRuta : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var mMap: GoogleMap
    private lateinit var locationManager : LocationManager
    private lateinit var locationListener : LocationListener
    /**
     * The MapView gets its lifecycle calls from this activity: onCreate, onResume, onPause and
     * onDestroy are forwarded to it.
     */
    var mapView : MapView? = null

    /**
     * Last known position from the best enabled provider, read once per myLocalization call.
     */
    var location : Location?= null
    /**
     * Current route origin; ruta reads a latitude of 0.0, the initial value, as no fix stored yet.
     */
    var miLatitud : Double = 0.0
    var miLongitud : Double = 0.0
    /**
     * Name of the best enabled provider, used only to read the last known location.
     */
    @Transient private var proveedor : String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_irudiz_ruta)

        mapView = findViewById(R.id.a_irudiz_ruta_map)
        // The saved state must reach the MapView before the map is requested in onResume.
        mapView!!.onCreate(savedInstanceState)

        // Without permission the request is only launched here; tracking begins in
        // onRequestPermissionsResult when granted, or at the next onMapReady.
        if (ActivityCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }

    }

    override fun onMapReady(googleMap: GoogleMap){
        mMap = googleMap
        // Starts on the configured default centre; myLocalization moves the camera again once a
        // position is known.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
            LatLng(
                BuildConfig.LATITUD,
                BuildConfig.LONGITUD
            ), BuildConfig.ZOOM))

        if (ActivityCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.isMyLocationEnabled = true
            myLocalization()
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Runs on every resume, so onMapReady and the tracking it starts run again after each
        // pause.
        mapView?.getMapAsync(this)
    }

    // Tracking stops while the screen is away; onMapReady starts it again on resume.
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        if (::locationListener.isInitialized) locationManager.removeUpdates(locationListener)
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == LOCATION_PERMISSION_REQUEST_CODE){
            // Only the first result is checked because only one permission is requested under this
            // code.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                    mMap.isMyLocationEnabled = true
                    myLocalization()
                }
            }
        }
    }

    private fun myLocalization(){
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The listener of an earlier call is replaced, not kept beside the new one.
        if (::locationListener.isInitialized) locationManager.removeUpdates(locationListener)
        locationListener = object : LocationListener {
            override fun onLocationChanged(localizacion: Location) {
                // Only index 0 is read: distanceBetween writes the distance in metres there, with
                // bearings after it.
                val distance = FloatArray(25)
                Location.distanceBetween(
                    Globals.postcard.latitude.toDouble(),
                    Globals.postcard.longitude.toDouble(),
                    localizacion.latitude,
                    localizacion.longitude,
                    distance
                )
                Log.d("GEO", "onLocationChanged: ${distance[0]}")
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(localizacion.latitude, localizacion.longitude), BuildConfig.ZOOM))
                miLatitud = localizacion.latitude
                miLongitud = localizacion.longitude
                ruta()

                // Show the dialog once when the user gets close to the postcard location
                if(distance[0] in 0.1f..Constants.GEOFENCE_RADIUS && Globals.geofenceAction) {
                    mostrarDialog()
                    Globals.geofenceAction = false
                }
                else if (distance[0] !in 0.1f..Constants.GEOFENCE_RADIUS) {
                    // Reached for any distance outside the range, including one under 0.1 m, so
                    // the dialog can show again on the next approach into the radius.
                    Globals.geofenceAction = true
                }
            }

            override fun onStatusChanged(proveedor: String, estado: Int, extras: Bundle) {}
            override fun onProviderEnabled(proveedor: String) {}
            override fun onProviderDisabled(proveedor: String) {}
        }
        // Both providers feed the same listener, each with a 10000 ms minimum interval and a 25 m
        // minimum distance, so fixes from the two can interleave.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 25F, locationListener)
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 25F, locationListener)
        val criteria = Criteria()
        // Passing true limits the choice to enabled providers; with none, proveedor is null and
        // location keeps its previous value.
        proveedor = locationManager.getBestProvider(criteria, true)
        proveedor?.let {
            location = locationManager.getLastKnownLocation(it)
        }
        // Without a last-known fix the camera falls back to the default centre and miLatitud stays
        // as it was, so ruta may show the no-location toast.
        if (location != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location!!.latitude, location!!.longitude), BuildConfig.ZOOM))
            miLatitud = location!!.latitude
            miLongitud = location!!.longitude

        }
        else {

            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(BuildConfig.LATITUD, BuildConfig.LONGITUD), BuildConfig.ZOOM))

        }
        // Draws a route at once from the stored fix instead of waiting for the first update.
        ruta()
    }

    fun ruta() {
        if(miLatitud == 0.0){
            Toast.makeText(this, getString(R.string.no_localizacion), Toast.LENGTH_SHORT).show()
            return
        }

        var client = APIClient(applicationContext)

        // The origin is the stored fix and the destination the postcard; the callback receives
        // either a response or an error.
        client.fetchGoogleDirectionJSON("driving", LatLng(miLatitud, miLongitud), LatLng(Globals.postcard.latitude!!.toDouble(), Globals.postcard.longitude!!.toDouble()), object : APIClientInterfaces._ResponseBody {
            override fun onFetched(r: Response<ResponseBody>?, error: Throwable?) {
                // A non-null error goes to the else branch; otherwise the body is parsed only for
                // HTTP 200.
                if (error == null && r!!.code() == 200) {
                    val response = r.body()?.string()

                    val jsonObject = JSONObject(response!!)

                    val routes = jsonObject.getJSONArray("routes")
                    // No route found (the service answers an empty list) is told as a failure.
                    if (routes.length() == 0) {
                        Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Only the first route's overview polyline is drawn.
                    val points = routes.getJSONObject(0).getJSONObject("overview_polyline").getString("points")
                    val list = decodePoly(points)

                    // Clearing removes the previous polyline and both pins, so the calls made on
                    // each location update redraw instead of piling up.
                    mMap.clear()

                    val lineaOptions = PolylineOptions()

                    // decodePoly yields the coordinates swapped, so swap them back here
                    list?.forEach {
                        lineaOptions.add(LatLng(it.longitude, it.latitude))
                    }

                    lineaOptions.width(10f).color(getColor(R.color.colorPrimary)).geodesic(true)
                    mMap.addPolyline(lineaOptions)

                    val oriDraw = getDrawable(R.drawable.ic_map_pin_origin)?.let { DrawableCompat.wrap(it) }
                    // The origin pin sits at the stored fix and the destination pin at the
                    // postcard coordinates, both drawn over the line.
                    mMap.addMarker(MarkerOptions().position(LatLng(miLatitud,miLongitud)).icon(BitmapDescriptorFactory.fromBitmap(oriDraw?.toBitmap())))
                    val desDraw = getDrawable(R.drawable.ic_map_pin_destination)?.let { DrawableCompat.wrap(it) }
                    mMap.addMarker(MarkerOptions().position(LatLng(Globals.postcard.latitude!!.toDouble(), Globals.postcard.longitude!!.toDouble())).icon(BitmapDescriptorFactory.fromBitmap(desDraw?.toBitmap())))

                } else {
                    // Non-200 responses and transport errors show the same toast; the details go
                    // to DebugMode.
                    Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()

                    if (error != null)
                        DebugMode.sendError(applicationContext, error.message)

                    if (r != null) {
                        try {
                            // A missing or non-JSON error body ends in the empty catch, so the
                            // callback returns without reporting it.
                            val jObjError = JSONObject(r.errorBody()!!.string())
                            DebugMode.sendError(applicationContext, jObjError.toString())
                        } catch (e: Exception) {
                        }

                    }
                }
            }
        })
    }

    // Decodes a Google encoded polyline string into a list of points
    fun decodePoly(polyline: String): List<LatLng> {
        // Each character minus 63 carries 5 data bits; a set 0x20 bit means the value continues in
        // the next character, so characters are grouped into one chunk list per value.
        val list = arrayListOf<MutableList<Int>>()
        list.add(arrayListOf())
        for (c: Char in polyline) {
            val v = c.toInt()
            val e = v - 63
            val lastV = e.and(0x20) == 0
            list.last().add(e.and(0x1F))
            if (lastV) {
                list.add(arrayListOf())
            }
        }
        // The loop always opens a new list after a final chunk, so the last list is empty or
        // unfinished and is dropped; an empty input gives an empty result.
        list.removeAt(list.lastIndex)
        val decodedPolyline = arrayListOf<Double>()
        list.forEach {
            // Chunks are joined lowest first: "aA" gives e values 34 and 2, chunks 2 and 2, and
            // value 2 or (2 shl 5) = 66.
            var value = it.mapIndexed { index, i -> i.shl(index * 5) }.reduce { acc, i -> acc.or(i) }
            // The low bit marks a negative value: 66 is even, so shr 1 gives 33, that is 0.00033;
            // "@" gives 1, inverted to -2, then -1, that is -0.00001.
            if (value.and(1) > 0) value = value.inv()
            value = value.shr(1)
            decodedPolyline.add(value.toDouble() / 1E5)
        }
        var lat = 0.0
        var lng = 0.0
        var ret = arrayListOf<LatLng>()
        // Values come in delta pairs; the first of each pair is summed into lng and the second
        // into lat, and the LatLng is built from lat then lng, which places the two coordinates in
        // swapped positions.
        for (i in 0 until decodedPolyline.size step 2) {
            // A pair of two zero deltas adds no point, so an unchanged position is not emitted
            // twice.
            if (decodedPolyline[i] != 0.0 || decodedPolyline[i + 1] != 0.0) {
                lat += decodedPolyline[i + 1]
                lng += decodedPolyline[i]
                ret.add(LatLng(round(lat, 5), round(lng, 5)))
            }
        }
        return ret
    }

    // Truncates the value to the given number of decimal places
    private fun round(value: Double, places: Int): Double {
        // Truncates toward zero through toInt: 43.1234567 with 5 places becomes 4312345.67, then
        // 4312345, then 43.12345; -1.234567 becomes -1.23456.
        val scale = 10.0.pow(places.toDouble())
        return (value * scale).toInt() / scale
    }

    companion object {
        /**
         * Pairs the request made in onCreate with its answer in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }

    private fun mostrarDialog(){
        val dialog = BottomSheetDialog( this)
        dialog.setContentView(R.layout.bottom_sheet_dialog_ruta)
        // The row that sends the user on to IrudizEnviar.
        val ll = dialog.findViewById<LinearLayout>(R.id.bottom_sheet_dialog_ruta_enviar_ll)

        ll!!.setOnClickListener {
            var intent = Intent(this, IrudizEnviar :: class.java)
            // SINGLE_TOP reuses an IrudizEnviar already on top of the stack instead of starting
            // another.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()

        // After show, the sheet's container is given a transparent background.
        dialog.window!!.decorView.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)

    }

}
