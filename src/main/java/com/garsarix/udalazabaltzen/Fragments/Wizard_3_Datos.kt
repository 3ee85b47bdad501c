package com.garsarix.udalazabaltzen.Fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.garsarix.udalazabaltzen.Activities.CatergoryPicker
import com.garsarix.udalazabaltzen.Activities.Wizard
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DateConversion

import java.util.Calendar
import java.util.Locale

class Wizard_3_Datos : Fragment() {

    lateinit var direccion: TextView
    lateinit var descripcion_et: EditText
    lateinit var titulo_et: EditText
    lateinit var categoria_tv: TextView


    companion object {
        fun newInstance(): Wizard_3_Datos {
            return Wizard_3_Datos()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wizard_3_datos, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val siguiente = view.findViewById<Button>(R.id.f_wizard_3_siguiente_bt)
        direccion = view.findViewById(R.id.f_wizard_3_direccion_tv)
        val fecha = view.findViewById<TextView>(R.id.f_wizard_3_fecha_tv)
        categoria_tv = view.findViewById(R.id.f_wizard_3_categoria_tv)
        titulo_et = view.findViewById(R.id.f_wizard_3_titulo_et)
        descripcion_et = view.findViewById(R.id.f_wizard_3_descripcion_et)
        // The current time is passed in seconds, so 5123 ms becomes 5.
        fecha.text = DateConversion.getMidDateTime(context, Calendar.getInstance().timeInMillis / 1000)

        //Funcionamiento del boton siguiente
        siguiente.setOnClickListener {
            if (check()) {
                // Values reach Globals only after check() passes.
                Globals.nuevaIncidencia.title = titulo_et.text.toString()
                Globals.nuevaIncidencia.description = descripcion_et.text.toString()
                (activity as Wizard).nextPage()
            }
        }


        //Funcionamiento del boton siguiente flecha del layout
        val siguiente_arrow = view.findViewById<ImageButton>(R.id.f_wizard_3_siguiente_arrow_bt)
        siguiente_arrow.setOnClickListener {
            if (check()) {
                Globals.nuevaIncidencia.title = titulo_et.text.toString()
                Globals.nuevaIncidencia.description = descripcion_et.text.toString()
                (activity as Wizard).nextPage()
            }
        }

        //Funcionamiento del boton atras
        view.findViewById<ImageButton>(R.id.f_wizard_3_atras_bt).setOnClickListener {
            (activity as Wizard).previousPage()
        }

        //Obtengo el relativelayout del boton siguiente flecha para hacer el efector fade en el
        val button = view.findViewById<RelativeLayout>(R.id.f_wizard_3_button_rl)


        //Funcionamiento del boton categoria
        view.findViewById<LinearLayout>(R.id.f_wizard_3_categoria_ll).setOnClickListener {
            val intent = Intent(activity, CatergoryPicker::class.java)
            // If the picker is already on top, it is reused instead of a second one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        //Para el efecto fade out del boton siguiente flecha del layout
        var mainL = view.findViewById<FrameLayout>(R.id.f_wizard_3_root_fl)
        mainL.viewTreeObserver.addOnGlobalLayoutListener {
            // The root view height is the full window height, while mainL shrinks when the
            // keyboard is shown.
            val screenHeight = mainL.rootView.height

            // the layout shrinks while the keypad is shown
            val keypadHeight = screenHeight - mainL.height


            // The keyboard counts as open when it takes more than a quarter of the window height.
            // For example, a 2000 px window with the layout at 1200 px gives 800 > 500, so it is
            // open.
            if (keypadHeight > screenHeight / 4) {
                // keyboard is opened
                Handler().postDelayed( {button.visibility = (View.GONE)}, 500)
                // The arrow is hidden at once as well, so it does not show while the keyboard
                // opens. The delayed post hides it again after 500 ms.
                button.visibility = (View.GONE)


            } else {
                // keyboard is closed
                Handler().postDelayed( {button.visibility = (View.VISIBLE)}, 500)
            }
        }


    }

    /**
     * Poner el texto adecuado en el textview categoria segun la categoria seleccionada en el wizard
     */
    override fun onResume() {
        super.onResume()
        //Actualizo la categoria_tv
        categoria_tv.text = Globals.categoryPicker?.name ?: requireActivity().resources.getString(R.string.selecciona_una_categoria)
        // This runs on every resume, so returning from another screen re-reads the latitude and
        // longitude stored in Globals.
        obtenerDireccion()
    }


    /**
     * Comprueba que el usuario ha seleccionado la categoria y ha rellenado los campos requeridos antes de
     * dejarle avanzar a la siguiente parte del wizard
     */
    private fun check(): Boolean {
        if (Globals.categoryPicker == null){
            Toast.makeText(
                activity,
                resources.getString(R.string.selecciona_una_categoria),
                Toast.LENGTH_LONG
            ).show()
            return false
        }else{
            // The trim removes every character up to and including a space, control characters
            // included.
            if (categoria_tv.text.toString().trim { it <= ' ' }.isEmpty()) {
                categoria_tv.error = resources.getString(R.string.campo_requerido)
                return false
            } else if (descripcion_et.text.toString().trim { it <= ' ' }.isEmpty()) {
                descripcion_et.error = resources.getString(R.string.campo_requerido)
                return false
            }
        }
        return true
    }

    /**
     * Obtiene la direccion del usuario y la muestra en el campo correspondiente
     */
    fun obtenerDireccion() = Thread {
        try {
            val geocoder = Geocoder(activity, Locale.getDefault())
            // Only one result is requested, so only the first address is read. When the network is
            // unavailable, this throws and the error is handled below. The lookup blocks, so it
            // runs on its own thread and the text is set on the main thread.
            var addresses = geocoder.getFromLocation(
                Globals.nuevaIncidencia.latitude, Globals.nuevaIncidencia.longitude, 1
            )
            if (addresses.isEmpty()) {
                direccion.post { direccion.setText(R.string.obteniendo_localizacion) }
            } else {
                if (addresses.size > 0) {
                    // This joins street, number and locality. For example, "X", "5" and "Y" give
                    // "X 5, Y". A null street leaves a leading space.
                    var direccion: String = ""
                    if (addresses[0].thoroughfare != null)
                        direccion = addresses[0].thoroughfare
                    if (addresses[0].featureName != null)
                        direccion += " " + addresses[0].featureName
                    if (addresses[0].locality != null)
                        direccion += ", " + addresses[0].locality
                    this.direccion.post { this.direccion.text = direccion }
                }
            }
        } catch (e: Exception) {
            // On failure the label keeps its previous text.
            e.printStackTrace()
        }
    }.start()

}
