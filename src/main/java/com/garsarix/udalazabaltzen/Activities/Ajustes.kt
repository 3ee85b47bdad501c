/*
 * Settings screen where the user picks the app language and turns alert-category subscriptions on
 * or off. The language code, "es" or "eu", is kept under "idioma" in the default
 * SharedPreferences. On API 21–25, applyOverrideConfiguration applies it. After a change, the
 * screen relabels only its title and its notifications heading, through getLocaleStringResource.
 * onResume marks the saved language button as selected and downloads the categories. cargarLista
 * then builds one switch per category, and each toggle posts that single change and rebuilds the
 * list from the reply. Pressing back after a language change relaunches MainActivity with
 * CLEAR_TOP.
 */
package com.garsarix.udalazabaltzen.Activities

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.MainActivity
import com.garsarix.udalazabaltzen.Model.AlertCategory
import com.garsarix.udalazabaltzen.ModelPost.CategorySuscriptionPost
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.Networking.APIClientInterfaces
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Splash
import com.garsarix.udalazabaltzen.Utils.DebugMode
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl

import java.util.ArrayList
import java.util.Locale

import kotlin.system.exitProcess

import org.json.JSONObject

import retrofit2.Response

class Ajustes : AppCompatActivity() {
    /**
     * Language code read from preferences in onCreate and again in each onResume, falling back to
     * "es" when no value is stored.
     */
    internal var idioma: String? = null
    /**
     * Language at creation time. It is never updated afterwards, so onBackPressed can compare it
     * with the stored value to detect a change.
     */
    internal var idiomaOriginal: String? = null
    internal lateinit var prefs: SharedPreferences

    internal lateinit var espanol_bt: Button
    internal lateinit var euskara_bt: Button

    /**
     * Replaced by a new instance on every download. The reference is kept so the next download can
     * remove the old spinner from the overlay.
     */
    var progressBar: ProgressBar? = null
    /**
     * Overlay that holds the spinner. It is shown when a download starts and hidden in every
     * response callback, success or failure.
     */
    var relativeLayout: RelativeLayout? = null
    private val localeDelegate = LocaleHelperActivityDelegateImpl()
    /**
     * Set from the "desdeavisos" extra. When true, the title, the language section and the version
     * label are hidden, so only the alert list is shown.
     */
    var desdeAvisos: Boolean = false
    override fun attachBaseContext(newBase: Context?) {
        // The base context is replaced by the one MyContextWrapper.wrap returns, before the
        // activity reads any resources.
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    // En los niveles de la API 21-25 aplicamos aquí el idioma guardado en las preferencias.
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {

            val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            // With no stored value the locale becomes "es", matching the default used everywhere
            // else in this class.
            overrideConfiguration.setLocale(Locale(prefs.getString("idioma", "es").toString()))
        }

        super.applyOverrideConfiguration(overrideConfiguration)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ajustes)



        espanol_bt = findViewById(R.id.a_ajustes_espanol_bt)
        euskara_bt = findViewById(R.id.a_ajustes_euskara_bt)

        relativeLayout = findViewById(R.id.a_ajustes_rl)







        val avisos_version = findViewById<TextView>(R.id.a_ajustes_avisos_version_tv)
        avisos_version.text = BuildConfig.VERSION_NAME

        // Local counter captured by the listener. Only the tenth tap opens DeveloperInfo, because
        // the check is equality, so taps 11 and later do nothing. It restarts at zero whenever the
        // activity is recreated.
        var numCLicks = 0
        avisos_version.setOnClickListener {
            numCLicks++
            if (numCLicks == 10) {
                val intent = Intent(this, DeveloperInfo::class.java)
                // SINGLE_TOP avoids stacking a second DeveloperInfo if one is already on top.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
        desdeAvisos = intent.getBooleanExtra("desdeavisos", false)
        if (desdeAvisos) {
            findViewById<LinearLayout>(R.id.a_ajustes_titulo_ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.a_ajustes_idioma_ll).visibility = View.GONE
            avisos_version.visibility = View.GONE
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        idioma = prefs.getString("idioma", "es")
        idiomaOriginal = prefs.getString("idioma", "es")

        // One editor is shared by both button listeners. Each apply() writes in the background, so
        // the value may not have reached disk when the delayed relabel runs.
        val editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        // The two buttons act as a pair. Tapping one toggles it, and the else branch switches to
        // the other language. For example, with Spanish selected, tapping Spanish again deselects
        // it, stores "eu" and selects Basque.
        espanol_bt.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                // Idioma Español
                editor.putString("idioma", "es")
                editor.apply()

                euskara_bt.isSelected = false
                // After 500 ms on this thread's looper, the categories reload and the labels
                // switch to Spanish without recreating the activity.
                Handler().postDelayed({ cambiaraEspanol() }, 500)
            } else {
                // Idioma Euskera
                editor.putString("idioma", "eu")
                editor.apply()

                euskara_bt.isSelected = true
                Handler().postDelayed({ cambiaraEuskera() }, 500)
            }

        }

        // Mirror of the Spanish button. Tapping a selected Basque button stores "es" and selects
        // Spanish instead.
        euskara_bt.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            if (view.isSelected) {
                // Idioma Euskera
                editor.putString("idioma", "eu")
                editor.apply()

                espanol_bt.isSelected = false


                Handler().postDelayed({ cambiaraEuskera() }, 500)
            } else {
                // Idioma Español
                editor.putString("idioma", "es")
                editor.apply()

                espanol_bt.isSelected = true

                Handler().postDelayed({ cambiaraEspanol() }, 500)
            }

        }


    }


    override fun onResume() {
        super.onResume()
        //Comprobar valor previo del idioma seleccionado para mantenerlo seleccionado
        idioma = prefs.getString("idioma", "es")
        // Any stored value other than "es" selects the Basque button. The other button is not
        // cleared here.
        if (idioma == "es") {
            espanol_bt.isSelected = true
        } else {
            euskara_bt.isSelected = true
        }
        // Categories are downloaded again on every resume, so subscription states reflect the
        // server after returning from another screen.
        descargarAlertCategories()
    }


    private fun descargarAlertCategories() {

        // Each download's ProgressBar replaces the one before it in the overlay.
        relativeLayout!!.removeView(progressBar)
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        // Spinner of 100 by 100 pixels, centred in the overlay.
        val progressParams = RelativeLayout.LayoutParams(100, 100)
        progressParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        relativeLayout!!.addView(progressBar, progressParams)
        relativeLayout!!.visibility = View.VISIBLE
        progressBar!!.visibility = View.VISIBLE


        APIClient(applicationContext).fetchCategoriasAvisos(object : APIClientInterfaces._AlertCategories {
            override fun onFetched(response: Response<AlertCategory.RootArray>?, error: Throwable?) {
                // Success requires both no error and HTTP 200. Any other status counts as failure
                // and shows the retry toast.
                if (error == null && response!!.code() == 200) {
                    cargarLista(response.body())
                    relativeLayout!!.visibility = View.GONE
                } else {
                    relativeLayout!!.visibility = View.GONE
                    Toast.makeText(applicationContext, R.string.problema_intentalo_mas_tarde, Toast.LENGTH_SHORT).show()



                    // The exception message and, when a response exists, its error body are sent
                    // to DebugMode.sendError.
                    error?.let { DebugMode.sendError(applicationContext, it.message) }

                    if (response != null) {

                        try {
                            // An error body that is not a JSON object throws, and that exception
                            // is swallowed, so nothing further is reported.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            DebugMode.sendError(applicationContext, jObjError.toString())
                        } catch (e: Exception) {
                        }

                    }
                }
            }
        })
    }

    /**
     * Clears the container and rebuilds one row per category: an icon taking 2 parts of the width
     * and a switch taking 9. Null input throws inside the try, so the list stays empty and only
     * the stack trace is printed.
     */
    internal fun cargarLista(categories: AlertCategory.RootArray?) {
        val lLAvisos = findViewById<LinearLayout>(R.id.a_ajustes_avisos_ll)
        lLAvisos.removeAllViews()
        try {
            for (category in categories!!.data) {
                val llGeneral = LinearLayout(this)
                llGeneral.orientation = LinearLayout.HORIZONTAL
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(0, 10, 0, 10)
                llGeneral.layoutParams = lp
                val switchGeneral = SwitchCompat(this)
                val switchGeneralLP = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 9f)
                switchGeneralLP.setMargins(20, 0, 0, 0)
                switchGeneral.layoutParams = switchGeneralLP
                switchGeneral.isChecked = category.suscribed
                switchGeneral.text = category.name
                switchGeneral.setTextAppearance(R.style.SwitchTextAppearance)

                val imgGeneral = ImageView(this)
                val imgGeneralLP = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f)
                imgGeneral.layoutParams = imgGeneralLP
                // Only six icon keys map to drawables. Any other key leaves the ImageView blank,
                // but it still takes its share of the row.
                if (category.icon == "cultura") {
                    imgGeneral.setImageResource(R.drawable.ic_cultura)
                }
                if (category.icon == "deportes") {
                    imgGeneral.setImageResource(R.drawable.ic_deportes)
                }
                if (category.icon == "general") {
                    imgGeneral.setImageResource(R.drawable.ic_general)
                }
                if (category.icon == "eventos") {
                    imgGeneral.setImageResource(R.drawable.ic_eventos)
                }
                if (category.icon == "meteo") {
                    imgGeneral.setImageResource(R.drawable.ic_meteorologia)
                }
                if (category.icon == "emergencias") {
                    imgGeneral.setImageResource(R.drawable.ic_emergencias)
                }

                llGeneral.addView(imgGeneral)

                llGeneral.addView(switchGeneral)
                lLAvisos.addView(llGeneral)

                // The tag acts as a guard. The listener sends a request only while the tag is
                // non-null, which lets code flip the switch without posting.
                switchGeneral.tag = "TAG"
                switchGeneral.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (switchGeneral.tag != null) {
                        // The request carries a list with exactly one entry: this category's id
                        // and its new state.
                        val rootArray = CategorySuscriptionPost.RootArray(ArrayList())
                        val categorySuscriptionPost = CategorySuscriptionPost(category.id, isChecked)
                        rootArray.categories.add(categorySuscriptionPost)
                        APIClient(applicationContext).setSuscripcionAvisos(rootArray, object : APIClientInterfaces._AlertCategories {
                            override fun onFetched(response: Response<AlertCategory.RootArray>?, error: Throwable?) {
                                if (error == null && response!!.code() == 200) {
                                    // On success the whole list is rebuilt from the server reply,
                                    // so this switch and its row are replaced by new views.
                                    cargarLista(response.body())
                                    relativeLayout!!.visibility = View.GONE
                                } else if (error != null || response!!.code() != 200) {
                                    // Sin tag el cambio de estado no vuelve a enviar la suscripción
                                    switchGeneral.tag = null
                                    // Reverts the user's change. For example, turning a switch on
                                    // that gets a 500 reply sets it back to off. Because the tag
                                    // is null at this moment, the revert sends no second request.
                                    switchGeneral.isChecked = !isChecked
                                    relativeLayout!!.visibility = View.GONE
                                    Toast.makeText(applicationContext, resources.getString(R.string.error_de_conexion), Toast.LENGTH_LONG).show()
                                    switchGeneral.tag = "TAG"
                                }
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every text in the dialog follows the stored language. Any value other than "eu" gives
     * Spanish. Accepting restarts the app.
     */
    private fun avisoReinicio() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(if (prefs.getString("idioma", "es") == "eu") "Oharra" else "Aviso")
        builder.setMessage(if (prefs.getString("idioma", "es") == "eu") "Aplikazioa berrabiarazi behar dugu hizkuntza ezarpenak aplikatzeko. Aplikazioa berrabiarazteak segundo batzuk iraun dezake." else "Es necesario reiniciar la app para aplicar la configuración de idioma. El reinicio de la app puede tardar unos segundos.")

        builder.setPositiveButton(if (prefs.getString("idioma", "es") == "eu") "Onartu" else "Aceptar"
        ) { dialog, which -> restartApp() }

        builder.show()
    }

    private fun restartApp() {
        val PENDING_INTENT_REQUEST_CODE = 12341243
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code before
        // creating this one, which opens Splash.
        val intent = PendingIntent.getActivity(this, PENDING_INTENT_REQUEST_CODE,
                Intent(this, Splash::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Kotlin index syntax for AlarmManager.set. It schedules the Splash launch 100 ms from now
        // on wall-clock time, so it still fires after the process exits on the next line.
        alarmManager[AlarmManager.RTC, System.currentTimeMillis() + 100] = intent
        // Ends the process, so the app starts fresh from Splash and reads the stored language
        // again.
        exitProcess(0)
    }

    /**
     * super.onBackPressed() finishes this screen first. On a language change, MainActivity is then
     * started with CLEAR_TOP, which removes activities above it in the task so it is shown with
     * the new language.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (idiomaOriginal != prefs.getString("idioma", "es")) {
            val i = Intent(this@Ajustes, MainActivity::class.java)

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }
    }

    private fun cambiaraEspanol() {
        // The categories are reloaded before the two labels are rewritten with Spanish resources.
        descargarAlertCategories()

        findViewById<TextView>(R.id.a_ajustes_titulo_tv).text = getLocaleStringResource(Locale("es"), R.string.ajustes, this)
        findViewById<TextView>(R.id.a_ajustes_notificaciones_avisos_tv).text = getLocaleStringResource(Locale("es"), R.string.notificaciones_y_avisos, this)

    }

    private fun cambiaraEuskera() {
        // Same steps as cambiaraEspanol, but with Basque resources.
        descargarAlertCategories()

        findViewById<TextView>(R.id.a_ajustes_titulo_tv).text = getLocaleStringResource(Locale("eu"), R.string.ajustes, this)
        findViewById<TextView>(R.id.a_ajustes_notificaciones_avisos_tv).text = getLocaleStringResource(Locale("eu"), R.string.notificaciones_y_avisos, this)


    }

    /**
     * Copies the current configuration and changes only its locale. It then reads the string from
     * a context built with that configuration, so the activity's own locale is left untouched. For
     * example, Locale("eu") with R.string.ajustes returns the Basque string if one exists,
     * otherwise the default resource.
     */
    fun getLocaleStringResource(requestedLocale: Locale, resourceId: Int, context: Context): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(requestedLocale)
        return context.createConfigurationContext(config).getText(resourceId).toString()
    }

}
