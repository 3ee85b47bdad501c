/*
 * Shows the incident stored in Globals.incidencia: it fills the text fields, tints the state icon,
 * lists updates and images, puts one marker on a fixed map, and lets the user switch a
 * subscription on or off. onViewCreated binds the MapView and the static fields once, while
 * onResume asks for the map again, rebuilds the image list and wires up the follow and bell
 * buttons. Every method reads the shared global incident instead of fragment arguments, so that
 * global must be set before the fragment is shown. The follow button and a successful subscribe
 * call both replace the global. The MapView lifecycle is forwarded by hand in the order onCreate,
 * onResume, onPause, onDestroy.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garsarix.udalazabaltzen.Activities.IncidenciaDetalle
import com.garsarix.udalazabaltzen.Adapters.IncidenciasImagenesAdapter
import com.garsarix.udalazabaltzen.Adapters.UpdatesAdapter
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MarkerUtils
import com.garsarix.udalazabaltzen.Utils.MyListView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import org.json.JSONObject
import retrofit2.Response

/**
 * Fragment que muestra la información de la incidencia (actualizaciones, título, categoría, estado, fecha, mapa, etc).
 */

class IncidenciaDetalleIncidencia : Fragment(), OnMapReadyCallback{
    /**
     * Replaced by a new adapter on every setupImagesListView call, so it always matches the
     * current image mode.
     */
    lateinit var mImagesAdapter : IncidenciasImagenesAdapter
    var mapView : MapView? = null
    lateinit var imageslistview: MyListView
    private lateinit var mMap: GoogleMap
    @Transient private var proveedor: String? = null
    companion object{
        /**
         * Código de la solicitud del permiso de localización
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        /**
         * Takes no arguments because the fragment reads all its data from Globals.incidencia.
         */
        fun newInstance(): IncidenciaDetalleIncidencia {
            return IncidenciaDetalleIncidencia()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_incidencia_detalle_incidencia, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = requireView().findViewById(R.id.f_incidencia_detalle_incidencia_map)
        // The MapView must get onCreate with the saved state before getMapAsync and onResume are
        // called on it in onResume.
        mapView!!.onCreate(savedInstanceState)
        // Asks only when the permission is missing. The request goes through the host activity, so
        // the activity receives the answer.
        if(ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }

        val displayMetrics = requireContext().resources.displayMetrics
        var relativelay = requireView().findViewById<LinearLayout>(R.id.f_incidencia_detalle_incidencia_ll)
        var paramas = relativelay.layoutParams as LinearLayout.LayoutParams
        // Sets the container to two thirds of the screen height using integer division. For
        // example, 1000 px gives 1000 - 333 = 667 px.
        paramas.height = displayMetrics.heightPixels - displayMetrics.heightPixels / 3
        relativelay.setLayoutParams(paramas)

        /**
         * Creación del adaptador de actualizaciones
         */
        var listaUpdates = requireActivity().findViewById<MyListView>(R.id.f_incidencia_detalle_incidencia_updates_lv)
        // Throws if the incident has no updates list, because of the !! on updates.
        var updatesadapter = UpdatesAdapter(requireActivity(), R.layout.list_item_update, Globals.incidencia.updates!!)
        listaUpdates.adapter = updatesadapter

        var titulo = requireActivity().findViewById<TextView>(R.id.f_incidencia_detalle_incidencia_titulo_tv)
        var tvestado = requireActivity().findViewById<TextView>(R.id.f_incidencia_detalle_incidencia_estado_tv)
        var ivestado = requireActivity().findViewById<ImageView>(R.id.f_incidencia_detalle_incidencia_estado_iv)
        var fecha = requireActivity().findViewById<TextView>(R.id.f_incidencia_detalle_incidencia_fecha_tv)
        var categoria = requireActivity().findViewById<TextView>(R.id.f_incidencia_detalle_incidencia_categoria_tv)
        var direccion = requireActivity().findViewById<TextView>(R.id.f_incidencia_detalle_incidencia_direccion_tv)
        var localizacion = requireActivity().findViewById<TextView>(R.id.f_incidencia_detalle_incidencia_localizacion_tv)
        var descripcion = requireActivity().findViewById<TextView>(R.id.f_incidencia_detalle_incidencia_descripcion_tv)


        titulo.text = Globals.incidencia.title
        tvestado.text = Globals.incidencia.state_name
        // Parses created_at as ISO 8601 UTC, then turns milliseconds into seconds before
        // formatting. For example, 1234567 ms becomes 1234 s. A null created_at, or a parse that
        // returns null, throws here.
        fecha.text = DateConversion.getMidDateTime(context, DateConversion.fromISO8601UTC(context, Globals.incidencia.created_at!!)!!.time/1000)
        categoria.text = Globals.incidencia.category?.name
        localizacion.text = Globals.incidencia.address
        direccion.text = Globals.incidencia.address
        descripcion.text = Globals.incidencia.description

        /**
         * Creación de la imagen acorde al estado de la incidencia
         */
        if(Globals.incidencia.state != null){
            if(Globals.incidencia.state == APIClient.ESTADO_ABIERTA){
                ivestado.setColorFilter(resources.getColor(R.color.colorOpened, null))
            }
            else if(Globals.incidencia.state == APIClient.ESTADO_EN_PROCESO){
                ivestado.setColorFilter(resources.getColor(R.color.colorProcesing, null))
            }
            else if(Globals.incidencia.state == APIClient.ESTADO_RECHAZADA){
                ivestado.setColorFilter(resources.getColor(R.color.colorRejected, null))
            }
            else if(Globals.incidencia.state == APIClient.ESTADO_RESUELTA){
                ivestado.setColorFilter(resources.getColor(R.color.colorSolved, null))
            }
            else if(Globals.incidencia.state == APIClient.ESTADO_UNIFICADA){
                ivestado.setColorFilter(resources.getColor(R.color.colorUnified, null))
            }
            else if(Globals.incidencia.state == APIClient.ESTADO_TRAMITADA){
                ivestado.setColorFilter(resources.getColor(R.color.colorSolved, null))
            }
        }

        /**
         * Cambio de la visibilidad de la opción ver más acorde al número de imagenes de cada incidencia
         */
        var ver_mas_ll = requireActivity().findViewById<LinearLayout>(R.id.f_incidencia_detalle_incidencia_ver_mas_ll)

        // With zero or one image there is nothing more to show, so "ver más" is hidden. With two
        // or more it stays visible, and a tap rebuilds the list with every image.
        if(Globals.incidencia.images!!.size==1){
            ver_mas_ll.visibility = View.GONE
        }
        else if(Globals.incidencia.images!!.isEmpty()){
            ver_mas_ll.visibility = View.GONE
        }

        ver_mas_ll.setOnClickListener{
            setupImagesListView(true)
        }

    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // The map is requested on every resume, so onMapReady may run several times; it replaces
        // the marker each time.
        mapView?.getMapAsync(this)


        // Rebuilds the list with the flag false on each resume, so a list opened with "ver más"
        // goes back to the short form when the user returns to the screen.
        setupImagesListView(false)

        /**
         * Acción del botón seguir (se hace invisible al no detectat unificación de la incidencia)
         */
        var seguir_ll = requireActivity().findViewById<LinearLayout>(R.id.f_incidencia_detalle_incidencia_seguir_ll)
        seguir_ll.setOnClickListener{
            // Replaces the global with the unified incident and then starts IncidenciaDetalle with
            // CLEAR_TOP. If that activity is already in the task, the activities above it are
            // cleared and the detail screen is rebuilt for the new incident. Throws if
            // unified_with is null, but the button is hidden in that case.
            Globals.incidencia = Globals.incidencia.unified_with!!
            val i = Intent(activity, IncidenciaDetalle::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
        }

        // The listener is attached first and the button is hidden afterwards when there is no
        // unified incident.
        if(Globals.incidencia.unified_with==null){
            seguir_ll.visibility = View.GONE
        }

        /**
         * Acción del botón suscribir
         */
        var bell = requireActivity().findViewById<ImageView>(R.id.f_incidencia_detalle_incidencia_bell_iv)
        bell.setOnClickListener {
            // Sends the subscription toggle for this incident id. The callback receives either an
            // error or a response.
            APIClient(activity).setSuscripcion(Globals.incidencia.id!!, object: APIClientInterfaces._Incidence{
                override fun onFetched(
                    response: Response<Incidence.RootObject>?,
                    error: Throwable?
                ) {
                    // Treats any error or any HTTP code other than 200 as a failure. It reports
                    // the throwable and, when possible, the error body parsed as JSON. Failures
                    // while parsing are ignored, and the bell icon stays unchanged.
                    if(error != null || response!!.code()!=200){
                        if(error!=null)
                            DebugMode.sendError(context, error!!.message)
                        if(response!= null)
                            try
                            {
                                val strerror = response!!.errorBody()!!.string();
                                val errorJson = JSONObject(strerror)
                                DebugMode.sendError(context, errorJson.toString())
                            }
                            catch (e: Exception){

                            }
                        return
                    }
                    // On success the incident returned by the server replaces the global, so the
                    // bell icon shows the server's user_suscribed value. A null value counts as
                    // not subscribed.
                    Globals.incidencia = response.body()!!.data
                    if(Globals.incidencia.user_suscribed == true)
                    {
                        bell.setImageResource(R.drawable.ic_bell_filled)
                    }
                    else{
                        bell.setImageResource(R.drawable.ic_bell)
                    }
                }
            })
        }
        // Sets the first bell icon from the current global. "== true" maps a null value to the
        // empty bell.
        if(Globals.incidencia.user_suscribed==true){
            bell.setImageResource(R.drawable.ic_bell_filled)
        }
        else{
            bell.setImageResource(R.drawable.ic_bell)
        }
    }

    /**
     * Creación del adaptador de imágenes
     */
    fun setupImagesListView(todaslasimagenes: Boolean){
        // With no images the method returns before setting any adapter. The flag is true from "ver
        // más" and false from onResume, and it is passed on to the adapter as todaslasimagenes.
        if(Globals.incidencia.images!!.size==0)
            return
        imageslistview = requireActivity().findViewById<MyListView>(R.id.f_incidencia_detalle_incidencia_imagenes_lv)!!
        mImagesAdapter = IncidenciasImagenesAdapter(requireActivity(),
            R.layout.list_item_image,
            Globals.incidencia.images!!,
            todaslasimagenes
        )

        imageslistview.setAdapter(mImagesAdapter)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the MapView to keep its lifecycle in step with the fragment.
        mapView?.onPause()
    }

    override fun onDestroy() {
        // Forwards the destroy to the MapView before the fragment itself is torn down.
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Creación del mapa
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.clear()

        // Turning off the zoom controls and all gestures makes the map a fixed preview centred on
        // the incident.
        googleMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.setAllGesturesEnabled(false)

        // MarkerUtils builds the marker options from the incident and the activity context.
        mMap.addMarker(MarkerUtils.configurarMarker(activity, Globals.incidencia))

        // Returning true consumes the marker tap, so the map's default behaviour of opening the
        // info window and moving the camera does not happen.
        mMap.setOnMarkerClickListener {
            true
        }

        // Centres on the incident's coordinates at the zoom level taken from BuildConfig.ZOOM.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
            LatLng(Globals.incidencia.latitude, Globals.incidencia.longitude),
            BuildConfig.ZOOM))

        // Only shows a notice. The marker and camera are set above whether or not location
        // permission was granted.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(activity, resources.getString(R.string.permiso_denegado), Toast.LENGTH_LONG).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Reacts only to the request code used in onViewCreated.
            LOCATION_PERMISSION_REQUEST_CODE -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    }
                }
            }
        }
    }

}
