// Part of the stand-in for the town hall's backend and Google's Directions service (see
// Backend.kt): Google's encoded polyline format for the directions answer.
package com.garsarix.udalazabaltzen.backend

import kotlin.math.roundToLong

object Polilinea {
    /**
     * Encodes the points (latitude, longitude) in Google's polyline format: each coordinate
     * rounded to 1e-5 degrees, as the difference from the previous point, in 5-bit chunks.
     */
    fun codificar(puntos: List<Pair<Double, Double>>): String {
        val texto = StringBuilder()
        var latAnterior = 0L
        var lngAnterior = 0L
        for ((lat, lng) in puntos) {
            val latE5 = (lat * 1e5).roundToLong()
            val lngE5 = (lng * 1e5).roundToLong()
            valor(latE5 - latAnterior, texto)
            valor(lngE5 - lngAnterior, texto)
            latAnterior = latE5
            lngAnterior = lngE5
        }
        return texto.toString()
    }

    private fun valor(diferencia: Long, texto: StringBuilder) {
        var v = if (diferencia < 0) (diferencia shl 1).inv() else diferencia shl 1
        while (v >= 0x20) {
            texto.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
            v = v shr 5
        }
        texto.append((v.toInt() + 63).toChar())
    }
}
