/*
 * Shows a contact screen with a phone number from the build configuration and a fixed mail
 * address, and turns taps on either row into a phone call or a mail. The call path shows a
 * confirmation dialog first. It then places the call at once when CALL_PHONE is already granted,
 * or requests that permission; onRequestPermissionsResult finishes the path by calling or by
 * showing a toast. attachBaseContext and applyOverrideConfiguration both run before onCreate,
 * which is where the saved language is applied to this screen.
 */
package com.garsarix.udalazabaltzen.Activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import java.util.Locale

class SobreNosotros : AppCompatActivity() {

    /**
     * Request code shared by the permission request in the call dialog and the check in
     * onRequestPermissionsResult, so both places must use this same value.
     */
    val REQUEST_CALL = 5

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // APLICA EL IDIOMA GUARDADO EN LAS VERSIONES 21 A 25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
        ) {
            val sp: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            // Reads the saved "idioma" preference and uses "es" when nothing is saved; for
            // example, a stored "eu" gives Locale("eu").
            val locale = Locale(sp.getString("idioma", "es").toString())
            overrideConfiguration.setLocale(locale)
        }
        // Runs on every version, so the configuration is passed on whether or not the locale was
        // changed above.
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sobre_nosotros)

        // The shown number and the dialed number both come from BuildConfig.TELEFONO, so they
        // always match.
        findViewById<TextView>(R.id.a_sobre_nosotros_telefono_tv).text = BuildConfig.TELEFONO
        findViewById<TextView>(R.id.a_sobre_nosotros_email_tv).text = "info@ayuntamiento.example"

        val btn_llamar = findViewById<LinearLayout>(R.id.a_sobre_nosotros_llamar_ll)
        val btn_email = findViewById<LinearLayout>(R.id.a_sobre_nosotros_email_ll)

        // Tapping the call row only opens a dialog with the number as its message; "no" closes it
        // without doing anything.
        btn_llamar.setOnClickListener {
            val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.deseas_llamar)
                    builder.setMessage(BuildConfig.TELEFONO)
                    builder.setNegativeButton(R.string.no) { dialog, which -> }
                    builder.setPositiveButton(R.string.si) { dialog, which ->
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // Without the permission no call is placed here; the call resumes in
                            // onRequestPermissionsResult once the user answers.
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL)
                        } else {
                            // ACTION_CALL dials right away with no dialer confirmation, which is
                            // why the dialog and the permission check come first.
                            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + BuildConfig.TELEFONO))
                            startActivity(intent)
                        }
                    }
                    builder.show()
        }

        btn_email.setOnClickListener {
            // ACTION_SENDTO with a mailto URI offers only apps that handle mail, and the app name
            // fills both the subject and the chooser title.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "info@ayuntamiento.example", null))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.app_name)))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CALL) {
            // An empty result, as when the request is cancelled, counts as a denial and shows the
            // toast.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + BuildConfig.TELEFONO))
                startActivity(intent)
            }else {
                Toast.makeText(this, resources.getString(R.string.permiso_denegado), Toast.LENGTH_SHORT).show()
            }
        }else{
            // Other request codes go to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
