/*
 * Fills a detail screen from the action stored in Globals.action, hiding every section whose data
 * is null or empty, and shows a fixed map with one marker when the action has show_in_map set.
 * onCreateView inflates the layout and onViewCreated binds all fields in one pass. onResume then
 * picks between map mode and no-map mode, and onMapReady draws the marker. Globals.action must be
 * set before the fragment is created, because every step asserts it non-null. The MapView's
 * lifecycle is forwarded by hand through onCreate, onResume, onPause and onDestroy.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.udalazabaltzen.Activities.ImagenDetalle
import com.garsarix.udalazabaltzen.Adapters.AccionesStringListRecyclerViewAdapter
import com.garsarix.udalazabaltzen.Adapters.BudgedBreakdownAdapter
import com.garsarix.udalazabaltzen.Adapters.FilesAdapter
import com.garsarix.udalazabaltzen.Adapters.LinksAdapter
import com.garsarix.udalazabaltzen.Adapters.StringsAdapter
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.File
import com.garsarix.udalazabaltzen.Model.Link
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyListView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Shows the detail data of the selected action.
 */
class AccionesDetalleDatos : Fragment(), OnMapReadyCallback {


    /**
     * Assigned only in onMapReady, so reading it before the first map callback throws an
     * uninitialized-property exception.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Set in onViewCreated; the lifecycle methods use safe calls, so a pause or destroy that comes
     * before the view exists does nothing.
     */
    var mapView: MapView?=null

    companion object {
        // Request code for location permission request.
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        /**
         * Takes no arguments because all shown data is read from Globals.action, not from the
         * fragment's arguments.
         */
        fun newInstance(): AccionesDetalleDatos {
            return AccionesDetalleDatos()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * The layout must contain every id looked up below, because findViewById results are used
     * without null checks.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_acciones_detalle_datos, container, false)
    }

    /**
     * Reads Globals.action once and binds it; later changes to the global object are not reflected
     * until the view is created again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

            super.onViewCreated(view, savedInstanceState)

            // The MapView must receive onCreate with the saved state before any other lifecycle
            // call is forwarded to it in onResume.
            mapView = requireView().findViewById<MapView>(R.id.f_acciones_detalle_datos_map);
            mapView!!.onCreate(savedInstanceState);

            // The requireActivity().findViewById lookups search the whole hosting activity
            // hierarchy, so the first view with a matching id anywhere in the activity is used.
            val dividerDesglose = requireActivity().findViewById<View>(R.id.f_acciones_detalle_datos_desglose_divider)
            val titleTextView = requireActivity().findViewById<TextView>(R.id.f_acciones_detalle_datos_titulo_tv)
            val titleTextViewSinMapa = requireActivity().findViewById<TextView>(R.id.f_acciones_detalle_datos_titulo_sin_mapa_tv)
            val descriptionTextView = requireActivity().findViewById<TextView>(R.id.f_acciones_detalle_datos_descripcion_tv)


            // The title is written to both the map-mode and the no-map title views; onResume later
            // hides whichever one does not apply.
            titleTextView.text = Globals.action!!.title!!
            titleTextViewSinMapa.text = Globals.action!!.title!!
            // The description is parsed as HTML, so tags in it are rendered as formatting rather
            // than shown as text.
            descriptionTextView.text = Html.fromHtml(Globals.action!!.description, Html.FROM_HTML_MODE_LEGACY)


            /////////////////////////////Fechas/////////////////////////////
            var startPlannedDateTextView = view.findViewById<TextView>(R.id.f_acciones_detalle_datos_fecha_inicio_prevista_tv)
            var endPlannedDateTextView = view.findViewById<TextView>(R.id.f_acciones_detalle_datos_fecha_fin_prevista_tv)
            var startRealDateTextView = view.findViewById<TextView>(R.id.f_acciones_detalle_datos_fecha_inicio_real_tv)
            var endRealDateTextView = view.findViewById<TextView>(R.id.f_acciones_detalle_datos_fecha_fin_real_tv)



            var startPlannedDateLinearLayout = view.findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_fecha_inicio_prevista_ll)
            var endPlannedDateLinearLayout = view.findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_fecha_fin_prevista_ll)
            var startRealDateLinearLayout = view.findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_fecha_inicio_real_ll)
            var endRealDateLinearLayout = view.findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_fecha_fin_real_ll)

            // Each of the four dates follows the same rule: the string is shown exactly as
            // received, and a null value hides its whole row instead of leaving an empty label.
            if (Globals.action!!.start_planned_date != null) {
                startPlannedDateTextView.text = Globals.action!!.start_planned_date
            } else {
                startPlannedDateLinearLayout.visibility = View.GONE
            }
            if (Globals.action!!.end_planned_date != null) {
                endPlannedDateTextView.text = Globals.action!!.end_planned_date
            } else {
                endPlannedDateLinearLayout.visibility = View.GONE
            }
            if (Globals.action!!.start_real_date != null) {
                startRealDateTextView.text = Globals.action!!.start_real_date
            } else {
                startRealDateLinearLayout.visibility = View.GONE
            }
            if (Globals.action!!.end_real_date != null) {
                endRealDateTextView.text = Globals.action!!.end_real_date
            } else {
                endRealDateLinearLayout.visibility = View.GONE
            }

            ///Desglose
            val desgloseListView = requireActivity().findViewById<MyListView>(R.id.f_acciones_detalle_datos_desglose_lv)
            // A null breakdown is replaced by an empty list, so the adapter always gets a list.
            desgloseListView.adapter = BudgedBreakdownAdapter(
                requireContext(),
                R.layout.list_item_budged_breakdown,
                Globals.action!!.budged_breakdown ?: listOf()
            )
            // The breakdown list starts collapsed; the toggle below is the only code that makes it
            // visible.
            desgloseListView.visibility = View.GONE
            val desgloseTV = requireActivity().findViewById<TextView>(R.id.f_acciones_detalle_datos_ver_desglose_tv)
            val desgloseLL = requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_ver_desglose_bt_ll)
            val desgloseLLmostrar = requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_ver_desglose_ll)

            //Si no posee desglose se oculta
            if (Globals.action!!.budged_breakdown == null || Globals.action!!.budged_breakdown!!.isEmpty()){
                // The section is hidden for both null and empty, so the click handler below
                // normally fires only when a non-empty breakdown exists.
                desgloseLLmostrar.visibility = View.GONE
            }

            // Tapping switches between GONE and VISIBLE and swaps the label to match, so an open
            // list shows the hide text and a closed list shows the view text.
            desgloseLL.setOnClickListener {
                // An empty breakdown makes the tap do nothing, because neither branch runs.
                if (!Globals.action!!.budged_breakdown!!.isEmpty()) {
                    if (desgloseListView.visibility == View.GONE) {
                        desgloseTV.text =
                            requireActivity().resources.getString(R.string.ocultar_desglose_del_presupuesto)
                        desgloseListView.visibility = View.VISIBLE
                    } else if (desgloseListView.visibility == View.VISIBLE) {
                        desgloseTV.text =
                            requireActivity().resources.getString(R.string.ver_desglose_del_presupuesto)
                        desgloseListView.visibility = View.GONE
                    }
                }
            }

            //Si no tiene documentación se oculta el divider
            val dividerLinks = requireActivity().findViewById<View>(R.id.f_acciones_detalle_datos_divider_files_link)
            // The shared divider is hidden only when both files and links are empty. Both lists
            // must be non-null here, or the assertion throws.
            if (Globals.action!!.files!!.isEmpty()) {
                if (Globals.action!!.links!!.isEmpty()) {
                    dividerLinks.visibility = View.GONE
                }
            }

            //Ficheros
            val archivosListView = requireActivity().findViewById<MyListView>(R.id.f_acciones_detalle_datos_files_lv)
            // With files present, the list gets an adapter and a tap handler; with none, the list
            // is removed from the layout.
            if (!Globals.action!!.files!!.isEmpty()) {
                dividerDesglose.visibility = View.VISIBLE
                archivosListView.adapter = FilesAdapter(
                    requireContext(),
                    R.layout.list_item_file,
                    Globals.action!!.files!!
                )
                try {
                    archivosListView.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            val file = parent.adapter.getItem(position) as File
                            // The tapped file's url is parsed as is, so a relative or malformed
                            // url reaches the resolver unchanged.
                            val webpage: Uri = Uri.parse(file.url)

                            // The URI is opened as an implicit ACTION_VIEW, so the system chooses
                            // the app that handles it, such as a browser for http links.
                            val intent = Intent(Intent.ACTION_VIEW, webpage)
                            //Si tenemos alguna app que pueda manejar esa intent que nos la abra
                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                // The activity is started only if resolveActivity finds a handler;
                                // otherwise the tap has no visible effect.
                                startActivity(intent)
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                archivosListView.visibility = View.GONE
            }
            //Enlaces
            val linksListView = requireActivity().findViewById<MyListView>(R.id.f_acciones_detalle_datos_links_lv)
            // Links use the same pattern as files: an adapter plus an ACTION_VIEW handler when the
            // list is non-empty, and a GONE list when it is empty.
            if (!Globals.action!!.links!!.isEmpty()) {
                dividerDesglose.visibility = View.VISIBLE
                linksListView.adapter = LinksAdapter(
                    requireContext(),
                    R.layout.list_item_link,
                    Globals.action!!.links!!
                )
                try {
                    linksListView.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, _, position, _ ->
                            val link = parent.adapter.getItem(position) as Link
                            val webpage: Uri = Uri.parse(link.url)

                            val intent = Intent(Intent.ACTION_VIEW, webpage)
                            //Si tenemos alguna app que pueda manejar esa intent que nos la abra
                            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                startActivity(intent)
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                linksListView.visibility = View.GONE
            }

            // This makes the divider visible whatever happened above, so the earlier VISIBLE
            // settings do not change the final state.
            dividerDesglose.visibility = View.VISIBLE

            //Temática
            val tematicaLL = view.findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_tematica_ll)


            // Thematic areas, zones and sustainable-development goals all assert a non-null list,
            // and an empty list hides the whole block.
            if (Globals.action!!.sectoral_themes!!.isEmpty()){
                tematicaLL.visibility = View.GONE
            }
            else {

                val tematicasAdapter = StringsAdapter(
                    requireContext(),
                    R.layout.list_item_string,
                    Globals.action!!.sectoral_themes!!
                )
                val listView =
                    requireActivity().findViewById<MyListView>(R.id.f_acciones_detalle_datos_tematica_lv)

                listView.adapter = tematicasAdapter
            }

            //Área
            val areaLL = view.findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_area_ll)
            // Area is a single string, so a null value hides its row instead of showing a list.
            if( Globals.action!!.area == null){
                areaLL.visibility = View.GONE
            }
            else {
                val areaTV = view.findViewById<TextView>(R.id.f_acciones_detalle_datos_area_tv)
                areaTV.text = Globals.action!!.area
            }

            //Zonas
            val zonasLL = view.findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_zonas_ll)
            if( Globals.action!!.zones!!.isEmpty()){
                zonasLL.visibility = View.GONE
            }
            else {

                val zonasAdapter = StringsAdapter(
                    requireContext(),
                    R.layout.list_item_string,
                    Globals.action!!.zones!!
                )
                val listView =
                    requireActivity().findViewById<MyListView>(R.id.f_acciones_detalle_datos_zonas_lv)

                listView.adapter = zonasAdapter

            }


            //Desarrollo sostenible
            if (Globals.action!!.ods!!.isEmpty()) {

                // Both the header row and the body are hidden, so no empty heading is left when
                // there are no goals.
                requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_sostenible_ll).visibility =
                    View.GONE
                requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_sostenible_cuerpo_ll).visibility =
                    View.GONE
            } else {
                dividerDesglose.visibility = View.VISIBLE

                val odsAdapter = AccionesStringListRecyclerViewAdapter(
                    requireContext(),
                    Globals.action!!.ods!!
                )
                val mRecyclerView =
                    requireView().findViewById<RecyclerView>(R.id.f_acciones_detalle_datos_sostenible_rv)

                mRecyclerView.adapter = odsAdapter
                // A grid with span count 1 lays the goals out in a single column, one item per
                // row.
                mRecyclerView.layoutManager = GridLayoutManager(activity, 1)

            }

            //Presupuestos

            val llpresupuesto =
                requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_presupuesto_budget_ll)
            val dividerPres =
                requireActivity().findViewById<View>(R.id.f_acciones_detalle_datos_divider_budget)



            val presupuestoTV =
                requireActivity().findViewById<TextView>(R.id.f_acciones_detalle_datos_presupuesto_tv)
            var budgetll = requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_presupuesto_ll)

            // A null budget writes a dash and then hides its row, so the dash is never visible.
            // Otherwise the value is shown as text with a euro sign appended, for example "1500"
            // becomes "1500€".
            if (Globals.action!!.budget == null) {
                presupuestoTV!!.text = "-"
                budgetll.visibility = View.GONE
            } else {
                presupuestoTV!!.text = Globals.action!!.budget + "€"

            }
            val gastoRealTV = requireActivity().findViewById<TextView>(R.id.f_acciones_detalle_datos_gasto_real_tv)
            var gastoll = requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_gasto_ll)
            // Expenditure follows the same rule as the budget: null hides the row, and any other
            // value gets the euro suffix.
            if (Globals.action!!.expenditure == null) {
                gastoRealTV!!.text = "-"
                gastoll.visibility = View.GONE
            } else {
                gastoRealTV!!.text = Globals.action!!.expenditure + "€"

            }


            //Porcentajes
            val porcentajeTextView = view.findViewById<TextView>(R.id.f_acciones_detalle_datos_porcentaje_tv)
            val porcentajeCumplidoTV = view.findViewById<TextView>(R.id.f_acciones_detalle_datos_porcentaje_cumplido_tv)

            // Modes 0 and 1 both clear the percentage text and hide the completed label. Mode 1
            // still shows the progress image further down, while mode 0 shows neither.
            if (Globals.action!!.presentation == 0) {
                //No hay que mostrar porcentajes
                porcentajeTextView.text = ""
                porcentajeCumplidoTV.visibility = View.GONE
            } else if (Globals.action!!.presentation == 1) {

                porcentajeTextView.text = ""
                porcentajeCumplidoTV.visibility = View.GONE
            }
            // Only mode 2 shows the numeric percentage, colored by range.
            if (Globals.action!!.presentation == 2) {

                porcentajeTextView.text = Globals.action!!.percentage.toString()+"%"

                // The color checks run one after another and the last match wins. For example, 33
                // matches the red and orange ranges and ends orange, 50 is orange and 80 is green.
                // A value below 0 keeps the layout's default color.
                if (Globals.action!!.percentage in 0..33) {
                    porcentajeTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorProgressRed
                        )
                    )
                }

                if(Globals.action!!.percentage in 33..65) {
                    porcentajeTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorProgressOrange
                        )
                    )
                }

                if (Globals.action!!.percentage >= 66) {
                    porcentajeTextView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorProgressGreen
                        )
                    )
                }
            }

            //Barra de progreso
            val progressIV = requireActivity().findViewById<ImageView>(R.id.f_acciones_detalle_datos_progress_iv)

            // The progress image is loaded only in modes 1 and 2, and the when picks the first
            // matching branch. For example, 20 matches both 11..20 and 20..25 and gets the 20
            // image, and 90 gets the 90 image. A value outside 0..100 matches no branch and leaves
            // the image unchanged.
            if(Globals.action!!.presentation == 1 || Globals.action!!.presentation == 2) {
                when (Globals.action!!.percentage) {
                    //Imagenes diferentes para indicar el porcentaje

                    0 -> {
                        // Glide is used even for local drawables, so each image is loaded
                        // asynchronously into the ImageView.
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_0)
                            .into(progressIV)
                    }
                    in 1..10 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_10)
                            .into(progressIV)
                    }
                    in 11..20 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_20)
                            .into(progressIV)
                    }
                    in 20..25 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_25)
                            .into(progressIV)
                    }
                    in 26..30 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_30)
                            .into(progressIV)
                    }
                    in 31..40 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_40)
                            .into(progressIV)
                    }
                    in 41..50 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_50)
                            .into(progressIV)
                    }
                    in 51..60 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_60)
                            .into(progressIV)
                    }
                    in 61..70 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_70)
                            .into(progressIV)
                    }
                    in 71..75 -> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_75)
                            .into(progressIV)
                    }
                    in 76..80-> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_80)
                            .into(progressIV)
                    }
                    in 81..90-> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_90)
                            .into(progressIV)
                    }
                    in 90..100-> {
                        Glide.with(requireContext())
                            .load(R.drawable.ic_axis_progress_100)
                            .into(progressIV)
                    }
                }
            }


            //Imagen
            val imageLL = requireActivity().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_image_ll)

            // The action image is optional: null hides its container, and any other value is
            // loaded with center cropping and a placeholder shown until it arrives.
            val imageIV = requireActivity().findViewById<ImageView>(R.id.f_acciones_detalle_datos_iv)

            if (Globals.action!!.image == null) {

                imageLL.visibility = View.GONE
            } else {
                dividerDesglose.visibility = View.VISIBLE

                val requestManager = Glide.with(requireActivity())
                requestManager
                    .load(Globals.action!!.image)
                    .centerCrop()
                    .placeholder(R.drawable.actualidad_placeholder)
                    .into(imageIV)

                imageIV.setOnClickListener {
                    // The image is stored in Globals.image before the activity starts, so that
                    // global holds the current action's image when ImagenDetalle opens.
                    Globals.image = Globals.action!!.image!!
                    //Lanzamos la activity de detalle de item

                    val intent = Intent(requireContext(), ImagenDetalle::class.java)
                    // SINGLE_TOP reuses an ImagenDetalle instance that is already on top of the
                    // task instead of stacking a second one.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }

    }

    /**
     * The map-or-no-map choice runs on every resume, not just once, so the layout changes below
     * are applied again each time the fragment comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if(Globals.action!!.show_in_map) {


            // In map mode the title block without a map is hidden. The MapView is resumed before
            // the map is requested, and getMapAsync leads to onMapReady.
            requireView().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_titulo_sin_mapa_ll).visibility =
                View.GONE
            mapView?.onResume();
            mapView?.getMapAsync(this)
        }
        else{//Si no posee mapa se oculta todo y el padding se lo ponemos a las seccines de abajo
            // Without a map, the map section is hidden and the lower part gets 40 pixels of top
            // padding, since setPadding takes raw pixels, not dp.
            requireView().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_ll).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.f_acciones_detalle_datos_parte_inferior_ll).setPadding(0, 40, 0, 0)
        }
    }

    /**
     * Pausing the MapView keeps its internal state in step with the fragment; without this call it
     * would not receive the pause.
     */
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * The MapView is destroyed before the fragment's own onDestroy runs.
     */
    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * The map parameter is asserted non-null. The marker and camera both use Globals.action
     * latitude and longitude, which must be non-null whenever show_in_map is true.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        // Each resume hands the map over again; the marker of the last one is replaced.
        mMap.clear()
        // Zoom buttons and all gestures are turned off, so the user cannot move or zoom the map
        // and it works as a static location preview.
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.setAllGesturesEnabled(false)
        mMap.addMarker(
            MarkerOptions()
                .position(LatLng(Globals.action!!.latitude!!, Globals.action!!.longitude!!))
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        context?.getDrawable(R.drawable.ic_map_marker_center)!!.toBitmap()
                    )
                )
        )
        // Returning true consumes the marker tap, so the map does not open the default info window
        // or move the camera.
        mMap.setOnMarkerClickListener {

            true
        }

        // The camera jumps straight to the marker without animation, at the zoom level set in
        // BuildConfig.ZOOM.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    Globals.action!!.latitude!!,
                    Globals.action!!.longitude!!
                ), BuildConfig.ZOOM
            )
        )
    }


}
