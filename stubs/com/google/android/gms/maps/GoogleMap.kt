// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap (see MapView.kt).
package com.google.android.gms.maps

import android.Manifest
import android.content.pm.PackageManager
import android.view.View

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The map of one MapView: it keeps its markers, polylines, camera, map type, UI settings and
 * listeners, and shows them in its MapView. A tap on a marker runs the marker click listener
 * (when none consumes it, the camera centres on the marker and the window that the
 * InfoWindowAdapter's getInfoWindow gives opens); a tap on the open info window runs the info
 * window click listener.
 */
class GoogleMap internal constructor(private val vista: MapView) {

    /** The stand-in shows the view getInfoWindow gives; it never asks getInfoContents. */
    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    fun interface OnCameraMoveListener {
        fun onCameraMove()
    }

    private val marcadores = ArrayList<Marker>()
    private val lineas = ArrayList<Polyline>()
    private var adaptador: InfoWindowAdapter? = null
    private var alPulsarMarcador: OnMarkerClickListener? = null
    private var alPulsarVentana: OnInfoWindowClickListener? = null
    private var alMoverCamara: OnCameraMoveListener? = null

    val uiSettings = UiSettings()

    /**
     * Only stored and saved: no tiles are drawn here, so unlike the library no type changes the
     * screen.
     */
    var mapType: Int = MAP_TYPE_NORMAL

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    /** As in the library, turning it on needs a location permission (else SecurityException). */
    var isMyLocationEnabled: Boolean = false
        set(value) {
            val contexto = vista.context
            if (value && contexto.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                contexto.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) throw SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION")
            field = value
        }

    /** Adds a marker; null options fail as they do in the library. */
    fun addMarker(options: MarkerOptions?): Marker {
        if (options == null) throw NullPointerException("MarkerOptions must not be null")
        val marker = Marker(options)
        marcadores.add(marker)
        vista.agregar(marker)
        return marker
    }

    fun addPolyline(options: PolylineOptions): Polyline {
        val linea = Polyline(options)
        lineas.add(linea)
        vista.agregar(linea)
        return linea
    }

    /** Removes every marker and polyline (and the open info window). */
    fun clear() {
        vista.ponerVentana(null, null)
        (marcadores + lineas).forEach { vista.quitar(it) }
        marcadores.clear()
        lineas.clear()
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.posicion
        vista.requestLayout()
        vista.invalidate()
        alMoverCamara?.onCameraMove()
    }

    /** Moves at once: the stand-in has no animation. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        adaptador = adapter
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        alPulsarMarcador = listener
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        alPulsarVentana = listener
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        alMoverCamara = listener
    }

    internal fun pulsado(marker: Marker) {
        if (alPulsarMarcador?.onMarkerClick(marker) == true) return
        animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, cameraPosition.zoom))
        // No adapter, or a null window, opens nothing here; the library then uses getInfoContents
        // or its default title-and-snippet window.
        vista.ponerVentana(adaptador?.getInfoWindow(marker), marker)
    }

    internal fun ventanaPulsada(marker: Marker) {
        alPulsarVentana?.onInfoWindowClick(marker)
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
        const val MAP_TYPE_HYBRID = 4
    }
}
