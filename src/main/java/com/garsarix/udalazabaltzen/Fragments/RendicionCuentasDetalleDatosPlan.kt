/*
 * Fills a plan detail screen from the plan held in Globals.plan: title, HTML description, active
 * state, start and end dates, a colour-coded completion percentage, a progress image, optional
 * file and link lists and an optional picture. All the work happens in onViewCreated, which reads
 * Globals.plan at every step, so the plan must be set before this fragment's view is created.
 * Views are looked up through the hosting activity rather than through the fragment's own view.
 * Tapping a file or link opens its URL in whatever app can handle it. Tapping the picture passes
 * it through Globals.image to the ImagenDetalle activity.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.annotation.SuppressLint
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.garsarix.udalazabaltzen.Activities.ImagenDetalle
import com.garsarix.udalazabaltzen.Adapters.FilesAdapter
import com.garsarix.udalazabaltzen.Adapters.LinksAdapter
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Model.File
import com.garsarix.udalazabaltzen.Model.Link
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyListView
import com.bumptech.glide.Glide

/**
 * A simple [Fragment] subclass.
 * Use the [RendicionCuentasDetalleDatosPlan.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class RendicionCuentasDetalleDatosPlan : Fragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only inflates the layout; every view is filled in later, in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rendicion_cuentas_detalle_datos_plan, container, false)
    }

    /**
     * SetTextI18n is suppressed because the percentage text is built by joining the number with a
     * literal percent sign.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titulo = requireActivity().findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_titulo_tv)
        val tituloEstado = requireActivity().findViewById<ImageView>(R.id.f_rendicion_cuentas_detalle_datos_plan_estado_iv)
        val textoEstado = requireActivity().findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_estado_tv)
        val descripcion = requireActivity().findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_descripcion_tv)
        val fechaInicio = requireActivity().findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_fecha_inicio_tv)
        val fechaFin = requireActivity().findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_fecha_fin_tv)
        val chartRl = requireActivity().findViewById<RelativeLayout>(R.id.f_rendicion_cuentas_detalle_datos_chart_rl)
        val chartPorcentajeLl = requireActivity().findViewById<LinearLayout>(R.id.f_rendicion_cuentas_detalle_datos_plan_porcentaje_ll)

        // presentation decides which progress display stays: 0 hides the chart block, 1 hides the
        // percentage block, and any other value leaves both visible.
        if (Globals.plan!!.presentation  == 0) {
            chartRl.visibility = View.GONE
        }

        if (Globals.plan!!.presentation  == 1) {
            chartPorcentajeLl.visibility = View.GONE
        }

        titulo.text = Globals.plan!!.title

        // The description is HTML and is rendered into styled text; FROM_HTML_MODE_LEGACY needs
        // API level 24 or higher.
        descripcion.text = Html.fromHtml(Globals.plan!!.description, Html.FROM_HTML_MODE_LEGACY)

        // The state text and the state icon's tint both follow the active flag: active gives the
        // vigente string with the solved colour, inactive gives the no_vigente string with the
        // rejected colour.
        if (Globals.plan!!.active) {
            textoEstado.text = requireActivity().resources.getString(R.string.vigente)
            tituloEstado.setColorFilter(requireActivity().getColor(R.color.colorSolved))
        }
        else {
            textoEstado.text = requireActivity().resources.getString(R.string.no_vigente)
            tituloEstado.setColorFilter(requireActivity().getColor(R.color.colorRejected))
        }

        val porcentaje = requireActivity().findViewById<TextView>(R.id.f_rendicion_cuentas_detalle_datos_plan_porcentaje_tv)
        val progreso = Globals.plan!!.percentage
        // The number is shown as it is with a percent sign appended, so a percentage of 45 reads
        // 45%.
        porcentaje.text = progreso.toString() + "%"

        // El color de porcentaje dependerá del progreso
        when {
            // Below 33 is red, 33 to 65 inclusive is orange, and everything else is green,
            // including values above 100; for example 33 is orange and 66 is green.
            progreso < 33 -> {
                porcentaje.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorProgressRed))
            }
            progreso in 33..65 -> {
                porcentaje.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorProgressOrange))
            }
            else -> {
                porcentaje.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorProgressGreen))
            }
        }

        // Dates are shown as the plan's own strings, without parsing or formatting.
        fechaInicio.setText(Globals.plan!!.start_date)
        fechaFin.setText(Globals.plan!!.end_date)

        // Cargo los archivos si existen
        val listViewArchivos = requireActivity().findViewById<MyListView>(R.id.f_rendicion_cuentas_detalle_datos_plan_files_lv)
        val archivos = Globals.plan!!.files
        // An empty file list hides the list view entirely instead of leaving an empty block.
        if (archivos.isNotEmpty()) {
            val adaptadorArchivos = FilesAdapter(requireContext(), R.layout.list_item_file, archivos)
            listViewArchivos.adapter = adaptadorArchivos
            // The try only covers assigning the listener; the intent is built and started later,
            // on each tap.
            try {
                listViewArchivos.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    val archivo = parent.adapter.getItem(position) as File
                    val url = Uri.parse(archivo.url)
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    // The URL is opened only if some installed app can handle it; otherwise the
                    // tap does nothing.
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else {
            listViewArchivos.visibility = View.GONE
        }

        // Cargo los enlaces si existen
        val listViewEnlaces = requireActivity().findViewById<MyListView>(R.id.f_rendicion_cuentas_detalle_datos_plan_links_lv)
        val enlaces = Globals.plan!!.links
        // Links follow the same pattern as files: the list is hidden when empty, and otherwise
        // each tap opens the link URL with ACTION_VIEW when an app can handle it.
        if (enlaces.isNotEmpty()) {
            val adaptadorEnlaces = LinksAdapter(requireContext(), R.layout.list_item_link, enlaces)
            listViewEnlaces.adapter = adaptadorEnlaces
            try {
                listViewEnlaces.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    val enlace = parent.adapter.getItem(position) as Link
                    val url = Uri.parse(enlace.url)
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else {
            listViewEnlaces.visibility = View.GONE
        }

        // Cargo la imagen de progreso del plan
        val imagenProgreso = requireActivity().findViewById<ImageView>(R.id.f_rendicion_cuentas_detalle_datos_plan_progress_iv)
        // The percentage is mapped to one of the available step images: 21 to 33 use the 30 image,
        // 34 to 49 share the 40 image, and exactly 50 has its own. For example, 45 loads
        // ic_plan_progress_40 and 33 loads ic_plan_progress_30. Values below 0 or above 100 match
        // no branch, so no image is loaded.
        when (progreso) {
            0 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_0).into(imagenProgreso)
            in 1..10 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_10).into(imagenProgreso)
            in 11..20 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_20).into(imagenProgreso)
            in 21..33 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_30).into(imagenProgreso)
            in 34..40 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_40).into(imagenProgreso)
            in 41..49 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_40).into(imagenProgreso)
            50 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_50).into(imagenProgreso)
            in 51..65 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_60).into(imagenProgreso)
            in 66..75 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_70).into(imagenProgreso)
            in 76..86 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_80).into(imagenProgreso)
            in 87..99 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_90).into(imagenProgreso)
            100 -> Glide.with(requireActivity()).load(R.drawable.ic_plan_progress_100).into(imagenProgreso)
        }

        // Cargo la imagen del plan si existe
        val imagenContainer = requireActivity().findViewById<LinearLayout>(R.id.f_rendicion_cuentas_detalle_datos_plan_image_ll)
        val imagen = requireActivity().findViewById<ImageView>(R.id.f_rendicion_cuentas_detalle_datos_plan_image_iv)
        // A null image hides the whole image container; otherwise the image is center-cropped,
        // with a placeholder shown while it loads.
        if (Globals.plan!!.image == null) {
            imagenContainer.visibility = View.GONE
        }
        else {
            Glide.with(requireActivity())
                .load(Globals.plan!!.image)
                .centerCrop()
                .placeholder(R.drawable.actualidad_placeholder)
                .into(imagen)
            imagen.setOnClickListener {
                // The image is handed over through Globals.image rather than in the intent. The
                // double bang holds here because this branch only runs when the image was
                // non-null.
                Globals.image = Globals.plan!!.image!!
                val intent = Intent(requireContext(),  ImagenDetalle::class.java).apply {
                    // SINGLE_TOP reuses an ImagenDetalle that is already on top of the stack
                    // instead of stacking a second copy.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, since all the data comes from Globals.plan.
         */
        fun newInstance(): RendicionCuentasDetalleDatosPlan {
            return RendicionCuentasDetalleDatosPlan()
        }

        private val LOCATION_PERMISSION_REQUEST_CODE = 1

    }
}
