/*
 * Hosts a single map fragment under a toolbar that shows a localized title and an Up arrow. The
 * base context is passed through MyContextWrapper.wrap before it is attached. On API 21 to 25 the
 * override configuration also gets the locale stored under the "idioma" preference, which defaults
 * to "es". onCreate then swaps the fragment into its container, and Up navigation is routed to the
 * back action.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.Fragments.Kalezaindu_mapa
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import java.util.Locale

class Kalezaindu : AppCompatActivity() {
    lateinit var toolbar: Toolbar

    override fun attachBaseContext(base: Context) {
        val wrapped: Context =
            MyContextWrapper.wrap(base)
        super.attachBaseContext(wrapped)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // The locale override applies only from LOLLIPOP to N_MR1 inclusive; on any other API
        // level the configuration passes through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
        ) {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            overrideConfiguration.setLocale(
                Locale(
                    sharedPreferences.getString(
                        "idioma",
                        "es"
                    ).toString()
                )
            )
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kalezaindu)

        toolbar = findViewById(R.id.tool_bar)
        toolbar.setTitle(getString(R.string.kalezaindu))
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The replace runs on every onCreate, so a recreated activity also gets a fresh fragment
        // instance in the container.
        val mapa = Kalezaindu_mapa.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.a_kalezaindu_fragment_container, mapa)
            .commit();
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
