/*
 * Shows reported incidences as markers on a Google map inside a MapView, with a map-type chooser,
 * a button that starts a new report, and menu items that open a filter screen or switch to the
 * list fragment. onViewCreated creates the MapView and asks for location permission. onResume
 * forwards the lifecycle and requests the map, then turns the incidencias_mostrar bitmask
 * preference into three filter flags and downloads incidences. On success the markers are drawn
 * once the map is ready, and markersAll links each marker to its incidence for the info window and
 * for the tap that opens the detail screen. State shared with other screens passes through
 * Globals: the downloaded list, the marker table, the chosen incidence and the draft for a new
 * report.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.Activities.IncidenciaDetalle
import com.garsarix.udalazabaltzen.Activities.IncidenciasFiltro
import com.garsarix.udalazabaltzen.Activities.Wizard
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Constants
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Model.ImageHolder
import com.garsarix.udalazabaltzen.ModelPost.IncidencePost
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MarkerUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import java.util.Date

import org.json.JSONObject

import retrofit2.Response

/**
 * Serves as its own map-ready callback and location listener. getMapAsync(this) is called from
 * onResume and from the layer dialog's dismiss listener, so onMapReady can run many times and
 * rewires its buttons and listeners on each run.
 */
class Kalezaindu_mapa : Fragment(), OnMapReadyCallback, LocationListener {
    /**
     * These three filter flags stay null until onResume decodes them. descargarIncidencias unwraps
     * them with !!, so it must run after that decoding.
     */
    var en_proceso: Boolean? = null
    var resueltas: Boolean? = null
    var solo_mias: Boolean? = null

    // Nire kokapena gordetzeko geokatuak
    var miLatitud: Double = 0.0
    /**
     * Written by myLocalization from the last known fix and by the camera-move listener from the
     * map centre. The value is 0.0 until one of them runs.
     */
    var miLongitud: Double = 0.0
    /**
     * Set in onViewCreated. Every lifecycle forward uses ?., so calls made before that point are
     * skipped.
     */
    var mapView: MapView? = null
    /**
     * Assigned only inside myLocalization.
     */
    private var locationManager: LocationManager? = null
    /**
     * Name of the best enabled provider from getBestProvider. When it is null, no last-known
     * location is read.
     */
    @Transient
    private var proveedor: String? = null
    /**
     * Assigned in onMapReady. mostrarMarks, preferenciasMapa and onRequestPermissionsResult read
     * it, and they throw UninitializedPropertyAccessException if they run before the first map
     * callback.
     */
    private lateinit var mMap: GoogleMap

    // Marker bakoitzari dagokion incidencia
    private val markersAll = HashMap<Marker, Incidence>()

    /**
     * Only inflates the layout and enables the options menu. The map view itself is looked up
     * later, in onViewCreated.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_kalezaindu_mapa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapView = requireView().findViewById(R.id.f_kalezaindu_mapa_map)
        // The MapView must receive onCreate with the saved state before onResume forwards onResume
        // and getMapAsync to it.
        mapView!!.onCreate(savedInstanceState)  // ezinbestekoa!

        // api 23+ 'Permission Denial' arazo ekiditzeko
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer is handled in onRequestPermissionsResult and matched by
            // LOCATION_PERMISSION_REQUEST_CODE. Nothing here waits for it, so the map may first be
            // set up without the location layer.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * WARN:   Inolako bezala --> Usually it would be enough to implement the Lifecycle to forward map events,
     * but as the Google Map is not a traditional Android View, but instead a wrapper for OpenGL, it also has to be
     * notified about lifecycle events.
     */

    override fun onResume() {
        super.onResume()
        // Resume is forwarded before getMapAsync. onMapReady then runs with this fragment as the
        // callback and resets mMap and the camera each time the fragment resumes.
        mapView?.let {
            it.onResume()
            it.getMapAsync(this)
        }
        /*
        Zein incidencia mota erakutsi maparen arabera
        solo_mias(Zenbaki arrunta = 1)
        en_proceso(Bit bateko zenbakia = 2)
        resueltas (Bit bi bateko zenbakia = 4)
        3 = 1+2 --> bukatuak ez ezik gainon guztiak
        5 = 1+4 --> ireki eta bukatuak baina ez prozesuan daudenak
        6 = 2+4 --> bukatuak eta prozesuan daudenak
        7 = 1+2+4 --> guztiak
         */
        val preferencias = PreferenceManager.getDefaultSharedPreferences(activity)
        val x = preferencias.getInt("incidencias_mostrar", BuildConfig.DEFAULT_INCIDENCIAS_MOSTRAR) // <--- defektuko balio 6, bukatuta eta prozesuan daudenak.

        // Each flag is tested on its own by masking. With the bits listed above, x = 6 gives
        // solo_mias false (6 and 1 = 0) and en_proceso and resueltas true.
        solo_mias = (x and Constants.FILTRO_TODAS_MIAS) == Constants.FILTRO_TODAS_MIAS
        en_proceso = (x and Constants.FILTRO_EN_PROCESO) == Constants.FILTRO_EN_PROCESO
        resueltas = (x and Constants.FILTRO_RESUELTAS) == Constants.FILTRO_RESUELTAS

        // Runs on every resume, so a changed incidencias_mostrar or sort preference takes effect
        // when the fragment comes back to the front.
        descargarIncidencias()

    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /*********************************************************************************/

    private fun descargarIncidencias() {

        // The client is built from the hosting activity. The sort key comes from the sort
        // preference and defaults to created.
        val webServices = APIClient(activity)
        val ordenar_por = PreferenceManager.getDefaultSharedPreferences(activity).getString("sort", "created")
        // The !! unwraps depend on onResume having set the three flags first. The result arrives
        // asynchronously in the callback below.
        webServices.fetchIncidences(solo_mias!!, en_proceso!!, resueltas!!, ordenar_por!!, object : APIClientInterfaces._Incidences {
            // Success means no throwable and HTTP 200. Anything else is only reported through
            // DebugMode and nothing is redrawn, so markers from an earlier download stay on the
            // map.
            override fun onFetched (r: Response<Incidence.RootArray>?, t: Throwable?) {
                //        Send report of error (if any)   &      Checking the status of the server before starting..
                if ((t == null) && (r!!.code() == 200)) {
                    // Drawn once the map is ready: onMapReady, asked for first in onResume, has
                    // assigned mMap by then.
                    mapView?.getMapAsync { mostrarMarks(r.body()) }
                    // Kept as the list that the info-window click searches for the tapped
                    // incidence.
                    Globals.incidencias = r.body()!!.data // Globals kontrolerako
                } else {
                    if (t != null) DebugMode.sendError(context, t.message)
                    // The error body is parsed as JSON only so it can be resent. A missing or
                    // non-JSON body throws into the empty catch and is dropped.
                    if (r != null) try {
                        DebugMode.sendError(context, JSONObject(r.errorBody()!!.string()).toString())
                    } catch (e: Exception) {}
                }
            }
        })

    }

    /*********************************************************************************/

    private fun mostrarMarks(arrayIncidencias: Incidence.RootArray?) {

        // clear=borrar todos los valores (antes del paso)
        mMap.clear()
        // The map and the marker table are both emptied before the isAdded check, so a fragment
        // that is no longer attached ends up with an empty map.
        markersAll.clear()

        // Building markers and info windows uses the activity, so drawing is skipped while the
        // fragment is detached.
        if (isAdded) {
            // arrayIncidencias must be non-null here. Each incidence becomes one marker, so 12
            // incidences give 12 entries in markersAll, keyed by the Marker objects that addMarker
            // returns.
            for ( incidenciaEach in arrayIncidencias!!.data) {
                // Puntuak --> mapan markak sortu   &   HashMap-era pasatu
                val markerOptions = MarkerUtils.configurarMarker(activity, incidenciaEach)
                val marker = mMap.addMarker(markerOptions)
                markersAll[marker] = incidenciaEach!!
            }
            // Globals.markers now refers to this same HashMap, so the next clear() in this method
            // also empties it.
            Globals.markers = markersAll                // Globals kontrolerako

            mMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                // The map consults this only when getInfoWindow returns null. getInfoWindow below
                // always returns a view, so this inflation is not the one shown.
                override fun getInfoContents(marker: Marker): View? {
                    val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    return layoutInflater.inflate(R.layout.map_marker, null)
                }

                // Builds the whole bubble from the map_marker layout. The title comes from the
                // marker; the description, category name and creation time come from the incidence
                // found in markersAll.
                override fun getInfoWindow(marker: Marker): View? {
                    val layoutInflater = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
                    val inflateView = layoutInflater.inflate(R.layout.map_marker, null)
                    val tittle = inflateView.findViewById<TextView>(R.id.marker_titulo_tv)
                    tittle.text = marker.title

                    // The lookup is by the Marker key. Only markers added by the loop above are in
                    // the table.
                    val element : Incidence? = markersAll[marker]

                    val descricpcion = inflateView.findViewById<TextView>(R.id.marker_descripcion_tv)
                    descricpcion.text = element!!.description

                    val categoria = inflateView.findViewById<TextView>(R.id.marker_categoria_tv)
                    categoria.text = element.category?.name

                    val hora = inflateView.findViewById<TextView>(R.id.marker_fecha_tv)
                    // created_at is parsed as an ISO 8601 UTC string. getMidDateTime takes
                    // seconds, so the milliseconds are divided by 1000; for example, 1700000000000
                    // ms becomes 1700000000.
                    val incidenciaDate: Date =  DateConversion.fromISO8601UTC(context, element.created_at!!)!!
                    hora.text = DateConversion.getMidDateTime(context, incidenciaDate.time / 1000)
                    return inflateView
                }
            })
        }
    }

    /*********************************************************************************/

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets the MapView store its own state in the same bundle that onViewCreated later passes
        // to mapView.onCreate.
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * A NullPointerException thrown by MapView.onDestroy is caught and ignored so the rest of the
     * teardown continues.
     */
    override fun onDestroy() {
        super.onDestroy()

        mapView?.let {
            try {
                it.onDestroy()
            } catch (ignore: NullPointerException) {
            }
        }
    }

    // Opciones menu superior
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items that other menus already added, so only this fragment's map
        // menu is shown.
        menu.clear()
        requireActivity().menuInflater.inflate(R.menu.menu_kalezaindu_mapa, menu)
    }

    //         Accion establecer segun la opcion seleccionada del menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_kz_mapa_filtro -> {
                // SINGLE_TOP avoids stacking a second filter screen when one is already on top.
                val filtroInc = Intent(activity, IncidenciasFiltro::class.java)
                filtroInc.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(filtroInc)
                return true
            }

            R.id.menu_kz_mapa_lista -> {
                // Replaces this fragment in the activity's container with the list fragment. No
                // back-stack entry is added, so Back does not return to the map.
                val lista = Kalezaindu_lista.newInstance()
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.a_kalezaindu_fragment_container, lista)
                        .commit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after each getMapAsync(this), whether from onResume or from the layer dialog's dismiss.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        // These two methods only wire views, so they can run before mMap is set. preferenciasMapa,
        // which needs mMap, runs after the assignment.
        layerButton()
        reportarIncidencia()

        mMap = googleMap
        preferenciasMapa()
        // No vemos el zoom control del mapa
        mMap.uiSettings.isZoomControlsEnabled = false

        // Mapa non zentratu behar den erabakitzen du eta zoom maila ezartzen... (webbean bezela)
        if (Globals.coordinates == null) {
            // Globals.coordinates, when set, replaces the build-time default centre. Both cases
            // use BuildConfig.ZOOM.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(BuildConfig.LATITUD, BuildConfig.LONGITUD), BuildConfig.ZOOM))
        } else mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(Globals.coordinates!!.latitude, Globals.coordinates!!.longitude), BuildConfig.ZOOM))

        // The location dot is turned on only when permission is already granted. Otherwise
        // onRequestPermissionsResult turns it on later.
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.isMyLocationEnabled = true
            mMap.uiSettings.isMyLocationButtonEnabled = false   // noski botoi lehia sorleku  berezi bat bainateko

        }

        // Finds the tapped incidence in markersAll, then searches Globals.incidencias for an equal
        // entry and stores it as Globals.incidencia for the detail screen. If nothing matches,
        // Globals.incidencia keeps its previous value and the detail screen still opens.
        mMap.setOnInfoWindowClickListener { marker: Marker ->
            val incidencia: Incidence? = markersAll[marker]

            for (each in Globals.incidencias) {
                if (each == incidencia) {
                    Globals.incidencia = each
                    break
                }
            }

            val detalleIntent = Intent(activity, IncidenciaDetalle::class.java)
            detalleIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(detalleIntent)
        }
    }

    private fun reportarIncidencia() {
        val reportar: Button = requireView().findViewById(R.id.f_kalezaindu_mapa_reportar_bt)
        reportar.setOnClickListener {
            val wizardIntent = Intent(activity, Wizard::class.java)
            wizardIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(wizardIntent)

            // Resets the shared draft that the wizard uses: a new IncidencePost, a fresh image
            // list and no chosen category.
            Globals.nuevaIncidencia = IncidencePost()

            Globals.imageArrayList = ArrayList()
            Globals.placeholder = BitmapFactory.decodeResource(requireActivity().resources, R.drawable.ic_image_placeholder)
            // Fills six ImageHolder slots, each flagged true and showing the placeholder bitmap
            // decoded once above.
            Globals.imageArrayList.run{
                add(ImageHolder(true, Globals.placeholder))
                add(ImageHolder(true, Globals.placeholder))
                add(ImageHolder(true, Globals.placeholder))
                add(ImageHolder(true, Globals.placeholder))
                add(ImageHolder(true, Globals.placeholder))
                add(ImageHolder(true, Globals.placeholder))
            }

            Globals.categoryPicker = null
        }
    }

    /**
     * Icono de layers (de apilar capas) ---> cambia el tipo de mapa al elegido desde el dialog Alert
     */
    private fun layerButton() {
        // This view is looked up through the activity, not through the fragment's own view.
        val layerBtn: ImageView = requireActivity().findViewById(R.id.f_kalezaindu_mapa_layers_iv)
        val preferencia = PreferenceManager.getDefaultSharedPreferences(activity)
        val preferenciaEditar = PreferenceManager.getDefaultSharedPreferences(activity).edit()
        // Maps the stored map type to a dialog row index. A stored value that matches none of the
        // three preselects row 0.
        val seleccionado: Int = when (preferencia.getInt("opciones_mapa", BuildConfig.DEFAULT_TIPO_MAPA)) {
            Constants.CALLEJERO -> 0 //Basico
            Constants.SATELITE -> 1 //Satélite
            Constants.HIBRIDO -> 2 //Híbrido
            else -> 0
        }

        layerBtn.setOnClickListener {
            val items = arrayOf<CharSequence>(requireActivity().resources.getString(R.string.callejero), requireActivity().resources.getString(R.string.satelite), requireActivity().resources.getString(R.string.callejero_satelite))
            val selectLayerDialog = AlertDialog.Builder(activity)
            selectLayerDialog.setTitle(requireActivity().resources.getString(R.string.tipo_de_mapa))
            selectLayerDialog.setPositiveButton(android.R.string.ok, null)
            // Each tap writes the matching Constants value and applies it at once. The map's type
            // is not changed here.
            selectLayerDialog.setSingleChoiceItems(items, seleccionado, DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                when (which) {
                    0 -> preferenciaEditar.putInt("opciones_mapa", Constants.CALLEJERO)
                    1 -> preferenciaEditar.putInt("opciones_mapa", Constants.SATELITE)
                    2 -> preferenciaEditar.putInt("opciones_mapa", Constants.HIBRIDO)
                }
                preferenciaEditar.apply()
            })

            val r = selectLayerDialog.create()
            r.show()
            // Closing the dialog in any way calls getMapAsync again. onMapReady then reruns
            // preferenciasMapa to apply the new type, and reruns layerButton, which rereads
            // seleccionado for the next time the dialog opens.
            r.setOnDismissListener {
                mapView?.let {
                    it.onResume()
                    it.getMapAsync(this)
                }
            }
        }
    }

    /**
     * Establecer el tipo de mapa basandose en las preferencias
     */
    private fun preferenciasMapa() {
        // A stored value that matches none of the three cases leaves the current map type
        // unchanged.
        val preferenciaMapa = PreferenceManager.getDefaultSharedPreferences(activity)
        when (preferenciaMapa.getInt("opciones_mapa", BuildConfig.DEFAULT_TIPO_MAPA)) {
            Constants.CALLEJERO -> mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            Constants.SATELITE -> mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            Constants.HIBRIDO -> mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    /**
     * Método que recoge info de mi última localización y centra el mapa en ella
     */
    private fun myLocalization() {
        // Registers this fragment for GPS and network updates, at most every 10 s (10_000 ms) or 1
        // m. It then centres the map on the last known fix from the best enabled provider, and
        // otherwise falls back to Globals.coordinates or the build-time centre in the same way
        // onMapReady does.
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10_000, 1f, this)
        locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10_000, 1f, this)

        val criteria = Criteria()
        proveedor = locationManager!!.getBestProvider(criteria, true)
        val location = proveedor?.let { locationManager!!.getLastKnownLocation(it) }
        when {
            location != null -> {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), BuildConfig.ZOOM))
                miLatitud = location.latitude
                miLongitud = location.longitude
            }
            Globals.coordinates == null -> mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(BuildConfig.LATITUD, BuildConfig.LONGITUD), BuildConfig.ZOOM))
            else -> mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(Globals.coordinates!!.latitude, Globals.coordinates!!.longitude), BuildConfig.ZOOM))
        }
    }

    /**
     * Obtiene la localización del punto sobre el que se mira (punto de mira) cuando se mueve el mapa.
     */
    private fun coordenadasPuntoMira() {
        // On each camera move, the target point is copied into miLatitud and miLongitud and into a
        // new Location stored as Globals.localizacion_nueva_incidencia.
        mMap.setOnCameraMoveListener {     // Gelak mugitu ahala
            miLatitud = mMap.cameraPosition.target.latitude
            miLongitud = mMap.cameraPosition.target.longitude
            val localizacion = Location("")
            localizacion.latitude = miLatitud
            localizacion.longitude = miLongitud
            Globals.localizacion_nueva_incidencia = localizacion
        }
    }

    override fun onLocationChanged(location: Location) {
        TODO("Not yet implemented")
    }

    override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {

    }

    /**
     * Results with other request codes are passed over. Both the granted result and a fresh
     * permission check must pass, and mMap must already have been assigned by onMapReady.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Enable the my location layer if the permission has been granted (el permiso ha sido concedido desde la notificacion de permisos de Android).
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) return
        if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mMap.isMyLocationEnabled = true
            mMap.uiSettings.isMyLocationButtonEnabled = false
        }
    }

    companion object {
        // Kz espezifikoak
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        /**
         * Plain constructor; no arguments are passed through a bundle.
         */
        fun newInstance(): Kalezaindu_mapa = Kalezaindu_mapa()
    }
}
