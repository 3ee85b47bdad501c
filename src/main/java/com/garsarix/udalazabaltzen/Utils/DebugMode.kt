package com.garsarix.udalazabaltzen.Utils

import android.content.Context
import android.widget.Toast

import com.garsarix.udalazabaltzen.Globals.Globals

/**
 * Muestra los errores (de red, del servidor) solo con el modo debug activado desde DeveloperInfo.
 */
object DebugMode {
    fun sendError(context: Context?, message: String?) {
        // Without debug mode, or without a context to show it in, the message is dropped silently.
        if (!Globals.debugMode || context == null) return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
