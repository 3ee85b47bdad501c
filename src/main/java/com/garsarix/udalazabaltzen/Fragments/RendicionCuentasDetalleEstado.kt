/*
 * Renders a plan's status breakdown as five labelled horizontal bars, for finished, in-execution,
 * started, in-design and not-started actions. onCreateView inflates the layout and onViewCreated
 * fills it, reading every value from the shared Globals.plan, which must already be set when the
 * view is created or the non-null assertions throw. Each bar is a pair of weighted LinearLayouts
 * whose weights split 100 between a filled part and the remainder, with a coloured strip added
 * into the filled part.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R

/**
 * Fragmento para mostrar el estado detallado de un plan.
 */
class RendicionCuentasDetalleEstado : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view to it itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rendicion_cuentas_detalle_estado, container, false)
    }

    /**
     * Each of the five rows repeats the same four steps with its own field, view ids and drawable:
     * set the percent label, weight segment A, weight segment B, then add the coloured strip to A.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finalizadas
        view.findViewById<TextView>(R.id.f_estado_acciones_finalizadas_porcentaje_tv).text = "${Globals.plan!!.planes_finalizados}%"
        // Segment A's weight is the raw percentage; the existing LayoutParams are read, changed
        // and assigned back so the layout picks up the new weight. The cast requires A to sit
        // inside a LinearLayout parent.
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_finalizadas_progress_A).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_finalizadas_progress_A).layoutParams as LinearLayout.LayoutParams).apply { weight = Globals.plan?.planes_finalizados!!.toFloat() }
        // B takes the complement, so the weights of A and B sum to 100. For 30, A gets 30 and B
        // gets 70, giving A 30% of the width shared out by weight; for 100, B gets 0 and A fills
        // the row.
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_finalizadas_progress_B).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_finalizadas_progress_B).layoutParams as LinearLayout.LayoutParams).apply { weight = 100 - Globals.plan?.planes_finalizados!!.toFloat() }
        // A is only a sized container; this child supplies the visible fill colour.
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_finalizadas_progress_A).addView(LinearLayout(context).apply {
            // Full width of A and 10 pixels tall, since LayoutParams sizes are given in raw
            // pixels.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10)
            orientation = LinearLayout.HORIZONTAL
            // Passing a null theme loads the drawable without any theme attributes applied.
            background = resources.getDrawable(R.drawable.acciones_finalizadas, null)
        })
        // En ejecución
        view.findViewById<TextView>(R.id.f_estado_acciones_ejecucion_porcentaje_tv).text = "${Globals.plan!!.planes_en_ejecucion_avanzada}%"
        // Same pattern for actions in advanced execution, with planes_en_ejecucion_avanzada
        // driving both the label and the weights.
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_ejecucion_progress_A).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_ejecucion_progress_A).layoutParams as LinearLayout.LayoutParams).apply { weight = Globals.plan?.planes_en_ejecucion_avanzada!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_ejecucion_progress_B).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_ejecucion_progress_B).layoutParams as LinearLayout.LayoutParams).apply { weight = 100 - Globals.plan?.planes_en_ejecucion_avanzada!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_ejecucion_progress_A).addView(LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10)
            orientation = LinearLayout.HORIZONTAL
            background = resources.getDrawable(R.drawable.acciones_en_ejecucion, null)
        })
        // Iniciadas
        view.findViewById<TextView>(R.id.f_estado_acciones_iniciadas_porcentaje_tv).text = "${Globals.plan!!.planes_iniciadas}%"
        // Same pattern for started actions, driven by planes_iniciadas.
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_iniciadas_progress_A).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_iniciadas_progress_A).layoutParams as LinearLayout.LayoutParams).apply { weight = Globals.plan?.planes_iniciadas!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_iniciadas_progress_B).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_iniciadas_progress_B).layoutParams as LinearLayout.LayoutParams).apply { weight = 100 - Globals.plan?.planes_iniciadas!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_iniciadas_progress_A).addView(LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10)
            orientation = LinearLayout.HORIZONTAL
            background = resources.getDrawable(R.drawable.acciones_iniciadas, null)
        })
        // En diseño
        view.findViewById<TextView>(R.id.f_estado_acciones_en_diseno_porcentaje_tv).text = "${Globals.plan!!.planes_en_diseno}%"
        // Same pattern for actions in design, driven by planes_en_diseno.
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_en_diseno_progress_A).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_en_diseno_progress_A).layoutParams as LinearLayout.LayoutParams).apply { weight = Globals.plan?.planes_en_diseno!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_en_diseno_progress_B).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_en_diseno_progress_B).layoutParams as LinearLayout.LayoutParams).apply { weight = 100 - Globals.plan?.planes_en_diseno!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_en_diseno_progress_A).addView(LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10)
            orientation = LinearLayout.HORIZONTAL
            background = resources.getDrawable(R.drawable.acciones_en_diseno, null)
        })
        // No iniciadas
        view.findViewById<TextView>(R.id.f_estado_acciones_no_iniciadas_porcentaje_tv).text = "${Globals.plan!!.planes_no_iniciadas}%"
        // Same pattern for actions not yet started, driven by planes_no_iniciadas.
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_no_iniciadas_progress_A).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_no_iniciadas_progress_A).layoutParams as LinearLayout.LayoutParams).apply { weight = Globals.plan?.planes_no_iniciadas!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_no_iniciadas_progress_B).layoutParams = (view.findViewById<LinearLayout>(R.id.f_estado_acciones_no_iniciadas_progress_B).layoutParams as LinearLayout.LayoutParams).apply { weight = 100 - Globals.plan?.planes_no_iniciadas!!.toFloat() }
        view.findViewById<LinearLayout>(R.id.f_estado_acciones_no_iniciadas_progress_A).addView(LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10)
            orientation = LinearLayout.HORIZONTAL
            // Each row uses its own drawable, so the colour is what tells the five bars apart.
            background = resources.getDrawable(R.drawable.acciones_no_iniciadas, null)
        })
    }

    /**
     * newInstance takes no arguments and sets no Bundle, so the fragment reads all of its data
     * from Globals.plan instead of from fragment arguments.
     */
    companion object {
        /**
         * Crea una nueva instancia del fragmento RendicionCuentasDetalleEstado.
         *
         * @return Una instancia de RendicionCuentasDetalleEstado.
         */
        fun newInstance() = RendicionCuentasDetalleEstado()
    }
}
