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
 * (when none consumes it, the camera centres on the marker and its info window opens); a tap on
 * the open info window runs the info window click listener.
 */
class GoogleMap internal constructor(private val vista: MapView) {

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

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    private val marcadores = ArrayList<Marker>()
    private val lineas = ArrayList<Polyline>()
    private var adaptador: InfoWindowAdapter? = null
    private var alPulsarMarcador: OnMarkerClickListener? = null
    private var alPulsarVentana: OnInfoWindowClickListener? = null
    private var alMoverCamara: OnCameraMoveListener? = null
    private var alPararCamara: OnCameraIdleListener? = null

    /** The marker whose info window is open, if any. */
    internal var ventanaDe: Marker? = null
        private set

    val uiSettings = UiSettings()

    var mapType: Int = MAP_TYPE_NORMAL

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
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
        val marker = Marker(this, options)
        marcadores.add(marker)
        vista.agregar(marker)
        return marker
    }

    fun addPolyline(options: PolylineOptions): Polyline {
        val linea = Polyline(this, options)
        lineas.add(linea)
        vista.agregar(linea)
        return linea
    }

    /** Removes every marker and polyline (and the open info window). */
    fun clear() {
        mostrarVentana(null)
        marcadores.toList().forEach { quitar(it) }
        lineas.toList().forEach { quitar(it) }
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.aplicar(cameraPosition)
        vista.requestLayout()
        vista.invalidate()
        alMoverCamara?.onCameraMove()
        alPararCamara?.onCameraIdle()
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

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        alPararCamara = listener
    }

    internal fun quitar(marker: Marker) {
        if (ventanaDe === marker) mostrarVentana(null)
        if (marcadores.remove(marker)) vista.quitar(marker)
    }

    internal fun quitar(linea: Polyline) {
        if (lineas.remove(linea)) vista.quitar(linea)
    }

    /** Opens marker's info window (closing any other), or closes it when marker is null. */
    internal fun mostrarVentana(marker: Marker?) {
        ventanaDe = null
        vista.ponerVentana(null, null)
        if (marker == null || marker !in marcadores) return
        val ventana = adaptador?.getInfoWindow(marker)
            ?: adaptador?.getInfoContents(marker)?.let { vista.marco(it) }
            ?: marker.title?.let { vista.ventanaPorDefecto(it, marker.snippet) }
            ?: return
        ventanaDe = marker
        vista.ponerVentana(ventana, marker)
    }

    internal fun pulsado(marker: Marker) {
        if (alPulsarMarcador?.onMarkerClick(marker) == true) return
        animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, cameraPosition.zoom))
        mostrarVentana(marker)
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
