/*
 * Shows the build's version name and code, plus two identifiers stored in default shared
 * preferences. Its button switches Globals.debugMode on for the running app.
 */
package com.garsarix.udalazabaltzen.Activities

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R

class DeveloperInfo : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_developer_info)

        val tvVersion = findViewById<TextView>(R.id.a_developer_info_version_tv)
        val tvVersionCode = findViewById<TextView>(R.id.a_developer_info_version_code_tv)
        val tvDevice = findViewById<TextView>(R.id.a_developer_info_device_tv)
        val tvPush = findViewById<TextView>(R.id.a_developer_info_push_tv)

        tvVersion.text = BuildConfig.VERSION_NAME
        tvVersionCode.text = BuildConfig.VERSION_CODE.toString()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Both reads use a null default, so a missing key leaves the TextView empty.
        tvDevice.text = sharedPref.getString("device_identifier", null)
        tvPush.text = sharedPref.getString("push_identifier", null)

        val bDebug = findViewById<Button>(R.id.a_developer_info_debug_bt)
        bDebug.setOnClickListener { it ->
            Globals.debugMode = true
            Toast.makeText(application, "Activado modo DEBUG. Válido hasta terminar la aplicación", Toast.LENGTH_LONG).show()
        }

    }
}
