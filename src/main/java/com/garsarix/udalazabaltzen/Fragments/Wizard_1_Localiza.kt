/*
 * First wizard step: the user pans a Google map and its centre point is written into the
 * new-incidence draft. The map arrives asynchronously in onMapReady and is kept in mMap, while the
 * MapView's lifecycle calls are forwarded by hand. On Next, guardarLocalizacion fills the draft
 * first and only then does the Wizard activity show the next page.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.garsarix.udalazabaltzen.Activities.Wizard
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

import java.util.Locale

/**
 * Paso 1 del wizard: el centro del mapa es la localización de la nueva incidencia.
 */
class Wizard_1_Localiza : Fragment(), OnMapReadyCallback {

    var mapView: MapView? = null
    /**
     * Null until onMapReady; while it is null, guardarLocalizacion returns at once and the draft
     * keeps its previous location, yet the Next button still advances.
     */
    private var mMap: GoogleMap? = null
    lateinit var lugar: EditText

    companion object {
        fun newInstance(): Wizard_1_Localiza = Wizard_1_Localiza()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wizard_1_localiza, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lugar = view.findViewById(R.id.f_wizard_1_lugar_et)
        mapView = view.findViewById(R.id.f_wizard_1_map)
        mapView!!.onCreate(savedInstanceState)
        mapView!!.getMapAsync(this)

        // The location is saved before changing page so that the next step, which searches by the
        // draft's coordinates, sees the point just chosen.
        view.findViewById<Button>(R.id.f_wizard_1_siguiente_bt).setOnClickListener {
            guardarLocalizacion()
            (activity as Wizard).nextPage()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        // Starts on Globals.coordinates when it has been set, otherwise on BuildConfig.LATITUD and
        // LONGITUD, at zoom level 16.
        val centro = if (Globals.coordinates == null) LatLng(BuildConfig.LATITUD, BuildConfig.LONGITUD)
        else LatLng(Globals.coordinates!!.latitude, Globals.coordinates!!.longitude)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centro, 16f))
    }

    /**
     * Guarda el centro del mapa en Globals.nuevaIncidencia y, como dirección, el lugar escrito o,
     * si no hay, la dirección del geocoder.
     */
    private fun guardarLocalizacion() {
        val centro = mMap?.cameraPosition?.target ?: return
        Globals.nuevaIncidencia.latitude = centro.latitude
        Globals.nuevaIncidencia.longitude = centro.longitude

        // Text typed by the user wins; the geocoder is asked only when the field is blank after
        // trimming.
        var direccion = lugar.text.toString().trim()
        if (direccion.isEmpty()) {
            try {
                val addresses = Geocoder(activity, Locale.getDefault()).getFromLocation(centro.latitude, centro.longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    // Builds street, number and town from the first result, skipping null parts:
                    // for thoroughfare Calle A, featureName 3 and locality Pueblo the address
                    // becomes Calle A 3, Pueblo.
                    if (addresses[0].thoroughfare != null) direccion = addresses[0].thoroughfare
                    if (addresses[0].featureName != null) direccion += " " + addresses[0].featureName
                    if (addresses[0].locality != null) direccion += ", " + addresses[0].locality
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Globals.nuevaIncidencia.address = direccion
    }

    /**
     * MapView relies on these forwarded lifecycle calls; since the pager resumes only the current
     * page, the map resumes only while this step is visible.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }
}
