/*
 * Shows the postcard held in Globals.postcard (its image and name) and lets the user fill in
 * sender, recipient and message, then posts them through APIClient or shares the postcard URL.
 * onCreate binds the views and listeners. A send click runs check() and then enviar(), which shows
 * a spinner overlay and sends a PostcardPost. The callback either confirms and closes the screen,
 * or hides the overlay and reports the failure through DebugMode. The overlay's visibility is the
 * only state that blocks repeated sends.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.ModelPost.PostcardPost
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.bumptech.glide.Glide
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.Locale

class IrudizEnviar : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var remitente: EditText
    lateinit var destinatario: EditText
    lateinit var mensaje: EditText
    /**
     * Stays null until the first enviar(). In the click listener, null?.visibility compares as not
     * VISIBLE, so the first send is allowed.
     */
    var relativeLayout: RelativeLayout? = null
    var progressBar: ProgressBar?=null
    var listview: ListView? =null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(base))

    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Logica para el cambio de idioma para Api21-25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // The locale comes from the "idioma" preference and defaults to "es". On other API
            // levels the configuration passes through unchanged.
            val preferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            overrideConfiguration.setLocale(
                Locale(
                    preferences.getString(
                        "idioma",
                        "es"
                    ).toString()))
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_irudiz_enviar)

        // Toolbar
        toolbar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString(R.string.irudiz))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Imagen Postal
        val imagen = findViewById<ImageView>(R.id.a_irudiz_enviar_iv)
        // The placeholder drawable shows while the image loads and also replaces it when loading
        // fails.
        Glide.with(this)
            .load(Globals.postcard.imagenPostal)
            .error(R.drawable.irudiz_placeholder)
            .placeholder(R.drawable.irudiz_placeholder)
            .into(imagen)

        // Titulo Postal
        val titulo = findViewById<TextView>(R.id.a_irudiz_enviar_titulo_tv)
        titulo.text = Globals.postcard.nombre

        // Enviar
        val enviar = findViewById<LinearLayout>(R.id.a_irudiz_enviar_ll)
        // A send starts only after all three fields pass check(), and not while the spinner of a
        // running request shows.
        enviar.setOnClickListener {
            if (relativeLayout?.visibility != View.VISIBLE && check()) enviar()
        }

        // Remitente, Destinatario y Mensaje
        remitente = findViewById(R.id.a_irudiz_enviar_remitente_et)
        destinatario = findViewById(R.id.a_irudiz_enviar_destinatario_et)
        mensaje = findViewById(R.id.a_irudiz_enviar_mensaje_et)

        // Compartir
        val compartir = findViewById<LinearLayout>(R.id.a_irudiz_enviar_compartir_ll)
        // The postcard URL is shared as plain text through the system chooser.
        compartir.setOnClickListener {
            ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setChooserTitle(resources.getString(R.string.compartir_postal))
                .setText(Globals.postcard.urlPostal)
                .startChooser()
        }

    }

    /**
     * Fields are checked in the order sender, recipient, message, and the check stops at the first
     * empty one, so only that field shows an error. The trim predicate drops every char up to ' ',
     * including control chars. Input like "  \t" therefore counts as empty.
     */
    private fun check(): Boolean {

        if (remitente.text.toString().trim { it <= ' ' }.isEmpty()) {
            remitente.error = resources.getString(R.string.campo_requerido)
            return false
        }

        if (destinatario.text.toString().trim { it <= ' ' }.isEmpty()) {
            destinatario.error = resources.getString(R.string.campo_requerido)
            return false
        }

        if (mensaje.text.toString().trim { it <= ' ' }.isEmpty()) {
            mensaje.error = resources.getString(R.string.campo_requerido)
            return false
        }

        return true
    }

    fun enviar() {

        // ProgressBar
        relativeLayout = findViewById(R.id.a_irudiz_enviar_rl)
        // The spinner is created in code at 100 by 100 pixels and centered in the overlay layout.
        progressBar = ProgressBar(this,null,android.R.attr.progressBarStyleLarge)
        val params=RelativeLayout.LayoutParams(100,100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar,params)
        // Making the overlay VISIBLE is what the send listener tests, so further clicks are
        // ignored until the request ends.
        relativeLayout!!.visibility= View.VISIBLE
        progressBar!!.visibility=View.VISIBLE

        // Enviar Postal
        val postalPost = PostcardPost(
            Globals.postcard.id,
            remitente.text.toString(),
            destinatario.text.toString(),
            mensaje.text.toString()
        )
        // The texts are sent untrimmed, exactly as typed, together with the current postcard's id.
        APIClient(applicationContext).sendPostal(postalPost, object : APIClientInterfaces._ResponseBody {
            override fun onFetched(response: Response<ResponseBody>?, error: Throwable?) {

                // Success needs no error and an HTTP code of exactly 200, so a 201 or 204 takes
                // the failure path. The response!! assumes a response always comes when error is
                // null.
                if (error == null && response!!.code() == 200){
                    Toast.makeText(applicationContext, getString(R.string.tu_postal_ha_sido_enviada), Toast.LENGTH_LONG).show()
                    // On success the overlay is never hidden because the activity closes.
                    finish()
                    return
                }

                // Hiding the overlay re-enables the send button for another try.
                relativeLayout!!.visibility = View.GONE

                // Toast
                Toast.makeText(
                    applicationContext,
                    R.string.no_se_ha_podido_enviar_postal,
                    Toast.LENGTH_SHORT
                ).show()

                // A transport error and an HTTP error body can both be reported from the same
                // callback.
                if (error != null)
                    DebugMode.sendError(
                        applicationContext,
                        error.message
                    )

                if (response != null)
                    try {
                        // The error body is parsed as JSON before it is forwarded. If the body is
                        // missing or is not JSON, the exception is swallowed and nothing more is
                        // reported.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        DebugMode.sendError(
                            applicationContext,
                            jObjError.toString()
                        )
                    } catch (e: Exception) {
                    }

            }
        })

    }

    /**
     * The toolbar's up arrow behaves like the back button and returns true to mark the event
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
