package com.garsarix.udalazabaltzen.Utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Aplica el idioma ("es" o "eu") a la app: el Locale por defecto y los recursos del contexto dado
 * (Splash le pasa el de la aplicación).
 */
fun setIdioma(idioma: String, context: Context) {
    val locale = Locale(idioma)
    // Changes formatting for the whole process too (dates, numbers), not just this context's
    // resources.
    Locale.setDefault(locale)
    // A copy, so the configuration held by the resources is not edited in place.
    val configuracion = Configuration(context.resources.configuration)
    configuracion.setLocale(locale)
    // Deprecated, but it changes the resources of this same context, which
    // createConfigurationContext would not.
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(configuracion, context.resources.displayMetrics)
}
