package com.garsarix.udalazabaltzen.Utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import androidx.preference.PreferenceManager

import java.util.Locale

/**
 * Contexto en el idioma guardado en la preferencia "idioma" ("es" si no hay ninguno), para
 * attachBaseContext de las pantallas.
 */
class MyContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context?): Context {
            // A null context throws here via !!; with no stored language "es" is used.
            val idioma = PreferenceManager.getDefaultSharedPreferences(context!!).getString("idioma", "es")
            val configuracion = Configuration(context.resources.configuration)
            configuracion.setLocale(Locale(idioma.toString()))
            // createConfigurationContext returns a new context with the locale and leaves the base
            // context unchanged.
            return MyContextWrapper(context.createConfigurationContext(configuracion))
        }
    }
}
