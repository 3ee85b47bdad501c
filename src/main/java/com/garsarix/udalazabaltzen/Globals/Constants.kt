/*
 * Holds compile-time string and number constants shared across the app: keys prefixed MAIN_,
 * incidence filter codes, sort keys, map type codes and a geofence radius.
 */
package com.garsarix.udalazabaltzen.Globals

object Constants {
    const val MAIN_ACTUALIDAD = "noticias"
    const val MAIN_AGENDA = "agenda"
    const val MAIN_AVISOS = "avisos"
    const val MAIN_AURRETIK = "aurretik"
    const val MAIN_IRUDIZ = "irudiz"
    const val MAIN_DATOS_INTERES = "datos_de_interes"
    const val MAIN_RENDICION_CUENTAS = "rendicion_de_cuentas"
    const val MAIN_KALEZAINDU = "kalezaindu"
    const val MAIN_WEB= "web"

    // Constantes del filtro de incidencias
    const val FILTRO_TODAS_MIAS=1
    const val FILTRO_EN_PROCESO=2
    const val FILTRO_RESUELTAS=4

    // Constantes para el ordenamiento
    const val ULTIMAS_CREDAS = "created"
    const val ULTIMAS_ACTUALIZADAS = "updated"
    const val ALFABETICAMENTE = "alphabetically"

    //Constantes tipos de Mapa
    const val CALLEJERO = 1
    const val SATELITE = 2
    const val HIBRIDO = 3

    // Constantes de Geoposicionamiento
    const val GEOFENCE_RADIUS: Float = 200f


}
